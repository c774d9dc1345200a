/*
 * View contract for showing a list of recall notices, plus errors.
 */
package com.galnovel.carchain.mvp.homepage.view;

import com.galnovel.carchain.bean.RecallNoticeBean;

import java.util.List;

/**
 * 车型召回通告
 */
public interface RecallNoticeView extends RecallBaseView{

    void showNotices(List<RecallNoticeBean> notices);

}
