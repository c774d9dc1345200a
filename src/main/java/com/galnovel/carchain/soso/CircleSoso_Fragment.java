/*
 * Shows car search results in a paged RecyclerView with pull-to-refresh. A SearchEvent of type 2,
 * a pull-down refresh or the adapter's load-more trigger read the keyword stored under "allsoso"
 * in SpUtils. First-page searches go through loadSearch; later pages go through loadSearchPage,
 * keyed by the id of the last item. Refresh and load-more run after a two-second Handler delay.
 * Each request copies loadingMore when it is issued to decide whether to append to dataList or
 * replace its contents. The fragment is registered on EventBus from onStart until onDestroy, which
 * also drops pending posts and requests.
 */
package com.galnovel.carchain.soso;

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
import com.galnovel.carchain.bean.Search11Bean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.soso.adapter.CirclesosoAdapter;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class CircleSoso_Fragment extends BaseFragment {


    @BindView(R.id.circlesoso_recyclerview)
    RecyclerView circlesosoRecyclerview;
    private Unbinder unbinder;
    private int userId;
    private ApiRepository api;
    /**
     * Created in initViews and handed to the adapter. The result handlers clear and refill this
     * same list instead of assigning a new one.
     */
    private List<Search11Bean.DataBean> dataList;
    private CirclesosoAdapter adapter;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Reset to 1 on refresh and incremented on each load-more run. loadSearchPage receives the
     * last item's id, not this value.
     */
    int page;
    /**
     * Set before every request by refresh, load-more and type-2 events. Each request copies it as
     * it is issued, so a later change does not affect a response already in flight.
     */
    boolean loadingMore;

    /**
     * Tied to the thread that constructs the fragment. The delayed refresh, load-more and adapter
     * reset posts are removed in onDestroy.
     */
    Handler handler = new Handler();
    /**
     * The search requests, unsubscribed in onDestroy.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.circlesoso_fragment;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        dataList = new ArrayList<>();
        userId = SpUtils.getInt(getActivity(), "user_id");
        api = new ApiRepository();
        adapter = new CirclesosoAdapter(getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        circlesosoRecyclerview.setLayoutManager(manager);
        adapter.setNewData(dataList);
        circlesosoRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycerviewnull, circlesosoRecyclerview);

        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // loadSearch returns before its response arrives, so the spinner shown
                        // here is switched off again a few lines below; the success handler also
                        // turns it off.
                        swipeLayout.setRefreshing(true);
                        page = 1;
                        loadingMore = false;
                        long timestamp = new Date().getTime();
                        String keywords = SpUtils.getString(getActivity(), "allsoso");
                        loadSearch(keywords);
                        swipeLayout.setRefreshing(false);
                    }
                }, 2000);


            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    // Holds the id of the last loaded item, which is passed to loadSearchPage as
                    // its page argument.
                    private int lastId;

                    @Override
                    public void run() {
                        page++;
                        loadingMore = true;
                        try {
                            // With dataList empty this is get(-1), which throws
                            // IndexOutOfBoundsException and is caught below.
                            lastId = dataList.get(dataList.size() - 1).getId();
                            LogUtils.log("cartypecar", "" + lastId);
                            String keywords = SpUtils.getString(getActivity(), "allsoso");
                            loadSearchPage(keywords, lastId);
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            // If the last item cannot be read, this load-more attempt ends with
                            // loadMoreComplete, not loadMoreFail.
                            adapter.loadMoreComplete();
                        }

                    }
                }, 2000);

            }
        }, circlesosoRecyclerview);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }


    @Subscribe
    public void onEventMainThread(SearchEvent event) {
        String keyword = event.getKeyWord();
        int type = event.getType();
        // The search uses the keyword stored under "allsoso", not the one carried by the event.
        String keywords = SpUtils.getString(getActivity(), "allsoso");

        if (type == 2) {
            loadingMore = false;
            long timestamp = new Date().getTime();
            loadSearch(keywords);
            // One second later the adapter is reset to dataList and reattached. If the response
            // has not arrived by then, the previous list is shown until handleResult refills it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    LogUtils.log("ciclersoso", dataList.toString());
                    adapter.setNewData(dataList);
                    circlesosoRecyclerview.setAdapter(adapter);
                }
            }, 1000);

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws on a second register of the same object, so the check keeps a repeated
        // onStart from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
        unbinder.unbind();
        // Drops pending delayed refresh, load-more and adapter reset runnables and pending search
        // requests so they never run after the views are unbound.
        handler.removeCallbacksAndMessages(null);
        subscriptions.unsubscribe();
    }

    /**
     * Requests results after the given item id through searchCars. Unlike loadSearch, an error
     * also fails a pending load-more before reaching ErrorHandler, so the load-more footer does
     * not stay stuck.
     */
    public void loadSearchPage(String keywords, int page) {
        final boolean loadMore = loadingMore;
        subscriptions.add(api.searchCars(keywords, page).subscribe(new Action1<Search11Bean>() {
            @Override
            public void call(Search11Bean baseInfo1) {
                handleResult(baseInfo1);
            }

            public void handleResult(Search11Bean baseInfo) {
                // loadingMore, as it was when the request was issued, chooses between appending and
                // replacing, as in loadSearch.
                if (loadMore) {
                    adapter.addData(baseInfo.getData());
                    // 15 is the page size. Fewer than 15 items leads to adapter.loadMoreEnd(), and 15 or
                    // more leads to adapter.loadMoreComplete().
                    if (baseInfo.getData().size() < 15) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    // The same list object is cleared and refilled rather than replaced, so the
                    // list passed to adapter.setNewData stays current.
                    dataList.clear();
                    swipeLayout.setRefreshing(false);
                    dataList.addAll(baseInfo.getData());
                    adapter.setNewData(dataList);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (loadMore) {
                    adapter.loadMoreFail();
                }
                ErrorHandler.getInstance().call(throwable);
            }
        }));

    }


    /**
     * Requests results for the keywords alone through searchCarsByKeyword. Both callers set
     * loadingMore to false first, so the copy made here normally selects the replace branch.
     * Errors go straight to ErrorHandler without touching load-more state.
     */
    public void loadSearch(String keywords) {
        final boolean loadMore = loadingMore;
        subscriptions.add(api.searchCarsByKeyword(keywords).subscribe(new Action1<Search11Bean>() {
            @Override
            public void call(Search11Bean baseInfo1) {
                handleResult(baseInfo1);
            }

            public void handleResult(Search11Bean baseInfo) {
                if (loadMore) {
                    adapter.addData(baseInfo.getData());
                    // Same page-size rule as loadSearchPage: 14 items end paging, and 15 leave
                    // load-more open.
                    if (baseInfo.getData().size() < 15) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                } else {
                    dataList.clear();
                    swipeLayout.setRefreshing(false);
                    dataList.addAll(baseInfo.getData());
                    adapter.setNewData(dataList);
                }
            }
        }, ErrorHandler.getInstance()));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }
}
