/*
 * Shows a two-tab strip over a ViewPager whose pages come from MyRecallPagerAdapter1, and reports
 * each tab selection to Umeng analytics. ButterKnife binds the views in onCreateView, after the
 * base class has inflated the layout from getLayoutId, and unbinds them in onDestroyView.
 * initViews colours the tabs, connects the adapter, pager and tab strip, and installs the
 * selection listener.
 */
package com.galnovel.carchain.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.fragment.questionandanswers.MyRecallPagerAdapter1;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Home_QuestionsAndAnswers extends BaseFragment {
    @BindView(R.id.home_question_fragement_tablyout)
    TabLayout homeQuestionFragementTablyout;
    @BindView(R.id.home_question_fragment_viewpager)
    ViewPager homeQuestionFragmentViewpager;

    /**
     * These titles are passed to the adapter and are matched again, by text, in the selection
     * listener, so renaming one means changing both places.
     */
    private final String[] tabTitles = new String[]{"推荐", "最新"};
    /**
     * Seven entries here and five in tabImageIds, every one the same image resource; both arrays
     * are public and static, so they are shared by all instances.
     */
    public static final int[] bannerImageIds = new int[]{R.mipmap.image5, R.mipmap.image5, R.mipmap.image5,
            R.mipmap.image5, R.mipmap.image5, R.mipmap.image5, R.mipmap.image5,};
    public static final int[] tabImageIds = new int[]{R.mipmap.image5, R.mipmap.image5, R.mipmap.image5,
            R.mipmap.image5, R.mipmap.image5,};
    private MyRecallPagerAdapter1 pagerAdapter;

    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.home_questionsandanswers_fragment;
    }

    @Override
    protected void initViews(View view) {

        // Unselected tabs show black text and the selected tab shows red, which matches the red
        // indicator set next.
        homeQuestionFragementTablyout.setTabTextColors(Color.BLACK, Color.RED);
        //下划线颜色
        homeQuestionFragementTablyout.setSelectedTabIndicatorColor(Color.RED);

        // The child fragment manager keeps the page fragments owned by this fragment rather than
        // by the activity.
        pagerAdapter = new MyRecallPagerAdapter1(getChildFragmentManager(), tabTitles);
        // viewpager加载adapter
        homeQuestionFragmentViewpager.setAdapter(pagerAdapter);
        // TabLayout加载viewpager
        homeQuestionFragementTablyout.setupWithViewPager(homeQuestionFragmentViewpager);

        // 使用TabLayoutHelper中的方法，给TabLayout中设置tab之间的距离
        TabLayoutHelper.setIndicator(homeQuestionFragementTablyout, 60, 60);

        // The loop bounds follow the array lengths, so the two lists receive seven and five ids,
        // in array order.
        final List<Integer> imglist1 = new ArrayList<>();
        for (int i = 0; i < bannerImageIds.length; i++)
            imglist1.add(bannerImageIds[i]);
        final List<Integer> imglist2 = new ArrayList<>();
        for (int i = 0; i < tabImageIds.length; i++)
            imglist2.add(tabImageIds[i]);

        // Logs one Umeng event per selection, chosen by the tab text: "推荐" logs QARemClicks and
        // "最新" logs QANewClicks. Text that matches neither title logs nothing.
        homeQuestionFragementTablyout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getText().equals("推荐")){
                    MobclickAgent.onEvent(getActivity(),"QARemClicks");
                }
                else if(tab.getText().equals("最新")){
                    MobclickAgent.onEvent(getActivity(),"QANewClicks");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after super.onCreateView has returned the inflated view, and the Unbinder
        // is kept for onDestroyView.
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super clears the bound view fields, so the fragment no longer holds the
        // destroyed view hierarchy.
        unbinder.unbind();
    }


}
