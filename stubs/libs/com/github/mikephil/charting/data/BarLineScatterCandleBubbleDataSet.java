// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the common parent of the bar and line data sets.
package com.github.mikephil.charting.data;


import java.util.List;

public abstract class BarLineScatterCandleBubbleDataSet<T extends Entry> extends DataSet<T> {

    public BarLineScatterCandleBubbleDataSet(List<T> values, String label) {
        super(values, label);
    }

    /**
     * Does nothing: these charts draw no highlights.
     */
    public void setHighLightColor(int color) {
    }
}
