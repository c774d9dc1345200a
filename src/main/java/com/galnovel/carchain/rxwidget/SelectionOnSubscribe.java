/*
 * Maps an AdapterView's selected-listener callbacks to Integer positions. A cleared selection
 * becomes INVALID_POSITION, which is -1. Unlike SelectedPositionOnSubscribe, nothing is emitted on
 * subscribe, only later changes. The view keeps one selected-listener, so this replaces any other
 * installed there.
 */
package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits the position of each newly selected item, and AdapterView.INVALID_POSITION when the
 * selection is cleared. Unsubscribing removes the listener.
 */
final class SelectionOnSubscribe implements Observable.OnSubscribe<Integer> {
    private final AdapterView<?> view;

    SelectionOnSubscribe(AdapterView<?> view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                // Skips positions arriving after unsubscribe, before cleanup has run.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Same check for the cleared case, so -1 is never sent to a finished subscriber.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(AdapterView.INVALID_POSITION);
                }
            }
        });
        // Clears the selected-listener on the main thread when the subscriber unsubscribes.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnItemSelectedListener(null);
            }
        });
    }
}
