package com.galnovel.carchain.httputlis;

import rx.g_2;
import rx.schedulers.Schedulers;

/**
 * Service基类
 */
public class BaseService {

    // 切换请求与回调所在的线程
    protected <T> g_2<T> applySchedulers(g_2<T> observable) {
        return observable.d(Schedulers.io())
                .g(Schedulers.io())
                .a(rx.a.b.a_2.a());
    }
}
