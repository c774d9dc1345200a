/*
 * Renders pinned article rows in a list and handles two kinds of tap on each row. convert() fills
 * a row with the article's title, source, formatted creation time and its like, comment and read
 * counts, then attaches listeners. Tapping the row opens the article screen by its article id.
 * Tapping the like count sends a like request for the logged-in user and, on status 200, updates
 * that row's count, colour and icon. The user id is a field shared by the constructor and every
 * like listener.
 */
package com.galnovel.carchain.fragment.recommend.topadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.TopBean;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

public class TopAdapter extends BaseQuickAdapter<TopBean, BaseViewHolder> {

    private MZBannerView banner;
    /**
     * Created once per adapter and shared by the like taps of all rows.
     */
    private ApiRepository api;
    private Context context;
    private int userId;

    public TopAdapter(Context context) {
        // Starts with no data; rows appear once a list is supplied through the base adapter.
        super(R.layout.topadapter, null);
        this.context = context;
        api = new ApiRepository();
        // Read at construction and again on each like tap, so a later login or logout is seen. A
        // value of -1 is treated as not logged in.
        userId = SpUtils.getInt(context, "user_id");
    }

    /**
     * Runs on every bind, including recycled rows; setOnClickListener replaces any earlier
     * listener, so each listener captures the current item.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TopBean item) {
        LinearLayout topLayout = (LinearLayout) helper.getView(R.id.mine_top1);
        TextView recommend_recyc1_stick_title = (TextView) helper.getView(R.id.recommend_recyc1_stick_title);
        TextView recommend_recyc1_stick_content = (TextView) helper.getView(R.id.recommend_recyc1_stick_content);
        TextView recommend_recyc1_stick_minute = (TextView) helper.getView(R.id.recommend_recyc1_stick_minute);
        final TextView stick_praiseall = (TextView) helper.getView(R.id.recommend_recyc1_stick_praiseall);
        TextView recommend_recyc1_stick_commentall = (TextView) helper.getView(R.id.recommend_recyc1_stick_commentall);
        TextView recommend_recyc1_stick_readnumber = (TextView) helper.getView(R.id.recommend_recyc1_stick_readnumber);

        recommend_recyc1_stick_title.setText(item.getArticle().getTitle());
        recommend_recyc1_stick_content.setText(item.getArticle().getSource());
        recommend_recyc1_stick_minute.setText(DateUtils.formatTime(item.getArticle().getCreated_at()));
        // The empty-string prefix turns the count into text; passing the int straight to setText
        // would treat it as a resource id.
        stick_praiseall.setText(""+item.getArticle().getZan_count());
        recommend_recyc1_stick_commentall.setText(""+item.getArticle().getComment_count());
        recommend_recyc1_stick_readnumber.setText(""+item.getArticle().getRead_count());

        topLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A null or empty article id leaves nothing to open, so only a toast is shown.
                if (TextUtils.isEmpty(item.getArticle().getArticle_id())) {
                    ToastUtils.show("暂无文章内容");
                }else {

                    //跳转文章详情
                    Intent intent = new Intent(context, HomeRecommend_CarQuizAll_Activity.class);
                    intent.putExtra("article", item.getArticle().getArticle_id());
                    context.startActivity(intent);
                }

            }
        });

        stick_praiseall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {
                userId = SpUtils.getInt(context, "user_id");
                if (userId != -1) {
                    Log.i("sssssssssss", "" + userId);

                    // Created before the request so the success callback can show it anchored on
                    // the tapped view v.
                    final GoodView goodView = new GoodView(context);
                    // The request uses the article's getId(), not the article id used for
                    // navigation. Failures go to ErrorHandler, not to this callback.
                    api.likeArticle(userId, item.getArticle().getId())
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object result) {
                                    onScore((ScoreBean) result);
                                }

                                public void onScore(ScoreBean scoreBean) {
                                    LogUtils.log("ssssssssssss", scoreBean.getStatus() + "");

                                    if (scoreBean.getStatus() == 200) {
                                        // The shown value is computed from the item, not stored: a
                                        // zan_count of 12 displays " 13". The item is left
                                        // unchanged, so rebinding this row shows 12 again.
                                        stick_praiseall.setText(" " + (item.getArticle().getZan_count() + 1));
                                        stick_praiseall.setTextColor(Color.RED);
                                        goodView.setText("+1");
                                        goodView.show(v);
                                        Drawable nav_up = context.getResources().getDrawable(R.mipmap.checklike);
                                        // A Drawable needs bounds before setCompoundDrawables;
                                        // here they are its minimum size, and the icon sits left
                                        // of the text.
                                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                        stick_praiseall.setCompoundDrawables(nav_up, null, null, null);
                                        ToastUtils.show(scoreBean.getMsg());
                                    } else {
                                        // Any status other than 200 shows a fixed toast and leaves
                                        // the row unchanged.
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
