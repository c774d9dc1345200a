/*
 * Reports a loaded list of question answers, or the exception that stopped the load.
 */
package com.galnovel.carchain.fragment.questionandanswers.callback;

import com.galnovel.carchain.bean.QuestionAnswerthBean;

import java.util.List;

public interface QuestionCallback {
    void onSuccess(List<QuestionAnswerthBean.DataBean> date);

    void onError(Exception e);
}
