/*
 * Receives the model's results: one method for each list type, plus a shared error path that
 * carries a message ready to display.
 */
package com.galnovel.carchain.mvp.homepage.presenter;

import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.RecallNoticeBean;

import java.util.List;

public interface RecallCallback {
    void onNoticesLoaded(List<RecallNoticeBean> notices);
    void onNewsLoaded(List<RecallNewsBean> news);
    void onError(String msg);
}
