// Stand-in for MPAndroidChart (library not served by any registry).
// Plain stand-in: one data point (x, y).
package com.github.mikephil.charting.data;

public class Entry {
    private float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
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
