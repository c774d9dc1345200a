/*
 * Shows a user's fans in a vertical list and lets the user go back or open SoSoAll_Activity to add
 * users. initViews sets up the layout manager, the adapter and its empty view once; each onResume
 * reads "usertype_id" from the launching intent and requests the first page of 20 fans, and
 * onPause cancels that request. A response with status 200 replaces the adapter's data and
 * attaches the adapter to the list, while failures are only logged.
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
import com.galnovel.carchain.bean.FansBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user.beanvermicelli2.Mine_AttentionBean_Adapter;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.functions.Action1;

public class Mine_beanvermicelli_Activity1 extends BaseActivity {
    @BindView(R.id.mine_beanvermicelli_break)
    ImageView mineBeanvermicelliBreak;
    @BindView(R.id.mine_beanvermicelli_addusers)
    ImageView mineBeanvermicelliAddusers;
    @BindView(R.id.mine_beanvermicelli_recyclerview)
    RecyclerView mineBeanvermicelliRecyclerview;
    /**
     * Created once in initViews, but handed to the list only after a successful response, so until
     * then the list has no adapter.
     */
    private Mine_AttentionBean_Adapter adapter;
    private ApiRepository fansApi;
    /**
     * Set by loadFans and cancelled and cleared in onPause, so a request left pending at pause
     * never delivers into this screen.
     */
    private Subscription fansSubscription;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_beanvermicelli;
    }

    @Override
    protected void initViews() {
        //绑定视图
        ButterKnife.bind(this);
        //绑定点击事件
        mineBeanvermicelliBreak.setOnClickListener(this);

//        获取粉丝数据
        fansApi = new ApiRepository();
        //定义recyclerview的布局和方向
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
//        给RC设置管理器
        mineBeanvermicelliRecyclerview.setLayoutManager(manager);
        //绑定点击事件
        mineBeanvermicelliAddusers.setOnClickListener(this);
        //加载适配
        adapter = new Mine_AttentionBean_Adapter(this);
        //加载空布局
        adapter.setEmptyView(R.layout.recycerviewnull, mineBeanvermicelliRecyclerview);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back and add-user ids are handled; any other clicked id does nothing.
        switch (v.getId()) {
            case R.id.mine_beanvermicelli_break:
//                销毁
                finish();
                break;
            case R.id.mine_beanvermicelli_addusers:
//                添加用户
                Intent intent = new Intent(this, SoSoAll_Activity.class);
                startActivity(intent);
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
        // Integer.valueOf throws NumberFormatException when the extra is missing or not a decimal
        // number, so the launching intent must carry it as text, e.g. "12" gives 12.
        int userType=Integer.valueOf(getIntent().getStringExtra("usertype_id"));
        // Requests page 1 with 20 items on every resume, so returning to this screen replaces the
        // list instead of adding to it.
        loadFans(userType, 1, 20);
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause with no request made, and clearing the field makes a later
        // pause skip the cancel.
        if (fansSubscription != null) {
            fansSubscription.unsubscribe();
            fansSubscription = null;
        }
        MobclickAgent.onPause(this);
    }
    /**
     * Both callbacks below touch the adapter or the list, so results must arrive on the UI thread.
     */
    public void loadFans(int userId, int page, int contentCount) {
        fansSubscription = fansApi.loadFans(userId, page, contentCount)
                .subscribe(new Action1<FansBean>() {
                    @Override
                    public void call(FansBean fansBean) {
                        onFansLoaded(fansBean);
                    }

                    public void onFansLoaded(FansBean fansBean) {
                        // Responses with any other status are dropped without a message, leaving
                        // the list as it was.
                        if (fansBean.getStatus() == 200) {
                            Log.i("fansBean", fansBean.getData().toString());
                            adapter.setNewData(fansBean.getData());
                            // Attaching here, after the data is set, is the first time the list
                            // gets an adapter; later successes attach the same adapter again.
                            mineBeanvermicelliRecyclerview.setAdapter(adapter);

                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFansError(throwable);
                    }

                    // Every error is logged; Fault codes 404, 500, 501 and all others fall into
                    // branches that take no further action.
                    public void onFansError(Throwable error) {
                        Log.e("TAG", "error message:" + error.getMessage());

                        if (error instanceof Fault) {
                            Fault fault = ((Fault) error);
                            if (fault.getErrorCode() == 404) {
                            } else if (fault.getErrorCode() == 500) {
                            } else if (fault.getErrorCode() == 501) {
                            } else {

                            }
                        }

                    }
                });
    }
}
