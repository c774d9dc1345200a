/*
 * A bar chart that decides, while a finger drags sideways, whether its parent may take over the
 * gesture. dispatchTouchEvent blocks parent interception at the start of every event. onTouchEvent
 * re-allows it only when the drag heads toward an edge that the visible range already touches. The
 * down position saved in touchDownPoint is the reference for each later move.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;

public class MPAndroidChartView extends BarChart {

    Context context;
    /**
     * Last move position, truncated to int and compared with the float down point.
     */
    private int touchX;
    private int touchY;

    public MPAndroidChartView(Context context) {
        super(context);
    }

    public MPAndroidChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MPAndroidChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Set on ACTION_DOWN and read on each ACTION_MOVE; before any down arrives it stays at (0,0).
     */
    PointF touchDownPoint=new PointF();
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs for every event, so each move starts with interception blocked; onTouchEvent may
        // undo this for the same event.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownPoint.x=event.getX();
                touchDownPoint.y=event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getX();
                touchY = (int) event.getY();
                XAxis xAxis = getXAxis();
                // Only moves that are mostly horizontal are handled. For example, down at (100,50)
                // and a move to (160,70) give dx 60 > dy 20, and 160 > 100 makes it a rightward
                // drag. Vertical moves keep the block set in dispatchTouchEvent.
                if (Math.abs(touchX - touchDownPoint.x) > Math.abs(touchY - touchDownPoint.y)) {
                    // 如果手指向右滑动
                    if (touchX > touchDownPoint.x) {
                        // Both sides are truncated to int, so a lowest visible x of 0.7 with an
                        // axis minimum of 0 counts as being at the start, and the parent may
                        // intercept.
                        if ((int) getLowestVisibleX() == (int) xAxis.getAxisMinimum()) {
                            // 如果滑到头,允许父View拦截事件
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // 如果还没滑到头,通知父View不要拦截事件
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    } else {
                        // 如果手指向左滑动
                        if ((int) getHighestVisibleX() == (int) xAxis.getAxisMaximum()) {
                            // 如果滑到头,允许父View拦截事件
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // 如果还没滑到头,通知父View不要拦截事件
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                    }
                }
                break;
        }
        // The chart's own handling still runs on every event, whatever was decided for the parent.
        return super.onTouchEvent(event);
    }
}
