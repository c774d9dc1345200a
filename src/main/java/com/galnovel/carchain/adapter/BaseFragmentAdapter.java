/*
 * Base pager adapter that serves a caller-supplied list of fragments by position, with optional
 * tab titles matched by index. Subclasses only add constructors.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.utils.prefs.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter{
    /**
     * The constructor argument replaces this initial list, so the caller's list is the one read,
     * and its size sets the page count.
     */
    List<Fragment> fragments=new ArrayList<>();
    private List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm,List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public BaseFragmentAdapter(FragmentManager fm,List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When CollectionUtils reports the titles empty, every tab title is an empty string.
        // Otherwise titles must be at least as long as the fragment list, or get throws.
        return !CollectionUtils.isEmpty(titles)?titles.get(position):"";
    }

    @Override
    public Fragment getItem(int position) {

        return fragments.get(position);
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

}
