/*
 * Wraps an Android PopupWindow in a builder: Builder setters write straight into a private
 * CustomPopWindow, and create() turns those settings into one PopupWindow, optionally dimming the
 * host activity's window first. The show methods only forward to that PopupWindow and do nothing
 * before create() has run. Closing is routed through dismiss(). The popup's own dismiss callback
 * points back at this object, so the caller's listener and the restoring of the activity window's
 * alpha run after the popup has actually closed. With custom touch handling off, taps outside the
 * content are swallowed and only the back key closes the popup.
 */
package com.galnovel.carchain.mine.user2.myarticleeditthepost2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class CustomPopWindow implements PopupWindow.OnDismissListener {
    /**
     * Window alpha used when dimming is on but dimAmount lies outside the open range 0 to 1, which
     * includes its default of 0.0.
     */
    private static final float DEFAULT_DIM = 0.7f;
    private static final String TAG = "CustomPopWindow";
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Requested size in pixels. Zero in either field means wrap content, and after create() both
     * fields then hold the measured content size instead.
     */
    private int width;
    private int height;
    private boolean focusable = true;
    private boolean outsideTouchable = true;
    private PopupWindow.OnDismissListener dismissListener;
    private View contentView;
    /**
     * -1 marks that a content view was given directly; setLayoutId and setContentView each clear
     * the other.
     */
    private int layoutId = -1;  //layout id
    private boolean clippingEnabled = true;
    private boolean ignoreCheekPress = false;
    /**
     * -1 here and in the next two fields means the PopupWindow default is kept, because configure
     * and createPopupWindow skip the matching setter.
     */
    private int animationStyle = -1;
    private int inputMethodMode = -1;
    private int softInputMode = -1;
    private boolean touchable = true;
    private View.OnTouchListener touchListener;
    /**
     * When true, create() lowers the activity window's alpha before the popup is built.
     */
    private boolean dimBackground = false;
    private float dimAmount = 0.0f;
    /**
     * Set only when dimming was applied; dismiss() uses it to put the alpha back to 1.
     */
    private Window activityWindow;
    /**
     * True keeps the normal PopupWindow touch behaviour driven by focusable and outsideTouchable;
     * false switches to the blocking mode built in createPopupWindow.
     */
    private boolean customTouchHandling = true;

    private CustomPopWindow(Context context) {
        this.context = context;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Each show method does nothing until Builder.create() has made the PopupWindow, and returns
     * this for chaining.
     */
    public CustomPopWindow showAsDropDown(View anchor, int xoff, int yoff) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff);
        }
        return this;
    }

    public CustomPopWindow showAsDropDown(View anchor) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor);
        }
        return this;
    }


    /**
     * This gravity overload exists only from API 19 onwards, so callers must guard older devices.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public CustomPopWindow showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (popupWindow != null) {
            popupWindow.showAsDropDown(anchor, xoff, yoff, gravity);
        }

        return this;
    }

    public CustomPopWindow showAtLocation(View parent, int gravity, int x, int y) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(parent, gravity, x, y);
        }
        return this;
    }

    /**
     * Copies the optional settings onto the new window. The dismiss listener set here is later
     * replaced when createPopupWindow registers this object, so the caller's listener is reached
     * through dismiss() instead.
     */
    private void configure(PopupWindow popupWindow) {
        popupWindow.setClippingEnabled(this.clippingEnabled);
        if (ignoreCheekPress) {
            popupWindow.setIgnoreCheekPress();
        }
        if (inputMethodMode != -1) {
            popupWindow.setInputMethodMode(inputMethodMode);
        }
        if (softInputMode != -1) {
            popupWindow.setSoftInputMode(softInputMode);
        }
        if (dismissListener != null) {
            popupWindow.setOnDismissListener(dismissListener);
        }
        if (touchListener != null) {
            popupWindow.setTouchInterceptor(touchListener);
        }
        popupWindow.setTouchable(touchable);
    }

    /**
     * Builds the window in a fixed order: resolve the content, dim the activity, size, apply the
     * settings, measure, then set focus and touch behaviour and call update.
     */
    private PopupWindow createPopupWindow() {
        // Needs either setContentView or a valid setLayoutId; with neither, inflating the -1 id
        // fails.
        if (contentView == null) {
            this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        // The content view's context must be an Activity, otherwise this cast throws
        // ClassCastException.
        final Activity activity = (Activity) contentView.getContext();
        if (activity != null && dimBackground) {
            // For example, dimAmount 0.5 gives alpha 0.5, while 0, 1.0 or 1.2 fall back to 0.7.
            float alpha = dimAmount > 0.0f && dimAmount < 1.0f ? dimAmount : DEFAULT_DIM;
            this.activityWindow = activity.getWindow();
            WindowManager.LayoutParams lp = activityWindow.getAttributes();
            lp.alpha = alpha;
            activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            activityWindow.setAttributes(lp);
        }

        // The size is used only when both sides are set, so width 500 with height 0 falls through
        // to wrap content.
        if (width != 0 && height != 0) {
            popupWindow = new PopupWindow(contentView, width, height);
        } else {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (animationStyle != -1) {
            popupWindow.setAnimationStyle(animationStyle);
        }
        configure(popupWindow);
        // Measures with unspecified specs so the touch interceptor below has real bounds. In the
        // width 500, height 0 case, both fields are overwritten with the measured size.
        if (width == 0 || height == 0) {
            popupWindow.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            width = popupWindow.getContentView().getMeasuredWidth();
            height = popupWindow.getContentView().getMeasuredHeight();
        }
        // Must come after configure so that dismiss() runs on every close, whether it comes from
        // an outside tap, the back key or code.
        popupWindow.setOnDismissListener(this);
        if (customTouchHandling) {
            popupWindow.setFocusable(this.focusable);
            // A non-null background lets PopupWindow itself handle outside touches and the back
            // key.
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOutsideTouchable(outsideTouchable);
        } else {
            // Touches outside the content are consumed; only the back key dismisses
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(false);
            popupWindow.setBackgroundDrawable(null);
            // The content view needs focus for the key listener below to receive the back key.
            popupWindow.getContentView().setFocusable(true);
            popupWindow.getContentView().setFocusableInTouchMode(true);
            popupWindow.getContentView().setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        popupWindow.dismiss();
                        return true;
                    }
                    return false;
                }
            });
            popupWindow.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    final int x = (int) event.getX();
                    final int y = (int) event.getY();
                    // Coordinates are relative to the content. On a popup measured 300 wide, a
                    // down event at x 310 counts as outside and is consumed, while one at x 299
                    // passes through.
                    if ((event.getAction() == MotionEvent.ACTION_DOWN) && ((x < 0) || (x >= width) || (y < 0) || (y >= height))) {
                        Log.e(TAG, "out side ");
                        Log.e(TAG, "width:" + popupWindow.getWidth() + "height:" + popupWindow.getHeight() + " x:" + x + " y  :" + y);
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                        Log.e(TAG, "out side ...");
                        return true;
                    }

                    return false;
                }
            });
        }
        // Applies the focus, touch and background changes made after the window was constructed.
        popupWindow.update();

        return popupWindow;
    }

    @Override
    public void onDismiss() {
        dismiss();
    }

    /**
     * Callable from code or from onDismiss. A showing popup is closed first and the cleanup then
     * runs once through onDismiss; if nothing is showing, the cleanup runs directly.
     */
    public void dismiss() {

        if (popupWindow != null && popupWindow.isShowing()) {
            // The popup's own dismiss callback calls back in here and does the rest once.
            popupWindow.dismiss();
            return;
        }

        if (dismissListener != null) {
            dismissListener.onDismiss();
        }

        if (activityWindow != null) {
            WindowManager.LayoutParams lp = activityWindow.getAttributes();
            lp.alpha = 1.0f;
            activityWindow.setAttributes(lp);
        }

        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Each setter writes into the single product held here. Most settings are read only inside
     * create(), so changing them afterwards does not alter the window already built.
     */
    public static class Builder {
        private CustomPopWindow product;

        public Builder(Context context) {
            product = new CustomPopWindow(context);
        }

        public Builder setSize(int width, int height) {
            product.width = width;
            product.height = height;
            return this;
        }


        /**
         * Takes effect only while customTouchHandling is true, since the blocking mode always
         * forces focus on.
         */
        public Builder setFocusable2(boolean focusable) {
            product.focusable = focusable;
            return this;
        }


        /**
         * Whichever of setLayoutId and setContentView is called last wins, because each clears the
         * other.
         */
        public Builder setLayoutId(int layoutResId) {
            product.layoutId = layoutResId;
            product.contentView = null;
            return this;
        }


        public Builder setContentView(View view) {
            product.contentView = view;
            product.layoutId = -1;
            return this;
        }


        public Builder setOutsideTouchable(boolean outsideTouchable) {
            product.outsideTouchable = outsideTouchable;
            return this;
        }


        public Builder setAnimationStyle(int animationStyle) {
            product.animationStyle = animationStyle;
            return this;
        }


        public Builder setClippingEnabled(boolean enabled) {
            product.clippingEnabled = enabled;
            return this;
        }


        public Builder setIgnoreCheekPress(boolean ignoreCheekPress) {
            product.ignoreCheekPress = ignoreCheekPress;
            return this;
        }


        public Builder setInputMethodMode(int mode) {
            product.inputMethodMode = mode;
            return this;
        }


        public Builder setOnDissmissListener(PopupWindow.OnDismissListener onDissmissListener) {
            product.dismissListener = onDissmissListener;
            return this;
        }


        public Builder setSoftInputMode(int softInputMode) {
            product.softInputMode = softInputMode;
            return this;
        }


        public Builder setTouchable(boolean touchable) {
            product.touchable = touchable;
            return this;
        }


        public Builder setTouchInterceptor(View.OnTouchListener touchInterceptor) {
            product.touchListener = touchInterceptor;
            return this;
        }


        /**
         * Dimming targets the Activity that owns the content view's context.
         */
        public Builder setDimBackground(boolean dimBackground) {
            product.dimBackground = dimBackground;
            return this;
        }


        public Builder setDimAmount(float dimValue) {
            product.dimAmount = dimValue;
            return this;
        }


        public Builder setCustomTouchHandling(boolean customTouchHandling) {
            product.customTouchHandling = customTouchHandling;
            return this;
        }


        /**
         * Builds the PopupWindow at once and returns the product; nothing is shown until a show
         * method is called.
         */
        public CustomPopWindow create() {

            product.createPopupWindow();
            return product;
        }
    }

}
