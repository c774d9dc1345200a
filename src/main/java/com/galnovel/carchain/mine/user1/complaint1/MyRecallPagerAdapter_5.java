/*
 * A FragmentPagerAdapter that takes its page count and titles from the given array and creates
 * each page by position in getItem.
 */
package com.galnovel.carchain.mine.user1.complaint1;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyRecallPagerAdapter_5 extends FragmentPagerAdapter {
    String[] titles;
    private PageFragmentProvider fragmentProvider;
    private Fragment currentFragment;

    public void setFragmentProvider(PageFragmentProvider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    public MyRecallPagerAdapter_5(FragmentManager fm,String[] title) {
        super(fm);
        this.titles = title;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Takes the position modulo the array length. With two titles, position 1 gives titles[1];
        // the modulo only changes positions at or beyond the length.
        return titles[position % titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager has no fragment cached for
        // the position. Each call builds a new instance and records it in currentFragment.
        switch (position){
            case 0:
                currentFragment=new ComplaintHandLing_No_Fragment();
                break;
            case 1:
                currentFragment=new ComplaintHandLing_Yes_Fragment();
                break;
        }
        return currentFragment;
    }
    public interface PageFragmentProvider {
        Fragment createFragment(int position);
    }
}
