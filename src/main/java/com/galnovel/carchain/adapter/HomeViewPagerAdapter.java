/*
 * Thin subclass of BaseFragmentAdapter that only forwards the fragment list, with or without tab
 * titles, to the matching parent constructor.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.List;

public class HomeViewPagerAdapter extends BaseFragmentAdapter{

    public HomeViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm,fragments, titles);
    }

    public HomeViewPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm,fragments);
    }
}
