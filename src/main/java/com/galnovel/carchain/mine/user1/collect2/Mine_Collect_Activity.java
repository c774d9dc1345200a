/*
 * Shows the favorites screen: a ViewPager backed by MyPagerAdapter_collect with two tabs, articles
 * then Q&A, plus a back icon. initViews, an override of BaseActivity, binds the views, colors the
 * tabs and links the pager to the TabLayout. Back icon clicks reach widgetClick, which finishes
 * the activity.
 */
package com.galnovel.carchain.mine.user1.collect2;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.adapter.MyPagerAdapter_collect;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

public class Mine_Collect_Activity extends BaseActivity {


    @BindView(R.id.mine_collect_berak)
    ImageView mineCollectBerak;
    @BindView(R.id.mine_collect_tablayout)
    TabLayout mineCollectTablayout;
    @BindView(R.id.mine_collect_viewpager)
    ViewPager mineCollectViewpager;

    /**
     * Passed to the pager adapter; index 0 is the articles tab and index 1 the Q&A tab.
     */
    String[] tabTitles = {"文章","问答"};


    @Override
    protected int getLayoutId() {
        return R.layout.mine_collect;
    }

    @Override
    protected void initViews() {
        //1.绑定ButterKnife
        ButterKnife.bind(this);
        // The activity itself is the listener, and widgetClick matches the back icon's id.
        mineCollectBerak.setOnClickListener(this);
        apiClient = new ApiRepository();
        // Unselected tab text is black; the selected tab's text and the indicator are red.
        mineCollectTablayout.setTabTextColors(Color.BLACK, Color.RED);
        mineCollectTablayout.setSelectedTabIndicatorColor(Color.RED);
        pagerAdapter = new MyPagerAdapter_collect(getSupportFragmentManager(), tabTitles);

        mineCollectViewpager.setAdapter(pagerAdapter);
        // This must follow setAdapter, because setupWithViewPager builds its tabs from the adapter
        // currently set on the pager.
        mineCollectTablayout.setupWithViewPager(mineCollectViewpager);
        TabLayoutHelper.setIndicator(mineCollectTablayout,60,60);
    }
    private MyPagerAdapter_collect pagerAdapter;
    @Override
    protected void initData() {
    }
    @Override
    protected void initListeners() {
    }
    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.mine_collect_berak:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1.绑定ButterKnife
        ButterKnife.bind(this);
    }

    private ApiRepository apiClient;
    /**
     * umeng
     */
    @Override
    public void onResume() {
        super.onResume();
        // Umeng measures session time from paired onResume and onPause calls in each activity.
        MobclickAgent.onResume(Mine_Collect_Activity.this);    //统计时长
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(Mine_Collect_Activity.this);    //统计时长
    }

}
