package com.galnovel.carchain.view;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * A small pop-up menu of a fixed height shown next to the view that opened it. With
 * PopupAnchor.AUTO_OFFSET it opens below the anchor, or above it when there is no room below.
 * A tap outside closes it.
 */
public class BottomPopupWindow extends PopupWindow {

    public enum PopupAnchor {
        /** Below the anchor, or above it when the screen has no room below. */
        AUTO_OFFSET
    }

    private final Context context;
    private final int height;
    private PopupAnchor anchorMode;

    public BottomPopupWindow(Context context, int height) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, height);
        this.context = context;
        this.height = height;
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void setBackgroundImage(int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        setBackgroundDrawable(drawable);
    }

    public void setAnchorMode(PopupAnchor mode) {
        this.anchorMode = mode;
    }

    public void show(View anchor) {
        if (anchorMode == PopupAnchor.AUTO_OFFSET) {
            Rect visible = new Rect();
            anchor.getWindowVisibleDisplayFrame(visible);
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            if (location[1] + anchor.getHeight() + height > visible.bottom) {
                showAsDropDown(anchor, 0, -(anchor.getHeight() + height));
                return;
            }
        }
        showAsDropDown(anchor);
    }
}
