/*
 * Renders one row per DataBean: the question title, the HTML of the first entry in answerList, a
 * formatted creation date, and three labelled counters. Tapping the title or the answer text opens
 * Recommend_CarQuizAll_Activity with the question id passed as the string extra "questioninfo".
 * The constructor passes no data, so rows appear only once the activity supplies its list through
 * setNewData.
 */
package com.galnovel.carchain.mine.user.answer4.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.QuestionAnswerthBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 我的回答adapter
 */
public class Mine_SoSoAdapter extends BaseQuickAdapter<QuestionAnswerthBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The activity passes itself here, so the startActivity calls in the click listeners run from
     * an Activity context.
     */
    private Context context;

    public Mine_SoSoAdapter(Context context) {
        // The null data argument starts the adapter with no rows.
        super(R.layout.mine_answer_recyclerview_adapter, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final QuestionAnswerthBean.DataBean item) {
        // The view with the _answer id receives the question title, and the view with the _quiz id
        // receives the answer content, as the setText calls below show.
        TextView tvQuiz = baseViewHolder.getView(R.id.mine_answer_recyclerview_answer);
        TextView tvAnwer = baseViewHolder.getView(R.id.mine_answer_recyclerview_quiz);
        TextView tvPushtime = baseViewHolder.getView(R.id.mine_answer_recyclerview_data);
        TextView tvReadcount = baseViewHolder.getView(R.id.mine_answer_recyclerview_reading);
        TextView tvComments = baseViewHolder.getView(R.id.mine_answer_recyclerview_comments);
        TextView tvLike = baseViewHolder.getView(R.id.mine_answer_recyclerview_like);
        TextView tvState = baseViewHolder.getView(R.id.mine_answer_recyclerview_state);
        tvQuiz.setText(item.getQuestion().getTitle());
        // The answer line shows only when answerList has at least one entry and then displays
        // index 0. With zero entries it is hidden.
        if (item.getAnswerList().size() > 0) {
            tvAnwer.setVisibility(View.VISIBLE);
            // Html.fromHtml turns markup in the answer content into styled text instead of showing
            // the raw tags.
            tvAnwer.setText(Html.fromHtml(item.getAnswerList().get(0).getContent()));
        } else {
            tvAnwer.setVisibility(View.GONE);
        }
        tvPushtime.setText(DateUtils.formatDate(item.getQuestion().getCreated_at()));
        // Each counter is shown as its label followed by a space and the number.
        tvReadcount.setText("阅读量 " + item.getQuestion().getRead_count()+"");
        tvComments.setText("评论 "+item.getQuestion().getComment_count()+"");
        tvLike.setText("点赞 " + item.getQuestion().getZan_count()+"");

        // The title and the answer listeners do the same thing, so either tap opens the question.
        // The id goes through String.valueOf, so an id of 42 arrives as the string "42", and the
        // receiving screen must read it as a string.
        tvQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                context.startActivity(intent);
            }
        });
        tvAnwer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
