/*
 * Fragment pager for two tabs. The titles array sets the page count and labels, and getItem maps
 * position 0 to Mine_Collect_ar_Fragment and position 1 to Mine_Collect_question_Fragment.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.mine.user1.collect2.Mine_Collect_ar_Fragment;
import com.galnovel.carchain.mine.user1.collect2.Mine_Collect_question_Fragment;

public class MyPagerAdapter_collect extends FragmentPagerAdapter {
    String[] titles;
    private Fragment currentFragment;
    public MyPagerAdapter_collect(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // For positions inside the array, the modulo returns the position unchanged: 1 % 2 = 1.
        return titles[position%titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment. Positions other than 0 and 1 return the fragment left
        // by an earlier call, or null if there was none.
        switch (position){
            case 0:
                currentFragment=new Mine_Collect_ar_Fragment();
                break;
            case 1:
                currentFragment=new Mine_Collect_question_Fragment();
                break;
        }

        return currentFragment;
    }
}
