/*
 * Shows the home recommendation feed as a paged list with pull-to-refresh and load-more. Each load
 * goes through loadPage when a user id is stored, or through loadPageWithoutUser when that id is
 * -1. Both hand the response to dataCallback, which puts pinned items first and then replaces or
 * extends newsList depending on loadingMore. Becoming visible or refreshing resets page to 1 and
 * uses the current time in seconds; load-more increments page and passes the creation time of the
 * last shown item. Delayed loads still waiting are dropped when the fragment turns invisible, and
 * requests in flight are cancelled when its views are destroyed.
 */
package com.galnovel.carchain.fragment.recommend;

import android.content.Context;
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
import com.galnovel.carchain.bean.HomeBean;
import com.galnovel.carchain.bean.TopBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class Fragment_Home_Recommend extends BaseFragment implements View.OnClickListener{
    private Unbinder viewUnbinder;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Context context;
    private  RecyclerView recyclerView;
    private HomeRecyclerview1 adapter;

    /**
     * Page number sent with each request: reset to 1 on refresh and on becoming visible, and
     * incremented by one per load-more.
     */
    int page = 1;
    /**
     * User id read from the "user_id" preference; -1 routes loads to loadPageWithoutUser instead
     * of loadPage.
     */
    private int userId;
    /**
     * Posts the 1000 ms delayed loads for refresh and load-more; onInvisible removes everything
     * still queued on it.
     */
    private android.os.Handler handler = new android.os.Handler();
    /**
     * Holds the binding made in onCreateView, separate from viewUnbinder, which holds the one made
     * in initViews.
     */
    Unbinder createViewUnbinder;
    /**
     * Read by dataCallback: true appends the response to newsList, false replaces newsList with
     * it.
     */
    boolean loadingMore;
    /**
     * The adapter is built on this same list, so dataCallback changes it in place and then calls
     * notifyDataSetChanged.
     */
    private List<HomeBean.DataBean.NewsBean> newsList = new ArrayList<>();
    private ApiRepository recommendApi;
    /** The page requests in flight, cancelled when the views are unbound. */
    private CompositeSubscription requests = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.home_recommend_fragment;
    }


    @Override
    protected void initViews(View view) {
        context = getActivity();
        viewUnbinder = ButterKnife.bind(this,view);
        recommendApi = new ApiRepository();
        recyclerView = (RecyclerView) view.findViewById(R.id.home_recommend_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        adapter = new HomeRecyclerview1(getActivity(), R.layout.home_recommend_recyclerview_massage1, newsList);
        recyclerView.setAdapter(adapter);
        swipeLayout.setEnabled(true);
        // Shown by the adapter whenever newsList is empty.
        adapter.setEmptyView(R.layout.recycerviewnull,recyclerView);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingMore = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Passes the current time in whole seconds, so the first page holds the
                        // newest items.
                        long updated_at = System.currentTimeMillis() / 1000;
                        if (userId == -1) {
                            loadPageWithoutUser(page, updated_at);
                        } else {
                            loadPage(userId, page, updated_at);
                        }
                        // Ends the spinner as soon as the request is sent, without waiting for the
                        // response.
                        swipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }

        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                handler.postDelayed(new Runnable() {
                   @Override
                   public void run() {
                       // set when the page is asked for, so a first page that arrives before still replaces the list
                       loadingMore = true;
                       if (newsList.size() == 0) {
                           adapter.loadMoreEnd();
                           return;
                       }
                       page += 1;
                       // The user id is read again, so logging in or out after the fragment became
                       // visible changes which loader the next page uses.
                       userId = SpUtils.getInt(getActivity(), "user_id");
                       // the next page starts at the creation time of the last shown item
                       long updated_at = 0;
                       // A last item of type "article" with created_at 12345 sends 12345 for the
                       // next page; any other type leaves 0 and ends paging just below.
                       switch (newsList.get(newsList.size() - 1).get_type()) {
                           case "article":
                               updated_at = newsList.get(newsList.size() - 1).getArticle().getCreated_at();
                               break;
                           case "question":
                               updated_at = newsList.get(newsList.size() - 1).getQuestion().getCreated_at();
                               break;
                       }
                       if (updated_at == 0) {
                           adapter.loadMoreEnd();
                           return;
                       }
                       if (userId == -1) {
                           loadPageWithoutUser(page, updated_at);
                       } else {
                           loadPage(userId, page, updated_at);
                       }
                   }
               }, 1000);
            }
        }, recyclerView);
        initItemClickListener();
    }

    private void initItemClickListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
          @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }

        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes every pending request while keeping the CompositeSubscription
        // usable, so no response reaches swipeLayout after unbind.
        requests.clear();
        viewUnbinder.unbind();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // A null token removes every queued callback and message, so a refresh or load-more still
        // in its one-second delay does not run.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View v) {

    }
    /**
     * Shared by both loaders; a response with no data or no news list ends load-more and leaves
     * newsList unchanged.
     */
    private Action1<HomeBean> dataCallback = new Action1<HomeBean>() {
        @Override
        public void call(HomeBean homeBean) {
            onDataLoaded(homeBean);
        }
        public void onDataLoaded(HomeBean homeBean) {
            HomeBean.DataBean dataBean = homeBean.getData();
            if (dataBean == null) {
                adapter.loadMoreEnd();
                return;
            }
            List<HomeBean.DataBean.NewsBean> newsBeen = dataBean.getNews();
            if (newsBeen == null) {
                adapter.loadMoreEnd();
                return;
            }
            List<HomeBean.DataBean.NewsBean> list = new ArrayList<>();
            list.addAll(newsBeen);
            if (dataBean.getTop() != null) {
                // pinned items go in front, keeping their original order
                Collections.reverse(dataBean.getTop());
                for (TopBean topBean : dataBean.getTop()) {
                    HomeBean.DataBean.NewsBean topNewsBean = new HomeBean.DataBean.NewsBean();
                    topNewsBean.setTopBean(topBean);
                    list.add(0, topNewsBean);
                }
            }
            // In both branches newsList is changed in place and never reassigned, because the
            // adapter holds this list.
            if (loadingMore) {
                newsList.addAll(list);
                adapter.notifyDataSetChanged();
            } else {
                newsList.clear();
				swipeLayout.setRefreshing(false);
                newsList.addAll(list);
				
                adapter.notifyDataSetChanged();
            }
            // a short page means there is nothing more to load
            if (dataBean.getNews().size() < 15) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
        }
    };
    /**
     * Requests a page without a user id; the subscription is kept in requests so it can be
     * cancelled in onDestroyView.
     */
    public void loadPageWithoutUser(int page, long updated_at) {
        requests.add(recommendApi.loadHome(page, updated_at)
                .subscribe(dataCallback, ErrorHandler.getInstance()));
    }

    /**
     * Same as loadPageWithoutUser but sends the user id, through the loadHomeBe endpoint.
     */
    public void loadPage(int userId, int page, long updated_at) {
        requests.add(recommendApi.loadHomeBe(userId, page, updated_at)
                .subscribe(dataCallback, ErrorHandler.getInstance()));
    }
    /**
     * Each time the fragment becomes visible, the user id is read again and the first page is
     * loaded again in replace mode.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        userId = SpUtils.getInt(getActivity(), "user_id");
        long updated_at = System.currentTimeMillis() / 1000;
        page = 1;
        loadingMore = false;
        if (userId == -1) {
            loadPageWithoutUser(page, updated_at);
        } else {
            loadPage(userId, page, updated_at);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view returned by the base class is bound here, before the base class calls
        // initViews.
        createViewUnbinder = ButterKnife.bind(this, view);
        return view;
    }
}
