/*
 * Binds rows of a user activity feed in a RecyclerView, where each row inflates one layout holding
 * an article panel, a question panel and an answer panel. convert reads item.getType() and shows
 * exactly one of them: type 2 reads the article and comment objects under getInfo(), type 3 reads
 * question fields straight from getInfo(), type 4 reads the answer and question objects, and any
 * other value fills the article panel from getInfo() itself. Every branch also fills the shared
 * header (avatar, role badge, name, certification text, time and counts) and attaches a click
 * listener that starts a detail activity with an id extra. Because rows are recycled, each branch
 * sets the visibility of every panel and cover layout it uses instead of relying on earlier state.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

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
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Single-layout adapter over DynamicsBean.DataBean. All per-row work happens in convert, and taps
 * are handled by the listeners that convert attaches to each panel.
 */
public class MineDynamicStateAdapter extends BaseQuickAdapter<DynamicsBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Used to read preferences, load images and start the detail activities from the click
     * listeners.
     */
    private Context context;
    private ApiRepository httpHelper;
    private int userId;

    /**
     * Starts with no data list; items arrive later through the base adapter's data methods, and
     * each one is bound into R.layout.minedynamicstateadapter.
     */
    public MineDynamicStateAdapter(Context context) {
        super(R.layout.minedynamicstateadapter, null);
        this.context = context;
    }

    /**
     * Called by the base adapter each time a row is bound or rebound. It looks up every view on
     * each call, then takes one of four branches that together decide visibility for the three
     * panels.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, DynamicsBean.DataBean item) {

        userId = SpUtils.getInt(context, "user_id");
        httpHelper = new ApiRepository();


        // Header views are shared by all four branches. Each branch overwrites them, so a recycled
        // row never keeps the previous item's author.
        BGAImageView userimage = baseViewHolder.getView(R.id.mine_userimage);
        ImageView userimagetype = baseViewHolder.getView(R.id.mine_userimagetype);
        TextView username = baseViewHolder.getView(R.id.mine_artucle_recyclerview_usertext);
        TextView username1 = baseViewHolder.getView(R.id.mine_artucle_recyclerview_usertext1);
        ImageView attention = baseViewHolder.getView(R.id.mine_artucle_recyclerview_attention1);
        TextView time1 = baseViewHolder.getView(R.id.mine_artucle_recyclerview_iteme2_minute);
        TextView praise = baseViewHolder.getView(R.id.mine_artucle_recyclerview_iteme2_praiseall);
        TextView comment = baseViewHolder.getView(R.id.mine_artucle_recyclerview_iteme2_commentall);
        TextView readnumber = baseViewHolder.getView(R.id.mine_artucle_recyclerview_iteme2_readnumber);
        TextView carsize1 = baseViewHolder.getView(R.id.recommend_carquizall_recyclerview_carsize1);

        // Article panel views. mine_myquiz_lin1 through lin4 are the cover layouts chosen by
        // cover_type in the type 2 branch and the fallback branch.
        ImageView mine_myquiz_recyclerview_imagview_max = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_imagview_max);
        ImageView mine_myquiz_recyclerview_text_imageview = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_imageview);
        LinearLayout mine_myquiz_lin1 = baseViewHolder.getView(R.id.mine_myquiz_lin1);
        LinearLayout mine_myquiz_lin2 = baseViewHolder.getView(R.id.mine_myquiz_lin2);
        LinearLayout mine_myquiz_lin3 = baseViewHolder.getView(R.id.mine_myquiz_lin3);
        LinearLayout mine_myquiz_lin4 = baseViewHolder.getView(R.id.mine_myquiz_lin4);
        ImageView mine_imagview1 = baseViewHolder.getView(R.id.mine_imagview1);
        ImageView mine_imagview2 = baseViewHolder.getView(R.id.mine_imagview2);
        ImageView mine_imagview3 = baseViewHolder.getView(R.id.mine_imagview3);
        TextView mine_myquiz_recyclerview_text_textleft = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_textleft);
        // Question panel views. The names ending in 1 mirror the article panel's cover layouts and
        // are switched by cover_type in the type 3 branch.
        LinearLayout mine_question_lererelayout = baseViewHolder.getView(R.id.mine_question_lererelayout1);
        ImageView mine_myquiz_recyclerview_imagview_max1 = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_imagview_max1);
        TextView mine_myquiz_recyclerview_text_title1 = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_title1);
        ImageView mine_myquiz_recyclerview_text_imageview1 = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_imageview1);
        LinearLayout mine_myquiz_lin11 = baseViewHolder.getView(R.id.mine_myquiz_lin11);
        LinearLayout mine_myquiz_lin21 = baseViewHolder.getView(R.id.mine_myquiz_lin21);
        LinearLayout mine_myquiz_lin31 = baseViewHolder.getView(R.id.mine_myquiz_lin31);
        LinearLayout mine_myquiz_lin41 = baseViewHolder.getView(R.id.mine_myquiz_lin41);
        TextView mine_myquiz_recyclerview_text_textleft1 = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_textleft1);
        ImageView mine_imagview11 = baseViewHolder.getView(R.id.mine_imagview11);
        ImageView mine_imagview21 = baseViewHolder.getView(R.id.mine_imagview21);
        ImageView mine_imagview31 = baseViewHolder.getView(R.id.mine_imagview31);
        LinearLayout mine_article_lererelayout = baseViewHolder.getView(R.id.mine_article_lererelayout);

        // Answer panel views, filled only in the type 4 branch.
        LinearLayout mine_answer_lererelayout = baseViewHolder.getView(R.id.mine_answer_lererelayout1);
        TextView mine_answer_recyclerview_answer = baseViewHolder.getView(R.id.mine_answer_recyclerview_answer);
        TextView mine_answer_recyclerview_quiz = baseViewHolder.getView(R.id.mine_answer_recyclerview_quiz);
        // Same view id as mine_article_lererelayout above; the branches toggle the article panel
        // through this name.
        LinearLayout mine_article_lererelayout2 = baseViewHolder.getView(R.id.mine_article_lererelayout);

        // In the article branches myring_comment_text carries the article title, while
        // mine_myquiz_recyclerview_text_title carries the comment text.
        TextView myring_comment_text = baseViewHolder.getView(R.id.myring_comment_text);
        TextView mine_myquiz_recyclerview_text_title = baseViewHolder.getView(R.id.mine_myquiz_recyclerview_text_title);

        // The type 2 row takes avatar, name, time, counts and cover from getInfo().getArticle(),
        // but takes the role badge and certification text from getInfo().getComment(). The header
        // can therefore mix the article author's name with the commenter's badge.
        if (item.getType() == 2) {

            mine_article_lererelayout2.setVisibility(View.VISIBLE);
            mine_question_lererelayout.setVisibility(View.GONE);
            mine_answer_lererelayout.setVisibility(View.GONE);
            // The listener is set again on every bind, so a recycled row opens its current item.
            // The article id is sent as a String under the key "article".
            mine_article_lererelayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                    intent.putExtra("article",String.valueOf(item.getInfo().getArticle().getId()));
                    context.startActivity(intent);

                }
            });
            myring_comment_text.setText(item.getInfo().getArticle().getTitle());
            myring_comment_text.setVisibility(View.VISIBLE);

            // Comment content is set as plain text here, while the fallback branch passes it
            // through Html.fromHtml.
            mine_myquiz_recyclerview_text_title.setText(item.getInfo().getComment().getContent());



            // The default avatar resource is passed for both resource arguments, so the same image
            // is used whatever state the load is in.
            ImageLoader.loadImage(context, item.getInfo().getArticle().getUser_pic(), userimage, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            // The badge is made visible first and then decided by role. A role outside -1 to 4
            // matches no case, so the badge stays visible with whatever drawable this recycled
            // view last held.
            userimagetype.setVisibility(View.VISIBLE);

            // Roles -1 and 0 hide the badge, and roles 1 to 4 each select their own badge
            // drawable. The same mapping is repeated in every branch, reading role from whichever
            // object that branch uses.
            if (item.getInfo().getComment().getRole() == -1) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getComment().getRole() == 0) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getComment().getRole() == 1) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_owner);
            } else if (item.getInfo().getComment().getRole() == 2) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            } else if (item.getInfo().getComment().getRole() == 3) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_specialist);
            } else if (item.getInfo().getComment().getRole() == 4) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }

            // Both name views get the same text, and the certification check below decides which
            // one is shown. For example, a non-empty certified_info shows username1 with carsize1
            // holding that text and hides username; an empty or null value shows only username.
            username.setText(item.getInfo().getArticle().getUser_name());
            username1.setText(item.getInfo().getArticle().getUser_name());
            if (TextUtils.isEmpty(item.getInfo().getComment().getCertified_info())) {

                carsize1.setVisibility(View.GONE);
                username1.setVisibility(View.GONE);
                username.setVisibility(View.VISIBLE);

            } else {
                carsize1.setVisibility(View.VISIBLE);
                username1.setVisibility(View.VISIBLE);
                username.setVisibility(View.GONE);
                carsize1.setText(item.getInfo().getComment().getCertified_info());
            }

            // Counts are turned into strings with + "" because TextView.setText(int) would treat
            // the number as a string resource id.
            time1.setText(DateUtils.formatTime(item.getInfo().getArticle().getCreated_at()));
            praise.setText(item.getInfo().getArticle().getZan_count() + "");//点赞数
            comment.setText(item.getInfo().getArticle().getComment_count() + ""); //评论数
            readnumber.setText(item.getInfo().getArticle().getRead_count() + "");

            // Every cover_type keeps lin1 visible. Cover 1 adds lin2 (side image and text), 2 adds
            // lin4 (three image slots), 3 adds lin3 (large image), and any other value shows lin1
            // alone.
            if (item.getInfo().getArticle().getCover_type() == 1) {
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.VISIBLE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.GONE);

                // With a type 1 cover the article title goes into the text beside the image, so
                // the separate title line is hidden to avoid showing it twice. Other cover types
                // show it.
                myring_comment_text.setVisibility(View.GONE);

                // The article image here is a single String, not a list, so an empty string skips
                // the load.
                if (item.getInfo().getArticle().getImage().length() > 0) {
                    ImageLoader.loadImageDefault(context, item.getInfo().getArticle().getImage(), mine_myquiz_recyclerview_text_imageview);
                }

                mine_myquiz_recyclerview_text_textleft.setText(item.getInfo().getArticle().getTitle());
            } else if (item.getInfo().getArticle().getCover_type() == 2) {
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.VISIBLE);
                if (item.getInfo().getArticle().getImage().length() > 0) {
                    // With only one URL available, the same image is loaded into all three slots.
                    ImageLoader.loadImageDefault(context, item.getInfo().getArticle().getImage(), mine_imagview1);
                    ImageLoader.loadImageDefault(context, item.getInfo().getArticle().getImage(), mine_imagview2);
                    ImageLoader.loadImageDefault(context, item.getInfo().getArticle().getImage(), mine_imagview3);
                }
            } else if (item.getInfo().getArticle().getCover_type() == 3) {
                if (item.getInfo().getArticle().getImage().length() > 0) {
                    ImageLoader.loadImageDefault(context, item.getInfo().getArticle().getImage().toString(), mine_myquiz_recyclerview_imagview_max);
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


        } else if (item.getType() == 3) {
            mine_article_lererelayout2.setVisibility(View.GONE);
            mine_question_lererelayout.setVisibility(View.VISIBLE);
            mine_answer_lererelayout.setVisibility(View.GONE);
            mine_question_lererelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                    intent.putExtra("questioninfo",String.valueOf(item.getInfo().getId()));
                    context.startActivity(intent);
                }
            });
            ImageLoader.loadImage(context, item.getInfo().getUser_pic(), userimage, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            userimagetype.setVisibility(View.VISIBLE);
            if (item.getInfo().getRole() == -1) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getRole() == 0) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getRole() == 1) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_owner);
            } else if (item.getInfo().getRole() == 2) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            } else if (item.getInfo().getRole() == 3) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_specialist);
            } else if (item.getInfo().getRole() == 4) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }

            username.setText(item.getInfo().getUser_name());
            username1.setText(item.getInfo().getUser_name());
            if (TextUtils.isEmpty(item.getInfo().getCertified_info())) {

                carsize1.setVisibility(View.GONE);
                username1.setVisibility(View.GONE);
                username.setVisibility(View.VISIBLE);

            } else {
                carsize1.setVisibility(View.VISIBLE);
                username1.setVisibility(View.VISIBLE);
                username.setVisibility(View.GONE);
                carsize1.setText(item.getInfo().getCertified_info());
            }


            // The title is written to title1 for every cover type; cover 1 also copies it into
            // textleft1 beside the image.
            mine_myquiz_recyclerview_text_title1.setText(item.getInfo().getTitle());
            time1.setText(DateUtils.formatTime(item.getInfo().getCreated_at()));
            praise.setText(item.getInfo().getZan_count() + "");
            comment.setText(item.getInfo().getComment_count() + "");
            readnumber.setText(item.getInfo().getRead_count() + "");

            // Unlike the article panel, cover 1 hides lin11 and shows only lin21. Covers 2 and 3
            // show lin11 together with lin41 or lin31, and any other value shows lin11 alone.
            if (item.getInfo().getCover_type() == 1) {
                mine_myquiz_lin11.setVisibility(View.GONE);
                mine_myquiz_lin21.setVisibility(View.VISIBLE);
                mine_myquiz_lin31.setVisibility(View.GONE);
                mine_myquiz_lin41.setVisibility(View.GONE);

                // Here getImage() is a list, and only its first entry is used for the side image.
                if (item.getInfo().getImage().size() > 0) {
                    ImageLoader.loadImageDefault(context, item.getInfo().getImage().get(0).toString(), mine_myquiz_recyclerview_text_imageview1);
                }
                mine_myquiz_recyclerview_text_textleft1.setText(item.getInfo().getTitle());
            } else if (item.getInfo().getCover_type() == 2) {
                mine_myquiz_lin11.setVisibility(View.VISIBLE);
                mine_myquiz_lin21.setVisibility(View.GONE);
                mine_myquiz_lin31.setVisibility(View.GONE);
                mine_myquiz_lin41.setVisibility(View.VISIBLE);
                // All three slots are cleared before loading, so a recycled row does not keep old
                // images in slots the new item cannot fill. For example, with two URLs, slots 11
                // and 21 are loaded and slot 31 stays empty.
                mine_imagview11.setImageDrawable(null);
                mine_imagview21.setImageDrawable(null);
                mine_imagview31.setImageDrawable(null);
                if (item.getInfo().getImage().size() > 0) {
                    ImageLoader.loadImageDefault(context, item.getInfo().getImage().get(0).toString(), mine_imagview11);
                    if (item.getInfo().getImage().size() > 1) {
                        ImageLoader.loadImageDefault(context, item.getInfo().getImage().get(1).toString(), mine_imagview21);
                    }
                    if (item.getInfo().getImage().size() > 2) {
                        ImageLoader.loadImageDefault(context, item.getInfo().getImage().get(2).toString(), mine_imagview31);
                    }
                }
            } else if (item.getInfo().getCover_type() == 3) {
                // Only the first URL is used for the large image. With an empty list nothing is
                // loaded, and the view keeps whatever it last showed.
                if (item.getInfo().getImage().size() > 0) {
                    ImageLoader.loadImageDefault(context, item.getInfo().getImage().get(0).toString(), mine_myquiz_recyclerview_imagview_max1);
                }
                mine_myquiz_lin11.setVisibility(View.VISIBLE);
                mine_myquiz_lin21.setVisibility(View.GONE);
                mine_myquiz_lin31.setVisibility(View.VISIBLE);
                mine_myquiz_lin41.setVisibility(View.GONE);



            } else {
                mine_myquiz_lin11.setVisibility(View.VISIBLE);
                mine_myquiz_lin21.setVisibility(View.GONE);
                mine_myquiz_lin31.setVisibility(View.GONE);
                mine_myquiz_lin41.setVisibility(View.GONE);
            }

        } else if (item.getType() == 4) {
            mine_article_lererelayout2.setVisibility(View.GONE);
            mine_question_lererelayout.setVisibility(View.GONE);
            mine_answer_lererelayout.setVisibility(View.VISIBLE);
            mine_answer_lererelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                    intent.putExtra("questioninfo",String.valueOf(item.getInfo().getQuestion().getId()));
                    context.startActivity(intent);
                }
            });
            ImageLoader.loadImage(context, item.getInfo().getAnswer().getUser_pic(), userimage, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            userimagetype.setVisibility(View.VISIBLE);

            if (item.getInfo().getAnswer().getRole() == -1) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getAnswer().getRole() == 0) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getAnswer().getRole() == 1) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_owner);
            } else if (item.getInfo().getAnswer().getRole() == 2) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            } else if (item.getInfo().getAnswer().getRole() == 3) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_specialist);
            } else if (item.getInfo().getAnswer().getRole() == 4) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }

            username.setText(item.getInfo().getAnswer().getUser_name());
            username1.setText(item.getInfo().getAnswer().getUser_name());
            if (TextUtils.isEmpty(item.getInfo().getAnswer().getCertified_info())) {

                carsize1.setVisibility(View.GONE);
                username1.setVisibility(View.GONE);
                username.setVisibility(View.VISIBLE);

            } else {
                carsize1.setVisibility(View.VISIBLE);
                username1.setVisibility(View.VISIBLE);
                username.setVisibility(View.GONE);
                carsize1.setText(item.getInfo().getAnswer().getCertified_info());
            }

            // Html.fromHtml turns the answer's HTML markup into styled text instead of showing raw
            // tags.
            mine_answer_recyclerview_answer.setText(Html.fromHtml(item.getInfo().getAnswer().getContent()));
            mine_answer_recyclerview_quiz.setText(item.getInfo().getQuestion().getTitle());
            time1.setText(DateUtils.formatTime(item.getInfo().getQuestion().getCreated_at()));
            praise.setText(item.getInfo().getQuestion().getZan_count() + "");
            comment.setText(item.getInfo().getQuestion().getComment_count() + "");
            readnumber.setText(item.getInfo().getQuestion().getRead_count() + "");
        } else {
            mine_article_lererelayout2.setVisibility(View.VISIBLE);
            mine_question_lererelayout.setVisibility(View.GONE);
            mine_answer_lererelayout.setVisibility(View.GONE);
            mine_article_lererelayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                    intent.putExtra("article",String.valueOf(item.getInfo().getId()));
                    context.startActivity(intent);
                }
            });
            myring_comment_text.setText(item.getInfo().getTitle());
            myring_comment_text.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(context, item.getInfo().getUser_pic(), userimage, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            userimagetype.setVisibility(View.VISIBLE);
            if (item.getInfo().getRole() == -1) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getRole() == 0) {
                userimagetype.setVisibility(View.GONE);
            } else if (item.getInfo().getRole() == 1) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_owner);
            } else if (item.getInfo().getRole() == 2) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            } else if (item.getInfo().getRole() == 3) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_specialist);
            } else if (item.getInfo().getRole() == 4) {
                userimagetype.setVisibility(View.VISIBLE);
                userimagetype.setImageResource(R.mipmap.aca_enterprise);
            }

            username.setText(item.getInfo().getUser_name());
            username1.setText(item.getInfo().getUser_name());
            if (TextUtils.isEmpty(item.getInfo().getCertified_info())) {

                carsize1.setVisibility(View.GONE);
                username1.setVisibility(View.GONE);
                username.setVisibility(View.VISIBLE);

            } else {
                carsize1.setVisibility(View.VISIBLE);
                username1.setVisibility(View.VISIBLE);
                username.setVisibility(View.GONE);
                carsize1.setText(item.getInfo().getCertified_info());
            }

            // If the item has no comment, the exception is caught and the rest of the row still
            // binds. The title view is then cleared.
            try {
                mine_myquiz_recyclerview_text_title.setText(Html.fromHtml(item.getInfo().getComment().getContent()));
            } catch (Exception e) {
                e.getStackTrace();
                mine_myquiz_recyclerview_text_title.setText("");
            }

            // Time and counts come from getInfo() itself here, not from a nested article object as
            // in the type 2 branch.
            time1.setText(DateUtils.formatTime(item.getInfo().getCreated_at()));
            praise.setText(item.getInfo().getZan_count() + "");//点赞数
            comment.setText(item.getInfo().getComment_count() + ""); //评论数
            readnumber.setText(item.getInfo().getRead_count() + "");

            // The cover layouts switch as in the type 2 branch. Here the images come from a list
            // and use bitmap1 or defaultbigimag as fallbacks, and each load is guarded by an
            // emptiness check and a catch.
            if (item.getInfo().getCover_type() == 1) {
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.VISIBLE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.GONE);

                myring_comment_text.setVisibility(View.GONE);

                mine_myquiz_recyclerview_text_textleft.setText(item.getInfo().getTitle());
                // With no images, nothing is loaded.
                if (!CollectionUtils.isEmpty(item.getInfo().getImage())) {
                    try {
                        // Only the first URL is used, with bitmap1 passed for both resource
                        // arguments.
                        ImageLoader.loadImage(context, item.getInfo().getImage().get(0), mine_myquiz_recyclerview_text_imageview,
                                R.mipmap.bitmap1, R.mipmap.bitmap1);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
                }
            } else if (item.getInfo().getCover_type() == 2) {
                mine_myquiz_lin1.setVisibility(View.VISIBLE);
                mine_myquiz_lin2.setVisibility(View.GONE);
                mine_myquiz_lin3.setVisibility(View.GONE);
                mine_myquiz_lin4.setVisibility(View.VISIBLE);
                // Each slot is reset with a null URL before the real loads, so a recycled row does
                // not keep images from its previous item.
                ImageLoader.loadImage(context, null, mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(context, null, mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                ImageLoader.loadImage(context, null, mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                if (!CollectionUtils.isEmpty(item.getInfo().getImage())) {
                    // When fewer than three URLs are present, the first missing index throws and
                    // the remaining loads are skipped. The catch keeps the row binding, and the
                    // slots not reached show bitmap1, set above.
                    try {
                        ImageLoader.loadImage(context, item.getInfo().getImage().get(0), mine_imagview1, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context, item.getInfo().getImage().get(1), mine_imagview2, R.mipmap.bitmap1, R.mipmap.bitmap1);
                        ImageLoader.loadImage(context, item.getInfo().getImage().get(2), mine_imagview3, R.mipmap.bitmap1, R.mipmap.bitmap1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (item.getInfo().getCover_type() == 3) {
                // The large cover loads only the first URL, with defaultbigimag passed for both
                // resource arguments. The catch lets the row finish binding if the load throws.
                if (!CollectionUtils.isEmpty(item.getInfo().getImage())) {
                    try {
                        ImageLoader.loadImage(context, item.getInfo().getImage().get(0), mine_myquiz_recyclerview_imagview_max,
                                R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                    } catch (Exception e) {
                        e.getStackTrace();
                    }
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

        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
