/*
 * Contract for loading one page of recall notices or recall news and reporting the outcome through
 * a RecallCallback.
 */
package com.galnovel.carchain.mvp.homepage.model;

import com.galnovel.carchain.mvp.homepage.presenter.RecallCallback;

public interface RecallModel {
    void fetchNotices(int page, int pageSize, RecallCallback callback);
    void fetchNews(int page, int pageSize, RecallCallback callback);
}
