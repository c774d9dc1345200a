/*
 * Shared error display for recall views, called with a message ready to show.
 */
package com.galnovel.carchain.mvp.homepage.view;

public interface RecallBaseView {
    void showError(String msg);
}
