/*
 * An empty screen: it only hands the mine_circle layout to BaseActivity, and each of its four
 * hooks does no work.
 */
package com.galnovel.carchain.mine.user.circle5;

import android.view.View;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;

public class Mine_Circle_Activity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.mine_circle;
    }
    @Override
    protected void initViews() {

    }
    @Override
    protected void initData() {

    }
    @Override
    protected void initListeners() {

    }
    @Override
    public void widgetClick(View v) {

    }

}
