// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a data set drawn as a radar polygon; highlight settings are accepted and ignored.
package com.github.mikephil.charting.data;


import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    public void setHighlightCircleStrokeColor(int color) {
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
    }
}
