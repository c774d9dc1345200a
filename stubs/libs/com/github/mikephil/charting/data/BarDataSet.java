// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: a data set drawn as bars; shadow and border settings are accepted and ignored.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends BarLineScatterCandleBubbleDataSet<BarEntry> implements IBarDataSet {

    public BarDataSet(List<BarEntry> values, String label) {
        super(values, label);
    }

    public void setBarShadowColor(int color) {
    }

    public void setBarBorderWidth(float width) {
    }
}
