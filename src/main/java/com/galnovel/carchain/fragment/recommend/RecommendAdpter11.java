/*
 * Binds each answer of a news item to a row showing avatar, name, role badge, HTML content, time
 * and like count. The user id is read from preferences on every bind, and the code treats -1 as no
 * logged-in user. The avatar click saves the answer author's id under "usertype_id", then opens
 * the private letter screen. A like click sends likeAnswer through ApiRepository. On status 200 it
 * updates both the item and the row, so later rebinds stay consistent.
 */
package com.galnovel.carchain.fragment.recommend;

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
import com.galnovel.carchain.bean.HomeBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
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

public class RecommendAdpter11 extends BaseQuickAdapter<HomeBean.DataBean.NewsBean.AnswerListBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener  {
    /**
     * Replaced with a new instance on every bind. A like click uses whatever instance is current
     * when it fires.
     */
    private ApiRepository api;
    /**
     * Shared by all rows, so it holds the value read in the most recent bind.
     */
    private int userId;private final Context context;
    /**
     * context is used for preferences, resources, image loading and starting activities. list may
     * be null, as marked, and is handed to BaseQuickAdapter.
     */
    public RecommendAdpter11(Context context, @LayoutRes int layoutResId, @Nullable List<HomeBean.DataBean.NewsBean.AnswerListBean> list) {
        super(layoutResId, list);

        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.DataBean.NewsBean.AnswerListBean item) {
        // Re-reading on each bind means a login or logout shows up the next time a row is bound.
        userId = SpUtils.getInt(context, "user_id");
        api = new ApiRepository();
        BGAImageView HeadImage = helper.getView(R.id.recommend_recyclerview2_userimage);
        // The listener is replaced on every bind and captures the current item, so a recycled row
        // opens the author of the answer it now shows.
        HeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author id is written before the activity starts, so it is already in
                // preferences when the new screen opens.
                SpUtils.put(context,"usertype_id",item.getUser_id());
                Intent intent = new Intent(context,Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });
        TextView username = helper.getView(R.id.recommend_recyclerview2_usertext);
        TextView usertype = helper.getView(R.id.recommend_recyclerview2_carsize);
        final TextView ZanNumber = helper.getView(R.id.recommend_recyclerview2_likenumint);
        TextView timer = helper.getView(R.id.recommend_recyclerview2_data);
        TextView comment = helper.getView(R.id.recommend_recyclerview2_text);
        ImageView role = (ImageView) helper.getView(R.id.recommend_recyclerview2_userimagetype);
        // Like styling is applied only when a user id other than -1 is stored.
        if (userId != -1) {
            // Any non-zero flag counts as liked. Zero restores the layout's grey counter without an
            // icon.
            if (0 == item.getUser_has_zan()) {
                ZanNumber.setTextColor(Color.parseColor("#ADADAD"));
                ZanNumber.setCompoundDrawables(null, null, null, null);
            } else {
                ZanNumber.setTextColor(Color.parseColor("#ff0000"));
                Drawable drawable1 = context.getResources().getDrawable(R.mipmap.checklike);
                // setCompoundDrawables draws nothing useful without bounds, so the drawable is
                // sized to its minimum width and height first.
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                ZanNumber.setCompoundDrawables(drawable1, null, null, null);
            }
        }
        // Roles 1 to 4 each pick a badge and a label. Role 0 hides the badge and clears the label,
        // and any other value leaves both views unchanged.
        if (item.getRole() == 0) {
            role.setVisibility(View.GONE);
            usertype.setText("");
        } else {
            if (item.getRole() == 1) {
                role.setVisibility(View.VISIBLE);
                usertype.setText("车主解答");
                role.setImageResource(R.mipmap.aca_owner);
            } else if (item.getRole() == 2) {
                usertype.setText("媒体官方号");
                role.setVisibility(View.VISIBLE);
                role.setImageResource(R.mipmap.aca_officialbusiness);
            } else if (item.getRole() == 3) {
                usertype.setText("专家解答");
                role.setVisibility(View.VISIBLE);
                role.setImageResource(R.mipmap.aca_specialist);
            } else if (item.getRole() == 4) {
                role.setVisibility(View.VISIBLE);
                role.setImageResource(R.mipmap.aca_enterprise);
                usertype.setText("企业解答");
            }
        }
        // A null picture URL shows the default avatar, not the image of an earlier binding.
        ImageLoader.loadImage(context, item.getUser_pic(), HeadImage, R.mipmap.defaultavatar, R.mipmap.defaultavatar);

        username.setText(item.getUser_name());
        // Content is parsed as HTML, so its tags render as formatting rather than as text.
        comment.setText(Html.fromHtml(item.getContent()));
        timer.setText(DateUtils.formatTime(item.getCreated_at()));
        // Appending "" turns the count into text. A bare int would make setText look it up as a
        // string resource ID.
        ZanNumber.setText(item.getZan_count() + "");
        ZanNumber.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                if (userId != -1) {
                    final GoodView goodView = new GoodView(context);
                    // This local shadows the field and re-reads preferences, so the request
                    // carries the id stored at click time.
                    int userId = SpUtils.getInt(context, "user_id");
                    // Success goes to the action below. Errors go to ErrorHandler's shared
                    // instance.
                    api.likeAnswer(userId, item.getId())
                            .subscribe(new Action1<SeriesScoreBean>() {

                                @Override
                                public void call(SeriesScoreBean s) {
                                    handleResponse(s);
                                }

                                public void handleResponse(SeriesScoreBean status) {
                                    // Any status other than 200 only shows the fixed already-liked
                                    // message and leaves the count alone.
                                    if (status.getStatus() == 200) {
                                        // Raises the item's count by one and marks it liked, so a
                                        // rebind shows the new count in the liked style.
                                        item.setZan_count(item.getZan_count() + 1);
                                        item.setUser_has_zan(1);
                                        // For example, a count of 5 is shown as 6.
                                        ZanNumber.setText(item.getZan_count() + "");
                                        //改变点赞改变颜色
                                        ZanNumber.setTextColor(Color.parseColor("#ff0000"));
                                        goodView.setText("+1");
                                        // Floats the "+1" text over the view that was clicked.
                                        goodView.show(v);
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.checklike);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        ZanNumber.setCompoundDrawables(drawable, null, null, null);
                                        // The toast shows the server's own message.
                                        ToastUtils.show(status.getMsg());
                                    } else {
                                        ToastUtils.show("已点过赞");
                                    }
                                }

                            }, ErrorHandler.getInstance());
                } else {
                    // With no user stored, the click only shows the login prompt and sends no
                    // request.
                    ToastUtils.show("请先登录");
                }
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
