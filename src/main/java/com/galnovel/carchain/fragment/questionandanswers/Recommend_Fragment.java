/*
 * Shows a paged list of question items fetched through ApiRepository.loadQuestionListByText, with
 * pull-to-refresh and load-more. Refresh, becoming visible and load-more each post a delayed task
 * on the shared handler; the task sets currentPage and calls loadPage. The isLoadingMore flag
 * tells the result callback whether to append the new page or replace the list. Pending tasks wait
 * on handler and live requests sit in requests until onDestroyView cancels both and unbinds the
 * views. initViews must run before any load, because it creates the list, the adapter and the
 * repository.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.QuestionAnswerthBean;
import com.galnovel.carchain.fragment.questionandanswers.adapter.RecommendAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class Recommend_Fragment extends BaseFragment {
    @BindView(R.id.question_recommend_recyclerview)
    RecyclerView questionRecommendRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Unbinder contentUnbinder;
    private ApiRepository requestService;
    //当前页码
    int currentPage = 1;
    /**
     * The adapter is given this same list, so clearing or adding to it shows on screen after
     * notifyDataSetChanged.
     */
    private List<QuestionAnswerthBean.DataBean> dataList;
    private RecommendAdapter adapter;
    /**
     * Set by load-more and cleared by refresh and onVisible. The callbacks read it when the
     * response arrives, not when the request was sent.
     */
    boolean isLoadingMore;
    Unbinder rootUnbinder;
    /**
     * Runs every delayed load task; removeCallbacksAndMessages(null) cancels all pending ones
     * together.
     */
    private Handler handler = new Handler();
    /** The page requests in flight, cancelled when the views are unbound. */
    private CompositeSubscription requests = new CompositeSubscription();

    @Override
    protected int getLayoutId() {
        return R.layout.questions_recommend_fragment;
    }

    @Override
    protected void initViews(View view) {
        dataList = new ArrayList<>();
        adapter = new RecommendAdapter(getActivity());
        // The views must be bound before the two fields below are used.
        contentUnbinder = ButterKnife.bind(this, view);
        requestService = new ApiRepository();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionRecommendRecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter is handed dataList itself rather than a copy, so later changes made in place
        // reach it.
        adapter.setNewData(dataList);
        questionRecommendRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycerviewnull,questionRecommendRecyclerview);
        //下拉刷新
        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing the flag makes the next result replace the list instead of being
                // appended to it.
                isLoadingMore = false;
                // Drops a pending load-more, so its page cannot replace the list.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //下拉刷新
                        swipeLayout.setRefreshing(true);
                        // Paging restarts at 1, so the next load-more asks for page 2.
                        currentPage = 1;
                        loadPage(currentPage);
                    }
                }, 2000);
            }
        });

        //设置加载更多监听
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadingMore = true;
                // The page number goes up only when the task runs. If that page fails, the
                // callbacks step it back: from page 2, a load-more requests 3, a failure returns
                // currentPage to 2, and the next try asks for 3 again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        currentPage++;
                        loadPage(currentPage);
                    }
                },2000);
            }
        }, questionRecommendRecyclerview);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending tasks are removed first, so no new loadPage starts. requests.clear then
        // unsubscribes the requests in flight, so no callback reaches swipeLayout or the adapter
        // after unbind nulls the views. clear, unlike unsubscribe, leaves the set usable if the
        // view is created again.
        handler.removeCallbacksAndMessages(null);
        requests.clear();
        contentUnbinder.unbind();
    }

    //加载
    public void loadPage(int currentPage) {
        // The user id read under the key "user_id" is sent along with the page, "comment_count"
        // and 0.
        int id1 = SpUtils.getInt(getActivity(), "user_id");
        // The first action receives the response and the second receives errors; the returned
        // subscription goes into requests so onDestroyView can cancel it.
        requests.add(requestService.loadQuestionListByText(id1, currentPage, "comment_count", 0).subscribe(new Action1<QuestionAnswerthBean>() {
            @Override
            public void call(QuestionAnswerthBean questionAnswerthBean) {
                onSuccess(questionAnswerthBean);
            }

            public void onSuccess(QuestionAnswerthBean questionAnswerthBean) {
                LogUtils.log("QuestionAnswerthBean1", questionAnswerthBean.toString());
                // Only status 200 touches the list; any other status stops the refresh indicator and
                // fails a pending load-more, as a failed request does.
                if (questionAnswerthBean.getStatus() == 200) {
                    // Append path: page 3 with 10 items grows a 20-item list to 30.
                    if (isLoadingMore) {
                        swipeLayout.setRefreshing(false);
                        dataList.addAll(questionAnswerthBean.getData());
                        adapter.notifyDataSetChanged();
                        // An empty page is past the last one and ends paging.
                        if (questionAnswerthBean.getData().isEmpty()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // The list is cleared before the refill, so a refresh or a return to
                        // visibility replaces every item with page 1.
                        dataList.clear();
                        swipeLayout.setRefreshing(false);
                        dataList.addAll(questionAnswerthBean.getData());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                } else {
                    swipeLayout.setRefreshing(false);
                    if (isLoadingMore) {
                        // The page that failed is stepped back, so a retry asks for the same page
                        // again.
                        Recommend_Fragment.this.currentPage--;
                        adapter.loadMoreFail();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                onError(throwable);
            }

            public void onError(Throwable throwable) {
                Log.e("TAG", "error message:" + throwable.getMessage());
                // The refresh indicator is hidden on any error, whichever path started the
                // request.
                swipeLayout.setRefreshing(false);
                if (isLoadingMore) {
                    Recommend_Fragment.this.currentPage--;
                    adapter.loadMoreFail();
                }
                if (throwable instanceof Fault) {
                    Fault fault = (Fault) throwable;
                    switch (fault.getErrorCode()) {
                        case 404:
                            break;
                        case 500:
                            break;
                        case 501:
                            break;
                    }
                }

            }
        }));
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Only the indicator is hidden; a request still in flight completes and updates the list.
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Each time the fragment becomes visible, page 1 is reloaded after one second, replacing
        // the list and resetting paging.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = false;
                currentPage = 1;
                loadPage(currentPage);
            }
        }, 1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View oldView = super.onCreateView(inflater, container, savedInstanceState);
        rootUnbinder = ButterKnife.bind(this, oldView);
        return oldView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts Umeng page-duration tracking. onPause ends it under the same name, and the two
        // names must match for the time to be counted.
        MobclickAgent.onPageStart("QARemDurations");
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("QARemDurations");
    }

}
