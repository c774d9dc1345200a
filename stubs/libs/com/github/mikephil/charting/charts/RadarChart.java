// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a radar chart. Entry i of each set sits on spoke i (spokes clockwise from the
// top), at a distance scaled between the y axis minimum and maximum; sets are drawn as polygons
// (filled if asked) over a web of spokes and one inner ring per y label step, and spoke i is
// labelled with the x axis formatter's text for i.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();
    private float mWebLineWidth = 2.5f;
    private float mInnerWebLineWidth = 1.5f;
    private int mWebColor = Color.rgb(122, 122, 122);
    private int mWebColorInner = Color.rgb(122, 122, 122);
    private int mWebAlpha = 150;

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /**
     * Width (dp) of the spokes.
     */
    public void setWebLineWidth(float width) {
        mWebLineWidth = width;
    }

    /**
     * Width (dp) of the inner rings.
     */
    public void setWebLineWidthInner(float width) {
        mInnerWebLineWidth = width;
    }

    public void setWebColor(int color) {
        mWebColor = color;
    }

    public void setWebColorInner(int color) {
        mWebColorInner = color;
    }

    /**
     * Alpha (0-255) of the whole web.
     */
    public void setWebAlpha(int alpha) {
        mWebAlpha = alpha;
    }

    /**
     * Does nothing: the chart is not rotated by touch.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    private int spokeCount() {
        int count = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        return count;
    }

    @Override
    protected void calcMinMax() {
        mYAxis.calculate(mData.getYMin(), mData.getYMax());
        mXAxis.calculate(0f, Math.max(0, spokeCount() - 1));
    }

    @Override
    protected void drawChart(Canvas canvas) {
        int count = spokeCount();
        if (count == 0) {
            return;
        }
        float left = dp(mExtraLeftOffset);
        float top = dp(mExtraTopOffset);
        float right = getWidth() - dp(mExtraRightOffset);
        float bottom = getHeight() - dp(mExtraBottomOffset) - legendRowHeight();
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;

        boolean labels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float labelSize = dp(mXAxis.getTextSize());
        mPaint.setTextSize(labelSize);
        float labelWidth = 0f;
        if (labels) {
            for (int i = 0; i < count; i++) {
                labelWidth = Math.max(labelWidth, mPaint.measureText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis)));
            }
        }
        float radius = Math.min((right - left) / 2f - (labels ? labelWidth + dp(4f) : 0f),
                (bottom - top) / 2f - (labels ? labelSize * 1.5f : 0f));
        radius = Math.max(radius, Math.min(right - left, bottom - top) / 4f);

        float[] xs = new float[count];
        float[] ys = new float[count];
        for (int i = 0; i < count; i++) {
            double angle = Math.toRadians(-90.0 + 360.0 / count * i);
            xs[i] = (float) Math.cos(angle);
            ys[i] = (float) Math.sin(angle);
        }

        // spokes
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(mWebLineWidth));
        mPaint.setColor(mWebColor);
        mPaint.setAlpha(mWebAlpha);
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, cx + xs[i] * radius, cy + ys[i] * radius, mPaint);
        }
        // rings, one per y label step
        int steps = Math.max(1, mYAxis.getLabelCount() - 1);
        mPaint.setStrokeWidth(dp(mInnerWebLineWidth));
        mPaint.setColor(mWebColorInner);
        mPaint.setAlpha(mWebAlpha);
        for (int s = 1; s <= steps; s++) {
            float r = radius * s / steps;
            Path ring = new Path();
            for (int i = 0; i < count; i++) {
                if (i == 0) {
                    ring.moveTo(cx + xs[i] * r, cy + ys[i] * r);
                } else {
                    ring.lineTo(cx + xs[i] * r, cy + ys[i] * r);
                }
            }
            ring.close();
            canvas.drawPath(ring, mPaint);
        }
        // y labels up the first spoke
        float min = mYAxis.getAxisMinimum();
        float range = mYAxis.getAxisMaximum() - min;
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mYAxis.getTextColor());
            mPaint.setTextSize(dp(mYAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s <= steps; s++) {
                if (s == steps && !mYAxis.isDrawTopYLabelEntryEnabled()) {
                    break;
                }
                float value = min + range * s / steps;
                canvas.drawText(mYAxis.getValueFormatter().getFormattedValue(value, mYAxis),
                        cx + dp(2f), cy - radius * s / steps, mPaint);
            }
        }
        // data sets
        int setIndex = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            Path polygon = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float r = range == 0f ? 0f : radius * (set.getEntryForIndex(i).getY() - min) / range;
                if (i == 0) {
                    polygon.moveTo(cx + xs[i] * r, cy + ys[i] * r);
                } else {
                    polygon.lineTo(cx + xs[i] * r, cy + ys[i] * r);
                }
            }
            polygon.close();
            if (set.isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getFillColor());
                mPaint.setAlpha(set.getFillAlpha());
                canvas.drawPath(polygon, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(polygon, mPaint);
            if (set.isDrawValuesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    RadarEntry e = set.getEntryForIndex(i);
                    float r = range == 0f ? 0f : radius * (e.getY() - min) / range;
                    canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, setIndex, mViewPortHandler),
                            cx + xs[i] * r, cy + ys[i] * r - dp(3f), mPaint);
                }
            }
            setIndex++;
        }
        // spoke labels
        if (labels) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(labelSize);
            for (int i = 0; i < count; i++) {
                float x = cx + xs[i] * (radius + dp(4f));
                float y = cy + ys[i] * (radius + dp(4f)) + labelSize / 3f;
                if (ys[i] < -0.9f) {
                    y -= labelSize / 2f;
                } else if (ys[i] > 0.9f) {
                    y += labelSize / 2f;
                }
                mPaint.setTextAlign(xs[i] > 0.2f ? Paint.Align.LEFT : xs[i] < -0.2f ? Paint.Align.RIGHT : Paint.Align.CENTER);
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis), x, y, mPaint);
            }
        }
    }
}
