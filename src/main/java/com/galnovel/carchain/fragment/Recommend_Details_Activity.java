/*
 * Shows a detail page with a title, web content, author, banner and one comment row, plus a
 * comment bar at the bottom that switches between a collapsed layout and an expanded input.
 * Tapping the collapsed bar, or the input inside it, shows the expanded layout and toggles the
 * soft keyboard. When a SoftKeyboardWatcher reports that the keyboard has hidden, the page
 * switches back to the collapsed bar. widgetClick handles clicks by view id, and onResume and
 * onPause report the page to Umeng analytics.
 */
package com.galnovel.carchain.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.view.SoftKeyboardWatcher;
import com.galnovel.carchain.widght.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

public class Recommend_Details_Activity extends BaseActivity {
    @BindView(R.id.recommend_datails_break)
    ImageView recommendDatailsBreak;
    @BindView(R.id.recommend_datails_more)
    ImageView recommendDatailsMore;
    @BindView(R.id.recommend_datails_title)
    TextView recommendDatailsTitle;
    @BindView(R.id.recommend_datails_time)
    TextView recommendDatailsTime;
    @BindView(R.id.recommedn_datails_webview)
    WebView recommednDatailsWebview;
    @BindView(R.id.recommend_datails_userimage)
    BGAImageView recommendDatailsUserimage;
    @BindView(R.id.recommend_adtails_username)
    TextView recommendAdtailsUsername;
    @BindView(R.id.recommend_datails_readingquantity)
    TextView recommendDatailsReadingquantity;
    @BindView(R.id.recommedn_datails_transpond)
    TextView recommednDatailsTranspond;
    @BindView(R.id.recommend_datails_bannar)
    ImageView recommendDatailsBannar;
    @BindView(R.id.recommend_datails_commentall)
    TextView recommendDatailsCommentall;
    @BindView(R.id.recommend_datails_cut)
    TextView recommendDatailsCut;
    @BindView(R.id.recommend_datails_recyclerview_commentuserimage)
    BGAImageView recommendDatailsRecyclerviewCommentuserimage;
    @BindView(R.id.recommend_datails_recyclerview_commendusername)
    TextView recommendDatailsRecyclerviewCommendusername;
    @BindView(R.id.recommend_datails_recyclerview_commendusertitle)
    TextView recommendDatailsRecyclerviewCommendusertitle;
    @BindView(R.id.recommend_datails_recyclerview_commentlikenumber)
    TextView recommendDatailsRecyclerviewCommentlikenumber;
    @BindView(R.id.recommend_datails_recyclerview_comment)
    TextView recommendDatailsRecyclerviewComment;
    @BindView(R.id.recommend_datails_recyclerview_commenttimer)
    TextView recommendDatailsRecyclerviewCommenttimer;
    @BindView(R.id.recommend_datails_recyclerview_commentnumber)
    TextView recommendDatailsRecyclerviewCommentnumber;
    @BindView(R.id.recommend_datails_activity_et1_input)
    EditText recommendDatailsActivityEt1Input;
    @BindView(R.id.recommend_datails_activity_edittext1_issue)
    TextView recommendDatailsActivityEdittext1Issue;
    @BindView(R.id.recommend_datails_activity_ed1layout)
    LinearLayout recommendDatailsActivityEd1layout;
    @BindView(R.id.recommend_datails_activity_et_input)
    EditText recommendDatailsActivityEtInput;
    @BindView(R.id.recommend_datails_activity_edittext_issue)
    TextView recommendDatailsActivityEdittextIssue;
    @BindView(R.id.recommend_datails_activity_edlayout)
    LinearLayout recommendDatailsActivityEdlayout;
    /**
     * Inflated once in initViews with a null parent, so the layout parameters on its XML root are
     * not applied.
     */
    private View popupView;
    /*键盘管理器*/
    private InputMethodManager inputMethodManager;
    private LoadingDialog loadingDialog2;

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_datails_activity;
    }

    @Override
    protected void initViews() {
        // Binds the views before any of them is used below.
        ButterKnife.bind(this);
        // 获取视图
        popupView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1, null, false);
        // Both inputs send their clicks to this activity, but widgetClick has no case for the
        // expanded input, so its clicks do nothing there.
        recommendDatailsActivityEt1Input.setOnClickListener(this);
        recommendDatailsActivityEtInput.setOnClickListener(this);
        // With focus turned off, a tap on the collapsed input arrives as a click instead of
        // opening the field for editing, so it acts as a button that opens the expanded bar.
        recommendDatailsActivityEtInput.setFocusable(false);
        recommendDatailsActivityEtInput.setFocusableInTouchMode(false);

        recommendDatailsBreak.setOnClickListener(this);

        // 获取键盘管理器
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        recommendDatailsActivityEdlayout.setOnClickListener(this);

        // Only the hidden state is handled. When the keyboard closes, the collapsed bar comes back
        // and the expanded one is removed from the layout; a keyboard that opens changes nothing
        // here.
        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(this);
        softKeyboardWatcher.attach(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean isVisible) {
                if ( !isVisible) {
                    recommendDatailsActivityEdlayout.setVisibility(View.VISIBLE);
                    recommendDatailsActivityEd1layout.setVisibility(View.GONE);
                }
            }
        },this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Dispatches by the clicked view's id, and ids with no case do nothing. The back arrow
        // finishes the activity.
        switch (v.getId()) {
            case R.id.recommend_datails_break:
                finish();
                break;
            // Shows the expanded bar and hides the collapsed one with GONE so it takes no space,
            // then toggles the keyboard. Because it is a toggle, a keyboard that is already open
            // would be closed instead.
            case R.id.recommend_datails_activity_edlayout:
                recommendDatailsActivityEd1layout.setVisibility(View.VISIBLE);
                recommendDatailsActivityEdlayout.setVisibility(View.GONE);
                //开关键盘
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            // Gives the same result as tapping the bar itself, except the keyboard is toggled
            // before the layouts swap.
            case R.id.recommend_datails_activity_et_input:
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                recommendDatailsActivityEd1layout.setVisibility(View.VISIBLE);
                recommendDatailsActivityEdlayout.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds right after super.onCreate. initViews binds as well, and a second bind only
        // assigns the same fields again.
        ButterKnife.bind(this);
    }

    private void showLoadingDialog() {
        loadingDialog2.show();
    }

    private void dismissLoadingDialog() {
        loadingDialog2.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng counts the page visit between this onResume and the matching onPause, so the two
        // calls must stay paired.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
