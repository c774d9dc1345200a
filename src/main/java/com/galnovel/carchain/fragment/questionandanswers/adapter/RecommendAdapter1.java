/*
 * Binds each hot-answer row: the author's avatar, name or certification line, role badge, HTML
 * content, formatted date, and reply and like counts. For a logged-in reader it also styles and
 * wires the follow icon and the liked state. convert runs on every bind and re-reads the stored
 * user id, and that id decides whether the follow and like controls are set up at all. Taps on the
 * avatar, body or comment count open other screens, passing the answer's fields as intent extras.
 * Share, follow and like act at once; follow and like go through ApiRepository with RxJava and, on
 * status 200, update both the row's views and the bound item so later binds show the new state.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.AnswerhotBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.Recomment_Answerthedetails_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils. HtmlUtils;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.wx.goodview.GoodView;

import java.util.List;

import rx.functions.Action1;

public class RecommendAdapter1 extends BaseQuickAdapter<AnswerhotBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener{
    private final Activity activity;
    private ShareAction shareAction;
    /**
     * Logged-in user id, read again at each convert call, with -1 treated as not logged in; click
     * handlers read this field when tapped, so they see the value stored by the most recent bind.
     */
    private int userId;
    private ShareListener commonHelper;
    /**
     * Points at the follow icon of whichever row was bound last, since it is reassigned on every
     * bind.
     */
    private ImageView attentionImage;
    /**
     * Question title sent as answer1_title when a row's body is tapped.
     */
    private final String title;
    /**
     * Replaced by a new ApiRepository on each bind; follow and like requests go through it.
     */
    private ApiRepository answerApi;

    /**
     * layoutResId is the row layout that BaseQuickAdapter inflates; activity supplies resources
     * and launches every screen opened from a row.
     */
    public RecommendAdapter1(Activity activity, @LayoutRes int layoutResId, @Nullable List<AnswerhotBean.DataBean> data, String title) {
        super(layoutResId, data);
        this.activity = activity;
        this.title=title;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AnswerhotBean.DataBean item) {

        /*初始化userid*/
        userId = SpUtils.getInt(activity,"user_id");
        answerApi = new ApiRepository();
        final ImageView imageview = helper.getView(R.id.recommend_imageview);
        final BGAImageView bgaImageView = helper.getView(R.id.recommend_recyclerview5_userimage);
        /*头像点击*/
        bgaImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author's id reaches the private-letter screen through preferences under
                // usertype_id, not as an intent extra.
                SpUtils.putInt(activity, "usertype_id", item.getUser_id());
                Intent intent = new Intent(activity, Mine_MyprivateLetter_Activity1.class);
                activity.startActivity(intent);
            }
        });
        //这里主要用户区分用户的等级
        int role = item.getRole();

        /*转发*/
        TextView transtext = helper.getView(R.id.recommend_recyclerview_transpond);
        /*点赞*/
        final TextView liketext = helper.getView(R.id.recommend_recyclerview_praiseall);
        final TextView commenttext = helper.getView(R.id.recommend_recyclerview_commentall11);
        attentionImage = helper.getView(R.id.recommend_recyclerview5_attention);
        // Final per-row copy of the follow icon for the async callbacks; by the time a response
        // arrives the field may point at another row.
        final ImageView rowAttention = attentionImage;
        final TextView textView = helper.getView(R.id.recommend_carquizall_recyclerview_text2);
        LinearLayout linearLayout = helper.getView(R.id.recommend_line);
        // Answer content is rendered as HTML, not plain text.
        textView.setText(HtmlUtils.fromHtml(item.getContent()));
        /*条目内容的点击*/
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All numeric fields are sent through String.valueOf, so a zan count of 7 arrives
                // as the string "7"; content, name, avatar URL, certification and title go as they
                // are.
                Intent intent = new Intent(activity, Recomment_Answerthedetails_Activity.class);
                intent.putExtra("answer1_title", title);
                intent.putExtra("answer1_name", item.getUser_name());
                intent.putExtra("answer1_nikepic", item.getUser_pic());
                intent.putExtra("answer1_content", item.getContent());
                intent.putExtra("answer1_user_id", String.valueOf(item.getUser_id()));
                intent.putExtra("answer1_created_at", String.valueOf(item.getCreated_at()));
                intent.putExtra("answer1_zan_count", String.valueOf(item.getZan_count()));
                intent.putExtra("answer1_user_has_zan", String.valueOf(item.getUser_has_zan()));
                intent.putExtra("answer1_user_has_follow", String.valueOf(item.getUser_has_follow()));
                intent.putExtra("answer1_role", String.valueOf(item.getRole()));
                intent.putExtra("answer_id", String.valueOf(item.getId()));
                intent.putExtra("commentsize", String.valueOf(item.getReply_count()));
                intent.putExtra("getCertified_info", item.getCertified_info());
                activity.startActivity(intent);
            }
        });
        commenttext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Carries the same extras as a body tap except answer1_title.
                Intent intent = new Intent(activity, Recomment_Answerthedetails_Activity.class);
                /*把获取到的信息全部转到详情界面*/
                intent.putExtra("answer1_name", item.getUser_name());
                intent.putExtra("answer1_nikepic", item.getUser_pic());
                intent.putExtra("answer1_content", item.getContent());
                intent.putExtra("answer1_user_id", String.valueOf(item.getUser_id()));
                intent.putExtra("answer1_created_at", String.valueOf(item.getCreated_at()));
                intent.putExtra("answer1_zan_count", String.valueOf(item.getZan_count()));
                intent.putExtra("answer1_user_has_zan", String.valueOf(item.getUser_has_zan()));
                intent.putExtra("answer1_user_has_follow", String.valueOf(item.getUser_has_follow()));
                intent.putExtra("answer1_role", String.valueOf(item.getRole()));
                intent.putExtra("getCertified_info",item.getCertified_info());
                intent.putExtra("answer_id", String.valueOf(item.getId()));
                intent.putExtra("commentsize", String.valueOf(item.getReply_count()));
                activity.startActivity(intent);
            }
        });
        /*如果用户有绑定就设置 否则不设置*/
        if (userId!=-1){
            // A nonzero user_has_zan shows red text plus the checklike icon. A zero value restores
            // the layout's grey text without an icon.
            if (item.getUser_has_zan()==0){
                /*点赞*/
                liketext.setTextColor(activity.getResources().getColor(R.color.xADADAD));
                liketext.setCompoundDrawables(null, null, null, null);
            }else{
                liketext.setTextColor(Color.RED);
                Drawable dra=activity.getResources().getDrawable(R.mipmap.checklike);
                /*需要设置这个drawable本身的大小，不然设置无效*/
                dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                // The drawable needs bounds set before setCompoundDrawables, or it is not shown.
                liketext.setCompoundDrawables(dra, null, null, null);
            }
        }

        // Both counts get one leading space, e.g. a reply count of 12 shows as " 12".
        commenttext.setText(" "+item.getReply_count());
        liketext.setText(" "+item.getZan_count());

        transtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /*分享工具类*/
                ShareUtils.share(activity,item.getContent(),item.getContent(), null);
            }
        });

        final TextView userCarSize = helper.getView(R.id.recommend_recyclerview5_carsize);

        //这里主要用户区分用户的等级
        if (role==0){
            //普通用户
            imageview.setVisibility(View.GONE);
            //直接隐藏就行了
        }else if (role==1){
            //车主认证
            imageview.setVisibility(View.VISIBLE);
            // Each of roles 1 to 4 shows its own badge icon; role 0 hides the view, and any other
            // value leaves whatever a recycled row last showed.
            imageview.setImageResource(R.mipmap.aca_owner);
        }else if (role==2){
            //媒体官方号
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(R.mipmap.aca_officialbusiness);
        }else if (role ==3){
            //专家解答
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(R.mipmap.aca_specialist);
        }else if (role == 4){
            //企业用户
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(R.mipmap.aca_enterprise);
        }
        /*设置头像*/
        if(item.getUser_pic()!=null){
            // When getUser_pic() is null the avatar view shows the default avatar.
            ImageLoader.loadImage(activity,item.getUser_pic(),bgaImageView, R.mipmap.defaultavatar,R.mipmap.defaultavatar);
        }else {
            // A null URL sets the default avatar directly instead of going through the loader.
            bgaImageView.setImageResource(R.mipmap.defaultavatar);
        }
        /*设置名字*/
        TextView textView1 = helper.getView(R.id.recommend_recyclerview5_usertext);
        /*设置名字*/
        TextView textView2 = helper.getView(R.id.recommend_recyclerview5_usertext1);
        // Both name views get the name; the certification check below decides which one is
        // visible.
        textView1.setText(item.getUser_name());
        textView2.setText(item.getUser_name());
        // TextUtils.isEmpty is true for null or "", which shows only textView1; otherwise
        // textView2 and the certification line show and textView1 hides.
        if (TextUtils.isEmpty(item.getCertified_info())) {
            userCarSize.setVisibility(View.GONE);
            textView2.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
        } else {
            userCarSize.setVisibility(View.VISIBLE);
            textView2.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);
            userCarSize.setText(item.getCertified_info());
        }
        /*创建时间*/
        TextView textView3 = helper.getView(R.id.recommend_recyclerview_minute);
        // created_at goes through DateUtils.formatDate before display.
        String StartDate = DateUtils.formatDate(item.getCreated_at());
        textView3.setText(StartDate);

        /*判断是否登录 如果登录就设置关注图片 没有登陆就不设置*/
        if (userId!=-1){
            // The icon is attention1 when user_has_follow is 0 and followed for any other value.
            if (item.getUser_has_follow()==0){
                /*关注*/
                attentionImage.setImageResource(R.mipmap.attention1);

            }else {
                /*取消关注*/
                attentionImage.setImageResource(R.mipmap.followed);
            }
            /*如果是查看自己的用户界面  就让关注的图片隐藏*/
            if (userId != item.getUser_id()) {
                // The icon is hidden when the reader's id equals the author's, so it shows only on
                // other people's answers.
                attentionImage.setVisibility(View.VISIBLE);
            }else {
                attentionImage.setVisibility(View.GONE);
            }
            /*设置关注的点击事件*/
            attentionImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-checks the field at tap time, when it holds the id from the latest bind.
                    if (userId!=-1){
                        // Follow or unfollow is chosen from the bound item's follow flag, which
                        // the callbacks below update with the row's icon.
                        if (item.getUser_has_follow()==0){
                            /*关注*/
                            answerApi.followUser(userId,item.getUser_id() ).subscribe(new Action1<SeriesScoreBean>() {
                                @Override
                                public void call(SeriesScoreBean seriesScoreBean) {
                                    handleResult(seriesScoreBean);

                                }

                                public void handleResult(SeriesScoreBean bean) {
                                    if (bean.getStatus()==200){
                                        rowAttention.setImageResource(R.mipmap.followed);
                                        // Updating the item makes the next tap unfollow, and keeps
                                        // the icon right if the row is rebound.
                                        item.setUser_has_follow(1);
                                        ToastUtils.show("关注成功");
                                    }else {
                                        // Any status but 200 leaves the icon and the flag
                                        // unchanged.
                                        ToastUtils.show("关注失败,请重试");
                                    }
                                }
                            },ErrorHandler.getInstance());
                        }else {
                            /*取消关注*/
                            answerApi.unfollowUser(userId,item.getUser_id() ).subscribe(new Action1<SeriesScoreBean>() {
                                @Override
                                public void call(SeriesScoreBean seriesScoreBean) {
                                    handleResult(seriesScoreBean);

                                }

                                public void handleResult(SeriesScoreBean bean) {
                                    if (bean.getStatus()==200){
                                        rowAttention.setImageResource(R.mipmap.attention1);
                                        // Resetting the flag to 0 makes the next tap follow again.
                                        item.setUser_has_follow(0);
                                        ToastUtils.show("已取消关注");
                                    }else {
                                        ToastUtils.show("取消关注失败,请重试");
                                    }
                                }
                            },ErrorHandler.getInstance());
                        }
                    }else {
                        ToastUtils.show("请先登录");
                    }
                }
            });
            /*点赞的点击事件*/
            liketext.setOnClickListener(new View.OnClickListener() {
                /*点赞*/
                @Override
                public void onClick(final View view) {
                    if (userId!=-1){
                        // Created before the request so the callback can float a "+1" over the
                        // tapped view.
                        final GoodView goodView = new GoodView(activity);
                        // The request is sent on every tap whatever user_has_zan holds; a non-200
                        // reply leaves the row as it was and only shows the server's message.
                        answerApi.likeQaAnswer(userId,item.getId())
                                .subscribe(new Action1<QuestionZanBean>() {
                                    @Override
                                    public void call(QuestionZanBean result) {
                                        handleResult(result);
                                    }
                                    public void handleResult(QuestionZanBean bean) {
                                        if (bean.getStatus()==200){
                                            // Shows the item's count plus one, e.g. 7 becomes "
                                            // 8". The item's count and like flag are updated too.
                                            item.setZan_count(item.getZan_count() + 1);
                                            item.setUser_has_zan(1);
                                            liketext.setText(" " + item.getZan_count());
                                            liketext.setTextColor(Color.RED);
                                            goodView.setText("+1");
                                            goodView.show(view);
                                            // The same bounded checklike drawable and red text as
                                            // a liked row at bind time, so a tap and a rebind look
                                            // the same.
                                            Drawable dra=activity.getResources().getDrawable(R.mipmap.checklike);
                                            /*需要设置这个drawable本身的大小，不然设置无效*/
                                            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
                                            liketext.setCompoundDrawables(dra, null, null, null);
                                            ToastUtils.show(bean.getMsg());
                                        }else{
                                            ToastUtils.show(bean.getMsg());
                                        }
                                    }
                                },ErrorHandler.getInstance());
                    }else {
                        ToastUtils.show("请先登录");
                    }

                }
            });
        }
    }



    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
