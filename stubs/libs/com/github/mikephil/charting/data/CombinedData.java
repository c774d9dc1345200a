// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: bar and line data sets shown together in one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class CombinedData extends ChartData<IDataSet<? extends Entry>> {

    public CombinedData() {
        super();
    }

    public void setData(LineData data) {
        mDataSets.addAll(data.getDataSets());
    }

    public void setData(BarData data) {
        mDataSets.addAll(data.getDataSets());
    }
}
