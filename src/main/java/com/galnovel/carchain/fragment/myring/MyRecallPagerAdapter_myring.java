/*
 * Pager adapter for the circle screen. Its page count and titles come from the title array it is
 * given, and getItem builds a new page fragment for each of the first two positions.
 */
package com.galnovel.carchain.fragment.myring;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyRecallPagerAdapter_myring  extends FragmentPagerAdapter {

    String[] tabTitles;

    /**
     * A provider can be stored through setProvider, but getItem below never consults it.
     */
    public interface FragmentProvider {
        public Fragment getFragment(int position);
    }

    private FragmentProvider provider;

    public void setProvider(FragmentProvider provider) {
        this.provider = provider;
    }

    public MyRecallPagerAdapter_myring(FragmentManager fm, String[] tabTitles) {
        super(fm);
        this.tabTitles = tabTitles;
    }

    @Override
    public int getCount() {
        return tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array. With two titles, position 3 would map to
        // title 1.
        return tabTitles[position % tabTitles.length];
    }

    /**
     * Holds the last fragment built. A position other than 0 or 1 returns this previous fragment,
     * or null if none was built yet.
     */
    private Fragment currentFragment;

    @Override
    public Fragment getItem(int position) {
        // Position 0 is the user's circles page and position 1 the full circle list, matching the
        // order of the two tab titles.
        switch (position) {
            case 0:
                currentFragment = new MyRing_mycircle_Fragment();
                break;
            case 1:
                currentFragment = new MyRing_Recommendedcircle_Fragment ();
                break;

        }
        return currentFragment;

    }
}
