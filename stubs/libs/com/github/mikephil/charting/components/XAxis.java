// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the horizontal axis (on bar charts) or the vertex labels (on radar charts);
// only its range is used (see AxisBase).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    public void setPosition(XAxisPosition pos) {
    }

    public void setLabelRotationAngle(float angle) {
    }
}
