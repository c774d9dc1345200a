/*
 * Lists users matching a search keyword in a pull-to-refresh RecyclerView with load-more paging.
 * Every request reads its keyword from the "allsoso" preference. A type-1 SearchEvent starts a
 * full search; the fragment registers for these EventBus events in onStart and leaves in
 * onDestroy. Refresh and load-more post delayed work that calls loadSoSoPage, while a refresh on
 * an empty list and the event call searchByKeyword. initViews must run first, since it creates
 * dataList, the adapter and httpService that every handler uses.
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
import com.galnovel.carchain.bean.UserSoSoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.soso.adapter.Mine_Myttention_Adapter3;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class UserSoso_Fragment extends BaseFragment {

    /**
     * Delays refresh and load-more work by 2000 ms, and the list's re-attach after a search by
     * 1000 ms. onDestroy removes all its pending callbacks so none run after the views are unbound.
     */
    Handler handler = new Handler();
    /**
     * The search requests, unsubscribed in onDestroy.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private Unbinder unbinder;
    @BindView(R.id.user_soso_recyclerview)
    RecyclerView userSosoRecyclerview;

    /**
     * Shared with the adapter; its last item supplies the id or created_at used to request the
     * next page.
     */
    private List<UserSoSoBean.DataBean> dataList;

    private Mine_Myttention_Adapter3 adapter;
    private ApiRepository httpService;
    /**
     * Set to 1 on refresh and raised by one on each load-more.
     */
    int page;
    /**
     * Read from the "user_id" preference; -1 leaves user_id out of searchByKeyword's parameters,
     * and load-more passes this value as loadSoSoPage's lastId.
     */
    private int userId;
    /**
     * Chooses append (true, set by load-more) or replace (false, set by refresh) in loadSoSoPage,
     * as it was when the request was issued. searchByKeyword always replaces and ignores it.
     */
    boolean isLoadingMore;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.usersoso_fragment;
    }

    @Override
    protected void initViews(View parentView) {
        // Binding comes first because the RecyclerView and SwipeRefreshLayout fields are null
        // until it runs.
        unbinder = ButterKnife.bind(this, parentView);
        httpService = new ApiRepository();
        dataList = new ArrayList<>();
        userId = SpUtils.getInt(getActivity(), "user_id");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        userSosoRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new Mine_Myttention_Adapter3(getActivity());
        adapter.setNewData(dataList);
        userSosoRecyclerview.setAdapter(adapter);
        // Shown by the adapter while it has no rows, such as before the first search returns.
        adapter.setEmptyView(R.layout.recycerviewnull, userSosoRecyclerview);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set at once and again when the delayed run starts, so a load-more posted during
                // the 2000 ms wait cannot leave it true for the refresh request.
                isLoadingMore = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            swipeLayout.setRefreshing(true);
                            page = 1;
                            isLoadingMore = false;
                            // The current time in milliseconds is sent as loadSoSoPage's createdAt
                            // argument.
                            Date date = new Date();
                            long createdAt = date.getTime();
                            String keyWord = SpUtils.getString(getActivity(), "allsoso");
                            // On an empty list there is no last item, so the full keyword search
                            // is run instead.
                            if (dataList.isEmpty()) {
                                searchByKeyword(keyWord);
                            } else {
                                // Index of the last row: with 3 rows, count is 2 and that row's id
                                // becomes lastId.
                                int count = dataList.size() - 1;
                                int lastId = dataList.get(count).getId();
                                loadSoSoPage(keyWord, lastId, createdAt);
                            }
                            // Runs right after the request is issued, not when it returns; the
                            // success handlers also clear the spinner.
                            swipeLayout.setRefreshing(false);
                        } catch (Exception e) {
                            swipeLayout.setRefreshing(false);
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadingMore = true;
                handler.postDelayed(new Runnable() {
                    private long createdAt;

                    @Override
                    public void run() {
                        page++;
                        isLoadingMore = true;
                        try {
                            // On an empty list get(-1) throws IndexOutOfBoundsException; the catch
                            // then calls loadMoreComplete so the footer stops loading without a
                            // request.
                            createdAt = dataList.get(dataList.size() - 1).getCreated_at();
                            String keyWord = SpUtils.getString(getActivity(), "allsoso");
                            loadSoSoPage(keyWord, userId, createdAt);
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            adapter.loadMoreComplete();
                        }

                    }
                }, 2000);
            }
        }, userSosoRecyclerview);

    }
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Subscribe
    public void onEventMainThread(SearchEvent searchEvent) {
        String query = searchEvent.getKeyWord();
        int search_type = searchEvent.getType();
        // The request uses the keyword stored under "allsoso" in preferences.
        String keyWord = SpUtils.getString(getActivity(), "allsoso");

        // Only type 1 triggers work; any other type is ignored.
        if (search_type == 1) {
            Date date = new Date();
            long createdAt = date.getTime();
            searchByKeyword(keyWord);

            // Re-attaches the adapter after 1000 ms; the search response arrives asynchronously,
            // so this may run before or after dataList is refilled.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.setNewData(dataList);
                    userSosoRecyclerview.setAdapter(adapter);
                }
            }, 1000);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Checked first because EventBus throws if the same subscriber registers twice, which
        // onStart running again would otherwise cause.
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
        // Nulls the bound views; the two lines after it keep queued runnables and in-flight
        // responses from touching them afterwards.
        unbinder.unbind();
        handler.removeCallbacksAndMessages(null);
        // After unsubscribe, any later add to this CompositeSubscription is unsubscribed at once,
        // so responses to later requests are dropped.
        subscriptions.unsubscribe();

    }

    /**
     * 加载用户搜索结果，加载更多时追加，否则替换列表
     *
     * @param keyWord 关键字
     */
    public void loadSoSoPage(String keyWord, int lastId, long createdAt) {
        final boolean loadingMore = isLoadingMore;
        subscriptions.add(httpService.searchUsers(keyWord, lastId, createdAt).
                subscribe(new Action1<UserSoSoBean>() {
                    @Override
                    public void call(UserSoSoBean value) {
                        handleData(value);
                    }

                    public void handleData(UserSoSoBean value) {
                        if (loadingMore) {
                            adapter.addData(value.getData());
                            // A page of exactly 10 rows may have more after it; fewer, for example
                            // 7, ends paging so the footer stops offering load-more.
                            if (value.getData().size() == 10) {
                                adapter.loadMoreComplete();
                            } else {
                                adapter.loadMoreEnd();
                            }
                        } else {
                            // Replacing clears and refills dataList in place, then passes the same
                            // list back to setNewData.
                            dataList.clear();
                            dataList.addAll(value.getData());
                            swipeLayout.setRefreshing(false);
                            adapter.setNewData(dataList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only a load-more failure changes the footer, to its retry state; every
                        // error is then passed to ErrorHandler.
                        if (loadingMore) {
                            adapter.loadMoreFail();
                        }
                        ErrorHandler.getInstance().call(throwable);
                    }
                }));
    }

    /**
     * 搜索关键字
     *
     * @param keyWord 关键字
     */
    public void searchByKeyword(String keyWord) {
        Map<String, String> params = new HashMap<>();
        params.put("key_word", keyWord);
        // -1 is the value the adapters treat as not logged in, so the search is then sent without
        // user_id.
        if (userId != -1) {
            params.put("user_id", userId + "");
        }
        subscriptions.add(httpService.searchUsersByMap(params)
                .subscribe(new Action1<UserSoSoBean>() {
                    @Override
                    public void call(UserSoSoBean value) {
                        handleData(value);
                    }

                    public void handleData(UserSoSoBean value) {
                        dataList.clear();
                        dataList.addAll(value.getData());
                        swipeLayout.setRefreshing(false);
                        adapter.setNewData(dataList);
                    }
                }, ErrorHandler.getInstance()));
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view fields against the view returned by BaseFragment and stores the resulting
        // Unbinder.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

}
