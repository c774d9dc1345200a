/*
 * Presenter contract that starts paged loads of recall notices and recall news; a news load also
 * supplies the view that will show the news.
 */
package com.galnovel.carchain.mvp.homepage.presenter;

import com.galnovel.carchain.mvp.homepage.view.RecallNewsView;

public interface RecallPresenter {
    /**
     * 获取全部召回通告
     */
    void loadNotices(int page, int pageSize);

    /**
     * 加载召回新闻
     * @param newsView
     */
    void loadNews(int page, int pageSize, RecallNewsView newsView);
}
