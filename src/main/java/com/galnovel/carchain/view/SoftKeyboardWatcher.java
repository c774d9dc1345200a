/*
 * Detects the soft keyboard opening or closing by comparing the root view's height with the
 * visible window frame on each global layout pass of the activity's content view. Only state
 * changes are passed to the listener given to attach; repeat layouts in the same state are logged
 * and ignored.
 */
package com.galnovel.carchain.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {

    public interface KeyboardVisibilityListener {
        void onKeyboardVisibilityChanged(boolean keyboardVisible);
    }
    KeyboardVisibilityListener listener;
    private Context context;

    public KeyboardVisibilityListener getListener() {
        return listener;
    }

    public SoftKeyboardWatcher(Context context) {
        this.context = context;
    }
    public void attach(final KeyboardVisibilityListener keyboardListener, Activity activity) {
        // The activity must already have its content view set, or child 0 is missing.
        final ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
        final View contentView = viewGroup.getChildAt(0);

        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final int baseThresholdDp = 100;
            // API 21 and later add 48 dp to the 100 dp base, giving a 148 dp threshold.
            private final int thresholdDp = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 48 : 0) +
                    baseThresholdDp;
            private final Rect visibleFrame = new Rect();
            private boolean keyboardOpen = false;

            @Override
            public void onGlobalLayout() {
                // The threshold is converted on each pass; 148 dp at density 2.0 gives 296 px.
                int thresholdPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        thresholdDp,
                        contentView.getResources().getDisplayMetrics());

                contentView.getWindowVisibleDisplayFrame(visibleFrame);
                // The height difference covers whatever hides the window's bottom, such as the
                // keyboard and system bars; only a gap at or above the threshold counts as a
                // keyboard.
                int heightDiff = contentView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
                boolean keyboardVisible = heightDiff >= thresholdPx;

                // Tracking starts as closed, so an initial layout with no keyboard is not
                // reported.
                if (keyboardVisible == keyboardOpen) {
                    Log.e("Keyboard state", "Ignoring global layout change...");
                    return;
                }

                keyboardOpen = keyboardVisible;
                keyboardListener.onKeyboardVisibilityChanged(keyboardOpen);
            }
        });
    }

}
