/*
 * Pager adapter that hands out a fixed list of fragments and their tab titles by position.
 */
package com.galnovel.carchain.fragment.publicpraise.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment的Adapter
 */
public class SlectTypeFragmentAdapter extends FragmentPagerAdapter{
    private final FragmentManager fragmentManager;
    private final List<Fragment> fragments;
    private final List<String> titles;
    public SlectTypeFragmentAdapter(FragmentManager supportFragmentManager, List<Fragment> list, List<String> titles) {
        super(supportFragmentManager);
        this.fragmentManager=supportFragmentManager;
        this.fragments=list;
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
    @Override
    public int getCount() {
        // The page count comes from titles, so fragments needs at least as many entries; otherwise
        // getItem throws IndexOutOfBoundsException for the extra positions.
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
