// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a data set drawn as a polygon over the radar web.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    private int mHighlightCircleStrokeColor = Color.WHITE;
    private boolean mDrawHighlightCircleEnabled = false;

    public RadarDataSet(List<RadarEntry> values, String label) {
        super(values, label);
    }

    /**
     * Kept only: these charts draw no highlights.
     */
    public void setHighlightCircleStrokeColor(int color) {
        mHighlightCircleStrokeColor = color;
    }

    /**
     * Kept only: these charts draw no highlights.
     */
    public void setDrawHighlightCircleEnabled(boolean enabled) {
        mDrawHighlightCircleEnabled = enabled;
    }
}
