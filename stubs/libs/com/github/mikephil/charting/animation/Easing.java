// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: the easing names the app passes to animateXY (charts are drawn without animation).
package com.github.mikephil.charting.animation;

public class Easing {

    public enum EasingOption {
        EaseInOutQuad
    }
}
