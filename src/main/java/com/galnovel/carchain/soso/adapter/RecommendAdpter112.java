/*
 * Binds search-result answers into rows with avatar, author name, role label and badge,
 * HTML-rendered content, formatted time and a like count. Tapping the content opens
 * Recommend_CarQuizAll_Activity for the answer's question. Tapping the count sends a like through
 * ApiRepository; on a 200 status it raises the count, marks the item liked and plays a "+1"
 * GoodView animation. A stored "user_id" of -1 sends no like request and shows a login prompt
 * instead.
 */
package com.galnovel.carchain.soso.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.HomeAllSoSoBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

import java.util.List;

import rx.functions.Action1;

public class RecommendAdpter112 extends BaseQuickAdapter<HomeAllSoSoBean.DataBean.AnswerListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private final Context context;
    private int userId;
    @Nullable
    private List<HomeAllSoSoBean.DataBean.AnswerListBean> answerList;
    /**
     * Overwritten with each item convert binds, so it holds the most recently bound row, not a
     * clicked one.
     */
    private HomeAllSoSoBean.DataBean.AnswerListBean currentItem;
    private ApiRepository httpService;

    public RecommendAdpter112(Context context, @LayoutRes int layoutResId, @Nullable List<HomeAllSoSoBean.DataBean.AnswerListBean> data) {
        super(layoutResId, data);
        this.context = context;
        this.answerList = data;
        // Read once here; the like-colour check and the click's login check use this value, while
        // the request reads the preference again.
        userId = SpUtils.getInt(context, "user_id");
        httpService = new ApiRepository();

    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeAllSoSoBean.DataBean.AnswerListBean item) {
        this.currentItem = item;
        BGAImageView bgaImageView = helper.getView(R.id.recommend_recyclerview2_userimage);
        TextView textView = helper.getView(R.id.recommend_recyclerview2_usertext);
        TextView textView1 = helper.getView(R.id.recommend_recyclerview2_carsize);
        final TextView textView2 = helper.getView(R.id.recommend_recyclerview2_likenumint);
        TextView textView3 = helper.getView(R.id.recommend_recyclerview2_data);
        TextView textView4 = helper.getView(R.id.recommend_recyclerview2_text);
        ImageView aiv1 = helper.getView(R.id.recommend_recyclerview2_userimagetype);

        // The red count and like icon mark an answer this user has liked, and the layout's grey
        // count without an icon one not liked. They are applied only for a logged-in user.
        if (userId != -1) {
            // Any non-zero flag counts as liked.
            if (item.getUser_has_zan() != 0) {
                textView2.setTextColor(Color.RED);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.checklike);
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView2.setCompoundDrawables(drawable, null, null, null);
            } else {
                textView2.setTextColor(Color.parseColor("#ADADAD"));
                // Clearing the drawable matters because rows are recycled and may still show the
                // icon from a liked answer.
                textView2.setCompoundDrawables(null, null, null, null);
            }
        }
        // Role 0 hides the badge and clears the label. Roles 1–4 map to owner, media, expert and
        // enterprise. Other values leave the recycled views as they were.
        int role = item.getRole();
        if (role == 0) {
            aiv1.setVisibility(View.GONE);
            textView1.setText("");
        } else if (role == 1) {
            aiv1.setVisibility(View.VISIBLE);
            textView1.setText("车主解答");
            aiv1.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            textView1.setText("媒体官方号");
            aiv1.setVisibility(View.VISIBLE);
            aiv1.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            textView1.setText("专家解答");
            aiv1.setVisibility(View.VISIBLE);
            aiv1.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            aiv1.setVisibility(View.VISIBLE);
            aiv1.setImageResource(R.mipmap.aca_enterprise);
            textView1.setText("企业解答");
        }
        ImageLoader.loadImage(context, item.getUser_pic(), bgaImageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        textView.setText(item.getUser_name());
        // The content is parsed as HTML, so its tags are rendered rather than shown as text.
        textView4.setText(Html.fromHtml(item.getContent()));
        textView3.setText(DateUtils.formatTime(item.getCreated_at()));
        // Appending "" passes a String; setText(int) would look the count up as a string resource
        // id instead.
        textView2.setText(item.getZan_count() + "");

        // Set on every bind so it opens the question of the item bound now; the id is sent as a
        // String under "questioninfo".
        textView4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                intent.putExtra("questioninfo", String.valueOf(item.getQuestion_id()));
                context.startActivity(intent);
            }
        });
        textView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (userId != -1) {
                    // A fresh GoodView per click shows the "+1" animation over the tapped view v.
                    final GoodView goodView = new GoodView(context);
                    // This local shadows the field and re-reads the preference, so the request
                    // carries the id stored at click time.
                    int userId = SpUtils.getInt(context, "user_id");

                    // The request is sent whether or not the item is already marked liked; any
                    // non-200 status is reported with the "已点过赞" toast and leaves the count as is.
                    httpService.likeAnswer(userId, item.getId())
                            .subscribe(new Action1<SeriesScoreBean>() {
                                @Override
                                public void call(SeriesScoreBean value) {
                                    handleResult(value);
                                }

                                public void handleResult(SeriesScoreBean value) {
                                    // 200 means the like was accepted. The item's zan_count is
                                    // raised by one (5 becomes 6) and shown, and the item is
                                    // marked liked, so a rebind shows the same.
                                    if (value.getStatus() == 200) {
                                        item.setZan_count(item.getZan_count() + 1);
                                        item.setUser_has_zan(1);
                                        textView2.setText(item.getZan_count() + "");
                                        textView2.setTextColor(Color.RED);
                                        goodView.setText("+1");
                                        goodView.show(v);
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.checklike);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        textView2.setCompoundDrawables(drawable, null, null, null);
                                        // The toast shows the message returned in the response.
                                        ToastUtils.show(value.getMsg());
                                    } else {
                                        ToastUtils.show("已点过赞");
                                    }
                                }
                            }, ErrorHandler.getInstance());
                } else {
                    // With userId -1 no request is made and a login prompt is shown.
                    ToastUtils.show("请先登录");
                }
            }
        });
    }

    /**
     * Empty body; the content and count listeners set in convert handle those taps.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
