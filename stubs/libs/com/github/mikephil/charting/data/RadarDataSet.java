// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a data set drawn as a polygon over the radar web.
package com.github.mikephil.charting.data;


import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    /**
     * Does nothing: these charts draw no highlights.
     */
    public void setHighlightCircleStrokeColor(int color) {
    }

    /**
     * Does nothing: these charts draw no highlights.
     */
    public void setDrawHighlightCircleEnabled(boolean enabled) {
    }
}
