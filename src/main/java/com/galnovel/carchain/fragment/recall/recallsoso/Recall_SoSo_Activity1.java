/*
 * Lets the user check whether a vehicle has recall info, then join the recall or fill in details.
 * A search starts either from the keyboard's search action or from a VIN passed in the launching
 * intent, and calls ApiRepository.searchRecall. The reply decides which one of three panels is
 * visible: no recall, join, or fill in. The join and fill-in buttons open the add-recall screens
 * only when the stored user id is not -1. initViews must run before initListeners, because
 * initListeners may start a search that needs api and nodata.
 */
package com.galnovel.carchain.fragment.recall.recallsoso;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.RecallSoSoBean;
import com.galnovel.carchain.fragment.recall.addrecall.Recall_AddRecall_Activity;
import com.galnovel.carchain.fragment.recall.addrecall.Recall_AddRecall_AddUser_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.ClearEditText;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.Observable;

/**
 * 汽车召回
 */

public class Recall_SoSo_Activity1 extends BaseActivity {
    @BindView(R.id.recall_soso_break)
    ImageView recallSosoBreak;
    @BindView(R.id.recall_soso_edittext)
    ClearEditText recallSosoEdittext;
    @BindView(R.id.recall_soso_linearlayout_no)
    LinearLayout recallSosoLinearlayoutNo;
    @BindView(R.id.recall_sosolinarlayout1)
    LinearLayout recallSosolinarlayout1;
    @BindView(R.id.home_recall_car)
    ImageView homeRecallCar;
    @BindView(R.id.home_recall_carname)
    TextView homeRecallCarname;
    @BindView(R.id.sosorecall_participationrecall)
    ImageView sosorecallParticipationrecall;
    @BindView(R.id.recall_soso_linearlayout3_join)
    LinearLayout recallSosoLinearlayout3Join;
    @BindView(R.id.home_recall_fillin)
    Button homeRecallFillin;
    @BindView(R.id.recall_soso_linearlayout2_fillin)
    LinearLayout recallSosoLinearlayout2Fillin;
    @BindView(R.id.no_data)    //没有搜索到内容
            View nodata;


    private int userId;
    private ApiRepository api;
    private Context context;
    /**
     * Read from preferences only on the recall_typecode path; passed on to the fill-in screen when
     * it is not empty.
     */
    private String recallInfo;
    /**
     * Set once a search starts from a VIN supplied by the intent, and never reset. From then on
     * every reply with recall info shows the fill-in panel instead of the join panel.
     */
    private boolean fromVinIntent;

    @Override
    protected int getLayoutId() {
        return R.layout.recall_soso_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        context = this;
        api = new ApiRepository();
        nodata.setVisibility(View.VISIBLE);
        recallSosoEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Hidden before the request goes out, so a failed or non-200 reply leaves it
                    // hidden.
                    nodata.setVisibility(View.GONE);
                    KeyboardUtils.hideKeyboard(context, recallSosoEdittext);
                    search(recallSosoEdittext.getText().toString());
                    flag = true;
                }
                return flag;
            }
        });

        // After a 200 ms delay on the timer's scheduler, asks for the keyboard to be shown for the
        // search field.
        Observable.timer(200L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1() {
            @Override
            public void call(Object tick) {
                KeyboardUtils.showKeyboard(context, recallSosoEdittext);
            }
        });

    }

    @Override
    protected void initData() {
        recallSosoBreak.setOnClickListener(this);
        homeRecallFillin.setOnClickListener(this);
        sosorecallParticipationrecall.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // Read once here and not refreshed on resume, so both button checks use the value stored
        // when the screen opened.
        userId = SpUtils.getInt(this, "user_id");
        // A missing extra counts as false, which selects the VIN path.
        boolean recall_type = getIntent().getBooleanExtra("recall_typecode", false);
        if(!recall_type) {
            String vin = getIntent().getStringExtra("recall_vin");
            // A null VIN becomes empty text in the field, so the isEmpty check below skips the
            // search.
            recallSosoEdittext.setText(vin);
            if(!TextUtils.isEmpty(recallSosoEdittext.getText().toString())) {
                fromVinIntent = true;
                search(recallSosoEdittext.getText().toString());
            }
        }else{
            // This path runs no search: it only loads the saved recall_info and shows the fill-in
            // panel alone.
            recallInfo = SpUtils.getString(this, "recall_info");
            nodata.setVisibility(View.GONE);
            recallSosoLinearlayoutNo.setVisibility(View.GONE);
            recallSosoLinearlayout3Join.setVisibility(View.GONE);
            recallSosoLinearlayout2Fillin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.recall_soso_break:
                finish();
                break;
            case R.id.sosorecall_participationrecall:
                // -1 is taken as no logged-in user; in that case a toast is shown instead of
                // opening the next screen.
                if(userId != -1) {
                    Intent intent = new Intent(this, Recall_AddRecall_Activity.class);
                    // The VIN passed on is the field's current text, which may differ from the
                    // text that was last searched.
                    intent.putExtra("recall_vin", recallSosoEdittext.getText().toString());
                    startActivity(intent);
                }else{
                    ToastUtils.show("请先登录");
                }
                break;
            case R.id.home_recall_fillin:
                if(userId != -1) {
                    Intent intent = new Intent(this, Recall_AddRecall_AddUser_Activity.class);
                    // A null or empty recallInfo, as on the VIN path, is left out of the intent
                    // entirely.
                    if(!TextUtils.isEmpty(recallInfo)) {
                        intent.putExtra("recall_info", recallInfo);
                    }
                    startActivity(intent);
                }else{
                    ToastUtils.show("请先登录");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the call in onPause so the analytics library can time visits to this screen.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    public void search(String keyword){
        api.searchRecall(keyword).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleSearchResult((RecallSoSoBean) o);
            }

            public void handleSearchResult(RecallSoSoBean searchResult){
                // A reply with any status other than 200 changes no panel.
                if(searchResult.getStatus() == 200){
                    nodata.setVisibility(View.GONE);
                    // Each item overwrites all three panels, so the last item decides the result.
                    // With data ["x", "have recall info"] and fromVinIntent false, the join panel
                    // ends visible; with ["have recall info", "x"] the no-recall panel does. An
                    // empty list leaves the panels as they were.
                    for (String result : searchResult.getData()){
                        if(result.equals("have recall info")){
                            if(!fromVinIntent) {
                                recallSosoLinearlayoutNo.setVisibility(View.GONE);
                                recallSosoLinearlayout2Fillin.setVisibility(View.GONE);
                                recallSosoLinearlayout3Join.setVisibility(View.VISIBLE);
                            }else{
                                recallSosoLinearlayoutNo.setVisibility(View.GONE);
                                recallSosoLinearlayout2Fillin.setVisibility(View.VISIBLE);
                                recallSosoLinearlayout3Join.setVisibility(View.GONE);
                            }
                        }else{
                            recallSosoLinearlayoutNo.setVisibility(View.VISIBLE);
                            recallSosoLinearlayout2Fillin.setVisibility(View.GONE);
                            recallSosoLinearlayout3Join.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }, ErrorHandler.getInstance());
    }
}
