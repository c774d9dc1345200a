// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: keeps the zoom matrix the app sets (charts are drawn whole, unzoomed).
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.view.View;

public class ViewPortHandler {
    private final Matrix mMatrixTouch = new Matrix();

    /**
     * Takes over the given zoom/translation matrix, redrawing the chart if asked.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        mMatrixTouch.set(newMatrix);
        if (invalidate) {
            chart.invalidate();
        }
        return newMatrix;
    }
}
