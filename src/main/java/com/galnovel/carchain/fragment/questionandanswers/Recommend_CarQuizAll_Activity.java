/*
 * Shows one question with its answers and lets the user answer, report or favorite it. initViews
 * reads the question id string from the intent and the stored "user_id", where -1 means logged
 * out. A logged-out user gets loadQuestion; anyone else gets loadQuestionInfo, which also wires
 * the favorite toggle. The title bar image opens a bottom popup: its report entry opens a sheet of
 * four report types, and its favorite entry calls the collect or uncollect request. Both load
 * callbacks fill dataList, and the share handler reads that list.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.Mine_AnswerandAnswer_Activity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.QuestioninfoBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.adapter.CarQuizAllRecyclerViewAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/*
*
*  推荐里的汽车问答里全部问答的回答
*
* */
public class Recommend_CarQuizAll_Activity extends BaseActivity {

    @BindView(R.id.recommend_carquizall_title)
    TextView recommendCarquizallTitle;
    @BindView(R.id.recyclerview_carquizall)
    RecyclerView recyclerviewCarquizall;
    /**
     * Read once in initViews from SpUtils "user_id"; -1 is treated as not logged in, both when
     * choosing the load request and in the answer-button check.
     */
    private int userId;
    @BindView(R.id.recommend_carquizall_break)
    ImageView recommendCarquizallBreak;
    @BindView(R.id.recommend_carquizall_titlebar)
    ImageView recommendCarquizallTitlebar;
    private ImageView titlebarImage;
    private BottomPopupWindow popupWindow;
    private View popupView;
    private ShareAction shareAction;
    private UMShareListener shareListener;
    @BindView(R.id.liner1)
    LinearLayout liner1;
    @BindView(R.id.recommend_carquizall_button)
    Button recommendCarquizallButton;
    private Button albumButton;
    private Button shareButton;
    private ImageView breakImage;
    /**
     * Raw string extra, kept so it can be forwarded unchanged under the same key to the answer
     * screen; questionId is its parsed int.
     */
    private String questionInfo;
    private int questionId;
    private BottomSheetDialog dialog;
    private View dialogView;
    /**
     * Holds the loaded question's DataBean, filled by the load callbacks; the share handler reads
     * element 0 of it.
     */
    private List<QuestioninfoBean.DataBean> dataList;
    private View bottomView;
    private Button favoriteButton;
    private BottomSheetDialog shareDialog;
    private ApiRepository apiClient;

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_carquizall_activity;
    }

    @Override
    protected void initViews() {
        // Created first because both load methods called a few lines below subscribe through it.
        apiClient = new ApiRepository();
        ButterKnife.bind(this);
        Intent intent = getIntent();
        questionInfo = intent.getStringExtra("questioninfo");
        // Integer.valueOf throws NumberFormatException if the extra is missing or not a plain
        // integer, e.g. "42" gives 42 but "abc" fails here.
        questionId = Integer.valueOf(questionInfo);
        userId = SpUtils.getInt(this, "user_id");
        // Logged-out users get the id-only request, which never sets up the favorite button;
        // logged-in users get the request that also returns user_has_favorite.
        if (userId == -1) {
            loadQuestion(questionId);
        } else
            loadQuestionInfo(questionId, userId);
        dataList = new ArrayList<>();
        dialogView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1, null, false);
        popupView = LayoutInflater.from(this).inflate(R.layout.mine1_heanportait_take, null, false);
        bottomView = LayoutInflater.from(this).inflate(R.layout.share, null, false);
        breakImage = (ImageView) findViewById(R.id.recommend_carquizall_break);
        breakImage.setOnClickListener(this);
        titlebarImage = (ImageView) findViewById(R.id.recommend_carquizall_titlebar);


        // Popup rows: open_album1 opens the report sheet, open_album is the share entry (hidden
        // just below), open_from_camera is the favorite toggle whose label is set once question
        // info loads.
        albumButton = (Button) popupView.findViewById(R.id.open_album1);
        shareButton = (Button) popupView.findViewById(R.id.open_album);
        shareButton.setVisibility(View.GONE);
        favoriteButton = (Button) popupView.findViewById(R.id.open_from_camera);

        // Must run after popupView is inflated, because createPopupWindow uses popupView as the
        // popup's content.
        popupWindow = createPopupWindow();
        titlebarImage.setOnClickListener(this);

        // Bottom sheet holding the report choices; reportQuestion dismisses it only after a
        // successful report.
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogView);


        // The four rows of the report sheet map, in order, to report types 1, 2, 3 and 4 passed to
        // reportQuestion with the current question and user.
        TextView cancelImage1 = (TextView) dialogView.findViewById(R.id.open_from_sex);
        TextView cancelImage2 = (TextView) dialogView.findViewById(R.id.open_album1);
        TextView cancelImage12 = (TextView) dialogView.findViewById(R.id.cancel1);
        TextView cancelImage13 = (TextView) dialogView.findViewById(R.id.cancel3);
        cancelImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportQuestion(questionId, userId, 1);
            }
        });
        cancelImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportQuestion(questionId, userId, 2);
            }
        });
        cancelImage12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportQuestion(questionId, userId, 3);
            }
        });
        cancelImage13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportQuestion(questionId, userId, 4);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerviewCarquizall.setLayoutManager(manager);
        // Routed to widgetClick, which opens the answer screen only for a logged-in user.
        recommendCarquizallButton.setOnClickListener(this);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the title, content and first image of the first loaded item, so it needs
                // dataList to be non-empty and that item to have at least one image; otherwise
                // get(0) throws IndexOutOfBoundsException.
                ShareUtils.share(Recommend_CarQuizAll_Activity.this,dataList.get(0).getTitle(),dataList.get(0).getContent(),dataList.get(0).getImage().get(0));
                 popupWindow.dismiss();
            }
        });
        albumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This shows the report sheet.
                showDialog();
                popupWindow.dismiss();
            }
        });


        // Replaces the activity-level listener set on this view earlier, so title bar taps open
        // the popup instead of reaching widgetClick.
        titlebarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The anchor mode is set again before every show, and the popup is then placed
                // relative to the tapped view.
                popupWindow.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                popupWindow.show(v);
            }
        });

    }





    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Handles only the back image and the answer button; the other clickable views have their
        // own anonymous listeners.
        switch (v.getId()) {
            case R.id.recommend_carquizall_break:
                finish();
                break;
            case R.id.recommend_carquizall_button:
                if (userId != -1) {
                    Intent intent = new Intent(this, Mine_AnswerandAnswer_Activity.class);
                    intent.putExtra("questioninfo", questionInfo);
                    startActivity(intent);
                } else ToastUtils.show("请先登录");
                break;
        }
    }

    /**
     * 自定义pop
     */
    private BottomPopupWindow createPopupWindow() {
        // Passes a dimension resource converted to pixels to the popup, then sets popupView as its
        // content and a background image.
        BottomPopupWindow bottomPopupWindow = new BottomPopupWindow(this, getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        bottomPopupWindow.setContentView(popupView);
        bottomPopupWindow.setBackgroundImage(R.mipmap.popup1);
        return bottomPopupWindow;
    }

    private void showDialog() {
        dialog.show();
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Loads the question for a logged-in user. On status 200 it clears dataList, shows "<comment
     * count>个回答" (for example 5 gives "5个回答"), adds the single DataBean and installs a fresh
     * adapter. It then labels and wires the favorite button. Non-200 responses are ignored, and
     * failures go to ErrorHandler.
     */
    public void loadQuestionInfo(int questionid, int userid) {

        apiClient.loadQuestionInfo(questionid, userid).subscribe(new Action1<QuestioninfoBean>() {
            @Override
            public void call(QuestioninfoBean questioninfoBean) {
                handleQuestionInfo(questioninfoBean);
            }

            private void handleQuestionInfo(final QuestioninfoBean questioninfoBean) {
                if (questioninfoBean.getStatus() == 200) {
                    dataList.clear();
                    recommendCarquizallTitle.setText(questioninfoBean.getData().getComment_count() + "个回答");
                    QuestioninfoBean.DataBean data = questioninfoBean.getData();
                    // This local list shadows the field: the adapter gets the one-item local list,
                    // and the field only receives a copy of its contents.
                    List<QuestioninfoBean.DataBean> dataList = new ArrayList<>();
                    dataList.add(data);
                    Recommend_CarQuizAll_Activity.this.dataList.addAll(dataList);
                    LogUtils.log("getquestioninfo", questioninfoBean.getData().toString());
                    CarQuizAllRecyclerViewAdapter allRecyclerViewAdapter = new CarQuizAllRecyclerViewAdapter(Recommend_CarQuizAll_Activity.this, R.layout.recommend_carquizall_recyclerview_itmetext10, dataList);
                    recyclerviewCarquizall.setAdapter(allRecyclerViewAdapter);
                    // A user_has_favorite of 0 means not yet favorited, so the button offers "收藏";
                    // any other value offers "取消收藏".
                    if (questioninfoBean.getData().getUser_has_favorite() == 0) {
                        favoriteButton.setText("收藏");
                    } else {
                        favoriteButton.setText("取消收藏");

                    }
                    // The handler captures this response object and flips its user_has_favorite on
                    // success, so the next tap sends the opposite request without reloading.
                    favoriteButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (questioninfoBean.getData().getUser_has_favorite() == 0) {
                                apiClient.collectPost(userId, questionId, 2).subscribe(new Action1<ScoreBean>() {
                                    @Override
                                    public void call(ScoreBean scoreBean) {
                                        handleScore(scoreBean);
                                    }

                                    private void handleScore(ScoreBean scoreBean) {
                                        if (scoreBean.getStatus() == 200) {
                                            // The flag and label change only on status 200, so a
                                            // failed collect leaves the button state and the next
                                            // action unchanged.
                                            questioninfoBean.getData().setUser_has_favorite(1);
                                            favoriteButton.setText("取消收藏");
                                            ToastUtils.show("收藏成功");

                                        }
                                    }
                                }, ErrorHandler.getInstance());
                            } else {
                                apiClient.uncollectPost(userId, questionId, 2).subscribe(new Action1<ScoreBean>() {
                                    @Override
                                    public void call(ScoreBean scoreBean) {
                                        handleScore(scoreBean);
                                    }

                                    private void handleScore(ScoreBean scoreBean) {
                                        if (scoreBean.getStatus() == 200) {
                                            // Same rule for uncollect: only a 200 resets the flag
                                            // to 0 and the label back to "收藏".
                                            questioninfoBean.getData().setUser_has_favorite(0);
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

    /**
     * Logged-out load path. Unlike loadQuestionInfo, it does not clear dataList and attaches no
     * listener to the favorite button. On status 200 it sets the title and installs an adapter
     * over the single returned item.
     */
    public void loadQuestion(int questionid) {

        apiClient.loadQuestionInfoById(questionid).subscribe(new Action1<QuestioninfoBean>() {
            @Override
            public void call(QuestioninfoBean questioninfoBean) {
                handleQuestionInfo(questioninfoBean);
            }

            private void handleQuestionInfo(QuestioninfoBean questioninfoBean) {
                if (questioninfoBean.getStatus() == 200) {
                    recommendCarquizallTitle.setText(questioninfoBean.getData().getComment_count() + "个回答");
                    QuestioninfoBean.DataBean data = questioninfoBean.getData();
                    List<QuestioninfoBean.DataBean> dataList = new ArrayList<>();
                    dataList.add(data);
                    Recommend_CarQuizAll_Activity.this.dataList.addAll(dataList);
                    LogUtils.log("getquestioninfo", questioninfoBean.getData().toString());
                    CarQuizAllRecyclerViewAdapter allRecyclerViewAdapter = new CarQuizAllRecyclerViewAdapter(Recommend_CarQuizAll_Activity.this, R.layout.recommend_carquizall_recyclerview_itmetext10, dataList);
                    recyclerviewCarquizall.setAdapter(allRecyclerViewAdapter);
                }
            }
        }, ErrorHandler.getInstance());

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics page tracking, paired with MobclickAgent.onPause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 友盟第三方分享
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //umeng分享跳转
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Umeng share API resources held for this activity.
        UMShareAPI.get(Recommend_CarQuizAll_Activity.this).release();
    }

    /**
     * 举报
     */
    public void reportQuestion(int postId, int userId, int Type) {
        apiClient.reportQuestion(postId, userId, Type).subscribe(new Action1<ScoreBean>() {
            @Override
            public void call(ScoreBean scoreBean) {
                handleScore(scoreBean);
            }

            private void handleScore(ScoreBean scoreBean) {
                LogUtils.log("postarticlereport", scoreBean.getStatus() + "");
                LogUtils.log("postarticlereport", scoreBean.getMsg());
                if (scoreBean.getStatus() == 200) {
                    ToastUtils.show("举报成功");
                    dismissDialog();
                }
            }
        }, ErrorHandler.getInstance());

    }




}
