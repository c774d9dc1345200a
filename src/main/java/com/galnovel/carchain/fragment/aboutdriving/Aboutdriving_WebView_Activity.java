/*
 * Shows the web page for the banner the user tapped. On each resume it reads the "aboutcar"
 * preference, which Fragment_Aboutdriving stores as the tapped position plus one, and loads the
 * matching page into the bound WebView. Tapping the back image finishes the activity.
 * MobclickAgent is told of every resume and pause so the analytics SDK can time the screen.
 */
package com.galnovel.carchain.fragment.aboutdriving;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

public class Aboutdriving_WebView_Activity extends BaseActivity {


    @BindView(R.id.aboudtdriving_webview)
    WebView aboudtdrivingWebview;
    @BindView(R.id.aboutdriving_break)
    ImageView aboutdrivingBreak;


    @Override
    protected int getLayoutId() {
        return R.layout.aboutdriving_webview_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The activity is its own click listener, and widgetClick below receives the tap on this
        // image and finishes the screen.
        aboutdrivingBreak.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.aboutdriving_break:
                finish();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The value is read again on every resume, so coming back after tapping another banner
        // loads the new page. For example, tapping the third banner stores "3" and takes the third
        // branch below.
        String aboutcar = SpUtils.getString(this, "aboutcar");
        aboudtdrivingWebview.getSettings().setJavaScriptEnabled(true);
        aboudtdrivingWebview.getSettings().setAllowUniversalAccessFromFileURLs(true);
        // Only "1" to "6" match, one for each of the six banner images; any other value loads
        // nothing.
        if (aboutcar.equals("1")) {
            aboudtdrivingWebview.loadUrl("https://mp.carportal.example/app/yuejia/jili");
        } else if (aboutcar.equals("2")) {
            aboudtdrivingWebview.loadUrl("https://mp.carportal.example/app/yuejia/sikeda");
        } else if (aboutcar.equals("3")) {
            aboudtdrivingWebview.loadUrl("https://mp.carportal.example/app/yuejia/yunyi");
        } else if (aboutcar.equals("4")) {
            aboudtdrivingWebview.loadUrl("https://mp.carportal.example/app/yuejia/aodesai");
        } else if (aboutcar.equals("5")) {
            aboudtdrivingWebview.loadUrl("https://mp.carportal.example/app/yuejia/jiebao");
        } else if (aboutcar.equals("6")) {
            aboudtdrivingWebview.loadUrl("https://mp.carportal.example/app/yuejia/yage");
        }
        // Returning false makes this WebView open every link itself rather than passing it to
        // another app.
        aboudtdrivingWebview.setWebViewClient(new WebViewClient() {
            //指定使用打开URL的webview
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
