/*
 * Wraps either an answer or a question as one row of a multi-type list, and reports which of the
 * two it holds through getItemType.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import com.galnovel.carchain.bean.AnswerListBean;
import com.galnovel.carchain.bean.QuestionAnswerthBean;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnswerItem implements MultiItemEntity {
    public static final int TYPE_ANSWER = 1;
    public static final int TYPE_QUESTION = 2;

    public AnswerListBean answer;
    public QuestionAnswerthBean.DataBean.QuestionBean question;
    private int itemType;

    public AnswerListBean getAnswer(){
        return answer;
    }

    /**
     * Each setter also fixes the row type, so if both setters are called the last one decides the
     * type.
     */
    public void setAnswer(AnswerListBean answer) {
        this.answer = answer;
        this.itemType = TYPE_ANSWER;
    }

    public QuestionAnswerthBean.DataBean.QuestionBean getQuestion() {
        return question;
    }

    public void setQuestion(QuestionAnswerthBean.DataBean.QuestionBean question) {
        this.question = question;
        this.itemType = TYPE_QUESTION;
    }

    @Override
    public int getItemType() {
        // itemType stays 0 when the public fields are assigned directly instead of through the
        // setters; then a non-null question gives TYPE_QUESTION and anything else, including both
        // fields null, gives TYPE_ANSWER.
        return itemType != 0 ? itemType : (question != null ? TYPE_QUESTION : TYPE_ANSWER);
    }
}
