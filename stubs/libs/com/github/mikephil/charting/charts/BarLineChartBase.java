// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: charts on an x axis and left/right y axes. Draws the bar data sets as bars with
// their values over the whole x range (no axes, grid, lines, zoom or drag); the range is the one
// the app set on the x axis and the left axis, else the data's.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    // Grid background, borders, zoom, drag and highlight: accepted and ignored.

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    public void setBorderColor(int color) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    /**
     * Smallest x shown; the whole x range is always shown.
     */
    public float getLowestVisibleX() {
        return mXAxis.getAxisMinimum();
    }

    /**
     * Largest x shown; the whole x range is always shown.
     */
    public float getHighestVisibleX() {
        return mXAxis.getAxisMaximum();
    }

    @Override
    protected void drawChart(Canvas canvas, float xMin, float xMax, float yMin, float yMax) {
        float halfWidth = (mData instanceof BarData ? ((BarData) mData).getBarWidth() : 0.85f) / 2f;
        mXAxis.calculate(xMin - halfWidth, xMax + halfWidth);
        mAxisLeft.calculate(Math.min(0f, yMin), yMax);
        float x0 = mXAxis.getAxisMinimum();
        float xScale = getWidth() / (mXAxis.getAxisMaximum() - x0);
        float y0 = mAxisLeft.getAxisMinimum();
        float top = dp(16f);
        float yScale = (getHeight() - top) / (mAxisLeft.getAxisMaximum() - y0);
        float base = getHeight() - (Math.max(y0, Math.min(0f, mAxisLeft.getAxisMaximum())) - y0) * yScale;
        int index = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IBarDataSet) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    float l = (e.getX() - halfWidth - x0) * xScale;
                    float r = (e.getX() + halfWidth - x0) * xScale;
                    float y = getHeight() - (e.getY() - y0) * yScale;
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    canvas.drawRect(l, Math.min(y, base), r, Math.max(y, base), mPaint);
                    if (set.isDrawValuesEnabled()) {
                        drawValue(canvas, set, e, index, (l + r) / 2f, Math.min(y, base) - dp(3f));
                    }
                }
            }
            index++;
        }
    }
}
