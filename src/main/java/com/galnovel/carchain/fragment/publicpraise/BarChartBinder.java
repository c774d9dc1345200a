/*
 * Draws a grouped two-series bar chart on an MPAndroidChart BarChart. showBarChart sets up the
 * chart, both axes and the left-axis range, then hands the data to bindBarData. bindBarData pairs
 * yValues and y1Values by index into two bar series and puts them in the chart. It either updates
 * the chart's first two data sets or builds a new BarData, then lays the bars out so each x index
 * holds one grey and one red bar side by side. Both lists are read with the same index, so
 * y1Values must be at least as long as yValues.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.graphics.Color;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BarChartBinder {

    /**
     * Draws a two-series chart in which xValues gives one label per bar pair. If yValues or
     * y1Values is empty, Collections.min throws NoSuchElementException before any data is bound.
     */
    public static void showBarChart(BarChart chart, final List<String> xValues, List<Integer> yValues, List<Integer> y1Values, String legendLabel, String legendLabel2) {
        //关闭描述
        chart.getDescription().setEnabled(false);

        //图形是否可以在x轴或y轴上双指缩放
        chart.setPinchZoom(true);
        chart.setScaleEnabled(false);

        chart.setDrawBarShadow(false);
        //偏移量
        chart.setExtraBottomOffset(12);
        chart.setExtraTopOffset(60);


        chart.animateX(1000);
        chart.getXAxis().setLabelRotationAngle(-21f);

        Matrix m = new Matrix();
        // Replaces the touch matrix with an identity matrix, which drops any earlier zoom or pan.
        // The false argument skips the redraw, which happens later through invalidate.
        chart.getViewPortHandler().refresh(m, chart, false);


        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(xValues.size());
        // Centered labels line up with the middle of each bar group that groupBars places in
        // bindBarData.
        xAxis.setCenterAxisLabels(true);
        xAxis.setTextSize(1f);
        // Maps each whole x value to the string at that index in xValues.
        xAxis.setValueFormatter(new IndexAxisValueFormatter(xValues));
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(false);
        leftAxis.setDrawAxisLine(false);
        // y axis range from the smallest and largest values of both series
        int yMin = Collections.min(yValues);
        int y1Min = Collections.min(y1Values);
        int yMax = Collections.max(yValues);
        int y1Max = Collections.max(y1Values);
        // The minimum is a tenth of the smaller series minimum, not a margin below it. For
        // example, yValues [20, 50] and y1Values [30, 80] give axisMin 2.0 and axisMax 88.0.
        float axisMin = (float) ((yMin < y1Min ? yMin : y1Min) * 0.1);
        float axisMax = (float) ((yMax > y1Max ? yMax : y1Max) * 1.1);

        leftAxis.setAxisMaximum(axisMax);
        leftAxis.setAxisMinimum(axisMin);

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);

        bindBarData(chart, xValues, yValues, y1Values, legendLabel, legendLabel2);
        chart.animateX(1500);

        chart.invalidate();
    }

    private static void bindBarData(BarChart chart, final List<String> xValues, List<Integer> yValues, List<Integer> y1Values, String legendLabel, String legendLabel2) {
        // Both values stay 0, so the x axis and the first bar group start at x = 0.
        int startY = 0;
        int endX = 0;
        List<BarEntry> barEntries1 = new ArrayList<>();
        List<BarEntry> barEntries2 = new ArrayList<>();
        //设置数据
        for (int i = 0, len = yValues.size(); i < len; i++) {
            barEntries1.add(new BarEntry(i, (float) yValues.get(i)));
            barEntries2.add(new BarEntry(i, (float) y1Values.get(i)));
        }


        // On reuse, the chart must already hold two BarDataSets at indexes 0 and 1. Both notify
        // calls are needed so the data and the chart recompute their bounds from the new values.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            // reuse the existing data sets
            BarDataSet set1 = (BarDataSet) chart.getData().getDataSetByIndex(0);
            BarDataSet set2 = (BarDataSet) chart.getData().getDataSetByIndex(1);
            set1.setValues(barEntries1);
            set2.setValues(barEntries2);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            BarDataSet set1;
            BarDataSet set2;

            set1 = new BarDataSet(barEntries1, legendLabel);
            set2 = new BarDataSet(barEntries2, legendLabel2);

            set1.setColor(Color.rgb(157, 157, 157));

            set2.setColor(Color.rgb(239, 88, 88));

            set2.setValueTextColor(Color.rgb(239, 88, 88));

            set1.setValueTextSize(8f);
            set2.setValueTextSize(8f);
            ArrayList<IBarDataSet> chartSet = new ArrayList<>();
            chartSet.add(set1);
            chartSet.add(set2);
            BarData barData = new BarData(chartSet);
            barData.setValueTextSize(12f);
            barData.setBarWidth(0.9f);
            // Shows each bar value with at most two fraction digits and no trailing zeros, so
            // 12.50 appears as 12.5.
            barData.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return NumberFormats.formatNumber(value, 2);
                }
            });
            chart.setData(barData);
        }
        chart.animateX(1000);

        float groupSpace = 0.2f;
        float barSpace = 0.03f;
        // This runs on both the new and the reuse path and overrides the 0.9 width. With two bars,
        // the group width is 2 × (0.37 + 0.03) + 0.2 = 1.0, so each group spans exactly one x
        // unit.
        chart.getBarData().setBarWidth(0.37f);


        chart.getXAxis().setAxisMinimum(startY + 0f);


        // Because a group is 1.0 wide, the axis ends at the label count. Five labels give an x
        // range of 0 to 5.
        chart.getXAxis().setAxisMaximum(endX + ((chart.getBarData().getGroupWidth(groupSpace, barSpace)) * xValues.size()));


        // Must follow the width change, because grouping uses the current bar width. Group i then
        // fills [i, i+1], centered on the labels set up in showBarChart.
        chart.groupBars(startY + 0f, groupSpace, barSpace);

    }
}
