/*
 * View contract for showing a list of recall news, plus errors.
 */
package com.galnovel.carchain.mvp.homepage.view;

import com.galnovel.carchain.bean.RecallNewsBean;

import java.util.List;

/**
 * 召回新闻
 */
public interface RecallNewsView extends RecallBaseView{

    void showNews(List<RecallNewsBean> news);

}
