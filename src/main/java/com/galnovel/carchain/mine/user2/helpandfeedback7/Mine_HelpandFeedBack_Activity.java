/*
 * Builds the help and feedback screen: a two-tab strip over a ViewPager whose pages are an FAQ
 * fragment and a feedback fragment. The adapter takes its page count and titles from the titles
 * array and creates each page by position. The tab layout is linked to the pager only after the
 * adapter is set. A back image finishes the activity, and resume and pause are reported to the
 * Umeng analytics agent.
 */
package com.galnovel.carchain.mine.user2.helpandfeedback7;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.view.ColorTrackTabLayout;
import com.umeng.analytics.MobclickAgent;

//帮助与反馈
public class Mine_HelpandFeedBack_Activity extends BaseActivity {

    @BindView(R.id.mine_helpandfeedback_tablyout)
    ColorTrackTabLayout mineHelpandfeedbackTablyout;
    @BindView(R.id.mine_helpandfeedback_viewpager)
    ViewPager mineHelpandfeedbackViewpager;
    @BindView(R.id.mine_helpandfeedback_berak)
    ImageView mineHelpandfeedbackBerak;
    /**
     * The array's length is the page count, and its order must match the positions in getItem:
     * index 0 is the FAQ tab and index 1 is the feedback tab.
     */
    String[] titles = new String[]{"常见问题", "意见反馈"};


    @Override
    protected int getLayoutId() {
        return R.layout.mine_helpandfeedback;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mineHelpandfeedbackBerak.setOnClickListener(this);
        //未选中时的文字颜色，选中时的文字颜色
        mineHelpandfeedbackTablyout.setTabTextColors(Color.BLACK, Color.RED);
        //选中指示器的颜色
        mineHelpandfeedbackTablyout.setSelectedTabIndicatorColor(Color.RED);
        mineHelpandfeedbackViewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            private Fragment currentFragment;

            @Override
            public CharSequence getPageTitle(int position) {
                // The modulo keeps any position inside the array; for example, position 3 would
                // map to 3 % 2 = 1.
                return titles[position %titles.length];
            }

            @Override
            public Fragment getItem(int position) {
                // A plain Fragment is returned for any position other than 0 or 1, although
                // getCount allows only those two.
                currentFragment = new Fragment();
                switch (position) {
                    case 0:
                        currentFragment = new Mine_HelpandFeedBack_FAQ_Fragment();
                        break;
                    case 1:
                        currentFragment = new Mine_HelpandFeedBack_Feedback_Fragment();
                        break;
                }
                return currentFragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        });
        // This runs after setAdapter, so the pager already has its pages and titles when the tabs
        // are linked.
        mineHelpandfeedbackTablyout.setupWithViewPager(mineHelpandfeedbackViewpager);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_helpandfeedback_berak:
                finish();
                break;
        }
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
