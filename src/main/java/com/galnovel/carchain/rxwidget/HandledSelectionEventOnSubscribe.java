/*
 * Adapts an AdapterView's selected-listener into an Observable of SelectionEvent. It is filtered
 * by the caller's handled function. Both callbacks build an event and send it through a single
 * emit helper, so the filter and the unsubscribe check apply alike to item and cleared selections.
 * The view holds one selected-listener: subscribing replaces any other, and unsubscribing sets it
 * to null whatever is installed then.
 */
package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;
import rx.functions.Func1;

/**
 * Emits a SelectionEvent for each selection change (an item selected, or nothing selected) for
 * which handled answers true. Unsubscribing removes the listener.
 */
final class HandledSelectionEventOnSubscribe implements Observable.OnSubscribe<SelectionEvent> {
    private final AdapterView<?> view;
    /**
     * Called once per event on the main thread, where listener callbacks run; returning false
     * drops only that event.
     */
    private final Func1<? super SelectionEvent, Boolean> handled;

    HandledSelectionEventOnSubscribe(AdapterView<?> view, Func1<? super SelectionEvent, Boolean> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void call(final Subscriber<? super SelectionEvent> subscriber) {
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                emit(new SelectionEvent(parent, selected, position, id));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // A cleared selection goes through the same handled filter as an item selection.
                emit(SelectionEvent.nothingSelected(parent));
            }

            private void emit(SelectionEvent event) {
                // The && short-circuits, so handled is never called for a subscriber that has
                // already left.
                if (!subscriber.isUnsubscribed() && handled.call(event)) {
                    subscriber.onNext(event);
                }
            }
        });
        // Runs on the main thread and removes the listener installed above.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnItemSelectedListener(null);
            }
        });
    }
}
