/*
 * Turns clicks on an AdapterView's items into ItemClickEvents. Nothing is emitted on subscribe;
 * only clicks after it. Each subscription installs a listener and a cleanup that clears it. A
 * later subscriber replaces an earlier one's listener.
 */
package com.galnovel.carchain.rxwidget;

import android.view.View;
import android.widget.AdapterView;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

/**
 * Emits an ItemClickEvent for each click on an item. Unsubscribing removes the listener.
 */
final class ItemClickOnSubscribe implements Observable.OnSubscribe<ItemClickEvent> {
    private final AdapterView<?> view;

    ItemClickOnSubscribe(AdapterView<?> view) {
        this.view = view;
    }

    @Override
    public void call(final Subscriber<? super ItemClickEvent> subscriber) {
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View clicked, int position, long id) {
                // Drops clicks that arrive after unsubscribe but before the cleanup has run on the
                // main thread.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(new ItemClickEvent(parent, clicked, position, id));
                }
            }
        });
        // Runs on the main thread and clears the item-click listener.
        subscriber.add(new MainThreadSubscription() {
            @Override
            protected void onUnsubscribe() {
                view.setOnItemClickListener(null);
            }
        });
    }
}
