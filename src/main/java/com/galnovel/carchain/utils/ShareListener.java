package com.galnovel.carchain.utils;

/**
 * Listener type of the screens' share helpers. The screens only declare fields of this type;
 * ShareUtils reports nothing back, so it has no callbacks.
 */
public interface ShareListener {
}
