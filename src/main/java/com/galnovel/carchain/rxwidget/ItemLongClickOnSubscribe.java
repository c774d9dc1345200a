/*
 * Turns long clicks on an AdapterView's items into AdapterItemEvents, with the same subscribe and
 * cleanup steps as ItemClickOnSubscribe. The long-click listener must also return a result to the
 * view.
 */
package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits an AdapterItemEvent for each long click on an item and reports the long click as
 * consumed. Unsubscribing removes the listener.
 */
final class ItemLongClickOnSubscribe implements Observable.OnSubscribe<AdapterItemEvent> {
    private final AdapterView<?> view;

    ItemLongClickOnSubscribe(AdapterView<?> view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super AdapterItemEvent> subscriber) {
        view.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View clicked, int position, long id) {
                // The event is skipped once the subscriber has left, but the return below still
                // happens.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(new AdapterItemEvent(parent, clicked, position, id));
                }
                // Returns true on every call, even when nothing was emitted, so the AdapterView
                // treats each long click as handled and does no handling of its own for it.
                return true;
            }
        });
        // Clears the long-click listener on the main thread.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnItemLongClickListener(null);
            }
        });
    }
}
