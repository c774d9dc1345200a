/*
 * Pager adapter with one detail page per car data entry. Each page is a Fragment_Cardatailsa built
 * from the entry at its position and titled by that entry's year type.
 */
package com.galnovel.carchain.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.galnovel.carchain.bean.CarNameDatails;
import com.galnovel.carchain.fragment.cardtailsa.Fragment_Cardatailsa;

import java.util.List;

public class CarDataPagerAdapter extends FragmentPagerAdapter {
    private Fragment currentFragment;
    private List<CarNameDatails.DataBean> dataList;

    public CarDataPagerAdapter(FragmentManager fm, List<CarNameDatails.DataBean> dataList) {
        super(fm);
        this.dataList = dataList;
    }

    @Override
    public Fragment getItem(int position) {
         // A new fragment is built on each call and overwrites currentFragment.
         // FragmentPagerAdapter calls getItem only when it holds no fragment for that position
         // yet.
         currentFragment = new Fragment_Cardatailsa(dataList.get(position));

        return currentFragment;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Concatenating with an empty string turns whatever getCar_YearType returns into text.
        return ""+dataList.get(position).getCar_YearType();
    }
}
