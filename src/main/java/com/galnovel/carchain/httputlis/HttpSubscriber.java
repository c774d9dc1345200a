/*
 * Base RxJava observer that routes each result to the subclass's onSuccess or onFailure and calls
 * hideLoading first. onNext passes the value to onSuccess, and any exception thrown there goes to
 * onFailure as a non-network error. onError flags connection, timeout and unknown-host failures as
 * network errors. Exceptions thrown by these callbacks are printed and swallowed, so they never
 * propagate back into the stream.
 */
package com.galnovel.carchain.httputlis;

import android.accounts.NetworkErrorException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rx.Observer;

public abstract class HttpSubscriber<T> implements Observer<T> {
    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        hideLoading();
        try {
            onSuccess(t);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                onFailure(e, false);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        hideLoading();
        try {
            if (throwable instanceof ConnectException
                    || throwable instanceof TimeoutException
                    || throwable instanceof SocketTimeoutException
                    || throwable instanceof NetworkErrorException
                    || throwable instanceof UnknownHostException) {
                onFailure(throwable, true);
            } else {
                onFailure(throwable, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * showLoading and hideLoading only delegate to the overridable onStart and onFinish hooks,
     * which do nothing by default.
     */
    protected void showLoading() {
        onStart();
    }

    protected void hideLoading() {
        onFinish();
    }

    public void onStart() {

    }

    public void onFinish() {

    }

    protected abstract void onSuccess(T t) throws Exception;

    protected abstract void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
