/*
 * Connects the recall views to RecallModelImpl. Each load is delegated to the model with a single
 * shared callback, which routes each result to the matching view. The notice view is fixed in the
 * constructor, while the news view is attached by the first loadNews call that passes a non-null
 * view. A result whose view is not attached is only logged.
 */
package com.galnovel.carchain.mvp.homepage.presenter;

import android.util.Log;

import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.mvp.homepage.model.RecallModel;
import com.galnovel.carchain.mvp.homepage.model.RecallModelImpl;
import com.galnovel.carchain.mvp.homepage.view.RecallNewsView;
import com.galnovel.carchain.mvp.homepage.view.RecallNoticeView;

import java.util.List;

public class RecallPresenterImpl implements RecallPresenter {
    private String tag = "HomepageRecallNoticePersenter";
    private RecallModel model;
    private RecallNoticeView noticeView;
    private RecallNewsView newsView;

    public RecallPresenterImpl(RecallNoticeView noticeView) {
        this.noticeView = noticeView;
        model = new RecallModelImpl();
    }

    /**
     * One callback instance serves both fetches, so an error from either load is shown on every
     * view that is attached.
     */
    public RecallCallback callback = new RecallCallback() {
        @Override
        public void onNoticesLoaded(List<RecallNoticeBean> notices) {
            if (noticeView == null) {
                Log.e(tag, "请实现IHomePageNoticeView接口后，传入后重试");
            } else {
                noticeView.showNotices(notices);
            }
        }

        @Override
        public void onNewsLoaded(List<RecallNewsBean> news) {
            if (newsView == null) {
                Log.e(tag, "请实现IHomePageNewsView接口后，传入后重试");
            } else {
                newsView.showNews(news);
            }
        }

        @Override
        public void onError(String msg) {
            if (newsView != null) {
                newsView.showError(msg);
            }
            if (noticeView != null) {
                noticeView.showError(msg);
            }
        }
    };

    @Override
    public void loadNotices(int page, int pageSize) {
        model.fetchNotices(page, pageSize, callback);
    }

    @Override
    public void loadNews(int page, int pageSize, RecallNewsView newView) {
        // Only the first non-null view is kept. A later call with a different view still loads
        // news, but the result goes to the original view.
        if (newView != null && newsView == null) {
            this.newsView = newView;
        }
        model.fetchNews(page, pageSize, callback);
    }
}
