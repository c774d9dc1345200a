/*
 * Home screen fragment that builds four tabs over a ViewPager. It also offers a read-only search
 * box that opens the search activity, and it restyles tab text when the selection changes.
 * Selecting the first tab shows the plus icon and records an analytics event. Selecting the garage
 * tab posts a SearchEvent on the default EventBus. View fields are bound twice: once in
 * onCreateView and once in initViews. Each binding is released separately, the first in
 * onDestroyView and the second in onDestroy.
 */
package com.galnovel.carchain.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.ModelLibararyActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.SoSoAll_Activity;
import com.galnovel.carchain.adapter.MyPagerAdapter;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.soso.SearchEvent;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页
 */
public class Fragment_Home extends BaseFragment implements View.OnClickListener {
    /**
     * Static, so every instance shares it. newInstance overwrites it, and onDestroy clears it only
     * when it still points at this fragment's own activity.
     */
    public static MainActivity mainActivity;


    private ViewPager contentPager;




    private ArrayList<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;

    private TabLayout tabLayout;
    private TextView selectedTabText;

    //头部图标和搜索框
    @BindView(R.id.fragment_home_logo)
    ImageView fragmentHomeLogo;

    @BindView(R.id.homesoso_editText)
    EditText homesosoEditText;
    @BindView(R.id.home_tite_relativelayout)
    RelativeLayout homeTiteRelativelayout;     //顶部，搜索框的布局
    @BindView(R.id.home_tablayout)
    TabLayout homeTablayout;
    @BindView(R.id.home_recall_tablayoutimage)
    RelativeLayout homeRecallTablayoutimage;   //发表召回的加号图标






    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Tab order sets the pager position of each page, and the selection listener matches tabs by
     * these exact strings. Renaming a title here silently disables the plus-icon and EventBus
     * branches for that tab.
     */
    private final String[] tabTitles = {"召回", "口碑", "话题","车库",};


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    Unbinder viewUnbinder;
    @Override
    protected void initViews(View view) {
        // This second binding is kept in viewUnbinder and released in onDestroy, apart from the
        // one made in onCreateView.
        viewUnbinder=ButterKnife.bind(this,view);   //绑定

        tabLayout = view.findViewById(R.id.home_tablayout);
        // A zero-height indicator hides the underline, so only text colour and size mark the
        // selected tab.
        tabLayout.setSelectedTabIndicatorHeight(0);        //去掉下划线
        tabLayout.setTabTextColors(Color.BLACK,Color.RED);
        contentPager = (ViewPager) view.findViewById(R.id.viewpager);
        pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), tabTitles);
        contentPager.setAdapter(pagerAdapter);
        // Builds one tab per adapter page title, so the tab count and text come from tabTitles
        // through MyPagerAdapter.
        tabLayout.setupWithViewPager(contentPager);
        // Reaches into TabLayout's view tree: child 0 is the tab strip, each strip child is a tab
        // view, and its child 1 is the label. The listener is attached below, after the first tab
        // is already selected, so the initial tab is styled here by hand.
        TextView textView = (TextView) ( ((LinearLayout)((LinearLayout)tabLayout.getChildAt(0)).getChildAt(0)).getChildAt(1));
        textView.setTextSize(16);                                                      //设置一开始显示  召回 的时候的字体大小
        textView.setTextAppearance(getActivity(),R.style.TabLayoutTextStyle);
        final EditText homesoso_editText = (EditText) view.findViewById(R.id.homesoso_editText);
        // Not focusable, so a tap fires the click listener and opens search instead of raising the
        // keyboard.
        homesoso_editText.setFocusable(false);      //使此编辑框不可编辑
        homesoso_editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单击后跳到搜索界面
                Intent intent=new Intent(getActivity(),SoSoAll_Activity.class);
                startActivity(intent);
            }
        });
   // 添加選中監聽
    tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {   //监听tablayout的点击
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            //召回处同步显示添加的加号图标
            if (tab.getText().equals("召回")) {
                MobclickAgent.onEvent(getActivity(),"RecallClicks");   //召回的点击次数
                homeRecallTablayoutimage.setVisibility(View.VISIBLE);
            } else {
                homeRecallTablayoutimage.setVisibility(View.GONE);
            }
            // Keeps the pager in step when a tab is chosen directly rather than by swiping.
            contentPager.setCurrentItem(tab.getPosition());
            TextView textView = (TextView) (((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1));
            // The selected label goes to 18 and onTabUnselected sets it back to 16, so exactly one
            // tab shows the larger size.
            textView.setTextSize(18);
            textView.setTextAppearance(getActivity(),R.style.TabLayoutTextStyle);
            if (tab.getText().equals("车库")) {
                // Subscribers to SearchEvent are told the garage tab was opened, with 0 as the
                // second argument.
                EventBus.getDefault().post(new SearchEvent("车库",0));
            }

        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            TextView textView = (TextView) ((LinearLayout) ((LinearLayout) tabLayout.getChildAt(0)).getChildAt(tab.getPosition())).getChildAt(1);
            textView.setTextSize(16);
            // Style resource 0 is passed instead of the custom tab style, which drops the
            // appearance applied on selection.
            textView.setTextAppearance(getActivity(),0);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    });

    }



    @Override
    protected void initData(Bundle savedInstanceState) {



    }






















    /**
     * param1 is stored in the arguments under "part1". param2 goes into the shared static field,
     * so the last call wins for all instances.
     */
    public static Fragment_Home newInstance(String param1, MainActivity param2) {
        Fragment_Home fragment = new Fragment_Home();
        Bundle args = new Bundle();
        args.putString("part1", param1);
        fragment.setArguments(args);
        mainActivity = param2;
        return fragment;
    }



    @Override
    public void onClick(View view) {
        // Only the model-library view id starts an activity; any other clicked view is ignored.
        switch (view.getId()) {
            case R.id.home_modelibarary:
                    startActivity(new Intent(getActivity(), ModelLibararyActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so the analytics page duration covers the time between
        // resume and pause.
        MobclickAgent.onPageStart("HomeAllDurations"); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("HomeAllDurations");
    }

    @Override
    public void onDestroy() {
        // Unregistering only when registered avoids the exception EventBus throws for a subscriber
        // it does not hold.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // The reference is cleared only when it is this fragment's own activity, so a newer
        // instance that stored a different activity keeps it.
        if (mainActivity == getActivity()) {
            mainActivity = null;
        }

        super.onDestroy();
        // Releases the initViews binding, nulling the bound fields after the view is already gone.
        viewUnbinder.unbind();


    }


    Unbinder createViewUnbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // This first binding happens after super.onCreateView has inflated the layout, and
        // onDestroyView releases it.
        createViewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the fields bound in onCreateView. Calling
        // unbind a second time on the same binder throws IllegalStateException.
        createViewUnbinder.unbind();

    }
}
