/*
 * Shows the current user's followed car types in a vertical list. initViews creates the request
 * object, reads the user id from preferences and builds the adapter. Each onResume then starts a
 * new request and onPause cancels it, so the list reloads whenever the screen returns to the
 * foreground. The response callback fills the adapter, attaches it to the RecyclerView and hands
 * it an empty-state layout.
 */
package com.galnovel.carchain.mine.user1.circle4;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.AttentionCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.functions.Action1;

public class Mine_AttentionCarType_Activity extends BaseActivity {
    private ApiRepository carTypeRequest;
    private AttentionCartypeAdapter adapter;
    private int userId;
    /**
     * Handle of the latest request. It is replaced on each resume and unsubscribed on pause, so
     * only the newest request can still deliver data.
     */
    private Subscription carTypeSubscription;
    @BindView(R.id.mine_attentincartype_berak)
    ImageView mineAttentincartypeBerak;
    @BindView(R.id.attentioncarrecyclerview)
    RecyclerView attentioncarrecyclerview;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_attentioncartype;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        carTypeRequest = new ApiRepository();
        // Read once here. A later change to this preference is not seen by this instance.
        userId = SpUtils.getInt(this, "user_id");
        // Registers the activity itself as the listener for the close image. The click is handled
        // in widgetClick.
        mineAttentincartypeBerak.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        attentioncarrecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new AttentionCartypeAdapter(this);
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
            case R.id.mine_attentincartype_berak:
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
    protected void onResume() {
        super.onResume();
        // Passes 3 as the page argument. carTypeRequest and adapter must already exist from
        // initViews, or this call hits a null.
        loadCarTypes(userId, 3);
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that comes before any request was started. Unsubscribing
        // keeps a pending response from updating the list while the screen is paused.
        if (carTypeSubscription != null) {
            carTypeSubscription.unsubscribe();
        }
        MobclickAgent.onPause(this);
    }

    public void loadCarTypes(int userId, int page) {
        carTypeSubscription = carTypeRequest.loadFavoriteCars(userId, page).subscribe(new Action1<AttentionCarBean>() {
            @Override
            public void call(AttentionCarBean carTypes) {
                showCarTypes(carTypes);

            }

            // Sets the data before attaching the adapter, then passes recycerviewnull to
            // setEmptyView along with the RecyclerView. The same adapter instance is set again on
            // every response.
            public void showCarTypes(AttentionCarBean carTypes) {
                adapter.setNewData(carTypes.getData());
                attentioncarrecyclerview.setAdapter( adapter);
                adapter.setEmptyView(R.layout.recycerviewnull,attentioncarrecyclerview);
            }
        }, ErrorHandler.getInstance());
    }
}
