/*
 * Activity that implements both recall view contracts and passes itself to RecallPresenterImpl as
 * the notice view. On creation it requests page 1 of notices with a page size of 10. It never
 * calls loadNews, so it is never attached as the news view. Notice results and errors reach it on
 * the main thread through the presenter's callback.
 */
package com.galnovel.carchain.mvp.homepage.view;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.mvp.homepage.presenter.RecallPresenter;
import com.galnovel.carchain.mvp.homepage.presenter.RecallPresenterImpl;

import java.util.List;

public class TestActivity extends Activity implements RecallNewsView, RecallNoticeView{
    private RecallPresenter presenter;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 显示布局
        setContentView(R.layout.activity_test);

        // 初始化presenter，并传入view
        presenter = new RecallPresenterImpl(this);

        // 加载通告
        presenter.loadNotices(1,10);
    }

    @Override
    public void showNews(List<RecallNewsBean> news) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showNotices(List<RecallNoticeBean> notices) {
    }
}
