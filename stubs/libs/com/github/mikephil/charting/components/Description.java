// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the chart's description text, which is not drawn.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    public void setText(String text) {
    }
}
