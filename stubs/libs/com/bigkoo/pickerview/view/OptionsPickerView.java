// Stand-in for Android-PickerView (not served by any registry): a bottom dialog with the custom
// layout on top and a wheel of the option texts (IPickerViewData.getPickerViewText(), else
// toString()) below; returnData() reports the chosen index to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class OptionsPickerView<T> {

    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final NumberPicker wheel;

    /** Made by OptionsPickerBuilder.build(); a dividerColor or contentTextSize of 0 keeps the default. */
    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean outSideCancelable,
                             int dividerColor, int contentTextSize) {
        this.listener = listener;

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, content, false);
            content.addView(custom);
            customListener.customLayout(custom);
        }

        final Paint dividerPaint = new Paint();
        dividerPaint.setColor(dividerColor);
        wheel = new NumberPicker(context) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                super.dispatchDraw(canvas);
                if (dividerPaint.getColor() != 0) {
                    // The wheel shows three rows; the lines enclose the middle, chosen one.
                    float row = getHeight() / 3f;
                    canvas.drawLine(0, row, getWidth(), row, dividerPaint);
                    canvas.drawLine(0, 2 * row, getWidth(), 2 * row, dividerPaint);
                }
            }
        };
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            if (dividerColor != 0) {
                wheel.setSelectionDividerHeight(0);
            }
            if (contentTextSize != 0) {
                wheel.setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        content.addView(wheel, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setTexts(new String[]{""});

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** The options of the wheel; the first one is chosen. */
    public void setPicker(List<T> options) {
        String[] texts = new String[options.isEmpty() ? 1 : options.size()];
        texts[0] = "";
        for (int i = 0; i < options.size(); i++) {
            T option = options.get(i);
            texts[i] = option instanceof IPickerViewData
                    ? ((IPickerViewData) option).getPickerViewText() : String.valueOf(option);
        }
        setTexts(texts);
    }

    private void setTexts(String[] texts) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
        wheel.setValue(0);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Reports the chosen option's index to the OnOptionsSelectListener. */
    public void returnData() {
        listener.onOptionsSelect(wheel.getValue(), 0, 0, null);
    }
}
