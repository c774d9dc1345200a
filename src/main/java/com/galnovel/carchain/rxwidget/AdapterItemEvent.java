package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item of an AdapterView acted on: the AdapterView, the item's view, its position and row id.
 */
public class AdapterItemEvent {
    private final AdapterView<?> view;
    private final View clickedView;
    private final int position;
    private final long id;

    public AdapterItemEvent(AdapterView<?> view, View clickedView, int position, long id) {
        this.view = view;
        this.clickedView = clickedView;
        this.position = position;
        this.id = id;
    }

    public AdapterView<?> view() {
        return view;
    }

    public View clickedView() {
        return clickedView;
    }

    public int position() {
        return position;
    }

    public long id() {
        return id;
    }
}
