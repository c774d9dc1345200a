/*
 * Hosts two tabs over a ViewPager fed by MyRecallPagerAdapter_3 with the titles in tabTitles, and
 * closes when the back image is tapped. initViews wires the pager to the tab strip and styles it,
 * with black text, red text on the selected tab and a red indicator. A static instance field
 * points at the live activity so Contents_OK can finish it, and onDestroy clears it.
 */
package com.galnovel.carchain.fragment.complaint;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

public class Commplaint_Vehicleinformation_Activity extends BaseActivity {
    @BindView(R.id.commplaint_vehicleinformation_activity_break)
    ImageView commplaintVehicleinformationActivityBreak;

    @BindView(R.id.commplaint_vehicleinformation_activity_tablayot)
    TabLayout commplaintVehicleinformationActivityTablayot;
    @BindView(R.id.commplaint_vehicleinformation_activity_viewpager)
    ViewPager commplaintVehicleinformationActivityViewpager;
    /**
     * Two titles in tab order, passed to the pager adapter.
     */
    private final String[] tabTitles = new String[]{"\u8f66\u4e3b\u8ba4\u8bc1\u8f66\u578b","\u672a\u8ba4\u8bc1\u8f66\u578b"};

    private MyRecallPagerAdapter_3 pagerAdapter;
    /**
     * Set in initViews and read by Contents_OK to finish this screen from there; null once
     * onDestroy has cleared it.
     */
    public static  Commplaint_Vehicleinformation_Activity instance;
    @Override
    protected int getLayoutId() {
        return R.layout.commplaint_vehicleinformation_activty;
    }

    @Override
    protected void initViews() {
        instance =this;
        ButterKnife.bind(this);
        pagerAdapter = new MyRecallPagerAdapter_3(getSupportFragmentManager(), tabTitles);
        commplaintVehicleinformationActivityBreak.setOnClickListener(this);
        commplaintVehicleinformationActivityTablayot.setTabTextColors(Color.BLACK,Color.RED);
        commplaintVehicleinformationActivityTablayot.setSelectedTabIndicatorColor(Color.RED);
        commplaintVehicleinformationActivityViewpager.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must follow
        // setAdapter above.
        commplaintVehicleinformationActivityTablayot.setupWithViewPager(commplaintVehicleinformationActivityViewpager);
        TabLayoutHelper.setIndicator(commplaintVehicleinformationActivityTablayot, 40, 40);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.commplaint_vehicleinformation_activity_break:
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
    public void onResume() {
        super.onResume();
        //友盟统计时长代码
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        //友盟统计时长代码
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Cleared only when it still points at this object, so a newer instance that has already
        // set it keeps its entry.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
