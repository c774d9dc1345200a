/*
 * Shows one recall notice passed in through the launching Intent: its title, publish time and an
 * HTML body rendered in a WebView at reduced text size, followed by a list of other notices and a
 * bottom popup that shares the title. It follows RecallAll_Activty but works on RecallNoticeBean.
 * onResume reads the extras, renders the body and asks RecallPresenterImpl for notices.
 * showNotices then filters what comes back into DomestrecarAdapter. Views are bound with
 * ButterKnife from the layout named by getLayoutId.
 */
package com.galnovel.carchain.fragment.recall.norecall;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.mvp.homepage.presenter.RecallPresenterImpl;
import com.galnovel.carchain.mvp.homepage.view.RecallNoticeView;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.CustomWebViewClient;
import com.galnovel.carchain.widght.date.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class RecallAll_Activty1 extends BaseActivity implements RecallNoticeView {
    /**
     * Replaced by a new instance on each onResume, so every resume triggers another loadNotices
     * call.
     */
    private RecallPresenterImpl presenter;
    @BindView(R.id.recallall_break)
    ImageView recallallBreak;
    @BindView(R.id.recallall_title)
    TextView recallallTitle;
    @BindView(R.id.recallall_titlebar)
    ImageView recallallTitlebar;
    @BindView(R.id.liner1)
    LinearLayout liner1;
    @BindView(R.id.recallall_text)
    TextView recallallText;
    @BindView(R.id.recallall_timer)
    TextView recallallTimer;
    @BindView(R.id.recall_webview)
    WebView recallWebview;
    @BindView(R.id.recall_adapter_timer)
    TextView recallAdapterTimer;
    @BindView(R.id.recall_adapter_sharp)
    TextView recallAdapterSharp;
    @BindView(R.id.recyclerview_carquizall)
    RecyclerView recyclerviewCarquizall;
    private DomestrecarAdapter adapter;
    private BottomPopupWindow popupDialog;
    /**
     * Set from the recallcartitle extra in onResume. It is read by the share action and by the
     * filter in showNotices.
     */
    private String carTitle;
    private List<RecallNoticeBean> noticeList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.recallallactivty1;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerviewCarquizall.setLayoutManager(manager);
        recyclerviewCarquizall.setNestedScrollingEnabled(false);
        adapter = new DomestrecarAdapter(this, R.layout.recallnoticerecyclerviewadapter, noticeList);
        recyclerviewCarquizall.setAdapter(adapter);
        // popupDialog must exist before the title-bar listener below can run, because that
        // listener calls show on it.
        initPopup();
        recallallTitlebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupDialog.show(v);
            }
        });
    }

    /**
     * Hides four rows of the shared popup layout and gives the open_album row the share action.
     * The listener is attached before popupDialog is built, which works because it only runs on a
     * later click.
     */
    private void initPopup() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.mine1_heanportait_take, null, false);
        View viewbutton1=popupView.findViewById(R.id.open_from_camera);
        viewbutton1.setVisibility(View.GONE);
        View viewbutton2=popupView.findViewById(R.id.open_album1);
        viewbutton2.setVisibility(View.GONE);
        View viewLL = popupView.findViewById(R.id.open_album);
        viewLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // carTitle is read when the row is clicked, so it reflects the latest onResume. It
                // is null if the extra was missing.
                ShareUtils.share(RecallAll_Activty1.this,carTitle, carTitle,null);
            }
        });
        View viewtext1=popupView.findViewById(R.id.recall_view1);
        viewtext1.setVisibility(View.GONE);
        View viewtext2=popupView.findViewById(R.id.recall_view2);
        viewtext2.setVisibility(View.GONE);
        popupDialog = new BottomPopupWindow(this, getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_80));
        popupDialog.setContentView(popupView);
        popupDialog.setBackgroundImage(R.mipmap.popup1);

    }

    @Override
    protected void initListeners() {
        recallallBreak.setOnClickListener(this);
    }

    @Override
    protected void initData() {
    }

    /**
     * Reached for views that have this activity as their click listener, as registered in
     * initListeners. The back icon finishes the screen, and other ids are ignored.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.recallall_break:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Everything below runs on every resume, so the Intent is re-read and the body, title and
        // time are re-rendered each time the activity returns to the foreground.
        Intent intent = getIntent();
        String recallcontent = intent.getStringExtra("recallcontent");
        carTitle=intent.getStringExtra("recallcartitle");
        String recalltimer = intent.getStringExtra("recalltimer");
        presenter=new RecallPresenterImpl(this);
        presenter.loadNotices(1,10);
        WebSettings webSettings = recallWebview.getSettings();
        webSettings.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        // Text zoom is a percentage of the default text size, so 30 renders the HTML text at under
        // a third of normal size.
        webSettings.setTextZoom(30);//设置webview显示网页字体大小
        // A null base URL means relative links in the recallcontent HTML have nothing to resolve
        // against.
        recallWebview.loadDataWithBaseURL(null,recallcontent, "text/html", "charset=utf-8", null);
        recallWebview.setWebViewClient(new CustomWebViewClient());
        recallallText.setText(carTitle);
        // Integer.valueOf throws NumberFormatException if recalltimer is missing or not a decimal
        // integer. The parsed value is formatted by DateUtils and shown after the publish-time
        // label.
        String format = DateUtils.formatTime(Integer.valueOf(recalltimer));
        recallallTimer.setText("发布时间："  + format);
        recallAdapterSharp.setText("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the window's decor view, so the @BindView ids resolve only
        // once the content view exists after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showNotices(List<RecallNoticeBean> notices) {
        // Keeps notices whose car_producer differs from carTitle. For example, with carTitle "X"
        // and producers X, Y, X, only the Y notice is shown. A null car_producer throws
        // NullPointerException, while a null carTitle keeps every notice.
        List<RecallNoticeBean> list=new ArrayList<>();
        for (RecallNoticeBean bean:notices) {
            if(!bean.getCar_producer().equals(carTitle)){
                list.add(bean);
            }
        }
        adapter.setNewData(list);
    }
}
