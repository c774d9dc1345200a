/*
 * Fragment pager for three tabs, mapping positions 0, 1 and 2 to Fragment_Mine_DynamicState1,
 * Fragment_Mine_Article1 and Fragment_Mine_QuestionsAndAnswers1. The titles array supplies both
 * the page count and the tab labels.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Fragment_Mine_Article1;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Fragment_Mine_DynamicState1;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Fragment_Mine_QuestionsAndAnswers1;

public class MyprivateletterPagerAdapter1 extends FragmentPagerAdapter{
    String[] titles;
    private Fragment currentFragment;
    public MyprivateletterPagerAdapter1(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions below titles.length map to the same index, e.g. 1 % 3 = 1.
        return titles[position%titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // Each call constructs a new fragment and stores it in currentFragment. A position outside
        // 0 to 2 returns that field's earlier value, which is null before any match.
        switch (position){
            case 0:
                currentFragment=new Fragment_Mine_DynamicState1();
                break;
            case 1:
                currentFragment=new Fragment_Mine_Article1();
                break;
            case 2:
                currentFragment=new Fragment_Mine_QuestionsAndAnswers1();
                break;
        }

        return currentFragment;
    }
}
