/*
 * Shows one article, loaded by an id passed as a string extra, in a RecyclerView, and lets the
 * user comment on it, share it, save it to favourites, or report it. initViews inflates a popup
 * menu (report, share, favourite) and a bottom sheet with four report reasons, then calls
 * loadArticle. loadArticle keeps the only article in articles, hands it to the adapter, and sets
 * the favourite button's label and listener from the article's favourite flag. The comment bar has
 * two layouts: a collapsed one and an input one. Tapping the collapsed layout opens the input one
 * with the keyboard, and hiding the keyboard switches back. A successful comment clears the input
 * and reloads the article.
 */
package com.galnovel.carchain.fragment.recommend;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.ArticleBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.view.SoftKeyboardWatcher;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class HomeRecommend_CarQuizAll_Activity extends BaseActivity2 {


    @BindView(R.id.recommend_carquizall_break)
    ImageView recommendCarquizallBreak;
    @BindView(R.id.recommend_carquizall_title)
    TextView recommendCarquizallTitle;
    @BindView(R.id.recyclerview_carquizall)
    RecyclerView recyclerviewCarquizall;
    @BindView(R.id.recommend_comment_activity_edittext_issue)
    TextView recommendCommentActivityEdittextIssue;
    @BindView(R.id.recommend_comment_activity_et_input)
    EditText recommendCommentActivityEtInput;

    @BindView(R.id.recommend_comment_activity_edittext1_issue)
    TextView recommendCommentActivityEdittext1Issue;
    @BindView(R.id.recommend_comment_activity_et1_input)
    EditText recommendCommentActivityEt1Input;

    @BindView(R.id.liner1)
    LinearLayout liner1;
    @BindView(R.id.recommend_comment_activity_edlayout)
    LinearLayout recommendCommentActivityEdlayout;
    @BindView(R.id.recommend_comment_activity_ed1layout)
    LinearLayout recommendCommentActivityEd1layout;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    /**
     * Holds at most one article: loadArticle clears it before adding, and the share button reads
     * index 0.
     */
    private List<ArticleBean.DataBean> articles;
    private LinearLayoutManager layoutManager;

    private ApiRepository apiClient;
    /**
     * -1 counts as signed out; it selects the anonymous load endpoint and blocks sharing and
     * reporting.
     */
    private int userId;//用户id
    private int articleId;
    private String articleIdText;
    private HomeCarQuizAllRecyclerViewAdapter adapter;
    private InputMethodManager inputMethodManager;
    /**
     * Bottom sheet holding the four report reasons from takePhotoView.
     */
    private BottomSheetDialog contentDialog;
    private View takePhotoView;
    /**
     * Popup holding popupView's report, share and favourite buttons; the title bar image opens it.
     */
    private  BottomPopupWindow sharePopup;
    private View popupView;
    private Button reportButton;
    private Button shareButton;
    private Button favoriteButton;

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_carquizall_activity1;
    }

    @Override
    protected void initViews() {
        apiClient = new ApiRepository();
        ButterKnife.bind(this);
        articleIdText = getIntent().getStringExtra("article");
        // Integer.valueOf throws NumberFormatException if the "article" extra is missing or not a
        // decimal number, so the screen needs a numeric id string.
        articleId =Integer.valueOf(articleIdText);
        userId = SpUtils.getInt(HomeRecommend_CarQuizAll_Activity.this, "user_id");

            /** contentDialog布局 弹出布局 **/
        takePhotoView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1, null, false);
        // Must be inflated before createPopupWindow runs, because the popup takes popupView as its
        // content.
        popupView = LayoutInflater.from(this).inflate(R.layout.mine1_heanportait_take, null, false);
        LayoutInflater.from(this).inflate(R.layout.share, null, false);
        reportButton = (Button) popupView.findViewById(R.id.open_album1);
         shareButton= (Button) popupView.findViewById(R.id.open_album);
         favoriteButton = (Button) popupView.findViewById(R.id.open_from_camera);
         sharePopup = createPopupWindow();
        ImageView breadView = (ImageView)findViewById(R.id.recommend_carquizall_titlebar);

        articles = new ArrayList<>();
        adapter = new HomeCarQuizAllRecyclerViewAdapter(this);
        recyclerviewCarquizall.setAdapter(adapter);

        contentDialog = new BottomSheetDialog(this);
        contentDialog.setContentView(takePhotoView);


        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewCarquizall.setLayoutManager(layoutManager);
        TextView cancel1=(TextView) takePhotoView.findViewById(R.id.open_from_sex);
        TextView cancel2=(TextView) takePhotoView.findViewById(R.id.open_album1);
        TextView cancel3=(TextView) takePhotoView.findViewById(R.id.cancel1);

        // The collapsed input cannot take focus, so a tap reaches widgetClick as a click instead
        // of opening the keyboard in that field.
        recommendCommentActivityEtInput.setFocusable(false);
        recommendCommentActivityEtInput.setFocusableInTouchMode(false);
        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The four reason rows send report reasons 1 to 4 with the current article and
                // user id.
                reportArticle(articleId,userId,1);
            }
        });

        cancel2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportArticle(articleId,userId,2);
            }
        });

        cancel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportArticle(articleId,userId,3);
            }
        });
        TextView cancel4=(TextView) takePhotoView.findViewById(R.id.cancel3);
        cancel4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportArticle(articleId,userId,4);
            }
        });
        // A user id of -1 gets a sign-in prompt and no share.
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (userId != -1) {
                    // Needs the article to have loaded; before that, the list is empty and nothing
                    // is shared. An article without images is shared without one.
                    if (articles.isEmpty()) {
                        return;
                    }
                    ShareUtils.share(HomeRecommend_CarQuizAll_Activity.this, articles.get(0).getTitle(), articles.get(0).getContent(),
                         articles.get(0).getImage().isEmpty() ? null : articles.get(0).getImage().get(0));
                    sharePopup.dismiss();
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        //收藏文章
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            // This first listener always sends a collect request; once an article loads,
            // loadArticle replaces it with a toggle based on the article's favourite flag.
            public void onClick(View v) {

                addFavorite(userId,articleId,1);
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Reporting opens the reason sheet only for a signed-in user; a reason click then
                // calls reportArticle.
                if (userId != -1) {
                    showDialog();
                    sharePopup.dismiss();
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        breadView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped title bar image with automatic offset.
                sharePopup.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                sharePopup.show(v);
            }
        });
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Only the keyboard-hidden event is handled: the input layout collapses back and loses
        // focusability, reversing what widgetClick does when it opens it.
        new SoftKeyboardWatcher(this).attach(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean isKeyboardVisible) {
                if (!isKeyboardVisible) {
                    //显示布局一，隐藏布局二
                    recommendCommentActivityEdlayout.setVisibility(View.VISIBLE);
                    recommendCommentActivityEd1layout.setVisibility(View.GONE);
                    recommendCommentActivityEd1layout.setFocusable(false);
                    recommendCommentActivityEd1layout.setFocusableInTouchMode(false);

                }
            }
        },this);


        loadArticle(articleId, userId == -1 ? -1 : userId);
    }


    @Override
    protected void initData() {

        // Clicks on these views go to widgetClick, which BaseActivity2 dispatches for listeners
        // set with this.
        recommendCommentActivityEd1layout.setOnClickListener(this);
        recommendCommentActivityEdlayout.setOnClickListener(this);
        recommendCommentActivityEtInput.setOnClickListener(this);
        recommendCommentActivityEdittext1Issue.setOnClickListener(this);
        recommendCarquizallBreak.setOnClickListener(this);

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {

        switch (v.getId()) {
            case R.id.recommend_carquizall_break:
                finish();
                break;

            // Tapping either the collapsed field or its layout opens the input layout, moves focus
            // to the second field, and toggles the keyboard, which shows it when hidden.
            case R.id.recommend_comment_activity_et_input:
            case R.id.recommend_comment_activity_edlayout:
                //显示布局二，隐藏布局一
                recommendCommentActivityEd1layout.setFocusable(true);
                recommendCommentActivityEd1layout.setFocusableInTouchMode(true);
                recommendCommentActivityEd1layout.setVisibility(View.VISIBLE);
                recommendCommentActivityEdlayout.setVisibility(View.GONE);
                recommendCommentActivityEt1Input.requestFocus();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.recommend_comment_activity_edittext1_issue:
                // Sends whatever text is in the input field, including an empty string.
                submitComment(userId, recommendCommentActivityEt1Input.getText().toString(), articleId);
                break;
             default:
                break;
        }


    }

    private BottomPopupWindow createPopupWindow() {

        // The popup's size argument is the adp_net_textsize_100 dimension converted to pixels.
        BottomPopupWindow popupWindow = new BottomPopupWindow(this,getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));

        /** set the content **/
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundImage(R.mipmap.popup1);

        return popupWindow;

    }

    private void showDialog() {

        contentDialog.show();
    }
    /**
     * 隐藏contentDialog
     */
    private void dismissDialog() {
        contentDialog.dismiss();
    }
    /**
     * Sends a collect request with the given type and shows the server message, shown again on
     * status 200; it does not update the favourite flag or the button label.
     */
    public void addFavorite(int user_id, int id, int type) {

        apiClient.collectPost(user_id, id, type)
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean self) {
                        onResponse(self);
                    }

                    public void onResponse(ScoreBean self) {
                        ToastUtils.show(self.getMsg());

                        if (self.getStatus() == 200) {

                            ToastUtils.show(self.getMsg());
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    //加载文章
    public void loadArticle(int id, int user_id) {

        Observable<ArticleBean> articleBeanObservable;
        // A user id of -1 uses the endpoint that takes only the article id; any other id also
        // sends the user, and the response's user_has_favorite then sets the button label.
        if (user_id == -1) {
            articleBeanObservable = apiClient.loadArticleInfoById(id);
        } else {
            articleBeanObservable = apiClient.loadArticleInfo(id, user_id);
        }
        articleBeanObservable
                .subscribe(new Action1<ArticleBean>() {
                    @Override
                    public void call(final ArticleBean self) {

                        onResponse(self);
                    }


                    public void onResponse(final ArticleBean self) {
                        if (self.getStatus() == 200) {

                            // The comment-count text is overwritten by the article title below, so
                            // the title is what remains shown.
                            recommendCarquizallTitle.setText(self.getData().getComment_count()+"个评论");
                            final ArticleBean.DataBean article = self.getData();
                            articles.clear();
                            articles.add(article);
                            // The list passed to the adapter is the same articles instance, so it
                            // always has the single current article at index 0.
                            adapter.setNewData(articles);//文章内容

                            if(self.getData().getUser_has_favorite()==0){
                                favoriteButton.setText("收藏");
                           }else{
                                favoriteButton.setText("取消收藏");
                             }


                            recommendCarquizallTitle.setText(article.getTitle());
                            recyclerviewCarquizall.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                                    super.onScrolled(recyclerView, dx, dy);
                                    if (layoutManager != null) {

                                        int position = layoutManager.findFirstVisibleItemPosition();
                                        View view = layoutManager.findViewByPosition(position);
                                        //根据滚动距离显示或隐藏标题
                                        if (position * view.getHeight() - view.getTop() >= 30) {

                                            recommendCarquizallTitle.setVisibility(View.VISIBLE);
                                        } else {
                                            recommendCarquizallTitle.setVisibility(View.GONE);
                                        }

                                    }
                                }

                            });
                            //收藏文章
                             favoriteButton.setOnClickListener(new View.OnClickListener() {
                                 public void onClick(View v) {

                                     // The toggle reads the flag at click time and updates it on
                                     // success, so repeated taps alternate between collecting and
                                     // uncollecting.
                                     if(self.getData().getUser_has_favorite()==0){

                                             // user_id is the value passed into loadArticle; with
                                             // -1 the request still goes out with that id.
                                             apiClient.collectPost(user_id,articleId,1)
                                                     .subscribe(new Action1<ScoreBean>() {
                                                         @Override
                                                         public void call(ScoreBean result) {
                                                             onResponse(result);
                                                         }

                                                         public void onResponse(ScoreBean result) {
                                                             if (result.getStatus() == 200) {
                                                                 self.getData().setUser_has_favorite(1);
                                                                 favoriteButton.setText("取消收藏");
                                                                 ToastUtils.show("收藏成功");

                                                             }
                                                         }
                                                     }, ErrorHandler.getInstance());

                                     }else{

                                         apiClient.uncollectPost(user_id,articleId,1)
                                                 .subscribe(new Action1<ScoreBean>() {
                                                     @Override
                                                     public void call(ScoreBean result) {
                                                         onResponse(result);
                                                     }

                                                     public void onResponse(ScoreBean result) {
                                                         if (result.getStatus() == 200) {
                                                             self.getData().setUser_has_favorite(0);
                                                             favoriteButton.setText("收藏");
                                                             ToastUtils.show("已取消收藏");
                                                         }
                                                     }
                                                 }, ErrorHandler.getInstance());

                                     }

                                 }
                             });
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng analytics agent's resume and pause calls are paired with the activity's own
        // lifecycle so that its page session is timed.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results of sharing activities are passed to the Umeng share API, which needs them to
        // finish its share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
    }



    protected void onDestroy() {
        super.onDestroy();
        // The share API's hold on this activity is released when the activity is destroyed.
        UMShareAPI.get(this).release();
    }

    public void reportArticle(int articleId, int userId, int reasonId) {

        apiClient.reportArticle(articleId, userId, reasonId)
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean self) {
                        onResponse(self);
                    }

                    public void onResponse(ScoreBean self) {
                        // The server message always shows; status 200 also shows a success toast
                        // and closes the reason sheet.
                        ToastUtils.show(self.getMsg());

                        if (self.getStatus() == 200) {

                            ToastUtils.show("举报成功");
                            dismissDialog();
                        }
                    }
                }, ErrorHandler.getInstance());
    }
    //文章内容部分评论提交
    public void submitComment(int user_id, String content, int article_id) {

        apiClient.postComment(user_id, content, article_id)
                .subscribe(new Action1<SeriesScoreBean>() {
                    @Override
                    public void call(SeriesScoreBean self) {
                        onResponse(self);
                    }

                    public void onResponse(SeriesScoreBean self) {
                        // Success handling runs only for status 200.
                        if (self.getStatus() != 200) {
                            return;
                        }
                        // After a successful comment the input is cleared and the keyboard hidden,
                        // and the article is reloaded so its comment count and adapter data
                        // refresh.
                        ToastUtils.show("评论成功");
                        recommendCommentActivityEt1Input.setText("");
                        KeyboardUtils.hideKeyboard(HomeRecommend_CarQuizAll_Activity.this,recommendCommentActivityEt1Input);
                        loadArticle(articleId, userId);
                    }
                }, ErrorHandler.getInstance());

    }

}
