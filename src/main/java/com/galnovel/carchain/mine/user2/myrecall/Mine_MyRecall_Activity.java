/*
 * Shows the user's recalls on two tabs, for unfinished and finished recalls, with a back button.
 * initViews builds the tab adapter from the title array, hands it to the pager, links the tab bar
 * to the pager and styles the tabs; the back icon's clicks reach widgetClick, which closes the
 * screen.
 */
package com.galnovel.carchain.mine.user2.myrecall;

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
import com.galnovel.carchain.mine.user2.myrecall.adapter.MineMyRecallTabAdadpter;
import com.galnovel.carchain.widght.TabLayoutHelper;

/*
 *我的页面下我的召回页面
 * */

public class Mine_MyRecall_Activity extends BaseActivity {
    @BindView(R.id.mine_myrecall_break)
    ImageView mineMyrecallBreak;
    @BindView(R.id.mine_myrecall_tablayout)
    TabLayout mineMyrecallTablayout;
    @BindView(R.id.mine_myrecall_viewpager)
    ViewPager mineMyrecallViewpager;
    /**
     * One title per tab; the adapter receives this array, so its length sets the number of tabs
     * the adapter is given.
     */
    private String tabTitles[] = {"未完成召回", "已完成召回"};
    private MineMyRecallTabAdadpter tabAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_myrecall_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

//        适配
        tabAdapter = new MineMyRecallTabAdadpter(getSupportFragmentManager(), tabTitles);
        //设置文字颜色
        mineMyrecallTablayout.setTabTextColors(Color.BLACK, Color.RED);
        //设置指示器颜色
        mineMyrecallTablayout.setSelectedTabIndicatorColor(Color.RED);
        //绑定视图
        mineMyrecallViewpager.setAdapter(tabAdapter);
        //绑定视图
        mineMyrecallTablayout.setupWithViewPager(mineMyrecallViewpager);
        //第一个是TabLayout控件，第二第三个是左右间距
        TabLayoutHelper.setIndicator(mineMyrecallTablayout, 60, 60);
//        绑定事件
        mineMyrecallBreak.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back icon is handled; other ids do nothing.
        switch (v.getId()) {
            case R.id.mine_myrecall_break:
//                销毁
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
