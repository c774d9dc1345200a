/*
 * Shows the agreement layout and finishes when the back image is clicked; initData has nothing to
 * load.
 */
package com.galnovel.carchain;

import android.view.View;
import android.widget.ImageView;

import com.galnovel.carchain.base.BaseActivity;

/**
 * 用户协议: a title bar with back, and the agreement text.
 */
public class User_Xieyi extends BaseActivity {
    private ImageView backButton;

    @Override
    protected int getLayoutId() {
        return R.layout.user_xieyi_activity;
    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.user_xieyi_back);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        backButton.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        // The back image is the only view given this activity as click listener, so any other id
        // does nothing.
        if (v.getId() == R.id.user_xieyi_back) {
            finish();
        }
    }
}
