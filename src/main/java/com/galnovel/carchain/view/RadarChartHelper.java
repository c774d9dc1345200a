/*
 * Wraps an MPAndroidChart RadarChart and fills it with several filled polygons drawn over a shared
 * set of axis titles. The constructor grabs both axes once. setChartData reapplies a fixed style,
 * installs a formatter that maps each spoke to a title, builds one data set per value list with
 * its own label and colour, then sets the data and redraws. setDescriptionText and setYAxisRange
 * adjust the chart afterwards and each triggers its own redraw. Because setChartData restyles the
 * chart, it resets the y label count and disables the description, so those two setters should be
 * called after it.
 */
package com.galnovel.carchain.view;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.ArrayList;
import java.util.List;

public class RadarChartHelper {

    private Context context;
    private RadarChart radarChart;
    /**
     * Both axes are fetched once here and reused by every method below.
     */
    private YAxis yAxis;
    private XAxis xAxis;

    public RadarChartHelper(Context context, RadarChart radarChart) {
        this.context = context;
        this.radarChart = radarChart;
        yAxis = this.radarChart.getYAxis();
        xAxis = this.radarChart.getXAxis();
    }

    /**
     * 默认的样式
     */
    private void applyDefaultStyle() {
		/*内容区的网格*/
        radarChart.setWebLineWidth(1f);
        // The web is the radial grid; the inner settings style the concentric rings between the
        // spokes.
        radarChart.setWebColor(Color.parseColor("#d5d5d5"));
        radarChart.setWebColorInner(Color.parseColor("#d5d5d5"));
        radarChart.setWebLineWidthInner(0.4f);
        // Alpha 100 out of 255 makes the whole web partly transparent.
        radarChart.setWebAlpha(100);

        //不显示description/备注
        Description description = radarChart.getDescription();
        description.setEnabled(false);

        //设置内容区偏移量
        radarChart.setExtraOffsets(0f, 2f, 110f, 0f);
		/*设置X轴*/

        XAxis xAxis = radarChart.getXAxis();
        //设置x轴上面字体
        xAxis.setTextSize(8f);
        // 设置x轴文字颜色
        xAxis.setGridColor(Color.parseColor("#a1a1a1"));
        //设置x轴线的颜色
        xAxis.setTextColor(Color.parseColor("#a1a1a1"));
        //设置x轴网格线的颜色
        xAxis.setAxisLineColor(Color.parseColor("#a1a1a1"));
		/*设置Y轴*/
        yAxis.setLabelCount(6, false);
        // 设置y轴文字大小
        yAxis.setTextSize(15f);
        // 设置y轴文字颜色
        yAxis.setTextColor(Color.parseColor("#a1a1a1"));
        yAxis.setAxisLineColor(Color.parseColor("#a1a1a1"));
        // 是否绘制y轴上的文字
        yAxis.setStartAtZero(true);
        yAxis.setEnabled(false);
        yAxis.setDrawLabels(false);
        yAxis.setDrawTopYLabelEntry(false);
        yAxis.setGridColor(Color.parseColor("#a1a1a1"));
		/*设置X轴*/
        xAxis.setDrawLimitLinesBehindData(false);
        xAxis.setDrawLabels(true);
		/*设置底部说明文字*/
        Legend legend = radarChart.getLegend();
        //设置显示位置 右上方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        // The legend sits top-right in a vertical column, inside the 110-unit right padding from
        // setExtraOffsets.
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        // 设置显示位置 纵向
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        /*
         * xOffset X轴偏移
         * yOffset Y轴偏移
         */
        legend.setXEntrySpace(1f);
        legend.setYEntrySpace(1f);
        //设置底部说明文字的字体大小
        legend.setTextSize(12f);
        legend.setTextColor(Color.parseColor("#a1a1a1"));
        legend.setYOffset(1f);
        legend.setXOffset(20f);
    }


    /**
     * 填充数据到图中
     *
     * @param titles         x轴上的文字
     * @param dataLists      每组数据的数值
     * @param dataSetLabels  每组数据的名字
     * @param mDataSetColors 每组数据的颜色
     */
    public void setChartData(final List<String> titles, List<List<Float>> dataLists, List<String> dataSetLabels,
                             List<Integer> mDataSetColors) {

        // The style is reapplied on every call, which resets the y label count to 6 and disables
        // whatever description is current.
        applyDefaultStyle();
        //设置x轴上文字
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The value is the spoke index, and the modulo wraps it into range, so with 5
                // titles value 5 gives title 0; titles must be non-empty.
                return titles.get((int) value % titles.size());
            }
        });

        //设置y轴文字颜色
        yAxis.setTextColor(Color.parseColor("#a1a1a1"));
        yAxis.setDrawLabels(false);

        //创建图对象
        List<IRadarDataSet> sets = new ArrayList<>();

        // dataLists, dataSetLabels and mDataSetColors are read in parallel by index, so the last
        // two need at least as many items as dataLists.
        for (int m = 0; m < dataLists.size(); m++) {
            //根据mDataSetLabels 去取名字
            ArrayList<RadarEntry> entries = new ArrayList<>();
            for (int i = 0; i < dataLists.get(m).size(); i++) {
                // The spoke position comes from the entry's index in the list; i is attached as
                // the entry's data object.
                entries.add(new RadarEntry(dataLists.get(m).get(i), i));
            }
            RadarDataSet dataSet = new RadarDataSet(entries, dataSetLabels.get(m));
            //设置颜色相关
            //设置线的颜色
            dataSet.setColor(mDataSetColors.get(m));
            dataSet.setDrawFilled(true);

            //设置包围区域填充颜色
            dataSet.setFillColor(mDataSetColors.get(m));
            // Opaque fills mean a data set added later covers the ones before it wherever they
            // overlap.
            dataSet.setFillAlpha(255);
            //设置线宽
            dataSet.setLineWidth(1f);

            sets.add(dataSet);
        }
        RadarData data = new RadarData(sets);
        data.setValueTextSize(8f);
        data.setDrawValues(false);
        // setData alone does not redraw, which is why invalidate follows.
        radarChart.setData(data);

        //调用invalidate()方法才能显示数据
        radarChart.invalidate();
    }

    public void setDescriptionText(String str) {
        // A new Description replaces the chart's own; it is not hidden until the next setChartData
        // disables it.
        Description description = new Description();
        description.setText(str);
        radarChart.setDescription(description);
        radarChart.invalidate();
    }

    public void setYAxisRange(float minvalue, float maxvalue, int labelCount) {
        // Fixing the minimum and maximum stops the rings from auto-scaling to the data.
        yAxis.setLabelCount(labelCount, false);
        // 设置y轴最大值和最小值
        yAxis.setAxisMinimum(minvalue);
        yAxis.setAxisMaximum(maxvalue);
        // 图表刷新
        radarChart.invalidate();
    }
}
