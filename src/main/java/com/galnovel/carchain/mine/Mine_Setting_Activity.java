/*
 * Settings screen that shows the app version and cache size, clears the cache, opens the
 * user-setting and blacklist screens, and logs out. Clicks are routed by view id in widgetClick.
 * Clearing the cache starts a delayed, self-retrying read of the new size on the shared handler,
 * and onDestroy empties that handler. Logout calls the API with the stored user id and, on a 200
 * status, clears the session and returns to MainActivity.
 */
package com.galnovel.carchain.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.blacklist.Mine_Setting_BlackList_Activity;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.AppUtils;
import com.galnovel.carchain.utils.prefs.CacheUtils;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

public class Mine_Setting_Activity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.mine_setting_currentversion_text)
    TextView mineSettingCurrentversionText;
    @BindView(R.id.mine_setting_berak)
    ImageView mineSettingBerak;
    @BindView(R.id.mine_setting_usersetting_rel)
    RelativeLayout mineSettingUsersettingRel;
    @BindView(R.id.mine_setting_blacklist_rel)
    RelativeLayout mineSettingBlacklistRel;
    @BindView(R.id.mine_setting_clearcahetext)
    TextView mineSettingClearcahetext;
    @BindView(R.id.mine_setting_clearcache_rel)
    RelativeLayout mineSettingClearcacheRel;
    @BindView(R.id.mine_setting_break_login)
    Button mineSettingBreakLogin;
    @BindView(R.id.mine_setting_currentversion_rel)
    RelativeLayout mineSettingCurrentversionRel;
    /**
     * Set in initViews and used only by logout.
     */
    private ApiRepository api;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting;
    }

    @Override
    protected void initViews() {
        // The view fields are usable only after this bind; api is built here so that logout
        // has a repository when clicked.
        ButterKnife.bind(this);
        api = new ApiRepository();


    }

    @Override
    protected void initData() {

        // Six views get this activity as their click listener; the version row is left out, so
        // tapping it does nothing.
        mineSettingUsersettingRel.setOnClickListener(this);
        mineSettingBerak.setOnClickListener(this);
        mineSettingBreakLogin.setOnClickListener(this);
        mineSettingClearcahetext.setOnClickListener(this);
        mineSettingClearcacheRel.setOnClickListener(this);
        mineSettingBlacklistRel.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {

        // Switches on the clicked view's id; an id with no case, such as the cache-size text, is
        // ignored.
        switch (v.getId()) {
            case R.id.mine_setting_berak:
                finish();
                break;
            case R.id.mine_setting_usersetting_rel:
                startActivity(new Intent(Mine_Setting_Activity.this, Mine_Setting_UserSetting_Activity.class));
                break;
            case R.id.mine_setting_clearcache_rel:

                // The cache is cleared first, then the loading indicator stays up until
                // refreshCacheSize() reads the new size back.
                CacheUtils.clearAllCache(this);
                showLoading();
                refreshCacheSize();
                break;

            case R.id.mine_setting_blacklist_rel:
                startActivity(new Intent(Mine_Setting_Activity.this, Mine_Setting_BlackList_Activity.class));
                break;
            case R.id.mine_setting_break_login:
                // The user id is read from shared preferences under the key user_id; what comes
                // back when none is stored is up to SpUtils.
                logout(SpUtils.getInt(this, "user_id"));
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
        // The version and cache size are reread on every resume, so the labels reflect changes
        // made while the screen was away.
        String versionName = AppUtils.getVersionName(this);
        mineSettingCurrentversionText.setText(versionName);
        // If reading the cache size throws, the stack trace is printed and the label keeps its
        // previous text.
        try {
            String cacheSize = CacheUtils.getTotalCacheSize(this);
            mineSettingClearcahetext.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Paired with MobclickAgent.onPause in onPause so the analytics library sees the span in
        // which this screen is visible.
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops every pending Runnable, including a retry chain from refreshCacheSize, so none
        // runs against the views of this destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    public void logout(int userId) {

        // The Action1 handles a successful response; errors from the request go to the shared
        // ErrorHandler instance.
        api
                .logout(userId)
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean scoreBean) {
                        // Only status 200 ends the session; any other status is ignored with no
                        // message, and the user stays on this screen.
                        if (scoreBean.getStatus() == 200) {
                            ToastUtils.show("退出登录");
                            MobclickAgent.onProfileSignOff();
                            // The session is cleared before MainActivity starts, and finish()
                            // removes this screen from the back stack so Back does not return to
                            // it.
                            SessionUtils.clearSession(Mine_Setting_Activity.this);
                            Intent intent = new Intent(Mine_Setting_Activity.this, MainActivity.class);
                            Mine_Setting_Activity.this.startActivity(intent);
                            Mine_Setting_Activity.this.finish();
                        }
                    }

                }, ErrorHandler.getInstance());
    }

    /**
     * Posts to the main thread's looper, so Runnables from refreshCacheSize() run on the UI thread
     * and may update views.
     */
    private Handler handler = new Handler();

    // Refreshes the shown cache size shortly after clearing; retries on failure.
    private void refreshCacheSize() {

        // Each attempt waits 500 ms and reposts itself on an exception. A read that fails three
        // times and then succeeds shows its result after about 2000 ms (4 × 500), and the loading
        // indicator stays up until that success.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    String cacheSize = CacheUtils.getTotalCacheSize(Mine_Setting_Activity.this);
                    mineSettingClearcahetext.setText(cacheSize);
                    hideLoading();
                    ToastUtils.show("缓存已清除");
                } catch (Exception e) {
                    refreshCacheSize();
                    Log.e("000", "000000");
                    e.printStackTrace();

                }

            }
        }, 500);
    }
}
