/*
 * Fetches pages of recall notices and recall news from the remote API and passes the outcome to a
 * RecallCallback. Both methods build their request from the shared ApiClient and run the same
 * RxJava pipeline. They differ only in the endpoint and in which callback method receives the
 * list.
 */
package com.galnovel.carchain.mvp.homepage.model;

import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.mvp.homepage.presenter.RecallCallback;
import com.galnovel.carchain.mvp.retrofit.ApiClient;
import com.galnovel.carchain.mvp.retrofit.callback.ResultSubscriber;
import com.galnovel.carchain.utils.ParamsBuilder;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecallModelImpl implements RecallModel {

    @Override
    public void fetchNotices(int page, int pageSize, final RecallCallback callback) {
        // The ParamsBuilder map is sent as extra query parameters after page and pageSize. The
        // call runs on the io scheduler and is observed on the Android main thread, so the
        // callback methods below run on the UI thread and the presenter's views can be updated
        // directly.
        ApiClient.getInstance().getApi().getNoticeAll(
                page, pageSize, new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<RecallNoticeBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<RecallNoticeBean>> result) throws Exception {
                        // The response's data list is handed over as is, with no null or empty
                        // check, so the view receives whatever the server returned.
                        callback.onNoticesLoaded(result.getData());
                    }

                    @Override
                    protected void handleError(Throwable e, boolean isNetworkError) throws Exception {
                        // ResultSubscriber decides whether a failure counts as a network error.
                        // Only that case gets the fixed retry prompt; any other error has its
                        // exception message appended to a prefix.
                        if (isNetworkError) {
                            callback.onError("请检查网络后重试");
                        } else {
                            callback.onError("错误信息：" + e.getMessage());
                        }
                    }
                });
    }

    @Override
    public void fetchNews(int page, int pageSize, final RecallCallback callback) {
        ApiClient.getInstance().getApi().getNewsAll(
                page, pageSize, new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<RecallNewsBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<RecallNewsBean>> result) throws Exception {
                        callback.onNewsLoaded(result.getData());
                    }

                    @Override
                    protected void handleError(Throwable e, boolean isNetworkError) throws Exception {
                        if (isNetworkError) {
                            callback.onError("请检查网络后重试");
                        } else {
                            callback.onError("错误信息：" + e.getMessage());
                        }
                    }
                });
    }
}
