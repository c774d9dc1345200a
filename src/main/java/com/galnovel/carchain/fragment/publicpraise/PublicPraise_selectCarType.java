/*
 * Shows a tabbed screen for choosing among labelled car categories. initViews binds the views,
 * fills a list of tab titles and a list of pager fragments, reads a numeric series id from the
 * launching intent, and connects a ViewPager to a TabLayout through SlectTypeFragmentAdapter.
 * Selecting a tab turns its text into a number and saves it with SpUtils under the key "selctcar",
 * so the choice outlives this activity. The back image closes the screen through widgetClick, and
 * onResume and onPause report page sessions to Umeng analytics.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.fragment.publicpraise.adapter.SlectTypeFragmentAdapter;
import com.galnovel.carchain.fragment.publicpraise.fragment.SelctCarType_SmallCar_Fragment;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the BaseActivity methods below, with all of the real setup placed in initViews.
 */
public class PublicPraise_selectCarType extends BaseActivity {

    @BindView(R.id.publicpraise_selectcartype_break)
    ImageView publicpraiseSelectcartypeBreak;
    @BindView(R.id.publicpraise_selectcartype_tablayout)
    TabLayout publicpraiseSelectcartypeTablayout;
    @BindView(R.id.publicpraise_selectcartype_viewpager)
    ViewPager publicpraiseSelectcartypeViewpager;
    /**
     * Pager pages, built in initViews by passing the indices 0 to 30 to newInstance in ascending
     * order.
     */
    private List<Fragment> fragments;
    /**
     * Tab titles passed to the adapter, in the same order as carTypeLabels from its index 1
     * onward.
     */
    private List<String> carTypeNames;
    /**
     * Parsed in initViews from the intent's "series_id1" extra.
     */
    private int seriesId;
    /**
     * Index i of this array is the text whose selection stores i under "selctcar" in
     * onTabSelected. For example, index 2 is 小型车, and selecting that tab stores 2. Slot 0 holds
     * "unkonw", which matches the first branch of that chain.
     */
    String[] carTypeLabels = {"unkonw", "微型车", "小型车", "紧凑车型", "中型车", "中大型车", "豪华车", "MPV", "小型SUV", "紧凑型SUV", "中型SUV", "大型SUV",
            "全尺寸SUV", "跑车", "面包车", "皮卡", "客车", "大型MPV", "轻型客车", "中大型SUV", "中型MPV", "小型跑车", "中型跑车", "紧凑型MPV", "卡车", "重型卡车",
            "轻型卡车", "大型客车", "中型卡车", "大型跑车", "SUV"};

    /**
     * Layout used for this screen; it must contain the three bound ids, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.publicpraise_selectcartype;
    }

    /**
     * Binding comes first because every later step dereferences the bound views. The title list,
     * the fragment list and the adapter must all exist before the pager and the tabs are
     * connected.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        Intent intent = getIntent();

        // Titles follow the order of carTypeLabels without its first slot, so 微型车 at position 0
        // here corresponds to the stored value 1. A new category needs an entry here, a fragment,
        // a label in carTypeLabels and a branch in onTabSelected.
        carTypeNames = new ArrayList<>();
        carTypeNames.add("微型车");
        carTypeNames.add("小型车");
        carTypeNames.add("紧凑车型");
        carTypeNames.add("中型车");
        carTypeNames.add("中大型车");
        carTypeNames.add("豪华车");
        carTypeNames.add("MPV");
        carTypeNames.add("小型SUV");
        carTypeNames.add("紧凑型SUV");
        carTypeNames.add("中型SUV");
        carTypeNames.add("大型SUV");
        carTypeNames.add("全尺寸SUV");
        carTypeNames.add("跑车");
        carTypeNames.add("面包车");
        carTypeNames.add("皮卡");
        carTypeNames.add("客车");
        carTypeNames.add("大型MPV");
        carTypeNames.add("轻型客车");
        carTypeNames.add("中大型SUV");
        carTypeNames.add("中型MPV");
        carTypeNames.add("小型跑车");
        carTypeNames.add("中型跑车");
        carTypeNames.add("紧凑型MPV");
        carTypeNames.add("卡车");
        carTypeNames.add("重型卡车");
        carTypeNames.add("轻型卡车");
        carTypeNames.add("大型客车");
        carTypeNames.add("中型卡车");
        carTypeNames.add("大型跑车");
        carTypeNames.add("SUV");


        // Each page gets its own fragment instance, created with an index from 0 to 30.
        fragments = new ArrayList<>();
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(0));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(1));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(2));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(3));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(4));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(5));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(6));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(7));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(8));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(9));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(10));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(11));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(12));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(13));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(14));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(15));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(16));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(17));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(18));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(19));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(20));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(21));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(22));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(23));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(24));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(25));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(26));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(27));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(28));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(29));
        fragments.add(SelctCarType_SmallCar_Fragment.newInstance(30));

        // Integer.valueOf throws NumberFormatException when the extra is absent or is not a
        // decimal integer, so the caller must pass the series id as a numeric string under this
        // key.
        seriesId = Integer.valueOf(intent.getStringExtra("series_id1"));

        //点击事件
        publicpraiseSelectcartypeBreak.setOnClickListener(this);

        //TabLayout文字未选中颜色和选中颜色
        publicpraiseSelectcartypeTablayout.setTabTextColors(Color.BLACK, Color.RED);
        //TabLayout文字指示器颜色
        publicpraiseSelectcartypeTablayout.setSelectedTabIndicatorColor(Color.RED);

        //适配器
        SlectTypeFragmentAdapter adapter = new SlectTypeFragmentAdapter(getSupportFragmentManager(), fragments, carTypeNames);
        // The adapter is set before setupWithViewPager on the following lines, which creates the
        // tabs from the pager's adapter and takes their titles from it.
        publicpraiseSelectcartypeViewpager.setAdapter(adapter);
        //tablayout关联viewpager显示
        publicpraiseSelectcartypeTablayout.setupWithViewPager(publicpraiseSelectcartypeViewpager);

        //设置指示器
        TabLayoutHelper.setIndicator(publicpraiseSelectcartypeTablayout, 20, 20);

        // Saves the chosen category as a number whenever a tab becomes selected, matching on the
        // tab's displayed text; for example, selecting the tab titled 紧凑车型 stores 3. Text that
        // matches no branch writes nothing and leaves any earlier value under "selctcar" in place.
        publicpraiseSelectcartypeTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The stored number is the label's index in carTypeLabels, so this chain and that
                // array must keep the same order.
                if(tab.getText().equals("unkonw")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",0);
                }else if(tab.getText().equals("微型车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",1);
                }else if(tab.getText().equals("小型车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",2);
                }else if(tab.getText().equals("紧凑车型")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",3);
                }else if(tab.getText().equals("中型车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",4);
                }else if(tab.getText().equals("中大型车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",5);
                }else if(tab.getText().equals("豪华车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",6);
                }else if(tab.getText().equals("MPV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",7);
                }else if(tab.getText().equals("小型SUV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",8);
                }else if(tab.getText().equals("紧凑型SUV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",9);
                }else if(tab.getText().equals("中型SUV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",10);
                }else if(tab.getText().equals("大型SUV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",11);
                }else if(tab.getText().equals("全尺寸SUV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",12);
                }else if(tab.getText().equals("跑车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",13);
                }else if(tab.getText().equals("面包车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",14);
                }else if(tab.getText().equals("皮卡")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",15);
                }else if(tab.getText().equals("客车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",16);
                }else if(tab.getText().equals("大型MPV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",17);
                }else if(tab.getText().equals("轻型客车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",18);
                }else if(tab.getText().equals("中大型SUV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",19);
                }else if(tab.getText().equals("中型MPV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",20);
                }else if(tab.getText().equals("小型跑车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",21);
                }else if(tab.getText().equals("中型跑车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",22);
                }else if(tab.getText().equals("紧凑型MPV")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",23);
                }else if(tab.getText().equals("卡车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",24);
                }else if(tab.getText().equals("重型卡车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",25);
                }else if(tab.getText().equals("轻型卡车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",26);
                }else if(tab.getText().equals("大型客车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",27);
                }else if(tab.getText().equals("中型卡车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",28);
                }else if(tab.getText().equals("大型跑车")){
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",29);
                }else if(tab.getText().equals("SUV")){
                    // SUV is the last slot, index 30 in carTypeLabels, and 30 is the highest value
                    // this chain writes.
                    SpUtils.putInt(PublicPraise_selectCarType.this,"selctcar",30);
                }
            }

            // Leaving a tab keeps the stored value, and tapping the current tab again goes to
            // onTabReselected, which also does nothing, so only a change of tab rewrites the
            // value.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Nothing is loaded here; all setup happens in initViews.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Handles only the back image's id, which the listener set in initViews routes here, and
     * finishes this activity.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.publicpraise_selectcartype_break:
                finish();
                break;
        }
    }

    /**
     * Binds the annotated fields after the base onCreate has run; a second bind looks up the same
     * ids again and reassigns the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //umeng统计页面begin
    @Override
    public void onResume() {
        // Umeng pairs this call with the one in onPause to time how long the page stays visible,
        // so the two calls must stay paired for the session counts to balance.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    //umeng统计页面end

}
