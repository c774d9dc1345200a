/*
 * Supplies the pages of the recall tab pager and their titles from the array given at
 * construction. Position 0 builds the fragment listing unfinished recalls and position 1 the one
 * listing finished recalls. The page count follows the title array's length, while getItem has
 * cases only for positions 0 and 1.
 */
package com.galnovel.carchain.mine.user2.myrecall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.mine.user2.myrecall.fragment.Mine_MyRecall_No_Fragment;
import com.galnovel.carchain.mine.user2.myrecall.fragment.Mine_MyRecall_Yes_Fragment;

public class MineMyRecallTabAdadpter extends FragmentPagerAdapter {
    private Fragment currentFragment;

    private FragmentProvider fragmentProvider;
    String[] titles;
    public void setFragmentProvider(FragmentProvider fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }
    public MineMyRecallTabAdadpter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }
    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array for any non-negative position; with two
        // titles, position 3 maps to 1.
        return titles[position % titles.length];

    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment instance is built on each call. FragmentPagerAdapter calls getItem only
        // when the fragment manager holds no fragment for that position yet.
        switch (position){
            case 0:
                currentFragment =new Mine_MyRecall_No_Fragment();
                break;
            case 1:
                currentFragment = new Mine_MyRecall_Yes_Fragment();
                break;
        }
        return currentFragment;
    }

    public interface FragmentProvider {
        Fragment getFragment(int position);
    }
}
