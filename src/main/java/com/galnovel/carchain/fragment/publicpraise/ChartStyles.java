/*
 * Static helpers for MPAndroidChart charts. One clears a chart to an empty-state message. Two
 * style a CombinedChart or a single-series BarChart, each choosing a horizontal zoom from the
 * number of x labels. The rest build line and bar data sets and attach them to a chart. For a
 * combined chart, create data sets with createLineDataSet or createBarDataSet, pass them to
 * setCombinedData, and style with styleCombinedChart using the same label list. styleBarChart and
 * showBarData are meant to be used together, and both show values as percentages of 1.0.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.graphics.Color;
import android.graphics.Matrix;
import android.support.annotation.ColorInt;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class ChartStyles {


    /**
     * Clearing removes the chart's data, so the chart draws the white no-data message instead of
     * bars or lines.
     */
    public static void showEmptyChart(Chart chart) {
        chart.clear();
        chart.notifyDataSetChanged();
        chart.setNoDataText("你还没有记录数据");  //没有数据时的显示效果

        chart.setNoDataTextColor(Color.WHITE);//没有数据时的文本颜色
        chart.invalidate();

    }

    /**
     * The caller sets a fixed left-axis range through maxLeftAxisValue and minLeftAxisValue.
     * xValues gives one label per whole x value and also picks the zoom level.
     */
    public static void styleCombinedChart(CombinedChart chart, final List<String> xValues, float maxLeftAxisValue, float minLeftAxisValue, boolean isShowLegend) {
        chart.setDrawGridBackground(false);
        chart.setDrawBorders(false);
        chart.setScaleEnabled(false);
        chart.setDragEnabled(true);
        //设置没有数据时显示的文字
        chart.setNoDataText("");
        chart.getDescription().setEnabled(false);
        chart.getAxisRight().setEnabled(false);

        //设置图例
        Legend legend = chart.getLegend();
        if (isShowLegend) {
            //是否开启图例
            legend.setEnabled(true);

            legend.setTextColor(Color.WHITE);
            //设置图例形状
            legend.setForm(Legend.LegendForm.CIRCLE);
            //设置图例水平对齐
            legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
            //设置图例垂直的位置
            legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
            //图例水平排列
            legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);

            legend.setYEntrySpace(20f);
            legend.setFormSize(7f);
            legend.setTextSize(10f);
            legend.setXEntrySpace(20f);
        } else {
            //是否开启图例
            legend.setEnabled(false);
        }


        XAxis xAxis = chart.getXAxis();
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        xAxis.setDrawGridLines(false);
        xAxis.setGridColor(Color.parseColor("#30FFFFFF"));

        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setTextSize(12f);

        xAxis.setYOffset(5f);


        //处理x轴上的值
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float value is cut to an int index, and indexes outside the list show an
                // empty label. For example, 3.7 shows label 3, 99 shows "", and values between -1
                // and 0 round toward zero and show label 0.
                int index = (int) value;
                return index >= 0 && index < xValues.size() ? xValues.get(index) : "";
            }
        });
        xAxis.setGranularity(1f);
        YAxis leftAxis = chart.getAxisLeft();

        leftAxis.setAxisMaximum(maxLeftAxisValue);

        leftAxis.setAxisMinimum(minLeftAxisValue);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setTextSize(12f);
        leftAxis.setXOffset(15f);

        //设置y轴标签数量
        leftAxis.setLabelCount(5, false);

        // zoom horizontally depending on the number of x values
        Matrix m = new Matrix();

        // The zoom grows with the label count: 8 labels stay at 1×, 12 give 1.5×, 18 give 2×, and
        // 25 give 3×. Dragging is enabled so the hidden part can be reached.
        if (xValues.size() <= 10) {
            m.postScale(1f, 1f);
        } else if (xValues.size() <= 15) {
            m.postScale(1.5f, 1f);
        } else if (xValues.size() <= 20) {
            m.postScale(2f, 1f);
        } else {
            m.postScale(3f, 1f);
        }

        // The false argument skips the immediate redraw, and the following animation draws the
        // chart.
        chart.getViewPortHandler().refresh(m, chart, false);
        chart.animateX(500);
    }

    // 整合数据
    public static void setCombinedData(CombinedChart chart, BarLineScatterCandleBubbleDataSet... dataSets) {
        CombinedData combinedData = new CombinedData();
        LineData lineData = new LineData();
        BarData barData = new BarData();
        for (BarLineScatterCandleBubbleDataSet dataSet : dataSets) {
            if (dataSet instanceof LineDataSet) {
                lineData.addDataSet((LineDataSet) dataSet);
            } else if (dataSet instanceof BarDataSet) {
                barData.addDataSet((BarDataSet) dataSet);
            } else {
                combinedData.addDataSet(dataSet);
            }
        }
        // An empty LineData or BarData is never attached, so the combined chart only gets the
        // kinds of data that were actually passed in.
        if (lineData.getDataSetCount() > 0) {
            combinedData.setData(lineData);
        }
        if (barData.getDataSetCount() > 0) {
            combinedData.setData(barData);
        }
        chart.setData(combinedData);

        chart.invalidate();
    }

    /**
     * mainShaderColor colors the line, the circles and the optional fill. mainLineColor only sets
     * the value text color, and value text is hidden.
     */
    public static LineDataSet createLineDataSet(List<Entry> values, String label,
                                      @ColorInt int mainLineColor, @ColorInt int mainShaderColor, boolean isUseShaderColor) {
        LineDataSet dataSet = new LineDataSet(values, label);
        dataSet.setColor(mainShaderColor);
        dataSet.setValueTextColor(mainLineColor);

        //设置模式
        dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
        dataSet.setDrawValues(false);
        dataSet.setDrawCircles(true);
        dataSet.setDrawCircleHole(false);
        dataSet.setHighlightEnabled(true);
        // Highlighting stays on, so touch selection still works, but the highlight line is drawn
        // invisibly.
        dataSet.setHighLightColor(Color.TRANSPARENT);
        if (isUseShaderColor) {
            dataSet.setDrawFilled(true);
            dataSet.setFillColor(mainShaderColor);
        }

        dataSet.setCircleColor(mainShaderColor);

        dataSet.setCircleRadius(3.5f);

        dataSet.setLineWidth(1f);
        return dataSet;
    }

    /**
     * Only the shadow color and the hidden value text use the given colors. The bar color is left
     * at the library default.
     */
    public static BarDataSet createBarDataSet(List<BarEntry> values, String label,
                                               @ColorInt int mainLineColor, @ColorInt int mainShaderColor) {
        BarDataSet dataSet = new BarDataSet(values, label);

        dataSet.setBarBorderWidth(5f);
        dataSet.setBarShadowColor(mainShaderColor);

        dataSet.setValueTextColor(mainLineColor);
        dataSet.setDrawValues(false);
        return dataSet;
    }

    /**
     * Styles a single-series bar chart whose y values are fractions shown as percentages. It uses
     * the same label-count zoom table as styleCombinedChart.
     */
    public static void styleBarChart(BarChart chart,
                                     List<String> xValues) {
        //关闭描述
        chart.getDescription().setEnabled(false);

        //图形是否可以在x轴或y轴上双指缩放
        chart.setPinchZoom(false);
        chart.setScaleEnabled(false);

        chart.setDragEnabled(true);

        //暂无数据
        chart.setNoDataText("");

        //X轴的设置
        XAxis xAxis = chart.getXAxis();
        //设置x轴的显示位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(1f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Clamps the index into the list. With 4 labels, -1 shows label 0 and 7 shows
                // label 3. An empty xValues makes get(-1) throw IndexOutOfBoundsException.
                return xValues.get(Math.min(Math.max((int) value, 0), xValues.size() - 1));
            }
        });
        xAxis.setTextSize(10f);
        xAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        xAxis.setLabelCount(xValues.size());


        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);

        leftAxis.setAxisMinimum(0f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawLabels(true);

        leftAxis.setDrawAxisLine(false);

        leftAxis.setAxisLineColor(Color.parseColor("#4cffffff"));
        // y values are shown as percentages
        leftAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Multiplies by 100 and cuts off the fraction, so 0.456 shows as "45%".
                return (int) (value * 100) + "%";
            }
        });

        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);

        // zoom horizontally depending on the number of x values
        Matrix m = new Matrix();

        if (xValues.size() <= 10) {
            m.postScale(1f, 1f);
        } else if (xValues.size() <= 15) {
            m.postScale(1.5f, 1f);
        } else if (xValues.size() <= 20) {
            m.postScale(2f, 1f);
        } else {
            m.postScale(3f, 1f);
        }
        chart.getViewPortHandler().refresh(m, chart, false);

        chart.setExtraBottomOffset(10);
        chart.setExtraTopOffset(30);
        // Pads the x range by half a bar on each side so the first and last bars are not cut off.
        chart.setFitBars(true);

        chart.animateX(1500);
    }

    /**
     * Puts one bar series in the chart, replacing any data already there. The bar width of 0.1
     * leaves wide gaps between bars, and the values are drawn in white as percentages.
     */
    public static void showBarData(BarChart mChart, List<BarEntry> yValues, String legendLabel, @ColorInt final int mainColor) {
        BarDataSet set1;
        set1 = new BarDataSet(yValues, legendLabel);

        set1.setValueTextColor(Color.WHITE);

        set1.setColor(mainColor);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);

        data.setValueTextSize(10f);
        data.setBarWidth(0.1f);
        data.setValueTextColor(Color.WHITE);

        // bar values are shown as percentages
        data.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Uses the same truncation as the axis labels, so a value of 0.5 shows as "50%".
                return (int) (value * 100) + "%";
            }
        });

        mChart.setData(data);

        mChart.invalidate();
    }
}
