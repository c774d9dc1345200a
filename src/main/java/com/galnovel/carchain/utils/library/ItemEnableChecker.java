package com.galnovel.carchain.utils.library;

/**
 * Implemented by a tag adapter to say which tags start out selected when the FlowTagLayout shows
 * its items.
 */
public interface ItemEnableChecker {

    boolean isSelectable(int position);
}
