// Stand-in for GoodView (the "+1" pop; library not served by any registry).
// Plain stand-in: a small popup whose text rises from the top of the anchor view, fades and closes
// after about a second.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class GoodView extends PopupWindow {
    private static final long DURATION = 800;

    private final TextView mTextView;

    public GoodView(Context context) {
        super(context);
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.RED);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTextView.setGravity(Gravity.CENTER);
        mTextView.setText("+1");
        FrameLayout content = new FrameLayout(context);
        content.addView(mTextView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setContentView(content);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setTouchable(false);
        setFocusable(false);
    }

    public void setText(String text) {
        mTextView.setText(text);
    }

    /**
     * Pops the text up from the top edge of the anchor view, centred over it.
     */
    public void show(View v) {
        if (isShowing()) {
            dismiss();
        }
        mTextView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int textHeight = mTextView.getMeasuredHeight();
        // The window is three text lines tall; the text starts at its bottom and rises two lines.
        setWidth(mTextView.getMeasuredWidth());
        setHeight(textHeight * 3);
        int[] location = new int[2];
        v.getLocationInWindow(location);
        int x = location[0] + (v.getWidth() - mTextView.getMeasuredWidth()) / 2;
        int y = location[1] - textHeight * 2;
        mTextView.setAlpha(1f);
        mTextView.setTranslationY(0f);
        showAtLocation(v, Gravity.NO_GRAVITY, x, y);
        mTextView.animate().translationY(-textHeight * 2).alpha(0f).setDuration(DURATION).start();
        mTextView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, DURATION);
    }
}
