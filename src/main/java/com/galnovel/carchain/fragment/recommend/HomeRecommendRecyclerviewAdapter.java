/*
 * Shows a list of comment rows, each with the author's name, avatar, text, time and like count, in
 * a RecyclerView row built from recommend_comment_activity1. On each bind, convert fills the row,
 * wires its click handlers, and resets the like view to its saved defaults. Tapping the avatar or
 * the reply tag opens the private-letter screen for that user. Tapping the like count sends a like
 * request when a user id is stored. On success it turns the count red, adds one, and changes the
 * icon.
 */
package com.galnovel.carchain.fragment.recommend;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ListByCidBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

/**
 * 首页推荐下的每个条目
 */

public class HomeRecommendRecyclerviewAdapter extends BaseQuickAdapter<ListByCidBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * apiClient and userId are reassigned at the start of every convert call and shared by all
     * rows, so a like click uses whatever the latest bind stored.
     */
    private final Context context;
    private ApiRepository apiClient;
    private int userId;


    /**
     * The adapter starts with no data; every row inflates recommend_comment_activity1.
     */
    public HomeRecommendRecyclerviewAdapter(Context context) {
        super(R.layout.recommend_comment_activity1, null);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final ListByCidBean.DataBean item) {
        apiClient = new ApiRepository();
        // A stored value of -1 counts as signed out in the like handler below.
        userId = SpUtils.getInt(context, "user_id");
        helper.getView(R.id.recommend_comment_commentuserimage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target user id is handed over through preferences under usertype_id, not
                // through the intent, so it must be written before the activity starts.
                SpUtils.putInt(context, "usertype_id", item.getUser_id());
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });

        TextView userName = helper.getView(R.id.recommend_comment_commendusername);
        TextView userName1 = helper.getView(R.id.recommend_comment_commendusername1);
        TextView userTitle = helper.getView(R.id.recommend_comment_commendusertitle);
        userName.setText(item.getUser_name());
        userName1.setText(item.getUser_name());
        // Without certification info (null or empty), only the plain name view shows; otherwise
        // the second name view and the title view replace it.
        if (TextUtils.isEmpty(item.getCertified_info())) {
            userName.setVisibility(View.VISIBLE);
            userTitle.setVisibility(View.GONE);
            userName1.setVisibility(View.GONE);
        } else {
            userTitle.setVisibility(View.VISIBLE);
            userName1.setVisibility(View.VISIBLE);
            userName.setVisibility(View.GONE);
            userTitle.setText(item.getCertified_info());
        }

        final TextView likeCountView = helper.getView(R.id.recommend_comment_commentlikenumber);
        TextView finalComment = helper.getView(R.id.recommend_comment_comment);
        TextView replyComment = helper.getView(R.id.recommend_comment_comment1);
        TextView timerView = helper.getView(R.id.recommend_comment_commenttimer);
        TextView commentCount = helper.getView(R.id.recommend_comment_commentnumber);//评论数
        likeCountView.setText(" " + item.getZan_count());
        // The first bind of this view saves its original text colours and compound drawables in a
        // tag keyed by the view's own id.
        if (likeCountView.getTag(R.id.recommend_comment_commentlikenumber) == null) {
            likeCountView.setTag(R.id.recommend_comment_commentlikenumber, new Object[]{likeCountView.getTextColors(), likeCountView.getCompoundDrawables()});
        }
        Object[] likeDefaults = (Object[]) likeCountView.getTag(R.id.recommend_comment_commentlikenumber);
        // Views are recycled, so each bind restores the saved defaults; otherwise a row liked
        // earlier would pass its red text and checked icon to another item.
        likeCountView.setTextColor((ColorStateList) likeDefaults[0]);
        // getCompoundDrawables returns four entries in the order left, top, right, bottom, which
        // is the order setCompoundDrawables expects.
        Drawable[] likeIcons = (Drawable[]) likeDefaults[1];
        likeCountView.setCompoundDrawables(likeIcons[0], likeIcons[1], likeIcons[2], likeIcons[3]);

        // A to_user_id of 0 marks a comment that replies to no one; otherwise the text is
        // prefixed, e.g. to_user_name "A" and content "ok" give "@A:ok".
        if (item.getTo_user_id() == 0) {
            finalComment.setText(item.getContent());
            replyComment.setVisibility(View.GONE);
        } else {
            replyComment.setVisibility(View.VISIBLE);
            finalComment.setText("@"+item.getTo_user_name()+":"+item.getContent());
            replyComment.setText("@"+item.getTo_user_name() + ":");
        }
        // This listener is attached even when the reply tag is hidden; it stores the replied-to
        // user's id under usertype_id before opening the profile.
        replyComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.putInt(context, "usertype_id", item.getTo_user_id());
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });
        timerView.setText(DateUtils.formatTime(item.getCreated_at()));

        commentCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        //点赞
        likeCountView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                // The like request is only sent when a user id other than -1 was read on the
                // latest bind.
                if (userId != -1) {

                    final GoodView goodView = new GoodView(context);

                    apiClient.likeArticleReply(userId, item.getId())

                            .subscribe(new Action1<QuestionZanBean>() {
                                @Override
                                public void call(QuestionZanBean self) {

                                    onResponse(self);
                                }

                                public void onResponse(QuestionZanBean self) {
                                    //将点赞数量加一并且将字体颜色变为红色
                                    if (self.getStatus() == 200) {

                                        // The bean's count is not changed here, e.g. zan_count 4
                                        // shows " 5" now, but a later rebind shows " 4" again with
                                        // the default colour and icon.
                                        likeCountView.setText(" " + (item.getZan_count() + 1));
                                        likeCountView.setTextColor(Color.RED);
                                        goodView.setText("+1");
                                        goodView.show(view);
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.checklike);
                                        //第一个 0 表示图片的距离左边的距离，第二个表示上边的距离，第三个为图片长度，第四个为图片的高度
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        //修改Drawable的位置
                                        likeCountView.setCompoundDrawables(drawable, null, null, null);
                                        ToastUtils.show(self.getMsg());
                                    } else {
                                        // Every non-200 status is reported as already liked.
                                        ToastUtils.show("已点过赞");
                                    }
                                }
                            }, ErrorHandler.getInstance());

                } else {
                    ToastUtils.show("请先登录");
                }
            }


        });

    }
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


    }


}
