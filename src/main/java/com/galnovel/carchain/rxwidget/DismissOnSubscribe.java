/*
 * Bridges an AutoCompleteTextView's item-click callback into an RxJava 1 Observable. Each
 * subscription runs call once, which installs a forwarding listener and registers cleanup that
 * removes it. The view has a single item-click slot, so a later subscription replaces an earlier
 * one's listener.
 */
package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits an AdapterItemEvent each time a suggestion is picked from the drop-down, which closes
 * it. Unsubscribing removes the listener.
 */
final class DismissOnSubscribe implements Observable.OnSubscribe<AdapterItemEvent> {
    private final AutoCompleteTextView view;

    DismissOnSubscribe(AutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super AdapterItemEvent> subscriber) {
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
                // The listener stays in place until the main-thread cleanup runs, so clicks in
                // that gap are dropped instead of reaching a finished subscriber.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(new AdapterItemEvent(parent, clicked, position, id));
                }
            }
        });
        // MainThreadSubscription runs onUnsubscribe on the main thread, where view listeners must
        // be changed.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                // Clearing the listener also drops its reference to the subscriber.
                view.setOnItemClickListener(null);
            }
        });
    }
}
