/*
 * Shows the users followed by the user whose id arrives in the "usertype_id" intent extra.
 * initViews binds the views, creates the repository and adapter, and sets up a vertical list with
 * an empty view. Each onResume requests page 1 with 20 entries. A response with status 200
 * replaces the adapter's data and attaches the adapter to the list. onPause cancels the pending
 * subscription, so every return to the foreground reloads the list. The request depends on
 * httpService and adapter having been created in initViews.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.SoSoAll_Activity;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.AttentionBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user.attention1.Mine_Myttention_Adapter;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 获取关注用户信息
 */

public class Mine_Attention_Activity1 extends BaseActivity {
    @BindView(R.id.mine_attention_addusers)
    ImageView mineAttentionAddusers;
    private ApiRepository httpService;
    @BindView(R.id.mine_attention_barak)
    ImageView mineAttentionBarak;
    @BindView(R.id.mine_attention_recyclerview)
    RecyclerView mineAttentionRecyclerview;

    private Mine_Myttention_Adapter adapter;

    /**
     * Holds the request in flight so that onPause can cancel it; each request overwrites it.
     */
    private Subscription attentionSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_attention;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        httpService = new ApiRepository();
        // The activity itself is the listener, and widgetClick below dispatches on these two view
        // ids.
        mineAttentionAddusers.setOnClickListener(this);
        mineAttentionBarak.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mineAttentionRecyclerview.setLayoutManager(manager);

        adapter = new Mine_Myttention_Adapter(this);
        // The empty layout appears while the adapter holds no data, for example before the first
        // successful response or after an empty one.
        adapter.setEmptyView(R.layout.recycerviewnull, mineAttentionRecyclerview);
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
            case R.id.mine_attention_barak:
                finish();
                break;
            case R.id.mine_attention_addusers:
                startActivity(new Intent(this, SoSoAll_Activity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * 请求关注列表
     */
    public void requestAttentions(int id, int page, int size) {
        // The adapter is attached to the RecyclerView only after a successful response. Any status
        // other than 200 leaves the list unchanged.
        attentionSubscription = httpService.loadAttention(id, page, size)
                .subscribe(new Action1<AttentionBean>() {
                    @Override
                    public void call(AttentionBean attentionBean) {
                        handleAttentions(attentionBean);
                    }

                    private void handleAttentions(AttentionBean bean) {
                        if (bean.getStatus() == 200) {
                            adapter.setNewData(bean.getData());
                            mineAttentionRecyclerview.setAdapter(adapter);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) {
                        // Every error is logged. A Fault's error code is then checked against 404,
                        // 500 and 501, but none of these cases changes the screen.
                        Log.e("TAG", "error message:" + throwable.getMessage());
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;
                            if (fault.getErrorCode() == 404) {

                            } else if (fault.getErrorCode() == 500) {

                            } else if (fault.getErrorCode() == 501) {

                            }
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cancels a response still in flight, so it cannot update the list after the activity has
        // paused. Clearing the field marks that nothing is pending.
        if (attentionSubscription != null) {
            attentionSubscription.unsubscribe();
            attentionSubscription = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id arrives as a String. A missing or non-numeric extra makes Integer.valueOf throw a
        // NumberFormatException, and a value of -1 skips the request.
        int user_id = Integer.valueOf(getIntent().getStringExtra("usertype_id"));
        if (user_id != -1) {
            requestAttentions(user_id, 1, 20);
        }
    }
}
