/*
 * List adapter that draws article comment rows: avatar, author name, certification line, role
 * badge, HTML content, reply and like counts, and a formatted time. Tapping the content or the
 * reply count opens HomeRecommend_Comment_Activity with the comment's fields as string extras.
 * Tapping the avatar stores the author's id under "usertype_id" in preferences and opens
 * Mine_MyprivateLetter_Activity1. Tapping the like count posts a like and, on status 200, restyles
 * the counter. The user id is read once in the constructor, so a login after the adapter is
 * created goes unseen. Because rows are recycled, every bind first restores the like counter's
 * original colour and icon.
 */
package com.galnovel.carchain.fragment.recommend;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ArticleCommentListByAidBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.HtmlUtils;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

/**
 * 文章评论回复列表
 */
public class HomeRecommendAdapter1 extends BaseQuickAdapter<ArticleCommentListByAidBean.DataBean,  BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Used to start activities, load images and resources, and build the like animation.
     */
    private final Context context;
    /**
     * Overwritten on every bind and hidden in each row, so it only ever refers to the most
     * recently bound row's view.
     */
    private ImageView attentionView;
    /**
     * Fixed for the adapter's lifetime; -1 means no like listener is attached in any row.
     */
    private int userId;
    private ApiRepository apiService;

    public HomeRecommendAdapter1(Context context) {
        // Starts with no data; rows come from whatever list is set on the adapter later.
        super(R.layout.recommend_carquizall_recyclerview_itmetext3, null);
        this.context = context;
        userId = SpUtils.getInt(context, "user_id");
        apiService= new ApiRepository();
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleCommentListByAidBean.DataBean item) {

        ImageView roleIcon = (ImageView) helper.getView(R.id.recommend_imageview);
        BGAImageView userimage = (BGAImageView) helper.getView(R.id.recommend_recyclerview5_userimage);

        userimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's id reaches the next screen through preferences, not through the
                // Intent.
                SpUtils.put(context, "usertype_id", item.getUser_id());
                Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });

        int role = item.getRole();
        TextView transpond = (TextView) helper.getView(R.id.recommend_recyclerview_transpond);
        TextView praiseall = (TextView) helper.getView(R.id.recommend_recyclerview_praiseall);
        TextView commentall = (TextView) helper.getView(R.id.recommend_recyclerview_commentall11);
        attentionView = (ImageView) helper.getView(R.id.recommend_recyclerview5_attention);
        TextView text = (TextView) helper.getView(R.id.recommend_carquizall_recyclerview_text2);
        attentionView.setVisibility(View.GONE);
        text.setText(HtmlUtils.fromHtml(item.getContent()));

        commentall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, HomeRecommend_Comment_Activity.class);
                // Both "user_id_comment" and "article_id" carry the comment's own id. Every value
                // is stringified, so a like count of 5 arrives as "5" and a null certification
                // arrives as "null".
                intent.putExtra("user_id_comment", String.valueOf(item.getId()));
                intent.putExtra("user_id_user_id", String.valueOf(item.getUser_id()));
                intent.putExtra("user_name_comment", item.getUser_name());
                intent.putExtra("user_pic_comment", item.getUser_pic());
                intent.putExtra("conetent_comment", item.getContent());
                intent.putExtra("created_at_comment", String.valueOf(item.getCreated_at()));
                intent.putExtra("zan_count_comment", String.valueOf(item.getZan_count()));
                intent.putExtra("user_has_zan_comment", String.valueOf(item.getUser_has_zan()));
                intent.putExtra("role_comment", String.valueOf(item.getRole()));
                intent.putExtra("article_id", String.valueOf(item.getId()));
                intent.putExtra("articlecommentsize", String.valueOf(item.getReply_count()));
                intent.putExtra("Certified_info", String.valueOf(item.getCertified_info()));
                context.startActivity(intent);
            }
        });
        text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same extras as the reply-count handler above, so any change to one must be made
                // in both.
                Intent intent = new Intent(context, HomeRecommend_Comment_Activity.class);
                intent.putExtra("user_id_comment", String.valueOf(item.getId()));
                intent.putExtra("user_id_user_id", String.valueOf(item.getUser_id()));
                intent.putExtra("user_name_comment", item.getUser_name());
                intent.putExtra("user_pic_comment", item.getUser_pic());
                intent.putExtra("conetent_comment", item.getContent());
                intent.putExtra("created_at_comment", String.valueOf(item.getCreated_at()));
                intent.putExtra("zan_count_comment", String.valueOf(item.getZan_count()));
                intent.putExtra("user_has_zan_comment", String.valueOf(item.getUser_has_zan()));
                intent.putExtra("role_comment", String.valueOf(item.getRole()));
                intent.putExtra("article_id", String.valueOf(item.getId()));
                intent.putExtra("articlecommentsize", String.valueOf(item.getReply_count()));
                intent.putExtra("Certified_info", String.valueOf(item.getCertified_info()));
                context.startActivity(intent);
            }
        });
        
        // The leading space separates the number from the counter's icon, so 7 replies shows as "
        // 7".
        commentall.setText(" "+ item.getReply_count());
        praiseall.setText(" "+ item.getZan_count());
        // The first bind of each counter view stores its original text colours and four compound
        // drawables in the view's tag.
        if (praiseall.getTag() == null) {
            praiseall.setTag(new Object[]{praiseall.getTextColors(), praiseall.getCompoundDrawables()});
        }
        Object[] praiseDefaults = (Object[]) praiseall.getTag();
        // Restoring the saved style keeps a red, liked counter from a recycled row from carrying
        // over to another comment.
        praiseall.setTextColor((ColorStateList) praiseDefaults[0]);
        Drawable[] praiseDrawables = (Drawable[]) praiseDefaults[1];
        praiseall.setCompoundDrawables(praiseDrawables[0], praiseDrawables[1], praiseDrawables[2], praiseDrawables[3]);
        transpond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView carsize = (TextView) helper.getView(R.id.recommend_recyclerview5_carsize);

        TextView usertext = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext);
        TextView usertext1 = (TextView) helper.getView(R.id.recommend_recyclerview5_usertext1);
        usertext.setText(item.getUser_name());
        usertext1.setText(item.getUser_name());
        // An empty or null certification shows only usertext. Otherwise the certification line and
        // usertext1 are shown.
        if (TextUtils.isEmpty(item.getCertified_info())) {
            usertext.setVisibility(View.VISIBLE);
            carsize.setVisibility(View.GONE);
            usertext1.setVisibility(View.GONE);
        } else {
            carsize.setVisibility(View.VISIBLE);
            usertext1.setVisibility(View.VISIBLE);
            usertext.setVisibility(View.GONE);
            carsize.setText(item.getCertified_info());
        }
        // Roles 1 to 4 overwrite the certification line with a fixed role label and show a
        // matching badge. Role 0 hides the badge and keeps the certification text.
        if (role == 0) {
            roleIcon.setVisibility(View.GONE);
        } else if (role == 1) {
            roleIcon.setVisibility(View.VISIBLE);
            carsize.setText("车主");
            roleIcon.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            carsize.setText("媒体官方号");
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            carsize.setText("专家");
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            carsize.setText("企业");
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.aca_enterprise);
        }
        // A null picture URL shows the default avatar directly. Otherwise the loader gets the
        // default avatar as both placeholder and error image.
        if (item.getUser_pic()!=null)
        {
            ImageLoader.loadImage(context, item.getUser_pic(),
                    userimage, R.mipmap.defaultavatar, R.mipmap
                            .defaultavatar);
        } else {
            userimage.setImageResource(R.mipmap.defaultavatar);
        }
        TextView time = (TextView) helper.getView(
                R.id.recommend_recyclerview_minute);
        time.setText(DateUtils.formatTime(item.getCreated_at()));
        // Because userId never changes after construction, either every row gets this listener or
        // none does.
        if (userId != -1) {
            praiseall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userId != -1) {
                        // A one-element array lets the anonymous callback reach the animation
                        // view, which it cannot reassign.
                        final GoodView[] mGoodView = new GoodView[1];
                        mGoodView[0] = new GoodView(context);
                        apiService.likeArticleComment(userId, item
                                .getId()).subscribe(new rx.functions.Action1() {
                            @Override
                            public void call(Object t) {
                                onNext((QuestionZanBean) t);
                            }

                            public void onNext(QuestionZanBean zanBean) {
                                if (zanBean.getStatus() == 200) {
                                    // The new count is item's count plus one, so 4 shows as " 5".
                                    // item itself is unchanged, so a later rebind shows the loaded
                                    // count again, with the restored default style.
                                    praiseall.setText(" " + (item
                                            .getZan_count() + 1));
                                    praiseall.setTextColor(Color.RED);
                                    mGoodView[0].setText("+1");
                                    mGoodView[0].show(v);
                                    Drawable drawable = context
                                            .getResources().getDrawable
                                                    (R.mipmap.checklike);
                                    // setCompoundDrawables draws a drawable only within its
                                    // bounds, so the bounds are set to its minimum size first.
                                    drawable.setBounds(0, 0, drawable
                                            .getMinimumWidth(), drawable
                                            .getMinimumHeight());
                                    praiseall.setCompoundDrawables
                                            (drawable, null, null,
                                                    null);
                                    ToastUtils.show(zanBean.getMsg());
                                } else {
                                    // Any non-200 status is reported as an already-liked toast,
                                    // not as the server's message.
                                    ToastUtils.show("已点过赞");
                                }
                            }
                        },ErrorHandler.getInstance());
                    } else {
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
}
