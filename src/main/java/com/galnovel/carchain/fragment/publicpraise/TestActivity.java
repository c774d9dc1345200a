/*
 * An activity that inflates R.layout.testactivity through BaseActivity and binds five views with
 * ButterKnife. initViews gives the RecyclerView a horizontal LinearLayoutManager and creates a
 * TestAdapter. initData, initListeners and widgetClick have empty bodies.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;

public class TestActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.testactivity;
    }

    @Override
    protected void initViews() {
        // Binding must run before testRecyclerview is used, because the field is null until
        // ButterKnife fills it.
        ButterKnife.bind(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        testRecyclerview.setLayoutManager(layoutManager);

        TestAdapter testAdapter = new TestAdapter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {

    }

    /**
     * Each field is filled from the view with the given ID. Binding fails if the layout lacks any
     * of these IDs or holds a view of a different type.
     */
    @BindView(R.id.home_publicpraise_imageview1)
    ImageView homePublicpraiseImageview1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.RadarChart1)
    RelativeLayout RadarChart1;
    @BindView(R.id.test_recyclerview)
    RecyclerView testRecyclerview;


}
