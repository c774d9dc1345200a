/*
 * Fragment pager for three tabs. The titles array sets the page count and labels, and getItem maps
 * positions 0, 1 and 2 to Fragment_Mine_DynamicState, Fragment_Mine_Article and
 * Fragment_Mine_QuestionsAndAnswers.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.mine.user2.myprivateletter3.Fragment_Mine_Article;
import com.galnovel.carchain.mine.user2.myprivateletter3.Fragment_Mine_DynamicState;
import com.galnovel.carchain.mine.user2.myprivateletter3.Fragment_Mine_QuestionsAndAnswers;

public class MyprivateletterPagerAdapter extends FragmentPagerAdapter{
    String[] titles;
    private Fragment currentFragment;
    public MyprivateletterPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With three titles, position 2 gives 2 % 3 = 2, so the modulo changes nothing inside the
        // array's range.
        return titles[position%titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is created per call. Any position beyond 2 returns whatever
        // currentFragment already held, which is null on a first call.
        switch (position){
            case 0:
                currentFragment=new Fragment_Mine_DynamicState();
                break;
            case 1:
                currentFragment=new Fragment_Mine_Article();
                break;
            case 2:
                currentFragment=new Fragment_Mine_QuestionsAndAnswers();
                break;
        }
        return currentFragment;
    }
}
