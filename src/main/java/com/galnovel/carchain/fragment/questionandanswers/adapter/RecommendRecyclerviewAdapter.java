/*
 * Binds reply comments on an answer from the recommend_comment_activity1 layout: author avatar,
 * name, certification text, content, formatted date and like count. The adapter starts with no
 * data, and the list is supplied later through BaseQuickAdapter. Every bind resets the like view
 * to the layout's own colors and drawables, saved on the view's tag the first time it is used, so
 * a recycled row carries no other row's liked style. A like tap by a logged-in reader calls
 * likeReply and, on status 200, styles the view as liked and shows the count plus one.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ListByAnweridBean;
import com.galnovel.carchain.bean.ScoreBean;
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
 * Description:  评论列表适配器
 */

public class RecommendRecyclerviewAdapter extends BaseQuickAdapter<ListByAnweridBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Re-read from preferences on every bind; -1 is treated as not logged in.
     */
    private int userId;
    private ApiRepository answerApi;


    public RecommendRecyclerviewAdapter(Context context) {
        // Null data means the adapter starts empty.
        super(R.layout.recommend_comment_activity1, null);
        this.context = context;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Assigned once in the constructor; used for preferences, resources and launching screens.
     */
    private final Context context;

    @Override
    protected void convert(BaseViewHolder helper, final ListByAnweridBean.DataBean item) {
        answerApi = new ApiRepository();
        /*获取登录用户的id*/
        userId = SpUtils.getInt(context, "user_id");
        /*回复的人的头像*/
        BGAImageView imageView = helper.getView(R.id.recommend_comment_commentuserimage);
        /*单击事件跳转至用户的私信页*/
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author's id reaches the private-letter screen through preferences under
                // usertype_id.
                SpUtils.putInt(context, "usertype_id", item.getUser_id());
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });
        /*回复人的姓名*/
        TextView name = helper.getView(R.id.recommend_comment_commendusername);
        /*回复人的认证信息*/
        TextView title = helper.getView(R.id.recommend_comment_commendusertitle);
        /*评论人获取的点赞数*/
        final TextView likenumber = helper.getView(R.id.recommend_comment_commentlikenumber);
        /*回复的内容*/
        TextView recommend = helper.getView(R.id.recommend_comment_comment);
        /*时间的获取*/
        TextView timer = helper.getView(R.id.recommend_comment_commenttimer);
        /*回复的条数*/
        TextView commentnumber = helper.getView(R.id.recommend_comment_commentnumber);
        name.setText(item.getUser_name());
        title.setText(item.getCertified_info());
        likenumber.setText(" " + item.getZan_count());
        // The tag holds {text colors, four compound drawables}, taken from this view on its first
        // bind before any like styling and reused on later binds.
        Object[] likeDefaults = (Object[]) likenumber.getTag(R.id.recommend_comment_commentlikenumber);
        if (likeDefaults == null) {
            likeDefaults = new Object[]{likenumber.getTextColors(), likenumber.getCompoundDrawables()};
            likenumber.setTag(R.id.recommend_comment_commentlikenumber, likeDefaults);
        }
        // Every bind goes back to the default look; no field of the item decides a liked style
        // here.
        likenumber.setTextColor((ColorStateList) likeDefaults[0]);
        Drawable[] likeDrawables = (Drawable[]) likeDefaults[1];
        likenumber.setCompoundDrawables(likeDrawables[0], likeDrawables[1], likeDrawables[2], likeDrawables[3]);
        recommend.setText(item.getContent());
        String StartDate = DateUtils.formatDate(item.getCreated_at());
        timer.setText(StartDate);
        /*回复条数的点击事件*/
        commentnumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        /*点赞*/
        likenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userId != -1) {
                    final GoodView goodView = new GoodView(context);
                    // Errors on the request stream go to the shared ErrorHandler.
                    answerApi.likeReply(userId, item.getId())
                            .subscribe(new Action1<ScoreBean>() {
                                @Override
                                public void call(ScoreBean result) {
                                    handleResult(result);
                                }

                                public void handleResult(ScoreBean bean) {
                                    if (bean.getStatus() == 200) {
                                        // The item's count is not changed, so e.g. 5 shows " 6"
                                        // until the row is bound again, which shows " 5" in the
                                        // default style.
                                        likenumber.setText(" " + (item.getZan_count() + 1));
                                        likenumber.setTextColor(Color.RED);
                                        goodView.setText("+1");
                                        goodView.show(view);
                                        Drawable dra = context.getResources().getDrawable(R.mipmap.checklike);
                                /*需要设置这个drawable本身的大小，不然设置无效*/
                                        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                                        likenumber.setCompoundDrawables(dra, null, null, null);
                                        ToastUtils.show(bean.getMsg());
                                    } else {
                                        // Any non-200 status shows this fixed toast, not the
                                        // server's message.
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
