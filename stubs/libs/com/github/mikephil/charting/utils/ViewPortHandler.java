// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: charts are drawn whole, unzoomed, so the zoom matrix the app sets is not kept.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    /**
     * Redraws the chart if asked; the zoom/translation matrix is not used.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }
}
