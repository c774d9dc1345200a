/*
 * Shows search results of all content types in a paged RecyclerView with pull-to-refresh. A
 * SearchEvent of type 0, a pull-down refresh or the adapter's load-more trigger each end in
 * loadAllSoso, which sends keyword, user id and a time cursor to ApiRepository.searchHome. Refresh
 * and load-more wait two seconds on an Rx timer and read the keyword saved under "allsoso" in
 * SpUtils; the event supplies its own keyword. dataList is the single list handed to the adapter:
 * refresh clears and refills it, and load-more appends through adapter.addData. The fragment is
 * registered on EventBus from onStart until onDestroy.
 */
package com.galnovel.carchain.soso;

import android.os.Bundle;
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
import com.galnovel.carchain.bean.HomeAllSoSoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.soso.adapter.SoSoAllRecyclerviewAdapter;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AllSoso_Fragment extends BaseFragment {
    @BindView(R.id.allsoso_fragment_recyclerivew)
    RecyclerView allsosoFragmentRecyclerivew;
    private Unbinder unbinder;
    private ApiRepository api;
    /**
     * Created once with the fragment and never reassigned, so the reference given to
     * adapter.setNewData stays valid.
     */
    private List<HomeAllSoSoBean.DataBean> dataList = new ArrayList<>();
    private SoSoAllRecyclerviewAdapter adapter;
    /**
     * Read from the SpUtils key "user_id" in initViews and passed with each search request.
     */
    private int userId;
    /**
     * Set by the refresh and load-more listeners and a new search before each request.
     * loadAllSoso reads it as it issues a request, to choose between appending and replacing.
     */
    private boolean loadingMore;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * The refresh and load-more timers and the search requests, unsubscribed in onDestroy.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.allsoso_fragment;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        // The repository is created only on the first initViews call and reused after that.
        if (api == null) {
            api = new ApiRepository();
        }
        userId = SpUtils.getInt(getActivity(), "user_id");
        adapter = new SoSoAllRecyclerviewAdapter(getActivity());

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        allsosoFragmentRecyclerivew.setLayoutManager(manager);
        // The adapter starts with the empty list, so the empty view set below shows until a search
        // returns results.
        adapter.setNewData(dataList);
        allsosoFragmentRecyclerivew.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycerviewnull, allsosoFragmentRecyclerivew);

        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                // observeOn moves the timer's callback to the main thread so it can touch the
                // views. Adding the timer to subscriptions lets onDestroy cancel it if it is still
                // pending.
                subscriptions.add(Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        swipeLayout.setRefreshing(true);
                        loadingMore = false;
                        // The current time is the cursor for the first page, so a refresh always
                        // restarts from the newest results.
                        long timestamp = System.currentTimeMillis();

                        String keyWord = SpUtils.getString(getActivity(), "allsoso");
                        loadAllSoso(keyWord, userId, timestamp);
                        // loadAllSoso only issues the asynchronous request, so the spinner is
                        // turned off here before the response arrives.
                        swipeLayout.setRefreshing(false);
                    }
                }));

            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                subscriptions.add(Observable.timer(2, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        loadingMore = true;
                        try {
                            // The created_at of the last loaded item is the paging cursor
                            HomeAllSoSoBean.DataBean dataBean = dataList.get(dataList.size() - 1);
                            int created_at;
                            // Each item stores its created_at in the sub-object named by _type:
                            // the article, the recall, or the question for any other type.
                            switch (dataBean.get_type()) {
                                case "article":
                                    created_at = dataBean.getArticle().getCreated_at();
                                    break;
                                case "recall":
                                    created_at = dataBean.getRecall().getCreated_at();
                                    break;
                                default:
                                    created_at = dataBean.getQuestion().getCreated_at();
                                    break;

                            }
                            String keyWord = SpUtils.getString(getActivity(), "allsoso");
                            // The int created_at widens to the long timestamp parameter of
                            // loadAllSoso.
                            loadAllSoso(keyWord, userId, created_at);
                        } catch (NullPointerException | IndexOutOfBoundsException e) {
                            // An empty list (get(-1)) or a missing sub-object ends here, so the
                            // load-more is marked failed instead of crashing the timer callback.
                            adapter.loadMoreFail();
                        }
                    }
                }));

            }
        }, allsosoFragmentRecyclerivew);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if an object is registered twice, so the check lets onStart run again
        // after the fragment returns from the background.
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
        // Cancels any pending two-second timers and in-flight searches so their callbacks cannot
        // reach the views unbound just above.
        subscriptions.unsubscribe();
    }

    @Subscribe
    public void onEventMainThread(SearchEvent event) {
        String keywords = event.getKeyWord();
        int type = event.getType();
        // Only events of type 0 start a search here; CircleSoso_Fragment handles type 2.
        if (type == 0) {
            loadingMore = false;
            long timestamp = new Date().getTime();
            loadAllSoso(keywords, userId, timestamp);
            // These run before the asynchronous request returns, so they show the current list
            // again; the new results appear when handleResult runs.
            adapter.setNewData(dataList);
            allsosoFragmentRecyclerivew.setAdapter(adapter);
        }
    }

    /**
     * Loads the search results of all types.
     *
     * @param keywords  search keywords
     * @param user_id   current user id
     * @param timestamp paging cursor: the current time on refresh, the last item's created_at on load more
     */
    public void loadAllSoso(String keywords, int user_id, long timestamp) {
        // Only status 200 changes the list; another status, like a stream error, fails a pending
        // load-more. Stream errors then go to the shared ErrorHandler.
        final boolean loadMore = loadingMore;
        subscriptions.add(api.searchHome(keywords, user_id, timestamp).subscribe(new Action1<HomeAllSoSoBean>() {
            @Override
            public void call(HomeAllSoSoBean baseInfo1) {
                handleResult(baseInfo1);
            }

            public void handleResult(HomeAllSoSoBean baseInfo) {
                if (baseInfo.getStatus() == 200) {
                    List<HomeAllSoSoBean.DataBean> data = baseInfo.getData();
                    if (loadMore) {
                        // 15 is the page size. A full page of 15 leaves load-more enabled. Any
                        // other count, such as 7 or 0, calls loadMoreEnd and stops paging.
                        if (data.size() == 15) {
                            // Appended pages go to the adapter unfiltered. Only the refresh branch
                            // below keeps items that carry at least one of the four sub-objects.
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        } else {
                            adapter.addData(data);
                            adapter.loadMoreEnd();
                        }

                    } else {
                        // The list is cleared in place because it is the same object passed to
                        // adapter.setNewData.
                        dataList.clear();
                        swipeLayout.setRefreshing(false);
                        for (int i = 0; i < data.size(); i++) {
                            // An item is kept when answerList, article, info or question is
                            // non-null. If all four are null it is dropped, so 15 returned items
                            // can yield fewer shown.
                            if (data.get(i).getAnswerList() != null || data.get(i).getArticle() != null || data.get(i).getInfo() != null || data.get(i).getQuestion() != null) {
                                dataList.add(data.get(i));
                            }
                        }
                        adapter.setNewData(dataList);
                    }
                } else if (loadMore) {
                    adapter.loadMoreFail();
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


}
