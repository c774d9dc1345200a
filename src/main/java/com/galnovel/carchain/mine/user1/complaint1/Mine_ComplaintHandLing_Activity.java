/*
 * Hosts two tabs over a ViewPager, with MyRecallPagerAdapter_5 supplying one fragment per tab and
 * the title array supplying the labels. initViews wires the back image, builds the adapter,
 * colours the tabs and links the TabLayout to the ViewPager. Analytics tracking is started in
 * onResume and stopped in onPause.
 */
package com.galnovel.carchain.mine.user1.complaint1;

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

public class Mine_ComplaintHandLing_Activity extends BaseActivity {
    @BindView(R.id.mine_complainthandling_berak)
    ImageView mineComplainthandlingBerak;
    @BindView(R.id.mine_complainthandling_activity_tablayout)
    TabLayout mineComplainthandlingActivityTablayout;
    @BindView(R.id.mine_complainthandling_activity_viewpager)
    ViewPager mineComplainthandlingActivityViewpager;
    private MyRecallPagerAdapter_5 pagerAdapter;
    /**
     * The length of this array fixes the page count, since the adapter's getCount returns
     * titles.length. Index 0 maps to ComplaintHandLing_No_Fragment and index 1 to
     * ComplaintHandLing_Yes_Fragment.
     */
    private final String[] tabTitles = {"未处理", "已处理"};

    @Override
    protected int getLayoutId() {
        return R.layout.mine_complainthandling;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        mineComplainthandlingBerak.setOnClickListener(this);
        pagerAdapter = new MyRecallPagerAdapter_5(getSupportFragmentManager(), tabTitles);
        mineComplainthandlingActivityTablayout.setTabTextColors(Color.BLACK,Color.RED);//大概就是设置除选中状态tab之外的文字和选中tab的文字颜色
        mineComplainthandlingActivityTablayout.setSelectedTabIndicatorColor(Color.RED);//设置tab下方导航条的颜色
        mineComplainthandlingActivityViewpager.setAdapter(pagerAdapter);
        // setupWithViewPager creates tabs from the adapter set just above, one per getPageTitle
        // result.
        mineComplainthandlingActivityTablayout.setupWithViewPager(mineComplainthandlingActivityViewpager);
        TabLayoutHelper.setIndicator(mineComplainthandlingActivityTablayout, 50, 50);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back image's id is handled, and a click on it closes the activity.
        switch (v.getId()) {
            case R.id.mine_complainthandling_berak:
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
        // MobclickAgent.onResume here and MobclickAgent.onPause below are kept paired across the
        // two lifecycle callbacks for the analytics SDK.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
