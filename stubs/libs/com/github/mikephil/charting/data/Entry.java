// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: one data point (x, y); attached data is not kept.
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public Entry(float x, float y, Object data) {
        this(x, y);
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }
}
