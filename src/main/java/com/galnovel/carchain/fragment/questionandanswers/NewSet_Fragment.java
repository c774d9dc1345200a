/*
 * Shows a paged question list with pull-to-refresh and load-more. Becoming visible, a pull and a
 * load-more each post a delayed loadPage call on one Handler. The success and error handlers read
 * isLoadingMore to decide whether to append or replace, and pageIndex tracks the last page asked
 * for. In-flight requests sit in a CompositeSubscription and pending posts on the Handler, so
 * onDestroyView cancels both before unbinding views.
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
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class NewSet_Fragment extends BaseFragment {
    /**
     * Holds the binding made in onCreateView. initViews makes a second binding, which it keeps in
     * viewUnbinder.
     */
    Unbinder fragmentUnbinder;


    /**
     * Pages are 1-based. Refresh and becoming visible reset this to 1, and load-more raises it by
     * one.
     */
    int pageIndex = 1;
    @BindView(R.id.question_recommend_recyclerview)
    RecyclerView questionRecommendRecyclerview;

    private List<QuestionAnswerthBean.DataBean> dataList;
    private RecommendAdapter adapter;
    private Unbinder viewUnbinder;
    private ApiRepository apiClient;
    /**
     * Created with the fragment, so it posts to the looper of the thread that built the fragment.
     */
    private Handler handler = new Handler();
    /** The page requests in flight, cancelled when the views are unbound. */
    private CompositeSubscription requests = new CompositeSubscription();
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * True only while a load-more is being served. Refresh and becoming visible set it to false.
     */
    boolean isLoadingMore;

    @Override
    protected int getLayoutId() {
        return R.layout.questions_recommend_fragment;
    }

    @Override
    protected void initViews(View views) {
        dataList = new ArrayList<>();
        adapter = new RecommendAdapter(getActivity());
        viewUnbinder = ButterKnife.bind(this, views);
        apiClient = new ApiRepository();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionRecommendRecyclerview.setLayoutManager(layoutManager);
        // The adapter is handed dataList itself. Later steps change dataList and call
        // notifyDataSetChanged instead of handing over a new list.
        adapter.setNewData(dataList);
        questionRecommendRecyclerview.setAdapter(adapter);
        // The recycerviewnull layout shows while the list has no rows.
        adapter.setEmptyView(R.layout.recycerviewnull, questionRecommendRecyclerview);
        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadingMore = false;
                // Drops a pending load-more, so its page cannot replace the list.
                handler.removeCallbacksAndMessages(null);
                // The request starts 2 seconds after the pull, and the spinner is switched on
                // inside the delayed run.
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {//请求网络
                        swipeLayout.setRefreshing(true);//动画开启
                        pageIndex=1;
                        loadPage(pageIndex);
                    }
                }, 2000);
            }
        });
        // Fires when the list is scrolled to its end. The request starts 2 seconds later.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadingMore = true;
                handler.postDelayed(new Runnable() {

                    @Override
                    public void run() {//请求网络

                        // Incremented before the request; a failed request steps it back.
                        pageIndex++;
                        loadPage(pageIndex);
                    }
                }, 2000);
            }
        }, questionRecommendRecyclerview);


    }

    @Override
    protected void initData(Bundle mSavedInstanceState) {


    }

    @Override
    public void onDestroyView() {
        // Queued posts and in-flight requests are cancelled before unbinding, so no callback
        // reaches swipeLayout or the recycler view after their fields are cleared.
        super.onDestroyView();handler.removeCallbacksAndMessages(null);requests.clear();viewUnbinder.unbind();
    }

    public void loadPage(final int page) {
        // The user id is read from shared preferences on every request.
        final int user_id = SpUtils.getInt(getActivity(), "user_id");
        requests.add(apiClient.loadQuestionList(user_id, page, 0).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onSuccess((QuestionAnswerthBean) o);//执行成功
            }

            public void onSuccess(QuestionAnswerthBean data) {
                // Any other status leaves the list unchanged, stops the refresh spinner and fails a
                // pending load-more, as a failed request does.
                if (data.getStatus() == 200) {
                    // For example, if page 2 returns 10 items, they are appended after page 1's
                    // rows. An empty reply instead marks the end of paging.
                    if (isLoadingMore) {
                        swipeLayout.setRefreshing(false);
                        dataList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        // An empty page is past the last one and ends paging.
                        if (data.getData().isEmpty()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {
                        // Refresh and first load clear the list and replace it with page 1.
                        dataList.clear();
                        swipeLayout.setRefreshing(false);
                        dataList.addAll(data.getData());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }
                } else {
                    swipeLayout.setRefreshing(false);
                    if (isLoadingMore) {
                        // Stepping back lets the next load-more ask for the same page again: a
                        // failed page 3 leaves pageIndex at 2.
                        pageIndex--;
                        adapter.loadMoreFail();
                    }
                }
            }

        }, new Action1() { //失败


            @Override
            public void call(Object o) {
                onError((Throwable) o);
            }

            public void onError(Throwable error) {
                // Failures are logged, stop the spinner and fail a pending load-more. The list
                // keeps its contents.
                Log.e("TAG", "error message:" + error.getMessage());
                // Runs for every failure, whether it came from a refresh or a load-more.
                swipeLayout.setRefreshing(false);
                if (isLoadingMore) {
                    pageIndex--;
                    adapter.loadMoreFail();
                }
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    switch (fault.getErrorCode()) {
                        case 404:


                            break;
                        case 500:

                            break;

                        case 501:
                            break;
                        default:
                            break;
                    }
                }
            }
        }));
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stops the spinner when the page is hidden, even if a request is still running.
        swipeLayout.setRefreshing(false);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Every time the page becomes visible, page 1 is reloaded after 1 second, and
        // isLoadingMore is false so the reply replaces the list.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                isLoadingMore = false;
                pageIndex=1;
                loadPage(pageIndex);


            }
        },1000);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View views= super.onCreateView(inflater, container, savedInstanceState);
        fragmentUnbinder= ButterKnife.bind(this,views);
        return views;
    }

    @Override
    public void onResume() {

        super.onResume();
        // Umeng page timing under "QANewDurations", ended in onPause.
        MobclickAgent.onPageStart("QANewDurations");
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPageEnd("QANewDurations");
    }
}
