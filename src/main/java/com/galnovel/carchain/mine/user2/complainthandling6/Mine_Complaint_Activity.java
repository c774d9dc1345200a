/*
 * Shows the complaint layout with a single back image that closes the screen when tapped, and
 * reports each resume and pause to the Umeng analytics agent. The layout comes from getLayoutId,
 * ButterKnife binds the image, and the activity registers itself as the image's click listener.
 */
package com.galnovel.carchain.mine.user2.complainthandling6;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.umeng.analytics.MobclickAgent;

public class Mine_Complaint_Activity extends BaseActivity {
    @BindView(R.id.mine_complaint_berak)
    ImageView mineComplaintBerak;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_complaint;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Passing the activity itself means BaseActivity must implement View.OnClickListener;
        // widgetClick matches this image's id and finishes the screen.
        mineComplaintBerak.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_complaint_berak:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
