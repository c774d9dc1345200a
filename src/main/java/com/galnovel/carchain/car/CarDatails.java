package com.galnovel.carchain.car;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.adapter.CarDataPagerAdapter;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.CarNameDatails;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;

import java.util.List;

import rx.functions.Action1;

/**
 * Car details of one series (extras "carname" and "carid" from ModelLibararyActivity): one tab per
 * model year, each listing that year's models. The tab fragments read the series id through
 * getCarId() and the series name through getCarName().
 */
public class CarDatails extends BaseActivity {
    private ImageView backButton;
    private TextView titleText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private String carName;
    private int carId;

    @Override
    protected int getLayoutId() {
        return R.layout.car_datails_activity;
    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.car_datails_back);
        titleText = (TextView) findViewById(R.id.car_datails_title);
        tabLayout = (TabLayout) findViewById(R.id.car_datails_tablayout);
        viewPager = (ViewPager) findViewById(R.id.car_datails_viewpager);
        carName = getIntent().getStringExtra("carname");
        carId = Integer.parseInt(getIntent().getStringExtra("carid"));
        titleText.setText(carName);
    }

    @Override
    protected void initData() {
        new ApiRepository().loadCarNameDetails(carId).subscribe(new Action1<List<CarNameDatails.DataBean>>() {
            @Override
            public void call(List<CarNameDatails.DataBean> years) {
                viewPager.setAdapter(new CarDataPagerAdapter(getSupportFragmentManager(), years));
                tabLayout.setupWithViewPager(viewPager);
            }
        }, ErrorHandler.getInstance());
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.car_datails_back) {
            finish();
        }
    }

    /**
     * The series id the tab fragments load their models for.
     */
    public int getCarId() {
        return carId;
    }

    /**
     * The series name the tab fragments store with the picked model.
     */
    public String getCarName() {
        return carName;
    }
}
