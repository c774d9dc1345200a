// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: what every chart component (axes, legend, description) is given. The charts
// draw no components, so these settings are accepted and ignored.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
    }

    public void setXOffset(float xOffset) {
    }

    public void setYOffset(float yOffset) {
    }

    public void setTextSize(float size) {
    }

    public void setTextColor(int color) {
    }
}
