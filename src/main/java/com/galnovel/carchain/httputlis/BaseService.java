/*
 * Base for service classes: applySchedulers makes an observable subscribe and unsubscribe on the
 * RxJava IO scheduler and deliver results on the Android main thread.
 */
package com.galnovel.carchain.httputlis;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Service基类
 */
public class BaseService {

    // 切换请求与回调所在的线程
    protected <T> Observable<T> applySchedulers(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }
}
