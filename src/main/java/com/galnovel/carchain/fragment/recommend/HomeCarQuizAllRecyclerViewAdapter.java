/*
 * Builds one row per article: title, author name or certified text, role badge, read and like
 * counts, follow button, HTML body in a WebView, and an embedded list of the article's comments.
 * convert runs for each bound row and writes that row's comment list, comment RecyclerView, count
 * view and comment adapter into shared fields. loadComments and loadHotComments copy those fields
 * into locals when called, so a response fills the row the request was made for even if other rows
 * are bound before it arrives. The sort button writes its own row's values back into the fields
 * and stores the article id under "abcdefgh". It then messages sortHandler, which reads that id
 * and picks the by-time or by-heat request. Like and follow clicks call the API and change the row
 * only when the response status is 200.
 */
package com.galnovel.carchain.fragment.recommend;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ArticleBean;
import com.galnovel.carchain.bean.ArticleCommentListByAidBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.CustomWebViewClient;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HomeCarQuizAllRecyclerViewAdapter extends BaseQuickAdapter<ArticleBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private final Activity activity;
    private ApiRepository api;
    /**
     * Sort button of the most recently bound row; a click replaces it with the button that was
     * clicked.
     */
    private TextView sortView;
    /**
     * Current sort of the clicked row, taken from that button's view tag rather than kept per row
     * here.
     */
    boolean sortByTime;
    /**
     * Comment list of the most recently bound row; each convert call makes a new one, so rows
     * never share a list.
     */
    private List<ArticleCommentListByAidBean.DataBean> comments;
    /**
     * Read from the "user_id" preference on each bind; -1 means no user, and like and follow then
     * only show a toast.
     */
    private int currentUserId;
    private RecyclerView commentRecyclerView;
    private TextView commentCountView;
    private HomeRecommendAdapter1 commentAdapter;

    /**
     * Passes null as the initial data.
     */
    public HomeCarQuizAllRecyclerViewAdapter(Activity activity) {
        super(R.layout.recommend_carquizall_recyclerview_itmetext1, null);
        this.activity= activity;
    }
    // reloads the comments of the article stored under "abcdefgh": 0 by time, otherwise by heat
    private Handler sortHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 sends the same request with orderBy 1 that convert makes for each row; any
            // other value uses the text sort "hot".
            if (msg.what == 0) {
                int articleId = SpUtils.getInt(activity, "abcdefgh");
                loadComments(currentUserId, articleId, 1);
            } else {
                int articleId = SpUtils.getInt(activity, "abcdefgh");
                loadHotComments(currentUserId, articleId);
            }
        }
    };
    private ShareAction shareAction;
    private ShareListener commonUtils;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ArticleBean.DataBean item) {
        // The user id is read on every bind, so a login change affects rows as they are rebound.
        currentUserId = SpUtils.getInt(activity, "user_id");
        api = new ApiRepository();
        comments = new ArrayList<>();
        TextView recommend_title = baseViewHolder.getView(R.id.recommend_title);
        ImageView recommend_textimage = baseViewHolder.getView(R.id.recommend_imageview);
        BGAImageView userImage = (BGAImageView) baseViewHolder.getView(R.id.recommend_recyclerview5_userimage);
        sortView = baseViewHolder.getView(R.id.recommend_hot);
        userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.put(activity,"usertype_id",item.getUser_id());
                Intent intent = new Intent(activity, Mine_MyprivateLetter_Activity1.class);
                activity.startActivity(intent);
            }
        });
        recommend_title.setText(item.getTitle());
        int role = item.getRole();
        TextView recommend_recyclerview_transpond = baseViewHolder.getView(R.id.recommend_recyclerview_transpond);
        TextView recommend_recyclerview_praiseall = baseViewHolder.getView(R.id.recommend_recyclerview_praiseall);
        TextView recommend_recyclerview_commentall11 = baseViewHolder.getView(R.id.recommend_recyclerview_commentall11);
        recommend_recyclerview_commentall11.setText("阅读量 " + item.getRead_count());
        commentRecyclerView = baseViewHolder.getView(R.id.comment_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        commentCountView = baseViewHolder.getView(R.id.carquizall_textall);
        commentRecyclerView.setLayoutManager(layoutManager);
        // A new comment adapter is made on every bind and is attached to the RecyclerView only
        // when comments arrive in loadComments or loadHotComments.
        commentAdapter = new HomeRecommendAdapter1(activity);
        // These locals keep this row's objects, so the sort click can put them back into the
        // shared fields after later binds have overwritten them.
        final RecyclerView rowRecyclerView = commentRecyclerView;
        final TextView rowCountView = commentCountView;
        final HomeRecommendAdapter1 rowAdapter = commentAdapter;
        final List<ArticleCommentListByAidBean.DataBean> rowComments = comments;
        recommend_recyclerview_praiseall.setText(" " + item.getZan_count());
        recommend_recyclerview_transpond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares with the first image of the item, or null when its image list is empty.
                ShareUtils.share(activity, item.getTitle(), item.getContent(), item.getImage().isEmpty() ? null : item.getImage().get(0));
            }
        });
        TextView recommend_recyclerview5_carsize = baseViewHolder.getView(R.id.recommend_recyclerview5_carsize);
        TextView recommend_recyclerview5_usertext = baseViewHolder.getView(R.id.recommend_recyclerview5_usertext);
        TextView recommend_recyclerview5_usertext1 = baseViewHolder.getView(R.id.recommend_recyclerview5_usertext1);
        recommend_recyclerview5_usertext.setText(item.getUser_name());
        recommend_recyclerview5_usertext1.setText(item.getUser_name());
        // Without certified info only the plain name is shown; with it, the certified text and the
        // second name view are shown instead.
        if (TextUtils.isEmpty(item.getCertified_info())) {
            recommend_recyclerview5_carsize.setVisibility(View.GONE);
            recommend_recyclerview5_usertext1.setVisibility(View.GONE);
            recommend_recyclerview5_usertext.setVisibility(View.VISIBLE);
        } else {
            recommend_recyclerview5_carsize.setVisibility(View.VISIBLE);
            recommend_recyclerview5_usertext1.setVisibility(View.VISIBLE);
            recommend_recyclerview5_usertext.setVisibility(View.GONE);
            recommend_recyclerview5_carsize.setText(item.getCertified_info());
        }
        // Roles 0 to 4 each set the badge; any other value leaves the badge as it was.
        switch (role) {
            case 0:
                recommend_textimage.setVisibility(View.GONE);
                break;
            case 1:
                recommend_textimage.setVisibility(View.VISIBLE);
                recommend_textimage.setImageResource(R.mipmap.aca_owner);
                break;
            case 2:
                recommend_textimage.setVisibility(View.VISIBLE);
                recommend_textimage.setImageResource(R.mipmap.aca_officialbusiness);
                break;
            case 3:
                recommend_textimage.setVisibility(View.VISIBLE);
                recommend_textimage.setImageResource(R.mipmap.aca_specialist);
                break;
            case 4:
                recommend_textimage.setVisibility(View.VISIBLE);
                recommend_textimage.setImageResource(R.mipmap.aca_enterprise);
                break;
        }
        ImageLoader.loadImage(activity, item.getUser_pic(), userImage, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        ImageView imageView = baseViewHolder.getView(R.id.recommend_recyclerview5_attention);
        imageView.setVisibility(View.VISIBLE);
        WebView common_webView = (WebView) baseViewHolder.getView(R.id.webview);
        common_webView.getSettings().setJavaScriptEnabled(true);
        // The item's content is loaded as an HTML string with no base URL, and JavaScript is
        // enabled for it.
        common_webView.loadDataWithBaseURL(null, item.getContent(), "text/html", "charset=utf-8", null);
        common_webView.setWebViewClient(new CustomWebViewClient());
        sortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortView = (TextView) v;
                // The tag records this button's state. On the first click the tag is unset, so
                // Boolean.TRUE.equals(null) is false and the row switches to by-time with message
                // 0. The next click finds true and switches to by-heat with message 1.
                sortByTime = Boolean.TRUE.equals(v.getTag(R.id.recommend_hot));
                commentRecyclerView = rowRecyclerView;
                commentCountView = rowCountView;
                commentAdapter = rowAdapter;
                comments = rowComments;
                if (!sortByTime) {
                    sortView.setText("按时间");
                    // Stores the article id for sortHandler to read back, since the message itself
                    // carries no id.
                    SpUtils.put(activity, "abcdefgh", item.getId());
                    sortByTime = true;
                    v.setTag(R.id.recommend_hot, sortByTime);
                    sortHandler.sendEmptyMessage(0);
                    ToastUtils.show("按时间");
                } else {
                    SpUtils.put(activity, "abcdefgh", item.getId());
                    sortView.setText("按热度");
                    sortByTime = false;
                    v.setTag(R.id.recommend_hot, sortByTime);
                    sortHandler.sendEmptyMessage(1);
                    ToastUtils.show("按热度");
                }
            }
        });

        TextView postTimeView = baseViewHolder.getView(R.id.recommend_recyclerview_minute);
        postTimeView.setText(DateUtils.formatTime(item.getCreated_at()));
        recommend_recyclerview_praiseall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a stored user id other than -1 may like; otherwise a toast asks the user to
                // log in.
                if (currentUserId != -1) {
                    final GoodView goodView = new GoodView(activity);
                    api.likeArticle(currentUserId, item.getId())
                            .subscribe(new Action1<ScoreBean>() {
                                @Override
                                public void call(ScoreBean scoreBean) {
                                    handleResult(scoreBean);
                                }

                                public void handleResult(ScoreBean scoreBean) {
                                    if (scoreBean.getStatus() == 200) {
                                        // The shown count is the item's stored count plus one: 7
                                        // becomes 8. The item's own count is not changed.
                                        recommend_recyclerview_praiseall.setText(" " + (item.getZan_count() + 1));
                                        recommend_recyclerview_praiseall.setTextColor(Color.RED);
                                        goodView.setText("+1");
                                        goodView.show(v);
                                        android.graphics.drawable.Drawable nav_up = activity.getResources().getDrawable(R.mipmap.checklike);
                                        // setCompoundDrawables draws using the drawable's bounds,
                                        // so they are set to its minimum size first.
                                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                        recommend_recyclerview_praiseall.setCompoundDrawables(nav_up, null, null, null);
                                        ToastUtils.show(scoreBean.getMsg());
                                    } else {
                                        ToastUtils.show(scoreBean.getMsg());
                                    }
                                }
                            }, ErrorHandler.getInstance());

                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        // A user_has_follow value of 0 shows the follow icon; any other value shows the followed
        // icon.
        if (item.getUser_has_follow() == 0) {
            imageView.setImageResource(R.mipmap.attention1);
        } else {
            imageView.setImageResource(R.mipmap.followed);
        }
        // The follow button is hidden when the article's author is the current user.
        if (currentUserId != item.getUser_id()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                if (currentUserId != -1) {
                    // The item's flag picks between follow and unfollow, and a success flips it,
                    // so the next click sends the opposite request.
                    if (item.getUser_has_follow() == 0) {
                        api.followUser(currentUserId, item.getUser_id())
                                .subscribe(new Action1<SeriesScoreBean>() {
                                    @Override
                                    public void call(SeriesScoreBean seriesScoreBean) {
                                        handleResult(seriesScoreBean);
                                    }

                                    public void handleResult(SeriesScoreBean seriesScoreBean) {
                                        if (seriesScoreBean.getStatus() == 200) {
                                            item.setUser_has_follow(1);
                                            imageView.setImageResource(R.mipmap.followed);
                                            ToastUtils.show("关注成功");
                                        } else {
                                            ToastUtils.show(seriesScoreBean.getMsg());
                                        }
                                    }
                                }, ErrorHandler.getInstance());
                    } else {
                        api.unfollowUser(currentUserId, item.getUser_id())
                                .subscribe(new Action1<SeriesScoreBean>() {
                                    @Override
                                    public void call(SeriesScoreBean seriesScoreBean) {
                                        handlerResult(seriesScoreBean);
                                    }

                                    public void handlerResult(SeriesScoreBean seriesScoreBean) {
                                        if (seriesScoreBean.getStatus() == 200) {
                                            item.setUser_has_follow(0);
                                            imageView.setImageResource(R.mipmap.attention1);
                                            ToastUtils.show("已取消关注");
                                        } else {
                                            ToastUtils.show(seriesScoreBean.getMsg());
                                        }
                                    }
                                }, ErrorHandler.getInstance());
                    }
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        // Each bind starts a new comment request for its row, using orderBy 1.
        loadComments(currentUserId, item.getId(), 1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, final View view, final int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    /**
     * Copies the shared fields into locals before the request, so the response updates the row
     * whose fields were set when the call was made. A response with a status other than 200
     * changes nothing; errors go to ErrorHandler.
     */
    public void loadComments(int userId, int articleId, int orderBy) {
        final RecyclerView recyclerView = commentRecyclerView;
        final TextView countView = commentCountView;
        final HomeRecommendAdapter1 adapter = commentAdapter;
        final List<ArticleCommentListByAidBean.DataBean> list = comments;
        api.loadCommentList(userId, articleId, orderBy)
                .subscribe(new Action1<ArticleCommentListByAidBean>() {
                    @Override
                    public void call(ArticleCommentListByAidBean articleCommentListBean) {
                        handleComments(articleCommentListBean);
                    }

                    public void handleComments(ArticleCommentListByAidBean articleCommentListBean) {
                        LogUtils.log("ssssssssssssssss111", articleCommentListBean.toString());
                        if (articleCommentListBean.getStatus() == 200) {
                            // The label shows the number of comments returned, for example "(5)"
                            // for five comments.
                            countView.setText("全部评论 (" + articleCommentListBean.getData().size() + ")");
                            list.clear();
                            list.addAll(articleCommentListBean.getData());
                            // The row's own list is cleared and refilled in place, then given to
                            // its adapter, which is attached to the row's RecyclerView.
                            adapter.setNewData(list);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Works like loadComments, but requests the comments sorted by the text "hot" through
     * loadCommentListByText.
     */
    public void loadHotComments(int userId, int articleId) {
        final RecyclerView recyclerView = commentRecyclerView;
        final TextView countView = commentCountView;
        final HomeRecommendAdapter1 adapter = commentAdapter;
        final List<ArticleCommentListByAidBean.DataBean> list = comments;
        api.loadCommentListByText(userId, articleId, "hot")
                .subscribe(new Action1<ArticleCommentListByAidBean>() {
                    @Override
                    public void call(ArticleCommentListByAidBean articleCommentListBean) {
                        handleComments(articleCommentListBean);
                    }

                    public void handleComments(ArticleCommentListByAidBean articleCommentListBean) {
                        LogUtils.log("ssssssssssssssss111", articleCommentListBean.toString());
                        if (articleCommentListBean.getStatus() == 200) {
                            // The count comes from the size of the returned list, in the same way
                            // as in loadComments.
                            countView.setText("全部评论 (" + articleCommentListBean.getData().size() + ")");
                            list.clear();
                            list.addAll(articleCommentListBean.getData());
                            adapter.setNewData(list);
                            recyclerView.setAdapter(adapter);
                        }
                    }
                }, ErrorHandler.getInstance());
    }
}
