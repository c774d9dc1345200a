/*
 * Shows a paged feed in a RecyclerView with pull-to-refresh and load-more, 10 items per page. The
 * feed is requested through ApiRepository.loadDynamics with the stored user type id. Refresh and
 * load-more both post delayed runnables on one Handler, and each calls loadDynamics. loadDynamics
 * stores the latest Subscription and uses the loadingMore flag to either replace the adapter's
 * data or append to it. onDestroyView removes queued runnables before unbinding.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.DynamicsBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Mine_DynamicState1 extends BaseFragment {

    @BindView(R.id.fragment_minedynaicstate_recyclerview)
    RecyclerView fragmentMinedynaicstateRecyclerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;

    private Unbinder viewUnbinder;
    private MineDynamicStateAdapter1 dynamicAdapter;
    private ApiRepository apiClient;
    /**
     * Read once in initViews and reused by every request.
     */
    private int userTypeId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_dynaicstate;
    }

    @Override
    protected void initViews(View view) {
        viewUnbinder = ButterKnife.bind(this, view);
        apiClient = new ApiRepository();
        dynamics = new ArrayList<>();
        userTypeId = SpUtils.getInt(getActivity(), "usertype_id");
        loadDynamics(userTypeId, 1, 10);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentMinedynaicstateRecyclerview.setLayoutManager(manager);
        dynamicAdapter = new MineDynamicStateAdapter1(getActivity());
        fragmentMinedynaicstateRecyclerview.setAdapter(dynamicAdapter);
        dynamicAdapter.setEmptyView(R.layout.recycerviewnull, fragmentMinedynaicstateRecyclerview);
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears loadingMore and disables load-more so the reload replaces the data.
                // Removing queued runnables and unsubscribing the last request keeps a stale page
                // from landing after the reset.
                dynamicAdapter.setEnableLoadMore(false);
                loadingMore = false;
                handler.removeCallbacksAndMessages(null);
                if (dynamicsSubscription != null) {
                    dynamicsSubscription.unsubscribe();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the counter so the next load-more asks for page 2. Refreshing
                        // stops when the request is sent, not when the response arrives.
                        page = 1;
                        loadDynamics(userTypeId, 1, 10);
                        dynamicAdapter.setEnableLoadMore(false);
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        dynamicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Stays true until the next refresh, so every later response is appended.
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The field is incremented here because the page parameter of loadDynamics
                        // shadows it.
                        page++;
                        loadDynamics(userTypeId, page, 10);

                    }
                }, 1000);
            }
        }, fragmentMinedynaicstateRecyclerview);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    @Override
    protected void onVisible() {
        super.onVisible();
    }

    private boolean loadingMore;
    private int page = 1;
    private List<DynamicsBean.DataBean> dynamics;
    private Handler handler = new Handler();
    private Subscription dynamicsSubscription;

    public void loadDynamics(int userTyepId, int page, int pageSize) {
        // Only the newest request is kept in the field, and it is the one a refresh cancels.
        dynamicsSubscription = apiClient.loadDynamics(userTyepId, page, pageSize)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onDynamics((DynamicsBean) o);
                    }

                    public void onDynamics(DynamicsBean dynamicsBean) {
                        if (!loadingMore) {
                            // Passes the response's list straight to the adapter, replacing what
                            // it showed. No status code is checked on this path.
                            dynamicAdapter.setNewData(dynamicsBean.getData());
                        } else {
                            if (CollectionUtils.isEmpty(dynamicsBean.getData())) {
                                // An empty page ends paging without changing the data. The
                                // argument false keeps the end footer visible.
                                dynamicAdapter.loadMoreEnd(false);
                                return;
                            } else {
                                // addData appends instead of replacing
                                dynamicAdapter.addData(dynamicsBean.getData());
                                // Fewer than 10 items marks the last page. For example, 7 items
                                // ends paging, while exactly 10 allows another load-more.
                                if (dynamicsBean.getData().size() < 10) {
                                    dynamicAdapter.loadMoreEnd(false);
                                } else {
                                    dynamicAdapter.loadMoreComplete();
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadingMore) {
                            // Rolls back the increment. A failed page 4 sets the counter back to
                            // 3, so the retry requests page 4 again.
                            Fragment_Mine_DynamicState1.this.page--;
                            dynamicAdapter.loadMoreFail();
                        }
                        ErrorHandler.getInstance().call(throwable);
                    }
                });
    }

    Unbinder createViewUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        createViewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes queued delayed loads so none runs after the views are unbound.
        handler.removeCallbacksAndMessages(null);
        createViewUnbinder.unbind();
    }

}
