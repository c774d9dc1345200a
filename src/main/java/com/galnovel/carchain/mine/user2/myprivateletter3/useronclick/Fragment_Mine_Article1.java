/*
 * Shows a paged list of articles with pull-to-refresh and load-more, 20 items per page. The
 * articles come from ApiRepository.loadArticleList, using the stored user type id. Both the
 * refresh and load-more listeners post delayed runnables on one Handler, and each runnable calls
 * loadArticles. loadArticles keeps the latest Subscription in a field. Its callback reads the
 * loadingMore flag to either replace or append to the shared articles list, which also backs the
 * adapter and the item click handler. onDestroyView drops pending runnables and the live request
 * before unbinding.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.content.Intent;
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
import com.galnovel.carchain.bean.ArticleListBean;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.MineMyarticleAdapter1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Mine_Article1 extends BaseFragment {
    @BindView(R.id.mine_article_recylerview)
    RecyclerView mineArticleRecylerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;

    private Unbinder viewUnbinder;
    private ApiRepository apiClient;
    /**
     * Read once in initViews. Every request, including refresh and load-more, reuses it.
     */
    private int userTypeId;
    private MineMyarticleAdapter1 articleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_article;
    }

    @Override
    protected void initViews(View view) {
        viewUnbinder = ButterKnife.bind(this, view);
        apiClient = new ApiRepository();
        // The list must exist before the first request, because the response callback clears and
        // fills it.
        articles = new ArrayList<>();
        userTypeId = SpUtils.getInt(getActivity(), "usertype_id");
        loadArticles(userTypeId, 1, 20, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mineArticleRecylerview.setLayoutManager(manager);
        articleAdapter = new MineMyarticleAdapter1(getActivity());
        mineArticleRecylerview.setAdapter(articleAdapter);
        // When the adapter holds no items, the recycerviewnull layout is shown inside the list.
        articleAdapter.setEmptyView(R.layout.recycerviewnull, mineArticleRecylerview);
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // loadingMore is cleared so the reload replaces the list. Removing queued
                // runnables cancels a pending load-more, and unsubscribing drops an in-flight
                // response so it cannot land after the reset.
                articleAdapter.setEnableLoadMore(false);
                loadingMore = false;
                handler.removeCallbacksAndMessages(null);
                if (articleSubscription != null) {
                    articleSubscription.unsubscribe();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resets the shared counter so the next load-more asks for page 2. The
                        // spinner stops once the request is sent, not when the response arrives.
                        page = 1;
                        loadArticles(userTypeId, 1, 20, 1);
                        articleAdapter.setEnableLoadMore(false);
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        articleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the delay so the response is appended. It stays true until the next
                // refresh.
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is incremented here because the page parameter of loadArticles
                        // shadows it. For example, after page 1 the counter becomes 2 and page 2
                        // is requested.
                        page++;
                        loadArticles(userTypeId, page, 20, 1);
                    }
                }, 1000);
            }
        }, mineArticleRecylerview);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Unbinder from the bind in onCreateView, released in onDestroyView.
     */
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
        // Stops a queued delayed load so it cannot touch views after they are unbound.
        handler.removeCallbacksAndMessages(null);
        if (articleSubscription != null && !articleSubscription.isUnsubscribed()) {
            articleSubscription.unsubscribe();
        }
        createViewUnbinder.unbind();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }


    private boolean loadingMore;
    private int page = 1;
    private List<ArticleListBean.DataBean> articles;
    private Handler handler = new Handler();
    private Subscription articleSubscription;


    /**
     * 加载文章
     */
    public void loadArticles(int userTypeId, int page, int pageSize, int type) {
        // Overwrites the stored subscription, so refresh and onDestroyView can cancel only the
        // latest request.
        articleSubscription = apiClient.loadArticleList(userTypeId, page, pageSize, type)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onArticles((ArticleListBean) o);
                    }

                    public void onArticles(ArticleListBean articleListBean) {
                        // Only status 200 updates the list. Any other status marks a pending
                        // load-more as failed, and during a first load or refresh it leaves the
                        // list unchanged.
                        if (articleListBean.getStatus() == 200) {
                            if (!loadingMore) {
                                articles.clear();
                                articles.addAll(articleListBean.getData());
                                // The adapter is given the same articles list, so adapter
                                // positions equal list indexes in the click handler.
                                articleAdapter.setNewData(articles);
                            } else {
                                if (CollectionUtils.isEmpty(articleListBean.getData())) {
                                    articleAdapter.loadMoreEnd(false);
                                    return;
                                } else {
                                    articles.addAll(articleListBean.getData());
                                    articleAdapter.setNewData(articles);
                                    // A short page is the last one. For example, appending 13
                                    // items ends paging, while exactly 20 lets the next load-more
                                    // run.
                                    if (articleListBean.getData().size() < 20) {
                                        articleAdapter.loadMoreEnd(false);
                                    } else {
                                        articleAdapter.loadMoreComplete();
                                    }
                                }
                            }
                            // The listener is replaced on every successful response and reads ids
                            // from the accumulated list.
                            articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
//跳转文章详情
                                    Intent intent = new Intent(getActivity(), HomeRecommend_CarQuizAll_Activity.class);
                                    intent.putExtra("article", String.valueOf(articles.get(position).getId()));
                                    startActivity(intent);
                                }
                            });
                        } else if (loadingMore) {
                            articleAdapter.loadMoreFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (loadingMore) {
                            // Undoes the runnable's increment. A failed request for page 3 puts
                            // the counter back to 2, so the retry asks for page 3 again.
                            Fragment_Mine_Article1.this.page--;
                            articleAdapter.loadMoreFail();
                        }
                        ErrorHandler.getInstance().call(throwable);
                    }
                });
    }
}
