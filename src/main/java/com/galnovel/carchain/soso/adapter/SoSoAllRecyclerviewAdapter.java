/*
 * Binds a list of result items to one row layout that holds three alternative blocks, and shows
 * exactly one block per item according to its _type: "article", "recall", or a question block for
 * any other type. Article and question rows fill in the author, avatar, role badge, certification
 * label, counters, relative time, a horizontal tag strip and one of four cover layouts. Question
 * rows also nest a vertical list of answers. Taps start detail activities with String extras. The
 * follow and like buttons call ApiRepository and change the row's icons and counts when the
 * reply's status is 200. The user id read in the constructor is shared by all rows; the value -1
 * counts as logged out, which blocks follow and like requests with a toast and skips setting the
 * follow and like styles.
 */
package com.galnovel.carchain.soso.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.galnovel.carchain.bean.HomeAllSoSoBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.fragment.recall.norecall.RecallAll_Activty1;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.fragment.recommend.HomeRecyclerview1;
import com.galnovel.carchain.httputlis.ApiRepository;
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
 * Every row is built by convert from a single layout, so each bind has to set the visibility of
 * all three blocks itself. Click handlers are created inside convert and capture that bind's item
 * and views through final locals.
 */
public class SoSoAllRecyclerviewAdapter extends BaseQuickAdapter<HomeAllSoSoBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Context given to the constructor. convert uses it to start activities, load images and
     * drawables, and create GoodView instances.
     */
    private Context mContext;

    /**
     * Id of the current user, read once in the constructor. Throughout convert, -1 stands for no
     * logged-in user. The id is also compared with each author's id to hide the follow icon on the
     * user's own posts.
     */
    int userId;

    /**
     * One repository instance serves every follow, unfollow and like request made from this
     * adapter's rows.
     */
    ApiRepository httpApi;

    /**
     * The user id is read only here, so a login or logout after the adapter is created is not seen
     * until a new adapter is built.
     */
    public SoSoAllRecyclerviewAdapter(Context mContext) {
        // No data list is given here, so items must be supplied later through the base adapter
        // before any row is bound.
        super(R.layout.sosoalladapter, null);
        this.mContext = mContext;
        userId =  SpUtils.getInt(mContext, "user_id");
        httpApi=new ApiRepository();
    }


    /**
     * Runs for each visible row, and again whenever a recycled view is reused for another item. It
     * picks the block from the item's type and fills that block's views from the matching sub-bean
     * (getArticle, getRecall or getQuestion). It then attaches new click listeners, which replace
     * those set on the same views by the previous bind.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final HomeAllSoSoBean.DataBean item) {

        // The three blocks share one row. Each branch below shows its own block and hides the
        // other two, so a reused view never shows two blocks at once.
        LinearLayout linwenzhang= (LinearLayout) helper.getView(R.id.home_liner1);
        LinearLayout linquestions = (LinearLayout) helper.getView(R.id.home_liner2);
        LinearLayout linlrecall = (LinearLayout) helper.getView(R.id.home_liner3);


             // equals is called on the value get_type() returns, so a null type throws a
             // NullPointerException. Any type other than "article" or "recall", including an
             // unknown one, is bound as a question.
             if (item.get_type().equals("article")){
                 linwenzhang.setVisibility(View.VISIBLE);
                 linlrecall.setVisibility(View.GONE);
                 linquestions.setVisibility(View.GONE);
                 ImageView imageViewtype = (ImageView) helper.getView(R.id.recommend_imageview_ar1);
                 LinearLayout mineTop = (LinearLayout) helper.getView(R.id.mine_top1);
                 BGAImageView imageView = (BGAImageView) helper.getView(R.id.recommend_recyclerview5_userimage_ar1);

                 // 1 车主 2品牌 3专家 4企业
                 int role=item.getArticle().getRole();
                 // Going by what is assigned below: the view with the transpond id shows the
                 // comment count and opens the article, the praise view shows the like count and
                 // sends a like, and the commentall11 view shows the read count.
                 TextView textView = (TextView) helper.getView(R.id.recommend_recyclerview_transpond_ar1);
                 TextView textView1 = (TextView) helper.getView(R.id.recommend_recyclerview_praiseall_ar1);
                 TextView textView2 = (TextView) helper.getView(R.id.recommend_recyclerview_commentall11_ar1);

                 // Each count is joined to an empty string so setText receives text. Passing the
                 // int itself would make TextView look it up as a string resource id.
                 textView2.setText(""+item.getArticle().getRead_count());
                 textView1.setText(""+item.getArticle().getZan_count());
                 textView.setText(""+item.getArticle().getComment_count());

                 // Opens the article page with the article id as a String extra under "article";
                 // for id 42 the extra is "42".
                 textView.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {


                         Intent intent = new Intent(mContext, HomeRecommend_CarQuizAll_Activity.class);
                         intent.putExtra("article", String.valueOf(item.getArticle().getId()));
                         mContext.startActivity(intent);
                     }
                 });

                 // The header area opens the same article page as the comment counter, with the
                 // same extra.
                 mineTop.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         Intent intent = new Intent(mContext, HomeRecommend_CarQuizAll_Activity.class);
                         intent.putExtra("article", String.valueOf(item.getArticle().getId()));
                         mContext.startActivity(intent);
                     }
                 });

                 // Role 0 hides the badge, and roles 1 to 4 show it with one of four mipmap icons,
                 // in the order of the role comment above.
                 if(role==0){
                     imageViewtype.setVisibility(View.GONE);
                 }else if(role==1){
                      imageViewtype.setVisibility(View.VISIBLE);
                      imageViewtype.setImageResource(R.mipmap.aca_owner);
                 }else if(role==2){
                     imageViewtype.setVisibility(View.VISIBLE);
                     imageViewtype.setImageResource(R.mipmap.aca_officialbusiness);
                 }else if(role==3){
                     imageViewtype.setVisibility(View.VISIBLE);
                     imageViewtype.setImageResource(R.mipmap.aca_specialist);
                 }else if(role==4){
                     imageViewtype.setVisibility(View.VISIBLE);
                     imageViewtype.setImageResource(R.mipmap.aca_enterprise);
                 }
                 // The author's avatar URL is loaded with defaultavatar passed for both fallback
                 // image arguments.
                 ImageLoader.loadImage(mContext,item.getArticle().getUser_pic(),imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);

                 // Two views receive the same user name, and the certification check below decides
                 // which one is visible, so both must be filled on every bind.
                 TextView textView_2 = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext_ar1);
                 textView_2.setText(item.getArticle().getUser_name());

                 TextView textView2_2 = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext_ar11);
                 textView2_2.setText(item.getArticle().getUser_name());

                        /*是否是领证书用户*/
                 TextView textView_3 = (TextView) helper.getView(R.id.recommend_recyclerview5_carsize_ar1);
                 // TextUtils.isEmpty is true for null as well as for an empty string, so a missing
                 // certification shows only the plain name view. Otherwise the label and the
                 // second name view are shown and the plain one is hidden.
                 if (TextUtils.isEmpty(item.getArticle().getCertified_info())) {

                     textView_3.setVisibility(View.GONE);
                     textView2_2.setVisibility(View.GONE);
                     textView_2.setVisibility(View.VISIBLE);

                 } else {
                     textView_3.setVisibility(View.VISIBLE);
                     textView2_2.setVisibility(View.VISIBLE);
                     textView_2.setVisibility(View.GONE);
                     textView_3.setText(item.getArticle().getCertified_info());
                 }

                 // The views below belong to the article block and use ids ending in _ar1, so they
                 // are distinct from the question block's views with the same role.
                 ImageView imageView2 = (ImageView) helper.getView(R.id.recommend_recyclerview5_attention_ar1);
                 ImageView imageViewmax = (ImageView) helper.getView(R.id.mine_myquiz_recyclerview_imagview_max_ar1);

                 TextView mine_myquiz_recyclerview_text_title = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_text_title_ar1);
                 TextView mine_myquiz_recyclerview_text_textleft = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_text_textleft_ar1);

                 ImageView mine_myquiz_recyclerview_text_imageview = (ImageView) helper.getView(R.id.mine_myquiz_recyclerview_text_imageview_ar1);

                 LinearLayout mine_myquiz_lin1 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin1_ar1);
                 LinearLayout mine_myquiz_lin2 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin2_ar1);
                 LinearLayout mine_myquiz_lin3 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin3_ar1);
                 LinearLayout mine_myquiz_lin4 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin4_ar1);

                 ImageView mine_imagview1 = (ImageView) helper.getView(R.id.mine_imagview1_ar1);
                 ImageView mine_imagview2 = (ImageView) helper.getView(R.id.mine_imagview2_ar1);
                 ImageView mine_imagview3 = (ImageView) helper.getView(R.id.mine_imagview3_ar1);

                 TextView recommend_recyclerview_minute = (TextView) helper.getView(R.id.recommend_recyclerview_minute_ar1);

                 // DateUtils formats created_at as relative time here, whereas recall rows format
                 // their date with formatDate.
                 recommend_recyclerview_minute.setText(DateUtils.formatRelativeTime(item.getArticle().getCreated_at()));

                 mine_myquiz_recyclerview_text_title.setText(item.getArticle().getTitle());



                 // A new horizontal layout manager and tag adapter are created on every bind. The
                 // article's tag list is handed to RecommendTextview5 as it is.
                 RecyclerView recyclerview5 = (RecyclerView) helper.getView(R.id.recommendadap_recyclerview_ar1);
                 LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(mContext);
                 linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
                 recyclerview5.setLayoutManager(linearLayoutManager5);
                 recyclerview5.setAdapter(new RecommendTextview5(R.layout.recommendadadp_text, item.getArticle().getTags()));

                 // cover_type picks the cover layout. Type 1 shows only lin2, with a single
                 // thumbnail beside the title. Type 2 shows lin1 and lin4 with up to three images.
                 // Type 3 shows lin1 and lin3 with one large image. Any other value shows lin1
                 // alone. Every case sets all four containers, so nothing carries over from a
                 // recycled row.
                 if( item.getArticle().getCover_type()==1){

                     mine_myquiz_lin1.setVisibility(View.GONE);
                     mine_myquiz_lin2.setVisibility(View.VISIBLE);
                     mine_myquiz_lin3.setVisibility(View.GONE);
                     mine_myquiz_lin4.setVisibility(View.GONE);
                     // The size check keeps get(0) from throwing on an empty image list. Each
                     // image element is loaded by its toString() value.
                     if (item.getArticle().getImage().size() > 0) {
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(0).toString(), mine_myquiz_recyclerview_text_imageview, R.mipmap.bitmap1, R.mipmap.bitmap1);
                     }
                     // Type 1 also puts the title into the text beside the thumbnail.
                     mine_myquiz_recyclerview_text_textleft.setText(item.getArticle().getTitle());
                 }
                 else if(item.getArticle().getCover_type()==2){
                     mine_myquiz_lin1.setVisibility(View.VISIBLE);
                     mine_myquiz_lin2.setVisibility(View.GONE);
                     mine_myquiz_lin3.setVisibility(View.GONE);
                     mine_myquiz_lin4.setVisibility(View.VISIBLE);


                     // One or two images fill only the first slots. The other slots are first
                     // reset to bitmap1, so a recycled row keeps no older pictures there.
                     mine_imagview1.setImageResource(R.mipmap.bitmap1);
                     mine_imagview2.setImageResource(R.mipmap.bitmap1);
                     mine_imagview3.setImageResource(R.mipmap.bitmap1);
                     // The branch is chosen by list size. With two images, slots 1 and 2 get
                     // get(0) and get(1), and slot 3 keeps the bitmap1 set just above. With an
                     // empty list, all three slots show bitmap1.
                     if (item.getArticle().getImage().size() == 1 && item.getArticle().getImage().toString()!= null) {
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                     }else if (item.getArticle().getImage().size() == 2 && item.getArticle().getImage().toString()!= null) {
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                     }else if (item.getArticle().getImage().size() == 3 && item.getArticle().getImage().toString()!= null) {
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(2).toString(), mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                     }
                     else if (item.getArticle().getImage().size() >= 3) {
                         // This branch is reached only for more than three images, because exactly
                         // three is caught above. With five images, only the first three are
                         // loaded and the rest are not shown.
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(2).toString(), mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);

                     }

                 }else if(item.getArticle().getCover_type()==3){
                     // The large cover uses defaultbigimag rather than bitmap1, and it is loaded
                     // only when the list has at least one image.
                     if (item.getArticle().getImage().size() > 0) {
                         ImageLoader.loadImage(mContext, item.getArticle().getImage().get(0).toString(), imageViewmax, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                     }
                     mine_myquiz_lin1.setVisibility(View.VISIBLE);
                     mine_myquiz_lin2.setVisibility(View.GONE);
                     mine_myquiz_lin3.setVisibility(View.VISIBLE);
                     mine_myquiz_lin4.setVisibility(View.GONE);

                 }else {
                     // Cover types outside 1 to 3, such as 0, show only the title block.
                     mine_myquiz_lin1.setVisibility(View.VISIBLE);
                     mine_myquiz_lin2.setVisibility(View.GONE);
                     mine_myquiz_lin3.setVisibility(View.GONE);
                     mine_myquiz_lin4.setVisibility(View.GONE);

                 }

                 // The follow icon is hidden only when the viewer wrote the article. When no one
                 // is logged in, userId is -1 and differs from any author id other than -1, so the
                 // icon stays visible and a tap shows the login toast.
                 if(userId!=item.getArticle().getUser_id()){
                     imageView2.setVisibility(View.VISIBLE);
                 }else {
                     imageView2.setVisibility(View.GONE);
                 }

                 // Follow and like state are shown only for a logged-in user. The like colour and
                 // icon are set when has_zan is non-zero and reset when it is zero.
                 if(userId!=-1){
                     if(item.getArticle().getUser_has_follow()==0){
                         imageView2.setImageResource(R.mipmap.attention1);
                     }else{
                         imageView2.setImageResource(R.mipmap.followed);
                     }

                     HomeRecyclerview1.resetLikeStyle(textView1);
                     if(item.getArticle().getUser_has_zan()!=0){
                         textView1.setTextColor(Color.RED);
                         // setCompoundDrawables draws the drawable within the bounds it already
                         // has, so they are first set to its minimum size. Without this the icon
                         // would have empty bounds and would not appear.
                         Drawable drawable = mContext.getResources().getDrawable(R.mipmap.checklike);
                         drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                         textView1.setCompoundDrawables(drawable,null,null,null);
                     }
                 }

                 // A new listener is made on each bind, and its hasFollow field is seeded from the
                 // bean at that moment. A follow or unfollow never changes the bean, so a later
                 // rebind of this item starts again from the bean's flag.
                 imageView2.setOnClickListener(new View.OnClickListener() {
                     private int hasFollow = item.getArticle().getUser_has_follow();

                     @Override
                     public void onClick(View v) {

                         if(userId!=-1) {

                             // Writes the current user id to the log on each tap.
                             Log.i("sssssssssss",""+userId);

                             // Whether to follow or unfollow is decided from a flag taken from the
                             // bean and updated with the icon. Only a 200 status swaps the icon;
                             // other statuses only show a toast. Network errors go to the shared
                             // ErrorHandler instead of this callback.
                             if(hasFollow==0){
                                 // Follows the article's author for the current user. The reply
                                 // arrives in the Action1. A failure goes to the ErrorHandler
                                 // singleton passed as the second subscribe argument, and the icon
                                 // and flag stay unchanged.
                                 httpApi.followUser(userId, item.getArticle().getUser_id())
                                         .subscribe(new Action1<SeriesScoreBean>() {
                                             @Override
                                             public void call(SeriesScoreBean seriesScoreBean) {
                                                 handleFollowResponse(seriesScoreBean);
                                             }
                                             private void handleFollowResponse(SeriesScoreBean follow) {
                                                 LogUtils.log("ssssssssssss", "" + follow.getStatus());
                                                 if (follow.getStatus() == 200) {
                                                     imageView2.setImageResource(R.mipmap.followed);
                                                     hasFollow = 1;
                                                     ToastUtils.show("关注成功");
                                                 } else {
                                                     ToastUtils.show("关注失败,请重试");
                                                 }
                                             }
                                         }, ErrorHandler.getInstance());


                             } else {

                                 // Any non-zero flag, not just 1, takes this unfollow path for the
                                 // author.
                                 httpApi.unfollowUser(userId, item.getArticle().getUser_id())
                                         .subscribe(new Action1<SeriesScoreBean>() {
                                             @Override
                                             public void call(SeriesScoreBean seriesScoreBean) {
                                                 handleUnfollowResponse(seriesScoreBean);
                                             }
                                             private void handleUnfollowResponse(SeriesScoreBean fans) {
                                                 if (fans.getStatus()== 200) {
                                                     imageView2.setImageResource(R.mipmap.attention1);
                                                     hasFollow = 0;
                                                     ToastUtils.show("已取消关注");
                                                 } else {
                                                     ToastUtils.show("取消关注失败,请重试");
                                                 }
                                             }
                                         }, ErrorHandler.getInstance());
                             }


                         }else {
                             ToastUtils.show("请先登录");
                         }
                     }
                 });

                 // Each tap sends a like request. The client does not check whether the user has
                 // already liked the article, so the server status decides the outcome, and every
                 // non-200 status shows the same fixed toast.
                 textView1.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {

                         if(userId!=-1) {

                             Log.i("sssssssssss",""+userId);

                             // The GoodView is created before the request so the callback can show
                             // the floating "+1" anchored on the tapped view v.
                             final GoodView goodView = new GoodView(mContext);
                             httpApi.likeArticle(userId, item.getArticle().getId())
                                     .subscribe(new Action1<ScoreBean>() {
                                         @Override
                                         public void call(ScoreBean scoreBean) {
                                             handleScoreResponse(scoreBean);
                                         }
                                         private void handleScoreResponse(ScoreBean score) {
                                             LogUtils.log("ssssssssssss", "" + score.getStatus());
                                             if (score.getStatus() == 200) {
                                                 // The new count is the bean's zan_count plus one, so
                                                 // with zan_count 7 the view shows " 8". The bean is
                                                 // not updated, so a rebind shows 7 again, with the
                                                 // like style taken from user_has_zan.
                                                 textView1.setText(" "+(item.getArticle().getZan_count()+1));
                                                 textView1.setTextColor(Color.RED);
                                                 goodView.setText("+1");
                                                 goodView.show(v);
                                                 Drawable drawable = mContext.getResources().getDrawable(R.mipmap.checklike);
                                                 drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                                 textView1.setCompoundDrawables(drawable,null,null,null);
                                                 // On success, the toast shows the message text
                                                 // returned by the server.
                                                 ToastUtils.show(score.getMsg());
                                             } else {
                                                 ToastUtils.show("已点过赞");
                                             }
                                         }
                                     }, ErrorHandler.getInstance());

                         }else {
                             ToastUtils.show("请先登录");
                         }
                     }
                 });


            } else if (item.get_type().equals("recall")){

                // Recall rows show only the recall block.
                linquestions.setVisibility(View.GONE);
                linwenzhang.setVisibility(View.GONE);
                linlrecall.setVisibility(View.VISIBLE);

                TextView mRecallTitle_rc = (TextView) helper.getView(R.id.recallrecycleradapter_textcontent);
                TextView mRecallDate_rc = (TextView) helper.getView(R.id.recallrecycleradapter_texttime);
                TextView mRecallAuthor_rc = (TextView) helper.getView(R.id.recallrecycleradapter_textz);

                mRecallTitle_rc.setText(item.getRecall().getTitle());
                // Unlike articles and questions, the recall date is formatted with formatDate
                // instead of as relative time.
                mRecallDate_rc.setText(DateUtils.formatDate(item.getRecall().getCreated_at()));
                mRecallAuthor_rc.setText(item.getRecall().getSource());

                // The listener is set on the whole row, so a tap anywhere opens the recall page.
                // Content, title, date and source are passed as extras, with created_at converted
                // to a String.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, RecallAll_Activty1.class);
                        intent.putExtra("recallcontent", item.getRecall().getContent());
                        intent.putExtra("recallcartitle", item.getRecall().getTitle());
                        intent.putExtra("recalltimer", String.valueOf(item.getRecall().getCreated_at()));
                        intent.putExtra("recall_author", item.getRecall().getSource());
                        mContext.startActivity(intent);

                    }
                });

            } else {

                // Question rows, the default for any other type, show only the questions block.
                linquestions.setVisibility(View.VISIBLE);
                linwenzhang.setVisibility(View.GONE);
                linlrecall.setVisibility(View.GONE);


                    // The nested answer list uses CustomLinearLayoutManager with scrolling turned
                    // off, nested scrolling disabled and focus refused. As a result the outer list
                    // handles all scrolling and the inner list does not take focus.
                    RecyclerView recyclerview = (RecyclerView) helper.getView(R.id.recommend_recyclerview);
                    CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(mContext);
                    linearLayoutManager.setScrollEnabled(false);
                    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recyclerview.setLayoutManager(linearLayoutManager);
                    recyclerview.setNestedScrollingEnabled(false);
                    recyclerview.setFocusable(false);


                    ImageView imageViewtype = (ImageView) helper.getView(R.id.recommend_imageview);


                    BGAImageView imageView = (BGAImageView) helper.getView(R.id.recommend_recyclerview5_userimage);
                    // 1 车主 2品牌 3专家 4企业
                    int role=item.getQuestion().getRole();

                    // Question tags use RecommendTextview3, because question tags and article tags
                    // are different bean types.
                    RecyclerView recyclerview5 = (RecyclerView) helper.getView(R.id.recommendadap_recyclerview);
                    LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(mContext);
                    linearLayoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
                    recyclerview5.setLayoutManager(linearLayoutManager5);
                    recyclerview5.setAdapter(new RecommendTextview3(R.layout.recommendadadp_text, item.getQuestion().getTags()));


                    // Label under the answers. It shows the answer total and opens the question
                    // page.
                    TextView textView = (TextView) helper.getView(R.id.recommend_recyclerview_carquizall);

                    // Here the praise view shows the like count and the commentall11 view shows
                    // the read count. The transpond view gets no count.
                    TextView textView_repo = (TextView) helper.getView(R.id.recommend_recyclerview_transpond);
                    TextView textView1 = (TextView) helper.getView(R.id.recommend_recyclerview_praiseall);
                    TextView textView2 = (TextView) helper.getView(R.id.recommend_recyclerview_commentall11);

                    // A leading space is added to each count. The concatenation also makes setText
                    // take text rather than a resource id.
                    textView2.setText(" "+item.getQuestion().getRead_count());
                    textView1.setText(" "+item.getQuestion().getZan_count());

                    textView_repo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

                    // The "view all N answers" label is written only when there is at least one
                    // answer. Otherwise the view shows its original layout text.
                    if (textView.getTag() == null) {
                        // The tag stays with the view across recycling, so the layout text is
                        // captured once, on the first bind, before any count replaces it.
                        textView.setTag(textView.getText());
                    }
                    // With comment_count 5 the label reads "查看全部5个回答". With 0 or a negative count,
                    // the cached layout text is put back.
                    if (item.getQuestion().getComment_count() >= 1) {
                        textView.setText("查看全部" + item.getQuestion().getComment_count() + "个回答");
                    } else {
                        textView.setText((CharSequence) textView.getTag());
                    }

                    // Opens the question page with the question id as a String extra under
                    // "questioninfo". The title below and every answer row open the same page.
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(mContext, Recommend_CarQuizAll_Activity.class);
                            intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                            mContext.startActivity(intent);
                        }
                    });

                    // Same role-to-badge mapping as the article block, applied to the question's
                    // role.
                    if(role==0){
                        imageViewtype.setVisibility(View.GONE);
                    }else if(role==1){
                        imageViewtype.setVisibility(View.VISIBLE);
                        imageViewtype.setImageResource(R.mipmap.aca_owner);
                    }else if(role==2){
                        imageViewtype.setVisibility(View.VISIBLE);
                        imageViewtype.setImageResource(R.mipmap.aca_officialbusiness);
                    }else if(role==3){
                        imageViewtype.setVisibility(View.VISIBLE);
                        imageViewtype.setImageResource(R.mipmap.aca_specialist);
                    }else if(role==4){
                        imageViewtype.setVisibility(View.VISIBLE);
                        imageViewtype.setImageResource(R.mipmap.aca_enterprise);
                    }
                    ImageLoader.loadImage(mContext,item.getQuestion().getUser_pic(),imageView, R.mipmap.defaultavatar, R.mipmap.defaultavatar);


                    TextView textView_2 = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext);

                    TextView textView2_2 = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext1);

                    textView_2.setText(item.getQuestion().getUser_name());
                    textView2_2.setText(item.getQuestion().getUser_name());

                    /*是否是领证书用户*/
                    TextView textView_3 = (TextView) helper.getView(R.id.recommend_recyclerview5_carsize);
                    // Same certification rule as for articles: an empty or null certified_info
                    // shows only the plain name view.
                    if (TextUtils.isEmpty(item.getQuestion().getCertified_info())) {

                        textView_3.setVisibility(View.GONE);
                        textView2_2.setVisibility(View.GONE);
                        textView_2.setVisibility(View.VISIBLE);

                    } else {
                        textView_3.setVisibility(View.VISIBLE);
                        textView2_2.setVisibility(View.VISIBLE);
                        textView_2.setVisibility(View.GONE);
                        textView_3.setText(item.getQuestion().getCertified_info());
                    }

                    // Question-block views use ids without the _ar1 suffix.
                    ImageView imageView2 = (ImageView) helper.getView(R.id.recommend_recyclerview5_attention);
                    ImageView imageViewmax = (ImageView) helper.getView(R.id.mine_myquiz_recyclerview_imagview_max);

                    TextView mine_myquiz_recyclerview_text_title = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_text_title);

                    ImageView mine_myquiz_recyclerview_text_imageview = (ImageView) helper.getView(R.id.mine_myquiz_recyclerview_text_imageview);

                    LinearLayout mine_myquiz_lin1 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin1);
                    LinearLayout mine_myquiz_lin2 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin2);
                    LinearLayout mine_myquiz_lin3 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin3);
                    LinearLayout mine_myquiz_lin4 = (LinearLayout) helper.getView(R.id.mine_myquiz_lin4);

                    ImageView mine_imagview1 = (ImageView) helper.getView(R.id.mine_imagview1);
                    ImageView mine_imagview2 = (ImageView) helper.getView(R.id.mine_imagview2);
                    ImageView mine_imagview3 = (ImageView) helper.getView(R.id.mine_imagview3);

                    TextView recommend_recyclerview_minute = (TextView) helper.getView(R.id.recommend_recyclerview_minute);

                    recommend_recyclerview_minute.setText(DateUtils.formatRelativeTime(item.getQuestion().getCreated_at()));

                    mine_myquiz_recyclerview_text_title.setText(item.getQuestion().getTitle());

                    mine_myquiz_recyclerview_text_title.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            Intent intent = new Intent(mContext, Recommend_CarQuizAll_Activity.class);
                            intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                            mContext.startActivity(intent);

                        }
                    });

                    // Same four cover layouts as for articles. Type 1 here loads only the
                    // thumbnail and sets no side title.
                    if( item.getQuestion().getCover_type()==1){
                        mine_myquiz_lin1.setVisibility(View.GONE);
                        mine_myquiz_lin2.setVisibility(View.VISIBLE);
                        mine_myquiz_lin3.setVisibility(View.GONE);
                        mine_myquiz_lin4.setVisibility(View.GONE);
                        if (item.getQuestion().getImage().size() > 0) {
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(0).toString(), mine_myquiz_recyclerview_text_imageview, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        }
                    }else if(item.getQuestion().getCover_type()==2){
                        mine_myquiz_lin1.setVisibility(View.VISIBLE);
                        mine_myquiz_lin2.setVisibility(View.GONE);
                        mine_myquiz_lin3.setVisibility(View.GONE);
                        mine_myquiz_lin4.setVisibility(View.VISIBLE);

                        // With one image, only slot 1 is loaded, and slots 2 and 3 keep the
                        // bitmap1 set here.
                        mine_imagview1.setImageResource(R.mipmap.bitmap1);
                        mine_imagview2.setImageResource(R.mipmap.bitmap1);
                        mine_imagview3.setImageResource(R.mipmap.bitmap1);
                        if (item.getQuestion().getImage().size() == 1 && item.getQuestion().getImage().toString()!= null) {
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        }else if (item.getQuestion().getImage().size() == 2 && item.getQuestion().getImage().toString()!= null) {
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        }else if (item.getQuestion().getImage().size() == 3 && item.getQuestion().getImage().toString()!= null) {
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(2).toString(), mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        }
                        else if (item.getQuestion().getImage().size() >= 3) {
                            // Handles lists longer than three images; the extra images are not
                            // shown.
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(0).toString(), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(1).toString(), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(2).toString(), mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);

                        }

                    }else if(item.getQuestion().getCover_type()==3){
                        // The large cover is loaded only when there is at least one image.
                        if (item.getQuestion().getImage().size() > 0) {
                            ImageLoader.loadImage(mContext, item.getQuestion().getImage().get(0).toString(), imageViewmax, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                        }
                        mine_myquiz_lin1.setVisibility(View.VISIBLE);
                        mine_myquiz_lin2.setVisibility(View.GONE);
                        mine_myquiz_lin3.setVisibility(View.VISIBLE);
                        mine_myquiz_lin4.setVisibility(View.GONE);

                    }else {
                        mine_myquiz_lin1.setVisibility(View.VISIBLE);
                        mine_myquiz_lin2.setVisibility(View.GONE);
                        mine_myquiz_lin3.setVisibility(View.GONE);
                        mine_myquiz_lin4.setVisibility(View.GONE);

                    }


                    // A new answer adapter is built on each bind from the item's answer list. When
                    // that list is null, no adapter is set in this bind.
                    if (item.getAnswerList() != null) {
                        RecommendAdpter112 recommendAdpter112 = new RecommendAdpter112(mContext, R.layout.recommend_recyclerview_iteme, item.getAnswerList());
                        recyclerview.setAdapter(recommendAdpter112);

                        // Any answer tap opens the whole question, because the adapter and
                        // position arguments are not used.
                        recommendAdpter112.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                Intent intent = new Intent(mContext, Recommend_CarQuizAll_Activity.class);
                                intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                                mContext.startActivity(intent);
                            }
                        });

                    }

                    // Hides the follow icon on the viewer's own question. With userId -1 the icon
                    // stays visible.
                    if(userId!=item.getQuestion().getUser_id()){
                        imageView2.setVisibility(View.VISIBLE);
                    }else {
                        imageView2.setVisibility(View.GONE);
                    }

                    // The icons and like style are set only for a logged-in user. A tap on either
                    // control while logged out shows a toast.
                    if(userId!=-1){
                        if(item.getQuestion().getUser_has_follow()==0){
                            imageView2.setImageResource(R.mipmap.attention1);
                        }else{
                            imageView2.setImageResource(R.mipmap.followed);
                        }

                        // The like style is reset first and then made red with the checklike icon
                        // only when user_has_zan is non-zero, so a reused row never keeps another
                        // item's liked look.
                        HomeRecyclerview1.resetLikeStyle(textView1);
                        if(item.getQuestion().getUser_has_zan()!=0){
                            textView1.setTextColor(Color.RED);
                            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.checklike);
                            drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                            textView1.setCompoundDrawables(drawable,null,null,null);
                        }
                    }

                    // The follow target here is the question's author, not the viewer.
                    imageView2.setOnClickListener(new View.OnClickListener() {
                        private int hasFollow = item.getQuestion().getUser_has_follow();

                        @Override
                        public void onClick(View v) {

                            if(userId!=-1) {

                                // Follow or unfollow is chosen from a flag taken from the bean at
                                // bind time. It is updated after a successful call, so a second
                                // tap does the opposite.
                                if(hasFollow==0){
                                    // A failure goes to ErrorHandler and leaves the flag
                                    // unchanged, so the next tap tries the same action again.
                                    httpApi.followUser(userId, item.getQuestion().getUser_id())
                                            .subscribe(new Action1<SeriesScoreBean>() {
                                                @Override
                                                public void call(SeriesScoreBean seriesScoreBean) {
                                                    handleFollowResponse(seriesScoreBean);
                                                }
                                                private void handleFollowResponse(SeriesScoreBean follow) {
                                                    if (follow.getStatus() == 200) {
                                                        imageView2.setImageResource(R.mipmap.followed);
                                                        hasFollow = 1;
                                                        ToastUtils.show("关注成功");
                                                    } else {
                                                        ToastUtils.show("关注失败,请重试");
                                                    }
                                                }
                                            }, ErrorHandler.getInstance());


                                } else {

                                    // Any non-zero flag leads here and sends an unfollow for the
                                    // question's author.
                                    httpApi.unfollowUser(userId, item.getQuestion().getUser_id())
                                            .subscribe(new Action1<SeriesScoreBean>() {
                                                @Override
                                                public void call(SeriesScoreBean seriesScoreBean) {
                                                    handleUnfollowResponse(seriesScoreBean);
                                                }
                                                private void handleUnfollowResponse(SeriesScoreBean fans) {
                                                    if (fans.getStatus() == 200) {
                                                        imageView2.setImageResource(R.mipmap.attention1);
                                                        hasFollow = 0;
                                                        ToastUtils.show("已取消关注");
                                                    } else {
                                                        ToastUtils.show("取消关注失败,请重试");
                                                    }
                                                }
                                            }, ErrorHandler.getInstance());
                                }


                            }else {
                                ToastUtils.show("请先登录");
                            }
                        }
                    });

                    // Likes the question through likeQuestion. The reply is a QuestionZanBean
                    // rather than the ScoreBean used for article likes.
                    textView1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(userId!=-1) {
                                final GoodView goodView = new GoodView(mContext);
                                httpApi.likeQuestion(userId, item.getQuestion().getId())
                                        .subscribe(new Action1<QuestionZanBean>() {
                                            @Override
                                            public void call(QuestionZanBean questionZanBean) {
                                                handleZanResponse(questionZanBean);
                                            }
                                            private void handleZanResponse(QuestionZanBean zanBean) {
                                                if (zanBean.getStatus() == 200) {
                                                    // The shown count is zan_count plus one, so 3
                                                    // becomes " 4". The bean is not changed, so a rebind
                                                    // shows 3 again.
                                                    textView1.setText(" " + (item.getQuestion().getZan_count() + 1));
                                                    textView1.setTextColor(Color.RED);
                                                    goodView.setText("+1");
                                                    goodView.show(v);
                                                    Drawable drawable = mContext.getResources().getDrawable(R.mipmap.checklike);
                                                    drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
                                                    textView1.setCompoundDrawables(drawable,null,null,null);
                                                    // On success the server's message is shown. Other
                                                    // statuses show one fixed toast.
                                                    ToastUtils.show(zanBean.getMsg());
                                                } else {
                                                    ToastUtils.show("已点过赞");
                                                }
                                            }
                                        }, ErrorHandler.getInstance());

                            }else {
                                ToastUtils.show("请先登录");
                            }
                        }
                    });

            }




    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Adapter for the question tag strip: each tag bean becomes one recommendadadp_text row whose
     * text is the tag name. It is an inner class, so each instance keeps a reference to the outer
     * adapter.
     */
    public class RecommendTextview3 extends BaseQuickAdapter<HomeAllSoSoBean.DataBean.QuestionBean.TagsBeanX, BaseViewHolder> {
        public RecommendTextview3(@LayoutRes int layoutResId, @Nullable List<HomeAllSoSoBean.DataBean.QuestionBean.TagsBeanX> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeAllSoSoBean.DataBean.QuestionBean.TagsBeanX item) {
            // Both tag adapters write into the same recommend_recyclerview_carquiz view of their
            // row layout.
            TextView textView = (TextView) helper.getView(R.id.recommend_recyclerview_carquiz);
            textView.setText(item.getName());
        }
    }


    /**
     * Same binding as RecommendTextview3, but for article tag beans, which are a separate type.
     */
    public class RecommendTextview5 extends BaseQuickAdapter<HomeAllSoSoBean.DataBean.ArticleBeanX.TagsBean, BaseViewHolder> {
        public RecommendTextview5(@LayoutRes int layoutResId, @Nullable List<HomeAllSoSoBean.DataBean.ArticleBeanX.TagsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, HomeAllSoSoBean.DataBean.ArticleBeanX.TagsBean item) {
            TextView textView = (TextView) helper.getView(R.id.recommend_recyclerview_carquiz);
            textView.setText(item.getName());
        }
    }




}
