/*
 * Callbacks a screen implements to show loading, error, message and empty states.
 */
package com.galnovel.carchain.view;

public interface LoadingStateView {

    void showLoading();

    void hideLoading();

    void showError(String message);

    void showMessage(String message);

    void showEmpty();
}
