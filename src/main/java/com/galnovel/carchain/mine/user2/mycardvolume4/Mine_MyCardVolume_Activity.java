/*
 * Shows the signed-in user's coupons in a vertical list, or a no-data image when there are none.
 * initViews sets up the views and reads the stored user id from preferences. initListeners then
 * requests the coupon list for that id on an IO thread and handles the result on the main thread,
 * switching between the list and the placeholder through setListVisible. The request's
 * Subscription is kept in a field so onDestroy can cancel it if it is still running, and the back
 * image closes the screen.
 */
package com.galnovel.carchain.mine.user2.mycardvolume4;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.CouponBean;
import com.galnovel.carchain.mine.adapter.MyCardVolumeAdapter;
import com.galnovel.carchain.mvp.retrofit.ApiClient;
import com.galnovel.carchain.mvp.retrofit.callback.ResultSubscriber;
import com.galnovel.carchain.utils.ParamsBuilder;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * 我的卡券
 */
public class Mine_MyCardVolume_Activity extends BaseActivity {

    @BindView(R.id.mine_mycardvolume_berak)
    ImageView mineMycardvolumeBerak;
    private Context context;
    /**
     * Stays -1 until initViews reads the stored id. initListeners sends whatever value this holds,
     * so initViews has to run before it.
     */
    private int userId = -1;
    @BindView(R.id.iv_no_data)
    ImageView noData;
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    private MyCardVolumeAdapter adapter;
    /**
     * Held so onDestroy can unsubscribe; otherwise a late response would still reach onSuccess and
     * update this activity's views.
     */
    private Subscription couponSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_mycardvolume;
    }

    @Override
    protected void initViews() {
        this.context = this;
        ButterKnife.bind(this);
        mineMycardvolumeBerak.setOnClickListener(this);
        userId = SpUtils.getInt(context,"user_id");

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvContent.setLayoutManager(manager);
        adapter = new MyCardVolumeAdapter(this);
        rlvContent.setAdapter(adapter);

        // The placeholder shows and the list stays hidden until the request result decides
        // otherwise.
        setListVisible(false);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        couponSubscription = ApiClient.getInstance().getApi().getCouponList(userId, new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<CouponBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<CouponBean>> couponBeanBaseEntity) throws Exception {
                        // Null and empty data both count as no coupons. For example, an empty list
                        // passes false, which shows the no-data image and hides the list.
                        setListVisible(couponBeanBaseEntity.getData() != null && !couponBeanBaseEntity.getData().isEmpty());
                        // The adapter is given the data even when it is null or empty, after
                        // visibility has been chosen.
                        adapter.setNewData(couponBeanBaseEntity.getData());
                    }

                    @Override
                    protected void handleError(Throwable error, boolean isConnect) throws Exception {
                        // When isConnect is true a generic check-network toast is shown. Any other
                        // failure shows the throwable's own message.
                        if (isConnect) { //连接失败
                            Toast.makeText(context, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "错误信息：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Keeps exactly one of the placeholder and the list visible: true shows the list and hides the
     * image, false does the reverse.
     */
    private void setListVisible(boolean isRlvVisible) {
        noData.setVisibility(isRlvVisible ? View.GONE : View.VISIBLE);
        rlvContent.setVisibility(isRlvVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            // The back image is the only id handled, and it closes the screen.
            case R.id.mine_mycardvolume_berak:
                finish();
                break;
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause below so Umeng can track this screen's session.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Cancels only a request still in flight, and does so before the base class tears the
        // activity down.
        if (couponSubscription != null && !couponSubscription.isUnsubscribed()) {
            couponSubscription.unsubscribe();
        }
        super.onDestroy();
    }

}
