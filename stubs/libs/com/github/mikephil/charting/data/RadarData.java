// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the radar data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarData extends ChartData<IRadarDataSet> {

    public RadarData(List<IRadarDataSet> dataSets) {
        super(dataSets);
    }

    /**
     * Vertex labels given to the data; none are given in this app, so null.
     */
    public List<String> getLabels() {
        return null;
    }
}
