package com.galnovel.carchain.rxcore;

/**
 * Argument checks for the rx bindings.
 */
public final class Preconditions {

    /**
     * Throws NullPointerException with the message when value is null.
     */
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
