// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a value axis; only its range is used (see AxisBase).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    /**
     * true fixes the minimum at 0.
     */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        }
    }

    public void setPosition(YAxisLabelPosition pos) {
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
    }
}
