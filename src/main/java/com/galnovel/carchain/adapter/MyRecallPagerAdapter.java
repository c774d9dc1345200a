/*
 * Fragment pager for two tabs. The titles array sets the page count and labels, and getItem builds
 * DomesticReCall_Fragment for position 0 and ForeignRecall_Fragment for position 1. It also holds
 * an optional FragmentFactory set through setFragmentFactory.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import com.galnovel.carchain.fragment.recall.norecall.DomesticReCall_Fragment;
import com.galnovel.carchain.fragment.recall.norecall.ForeignRecall_Fragment;

public class MyRecallPagerAdapter extends FragmentPagerAdapter{
    String[] titles;
    private Fragment currentFragment;
    private FragmentFactory fragmentFactory;

    /**
     * Overrides the View-container overload with an empty body; the ViewGroup overload is
     * inherited from FragmentPagerAdapter unchanged.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {

    }
    /**
     * Callback shape for producing a fragment per position; the adapter stores one through
     * setFragmentFactory.
     */
    public interface FragmentFactory {
        Fragment createFragment(int position);
    }
    public void setFragmentFactory(FragmentFactory fragmentFactory) {
        this.fragmentFactory = fragmentFactory;
    }

    public MyRecallPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position%titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // The fragments come from this switch. Positions other than 0 and 1 fall through and
        // return the previous currentFragment, or null if none was built.
        switch (position){
            case 0:
                currentFragment=new DomesticReCall_Fragment();
                break;
            case 1:
                currentFragment=new ForeignRecall_Fragment();
                break;
        }

        return currentFragment;
    }
}
