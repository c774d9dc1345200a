/*
 * Binds each CommentBean.DataBean of a review list into one row: avatar, role badge, nickname or
 * nickname plus certification text, a locked star bar, average score, like count, comment text and
 * time. Every convert call creates a new httpClient and re-reads the stored "user_id" into userId.
 * The click listeners read these fields when tapped, not when bound. Tapping the avatar stores
 * that row's user id under "usertype_id", then starts Mine_MyprivateLetter_Activity1. Tapping the
 * like count calls likePost and updates that row's count view according to the response status.
 */
package com.galnovel.carchain.fragment.publicpraise.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CommentBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.cbratingview.CBRatingBar;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

/**
 * 口碑的adapter
 */
public class PublicPraise_Rcyclerview_Adapter extends BaseQuickAdapter<CommentBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Used for preferences, resources, image loading and startActivity; the intent carries no
     * FLAG_ACTIVITY_NEW_TASK, which Android accepts when this is an Activity context.
     */
    private final Context context;
    /**
     * Null until the first row is bound; each later bind replaces it with a new ApiRepository.
     */
    @Nullable
    private ApiRepository httpClient;
    /**
     * Refreshed from the "user_id" preference on every bind; while it is -1 a like tap sends
     * nothing.
     */
    private int userId;
    public PublicPraise_Rcyclerview_Adapter( Context context) {
        // Starts with no rows; they are supplied later through the base adapter's data methods.
        super(R.layout.publiccoraise_recyclerviewadapter_layout, null);
        this.context = context;
    }
    @Override
    protected void convert(final BaseViewHolder viewHolder, final CommentBean.DataBean item) {
        httpClient = new ApiRepository();
        userId = SpUtils.getInt(context, "user_id");
        TextView textView = viewHolder.getView(R.id.publicpriser_recyclerview_layout_textview);
        TextView textView1 = viewHolder.getView(R.id.publicpriser_recyclerview_layout_textview1);
        final BGAImageView imageView = viewHolder.getView(R.id.publicpriser_recyclerview_layout_imageview);//用户头像
        ImageView typeImageview = viewHolder.getView(R.id.publicpriser_recyclerview_layout_imageview_type);//类型图标
        TextView tvUsername = viewHolder.getView(R.id.publicpriser_recyclerview_layout_username);//用户名称
        TextView tvUsername1 = viewHolder.getView(R.id.publicpriser_recyclerview_layout_username1);//用户名称1
        final TextView textView3 = viewHolder.getView(R.id.publicpriser_recyclerview_layout_praise);//点赞数量
        TextView textView4 = viewHolder.getView(R.id.publicpriser_recyclerview_layout_usercartype);//认证信息
        CBRatingBar cbRatingBar = viewHolder.getView(R.id.publicpriser_recyclerview_layout_rating_bar1);// 分数
        TextView tvScoreTemp = viewHolder.getView(R.id.publicpriser_recyclerview_layout_rating_bar1_text);//平均分数
        TextView textView5 = viewHolder.getView(R.id.publicpriser_recyclerview_layout_textmssager);//留言
        TextView tvTime = viewHolder.getView(R.id.publicpraise_recycleview_layout_texttimer);//时间
        TextView textView7 = viewHolder.getView(R.id.publicpraise_recyclerview_layout_discuss);//评论内容
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                // Stored before startActivity, so the value is already saved when the activity
                // opens.
                SpUtils.put(context,"usertype_id",item.getUser_id());
                context.startActivity(intent);
            }
        });
        // Roles 1 to 4 each show their own badge image and 0 hides it; no branch touches the badge
        // for any other value, so a recycled row keeps the badge of its previous binding.
        int role = item.getRole();
        if (role == 0) {
            typeImageview.setVisibility(View.GONE);
        } else if (role == 1) {
            typeImageview.setVisibility(View.VISIBLE);
            typeImageview.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            typeImageview.setVisibility(View.VISIBLE);
            typeImageview.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            typeImageview.setVisibility(View.VISIBLE);
            typeImageview.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            typeImageview.setVisibility(View.VISIBLE);
            typeImageview.setImageResource(R.mipmap.aca_enterprise);
        }
        // Returning true consumes every touch, so the user cannot change the bar even though
        // setTouchable(true) is set below.
        cbRatingBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;//锁定滑动的方法
            }
        });
        textView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userId == -1) {

                } else {
                    // A new GoodView per tap draws the floating "+1" over the count view when the
                    // like succeeds.
                    final GoodView goodView = new GoodView(context);
                    httpClient.likePost(userId,item.getId())
                            .subscribe(new Action1<Object>() {
                                @Override
                                public void call(Object o) {
                                    handleResult((SeriesScoreBean) o);
                                }
                                public void handleResult(SeriesScoreBean result) {
                                    // Status 200 means the like was accepted; any other status is
                                    // reported as already liked.
                                    if (result.getStatus() == 200) {
                                        // The count comes from the bound item, not from the shown
                                        // text: zan_count 12 is shown as " 13", with a leading
                                        // space.
                                        textView3.setText(" " + (item.getZan_count() + 1));
                                        textView3.setTextColor(Color.RED);
                                        goodView.setText("+1");
                                        goodView.show(textView3);
                                        Drawable drawable = context.getResources().getDrawable(R.mipmap.checklike);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//必须设置图片大小，否则不显示
                                        textView3.setCompoundDrawables(drawable, null, null, null);
                                        ToastUtils.show("点赞成功");
                                    } else {
                                        ToastUtils.show("已点过赞");
                                    }
                                }
                            }, ErrorHandler.getInstance());
                }
            }
        });
        // Base look of the five-star bar; the 5.0 progress set here is overwritten on the next
        // statement.
        cbRatingBar
                .setStarCount(5)
                .useDefaultStyle()
                .setStarSpacing(0)
                .setProgress(5.0f)
                .setTouchable(true)
                .setStrokeEnabled(false)
                .setFillColor(Color.parseColor("#EBEBEB"))
                .setCoverColor(Color.parseColor("#EE0D0D"));
        // Progress is twice the total score, e.g. a total of 3.5 gives 7.0.
        cbRatingBar.setProgress((float) (item.getTotal_score() * 2));
        tvScoreTemp.setText(item.getScore_ave()+"分");
        textView3.setText("" + item.getZan_count());
        tvUsername.setText(item.getUser_nick());//用户名称
        tvUsername1.setText(item.getUser_nick());
        // Both name views receive the nickname. With empty or null certification text only
        // tvUsername is visible; otherwise tvUsername1 and the certification line are shown
        // instead.
        if (TextUtils.isEmpty(item.getCertified_info())) {
            textView4.setVisibility(View.GONE);
            tvUsername1.setVisibility(View.GONE);
            tvUsername.setVisibility(View.VISIBLE);
        } else {
            textView4.setVisibility(View.VISIBLE);
            tvUsername1.setVisibility(View.VISIBLE);
            tvUsername.setVisibility(View.GONE);
            textView4.setText(item.getCertified_info());
        }
        // textView5 and textView7 both show the same comment text.
        textView5.setText(item.getComment());//留言
        tvTime.setText(DateUtils.formatTime(item.getCreated_at()));
        textView7.setText(item.getComment());//评论内容
        // A null avatar shows the default avatar; ImageLoader also drops a load still running
        // for this view, so the image of an earlier binding does not arrive later.
        ImageLoader.loadImage(context, item.getUser_avatar(), imageView, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);

    }
    /**
     * Empty, so a whole-row tap routed here has no effect.
     */
    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    /**
     * Empty as well; avatar and like taps are handled by the listeners set in convert.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

}
