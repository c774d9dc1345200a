/*
 * Adapts an RxJava Observer to callbacks for responses wrapped in BaseEntity. onNext casts each
 * item to BaseEntity and hands it to handleEntity. handleEntity hides the progress indicator, then
 * calls onSuccess or onBusinessError. onError also hides progress, sorts the throwable into
 * network or other, and calls handleError. Subclasses must implement onSuccess and handleError and
 * may override onBusinessError and the progress hooks.
 */
package com.galnovel.carchain.mvp.retrofit.callback;

import android.accounts.NetworkErrorException;

import com.galnovel.carchain.bean.BaseEntity;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import rx.Observer;

/**
 * Description:  http结果回调
 *
 * 成功：执行{@link ResultSubscriber#handleEntity}，业务成功时执行{@link ResultSubscriber#onSuccess},否则执行{@link ResultSubscriber#onBusinessError}
 * 失败：执行方法{@link ResultSubscriber#handleError}
 */
public abstract class ResultSubscriber<T> implements Observer {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        hideProgress();
        try {
            // These five types count as network errors. Any other throwable, including a
            // ResultException from the converter, is passed with isNetWorkError false.
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof SocketTimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                handleError(e, true);
            } else {
                handleError(e, false);
            }
        } catch (Exception e1) {
            // An exception thrown by handleError is only printed, so it never goes back into the
            // Observable chain.
            e1.printStackTrace();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onNext(Object o) {
        // An item that is not a BaseEntity fails this cast with ClassCastException before any
        // callback runs.
        handleEntity((BaseEntity) o);
    }

    public void handleEntity(BaseEntity<T> response)  {
        hideProgress();
        // isSuccess alone picks the callback. An exception from onSuccess is printed and passed
        // to handleError; one from onBusinessError is only printed.
        if (response.isSuccess()) {
            try {
                onSuccess(response);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    handleError(e, false);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        } else {
            try {
                onBusinessError(response);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    protected abstract void onSuccess(BaseEntity<T> response) throws Exception;

    /**
     * Empty by default, so a response whose isSuccess is false produces no visible effect unless a
     * subclass overrides this.
     */
    protected void onBusinessError(BaseEntity<T> entity) throws Exception {
    }

    protected abstract void handleError(Throwable ex, boolean isNetWorkError) throws Exception;

    /**
     * showProgress and hideProgress only forward to onShowProgress and onHideProgress, which are
     * empty by default; subclasses override the on* hooks to drive a progress view.
     */
    protected void showProgress() {
        onShowProgress();
    }

    protected void hideProgress() {
        onHideProgress();
    }

    public void onShowProgress() {
    }

    public void onHideProgress() {
    }

}
