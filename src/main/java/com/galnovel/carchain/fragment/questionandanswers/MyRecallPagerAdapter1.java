/*
 * Supplies a two-page pager: Recommend_Fragment at position 0 and NewSet_Fragment at position 1.
 * Page titles come from the array given to the constructor, and the page count equals that array's
 * length. FragmentPagerAdapter calls getItem only when it has no fragment yet for a position. The
 * factory interface and its setter are kept alongside but do not feed getItem.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MyRecallPagerAdapter1 extends FragmentPagerAdapter {
    String[] titles;
    private PageFragmentFactory fragmentFactory;
    /**
     * Holds the fragment created by the most recent getItem call.
     */
    private Fragment currentFragment;
    public void setFragmentFactory(PageFragmentFactory fragmentFactory) {
        this.fragmentFactory = fragmentFactory;
    }
    public MyRecallPagerAdapter1(FragmentManager fm,String[]titles) {
        super(fm);
        this.titles=titles;
    }

    @Override public int getCount() {
        // The page count comes from titles alone, so the titles array decides how many positions
        // the pager asks for.
        return titles.length;
    }

    @Override public CharSequence getPageTitle(int position) {
        return titles[position % titles.length];
    }

    /**
     * Positions other than 0 and 1 fall through the switch. They return the fragment built by the
     * previous call, or null if none was built yet.
     */
    @Override public Fragment getItem(int position) {
        switch (position){
            case 0:
                currentFragment=new Recommend_Fragment();
                break;
            case 1:
                currentFragment=new NewSet_Fragment();
                break;
        }
        return currentFragment;
    }


    public interface PageFragmentFactory {
        Fragment createFragment(int position);
    }


}
