/*
 * Supplies the home_recall_announcement_fragment layout to BaseFragment and leaves its view and
 * data setup hooks empty.
 */
package com.galnovel.carchain.fragment.recall.fragment;

import android.os.Bundle;
import android.view.View;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;

public class Home_Recall_Announcement_Fragment extends BaseFragment {


    @Override
    protected int getLayoutId() {
        return R.layout.home_recall_announcement_fragment;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
