/*
 * Supplies the recall tabs to a view pager. There is one page per entry in the title array, and
 * each page is built from its position: a DomesticReCall_Fragment at 0 and a
 * ForeignRecall_Fragment at 1.
 */
package com.galnovel.carchain.fragment.recall.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.fragment.recall.norecall.DomesticReCall_Fragment;
import com.galnovel.carchain.fragment.recall.norecall.ForeignRecall_Fragment;

public class HomeRecallTablayoutAdapter extends FragmentPagerAdapter {
    String[] titles;
    private Fragment currentFragment;

    public HomeRecallTablayoutAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps any index inside the title array.
        return titles[position % titles.length];
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns the fragment built by the previous call, or null
        // if none has been built yet.
        switch (position) {
            case 0:// 国内召回
                currentFragment=new DomesticReCall_Fragment();
                break;
                case 1:// 国外召回
                currentFragment=new ForeignRecall_Fragment();
                break;
        }
        return currentFragment;
    }
}
