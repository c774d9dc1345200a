/*
 * Binds each home-feed entry to one RecyclerView row, choosing among a pinned-article block, a
 * reprinted-article block, an own-article block and a question block. It shows the chosen block
 * and hides the others. convert reads the entry's beans, fills text, images and nested tag or
 * answer lists, and attaches click listeners. Each listener either starts a detail screen or calls
 * ApiRepository, updating the row only when the response status is 200. The user id read at
 * construction is shared by every listener: -1 counts as signed out, and the id also decides
 * whether the follow button shows. Rows are recycled, so each branch resets visibility,
 * placeholder images and, when signed in, the like label's style before applying the entry's own
 * state.
 */
package com.galnovel.carchain.fragment.recommend;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.HomeBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.bean.TopBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.CustomLinearLayoutManager;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

import java.util.List;

import rx.functions.Action1;

/**
 * 首页推荐列表的适配器,展示置顶文章、文章和问题
 */
public class HomeRecyclerview1 extends BaseQuickAdapter<HomeBean.DataBean.NewsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Used to start every Intent, load images, read drawables and build the nested layout
     * managers. None of the Intents set FLAG_ACTIVITY_NEW_TASK, and Android requires that flag
     * when starting from a non-Activity context, so this is expected to be an Activity.
     */
    private final Context context;
    /**
     * One repository shared by all rows. Each follow, like or profile click subscribes to a fresh
     * request from it and passes errors to ErrorHandler's shared instance.
     */
    private ApiRepository apiService;
    /**
     * Read once, in the constructor, from the "user_id" preference, so signing in or out after the
     * adapter is built is not seen until a new adapter is made. Listeners treat -1 as signed out.
     * The same value is compared with author ids to hide the follow button on the user's own
     * posts.
     */
    int userId;


    /**
     * Hands the row layout and entry list to BaseQuickAdapter, which calls convert for each bound
     * row. The signed-in id and the repository are set up here, once for all rows.
     */
    public HomeRecyclerview1(Context context, @LayoutRes int layoutResId, @Nullable List<HomeBean.DataBean.NewsBean> data) {
        super(layoutResId, data);
        this.context = context;
        userId = SpUtils.getInt(context, "user_id");
        apiService = new ApiRepository();
    }

    /**
     * Gives the like label the colour and icon it had when first bound (the layout's), before a
     * row sets the liked style or not.
     */
    public static void resetLikeStyle(TextView tv_like) {
        // The view's tag holds the defaults: element 0 is the ColorStateList, element 1 the four
        // compound drawables (left, top, right, bottom). They are captured only while the tag is
        // null, so the first bind records the layout's look before any red colour or liked icon is
        // applied. Nothing else may put a value in this view's tag, or the casts below fail.
        if (tv_like.getTag() == null) {
            tv_like.setTag(new Object[]{tv_like.getTextColors(), tv_like.getCompoundDrawables()});
        }
        Object[] defaults = (Object[]) tv_like.getTag();
        Drawable[] drawables = (Drawable[]) defaults[1];
        tv_like.setTextColor((ColorStateList) defaults[0]);
        // Restoring all four drawables removes the liked icon that convert or a like response put
        // on the left. Without this, a recycled row would keep another entry's liked look.
        tv_like.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Fetches the target user's details for the signed-in user. Only when that request emits does
     * it store the target id under "usertype_id" and open the private-letter screen. The response
     * bean is never read and the Intent carries no extras, so the preference is the only place the
     * id is recorded before the screen starts. If the request fails, ErrorHandler receives the
     * error and nothing is opened.
     */
    private void openPrivateLetter(final int targetId) {
        apiService.loadUserInfoDetail(targetId, userId)
                .subscribe((bean) -> {
                    SpUtils.put(context, "usertype_id", targetId);
                    Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                    context.startActivity(intent);
                }, ErrorHandler.getInstance());
    }


    /**
     * Called by BaseQuickAdapter each time a row is bound, and the holder may last have shown any
     * other kind of entry. The path is chosen in order: a non-null TopBean wins; otherwise _type
     * "article" picks a reprint or own-article layout by source length; any other _type is drawn
     * as a question. Each path sets the visibility of the blocks itself, because the holder keeps
     * whatever the previous entry left.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.NewsBean item) {

        LinearLayout liner1 = baseViewHolder.getView(R.id.home_liner1);
        LinearLayout liner2 = baseViewHolder.getView(R.id.home_liner2);
        LinearLayout liner4 = baseViewHolder.getView(R.id.home_liner4);

        // Hidden first so a recycled holder that last showed a pinned entry does not keep that
        // block. Only the TopBean path turns it back on.
        View top = baseViewHolder.getView(R.id.news_top);
        top.setVisibility(View.GONE);

        // Pinned path: a TopBean takes priority over _type, and all three ordinary blocks are
        // hidden so only the pinned block is visible.
        if (null != item.getTopBean()) {
            final TopBean topBean = item.getTopBean();
            top.setVisibility(View.VISIBLE);
            liner1.setVisibility(View.GONE);
            liner2.setVisibility(View.GONE);
            liner4.setVisibility(View.GONE);


            // The same mine_top1 id is also looked up in the own-article path. Here it is the
            // click target that opens the pinned article.
            LinearLayout linearLayout = baseViewHolder.getView(R.id.mine_top1);

            TextView recommend_recyc1_stick_title = baseViewHolder.getView(R.id.recommend_recyc1_stick_title);
            TextView recommend_recyc1_stick_content = baseViewHolder.getView(R.id.recommend_recyc1_stick_content);
            TextView recommend_recyc1_stick_minute = baseViewHolder.getView(R.id.recommend_recyc1_stick_minute);
            final TextView tv_like = baseViewHolder.getView(R.id.recommend_recyc1_stick_praiseall);
            TextView recommend_recyc1_stick_commentall = baseViewHolder.getView(R.id.recommend_recyc1_stick_commentall);
            TextView recommend_recyc1_stick_readnumber = baseViewHolder.getView(R.id.recommend_recyc1_stick_readnumber);;

            // Counts are concatenated with "" so that setText receives a String. An int passed to
            // TextView.setText would be treated as a string resource id.
            recommend_recyc1_stick_title.setText(topBean.getArticle().getTitle());
            recommend_recyc1_stick_content.setText(topBean.getArticle().getSource());
            recommend_recyc1_stick_minute.setText(DateUtils.formatTime(topBean.getArticle().getCreated_at()));
            tv_like.setText("" + topBean.getArticle().getZan_count());
            recommend_recyc1_stick_commentall.setText("" + topBean.getArticle().getComment_count());
            recommend_recyc1_stick_readnumber.setText("" + topBean.getArticle().getRead_count());



            // The pinned article is identified by its article_id string, while the other paths
            // send String.valueOf(getId()). An empty or null article_id, both caught by
            // TextUtils.isEmpty, shows a toast saying there is no article content instead of
            // opening the screen.
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(topBean.getArticle().getArticle_id())) {
                        ToastUtils.show("暂无文章内容");
                    } else {
                        Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                        intent.putExtra("article", topBean.getArticle().getArticle_id());
                        context.startActivity(intent);
                    }
                }
            });

            // Pinned like button. This path neither calls resetLikeStyle nor reads a liked flag
            // from the bean, so the red colour and liked icon are set only by a successful click.
            tv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // userId -1 means signed out: a toast asks the user to log in and no request
                    // is sent.
                    if (userId != -1) {
                        // The GoodView is created before the request so that the success callback
                        // can float its "+1" over the clicked view v.
                        final GoodView goodView = new GoodView(context);
                        apiService.likeArticle(userId, topBean.getArticle().getId())
                                .subscribe(new Action1<Object>() {
                                    @Override
                                    public void call(Object o) {
                                        // The subscription's element type is Object, so the
                                        // response is cast to ScoreBean here. A response body of
                                        // another type would throw ClassCastException inside the
                                        // callback.
                                        onScoreResult((ScoreBean) o);
                                    }

                                    public void onScoreResult(ScoreBean object) {
                                        // Status 200 is the only success. The label then shows the
                                        // bean's count plus one, e.g. zan_count 7 becomes " 8",
                                        // while the bean's own count stays 7. Any other status is
                                        // reported as already liked, without showing the server's
                                        // message.
                                        if (object.getStatus() == 200) {
                                            tv_like.setText(" " + (topBean.getArticle().getZan_count() + 1));
                                            tv_like.setTextColor(Color.RED);
                                            //点赞的动画
                                            goodView.setText("+1");
                                            goodView.show(v);
                                            Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.checklike);
                                            // setCompoundDrawables draws nothing unless the
                                            // drawable has bounds, so they are set to its minimum
                                            // size first. The first argument puts the icon on the
                                            // left side.
                                            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                                            tv_like.setCompoundDrawables(drawableLeft, null, null, null);
                                            ToastUtils.show(object.getMsg());
                                        } else {
                                            ToastUtils.show("已点过赞");
                                        }
                                    }
                                }, ErrorHandler.getInstance());
                    } else {
                        ToastUtils.show("请先登录");
                    }
                }
            });


        } else {
            // Non-pinned entries branch on _type. "article" goes to the article layouts, and every
            // other value, including unexpected ones, is drawn as a question. A null _type throws
            // here.
            if (item.get_type().equals("article")) {
                liner2.setVisibility(View.GONE);
                // Source length decides the layout. More than one character (e.g. "ab", length 2)
                // uses the reprint block liner4; a source of zero or one character uses the
                // own-article block liner1. A null source throws.
                if (item.getArticle().getSource().length() > 1) {
                    liner1.setVisibility(View.GONE);

                    liner4.setVisibility(View.VISIBLE);
                    // Reprint block views. Only title, cover, source, time and counts are shown
                    // here; there is no author header, follow button or like handling.
                    LinearLayout mine_myquiz_lin41 = baseViewHolder.getView(R.id.mine_myquiz_lin41);
                    ImageView mine_myquiz_recyclerview_text_imageview4 = (ImageView) baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_imageview4);
                    TextView mine_myquiz_recyclerview_text_textleft4 = (TextView) baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_textleft4);
                    TextView recommend_recyclerview_reprint_title = baseViewHolder.getView(R.id.recommend_recyclerview_reprint_title);
                    TextView recommend_recyclerview_reprint_site = baseViewHolder.getView(R.id.recommend_recyclerview_reprint_site);
                    TextView recommend_recyclerview_reprint_minute = baseViewHolder.getView(R.id.recommend_recyclerview_reprint_minute);
                    TextView recommend_recyclerview_reprint_praiseall = baseViewHolder.getView(R.id.recommend_recyclerview_reprint_praiseall);
                    TextView recommend_recyclerview_reprint_commentall = baseViewHolder.getView(R.id.recommend_recyclerview_reprint_commentall);
                    TextView recommend_recyclerview_reprint_readnumber = baseViewHolder.getView(R.id.recommend_recyclerview_reprint_readnumber);

                    recommend_recyclerview_reprint_site.setText(item.getArticle().getSource());
                    recommend_recyclerview_reprint_minute.setText(DateUtils.formatTime(item.getArticle().getCreated_at()));
                    // Counts carry a trailing space here, where the question block uses a leading
                    // one. The concatenation also keeps setText from treating an int as a resource
                    // id.
                    recommend_recyclerview_reprint_praiseall.setText(item.getArticle().getZan_count() + " ");
                    recommend_recyclerview_reprint_commentall.setText(item.getArticle().getComment_count() + " ");
                    recommend_recyclerview_reprint_readnumber.setText(item.getArticle().getRead_count() + " ");

                    // Cover type 1 shows the image-and-title row and hides the plain title; any
                    // other value shows only the plain title. Each case attaches the same
                    // article-opening listener to whichever view is visible.
                    if (item.getArticle().getCover_type() == 1) {
                        mine_myquiz_lin41.setVisibility(View.VISIBLE);
                        recommend_recyclerview_reprint_title.setVisibility(View.GONE);
                        // With an empty image list the ImageView is not touched, so it keeps
                        // whatever the previous entry on this holder loaded.
                        if (item.getArticle().getImage().size() > 0) {
                            ImageLoader.loadImageDefault(context, item.getArticle().getImage().get(0), mine_myquiz_recyclerview_text_imageview4);
                        }
                        mine_myquiz_recyclerview_text_textleft4.setText(item.getArticle().getTitle());

                        // Articles outside the pinned path are opened by their numeric id.
                        // String.valueOf keeps the "article" extra a String, the same type the
                        // pinned path sends.
                        mine_myquiz_lin41.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                                intent.putExtra("article", String.valueOf(item.getArticle().getId()));
                                context.startActivity(intent);
                            }
                        });

                    } else {

                        recommend_recyclerview_reprint_title.setVisibility(View.VISIBLE);
                        mine_myquiz_lin41.setVisibility(View.GONE);

                        recommend_recyclerview_reprint_title.setText(item.getArticle().getTitle());

                        recommend_recyclerview_reprint_title.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                                intent.putExtra("article", String.valueOf(item.getArticle().getId()));
                                context.startActivity(intent);
                            }
                        });
                    }
                }else {
                    // Own-article block: author header with badge and certification, tags, cover
                    // images, follow button and like label.
                    liner4.setVisibility(View.GONE);
                    liner1.setVisibility(View.VISIBLE);
                    final ImageView     recommend_imageview_ar1 = baseViewHolder.getView(R.id.recommend_imageview_ar1);//文章认证标识
                    LinearLayout mine_top1 = baseViewHolder.getView(R.id.mine_top1);
                    BGAImageView user_image = baseViewHolder.getView(R.id.recommend_recyclerview5_userimage_ar1);
                    // Read once and used below to choose the author badge.
                    int role = item.getArticle().getRole();

                    // Tapping the avatar goes through openPrivateLetter with the article author's
                    // id, which fetches that user's details before opening the letter screen.
                    user_image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openPrivateLetter(item.getArticle().getUser_id());
                        }
                    });

                    // tv_share shows comment_count and opens the article, the same as tapping
                    // mine_top1. The read count goes to the commentall view and the like count to
                    // tv_like.
                    TextView tv_share = baseViewHolder.getView(R.id.recommend_recyclerview_transpond_ar1);
                    final TextView tv_like = baseViewHolder.getView(R.id.recommend_recyclerview_praiseall_ar1);
                    TextView  recommend_recyclerview_commentall1 = baseViewHolder.getView(R.id.recommend_recyclerview_commentall11_ar1);
                    recommend_recyclerview_commentall1.setText(""+item.getArticle().getRead_count());
                    tv_like.setText(""+item.getArticle().getZan_count());
                    tv_share.setText(""+item.getArticle().getComment_count());
                    tv_share.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                            intent.putExtra("article", String.valueOf(item.getArticle().getId()));
                            context.startActivity(intent);
                        }
                    });

                    // A second way into the same article screen, covering taps on the header area
                    // rather than the share label.
                    mine_top1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                            intent.putExtra("article", String.valueOf(item.getArticle().getId()));
                            context.startActivity(intent);

                        }
                    });

                    TextView recommend_recyclerview5_carsize = baseViewHolder.getView(R.id.recommend_recyclerview5_carsize_ar1);//认证的车系
                    TextView recommend_recyclerview5_usertext = baseViewHolder.getView(R.id.recommend_recyclerview5_usertext_ar1);//用户名称
                    TextView recommend_recyclerview5_usertext1 = baseViewHolder.getView(R.id.recommend_recyclerview5_usertext_ar11);//有认证信息时显示的用户名称
                    recommend_recyclerview5_usertext.setText(item.getArticle().getUser_name());
                    recommend_recyclerview5_usertext1.setText(item.getArticle().getUser_name());

                    // Both name views already hold the name, so either can be shown. An empty or
                    // null certified_info shows the plain name view. Otherwise the second name
                    // view is shown together with the certified info text.
                    if (TextUtils.isEmpty(item.getArticle().getCertified_info())) {
                        recommend_recyclerview5_carsize.setVisibility(View.GONE);
                        recommend_recyclerview5_usertext1.setVisibility(View.GONE);
                        recommend_recyclerview5_usertext.setVisibility(View.VISIBLE);
                    } else {
                        recommend_recyclerview5_carsize.setVisibility(View.VISIBLE);
                        recommend_recyclerview5_usertext1.setVisibility(View.VISIBLE);
                        recommend_recyclerview5_usertext.setVisibility(View.GONE);
                        recommend_recyclerview5_carsize.setText(item.getArticle().getCertified_info());
                    }
                    //显示用户头像认证 无为0 车主1 商家2 专家3 车企服务官4
                    if (role == 0) {
                        // Roles outside 0–4 match no branch, so the badge keeps the visibility and
                        // image left by the previous entry on this holder.
                        recommend_imageview_ar1.setVisibility(View.GONE);
                    } else if (role == 1) {
                        recommend_imageview_ar1.setVisibility(View.VISIBLE);
                        recommend_imageview_ar1.setImageResource(R.mipmap.aca_owner);
                    } else if (role == 2) {
                        recommend_imageview_ar1.setVisibility(View.VISIBLE);
                        recommend_imageview_ar1.setImageResource(R.mipmap.aca_officialbusiness);
                    } else if (role == 3) {
                        recommend_imageview_ar1.setVisibility(View.VISIBLE);
                        recommend_imageview_ar1.setImageResource(R.mipmap.aca_specialist);
                    } else if (role == 4) {
                        recommend_imageview_ar1.setVisibility(View.VISIBLE);
                        recommend_imageview_ar1.setImageResource(R.mipmap.aca_enterprise);
                    }

                    // A null picture URL shows the default avatar.
                    ImageLoader.loadImage(context, item.getArticle().getUser_pic(),
                            user_image, R.mipmap.defaultavatar, R.mipmap.defaultavatar);

                    final ImageView recommend_recyclerview5_attention = baseViewHolder.getView(R.id.recommend_recyclerview5_attention_ar1);//关注按钮
                    ImageView mine_myquiz_recyclerview_imagview_max = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_imagview_max_ar1);//一张大图
                    TextView mine_myquiz_recyclerview_text_title = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_title_ar1);//标题
                    TextView mine_myquiz_recyclerview_text_textleft = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_textleft_ar1);//单张图标旁的标题
                    ImageView mine_myquiz_recyclerview_text_imageview = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_imageview_ar1);//一张图标

                    LinearLayout mine_myquiz_lin1 = baseViewHolder.getView(R.id.mine_myquiz_lin1_ar1);
                    LinearLayout mine_myquiz_lin2 = baseViewHolder.getView(R.id.mine_myquiz_lin2_ar1);//一张图标
                    LinearLayout mine_myquiz_lin3 = baseViewHolder.getView(R.id.mine_myquiz_lin3_ar1);
                    LinearLayout mine_myquiz_lin4 = baseViewHolder.getView(R.id.mine_myquiz_lin4_ar1);//三张图标


                    ImageView mine_imagview1 = baseViewHolder.getView(R.id.mine_imagview1_ar1);//三张图标
                    ImageView mine_imagview2 = baseViewHolder.getView(R.id.mine_imagview2_ar1);//三张图标
                    ImageView mine_imagview3 = baseViewHolder.getView(R.id.mine_imagview3_ar1);//三张图标

                    TextView recommendRecyclerviewMinute = baseViewHolder.getView(R.id.recommend_recyclerview_minute_ar1);//发布时间
                    recommendRecyclerviewMinute.setText(DateUtils.formatTime(item.getArticle().getCreated_at()));
                    mine_myquiz_recyclerview_text_title.setText(item.getArticle().getTitle());
                    // A new horizontal LinearLayoutManager and a new RecommendTextview5 are set on
                    // every bind, replacing the previous entry's tags on a recycled holder.
                    RecyclerView recommendadapRecyclerview = baseViewHolder.getView(R.id.recommendadap_recyclerview_ar1);
                    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                    linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recommendadapRecyclerview.setLayoutManager(linearLayoutManager2);
                    recommendadapRecyclerview.setAdapter(new RecommendTextview5(R.layout.recommendadadp_text, item.getArticle().getTags()));

                    // Cover type picks the layout. Type 1 shows lin2, an icon with the title
                    // repeated in textleft. Type 2 shows lin1 with the three-slot lin4. Type 3
                    // shows lin1 with the large image in lin3. Any other value shows lin1 alone.
                    if (item.getArticle().getCover_type() == 1) {
                        mine_myquiz_lin1.setVisibility(View.GONE);
                        mine_myquiz_lin2.setVisibility(View.VISIBLE);
                        mine_myquiz_lin3.setVisibility(View.GONE);
                        mine_myquiz_lin4.setVisibility(View.GONE);
                        // Only the first image is used. With an empty list the icon is not reset
                        // and keeps its previous picture.
                        if (item.getArticle().getImage().size() > 0) {
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), mine_myquiz_recyclerview_text_imageview, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        }
                        mine_myquiz_recyclerview_text_textleft.setText(item.getArticle().getTitle());
                    } else if (item.getArticle().getCover_type() == 2) {
                        mine_myquiz_lin1.setVisibility(View.VISIBLE);
                        mine_myquiz_lin2.setVisibility(View.GONE);
                        mine_myquiz_lin3.setVisibility(View.GONE);
                        mine_myquiz_lin4.setVisibility(View.VISIBLE);

                        // Each size fills that many of the three slots. All three are first reset
                        // to bitmap1, so a recycled row keeps no older pictures there.
                        mine_imagview1.setImageResource(R.mipmap.bitmap1);
                        mine_imagview2.setImageResource(R.mipmap.bitmap1);
                        mine_imagview3.setImageResource(R.mipmap.bitmap1);
                        // For example, a list of two URLs loads them into slots 1 and 2 while slot
                        // 3 stays on bitmap1. An empty list matches no branch and leaves all three
                        // slots on bitmap1.
                        if (item.getArticle().getImage().size() == 1 && item.getArticle().getImage().toString() != null) {
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        } else if (item.getArticle().getImage().size() == 2 && item.getArticle().getImage().toString() != null) {
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        } else if (item.getArticle().getImage().size() == 3 && item.getArticle().getImage().toString() != null) {
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(2).toString(), mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        } else if (item.getArticle().getImage().size() >= 3) {
                            // Reached for four or more images; only the first three are shown.
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(2).toString(), mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        }
                    } else if (item.getArticle().getCover_type() == 3) {
                        // Only the first image fills the large view. defaultbigimag is passed as
                        // both fallback resources here, where the small slots use bitmap1.
                        if (item.getArticle().getImage().size() > 0) {
                            ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), mine_myquiz_recyclerview_imagview_max, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                        }
                        mine_myquiz_lin1.setVisibility(View.VISIBLE);
                        mine_myquiz_lin2.setVisibility(View.GONE);
                        mine_myquiz_lin3.setVisibility(View.VISIBLE);
                        mine_myquiz_lin4.setVisibility(View.GONE);
                    } else {
                        mine_myquiz_lin1.setVisibility(View.VISIBLE);
                        mine_myquiz_lin2.setVisibility(View.GONE);
                        mine_myquiz_lin3.setVisibility(View.GONE);
                        mine_myquiz_lin4.setVisibility(View.GONE);
                    }

//自己发布的内容不显示关注按钮
                    if (userId != item.getArticle().getUser_id()) {
                        recommend_recyclerview5_attention.setVisibility(View.VISIBLE);
                    } else {
                        recommend_recyclerview5_attention.setVisibility(View.GONE);
                    }
                    // The follow icon and like style are applied only when signed in. With userId
                    // -1 both keep what the holder last showed, and clicking either only shows a
                    // sign-in toast.
                    if (userId != -1) {
                        if (item.getArticle().getUser_has_follow() == 0) {
                            recommend_recyclerview5_attention.setImageResource(R.mipmap.attention1);
                        } else {
                            recommend_recyclerview5_attention.setImageResource(R.mipmap.followed);
                        }

                        // resetLikeStyle must run before the liked check. It restores the layout's
                        // colour and icon, so an entry with user_has_zan 0 does not inherit red
                        // from a recycled row. Any non-zero flag counts as liked.
                        resetLikeStyle(tv_like);
                        if (0 != item.getArticle().getUser_has_zan()) {
                            tv_like.setTextColor(Color.RED);
                            Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.checklike);
                            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                            tv_like.setCompoundDrawables(drawableLeft, null, null, null);
                        }
                    }

                    // The button toggles on the entry's user_has_follow at click time: 0 sends
                    // followUser, and any other value sends unfollowUser. On success the new flag
                    // is written back into the bean, so the next click sends the opposite request
                    // and a rebind shows the matching icon. Any other status only shows the
                    // server's message.
                    recommend_recyclerview5_attention.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (userId != -1) {
                                if (item.getArticle().getUser_has_follow() == 0) {
                                    apiService.followUser(userId, item.getArticle().getUser_id())
                                            .subscribe(new Action1<Object>() {
                                                @Override
                                                public void call(Object o) {
                                                    // The response is cast to SeriesScoreBean, because
                                                    // the subscription delivers Object. The unfollow
                                                    // callback below relies on the same cast.
                                                    onFollowResult((SeriesScoreBean) o);
                                                }

                                                public void onFollowResult(SeriesScoreBean object) {
                                                    if (object.getStatus() == 200) {
                                                        item.getArticle().setUser_has_follow(1);
                                                        recommend_recyclerview5_attention.setImageResource(R.mipmap.followed);
                                                        ToastUtils.show("关注成功");
                                                    } else {
                                                        ToastUtils.show(object.getMsg());
                                                    }
                                                }
                                            }, ErrorHandler.getInstance());
                                } else {
                                    apiService.unfollowUser(userId, item.getArticle().getUser_id())
                                            .subscribe(new Action1<Object>() {
                                                @Override
                                                public void call(Object o) {
                                                    onUnfollowResult((SeriesScoreBean) o);
                                                }

                                                public void onUnfollowResult(SeriesScoreBean object) {
                                                    if (object.getStatus() == 200) {
                                                        item.getArticle().setUser_has_follow(0);
                                                        recommend_recyclerview5_attention.setImageResource(R.mipmap.attention1);
                                                        ToastUtils.show("取消关注");
                                                    } else {
                                                        ToastUtils.show(object.getMsg());
                                                    }
                                                }
                                            }, ErrorHandler.getInstance());
                                }
                            } else {
                                ToastUtils.show("请先登录");
                            }
                        }
                    });

                    // Like for an own-layout article, sent with the article's numeric id. On
                    // status 200 the label shows the bean's count plus one and turns red with the
                    // liked icon. Neither zan_count nor user_has_zan is written back into the
                    // bean, so a rebind shows the values from the feed.
                    tv_like.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View v) {
                            if (userId != -1) {
                                Log.i("sssssssssss", "" + userId);
                                final GoodView goodView = new GoodView(context);
                                apiService.likeArticle(userId, item.getArticle().getId())
                                        .subscribe(new Action1<Object>() {
                                            @Override
                                            public void call(Object o) {
                                                onScoreResult((ScoreBean) o);
                                            }

                                            public void onScoreResult(ScoreBean object) {
                                                LogUtils.log("ssssssssssss", "" + object.getStatus());
                                                if (object.getStatus() == 200) {
                                                    tv_like.setText(" " + (item.getArticle().getZan_count() + 1));
                                                    tv_like.setTextColor(Color.RED);
                                                    //点赞的动画
                                                    goodView.setText("+1");
                                                    goodView.show(v);
                                                    Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.checklike);
                                                    drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                                                    tv_like.setCompoundDrawables(drawableLeft, null, null, null);
                                                    ToastUtils.show(object.getMsg());
                                                } else {
                                                    // Every non-200 status is reported as already liked,
                                                    // whatever message the server sent.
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


            } else {
                // Every non-article _type is read through getQuestion(). A null question bean
                // throws at its first use below.
                liner2.setVisibility(View.VISIBLE);
                liner1.setVisibility(View.GONE);
                liner4.setVisibility(View.GONE);
                RecyclerView recyclerView = baseViewHolder.getView(R.id.recommend_recyclerview);
                // The answers list sits inside the scrolling feed. Its manager has
                // setScrollEnabled(false), nested scrolling is off and the list is not focusable,
                // so the outer feed handles the scrolling and the inner list does not take focus.
                // setHasFixedSize tells RecyclerView that adapter changes do not change its own
                // size.
                CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(context);
                linearLayoutManager.setScrollEnabled(false);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setHasFixedSize(true);
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setFocusable(false);

                // Badge for the question author's role, chosen below with the same role rules as
                // articles.
                final ImageView recommend_imageview = baseViewHolder.getView(R.id.recommend_imageview);//问题认证标识

                BGAImageView user_image = baseViewHolder.getView(R.id.recommend_recyclerview5_userimage);

                // Tapping the avatar goes through openPrivateLetter with the question author's id.
                user_image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openPrivateLetter(item.getQuestion().getUser_id());
                    }
                });

                int role = item.getQuestion().getRole();

                // Question tags get a new horizontal manager and a RecommendTextview3 on every
                // bind, replacing the previous entry's tags.
                RecyclerView recommend_recyclerview = (RecyclerView) baseViewHolder.getView(R.id.recommendadap_recyclerview);
                LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(context);
                linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
                recommend_recyclerview.setLayoutManager(linearLayoutManager2);
                recommend_recyclerview.setAdapter(new RecommendTextview3(R.layout.recommendadadp_text, item.getQuestion().getTags()));

                final TextView tv_allquiz = baseViewHolder.getView(R.id.recommend_recyclerview_carquizall);//查看全部回答
                final TextView tv_share = baseViewHolder.getView(R.id.recommend_recyclerview_transpond);
                final TextView tv_like = baseViewHolder.getView(R.id.recommend_recyclerview_praiseall);



                // The read count goes to the commentall view and the like count to tv_like, both
                // with a leading space. comment_count is used only for the answers link below.
                TextView recommend_recyclerview_commentall1=baseViewHolder.getView(R.id.recommend_recyclerview_commentall11);
                recommend_recyclerview_commentall1.setText(" "+item.getQuestion().getRead_count());
                tv_like.setText(" "+item.getQuestion().getZan_count());
                tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //分享
                    }
                });

                // The text changes only when there is at least one answer. With comment_count 5 it
                // reads 查看全部5个回答; otherwise the view shows its original layout text.
                if (tv_allquiz.getTag() == null) {
                    // The tag stores the layout's own text the first time this view is bound,
                    // before any count is written. That lets the zero-answer case restore it on a
                    // recycled row.
                    tv_allquiz.setTag(tv_allquiz.getText());
                }
                if (item.getQuestion().getComment_count() >= 1) {
                    tv_allquiz.setText("查看全部" + item.getQuestion().getComment_count() + "个回答");
                } else {
                    tv_allquiz.setText((CharSequence) tv_allquiz.getTag());
                }
                // Opens the question's answers screen, passing the question id as a String in the
                // "questioninfo" extra.
                tv_allquiz.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                        intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                        context.startActivity(intent);
                    }
                });


                TextView recommend_recyclerview5_carsize = (TextView) baseViewHolder.getView(R.id.recommend_recyclerview5_carsize);//认证的车系
                TextView recommend_recyclerview5_usertext = (TextView) baseViewHolder.getView(R.id.recommend_recyclerview5_usertext);//用户名称
                TextView recommend_recyclerview5_usertext1 = (TextView) baseViewHolder.getView(R.id.recommend_recyclerview5_usertext1);//有认证信息时显示的用户名称
                recommend_recyclerview5_usertext.setText(item.getQuestion().getUser_name());
                recommend_recyclerview5_usertext1.setText(item.getQuestion().getUser_name());

                // Same rule as articles: empty or null certified_info shows the plain name view;
                // otherwise the second name view and the certification text are shown.
                if (TextUtils.isEmpty(item.getQuestion().getCertified_info())) {
                    recommend_recyclerview5_carsize.setVisibility(View.GONE);
                    recommend_recyclerview5_usertext1.setVisibility(View.GONE);
                    recommend_recyclerview5_usertext.setVisibility(View.VISIBLE);
                } else {
                    recommend_recyclerview5_carsize.setVisibility(View.VISIBLE);
                    recommend_recyclerview5_usertext1.setVisibility(View.VISIBLE);
                    recommend_recyclerview5_usertext.setVisibility(View.GONE);
                    recommend_recyclerview5_carsize.setText(item.getQuestion().getCertified_info());
                }
                //显示用户头像认证 无为0 车主1 商家2 专家3 车企服务官4
                if (role == 0) {
                    // As with articles, a role outside 0–4 leaves the badge as the previous entry
                    // on this holder left it.
                    recommend_imageview.setVisibility(View.GONE);
                } else if (role == 1) {
                    recommend_imageview.setVisibility(View.VISIBLE);
                    recommend_imageview.setImageResource(R.mipmap.aca_owner);
                } else if (role == 2) {
                    recommend_imageview.setVisibility(View.VISIBLE);
                    recommend_imageview.setImageResource(R.mipmap.aca_officialbusiness);
                } else if (role == 3) {
                    recommend_imageview.setVisibility(View.VISIBLE);
                    recommend_imageview.setImageResource(R.mipmap.aca_specialist);
                } else if (role == 4) {
                    recommend_imageview.setVisibility(View.VISIBLE);
                    recommend_imageview.setImageResource(R.mipmap.aca_enterprise);
                }

                // Avatar load for the question author, with defaultavatar passed as both fallback
                // resources.
                ImageLoader.loadImage(context, item.getQuestion().getUser_pic(),
                        user_image, R.mipmap.defaultavatar, R.mipmap.defaultavatar);

                final ImageView recommend_recyclerview5_attention = (ImageView) baseViewHolder.getView(R.id.recommend_recyclerview5_attention);//关注按钮
                final ImageView mine_myquiz_recyclerview_imagview_max = (ImageView) baseViewHolder.getView(R.id.mine_myquiz_recyclerview_imagview_max);//一张大图
                final TextView mine_myquiz_recyclerview_text_title = (TextView) baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_title);//标题
                final ImageView mine_myquiz_recyclerview_text_imageview = (ImageView) baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_imageview);//一张图标

                final LinearLayout mine_myquiz_lin1 = (LinearLayout) baseViewHolder.getView(R.id.mine_myquiz_lin1);
                final LinearLayout mine_myquiz_lin2 = (LinearLayout) baseViewHolder.getView(R.id.mine_myquiz_lin2);//一张图标
                final LinearLayout mine_myquiz_lin3 = (LinearLayout) baseViewHolder.getView(R.id.mine_myquiz_lin3);
                final LinearLayout mine_myquiz_lin4 = (LinearLayout) baseViewHolder.getView(R.id.mine_myquiz_lin4);//三张图标


                ImageView mine_imagview1 = (ImageView) baseViewHolder.getView(R.id.mine_imagview1);//三张图标
                ImageView mine_imagview2 = (ImageView) baseViewHolder.getView(R.id.mine_imagview2);//三张图标
                ImageView mine_imagview3 = (ImageView) baseViewHolder.getView(R.id.mine_imagview3);//三张图标

                TextView recommendRecyclerviewMinute = (TextView) baseViewHolder.getView(R.id.recommend_recyclerview_minute);//发布时间
                recommendRecyclerviewMinute.setText(DateUtils.formatTime(item.getQuestion().getCreated_at()));
                mine_myquiz_recyclerview_text_title.setText(item.getQuestion().getTitle());

                // Same cover_type rules as articles, except that type 1 sets no separate text
                // beside the icon. The title set above is the only title text.
                if (item.getQuestion().getCover_type() == 1) {
                    mine_myquiz_lin1.setVisibility(View.GONE);
                    mine_myquiz_lin2.setVisibility(View.VISIBLE);
                    mine_myquiz_lin3.setVisibility(View.GONE);
                    mine_myquiz_lin4.setVisibility(View.GONE);
                    if (item.getQuestion().getImage().size()>0) {
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(),
                                mine_myquiz_recyclerview_text_imageview, R.mipmap.bitmap1, R.mipmap.bitmap1);
                    }
                } else if (item.getQuestion().getCover_type() == 2) {
                    mine_myquiz_lin1.setVisibility(View.VISIBLE);
                    mine_myquiz_lin2.setVisibility(View.GONE);
                    mine_myquiz_lin3.setVisibility(View.GONE);
                    mine_myquiz_lin4.setVisibility(View.VISIBLE);

                    // Each size fills that many slots. All three are first reset to bitmap1, so a
                    // recycled row keeps no older pictures there.
                    mine_imagview1.setImageResource(R.mipmap.bitmap1);
                    mine_imagview2.setImageResource(R.mipmap.bitmap1);
                    mine_imagview3.setImageResource(R.mipmap.bitmap1);
                    // Four or more images fall through to the last branch and fill the three slots
                    // from the first three URLs. An empty list leaves all three slots on the
                    // bitmap1 just set.
                    if (item.getQuestion().getImage().size() == 1 && item.getQuestion().getImage().toString() != null) {
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(),
                                mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                    } else if (item.getQuestion().getImage().size() == 2 && item.getQuestion().getImage().toString() != null) {

                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(),
                                mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(1).toString(),
                                mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                    } else if (item.getQuestion().getImage().size() == 3 && item.getQuestion().getImage().toString() != null) {
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(),
                                mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(1).toString(),
                                mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(2).toString(),
                                mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                    } else if (item.getQuestion().getImage().size() >= 3) {
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(),
                                mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(1).toString(),
                                mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(2).toString(),
                                mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                    }
                } else if (item.getQuestion().getCover_type() == 3) {
                    // A question with cover type 3 but no images leaves the large view with the
                    // previous entry's picture, because it is not reset.
                    if (item.getQuestion().getImage().size()>0) {
                        ImageLoader.loadImage(context, item.getQuestion().getImage().get(0).toString(),
                                mine_myquiz_recyclerview_imagview_max, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                    }
                    mine_myquiz_lin1.setVisibility(View.VISIBLE);
                    mine_myquiz_lin2.setVisibility(View.GONE);
                    mine_myquiz_lin3.setVisibility(View.VISIBLE);
                    mine_myquiz_lin4.setVisibility(View.GONE);
                } else {
                    mine_myquiz_lin1.setVisibility(View.VISIBLE);
                    mine_myquiz_lin2.setVisibility(View.GONE);
                    mine_myquiz_lin3.setVisibility(View.GONE);
                    mine_myquiz_lin4.setVisibility(View.GONE);
                }

                // A new RecommendAdpter11 over the question's answer list is attached on every
                // bind, so a recycled row never shows another question's answers.
                if (item.getAnswerList().toString()!=null){
                    recyclerView.setAdapter(new RecommendAdpter11(context, R.layout.recommend_recyclerview_iteme
                            , item.getAnswerList()));
                }


                // The follow button is hidden only when the question's author is the signed-in
                // user. With userId -1 it shows for every author, but a click only asks the user
                // to sign in.
                if (userId != item.getQuestion().getUser_id()) {
                    recommend_recyclerview5_attention.setVisibility(View.VISIBLE);
                } else {
                    recommend_recyclerview5_attention.setVisibility(View.GONE);
                }

                if (userId != -1) {
                    if (item.getQuestion().getUser_has_follow() == 0) {
                        recommend_recyclerview5_attention.setImageResource(R.mipmap.attention1);
                    } else {
                        recommend_recyclerview5_attention.setImageResource(R.mipmap.followed);
                    }

                    // Restores the layout's like style before the liked flag is applied, for the
                    // same recycling reason as in the article path.
                    resetLikeStyle(tv_like);
                    if (0 != item.getQuestion().getUser_has_zan()) {
                        tv_like.setTextColor(Color.RED);
                        Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.checklike);
                        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                        tv_like.setCompoundDrawables(drawableLeft, null, null, null);
                    }


                }

                // Same toggle as the article follow button, using the question author's id. The
                // bean's user_has_follow is updated on success so that the next click and any
                // rebind agree with the server.
                recommend_recyclerview5_attention.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (userId != -1) {
                            if (item.getQuestion().getUser_has_follow() == 0) {
                                apiService.followUser(userId, item.getQuestion().getUser_id())
                                        .subscribe(new Action1<Object>() {
                                            @Override
                                            public void call(Object o) {
                                                onFollowResult((SeriesScoreBean) o);
                                            }

                                            public void onFollowResult(SeriesScoreBean object) {
                                                if (object.getStatus() == 200) {
                                                    item.getQuestion().setUser_has_follow(1);
                                                    recommend_recyclerview5_attention.setImageResource(R.mipmap.followed);
                                                    ToastUtils.show("关注成功");
                                                } else {
                                                    ToastUtils.show(object.getMsg());
                                                }
                                            }
                                        }, ErrorHandler.getInstance());
                            } else {
                                apiService.unfollowUser(userId, item.getQuestion().getUser_id())
                                        .subscribe(new Action1<Object>() {
                                            @Override
                                            public void call(Object o) {
                                                onUnfollowResult((SeriesScoreBean) o);
                                            }

                                            public void onUnfollowResult(SeriesScoreBean object) {
                                                if (object.getStatus() == 200) {
                                                    recommend_recyclerview5_attention.setImageResource(R.mipmap.attention1);
                                                    item.getQuestion().setUser_has_follow(0);
                                                    ToastUtils.show("取消关注");

                                                } else {
                                                    ToastUtils.show(object.getMsg());
                                                }
                                            }
                                        }, ErrorHandler.getInstance());
                            }
                        } else {
                            ToastUtils.show("请先登录");
                        }
                    }
                });

                // Uses likeQuestion and a QuestionZanBean response, otherwise matching the article
                // like. Status 200 shows zan_count plus one with the liked style, e.g. 0 becomes "
                // 1"; any other status shows the already-liked toast.
                tv_like.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (userId != -1) {
                            final GoodView goodView = new GoodView(context);
                            apiService.likeQuestion(userId, item.getQuestion().getId())
                                    .subscribe(new Action1<Object>() {
                                        @Override
                                        public void call(Object o) {
                                            onQuestionZanResult((QuestionZanBean) o);
                                        }

                                        public void onQuestionZanResult(QuestionZanBean object) {
                                            if (object.getStatus() == 200) {
                                                tv_like.setText(" " + (item.getQuestion().getZan_count() + 1));
                                                tv_like.setTextColor(Color.RED);
                                                //点赞的动画
                                                goodView.setText("+1");
                                                goodView.show(v);
                                                Drawable drawableLeft = context.getResources().getDrawable(R.mipmap.checklike);
                                                drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
                                                tv_like.setCompoundDrawables(drawableLeft, null, null, null);
                                                ToastUtils.show(object.getMsg());
                                            } else {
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
        }


    }

    /**
     * Does nothing; clicks in rows are handled by the view listeners set in convert.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int positon) {

    }

    /**
     * Does nothing; row taps are handled by the listeners set on views inside each row in convert.
     */
    @Override
    public void onItemClick(final BaseQuickAdapter baseQuickAdapter, View view, int i) {


    }

//内部类

    public class RecommendTextview3 extends BaseQuickAdapter<HomeBean.DataBean.NewsBean.QuestionBean.TagsBeanX, BaseViewHolder> {

        /**
         * Adapter for a question's tag chips, using the row layout passed in (recommendadadp_text
         * in convert). As a non-static inner class, it holds a reference to the enclosing adapter.
         */
        public RecommendTextview3(@LayoutRes int layoutResId, @Nullable List<HomeBean.DataBean.NewsBean.QuestionBean.TagsBeanX> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.NewsBean.QuestionBean.TagsBeanX item) {
            // Each tag's name goes into the layout's single text view; a null name makes TextView
            // show empty text.
            TextView recommend_recyclerview_carquiz = (TextView) baseViewHolder.getView(R.id.recommend_recyclerview_carquiz);
            recommend_recyclerview_carquiz.setText(item.getName());
        }
    }

    /**
     * Same as RecommendTextview3, but for article tags, whose bean type differs. Both bind the tag
     * name into recommend_recyclerview_carquiz.
     */
    public class RecommendTextview5 extends BaseQuickAdapter<HomeBean.DataBean.NewsBean.ArticleBeanX.TagsBean, BaseViewHolder> {
        public RecommendTextview5(@LayoutRes int layoutResId, @Nullable List<HomeBean.DataBean.NewsBean.ArticleBeanX.TagsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, HomeBean.DataBean.NewsBean.ArticleBeanX.TagsBean item) {
            TextView recommend_recyclerview_carquiz = (TextView) baseViewHolder.getView(R.id.recommend_recyclerview_carquiz);
            // A fresh adapter is created for every outer bind, so these rows always reflect the
            // current entry's tag list.
            recommend_recyclerview_carquiz.setText(item.getName());
        }
    }

}
