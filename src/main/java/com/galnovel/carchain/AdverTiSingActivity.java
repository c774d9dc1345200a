/*
 * Shows a full-screen splash for three seconds, then opens either the welcome guide or the main
 * screen based on the stored "first_open" flag, and finishes itself. The skip button reaches the
 * same routing method early. The delay subscription is cancelled on skip, on a confirmed
 * back-press exit and in onDestroy. Back must be pressed twice within two seconds to quit, and the
 * first press only shows a toast. Analytics sessions are reported on resume and pause.
 */
package com.galnovel.carchain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.galnovel.carchain.utils.prefs.PrefUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class AdverTiSingActivity extends AppCompatActivity implements View.OnClickListener{
    private Button skipButton;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * falls outside the two-second window.
     */
    private long lastBackPressTime;
    /**
     * Holds the pending three-second delay so skip, exit and onDestroy can cancel it. Otherwise
     * goToNextScreen would still run after the screen had moved on or closed.
     */
    private Subscription timer;
    private MyApplication app = MyApplication.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sticky immersive mode keeps both bars hidden and lets them reappear only briefly after a
        // swipe from the edge.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN); // hide status bar
        setContentView(R.layout.activity_advertising);
        setupViews();
    }

    private void setupViews() {
        skipButton = (Button) findViewById(R.id.butt_skip);
        // Observable.timer emits on RxJava's computation scheduler by default. Delivery is moved
        // to the main thread because goToNextScreen starts activities.
        timer = Observable
                .timer(3000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        goToNextScreen();
                    }
                });
        skipButton.setOnClickListener(this);
    }
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.unsubscribe();
        }
        super.onDestroy();
    }

    private void goToNextScreen() {
        // The default of true means a missing preference counts as a first launch, so the guide is
        // shown. Both branches finish this activity, so back on the next screen does not return to
        // the splash.
        if (PrefUtils.getBoolean(this, "first_open", true)) {
            startActivity(new Intent(this, WelcomeGuideActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 10000 ms and 11500 ms are 1500 ms apart, which is not over 2000,
            // so the second press exits.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(AdverTiSingActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                // The delay is cancelled before everything is closed, so the timed navigation
                // cannot open a new screen during the exit.
                timer.unsubscribe();
                app.finishAllActivities(AdverTiSingActivity.this);
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.butt_skip:
                // The skip path only cuts the wait short and makes the same "first_open" check as
                // the timed path.
                timer.unsubscribe();
                goToNextScreen();
                break;
        }
    }
}
