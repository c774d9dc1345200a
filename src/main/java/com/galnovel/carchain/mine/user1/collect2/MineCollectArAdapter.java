/*
 * Binds each favorited article from an ArticleCollectBean list into the
 * R.layout.minecollectadapter1 row and wires its interactive parts. convert fills the author
 * header, counters, timestamp and a cover area chosen by cover type, then attaches listeners. The
 * avatar opens the author's private-letter screen, the top block and the comment counter open the
 * article detail screen, and the follow icon and the like counter call ApiRepository.followUser
 * and likeArticle. Each request's result reaches a success or error Action1, which updates that
 * row's views and shows a toast. Because rows are recycled, convert first restores default styling
 * (like color and icon, follow icon) before binding the new item.
 */
package com.galnovel.carchain.mine.user1.collect2;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ArticleCollectBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

public class MineCollectArAdapter extends BaseQuickAdapter<ArticleCollectBean.DataBean, BaseViewHolder>implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener {
    /**
     * The current user's id, read again from preferences on each bind. It is shared by every row's
     * listeners, so a click uses the value from the latest bind; the click handlers treat -1 as
     * not logged in.
     */
    private  int userId;
    private final Context context;
    /**
     * Replaced with a new ApiRepository on each bind; listeners read this field when clicked, so
     * they use whichever instance was created last.
     */
    private ApiRepository apiClient;
    public MineCollectArAdapter(Context context) {
        // One row layout for all items; null data leaves the list empty until data is set on the
        // base adapter.
        super(R.layout.minecollectadapter1, null);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final ArticleCollectBean.DataBean item) {
        apiClient = new ApiRepository();
        userId = SpUtils.getInt(context, "user_id");
        ImageView imageView =  helper.getView(R.id.recommend_imageview_ar1);
        LinearLayout mTop = helper.getView(R.id.mine_top1);

        BGAImageView userimage = helper.getView(R.id.recommend_recyclerview5_userimage_ar1);
        userimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The author's user id is stored in preferences under usertype_id before the
                // screen starts; the intent itself carries no id.
                SpUtils.putInt(context,"usertype_id",item.getArticle().getUser_id());
                Intent intent2=new Intent(context,Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent2);
            }
        });
        //评论数
        TextView changef= helper.getView(R.id.recommend_recyclerview_transpond_ar1);
        //点赞数
        TextView texdzhanx= helper.getView(R.id.recommend_recyclerview_praiseall_ar1);
        //阅读数
        TextView textreadx= helper.getView(R.id.recommend_recyclerview_commentall11_ar1);
        // Counts are concatenated into strings because setText with a bare int would be taken as a
        // string resource id.
        textreadx.setText(""+item.getArticle().getRead_count());
        texdzhanx.setText(""+item.getArticle().getZan_count());
        // The like handler below turns this counter red and swaps its left icon. Views are
        // recycled, so the first bind of each view stores its original text colors and its four
        // compound drawables (left, top, right, bottom) as a tag keyed by the view's own id, and
        // every bind restores them. This way a liked look never carries over to another article.
        Object[] zanDefault = (Object[]) texdzhanx.getTag(R.id.recommend_recyclerview_praiseall_ar1);
        if (zanDefault == null) {
            zanDefault = new Object[]{texdzhanx.getTextColors(), texdzhanx.getCompoundDrawables()};
            texdzhanx.setTag(R.id.recommend_recyclerview_praiseall_ar1, zanDefault);
        }
        texdzhanx.setTextColor((ColorStateList) zanDefault[0]);
        Drawable[] zanIcons = (Drawable[]) zanDefault[1];
        texdzhanx.setCompoundDrawables(zanIcons[0], zanIcons[1], zanIcons[2], zanIcons[3]);
        // Tapping the comment count opens the same article detail screen as the top block, with
        // the id as a String under the article key.
        changef.setText(""+item.getArticle().getComment_count());
        changef.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                intent.putExtra("article",String.valueOf(item.getArticle().getId()));
                context.startActivity(intent);
            }
        });

        mTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                intent.putExtra("article",String.valueOf(item.getArticle().getId()));

                context.startActivity(intent);
            }
        });
        //认证信息
        TextView Carname= helper.getView(R.id.recommend_recyclerview5_carsize_ar1);
        // A missing avatar URL sets the default avatar directly; otherwise the default serves as
        // both placeholder and error image.
        if (item.getArticle().getUser_pic()!=null){
            ImageLoader.loadImage(context,item.getArticle().getUser_pic(),userimage,R.mipmap.defaultavatar,R.mipmap.defaultavatar);
        } else {
            userimage.setImageResource(R.mipmap.defaultavatar);
        }
        //头像名字
        TextView usertextx= helper.getView(R.id.recommend_recyclerview5_usertext_ar1);
        TextView usertextx1=helper.getView(R.id.recommend_recyclerview5_usertext_ar11);

        // Both name views get the author name; this method does not change their visibility.
        usertextx.setText(item.getArticle().getUser_name());
        usertextx1.setText(item.getArticle().getUser_name());

        //添加关注

        ImageView add=helper.getView(R.id.recommend_recyclerview5_attention_ar1);

        ImageView maxx = helper.getView(R.id.mine_myquiz_recyclerview_imagview_max_ar1);

        TextView titleView = helper.getView(R.id.mine_myquiz_recyclerview_text_title_ar1);

        TextView textview1 = helper.getView(R.id.mine_myquiz_recyclerview_text_textleft_ar1);
        ImageView img_title = helper.getView(R.id.mine_myquiz_recyclerview_text_imageview_ar1);
        LinearLayout lin1 = helper.getView(R.id.mine_myquiz_lin1_ar1); // 显示title
        LinearLayout lin2= helper.getView(R.id.mine_myquiz_lin2_ar1);// 显示左边文字
        LinearLayout lin3= helper.getView(R.id.mine_myquiz_lin3_ar1); // 只有一张大图
        LinearLayout lin4= helper.getView(R.id.mine_myquiz_lin4_ar1);  // 只有三图
        ImageView dximg1 = helper.getView(R.id.mine_imagview1_ar1);
        ImageView dximg2 = helper.getView(R.id.mine_imagview2_ar1);
        ImageView dximg3 = helper.getView(R.id.mine_imagview3_ar1);

        TextView updated_atx= helper.getView(R.id.recommend_recyclerview_minute_ar1);

        updated_atx.setText(DateUtils.formatTime(item.getArticle().getCreated_at()));
        // 标题
        titleView.setText(item.getArticle().getTitle());

        // A horizontal LinearLayoutManager is created and set on every bind; no adapter is set on
        // this list here.
        RecyclerView   mrecyclerview=helper.getView(R.id.recommendadap_recyclerview_ar1);
        LinearLayoutManager manager  = new LinearLayoutManager(context);
        //设置RecyclerView 布局
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mrecyclerview.setLayoutManager(manager);


        // Cover type 1 shows the left-text block with one thumbnail, 2 the title plus three-image
        // row, 3 the title plus one large image, and any other value only the title; every branch
        // sets all four visibilities for recycled rows.
        if (item.getArticle().getCover_type() == 1) {
            lin1.setVisibility(View.GONE);
            lin2.setVisibility(View.VISIBLE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.GONE);
            if (item.getArticle().getImage().size() > 0) {
                ImageLoader.loadImage(context,(item.getArticle().getImage().get(0).toString()), img_title, R.mipmap.bitmap1,R.mipmap.bitmap1);
            }
            textview1.setText(item.getArticle().getTitle());
        } else if (item.getArticle().getCover_type() == 2) {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.VISIBLE);
            // All three slots start on the placeholder so slots without an image stay blank; for
            // example, a list of 2 URLs loads the first two slots and leaves the third on bitmap1.
            dximg1.setImageResource(R.mipmap.bitmap1);
            dximg2.setImageResource(R.mipmap.bitmap1);
            dximg3.setImageResource(R.mipmap.bitmap1);
            if (item.getArticle().getImage().size() == 1 && item.getArticle().getImage().toString() != null) {
                ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
            } else if (item.getArticle().getImage().size() == 2 && item.getArticle().getImage().toString() != null) {
                ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getArticle().getImage().get(1).toString(), dximg2, R.mipmap.bitmap1,R.mipmap.bitmap1);
            } else if (item.getArticle().getImage().size() == 3 && item.getArticle().getImage().toString() != null) {
                ImageLoader.loadImage(context, item.getArticle().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getArticle().getImage().get(1).toString(), dximg2, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context,item.getArticle().getImage().get(2).toString(),dximg3,R.mipmap.bitmap1,R.mipmap.bitmap1);
            } else if (item.getArticle().getImage().size() >= 3) {
                ImageLoader.loadImage(context,item.getArticle().getImage().get(0).toString(), dximg1, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getArticle().getImage().get(1).toString(), dximg2, R.mipmap.bitmap1,R.mipmap.bitmap1);
                ImageLoader.loadImage(context, item.getArticle().getImage().get(2).toString(), dximg3, R.mipmap.bitmap1,R.mipmap.bitmap1);
            }
        }else if (item.getArticle().getCover_type() == 3) {
            // The large cover uses its own placeholder and error drawable, and an empty image list
            // skips the load.
            if (item.getArticle().getImage().size() > 0) {
                ImageLoader.loadImage(context,(item.getArticle().getImage().get(0).toString()), maxx,R.mipmap.defaultbigimag,R.mipmap.defaultbigimag);
            }
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.VISIBLE);
            lin4.setVisibility(View.GONE);

        } else {
            lin1.setVisibility(View.VISIBLE);
            lin2.setVisibility(View.GONE);
            lin3.setVisibility(View.GONE);
            lin4.setVisibility(View.GONE);
        }

       // Clearing the drawable removes a followed icon that a recycled row may carry from an
       // earlier follow. The button is then hidden on the user's own articles: with userId 12,
       // author 12 hides it and author 30 shows it.
       add.setImageDrawable(null);
       if (userId != item.getArticle().getUser_id()){
           add.setVisibility(View.VISIBLE);
       }else {
           add.setVisibility(View.GONE);
       }
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user id of -1 counts as not logged in; such clicks only toast a please-log-in
                // message.
                if (userId != -1) {
                    Log.i("sssssssssss", userId + "");

                    // Sends the current user id and the article author's id; the response goes to
                    // the first Action1 and any error to the second.
                    apiClient.followUser(userId, item.getArticle().getUser_id())
                            .subscribe(new Action1<SeriesScoreBean>() {
                                @Override
                                public void call(SeriesScoreBean result) {
                                    onFollowSuccess(result);
                                }

                                private void onFollowSuccess(SeriesScoreBean result) {
                                    LogUtils.log("ssssssssssss", "" + result.getStatus());
                                    // Status 200 swaps the icon to the followed drawable and
                                    // toasts success; any other status leaves the icon and asks
                                    // for a retry. The followed icon stays until the next bind
                                    // clears it.
                                    if (result.getStatus() == 200) {
                                        add.setImageResource(R.mipmap.followed);
                                        ToastUtils.show("关注成功");
                                    } else {
                                        ToastUtils.show("关注失败,请重试");
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    onFollowError(throwable);
                                }

                                private void onFollowError(Throwable throwable) {

                                    // The error message is logged with tag TAG; the row's views
                                    // are not changed.
                                    Log.e("TAG", "error message:" + throwable.getMessage());
                                    if (throwable instanceof Fault) {
                                        Fault error = (Fault) throwable;
                                        if (error.getErrorCode() == 404){
                                        }else if (error.getErrorCode() == 500) {
                                        }else if (error.getErrorCode() == 501) {
                                        }

                                    }
                                }
                            });
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });

        texdzhanx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (userId != -1) {
                    Log.i("sssssssssss", userId + "");
                    // A GoodView is created per click and, on success, shown over the tapped view
                    // as a +1 popup.
                    final GoodView mGoodView;
                    mGoodView = new GoodView(context);
                    // Likes are sent by article id, whereas follow sends the author's user id.
                    apiClient.likeArticle(userId, item.getArticle().getId())
                            .subscribe(new Action1<ScoreBean>() {
                                @Override
                                public void call(ScoreBean result) {
                                    onLikeSuccess(result);
                                }

                                private void onLikeSuccess(ScoreBean result) {
                                    LogUtils.log("ssssssssssss", "" + result.getStatus());
                                    // Only the views change on status 200: the counter shows the
                                    // stored zan_count plus one (41 shows as " 42"), the text
                                    // turns red and the left icon becomes checklike. The item
                                    // itself is not updated, so the next bind of this row shows 41
                                    // again with the default styling restored from the tag.
                                    if (result.getStatus() == 200) {
                                        //点赞数+1
                                        texdzhanx.setText(" "+(item.getArticle().getZan_count() + 1));
                                        // 字体颜色变红
                                        texdzhanx.setTextColor(Color.RED);
                                        mGoodView.setText("+1");
                                        mGoodView.show(view);

                                        // 小手颜色变成红色
                                        Drawable nav_up = context.getResources().getDrawable(R.mipmap.checklike);
                                        // setCompoundDrawables draws using the drawable's bounds,
                                        // unlike setCompoundDrawablesWithIntrinsicBounds, so the
                                        // bounds are first set from its minimum size.
                                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                        texdzhanx.setCompoundDrawables(nav_up, null, null, null);
                                        // The toast shows the server's own message.
                                        ToastUtils.show(result.getMsg());

                                    } else {
                                        // Any status other than 200 is reported as already liked.
                                        ToastUtils.show("已点过赞");
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    onLikeError(throwable);
                                }

                                private void onLikeError(Throwable throwable) {

                                    Log.e("TAG", "error message:" + throwable.getMessage());
                                    // A retry message is shown for every error, whether or not it
                                    // is a Fault.
                                    ToastUtils.show("点赞失败,请重试");
                                    if (throwable instanceof Fault) {
                                        Fault error = (Fault) throwable;
                                        if (error.getErrorCode() == 404) {
                                        } else if (error.getErrorCode() == 500) {
                                        } else if (error.getErrorCode() == 501) {
                                        }

                                    }
                                }
                            });
                } else {
                    ToastUtils.show("请先登录");
                }

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }
}
