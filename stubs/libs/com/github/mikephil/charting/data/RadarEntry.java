// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the value at one radar vertex (the vertex is the entry's index in its data set);
// attached data is not kept.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {

    public RadarEntry(float value) {
        super(0f, value);
    }

    public RadarEntry(float value, Object data) {
        super(0f, value);
    }
}
