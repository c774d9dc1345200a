// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the text drawn in the chart's lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public Description() {
        mTextSize = 8f;
    }

    public void setText(String text) {
        mText = text;
    }

    public String getText() {
        return mText;
    }
}
