/*
 * Supplies the search tabs to a ViewPager. The page count and titles come from the titles array.
 * getItem creates a new AllSoso_Fragment, UserSoso_Fragment or CircleSoso_Fragment for positions
 * 0, 1 and 2. FragmentPagerAdapter calls getItem only when it holds no fragment for that position.
 */
package com.galnovel.carchain.soso;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyPagerAdapter10 extends FragmentPagerAdapter {
    private Fragment currentFragment;
    String[] titles;

    public MyPagerAdapter10(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array; with three titles, position 4 would read
        // titles[1].
        return titles[position % titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                currentFragment = new AllSoso_Fragment();
                break;
            case 1:
                currentFragment = new UserSoso_Fragment();
                break;

            case 2:
                currentFragment = new CircleSoso_Fragment();

                break;
        }
        return currentFragment;
    }


}
