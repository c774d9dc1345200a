/*
 * Hosts Fragment_Home_PublicPraise in a container and provides a close image that finishes the
 * activity. The fragment transaction runs in initViews, right after ButterKnife.bind. The click
 * listener is attached in initData, which relies on publicpraiseBreak having already been bound,
 * and clicks are routed to widgetClick.
 */
package com.galnovel.carchain.mine.user1.circle4;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.fragment.publicpraise.Fragment_Home_PublicPraise;

public class Mine_Attentioncar_PublicPraise_Activity extends BaseActivity {
    @BindView(R.id.publicpraise_break)
    ImageView publicpraiseBreak;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_attenioncar_publicpraise_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Adds the fragment into R.id.fragment_container, so the layout must provide that
        // container. The fragment is added only when the container does not already hold one.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, new Fragment_Home_PublicPraise())
                    .commit();
        }
    }

    @Override
    protected void initData() {
        // If this ran before any ButterKnife.bind call, publicpraiseBreak would still be null
        // here.
        publicpraiseBreak.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            // The only id handled. Finishing the activity also closes the fragment it hosts.
            case R.id.publicpraise_break:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
