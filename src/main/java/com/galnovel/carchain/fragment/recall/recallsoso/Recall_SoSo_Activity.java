/*
 * Shows a recall screen whose vertical list is driven by RecallSoSoAdapter, filled once in
 * initViews with a fixed one-item list. The back image closes the screen. The stored user id is
 * read again from preferences on every resume, not just once at start.
 */
package com.galnovel.carchain.fragment.recall.recallsoso;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.fragment.recall.recallsoso.adapter.RecallSoSoAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 汽车召回
 */

public class Recall_SoSo_Activity extends BaseActivity {
    @BindView(R.id.recall_soso_break)
    ImageView recallSosoBreak;
    @BindView(R.id.recall_soso_recyclerview)
    RecyclerView recallSosoRecyclerview;

    private int userId;
    private ApiRepository api;

    @Override
    protected int getLayoutId() {
        return R.layout.recall_soso_activity1;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        api = new ApiRepository();

        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        recallSosoRecyclerview.setLayoutManager(llm1);
        // The adapter gets a one-item list holding "1". It is filled here and handed to the
        // list view.
        RecallSoSoAdapter adapter = new RecallSoSoAdapter(this);
        List<String> list = new ArrayList<>();
        list.add("1");

        adapter.setNewData(list);
        // The data is set before the adapter is attached, so the first layout pass already sees
        // the single row.
        recallSosoRecyclerview.setAdapter(adapter);

    }

    @Override
    protected void initData() {
        recallSosoBreak.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back image is handled; other ids are ignored.
        switch (v.getId()) {
            case R.id.recall_soso_break:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading here rather than in onCreate refreshes the value each time the user comes back
        // to this screen.
        userId = SpUtils.getInt(this, "user_id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
