/*
 * Applies a fixed look to a BarChart and installs the given BarData. The result has no zoom, no
 * legend, no right axis and no borders, with a bottom x axis without grid lines and a Y animation.
 * Several flags are set more than once, and the last call decides: scaling ends up disabled and
 * the grid background off. When touchEnabled is true, the chart is also drawn at double width and
 * can be dragged to reveal the rest.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;

public class BarChartStyler {
    /**
     * touchEnabled controls touch, dragging and the 2× horizontal stretch together. The other
     * settings are the same either way.
     */
    public void styleBarChart(BarChart mChart, BarData barData, boolean touchEnabled) {

        mChart.setDrawValueAboveBar(true);
        mChart.setDrawGridBackground(true);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleYEnabled(false);
        mChart.setScaleXEnabled(false);
        // The later setScaleEnabled(false) call overrides this, so scaling ends up off.
        mChart.setScaleEnabled(true);
        mChart.setHighlightPerDragEnabled(false);

        mChart.setHardwareAccelerationEnabled(true);

        mChart.setDrawMarkerViews(true);
        mChart.setLogEnabled(true);

        mChart.setDragDecelerationEnabled(true);


        mChart.setNoDataText("O__O …");
        mChart.setDrawGridBackground(false);
        mChart.setTouchEnabled(touchEnabled);
        mChart.setDragEnabled(touchEnabled);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setBackgroundColor(Color.parseColor("#01000000"));
        mChart.setDrawGridBackground(false);
        mChart.setDrawBarShadow(false);
        mChart.getLegend().setEnabled(false);

        mChart.setData(barData);

        mChart.getAxisRight().setEnabled(false);
        mChart.setGridBackgroundColor(Color.parseColor("#00000000"));
        mChart.setDrawGridBackground(false);
        mChart.setBorderColor(Color.parseColor("#00000000"));
        mChart.setDrawBarShadow(false);
        mChart.setDrawBorders(false);

        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.CIRCLE);
        l.setFormSize(4f);

        // The legend text is made fully transparent, and the legend was already disabled above.
        l.setTextColor(Color.parseColor("#00000000"));

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);


        if (touchEnabled) {
            mChart.invalidate();
            // stretch the chart to twice its width so it can be dragged
            Matrix matrix = new Matrix();
            // Scales x by 2 and y by 1, so half of the bars fit in the view at a time and dragging
            // shows the rest.
            matrix.postScale(2f, 1f);
            mChart.getViewPortHandler().refresh(matrix, mChart, false);
            mChart.animateY(1000);
        } else {
            mChart.animateY(1000);
        }
    }
}
