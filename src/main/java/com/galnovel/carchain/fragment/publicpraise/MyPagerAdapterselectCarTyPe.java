/*
 * Supplies the pages of a car-type selector. The title array passed in sets the page count and the
 * titles, and getItem builds a different fragment class for each of positions 0 to 3.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.fragment.publicpraise.fragment.SelctCarType_Compactcars_Fragment;
import com.galnovel.carchain.fragment.publicpraise.fragment.SelctCarType_SmallCar_Fragment;
import com.galnovel.carchain.fragment.publicpraise.fragment.SelctCarType_inbetweencar_Fragment;
import com.galnovel.carchain.fragment.publicpraise.fragment.SelctCarType_minicar_Fragment;

public class MyPagerAdapterselectCarTyPe extends FragmentPagerAdapter {
    /**
     * Replaced on each getItem call with position 0 to 3. For any other position the fragment
     * built last is returned, or null if none was built yet.
     */
    private Fragment currentFragment;
    String[] titles;

    public MyPagerAdapterselectCarTyPe(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count is the array length, so a fifth title or more reaches positions that
        // getItem has no case for; titles must be non-null.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        //取模运算，使 position 在标题数组范围内循环
        return titles[position % titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when it holds no fragment for the position, so each
        // page class is normally created once.
        switch (position){
            case 0:
                currentFragment = new SelctCarType_minicar_Fragment();
                break;
            case 1:
                currentFragment = new SelctCarType_SmallCar_Fragment();
                break;
            case 2:
                currentFragment = new SelctCarType_Compactcars_Fragment();
                break;
            case 3:
                currentFragment = new SelctCarType_inbetweencar_Fragment();
                break;
        }
        return currentFragment;
    }
}
