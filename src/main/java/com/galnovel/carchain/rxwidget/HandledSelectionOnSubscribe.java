/*
 * Adapts an AdapterView's selected-listener into an Observable of bare positions, gated by
 * handled. The gate is a Func0, so the decision cannot depend on which item was chosen, only on
 * outside state. A cleared selection emits nothing.
 */
package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Func0;

/**
 * Emits the position of each newly selected item for which handled answers true. Unsubscribing
 * removes the listener.
 */
final class HandledSelectionOnSubscribe implements Observable.OnSubscribe<Integer> {
    private final AdapterView<?> view;
    /**
     * Takes no argument and is asked once per selection, after the subscriber check.
     */
    private final Func0<Boolean> handled;

    HandledSelectionOnSubscribe(AdapterView<?> view, Func0<Boolean> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void call(final Subscriber<? super Integer> subscriber) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                // Checking the subscriber first keeps handled from running after unsubscribe.
                if (!subscriber.isUnsubscribed() && handled.call()) {
                    subscriber.onNext(position);
                }
            }

            // Left empty, so unlike SelectionOnSubscribe no INVALID_POSITION is ever emitted here.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Sets the view's selected-listener to null on the main thread.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnItemSelectedListener(null);
            }
        });
    }
}
