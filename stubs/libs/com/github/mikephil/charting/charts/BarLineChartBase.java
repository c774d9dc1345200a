// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: charts on an x axis and left/right y axes. Draws the grid background, axis
// lines, grid lines and labels, then bar data sets as bars and line data sets as lines, all over
// the whole x range (no zoom or drag).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    protected YAxis mAxisLeft = new YAxis();
    protected YAxis mAxisRight = new YAxis();
    private boolean mDrawGridBackground = false;
    private int mGridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean mDrawBorders = false;
    private int mBorderColor = Color.BLACK;
    protected boolean mDrawBarShadow = false;
    protected boolean mDrawValueAboveBar = true;
    private final RectF mContent = new RectF();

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

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    /**
     * Does nothing: charts are not zoomed.
     */
    public void setPinchZoom(boolean enabled) {
    }

    /**
     * Does nothing: charts are not zoomed.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    /**
     * Does nothing: charts are not zoomed.
     */
    public void setScaleXEnabled(boolean enabled) {
    }

    /**
     * Does nothing: charts are not zoomed.
     */
    public void setScaleYEnabled(boolean enabled) {
    }

    /**
     * Does nothing: charts are not dragged.
     */
    public void setDragEnabled(boolean enabled) {
    }

    /**
     * Does nothing: charts are not zoomed.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /**
     * Does nothing: charts draw no highlights.
     */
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

    protected float getBarWidth() {
        return mData instanceof BarData ? ((BarData) mData).getBarWidth() : 0.85f;
    }

    @Override
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin() - 0.5f, mData.getXMax() + 0.5f);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    private float px(float x) {
        float min = mXAxis.getAxisMinimum();
        float range = mXAxis.getAxisMaximum() - min;
        return mContent.left + (range == 0f ? 0f : (x - min) / range * mContent.width());
    }

    private float py(float y) {
        float min = mAxisLeft.getAxisMinimum();
        float range = mAxisLeft.getAxisMaximum() - min;
        return mContent.bottom - (range == 0f ? 0f : (y - min) / range * mContent.height());
    }

    private boolean labelsShown(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private float maxYLabelWidth(YAxis axis) {
        mPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (float v : yLabelValues(axis)) {
            width = Math.max(width, mPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width;
    }

    private float[] yLabelValues(YAxis axis) {
        int count = axis.getLabelCount();
        float min = axis.getAxisMinimum();
        float step = (axis.getAxisMaximum() - min) / (count - 1);
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = min + step * i;
        }
        return values;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        float xLabelHeight = labelsShown(mXAxis) ? dp(mXAxis.getTextSize()) * 1.5f + dp(mXAxis.getYOffset()) : 0f;
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float left = dp(mExtraLeftOffset) + dp(8f);
        if (labelsShown(mAxisLeft)) {
            left += maxYLabelWidth(mAxisLeft) + dp(mAxisLeft.getXOffset());
        }
        float right = getWidth() - dp(mExtraRightOffset) - dp(8f);
        if (labelsShown(mAxisRight)) {
            right -= maxYLabelWidth(mAxisRight) + dp(mAxisRight.getXOffset());
        }
        float top = dp(mExtraTopOffset) + dp(8f) + (xOnTop ? xLabelHeight : 0f);
        float bottom = getHeight() - dp(mExtraBottomOffset) - dp(8f) - (xOnTop ? 0f : xLabelHeight) - legendRowHeight();
        mContent.set(left, top, Math.max(left + 1f, right), Math.max(top + 1f, bottom));

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mContent, mPaint);
        }
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        drawXAxis(canvas, xOnTop);

        canvas.save();
        canvas.clipRect(mContent);
        int index = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IBarDataSet) {
                drawBars(canvas, (IBarDataSet) set, index);
            } else if (set instanceof LineDataSet) {
                drawLine(canvas, (LineDataSet) set, index);
            }
            index++;
        }
        canvas.restore();

        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1f));
            mPaint.setColor(mBorderColor);
            canvas.drawRect(mContent, mPaint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean isLeft) {
        if (!axis.isEnabled()) {
            return;
        }
        float[] values = yLabelValues(axis);
        float min = axis.getAxisMinimum();
        float range = axis.getAxisMaximum() - min;
        mPaint.setStrokeWidth(dp(1f));
        for (int i = 0; i < values.length; i++) {
            float y = mContent.bottom - (range == 0f ? 0f : (values[i] - min) / range * mContent.height());
            if (axis.isDrawGridLinesEnabled() && isLeft) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
            }
            if (axis.isDrawLabelsEnabled() && (i < values.length - 1 || axis.isDrawTopYLabelEntryEnabled())) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(axis.getTextColor());
                mPaint.setTextSize(dp(axis.getTextSize()));
                mPaint.setTextAlign(isLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
                float x = isLeft ? mContent.left - dp(axis.getXOffset()) : mContent.right + dp(axis.getXOffset());
                canvas.drawText(axis.getValueFormatter().getFormattedValue(values[i], axis), x, y + dp(axis.getTextSize()) / 3f, mPaint);
            }
        }
        if (axis.isDrawZeroLineEnabled() && min < 0f && axis.getAxisMaximum() > 0f) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getZeroLineColor());
            float y = mContent.bottom - (0f - min) / range * mContent.height();
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getAxisLineColor());
            float x = isLeft ? mContent.left : mContent.right;
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas canvas, boolean onTop) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        float min = mXAxis.getAxisMinimum();
        float max = mXAxis.getAxisMaximum();
        float step = (max - min) / mXAxis.getLabelCount();
        if (mXAxis.isGranularityEnabled()) {
            step = Math.max(step, mXAxis.getGranularity());
        }
        if (step <= 0f) {
            step = 1f;
        }
        float textSize = dp(mXAxis.getTextSize());
        float labelY = onTop ? mContent.top - dp(mXAxis.getYOffset())
                : mContent.bottom + dp(mXAxis.getYOffset()) + textSize;
        mPaint.setStrokeWidth(dp(1f));
        for (float v = (float) Math.ceil(min / step) * step; v <= max + step / 1000f; v += step) {
            float position = mXAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
            if (position > max) {
                break;
            }
            float x = px(position);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mXAxis.getTextColor());
                mPaint.setTextSize(textSize);
                mPaint.setTextAlign(Paint.Align.CENTER);
                String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
                canvas.save();
                canvas.rotate(mXAxis.getLabelRotationAngle(), x, labelY);
                canvas.drawText(label, x, labelY, mPaint);
                canvas.restore();
            }
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(mXAxis.getAxisLineColor());
            float y = onTop ? mContent.top : mContent.bottom;
            canvas.drawLine(mContent.left, y, mContent.right, y, mPaint);
        }
    }

    private void drawBars(Canvas canvas, IBarDataSet set, int dataSetIndex) {
        float halfWidth = getBarWidth() / 2f;
        float base = py(Math.max(mAxisLeft.getAxisMinimum(), Math.min(0f, mAxisLeft.getAxisMaximum())));
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            float l = px(e.getX() - halfWidth);
            float r = px(e.getX() + halfWidth);
            if (mDrawBarShadow) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getBarShadowColor());
                canvas.drawRect(l, mContent.top, r, mContent.bottom, mPaint);
            }
            float y = py(e.getY());
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            canvas.drawRect(l, Math.min(y, base), r, Math.max(y, base), mPaint);
            if (set.isDrawValuesEnabled()) {
                float textSize = dp(set.getValueTextSize());
                float textY = mDrawValueAboveBar ? Math.min(y, base) - dp(3f) : Math.min(y, base) + textSize + dp(3f);
                drawValue(canvas, set, e, dataSetIndex, (l + r) / 2f, textY);
            }
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set, int dataSetIndex) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        Path path = new Path();
        float prevX = 0f;
        float prevY = 0f;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                float midX = (prevX + x) / 2f;
                path.cubicTo(midX, prevY, midX, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        canvas.drawPath(path, mPaint);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX());
            float y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()) / 2f, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                drawValue(canvas, set, e, dataSetIndex, x, y - dp(set.getCircleRadius()) - dp(3f));
            }
        }
    }

    private void drawValue(Canvas canvas, IDataSet<? extends Entry> set, Entry e, int dataSetIndex, float x, float y) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler), x, y, mPaint);
    }
}
