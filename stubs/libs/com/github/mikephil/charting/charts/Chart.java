// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the base chart view. It keeps the data, description, legend and x axis the app
// sets and draws the chart plainly on a Canvas (no animation, zoom, drag or highlight); without
// data it shows the no-data text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected Legend mLegend = new Legend();
    protected XAxis mXAxis = new XAxis();
    protected ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private String mNoDataText = "No chart data available.";
    private int mNoDataTextColor = Color.rgb(247, 189, 51);
    protected float mExtraLeftOffset = 0f;
    protected float mExtraTopOffset = 0f;
    protected float mExtraRightOffset = 0f;
    protected float mExtraBottomOffset = 0f;
    private boolean mTouchEnabled = true;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /**
     * Drops the data; the chart then shows the no-data text.
     */
    public void clear() {
        mData = null;
        invalidate();
    }

    /**
     * Recomputes the axis ranges from the current data.
     */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
    }

    protected abstract void calcMinMax();

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mNoDataTextColor = color;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /**
     * Charts are drawn without animation: this only redraws.
     */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /**
     * Charts are drawn without animation: this only redraws.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    /**
     * Charts are drawn without animation: this only redraws.
     */
    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingOption easingX, Easing.EasingOption easingY) {
        invalidate();
    }

    /**
     * Extra space (dp) around the chart's drawing.
     */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /**
     * While enabled the chart takes the touch events it gets.
     */
    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    /**
     * Does nothing: charts are not dragged.
     */
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * Does nothing: charts show no marker views.
     */
    public void setDrawMarkerViews(boolean enabled) {
    }

    /**
     * Does nothing: charts write no log.
     */
    public void setLogEnabled(boolean enabled) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mTouchEnabled || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            if (mData == null && mNoDataText != null && mNoDataText.length() > 0) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mNoDataTextColor);
                mPaint.setTextSize(dp(12f));
                mPaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
            }
            return;
        }
        calcMinMax();
        drawChart(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
    }

    /**
     * Draws the data and axes.
     */
    protected abstract void drawChart(Canvas canvas);

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Height the legend takes when drawn in a row at the top or bottom, else 0.
     */
    protected float legendRowHeight() {
        if (!mLegend.isEnabled() || legendSets().isEmpty()
                || mLegend.getOrientation() != Legend.LegendOrientation.HORIZONTAL) {
            return 0f;
        }
        return Math.max(dp(mLegend.getTextSize()), dp(mLegend.getFormSize())) + dp(mLegend.getYOffset()) * 2;
    }

    private List<IDataSet<? extends Entry>> legendSets() {
        List<IDataSet<? extends Entry>> sets = new ArrayList<>();
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() != null && set.getLabel().length() > 0) {
                    sets.add(set);
                }
            }
        }
        return sets;
    }

    private void drawLegend(Canvas canvas) {
        List<IDataSet<? extends Entry>> sets = legendSets();
        if (!mLegend.isEnabled() || sets.isEmpty()) {
            return;
        }
        float textSize = dp(mLegend.getTextSize());
        float formSize = dp(mLegend.getFormSize());
        float formToText = dp(5f);
        float lineHeight = Math.max(textSize, formSize);
        boolean horizontal = mLegend.getOrientation() == Legend.LegendOrientation.HORIZONTAL;
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float totalWidth = 0f;
        float maxWidth = 0f;
        for (IDataSet<? extends Entry> set : sets) {
            float w = formSize + formToText + mPaint.measureText(set.getLabel());
            totalWidth += w + dp(mLegend.getXEntrySpace());
            maxWidth = Math.max(maxWidth, w);
        }
        float blockWidth = horizontal ? totalWidth - dp(mLegend.getXEntrySpace()) : maxWidth;
        float blockHeight = horizontal ? lineHeight
                : sets.size() * lineHeight + (sets.size() - 1) * dp(mLegend.getYEntrySpace());
        float x = mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.LEFT
                ? dp(mLegend.getXOffset()) : getWidth() - dp(mLegend.getXOffset()) - blockWidth;
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(mLegend.getYOffset()) : getHeight() - dp(mLegend.getYOffset()) - blockHeight;
        for (IDataSet<? extends Entry> set : sets) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor());
            float formTop = y + (lineHeight - formSize) / 2f;
            if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                canvas.drawCircle(x + formSize / 2f, formTop + formSize / 2f, formSize / 2f, mPaint);
            } else {
                canvas.drawRect(new RectF(x, formTop, x + formSize, formTop + formSize), mPaint);
            }
            mPaint.setColor(mLegend.getTextColor());
            canvas.drawText(set.getLabel(), x + formSize + formToText, y + (lineHeight + textSize) / 2f - dp(1f), mPaint);
            if (horizontal) {
                x += formSize + formToText + mPaint.measureText(set.getLabel()) + dp(mLegend.getXEntrySpace());
            } else {
                y += lineHeight + dp(mLegend.getYEntrySpace());
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.length() == 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mDescription.getTextColor());
        mPaint.setTextSize(dp(mDescription.getTextSize()));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(text, getWidth() - dp(mDescription.getXOffset()), getHeight() - dp(mDescription.getYOffset()), mPaint);
    }
}
