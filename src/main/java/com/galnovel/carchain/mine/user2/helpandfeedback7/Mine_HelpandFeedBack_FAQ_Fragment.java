/*
 * Fragment for the first help tab, the FAQ page. It supplies only its layout, and its view and
 * data setup hooks do nothing.
 */
package com.galnovel.carchain.mine.user2.helpandfeedback7;

import android.os.Bundle;
import android.view.View;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;

public class Mine_HelpandFeedBack_FAQ_Fragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.mine_helpandfeedaback_faq_fragment;
    }

    @Override
    protected void initViews(View view) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }
}
