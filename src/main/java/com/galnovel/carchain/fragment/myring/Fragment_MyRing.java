/*
 * Circle screen fragment with two tabs over a ViewPager, backed by a pager adapter that creates a
 * fresh page fragment for each position. initViews binds the views, wires the tab layout to the
 * pager, and routes taps on the search icon through onClick to the circle search activity. The
 * Unbinder field is assigned in both onCreateView and initViews, and onDestroyView releases
 * whichever binding was stored last. A static activity reference is set by newInstance and cleared
 * in onDestroy.
 */
package com.galnovel.carchain.fragment.myring;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.view.ColorTrackTabLayout;

/**
 * 圈子
 */
public class Fragment_MyRing extends BaseFragment implements View.OnClickListener {
    /**
     * Shared by every instance. onDestroy clears it only when it matches this fragment's own
     * activity.
     */
    public static  MainActivity mainActivity;
    private MyRecallPagerAdapter_myring pagerAdapter;
    @BindView(R.id.myring_tablayout)
    ColorTrackTabLayout myringTablayout;

    @BindView(R.id.myring_viewpager)
    ViewPager myringViewpager;

    @BindView(R.id.myring_soso)
    ImageView myringSoso;

    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myring;
    }
    /* 兩個Tab上的title */
    private final String[] tabTitles = {"我的圈子", "全部圈子"};

    @Override
    protected void initViews(View view) {
        // Stores a binding in the same field that onCreateView also assigns, so only the later of
        // the two is kept for unbinding.
        unbinder= ButterKnife.bind(this,view);      //绑定viewbinder

        pagerAdapter = new MyRecallPagerAdapter_myring(getChildFragmentManager(), tabTitles );
        // Selected and unselected text are both black, so the red indicator is the only visual
        // mark of the current tab.
        myringTablayout.setTabTextColors(Color.BLACK,Color.BLACK);               //设置颜色
        myringTablayout.setSelectedTabIndicatorColor(Color.RED);
        myringViewpager.setAdapter(pagerAdapter);
        myringTablayout.setupWithViewPager(myringViewpager);
        // The fragment itself is the listener, and it dispatches on the clicked view id in
        // onClick.
        myringSoso.setOnClickListener(this);
        myringSoso.setFocusable(true);
        myringSoso.setFocusableInTouchMode(true);





    }



    @Override
    protected void initData(Bundle savedInstanceState) {

    }














    /**
     * param1 goes into the arguments under "part1". param2 replaces the shared static activity for
     * all instances.
     */
    public static  Fragment_MyRing newInstance(String param1, MainActivity param2) {
        Fragment_MyRing fragment = new Fragment_MyRing();
        Bundle args = new Bundle();
        args.putString("part1", param1);
        fragment.setArguments(args);
        mainActivity = param2;
        return fragment;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A tap on the search icon starts the circle search activity. Other ids fall through
            // to default and do nothing.
            case R.id.myring_soso:           //圈子搜索

                startActivity(new Intent(getActivity(),Myring_SoSo_Activty.class));

                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Releases only the binding currently held in unbinder. Calling unbind again on that same
        // binder throws.
        unbinder.unbind();   //切出界面时解绑
    }

    @Override
    public void onDestroy() {
        // The reference is cleared only when it is this fragment's own activity, so a newer
        // instance's activity is left in place.
        if (mainActivity == getActivity()) {
            mainActivity = null;
        }
        super.onDestroy();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=super.onCreateView(inflater, container, savedInstanceState);
        // Overwrites whatever binding was stored before, so only this one or a later one is
        // released in onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
