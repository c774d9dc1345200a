// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a value axis; where the app sets no bound, the range is the data's widened by
// 10% on each side.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private static final float SPACE_PERCENT = 10f;

    private boolean mDrawZeroLine = false;
    private int mZeroLineColor = Color.GRAY;
    private boolean mDrawTopYLabelEntry = true;

    public void setPosition(YAxisLabelPosition pos) {
    }

    public void setDrawZeroLine(boolean drawZeroLine) {
        mDrawZeroLine = drawZeroLine;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public int getZeroLineColor() {
        return mZeroLineColor;
    }

    /**
     * true fixes the minimum at 0; false lets the data decide it again.
     */
    public void setStartAtZero(boolean startAtZero) {
        if (startAtZero) {
            setAxisMinimum(0f);
        } else {
            mCustomAxisMin = false;
        }
    }

    /**
     * Whether the label at the top of the range is drawn.
     */
    public void setDrawTopYLabelEntry(boolean enabled) {
        mDrawTopYLabelEntry = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return mDrawTopYLabelEntry;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = mCustomAxisMin ? mAxisMinimum : dataMin;
        float max = mCustomAxisMax ? mAxisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max = max + 1f;
            min = min - 1f;
            range = 2f;
        }
        mAxisMinimum = mCustomAxisMin ? min : min - range / 100f * SPACE_PERCENT;
        mAxisMaximum = mCustomAxisMax ? max : max + range / 100f * SPACE_PERCENT;
    }
}
