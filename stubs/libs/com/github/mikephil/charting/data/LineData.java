// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the line data sets of a combined chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }
}
