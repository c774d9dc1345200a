/*
 * Binds each article in the signed-in user's list into a row showing the author header, counts,
 * title, cover images laid out by cover type, and a popup with delete, edit and share actions. The
 * user id is read from preferences once, in the constructor, and it is shared with one
 * ApiRepository by the delete and like requests of every row. Each bind inflates a new popup
 * layout into the shared contentView field and then builds that row's popup from it, so the
 * inflate must come before createPopupWindow. A successful delete sets the item's status to 3
 * locally, and that status then blocks opening and editing the article.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ArticleListBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myarticleeditthepost2.Mine_MyarticleEditthepost_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

public class MineMyarticleAdapter1 extends BaseQuickAdapter<ArticleListBean.DataBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private final Activity activity;
    /**
     * This field is overwritten on every bind and read by createPopupWindow, so it only ever holds
     * the most recently inflated popup layout. Each popup keeps the view it was given when it was
     * built.
     */
    View contentView;
    private BottomPopupWindow popupWindow;
    /**
     * This is read only in the constructor from the "user_id" preference. likeArticle treats -1 as
     * not logged in, and the same value is sent with delete and like requests.
     */
    private int userId;
    private ApiRepository httpService;
    private ShareListener utilHelper;
    private ShareAction shareAction;

    public MineMyarticleAdapter1(Activity activity) {
        super(R.layout.mine_myquiz_recyclerview_text2, null);
        this.activity = activity;
        httpService = new ApiRepository();
        userId = SpUtils.getInt(activity, "user_id");
    }

    @Override
    protected void convert(BaseViewHolder helper, final ArticleListBean.DataBean item) {
        BGAImageView userimag = (BGAImageView) helper.getView(R.id.recommend_carquizall_recyclerview_userimage1);

        ImageView usertypeimag = (ImageView) helper.getView(R.id.carquizall_type);
        TextView username = (TextView) helper.getView(R.id.recommend_recyclerview_usertext);
        TextView usertype = (TextView) helper.getView(R.id.recommend_carquizall_recyclerview_carsize1);
        TextView username1 = (TextView) helper.getView(R.id.recommend_recyclerview_usertext1);
        ImageView attention = (ImageView) helper.getView(R.id.recommend_carquizall_recyclerview_attention1);
        LinearLayout myquizlayout = (LinearLayout) helper.getView(R.id.myquizlayout);
        ImageLoader.loadImage(activity, item.getUser_pic(), userimag, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
        username.setText(item.getUser_name());
        username1.setText(item.getUser_name());

        // Certified authors show the certification text and username1, while the others show only
        // username. All three visibilities are set in both branches because of recycling.
        if (TextUtils.isEmpty(item.getCertified_info())) {
            usertype.setVisibility(View.GONE);
            username1.setVisibility(View.GONE);
            username.setVisibility(View.VISIBLE);
        } else {
            usertype.setVisibility(View.VISIBLE);
            username1.setVisibility(View.VISIBLE);
            username.setVisibility(View.GONE);
            usertype.setText(item.getCertified_info());
        }

        myquizlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 is the value the delete callback below writes after a successful
                // delete, so deleted articles show a toast instead of opening.
                if (item.getStatus() == 3) {
                    ToastUtils.show("该文章已删除");
                } else {
                    // The detail screen receives the author id and the article id, the latter
                    // converted to a String.
                    Intent intent = new Intent(activity, HomeRecommend_CarQuizAll_Activity.class);
                    intent.putExtra("user_id", item.getUser_id());
                    intent.putExtra("article", String.valueOf(item.getId()));
                    activity.startActivity(intent);
                }

            }
        });
        // A new popup layout is inflated for every bind, and the delete, edit and share buttons
        // below are looked up in this view, not in the row.
        contentView = LayoutInflater.from(activity).inflate(R.layout.mine1_heanportait_take, null, false);
        // This must run right after the inflate, because createPopupWindow reads contentView. The
        // popup is held in a final local so the click listener shows this row's popup and not a
        // later one.
        final BottomPopupWindow rowPopup = createPopupWindow();
        ImageView more = (ImageView) helper.getView(R.id.mine_myquiz_recyclerview_more);
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        more.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                rowPopup.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                rowPopup.show(v);
            }
        });

        Button btDelete = (Button) contentView.findViewById(R.id.open_from_camera);
        Button btEdit = (Button) contentView.findViewById(R.id.open_album1);
        // These layout buttons are relabelled: open_from_camera (btDelete) runs the delete request
        // below and open_album1 (btEdit) opens the editor.
        btDelete.setText("删除");
        btEdit.setText("修改");

        // Both the title and the text arguments of the share get the article title.
        Button btShare = (Button) contentView.findViewById(R.id.open_album);
        btShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(activity, item.getTitle(), item.getTitle(), null);
            }
        });
        btEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 3 (deleted) does nothing on this button. Any other status opens the editor.
                if (item.getStatus() != 3) {
                    Intent intent = new Intent(activity, Mine_MyarticleEditthepost_Activity1.class);
                    intent.putExtra("article", String.valueOf(item.getId()));
                    activity.startActivity(intent);
                }
            }
        });


        btDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request sends the adapter's userId with the item id. The reply is
                // cast to ScoreBean and errors go to the shared ErrorHandler instance.
                httpService.deleteArticle(userId, item.getId()).subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onScoreResult((ScoreBean) o);
                    }

                    public void onScoreResult(ScoreBean scoreBean) {
                        // Only a 200 status shows the message, marks the item deleted (status 3)
                        // and refreshes the list. Any other status gives no feedback.
                        if (scoreBean.getStatus() == 200) {
                            ToastUtils.show(scoreBean.getMsg());
                            item.setStatus(3);
                            // This redraws every row, so this row rebinds with status 3 and gets a
                            // new popup.
                            notifyDataSetChanged();
                        }
                    }
                }, ErrorHandler.getInstance());
            }
        });

        TextView reading = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_reading);
        TextView conment = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_comments);
        final TextView like = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_like);
        TextView data = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_data);
        // The counts are appended to "" so that setText receives a String. setText(int) would look
        // the number up as a resource id.
        data.setText(DateUtils.formatTime(item.getCreated_at()));
        conment.setText(item.getComment_count() + "");
        reading.setText(item.getRead_count() + "");
        like.setText(item.getZan_count() + "");
        ImageView myquizmaximag = (ImageView) helper.getView(R.id.mine_myquiz_recyclerview_imagview_max);
        TextView cartitle = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_text_title);
        ImageView carimag = (ImageView) helper.getView(R.id.mine_myquiz_recyclerview_text_imageview);
        LinearLayout myquizzuobitu = (LinearLayout) helper.getView(R.id.mine_myquiz_lin1);
        LinearLayout myquizyoubitu = (LinearLayout) helper.getView(R.id.mine_myquiz_lin2);
        LinearLayout myquizwuwuweibitu = (LinearLayout) helper.getView(R.id.mine_myquiz_lin3);
        LinearLayout myquizwuweibitu = (LinearLayout) helper.getView(R.id.mine_myquiz_lin4);


        ImageView image1 = (ImageView) helper.getView(R.id.mine_imagview1);
        ImageView image2 = (ImageView) helper.getView(R.id.mine_imagview2);
        ImageView image3 = (ImageView) helper.getView(R.id.mine_imagview3);
        cartitle.setText(item.getTitle());
        TextView textleft = (TextView) helper.getView(R.id.mine_myquiz_recyclerview_text_textleft);

        // The count handed to likeArticle is the item's value captured at bind time, and a success
        // shows that value plus one.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeArticle(item.getId(), like, item.getZan_count() );
            }
        });
        // Type 1 shows only myquizyoubitu with a single image and the title in textleft. Type 2
        // shows myquizzuobitu and myquizwuweibitu with up to three images. Type 3 shows
        // myquizzuobitu and myquizwuwuweibitu with one large image. Any other value shows
        // myquizzuobitu alone.
        if (item.getCover_type() == 1) {
            myquizzuobitu.setVisibility(View.GONE);
            myquizyoubitu.setVisibility(View.VISIBLE);
            myquizwuwuweibitu.setVisibility(View.GONE);
            myquizwuweibitu.setVisibility(View.GONE);
            // Only the first image is used. On an empty list or a failed load, carimag is not
            // cleared here and keeps whatever it last displayed.
            if (!CollectionUtils.isEmpty(item.getImage())) {
                try {
                    ImageLoader.loadImageDefault(activity, item.getImage().get(0).toString(), carimag);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

            // textleft repeats the title already set on cartitle, for the layout that type 1
            // shows.
            textleft.setText(item.getTitle());


        } else if (item.getCover_type() == 2) {
            myquizzuobitu.setVisibility(View.VISIBLE);
            myquizyoubitu.setVisibility(View.GONE);
            myquizwuwuweibitu.setVisibility(View.GONE);
            myquizwuweibitu.setVisibility(View.VISIBLE);

            // Type 2 expects at least three images. With only two, image1 and image2 load, get(2)
            // throws into the catch, and image3 stays empty.
            image1.setImageDrawable(null);
            image2.setImageDrawable(null);
            image3.setImageDrawable(null);
            if (!CollectionUtils.isEmpty(item.getImage())) {
                try {
                    ImageLoader.loadImageDefault(activity, item.getImage().get(0).toString(), image1);
                    ImageLoader.loadImageDefault(activity, item.getImage().get(1).toString(), image2);
                    ImageLoader.loadImageDefault(activity, item.getImage().get(2).toString(), image3);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }

        } else if (item.getCover_type() == 3) {
            // Only the first image goes into myquizmaximag, and nothing clears that view when the
            // list is empty.
            if (!CollectionUtils.isEmpty(item.getImage())) {
                try {
                    ImageLoader.loadImageDefault(activity, item.getImage().get(0).toString(), myquizmaximag);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
            myquizzuobitu.setVisibility(View.VISIBLE);
            myquizyoubitu.setVisibility(View.GONE);
            myquizwuwuweibitu.setVisibility(View.VISIBLE);
            myquizwuweibitu.setVisibility(View.GONE);



        } else {
            // This covers 0, negative values and any type above 3. No cover image is loaded.
            myquizzuobitu.setVisibility(View.VISIBLE);
            myquizyoubitu.setVisibility(View.GONE);
            myquizwuwuweibitu.setVisibility(View.GONE);
            myquizwuweibitu.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /**
     * The popup height comes from the dimension resource passed as the second argument. Its
     * content is whatever contentView holds at call time, so it depends on convert having just
     * inflated it.
     */
    private BottomPopupWindow createPopupWindow() {
        BottomPopupWindow popupWindow = new BottomPopupWindow(this.activity, this.activity.getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_80));
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundImage(R.mipmap.popup1);
        return popupWindow;
    }

    /**
     * A like is only sent when userId is not -1. Otherwise the user is asked to log in. The reply
     * is judged only by status 200, and any other status shows the already-liked toast whatever
     * the real reason was.
     */
    private void likeArticle(int id, final TextView view, final int zanCount) {
        if (userId != -1) {
            Log.i("sssssssssss",userId+"");
            // This is created before the request so the callback can show the "+1" animation over
            // the tapped view.
            final GoodView goodView = new GoodView(activity);
            httpService.likeArticle(userId, id).subscribe(new Action1() {
                @Override
                public void call(Object o) {
                    onScoreResult((ScoreBean) o);
                }

                public void onScoreResult(ScoreBean scoreBean) {
                    LogUtils.log("ssssssssssss",scoreBean.getStatus() + "");
                    if (scoreBean.getStatus() == 200) {
                        // For example, a bound count of 5 becomes " 6". The item's stored count is
                        // not changed, so a later rebind of this row shows the item's value again.
                        view.setText(" " + (zanCount + 1));
                        view.setTextColor(Color.RED);
                        goodView.setText("+1");
                        goodView.show(view);
                        Drawable drawable = activity.getResources().getDrawable(R.mipmap.checklike);
                        // setCompoundDrawables draws nothing without bounds, so they are set to
                        // the drawable's minimum size first.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        view.setCompoundDrawables(drawable, null, null, null);
                        ToastUtils.show(scoreBean.getMsg());
                    } else {
                        ToastUtils.show("已点过赞");
                    }
                }
            }, ErrorHandler.getInstance());

        } else {
            ToastUtils.show("请先登录");
        }

    }
}
