/*
 * Account settings screen that shows the stored mobile number and either opens the password screen
 * or closes itself. Views are bound in initViews, where the back icon and the password row get
 * this activity as their click listener, and widgetClick routes those clicks by id.
 */
package com.galnovel.carchain.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.login.PasswordActivity;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

public class Mine_Setting_UserSetting_Activity extends BaseActivity {
    @BindView(R.id.mine_setting_usersetting_berak)
    ImageView mineSettingUsersettingBerak;
    @BindView(R.id.mine_setting_usersetting_phonenmber_text)
    TextView mineSettingUsersettingPhonenmberText;
    /**
     * Bound but given no click listener, so tapping the number row does nothing.
     */
    @BindView(R.id.mine_setting_usersetting_phonenmber_rel)
    RelativeLayout mineSettingUsersettingPhonenmberRel;
    @BindView(R.id.mine_setting_usersetting_setpassword_rel)
    RelativeLayout mineSettingUsersettingSetpasswordRel;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_usersetting;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mineSettingUsersettingBerak.setOnClickListener(this);
        // The number is read from shared preferences under the key mobile; it is set here and not
        // reread in onResume.
        String phone = SpUtils.getString(this, "mobile");
        mineSettingUsersettingPhonenmberText.setText(phone);
        mineSettingUsersettingSetpasswordRel.setOnClickListener(this);

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back icon and the password row have cases; the password screen opens on top,
        // leaving this screen on the back stack.
        switch (v.getId()) {
            case R.id.mine_setting_usersetting_berak:
                finish();
                break;
            case R.id.mine_setting_usersetting_setpassword_rel:
                startActivity(new Intent(Mine_Setting_UserSetting_Activity.this, PasswordActivity.class));
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPause to time the analytics session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


}
