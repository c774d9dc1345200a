/*
 * Shows the replies under an answer and lets the user post a reply to it. Two ids arrive as string
 * extras and are passed unchanged to postAnswerReply. Two input bars trade places: tapping the
 * collapsed bar or its input shows the expanded bar, focuses its EditText and toggles the soft
 * keyboard. When SoftKeyboardWatcher reports the keyboard hidden, the collapsed bar comes back.
 * The send label posts the expanded input's text with the userId refreshed in onResume.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.adapter.RecommendRecyclerviewAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.SoftKeyboardWatcher;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * 回答下的评论 对评论的回复
 */
public class Recommend_Comment_Activity extends BaseActivity {


    @BindView(R.id.recommend_comment_activity_title)
    TextView recommendCommentActivityTitle;
    @BindView(R.id.conment_recyclerview)
    RecyclerView conmentRecyclerview;
    @BindView(R.id.recommend_comment_activity_edittext_issue)
    TextView recommendCommentActivityEdittextIssue;
    @BindView(R.id.recommend_comment_activity_et_input)
    EditText recommendCommentActivityEtInput;
    @BindView(R.id.recommend_comment_activity_edlayout)
    LinearLayout recommendCommentActivityEdlayout;
    @BindView(R.id.recommend_comment_activity_edittext1_issue)
    TextView recommendCommentActivityEdittext1Issue;
    @BindView(R.id.recommend_comment_activity_et1_input)
    EditText recommendCommentActivityEt1Input;
    @BindView(R.id.recommend_comment_activity_ed1layout)
    LinearLayout recommendCommentActivityEd1layout;
    @BindView(R.id.recommend_comment_activity_break)
    ImageView recommendCommentActivityBreak;
    /**
     * Re-read from SpUtils in every onResume, so a login done on another screen is picked up on
     * return; a stored -1 is sent as-is.
     */
    private int userId;
    /**
     * answerId1 and answerId2 are parsed from the "answer_id1" and "answer_id2" extras and passed
     * to postAnswerReply in that order.
     */
    private int answerId1;
    private int answerId2;
    private ApiRepository apiClient;
    private RecommendRecyclerviewAdapter adapter;
    private BottomSheetDialog dialog;
    private View dialogView;
    /**
     * Used by widgetClick to toggle the soft keyboard after the expanded input takes focus.
     */
    private InputMethodManager inputMethodManager;


    @Override
    protected int getLayoutId() {
        return R.layout.recommend_comment_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        apiClient = new ApiRepository();
        // Content for a bottom sheet that widgetClick shows for the comment-number id.
        dialogView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1, null, false);


        dialog = new BottomSheetDialog(this);
        dialog.setContentView(dialogView);

        Intent intent = getIntent();
        String answer_id1 = intent.getStringExtra("answer_id1");
        String answer_id2 = intent.getStringExtra("answer_id2");


        // Integer.valueOf throws NumberFormatException if either extra is missing or not an
        // integer.
        answerId1 = Integer.valueOf(answer_id1);
        answerId2 = Integer.valueOf(answer_id2);
        adapter = new RecommendRecyclerviewAdapter(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        conmentRecyclerview.setLayoutManager(linearLayoutManager);
        conmentRecyclerview.setAdapter(adapter);

        // The collapsed input cannot take focus, so a tap on it arrives as a click in widgetClick
        // instead of opening the keyboard in place.
        recommendCommentActivityEtInput.setFocusable(false);

        recommendCommentActivityEtInput.setFocusableInTouchMode(false);
        recommendCommentActivityEd1layout.setOnClickListener(this);
        recommendCommentActivityEdlayout.setOnClickListener(this);
        recommendCommentActivityEtInput.setOnClickListener(this);
        recommendCommentActivityBreak.setOnClickListener(this);
        recommendCommentActivityEdittext1Issue.setOnClickListener(this);
        // The adapter shows the recycerviewnull layout while it holds no items.
        adapter.setEmptyView(R.layout.recycerviewnull, conmentRecyclerview);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(this);
        // Reacts only to the keyboard hiding: it restores the collapsed bar and hides the expanded
        // one. It also drops the expanded bar's focusability, which widgetClick turns back on
        // before showing it.
        softKeyboardWatcher.attach(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
                if (keyboardVisible == false) {

                    recommendCommentActivityEdlayout.setVisibility(View.VISIBLE);
                    recommendCommentActivityEd1layout.setVisibility(View.GONE);
                    recommendCommentActivityEd1layout.setFocusable(false);
                    recommendCommentActivityEd1layout.setFocusableInTouchMode(false);

                }
            }
        }, this);


    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_comment_activity_edlayout:
                // Focusability is restored first because the keyboard-hide callback cleared it on
                // the previous close.
                recommendCommentActivityEd1layout.setFocusable(true);
                recommendCommentActivityEd1layout.setFocusableInTouchMode(true);
                // The expanded bar is shown, then its input takes focus before the keyboard is
                // toggled.
                recommendCommentActivityEd1layout.setVisibility(View.VISIBLE);
                recommendCommentActivityEdlayout.setVisibility(View.GONE);
                recommendCommentActivityEt1Input.requestFocus();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.recommend_comment_commentnumber:
                showDialog();
                break;
            case R.id.recommend_comment_activity_et_input:
                // Same swap as tapping the collapsed bar, since the non-focusable input forwards
                // its taps here.
                recommendCommentActivityEd1layout.setFocusable(true);
                recommendCommentActivityEd1layout.setFocusableInTouchMode(true);
                recommendCommentActivityEd1layout.setVisibility(View.VISIBLE);
                recommendCommentActivityEdlayout.setVisibility(View.GONE);
                recommendCommentActivityEt1Input.requestFocus();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.recommend_comment_activity_edittext1_issue:
                // Sends the expanded input's current text unchecked, so an empty string is posted
                // too; the field is not cleared after sending.
                sendReply(userId, recommendCommentActivityEt1Input.getText().toString(), answerId1, answerId2);
                break;
            case R.id.recommend_comment_activity_break:
                finish();
                break;
        }

    }

    /**
     * This shows the bottom sheet.
     */
    private void showDialog() {
        dialog.show();
    }

    /**
     * This dismisses the bottom sheet.
     */
    private void dismissDialog() {
        dialog.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing here rather than in initViews keeps userId current each time the screen
        // returns to the foreground.
        userId = SpUtils.getInt(this, "user_id");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 发送回复
     */
    public void sendReply(int userId, String text, int answerId1, int answerId2) {
        apiClient.postAnswerReply(userId, text, answerId1, answerId2).subscribe(new Action1<ScoreBean>() {
            @Override
            public void call(ScoreBean scoreBean) {
                handleReply(scoreBean);
            }

            private void handleReply(ScoreBean scoreBean) {
                if (scoreBean.getStatus() == 200) {
                    LogUtils.log("postanswerreply", scoreBean.getMsg());
                    LogUtils.log("postanswerreply", scoreBean.getStatus() + "");
                    ToastUtils.show(scoreBean.getMsg());
                } else {
                    LogUtils.log("postanswerreply1", scoreBean.getMsg());
                    LogUtils.log("postanswerreply1", scoreBean.getStatus() + "");

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable error) {
                Log.e("TAG", "error message:" + error.getMessage());
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;

                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    } else {


                    }
                }
            }
        });
    }
}
