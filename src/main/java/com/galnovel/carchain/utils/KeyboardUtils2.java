package com.galnovel.carchain.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a screen when the soft keyboard opens or closes, and how tall it is, by comparing the
 * window's visible frame with the height of its root view after each layout pass.
 */
public class KeyboardUtils2 {

    public interface KeyboardListener {
        void onKeyboardShow(int keyboardHeight);

        void onKeyboardHide(int keyboardHeight);
    }

    /**
     * The keyboard counts as open when more than a quarter of the root view is covered. The
     * listener is told only of changes; the keyboard starts closed.
     */
    public static void addKeyboardListener(Activity activity, final KeyboardListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect visibleFrame = new Rect();
            private boolean keyboardOpen = false;

            @Override
            public void onGlobalLayout() {
                rootView.getWindowVisibleDisplayFrame(visibleFrame);
                int rootHeight = rootView.getRootView().getHeight();
                int keyboardHeight = rootHeight - visibleFrame.bottom;
                boolean open = keyboardHeight > rootHeight / 4;
                if (open == keyboardOpen) {
                    return;
                }
                keyboardOpen = open;
                if (open) {
                    listener.onKeyboardShow(keyboardHeight);
                } else {
                    listener.onKeyboardHide(keyboardHeight);
                }
            }
        });
    }
}
