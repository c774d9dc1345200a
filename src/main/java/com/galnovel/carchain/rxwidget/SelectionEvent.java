package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

/**
 * A change of an AdapterView's selection. When nothing is selected any more, selectedView is
 * null, position is AdapterView.INVALID_POSITION and id AdapterView.INVALID_ROW_ID.
 */
public class SelectionEvent {

    public SelectionEvent(AdapterView<?> view, View selectedView, int position, long id) {
    }

    public static SelectionEvent nothingSelected(AdapterView<?> view) {
        return new SelectionEvent(view, null, AdapterView.INVALID_POSITION, AdapterView.INVALID_ROW_ID);
    }
}
