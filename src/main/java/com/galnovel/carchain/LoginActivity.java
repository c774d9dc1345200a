/*
 * Builds the login screen as two tabs, account login and dynamic-password login, each a fragment
 * in a ViewPager linked to a TabLayout. The layout id, view setup, data setup and click handling
 * are supplied through the BaseActivity overrides getLayoutId, initViews, initData and
 * widgetClick. The back icon closes the screen, and both agreement links open the same User_Xieyi
 * screen. Analytics sessions are reported on resume and pause.
 */
package com.galnovel.carchain;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.login.Login_PhoneNumbar_Fragment;
import com.galnovel.carchain.login.Login_Phone_fragment;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * @title 类描述：切换登录界面
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_barak)
    ImageView loginBarak;
    @BindView(R.id.login_title)
    RelativeLayout loginTitle;
    @BindView(R.id.login_tablayout)
    TabLayout loginTablayout;
    @BindView(R.id.login_viewpager)
    ViewPager loginViewpager;
    @BindView(R.id.login_userxieyi)
    TextView loginUserxieyi;
    @BindView(R.id.login_secretxieyi)
    TextView loginSecretxieyi;
    /**
     * These are second references to the same tab layout and pager as the bound fields, looked up
     * again with findViewById.
     */
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * The number of titles sets the page count, and their order matches the fragment positions in
     * getItem.
     */
    String[] tabTitles = {"帐号登录", "动态密码登录"};
    @Override
    protected int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    protected void initViews() {
        // The @BindView fields must be filled before loginBarak is used on the next line.
        ButterKnife.bind(this);
        loginBarak.setOnClickListener(this);
        tabLayout = (TabLayout) findViewById(R.id.login_tablayout);
        viewPager = (ViewPager) findViewById(R.id.login_viewpager);
        tabLayout.setTabTextColors(Color.BLACK, Color.RED);
        tabLayout.setSelectedTabIndicatorColor(Color.RED);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private Fragment currentFragment;

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps the index inside the array for any position. With two titles,
                // positions 0 and 1 map to themselves.
                return tabTitles[position % tabTitles.length];
            }

            @Override
            public Fragment getItem(int position) {
                // A plain Fragment is the fallback for any position other than 0 or 1. getCount
                // never asks for one while there are two titles.
                currentFragment = new Fragment();
                switch (position) {
                    case 0:
                        currentFragment = new Login_Phone_fragment();
                        break;
                    case 1:
                        currentFragment = new Login_PhoneNumbar_Fragment();
                        break;
                }
                return currentFragment;
            }

            @Override
            public int getCount() {
                return tabTitles.length;
            }

        });
        // setupWithViewPager takes the tab labels from getPageTitle, so it must follow setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        // This walks the tab layout's internal views: the first child is the tab strip, its first
        // child is the first tab, and that tab's child at index 1 is cast to TextView. Only the
        // first tab's text is set to 16.
        LinearLayout ll = (LinearLayout) tabLayout.getChildAt(0);
        LinearLayout ll1 = (LinearLayout) ll.getChildAt(0);
        TextView tv = (TextView) ll1.getChildAt(1);
        tv.setTextSize(16);
        TabLayoutHelper.setIndicator(tabLayout, 50, 50);

    }

    @Override
    protected void initData() {
        loginUserxieyi.setOnClickListener(this);
        loginSecretxieyi.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.login_barak:
                finish();
                break;
            case R.id.login_userxieyi:
            case R.id.login_secretxieyi:
                // Both the user-agreement and the privacy-agreement links open the same screen.
                startActivity(new Intent(this, User_Xieyi.class));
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
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
