/*
 * Builds one CENTER_CROP ImageView per entry of GUIDE_IMAGES and hands the list to
 * GuideViewPagerAdapter. A page-change listener shows the start button only on the last page.
 */
package com.galnovel.carchain;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.galnovel.carchain.adapter.GuideViewPagerAdapter;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.utils.prefs.PrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Guide shown on the first start: pages through the guide images; the button on the last page
 * stores "first_open" false, so later starts go straight to MainActivity, and opens MainActivity.
 */
public class WelcomeGuideActivity extends BaseActivity {
    /**
     * The last index, GUIDE_IMAGES.length - 1, decides where the start button appears, so adding
     * an image moves the button along.
     */
    private static final int[] GUIDE_IMAGES = {R.mipmap.guide_1, R.mipmap.guide_2, R.mipmap.guide_3};
    private ViewPager viewPager;
    private Button startButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome_guide;
    }

    @Override
    protected void initViews() {
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        startButton = (Button) findViewById(R.id.guide_start);
        List<View> views = new ArrayList<View>();
        for (int image : GUIDE_IMAGES) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setImageResource(image);
            views.add(imageView);
        }
        viewPager.setAdapter(new GuideViewPagerAdapter(views));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        startButton.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three images, position 2 gives VISIBLE and 0 or 1 give GONE. The first page
                // shown gets no callback, so the button's starting state comes from the layout.
                startButton.setVisibility(position == GUIDE_IMAGES.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        if (v.getId() == R.id.guide_start) {
            // The flag is written before MainActivity starts.
            PrefUtils.putBoolean(this, "first_open", false);
            startActivity(new Intent(this, MainActivity.class));
            // Finishing removes the guide from the back stack, so back from MainActivity does not
            // return to it.
            finish();
        }
    }
}
