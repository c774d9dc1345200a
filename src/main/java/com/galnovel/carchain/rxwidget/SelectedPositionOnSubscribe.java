/*
 * Turns an AdapterView's selection into a stream of positions that starts with the current one.
 * Subscribers get a value at once and don't have to wait for the user to act. Listener and cleanup
 * are set up before that first value. A cleared selection is reported as INVALID_POSITION, which
 * is -1.
 */
package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits the currently selected position at once, then the position after every change
 * (AdapterView.INVALID_POSITION when nothing is selected). Unsubscribing removes the listener.
 */
final class SelectedPositionOnSubscribe implements Observable.OnSubscribe<Integer> {
    private final AdapterView<?> view;

    SelectedPositionOnSubscribe(AdapterView<?> view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                // Guards against events between unsubscribe and the main-thread cleanup.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                if (!subscriber.isUnsubscribed()) {
                    // Uses the same value getSelectedItemPosition gives when nothing is selected,
                    // so the initial and later values agree.
                    subscriber.onNext(AdapterView.INVALID_POSITION);
                }
            }
        });
        // Removes the selected-listener on the main thread.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnItemSelectedListener(null);
            }
        });
        // Sent after the listener is in place. It can therefore be followed at once by later
        // changes; with no selection the first value is -1.
        subscriber.onNext(view.getSelectedItemPosition());
    }
}
