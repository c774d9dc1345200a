package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

/**
 * A click on an item of an AdapterView.
 */
public class ItemClickEvent extends AdapterItemEvent {

    public ItemClickEvent(AdapterView<?> view, View clickedView, int position, long id) {
        super(view, clickedView, position, id);
    }
}
