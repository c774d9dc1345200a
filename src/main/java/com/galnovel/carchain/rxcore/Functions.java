/*
 * Holds ready-made Func0 and Func1 values shaped like the handled parameters of
 * HandledSelectionOnSubscribe and HandledSelectionEventOnSubscribe. Each ignores its input and
 * returns the shared Boolean.TRUE.
 */
package com.galnovel.carchain.rxcore;

import com.galnovel.carchain.rxwidget.SelectionEvent;

import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Default "handled" functions of the rx bindings: every event counts as handled.
 */
public final class Functions {

    public static final Func0<Boolean> DEFAULT_HANDLED = new Func0<Boolean>() {
        @Override
        public Boolean call() {
            return Boolean.TRUE;
        }
    };

    /**
     * The event argument is never read, so a null event still yields TRUE.
     */
    public static final Func1<SelectionEvent, Boolean> DEFAULT_EVENT_HANDLED = new Func1<SelectionEvent, Boolean>() {
        @Override
        public Boolean call(SelectionEvent event) {
            return Boolean.TRUE;
        }
    };
}
