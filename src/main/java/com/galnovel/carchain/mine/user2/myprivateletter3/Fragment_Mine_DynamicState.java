/*
 * Lists the signed-in user's DynamicsBean entries with pull-to-refresh and paged load-more, at ten
 * items per page. initViews sends the first request, then builds the RecyclerView, the adapter and
 * both listeners. Refresh and load-more each post a delayed task on the Handler that calls
 * loadDynamics. loadingMore tells the response handler whether to replace the adapter's data or
 * append to it, and page tracks the last page asked for. Unlike the article list, rows live only
 * inside the adapter, and there is no status check or item click.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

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

/**
 * describe:我的动态
 */

public class Fragment_Mine_DynamicState extends BaseFragment {


    @BindView(R.id.fragment_minedynaicstate_recyclerview)
    RecyclerView fragmentMinedynaicstateRecyclerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;

    private ApiRepository dynamicApi;
    private MineDynamicStateAdapter dynamicAdapter;


    private List<DynamicsBean.DataBean> dynamics;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_dynaicstate;
    }

    @Override
    protected void initViews(View view) {
        viewUnbinder = ButterKnife.bind(this, view);
        dynamicApi = new ApiRepository();
        dynamics = new ArrayList<>();
        //获取本地缓存，用户id
        userId = SpUtils.getInt(getActivity(), "user_id");
        // The request goes out before dynamicAdapter is assigned, so its response must arrive
        // after initViews returns. The page size of 10 matches the size check in onDynamicsLoaded.
        loadDynamics(userId, 1, 10);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        fragmentMinedynaicstateRecyclerview.setLayoutManager(manager);
        dynamicAdapter = new MineDynamicStateAdapter(getActivity());
        fragmentMinedynaicstateRecyclerview.setAdapter(dynamicAdapter);
        dynamicAdapter.setEmptyView(R.layout.recycerviewnull, fragmentMinedynaicstateRecyclerview);
        //刷新
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off so that no append starts during the one-second wait.
                dynamicAdapter.setEnableLoadMore(false);
                // Clearing loadingMore makes the next response replace the rows instead of
                // appending.
                loadingMore = false;
                // Pending delayed tasks and the request in flight are dropped first, so a waiting
                // or running load-more cannot land after the refresh and append to the fresh list.
                handler.removeCallbacksAndMessages(null);
                if (dynamicsSubscription != null) {
                    dynamicsSubscription.unsubscribe();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Always asks for page 1, matching the reset of page just above.
                        loadDynamics(userId, 1, 10);
                        dynamicAdapter.setEnableLoadMore(false);
                        // The spinner stops once the request is sent, not when it completes.
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        //滑动加载更多
        dynamicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the delay so that this request's response is appended instead of
                // replacing the rows.
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page rises only when the task runs, and the error handler lowers it on
                        // failure, so a retry asks for the same page again.
                        page++;
                        loadDynamics(userId, page, 10);
                    }
                }, 1000);
            }
        }, fragmentMinedynaicstateRecyclerview);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    private Handler handler = new Handler();
    /**
     * Holds only the latest request, which a refresh cancels before reloading.
     */
    private Subscription dynamicsSubscription;
    Unbinder createViewUnbinder;
    private Unbinder viewUnbinder;
    private int userId;
    /**
     * Holds the last page requested, starting at 1 for the first load.
     */
    private int page = 1;
    /**
     * True while the outstanding response belongs to a load-more, and false for the first load and
     * for refresh.
     */
    private boolean loadingMore;

    @Override
    protected void onVisible() {
        super.onVisible();

    }

    public void loadDynamics(final int user_id, final int page, final int pagesize) {
        dynamicsSubscription = dynamicApi.loadDynamics(user_id, page, pagesize).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                onDynamicsLoaded((DynamicsBean) o);
            }

            public void onDynamicsLoaded(final DynamicsBean bean) {
                if (!loadingMore) {
                    // The first load and a refresh replace the adapter's rows with this page.
                    dynamicAdapter.setNewData(bean.getData());
                } else {
                    // An empty page ends paging, and loadMoreEnd(false) stops further load-more
                    // requests.
                    if (CollectionUtils.isEmpty(bean.getData())) {
                        dynamicAdapter.loadMoreEnd(false);
                    } else {
                        // addData appends to the adapter's own rows. For example, 10 rows after
                        // page 1 become 20 after page 2.
                        dynamicAdapter.addData(bean.getData());
                        // A page shorter than 10 is treated as the last. Exactly 10 keeps
                        // load-more enabled for the next page.
                        if (bean.getData().size() < 10) {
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
                // Only a failed load-more rolls page back and marks the footer as failed. Other
                // failures go only to ErrorHandler.
                if (loadingMore) {
                    // The final parameter page shadows the field, so the field is reached through
                    // the qualified this.
                    Fragment_Mine_DynamicState.this.page--;
                    dynamicAdapter.loadMoreFail();
                }
                ErrorHandler.getInstance().call(throwable);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createView = super.onCreateView(inflater, container, savedInstanceState);
        createViewUnbinder = ButterKnife.bind(this, createView);
        return createView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping queued tasks keeps a delayed refresh or load-more from running after the views
        // are gone.
        handler.removeCallbacksAndMessages(null);
        createViewUnbinder.unbind();
    }
}
