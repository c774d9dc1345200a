package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

/**
 * An item of an AdapterView acted on: the AdapterView, the item's view, its position and row id.
 */
public class AdapterItemEvent {

    public AdapterItemEvent(AdapterView<?> view, View clickedView, int position, long id) {
    }
}
