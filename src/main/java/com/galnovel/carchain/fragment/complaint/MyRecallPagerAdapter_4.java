/*
 * Provides a two-page fragment pager whose tab titles come from the titles array. getCount follows
 * the length of the array, while getItem creates a Contents_QualityComplaint_Fragment for position
 * 0 and a Contents_ServiceComplaint_Fragment for position 1. The array is therefore expected to
 * hold two titles in that order.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyRecallPagerAdapter_4 extends FragmentPagerAdapter {

    String[] titles;

    //定义一个当前显示的fragment对象
    private Fragment currentFragment;

    public void setFragmentFactory(FragmentFactory fragmentFactory) {
        this.fragmentFactory = fragmentFactory;
    }

    private FragmentFactory fragmentFactory;

    public MyRecallPagerAdapter_4(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array: with two titles, position 3 reads
        // titles[1].
        return titles[position % titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position){
            case 0:
                currentFragment = new Contents_QualityComplaint_Fragment();
                break;
            case 1:
                currentFragment = new Contents_ServiceComplaint_Fragment();
                break;
            default:
                break;
        }
        return currentFragment;
    }
    public interface FragmentFactory {
        Fragment createFragment(int position);
    }
}
