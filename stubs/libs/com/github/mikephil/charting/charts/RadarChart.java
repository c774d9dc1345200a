// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a radar chart. Entry i of each set sits on spoke i (spokes clockwise from the
// top), at a distance scaled between the y axis minimum and maximum; each set is drawn as a
// polygon (filled if asked) with its values. No web and no labels are drawn.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis mYAxis = new YAxis();

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    // The web and rotation: accepted and ignored.

    public void setWebLineWidth(float width) {
    }

    public void setWebLineWidthInner(float width) {
    }

    public void setWebColor(int color) {
    }

    public void setWebColorInner(int color) {
    }

    public void setWebAlpha(int alpha) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    @Override
    protected void drawChart(Canvas canvas, float xMin, float xMax, float yMin, float yMax) {
        mYAxis.calculate(yMin, yMax);
        float min = mYAxis.getAxisMinimum();
        float range = mYAxis.getAxisMaximum() - min;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) - dp(16f);
        int index = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            int count = set.getEntryCount();
            float[] xs = new float[count];
            float[] ys = new float[count];
            Path polygon = new Path();
            for (int i = 0; i < count; i++) {
                double angle = Math.toRadians(-90.0 + 360.0 / count * i);
                float r = radius * (set.getEntryForIndex(i).getY() - min) / range;
                xs[i] = cx + (float) Math.cos(angle) * r;
                ys[i] = cy + (float) Math.sin(angle) * r;
                if (i == 0) {
                    polygon.moveTo(xs[i], ys[i]);
                } else {
                    polygon.lineTo(xs[i], ys[i]);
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
                for (int i = 0; i < count; i++) {
                    drawValue(canvas, set, set.getEntryForIndex(i), index, xs[i], ys[i] - dp(3f));
                }
            }
            index++;
        }
    }
}
