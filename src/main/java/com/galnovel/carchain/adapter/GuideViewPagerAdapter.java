/*
 * Pager adapter over a list of prebuilt views, where the page object handed to the ViewPager is
 * the view itself.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class GuideViewPagerAdapter extends PagerAdapter{
    private List<View> views;
    public GuideViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the other methods are never asked for a position.
        return views!=null?views.size():0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Comparing by identity works because instantiateItem returns the very view it attached.
        return view == object;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inserted at child index 0 of the container and then returned as the page
        // key.
        container.addView(views.get(position),0);
        return views.get(position);
    }
}
