/*
 * Shows a screen with a back image and a TabLayout tied to a ViewPager whose pages come from
 * MyRecallPagerAdapter_4. initViews binds the views, publishes the activity in a static field,
 * prepares a BottomSheetDialog and connects the tabs to the pager. The back image and the hardware
 * back key both close the screen, and Umeng analytics is told of each resume and pause.
 */
package com.galnovel.carchain.fragment.complaint;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

public class Contents_yes_Activity extends BaseActivity2{

    private View breakView;
    @BindView(R.id.contents_yes_activity_break)
    ImageView contentsYesActivityBreak;
    @BindView(R.id.contents_yes_activity_activity_image)
    ImageView contentsYesActivityActivityImage;
    @BindView(R.id.contents_yes_activity_tablayot)
    TabLayout contentsYesActivityTablayot;
    @BindView(R.id.contents_yes_activity_viewpager)
    ViewPager contentsYesActivityViewpager;

    private BottomSheetDialog dialog;
    private MyRecallPagerAdapter_4 pagerAdapter;
    /**
     * Two titles, passed together with the fragment manager to the pager adapter.
     */
    private final String[] tabTitles = {"质量投诉", "服务投诉"};
    /**
     * Holds the most recently initialised instance; it is set in initViews and cleared in onDestroy.
     */
    public static Contents_yes_Activity instance;
    @Override
    protected int getLayoutId() {
        return R.layout.contents_yes_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Code that reads instance sees this activity until onDestroy clears it; a newer instance
        // replaces it here.
        instance=this;
        contentsYesActivityBreak.setOnClickListener(this);
        dialog = new BottomSheetDialog(this);
        // The dialog content is inflated without a parent and built once here, then shown or
        // hidden later through showDialog and dismissDialog.
        breakView = LayoutInflater.from(this).inflate(R.layout.berakactivity,null,false);
        dialog.setContentView(breakView);
        pagerAdapter = new MyRecallPagerAdapter_4(getSupportFragmentManager(),tabTitles);
        // Unselected tab text is black, while the selected tab's text and its indicator are red.
        contentsYesActivityTablayot.setTabTextColors(Color.BLACK, Color.RED);
        contentsYesActivityTablayot.setSelectedTabIndicatorColor(Color.RED);
        contentsYesActivityViewpager.setAdapter(pagerAdapter);
        // Runs after setAdapter, so the TabLayout builds one tab per adapter page and follows page
        // swipes.
        contentsYesActivityTablayot.setupWithViewPager(contentsYesActivityViewpager);
        TabLayoutHelper.setIndicator(contentsYesActivityTablayot, 50, 50);
    }
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
    }
    @Override
    public void widgetClick(View v) {
        // Only the back image's id is handled, and it finishes the activity; any other id does
        // nothing.
        switch (v.getId()){
            case R.id.contents_yes_activity_break: {
                finish();
                break;
            }
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    //弹框
    private void showDialog() {
        dialog.show();
    }
    //销毁弹框
    private void dismissDialog(){
        dialog.dismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key on its down event finishes the activity and returns true, so super does not
        // handle it as well; every other key goes to super.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Log.e("Tag", "点击了返回键");
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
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
    @Override
    protected void onDestroy() {
        // Cleared only when the field still points at this activity, so a newer instance stored by
        // its own initViews is not wiped.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
