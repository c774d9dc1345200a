/*
 * Binds each recommended question to a card row and wires the row's taps to navigation and server
 * calls. convert() fills in the author's avatar, role badge, name or certification, the time, the
 * title, cover images laid out by cover type, tag chips, an answer preview list, and the read and
 * like counts. The same call attaches click handlers for sharing, opening the question detail or
 * author profile, and following, unfollowing or liking through ApiRepository. Those handlers
 * subscribe with RxJava Action1 callbacks and show the outcome as toasts and view changes.
 * Throughout, a stored user id of -1 means no user is logged in.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.QuestionAnswerthBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.CustomLinearLayoutManager;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.wx.goodview.GoodView;

import java.util.List;

import rx.functions.Action1;

/**
 * BaseQuickAdapter creates and recycles the row holders and calls convert for each bound question.
 * The two listener interfaces are implemented with empty bodies.
 */
public class RecommendAdapter extends BaseQuickAdapter<QuestionAnswerthBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener{

    /**
     * Read again from preferences on every bind, so every row's click handlers see the same latest
     * stored value. A value of -1 makes follow and like show a login prompt instead of calling the
     * server.
     */
    private int userId;
    private final Activity activity;
    /**
     * Replaced on every bind. Click handlers read this field at click time, so they use whichever
     * instance the most recent bind created.
     */
    private ApiRepository httpService;
    private ShareAction shareAction;
    private UMShareListener shareListener;

    /**
     * The adapter starts with no items and uses recommend_recyclerview_fragment as the row layout.
     * Data has to be supplied later through BaseQuickAdapter's data methods.
     */
    public RecommendAdapter(Activity activity) {
        super(R.layout.recommend_recyclerview_fragment, null);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionAnswerthBean.DataBean item) {
        userId = SpUtils.getInt(activity, "user_id");
        //这是一个将要使用的request对象
        httpService = new ApiRepository();

        RecyclerView recycle = helper.getView(R.id.recommend_recyclerview);
        // The answer preview list cannot scroll on its own and does not take part in nested
        // scrolling, so the outer list owns all scrolling. It is also kept from taking focus when
        // bound.
        CustomLinearLayoutManager linearLayoutManager=new CustomLinearLayoutManager(activity);
        linearLayoutManager.setScrollEnabled(false);
        //设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycle.setLayoutManager(linearLayoutManager);
        recycle.setNestedScrollingEnabled(false);
        recycle.setFocusable(false);

        ImageView imageview = helper.getView(R.id.recommend_imageview);
        BGAImageView bgaimage = helper.getView(R.id.recommend_recyclerview5_userimage);

        int role = item.getQuestion().getRole();
        // The tag chips get a horizontal layout and a new RecommendTextview adapter on each bind,
        // built over the question's tag list.
        RecyclerView recyclerview = helper.getView(R.id.recommendadap_recyclerview);
        LinearLayoutManager linearLayout = new LinearLayoutManager(activity);
        linearLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayout);
        recyclerview.setAdapter(new RecommendTextview(R.layout.recommendadadp_text, item.getQuestion().getTags()));
        TextView allAnswersView = helper.getView(R.id.recommend_recyclerview_carquizall);
        TextView recommend_recyclerview_transpond = helper.getView(R.id.recommend_recyclerview_transpond);
        TextView zanNum = helper.getView(R.id.recommend_recyclerview_praiseall);
        TextView readNum = helper.getView(R.id.recommend_recyclerview_commentall11);
        // The leading space keeps the number apart from the like icon, which is drawn on the left
        // as a compound drawable.
        readNum.setText(" "+item.getQuestion().getRead_count());
        zanNum.setText(" "+item.getQuestion().getZan_count());

        //分享点击事件
        recommend_recyclerview_transpond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is used as both share title and share text, with the first image as
                // the thumbnail. A question without images is shared without one.
                ShareUtils.share(activity, item.getQuestion().getTitle(),item.getQuestion().getTitle(),
                        item.getQuestion().getImage().isEmpty() ? null : item.getQuestion().getImage().get(0));
            }
        });
        // For zero comments the text is cleared.
        if (item.getQuestion().getComment_count() >= 1) {
            // For example, a comment count of 5 yields the "view all 5 answers" label, built by
            // plain string concatenation.
            allAnswersView.setText("查看全部" + item.getQuestion().getComment_count() + "个回答");
        } else {
            allAnswersView.setText("");
        }
        //点击查看全部回答进入问题回答详情界面
        allAnswersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The question id is passed as a string extra under "questioninfo". Tapping the
                // card's top area (mime_to) builds the same intent.
                Intent intent = new Intent(activity, Recommend_CarQuizAll_Activity.class);
                intent.putExtra("questioninfo",String.valueOf(item.getQuestion().getId()));
                activity.startActivity(intent);
            }
        });
        TextView carsize = helper.getView(R.id.recommend_recyclerview5_carsize);
        //用户角色标识
        if (role == 0) {
            imageview.setVisibility(View.GONE);
        } else if (role == 1) {
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            imageview.setVisibility(View.VISIBLE);
            imageview.setImageResource(R.mipmap.aca_enterprise);
        }
        //头像图片
        if (item.getQuestion().getUser_pic() != null) {
            ImageLoader.loadImage(activity, item.getQuestion().getUser_pic(), bgaimage, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        }else {
            bgaimage.setImageResource(R.mipmap.defaultavatar);
        }

        //用户名称
        TextView usertext = helper.getView(R.id.recommend_recyclerview5_usertext);
        TextView textuser = helper.getView(R.id.recommend_recyclerview5_usertext1);
        usertext.setText(item.getQuestion().getUser_name());
        textuser.setText(item.getQuestion().getUser_name());
        // Both name views hold the same name, and only one is visible. A user with certification
        // info gets the alternate name view plus the certification text; otherwise only the plain
        // name view shows.
        if (TextUtils.isEmpty(item.getQuestion().getCertified_info())) {
            carsize.setVisibility(View.GONE);
            textuser.setVisibility(View.GONE);
            usertext.setVisibility(View.VISIBLE);
        } else {
            carsize.setVisibility(View.VISIBLE);
            textuser.setVisibility(View.VISIBLE);
            usertext.setVisibility(View.GONE);
            carsize.setText(item.getQuestion().getCertified_info());
        }

        ImageView attention = helper.getView(R.id.recommend_recyclerview5_attention);
        ImageView imagview_max=helper.getView(R.id.mine_myquiz_recyclerview_imagview_max);
        TextView mine_myquiz_text_title=helper.getView(R.id.mine_myquiz_recyclerview_text_title);
        ImageView imagview_text=helper.getView(R.id.mine_myquiz_recyclerview_text_imageview);
        TextView textgone=helper.getView(R.id.mine_myquiz_recyclerview_text_textleft);
        LinearLayout mime_to=helper.getView(R.id.mine_top1);
        LinearLayout mine_myquiz_lin1=helper.getView(R.id.mine_myquiz_lin1);
        LinearLayout mine_myquiz_lin2=helper.getView(R.id.mine_myquiz_lin2);
        LinearLayout mine_myquiz_lin3=helper.getView(R.id.mine_myquiz_lin3);
        LinearLayout mine_myquiz_lin4=helper.getView(R.id.mine_myquiz_lin4);
        ImageView imagview1=helper.getView(R.id.mine_imagview1);
        ImageView imagview2=helper.getView(R.id.mine_imagview2);
        ImageView imagview3=helper.getView(R.id.mine_imagview3);
        TextView recommend_recyclerview_minute=helper.getView(R.id.recommend_recyclerview_minute);
        recommend_recyclerview_minute.setText(DateUtils.formatTime(item.getQuestion().getCreated_at()));
        mine_myquiz_text_title.setText(item.getQuestion().getTitle());
        //点击头像进入用户主页
        bgaimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's id reaches the profile screen through the "usertype_id" preference,
                // not through the intent, which carries no extras.
                SpUtils.putInt(activity, "usertype_id", item.getQuestion().getUser_id());
                Intent intent = new Intent(activity, Mine_MyprivateLetter_Activity1.class);
                activity.startActivity(intent);
            }
        });
        mime_to.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Recommend_CarQuizAll_Activity.class);
                intent.putExtra("questioninfo",String.valueOf(item.getQuestion().getId()));
                activity.startActivity(intent);
            }
        });
        // The cover type picks which of the four containers are visible. Type 1 shows lin2 with a
        // thumbnail and the title, type 2 shows lin1 and the three-slot row lin4, and type 3 shows
        // lin1 and the large image lin3. Any other value shows lin1 alone.
        if(item.getQuestion().getCover_type()==1){
            mine_myquiz_lin1.setVisibility(View.GONE);
            mine_myquiz_lin2.setVisibility(View.VISIBLE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.GONE);
            // An image load is started only when at least one image exists.
            if (item.getQuestion().getImage().size()>0) {
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(0).toString(), imagview_text, R.mipmap.bitmap1, R.mipmap.bitmap1);
            }
            textgone.setText(item.getQuestion().getTitle());
        }else if(item.getQuestion().getCover_type()==2){
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.VISIBLE);
            // Only as many image slots are filled as there are images; unfilled slots are
            // reset to the layout's placeholder first.
            imagview1.setImageResource(R.mipmap.bitmap1);
            imagview2.setImageResource(R.mipmap.bitmap1);
            imagview3.setImageResource(R.mipmap.bitmap1);
            if(item.getQuestion().getImage().size()==1&&item.getQuestion().getImage().toString()!=null){
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(0).toString(), imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
            }else if(item.getQuestion().getImage().size()==2&&item.getQuestion().getImage().toString()!=null){
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(0).toString(), imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(1).toString(), imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
            }else if(item.getQuestion().getImage().size()==3&&item.getQuestion().getImage().toString()!=null) {
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(0).toString(), imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(1).toString(), imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(2).toString(), imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
            }else if(item.getQuestion().getImage().size()>3){
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(0).toString(), imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(1).toString(), imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(2).toString(), imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
            }
        }else if(item.getQuestion().getCover_type()==3){
            if (item.getQuestion().getImage().size()>0) {
                // The large cover has its own big default image as both placeholder and error
                // image.
                ImageLoader.loadImage(activity, item.getQuestion().getImage().get(0).toString(), imagview_max, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
            }
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.VISIBLE);
            mine_myquiz_lin4.setVisibility(View.GONE);
        }else{
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.GONE);
        }
        // A null answer list leaves the preview list without a new adapter. Otherwise a fresh
        // RecommendAdpter1 receives the activity and the answers through setData.
        if(item.getAnswerList()!=null){
            //适配器
            RecommendAdpter1 adapter1 = new RecommendAdpter1();
            adapter1.setData(activity, item.getAnswerList());
            recycle.setAdapter(adapter1);

            // Taps on individual answer rows do nothing through this listener.
            adapter1.setOnItemClickListener(new RecommendAdpter1.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                }
            });
        }
        // The follow button is hidden on the user's own questions and shown for everyone else's.
        if(userId!=item.getQuestion().getUser_id()){
            attention.setVisibility(View.VISIBLE);
        }else{
            attention.setVisibility(View.GONE);
        }
        // When no user is logged in, the follow icon and the like styling are left as the layout
        // or the previous bind set them.
        if(userId!=-1){
            if(item.getQuestion().getUser_has_follow()==0){
                attention.setImageResource(R.mipmap.attention1);
            }else{
                attention.setImageResource(R.mipmap.followed);
            }
            if(item.getQuestion().getUser_has_zan()!=0){
                // Red marks a question the user has already liked.
                zanNum.setTextColor(Color.RED);
                Drawable drawable= activity.getResources().getDrawable(R.mipmap.checklike);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                zanNum.setCompoundDrawables(drawable, null, null, null);
            }else{
                // A question the user has not liked gets the layout's grey text without an icon.
                zanNum.setTextColor(activity.getResources().getColor(R.color.xADADAD));
                zanNum.setCompoundDrawables(null, null, null, null);
            }
        }
        attention.setOnClickListener(new View.OnClickListener(){
            // The flag is copied from the item when the listener is created during a bind. A
            // successful follow changes only this copy and the icon, not the item. So if the row
            // is bound again, the item's original follow value comes back.
            private int hasFollow = item.getQuestion().getUser_has_follow();

            @Override
            public void onClick(View v) {
                if(userId!=-1){
                    // The choice between follow and unfollow reads a flag taken from the bound
                    // item. The callbacks below update that flag along with the icon.
                    if(hasFollow==0){
                        //关注
                        httpService.followUser(userId,item.getQuestion().getUser_id())
                                .subscribe(new Action1<SeriesScoreBean>(){

                                    @Override
                                    public void call(SeriesScoreBean bean) {
                                        // Only status 200 counts as success, and any other status
                                        // shows a retry toast. Errors raised by the request itself
                                        // go to the shared ErrorHandler instance instead of this
                                        // callback.
                                        if (bean.getStatus()==200){
                                            attention.setImageResource(R.mipmap.followed);
                                            hasFollow = 1;
                                            ToastUtils.show("关注成功");
                                        }else{
                                            ToastUtils.show("关注失败,请重试");
                                        }
                                    }

                                }, ErrorHandler.getInstance());


                    }else {
                        //取消关注
                        httpService.unfollowUser(userId,item.getQuestion().getUser_id())
                                .subscribe(new Action1<SeriesScoreBean>(){

                                    @Override
                                    public void call(SeriesScoreBean bean) {
                                        // On success, the flag goes back to 0 so the next tap
                                        // sends a follow request.
                                        if (bean.getStatus()==200){
                                            attention.setImageResource(R.mipmap.attention1);
                                            hasFollow = 0;
                                            ToastUtils.show("已取消关注");
                                        }else{
                                            ToastUtils.show("取消关注失败,请重试");
                                        }
                                    }

                                },ErrorHandler.getInstance());
                    }
                }else{
                    ToastUtils.show("请先登录");
                }

            }
        });
        zanNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if(userId!=-1){
                    // A new floating animation view is created for each tap and shows "+1" over
                    // the tapped count when the like succeeds.
                    final GoodView goodView = new GoodView(activity);
                    // The request is sent whether or not the question is already liked. The
                    // server's reply decides the outcome, and a status other than 200 shows the
                    // "already liked" toast.
                    httpService.likeQuestion(userId,item.getQuestion().getId())
                            .subscribe(new Action1<QuestionZanBean>(){
                                @Override
                                public void call(QuestionZanBean bean) {
                                    if (bean.getStatus()==200){
                                        // The new count comes from the item's original value plus
                                        // one, not from the response. For example, a question with
                                        // 7 likes shows 8, and since the item is not changed, a
                                        // rebind shows 7 again.
                                        zanNum.setText(" "+(item.getQuestion().getZan_count() + 1));
                                        zanNum.setTextColor(Color.RED);
                                        goodView.setText("+1");
                                        goodView.show(v);
                                        Drawable drawable= activity.getResources().getDrawable(R.mipmap.checklike);
                                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                        zanNum.setCompoundDrawables(drawable, null, null, null);
                                        ToastUtils.show(bean.getMsg());
                                    }else{
                                        ToastUtils.show("已点过赞");
                                    }
                                }
                            }, ErrorHandler.getInstance());

                }else{
                    ToastUtils.show("请先登录");
                }
            }
        });

    }

    /**
     * Empty body, so a row tap delivered through this interface does nothing. The row's views get
     * their own listeners in convert.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Empty body, so child-view taps delivered through this interface do nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * An inner adapter that renders one chip per question tag, using the layout id passed in. A
     * null tag list is accepted, because BaseQuickAdapter handles null data.
     */
    public class RecommendTextview extends BaseQuickAdapter<QuestionAnswerthBean.DataBean.QuestionBean.TagsBean, BaseViewHolder> {
        public RecommendTextview(@LayoutRes int layoutResId, @Nullable List<QuestionAnswerthBean.DataBean.QuestionBean.TagsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, QuestionAnswerthBean.DataBean.QuestionBean.TagsBean item) {
            TextView textview = helper.getView(R.id.recommend_recyclerview_carquiz);
            // Each chip shows only the tag's name.
            textview.setText(item.getName());
        }
    }

}
