/*
 * Fragment pager for four fixed tabs. The titles array sets the page count and labels, while
 * getItem maps positions 0 to 3 to Fragment_Home_Recall, Fragment_Home_PublicPraise,
 * Fragment_Home_Recommend and Fragment_Home_Garage, in that order.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.fragment.garage.Fragment_Home_Garage;
import com.galnovel.carchain.fragment.publicpraise.Fragment_Home_PublicPraise;
import com.galnovel.carchain.fragment.recall.Fragment_Home_Recall;
import com.galnovel.carchain.fragment.recommend.Fragment_Home_Recommend;

public class MyPagerAdapter extends FragmentPagerAdapter{
    String[] titles;
    private Fragment currentFragment;
    public MyPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Modulo keeps the index inside the array. For any position below titles.length it is the
        // position itself, e.g. 2 % 4 = 2.
        return titles[position%titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // A fresh fragment is built on each call. A position outside 0 to 3 matches no case and
        // returns whatever an earlier call left in currentFragment, or null if there was none.
        switch (position){
            case 0:
                currentFragment=new Fragment_Home_Recall();
                break;
            case 1:
                currentFragment=new Fragment_Home_PublicPraise();
                break;
            case 2:
                currentFragment=new Fragment_Home_Recommend();
                break;
            case 3:
                currentFragment=new Fragment_Home_Garage();
                break;
        }

        return currentFragment;
    }
}
