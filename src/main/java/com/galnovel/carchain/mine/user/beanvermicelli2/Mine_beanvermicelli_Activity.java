/*
 * Lists the logged-in user's fans in a RecyclerView, 20 per page, with pull-to-refresh and
 * load-more. loadFans subscribes to ApiRepository.loadFans and keeps the subscription in
 * fansSubscription. The loadingMore flag tells the result handler whether to replace the list
 * (first load or refresh) or to append a page, and pageIndex tracks the last page requested.
 * Refresh and load-more both wait one second on a shared Handler before requesting, and failures
 * go through failLoad, which stops the refresh spinner and rolls back a failed page.
 */
package com.galnovel.carchain.mine.user.beanvermicelli2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.SoSoAll_Activity;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.FansBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * ================================================
 * 粉丝
 * ================================================
 */
public class Mine_beanvermicelli_Activity extends BaseActivity {

    @BindView(R.id.mine_beanvermicelli_break)
    ImageView mineBeanvermicelliBreak;
    @BindView(R.id.mine_beanvermicelli_addusers)
    ImageView mineBeanvermicelliAddusers;
    @BindView(R.id.mine_beanvermicelli_recyclerview)
    RecyclerView mineBeanvermicelliRecyclerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;

    /**
     * Runs the one-second delayed refresh and load-more requests; onDestroy and each refresh clear
     * every runnable queued on it.
     */
    private Handler handler = new Handler();
    /**
     * The last page requested; load-more increments it before each request, and failLoad
     * decrements it when that request fails.
     */
    private int pageIndex = 1;
    /**
     * True from the first load-more request until the next refresh; while it is true, results are
     * appended instead of replacing the list.
     */
    private boolean loadingMore;
    /**
     * 粉丝列表网络请求
     **/
    private ApiRepository userApi;
    private Subscription fansSubscription;
    private int userId;
    /**
     * This same list instance is handed to the adapter through setNewData.
     */
    private List<FansBean.DataBean> fansList;
    //粉丝列表
    private Mine_AttentionBean_Adapter attentionAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_beanvermicelli;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);//绑定初始化
        mineBeanvermicelliBreak.setOnClickListener(this);//返回
        userApi = new ApiRepository();

        fansList = new ArrayList<>();
        //粉丝列表
        userId = SpUtils.getInt(this, "user_id");
        // Requests the first page of 20; loadingMore is false here, so the result replaces the
        // list.
        loadFans(userId, 1, 20);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        mineBeanvermicelliRecyclerview.setLayoutManager(manager);


        mineBeanvermicelliAddusers.setOnClickListener(this);//添加


        //粉丝列表
        attentionAdapter = new Mine_AttentionBean_Adapter(this);
        // The empty layout shows whenever the adapter has no rows, for example when the user has
        // no fans.
        attentionAdapter.setEmptyView(R.layout.recycerviewnull, mineBeanvermicelliRecyclerview);
        mineBeanvermicelliRecyclerview.setAdapter(attentionAdapter);


        //下拉刷新
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Drops any queued load-more runnable, so a page increment cannot run
                        // after the reset.
                        handler.removeCallbacksAndMessages(null);
                        if (fansSubscription != null) {
                            // Cancels a request still in flight, so its result cannot arrive after
                            // the reset.
                            fansSubscription.unsubscribe();
                        }
                        loadingMore = false;
                        pageIndex = 1;
                        loadFans(userId, 1, 20);
                    }
                }, 1000);

            }
        });
        attentionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    public void run() {
                        // Example: after page 1 this asks for page 2; if that fails, failLoad sets
                        // pageIndex back to 1, so the next attempt asks for page 2 again.
                        pageIndex++;
                        loadFans(userId, pageIndex, 20);
                    }
                }, 1000);
            }
        }, mineBeanvermicelliRecyclerview);



    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.mine_beanvermicelli_break:
                finish();
                break;
            case R.id.mine_beanvermicelli_addusers:
                // The add button opens SoSoAll_Activity.
                startActivity(new Intent(this, SoSoAll_Activity.class));
                break;
            default:
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);//绑定初始化
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Removes queued delayed runnables and cancels the fans request before the activity is
        // destroyed, so no delayed load or late result runs after it.
        handler.removeCallbacksAndMessages(null);
        if (fansSubscription != null) {
            fansSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void failLoad() {
        if (mineMyarticleSwiperefreshlayout.isRefreshing()) {
            mineMyarticleSwiperefreshlayout.setRefreshing(false);
        }
        // The shared ErrorHandler also reports other requests' errors (the rows' follow buttons);
        // only a fans request still running fails load more.
        if (loadingMore && !fansSubscription.isUnsubscribed()) {
            pageIndex--;
            attentionAdapter.loadMoreFail();
        }
    }

    //加载粉丝列表
    public void loadFans(int user_id, int pageIndex, int pageSize) {

        // The parameters shadow the fields: callers pass the page they want, and this method does
        // not change the pageIndex field.
        fansSubscription = userApi.loadFans(user_id, pageIndex, pageSize).subscribe(new Action1<FansBean>() {
            @Override
            public void call(FansBean fansBean) {
                handleResult(fansBean);
            }

            private void handleResult(FansBean fansBean) {
                if (fansBean.getStatus() == 200) {
                    if (!loadingMore) {//刷新的时候

                        fansList.clear();
                        fansList.addAll(fansBean.getData());
                        attentionAdapter.setNewData(fansList);
                    } else {
                        // An empty page ends load-more without touching the list.
                        if (CollectionUtils.isEmpty(fansBean.getData())) {
                            attentionAdapter.loadMoreEnd(false);
                            return;
                        }
                        fansList.addAll(fansBean.getData());
                        attentionAdapter.setNewData(fansList);
                        // A short page is treated as the last one. For example, 13 rows are
                        // appended and load-more ends, while 20 rows mark the page complete so
                        // another can be requested.
                        if (fansBean.getData().size() < 20) {
                            attentionAdapter.loadMoreEnd(false);
                        } else {
                            attentionAdapter.loadMoreComplete();
                        }
                    }
                    // Reached only on status 200. Another status is handled by the else branch.
                    if (mineMyarticleSwiperefreshlayout.isRefreshing()) {
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }

                } else {
                    // A non-200 status is handled the same way as a network error.
                    failLoad();
                }

            }
        }, ErrorHandler.getInstance().setListener(new ErrorHandler.ErrorListener() {
            @Override
            public void onError() {
                // Network errors stop the refresh indicator and fail a pending load more.
                failLoad();
            }
        }));


    }


}
