/*
 * Fills one row of a user's activity feed from a DynamicsBean.DataBean. The shared row layout
 * holds an article panel, a question panel and an answer panel, and convert shows exactly one of
 * them according to item.getType(). That panel then gets its avatar, role badge, name or
 * certification text, time, counters and, for articles and questions, a cover-image arrangement
 * picked by cover_type. Each branch sets the visibility of all three panels and installs a fresh
 * click listener, so a recycled row never keeps another item's panel or target. The listener opens
 * a detail screen with an id extra.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.DynamicsBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The rows use R.layout.minedynamicstateadapter. The row panels set their own click listeners, so
 * the two callback methods required by the implemented listener interfaces have nothing to do.
 */
public class MineDynamicStateAdapter1 extends BaseQuickAdapter<DynamicsBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Used both for loading images and for starting the detail activities from the row listeners.
     */
    private Context context;
    private ApiRepository httpService;
    public MineDynamicStateAdapter1(Context context) {
        // The adapter starts with no data; BaseQuickAdapter substitutes an empty list for null
        // until data is supplied later.
        super(R.layout.minedynamicstateadapter, null);
        this.context = context;
    }

    /**
     * Called for each bound row with a possibly recycled holder. Every view looked up below may
     * still show the previous item's state, which is why each branch sets visibility, text and
     * listeners explicitly rather than relying on defaults.
     */
    @Override
    protected void convert(BaseViewHolder helper, DynamicsBean.DataBean item) {
        httpService = new ApiRepository();
        BGAImageView mine_userimage = (BGAImageView) helper.getView(R.id.mine_userimage);
        ImageView mine_userimagetype = (ImageView) helper.getView(R.id.mine_userimagetype);
        TextView mine_artucle_recyclerview_usertext = (TextView) helper.getView(R.id.mine_artucle_recyclerview_usertext);
        // The local name and the view id differ: this TextView has id
        // mine_artucle_recyclerview_usertext1, a second name field that is shown only together
        // with the certification text.
        TextView recommend_carquizall_recyclerview_carsize = (TextView) helper.getView(R.id.mine_artucle_recyclerview_usertext1);
        // This local holds the view with id recommend_carquizall_recyclerview_carsize1, which
        // carries the certification text in every branch.
        TextView mine_artucle_recyclerview_text_carsize = (TextView) helper.getView(R.id.recommend_carquizall_recyclerview_carsize1);
        TextView mine_artucle_recyclerview_time = (TextView) helper.getView(R.id.mine_artucle_recyclerview_iteme2_minute);
        TextView mine_artucle_recyclerview_praiseall = (TextView) helper.getView(R.id.mine_artucle_recyclerview_iteme2_praiseall);
        TextView mine_artucle_recyclerview_commentall = (TextView) helper.getView(R.id.mine_artucle_recyclerview_iteme2_commentall);
        TextView mine_artucle_recyclerview_readnumber = (TextView) helper.getView(R.id.mine_artucle_recyclerview_iteme2_readnumber);

        // Widgets of the article panel, which is used both for type 2 and for the fallback branch
        // at the end.
        LinearLayout mine_article_lererelayout = (LinearLayout) helper.getView(R.id.mine_article_lererelayout);
        ImageView mine_myquiz_recyclerview_imagview_max = (ImageView)helper.getView(R.id.mine_myquiz_recyclerview_imagview_max);
        TextView mine_myquiz_recyclerview_text_title = (TextView)helper.getView(R.id.mine_myquiz_recyclerview_text_title);
        ImageView mine_myquiz_recyclerview_text_imageview = (ImageView)helper.getView(R.id.mine_myquiz_recyclerview_text_imageview);
        TextView myring_comment_text = (TextView)helper.getView(R.id.myring_comment_text);
        LinearLayout mine_myquiz_lin1 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin1);
        LinearLayout mine_myquiz_lin2 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin2);
        LinearLayout mine_myquiz_lin3 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin3);
        LinearLayout mine_myquiz_lin4 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin4);
        ImageView mine_imagview1 = (ImageView)helper.getView(R.id.mine_imagview1);
        ImageView mine_imagview2 = (ImageView)helper.getView(R.id.mine_imagview2);
        ImageView mine_imagview3 = (ImageView)helper.getView(R.id.mine_imagview3);
        TextView mine_myquiz_recyclerview_text_textleft = (TextView)helper.getView(R.id.mine_myquiz_recyclerview_text_textleft);

        /***********************************问题************************************************/
        LinearLayout mine_question_lererelayout1 = (LinearLayout)helper.getView(R.id.mine_question_lererelayout1);
        // Widgets of the question panel, used only when the type is 3.
        ImageView mine_myquiz_recyclerview_imagview_max1 = (ImageView)helper.getView(R.id.mine_myquiz_recyclerview_imagview_max1);
        TextView mine_myquiz_recyclerview_text_title1 = (TextView)helper.getView(R.id.mine_myquiz_recyclerview_text_title1);
        ImageView mine_myquiz_recyclerview_text_imageview1 = (ImageView)helper.getView(R.id.mine_myquiz_recyclerview_text_imageview1);
        LinearLayout mine_myquiz_lin11 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin11);
        LinearLayout mine_myquiz_lin21 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin21);
        LinearLayout mine_myquiz_lin31 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin31);
        LinearLayout mine_myquiz_lin41 = (LinearLayout)helper.getView(R.id.mine_myquiz_lin41);
        TextView mine_myquiz_recyclerview_text_textleft1 = (TextView)helper.getView(R.id.mine_myquiz_recyclerview_text_textleft1);
        ImageView mine_imagview11 = (ImageView)helper.getView(R.id.mine_imagview11);
        ImageView mine_imagview21 = (ImageView)helper.getView(R.id.mine_imagview21);
        ImageView mine_imagview31 = (ImageView)helper.getView(R.id.mine_imagview31);

        /************************************回答*********************************************/
        LinearLayout mine_answer_lererelayout1 = (LinearLayout)helper.getView(R.id.mine_answer_lererelayout1);
        // Answer-panel texts: the answer body and the title of the question it belongs to.
        TextView mine_answer_recyclerview_answer = (TextView)helper.getView(R.id.mine_answer_recyclerview_answer);
        TextView mine_answer_recyclerview_quiz = (TextView)helper.getView(R.id.mine_answer_recyclerview_quiz);
        // For type 2 the data is split over two nested objects: avatar, name, title, time,
        // counters and cover come from getInfo().getArticle(), while the role badge, certification
        // text and main text come from getInfo().getComment().
        if (item.getType() == 2){
            mine_article_lererelayout.setVisibility(View.VISIBLE);
            mine_question_lererelayout1.setVisibility(View.GONE);
            mine_answer_lererelayout1.setVisibility(View.GONE);
            // Re-registered on every bind, so the anonymous listener captures this row's current
            // item and not the item the recycled view held before.
            mine_article_lererelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                    // The detail screen receives the article id as a String under the key
                    // "article"; the fallback branch below uses the same key.
                    intent.putExtra("article",String.valueOf(item.getInfo().getArticle().getId()));
                    context.startActivity(intent);
                }
            });
            // The article title is placed here and made visible, but the cover_type 1 case below
            // hides this view again.
            myring_comment_text.setText(item.getInfo().getArticle().getTitle());
            myring_comment_text.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context,item.getInfo().getArticle().getUser_pic(),mine_userimage,R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            // The badge is first made visible. Roles -1 and 0 hide it, and roles 1 to 4 each
            // choose a drawable. Any other role leaves it visible with whatever image the recycled
            // view already had.
            mine_userimagetype.setVisibility(View.VISIBLE);
            if (item.getInfo().getComment().getRole() ==-1){
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getComment().getRole() ==0) {
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getComment().getRole() ==1) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_owner);

            }else if (item.getInfo().getComment().getRole() ==2) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            }else if (item.getInfo().getComment().getRole() ==3) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_specialist);
            }else if (item.getInfo().getComment().getRole() ==4) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }
            // Both name fields get the same user name; the certification check below decides which
            // one is actually shown.
            mine_artucle_recyclerview_usertext.setText(item.getInfo().getArticle().getUser_name());
            recommend_carquizall_recyclerview_carsize.setText(item.getInfo().getArticle().getUser_name());
            // TextUtils.isEmpty treats null and "" alike. With no certification, only the plain
            // name is shown. Otherwise the plain name is hidden and the second name field is shown
            // together with the certification text.
            if (TextUtils.isEmpty(item.getInfo().getComment().getCertified_info())){
                mine_artucle_recyclerview_text_carsize.setVisibility(View.GONE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.GONE);
                mine_artucle_recyclerview_usertext.setVisibility(View.VISIBLE);
            }else {
                mine_artucle_recyclerview_text_carsize.setVisibility(View.VISIBLE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.VISIBLE);
                mine_artucle_recyclerview_usertext.setVisibility(View.GONE);
                mine_artucle_recyclerview_text_carsize.setText(item.getInfo().getComment().getCertified_info());
            }
            // In this branch the large title slot carries the comment's content, not the article's
            // title.
            mine_myquiz_recyclerview_text_title.setText(item.getInfo().getComment().getContent());
            mine_artucle_recyclerview_time.setText(DateUtils.formatTime(item.getInfo().getArticle().getCreated_at()));

            // Concatenating with "" turns each count into a String, so setText treats it as text;
            // an int passed directly would be taken as a string resource id.
            mine_artucle_recyclerview_praiseall.setText(""+item.getInfo().getArticle().getZan_count());//赞
            mine_artucle_recyclerview_commentall.setText(""+item.getInfo().getArticle().getComment_count());//评论数据
            mine_artucle_recyclerview_readnumber.setText(""+item.getInfo().getArticle().getRead_count());//阅读多少人

            //cover_type 1  单图 2 三图 3 头图
            if (item.getInfo().getArticle().getCover_type() == 1){
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.VISIBLE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.GONE);
                myring_comment_text.setVisibility(View.GONE);
                // The article's image here is a single String, so length() > 0 means one URL is
                // present; an empty string skips loading and leaves the recycled view's picture.
                if (item.getInfo().getArticle().getImage().length()>0){
                    ImageLoader.loadImageDefault(context,item.getInfo().getArticle().getImage(),mine_myquiz_recyclerview_text_imageview);
                }
                mine_myquiz_recyclerview_text_textleft.setText(item.getInfo().getArticle().getTitle());
            }else if (item.getInfo().getArticle().getCover_type()==2){
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.VISIBLE);


                // With only one URL available on the article, the same image is loaded into all
                // three slots of the strip.
                if (item.getInfo().getArticle().getImage().length()>0){
                    ImageLoader.loadImageDefault(context,item.getInfo().getArticle().getImage(),mine_imagview1);
                    ImageLoader.loadImageDefault(context,item.getInfo().getArticle().getImage(),mine_imagview2);
                    ImageLoader.loadImageDefault(context,item.getInfo().getArticle().getImage(),mine_imagview3);
                }
            }else if (item.getInfo().getArticle().getCover_type()==3) {
                if (item.getInfo().getArticle().getImage().length()>0){
                    // getImage() is already a String here, so toString() yields the same URL.
                    ImageLoader.loadImageDefault(context,item.getInfo().getArticle().getImage().toString(),mine_myquiz_recyclerview_imagview_max);
                }
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.VISIBLE);
                mine_myquiz_lin4.setVisibility(View.GONE);
            }else {
                // Unknown cover types show only the text row, and no image is loaded.
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.GONE);
            }


        }
        //提问
        else if (item.getType() == 3){
            // The question branch reads every field directly from getInfo(): avatar, role, name,
            // certification, title, time, counters and an image list.
            mine_article_lererelayout.setVisibility(View.GONE);
            mine_question_lererelayout1.setVisibility(View.VISIBLE);
            mine_answer_lererelayout1.setVisibility(View.GONE);

            mine_question_lererelayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap opens the question detail screen with the question's own id as a
                    // String under "questioninfo".
                    Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                    intent.putExtra("questioninfo",String.valueOf(item.getInfo().getId()));
                    context.startActivity(intent);
                }
            });
            ImageLoader.loadImage(context,item.getInfo().getUser_pic(),mine_userimage,R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            mine_userimagetype.setVisibility(View.VISIBLE);
            // Same badge mapping as the article branch, here driven by getInfo().getRole().
            if (item.getInfo().getRole() ==-1){
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getRole() ==0) {
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getRole() ==1) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_owner);

            }else if (item.getInfo().getRole() ==2) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            }else if (item.getInfo().getRole() ==3) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_specialist);
            }else if (item.getInfo().getRole() ==4) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }
            mine_artucle_recyclerview_usertext.setText(item.getInfo().getUser_name());
            recommend_carquizall_recyclerview_carsize.setText(item.getInfo().getUser_name());
            // Same name and certification switch as above, using the question author's
            // certification text.
            if (TextUtils.isEmpty(item.getInfo().getCertified_info())){
                mine_artucle_recyclerview_text_carsize.setVisibility(View.GONE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.GONE);
                mine_artucle_recyclerview_usertext.setVisibility(View.VISIBLE);
            }else {
                mine_artucle_recyclerview_text_carsize.setVisibility(View.VISIBLE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.VISIBLE);
                mine_artucle_recyclerview_usertext.setVisibility(View.GONE);
                mine_artucle_recyclerview_text_carsize.setText(item.getInfo().getCertified_info());
            }
            // The question title fills the large title slot of the question panel.
            mine_myquiz_recyclerview_text_title1.setText(item.getInfo().getTitle());
            mine_artucle_recyclerview_time.setText(DateUtils.formatTime(item.getInfo().getCreated_at()));

            mine_artucle_recyclerview_praiseall.setText(""+item.getInfo().getZan_count());//赞
            mine_artucle_recyclerview_commentall.setText(""+item.getInfo().getComment_count());//评论数据
            mine_artucle_recyclerview_readnumber.setText(""+item.getInfo().getRead_count());//阅读多少人

            //cover_type 1  单图 2 三图 3 头图
            if (item.getInfo().getCover_type() == 1){
                // Unlike the article panel, cover type 1 here hides lin11 and shows only lin21,
                // the row with the thumbnail and the left-hand title text.
                mine_myquiz_lin11.setVisibility(View.GONE);
                mine_myquiz_lin21.setVisibility(View.VISIBLE);
                mine_myquiz_lin31.setVisibility(View.GONE);
                mine_myquiz_lin41.setVisibility(View.GONE);
                // Only the first URL is used as the thumbnail; an empty list skips loading.
                if (item.getInfo().getImage().size()>0){
                    ImageLoader.loadImageDefault(context,item.getInfo().getImage().get(0).toString(),mine_myquiz_recyclerview_text_imageview1);
                }
                mine_myquiz_recyclerview_text_textleft1.setText(item.getInfo().getTitle());
            }else if (item.getInfo().getCover_type()==2){
                mine_myquiz_lin11.setVisibility(View.VISIBLE);
                mine_myquiz_lin21.setVisibility(View.GONE);
                mine_myquiz_lin31.setVisibility(View.GONE);
                mine_myquiz_lin41.setVisibility(View.VISIBLE);


                // The three slots are cleared before loading because the list may hold fewer than
                // three URLs. For example, with two URLs, slots 1 and 2 are loaded and slot 3
                // stays empty instead of showing a picture from a recycled row.
                mine_imagview11.setImageDrawable(null);
                mine_imagview21.setImageDrawable(null);
                mine_imagview31.setImageDrawable(null);
                if (item.getInfo().getImage().size()>0){
                    ImageLoader.loadImageDefault(context,item.getInfo().getImage().get(0).toString(),mine_imagview11);
                    if (item.getInfo().getImage().size()>1){
                        ImageLoader.loadImageDefault(context,item.getInfo().getImage().get(1).toString(),mine_imagview21);
                    }
                    if (item.getInfo().getImage().size()>2){
                        ImageLoader.loadImageDefault(context,item.getInfo().getImage().get(2).toString(),mine_imagview31);
                    }
                }
            }else if (item.getInfo().getCover_type()==3) {
                // The header uses the first URL; an empty list leaves the header unloaded, while
                // lin31 is still shown.
                if (item.getInfo().getImage().size()>0){
                    ImageLoader.loadImageDefault(context,item.getInfo().getImage().get(0).toString(),mine_myquiz_recyclerview_imagview_max1);
                }
                mine_myquiz_lin11.setVisibility(View.VISIBLE);
                mine_myquiz_lin21.setVisibility(View.GONE);
                mine_myquiz_lin31.setVisibility(View.VISIBLE);
                mine_myquiz_lin41.setVisibility(View.GONE);
            }else {
                // Unknown cover types show only lin11 and load no image.
                mine_myquiz_lin11.setVisibility(View.VISIBLE);
                mine_myquiz_lin21.setVisibility(View.GONE);
                mine_myquiz_lin31.setVisibility(View.GONE);
                mine_myquiz_lin41.setVisibility(View.GONE);
            }



        }
        //回答
        else if (item.getType() == 4){
            // The answer branch has no cover layout. Avatar, role, name, certification and body
            // come from getInfo().getAnswer(), while the title, time and counters come from
            // getInfo().getQuestion().
            mine_article_lererelayout.setVisibility(View.GONE);
            mine_question_lererelayout1.setVisibility(View.GONE);
            mine_answer_lererelayout1.setVisibility(View.VISIBLE);
            mine_answer_lererelayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                    // A tap on an answer opens the question detail screen using the parent
                    // question's id, not the answer's id.
                    intent.putExtra("questioninfo",String.valueOf(item.getInfo().getQuestion().getId()));
                    context.startActivity(intent);
                }
            });
            ImageLoader.loadImage(context,item.getInfo().getAnswer().getUser_pic(),mine_userimage,R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            mine_userimagetype.setVisibility(View.VISIBLE);
            // Same badge mapping as the other branches, driven by the answer author's role.
            if (item.getInfo().getAnswer().getRole()==-1){
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getAnswer().getRole()==0){
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getAnswer().getRole()==1){
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_owner);
            }else if (item.getInfo().getAnswer().getRole()==2){
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            }else if (item.getInfo().getAnswer().getRole()==3){
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_specialist);
            }else if (item.getInfo().getAnswer().getRole()==4){
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }


            mine_artucle_recyclerview_usertext.setText(item.getInfo().getAnswer().getUser_name());
            recommend_carquizall_recyclerview_carsize.setText(item.getInfo().getAnswer().getUser_name());
            // Same name and certification switch, using the answer author's certification text.
            if (TextUtils.isEmpty(item.getInfo().getAnswer().getCertified_info())){
                mine_artucle_recyclerview_text_carsize.setVisibility(View.GONE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.GONE);
                mine_artucle_recyclerview_usertext.setVisibility(View.VISIBLE);
            }else {
                mine_artucle_recyclerview_text_carsize.setVisibility(View.VISIBLE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.VISIBLE);
                mine_artucle_recyclerview_usertext.setVisibility(View.GONE);
                mine_artucle_recyclerview_text_carsize.setText(item.getInfo().getAnswer().getCertified_info());
            }

            // Html.fromHtml turns markup in the answer body into styled text, so tags are rendered
            // rather than shown literally.
            mine_answer_recyclerview_answer.setText(Html.fromHtml(item.getInfo().getAnswer().getContent()));
            mine_answer_recyclerview_quiz.setText(item.getInfo().getQuestion().getTitle());
            // The time shown is the question's creation time, and the three counters below are
            // also the question's figures.
            mine_artucle_recyclerview_time.setText(DateUtils.formatTime(item.getInfo().getQuestion().getCreated_at()));

            mine_artucle_recyclerview_praiseall.setText(""+item.getInfo().getQuestion().getZan_count());//赞
            mine_artucle_recyclerview_commentall.setText(""+item.getInfo().getQuestion().getComment_count());//评论数据
            mine_artucle_recyclerview_readnumber.setText(""+item.getInfo().getQuestion().getRead_count());//阅读多少人

        }else {
            // Any type other than 2, 3 or 4 lands here, and getInfo() itself is treated as the
            // article: its id, title, author, counters and image list.
            mine_article_lererelayout.setVisibility(View.VISIBLE);
            mine_question_lererelayout1.setVisibility(View.GONE);
            mine_answer_lererelayout1.setVisibility(View.GONE);
            mine_article_lererelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                    // Same "article" key as the type 2 branch, but with the id of getInfo() rather
                    // than of a nested article.
                    intent.putExtra("article",String.valueOf(item.getInfo().getId()));
                    context.startActivity(intent);
                }
            });
            // The title is set but the view is hidden right away, so in this branch the title
            // appears in the large title slot and, for cover type 1, beside the thumbnail.
            myring_comment_text.setText(item.getInfo().getTitle());
            myring_comment_text.setVisibility(View.GONE);
            ImageLoader.loadImage(context,item.getInfo().getUser_pic(),mine_userimage,R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            mine_userimagetype.setVisibility(View.VISIBLE);
            // Same badge mapping, driven by getInfo().getRole().
            if (item.getInfo().getRole() ==-1){
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getRole() ==0) {
                mine_userimagetype.setVisibility(View.GONE);
            }else if (item.getInfo().getRole() ==1) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_owner);

            }else if (item.getInfo().getRole() ==2) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            }else if (item.getInfo().getRole() ==3) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_specialist);
            }else if (item.getInfo().getRole() ==4) {
                mine_userimagetype.setVisibility(View.VISIBLE);
                mine_userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }
            mine_artucle_recyclerview_usertext.setText(item.getInfo().getUser_name());
            recommend_carquizall_recyclerview_carsize.setText(item.getInfo().getUser_name());
            // Same name and certification switch, using getInfo().getCertified_info().
            if (TextUtils.isEmpty(item.getInfo().getCertified_info())){
                mine_artucle_recyclerview_text_carsize.setVisibility(View.GONE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.GONE);
                mine_artucle_recyclerview_usertext.setVisibility(View.VISIBLE);
            }else {
                mine_artucle_recyclerview_text_carsize.setVisibility(View.VISIBLE);
                recommend_carquizall_recyclerview_carsize.setVisibility(View.VISIBLE);
                mine_artucle_recyclerview_usertext.setVisibility(View.GONE);
                mine_artucle_recyclerview_text_carsize.setText(item.getInfo().getCertified_info());
            }
            // The title is passed through Html.fromHtml, so markup in it is rendered as styled
            // text.
            mine_myquiz_recyclerview_text_title.setText(Html.fromHtml(item.getInfo().getTitle()));
            mine_artucle_recyclerview_time.setText(DateUtils.formatTime(item.getInfo().getCreated_at()));

            mine_artucle_recyclerview_praiseall.setText(""+item.getInfo().getZan_count());//赞
            mine_artucle_recyclerview_commentall.setText(""+item.getInfo().getComment_count());//评论数据
            mine_artucle_recyclerview_readnumber.setText(""+item.getInfo().getRead_count());//阅读多少人

            //cover_type 1  单图 2 三图 3 头图
            if (item.getInfo().getCover_type() == 1){
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.VISIBLE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.GONE);
                myring_comment_text.setVisibility(View.GONE);
                mine_myquiz_recyclerview_text_textleft.setText(item.getInfo().getTitle());
                // A null or empty image list skips loading.
                if (!CollectionUtils.isEmpty(item.getInfo().getImage())){
                    // The loading call is wrapped so that an exception from fetching the first
                    // entry or starting the load does not abort binding the row.
                    try {
                        ImageLoader.loadImage(context,item.getInfo().getImage().get(0),mine_myquiz_recyclerview_text_imageview,R.mipmap.bitmap1, R.mipmap.bitmap1);
                    }catch (Exception e){
                        e.getStackTrace();
                    }
                }
            }else if (item.getInfo().getCover_type()==2){
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.VISIBLE);
                // Each slot is first bound with no URL and the bitmap1 resources before any real
                // URL is applied, so all three are reset even when the list is short.
                ImageLoader.loadImage(context,null,mine_imagview1,R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(context,null,mine_imagview2,R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(context,null,mine_imagview3,R.mipmap.bitmap1, R.mipmap.bitmap1);
                if (!CollectionUtils.isEmpty(item.getInfo().getImage())){
                    try {
                        ImageLoader.loadImage(context,item.getInfo().getImage().get(0),mine_imagview1,R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context,item.getInfo().getImage().get(1),mine_imagview2,R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context,item.getInfo().getImage().get(2),mine_imagview3,R.mipmap.bitmap1, R.mipmap.bitmap1);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }else if (item.getInfo().getCover_type()==3) {
                if (!CollectionUtils.isEmpty(item.getInfo().getImage())){
                    try {
                        // The header image uses its own placeholder and error resource,
                        // defaultbigimag, instead of bitmap1.
                        ImageLoader.loadImage(context,item.getInfo().getImage().get(0),mine_myquiz_recyclerview_imagview_max,R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                    }catch (Exception e){
                        e.getStackTrace();
                    }
                }
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.VISIBLE);
                mine_myquiz_lin4.setVisibility(View.GONE);
            }else {
                // Unknown cover types show only the title row, and no image is loaded.
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Row taps are already handled by the panel listeners installed in convert, so this callback
     * has no work of its own.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Row taps are already handled by the panel listeners installed in convert, so this callback
     * has no work of its own.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
