/*
 * Lists the signed-in user's articles with pull-to-refresh and paged load-more, and opens the
 * article screen when one is tapped. initViews sends the request for page 1, then sets up the
 * RecyclerView, the adapter and both listeners. Refresh and load-more each wait one second on the
 * Handler before calling loadArticles. The shared flag loadingMore tells the response handler
 * whether to replace the list or append to it, and page tracks the last page asked for. articles
 * is the list the adapter shows; it is cleared or appended to and then passed back through
 * setNewData.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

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
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * describe:我的文章
 */

public class Fragment_Mine_Article extends BaseFragment {


    @BindView(R.id.mine_article_recylerview)
    RecyclerView mineArticleRecylerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;

    private List<ArticleListBean.DataBean> articles;
    private ApiRepository articleApi;
    private MineMyarticleAdapter1 articleAdapter;


    @Override
    protected int getLayoutId() {

        return R.layout.fragment_mine_article;
    }

    @Override
    protected void initViews(View view) {
        viewUnbinder = ButterKnife.bind(this, view);
        articleApi = new ApiRepository();
        articles = new ArrayList<>();
        //获取本地缓存，用户类型id
        userId = SpUtils.getInt(getActivity(), "usertype_id");
        userId = SpUtils.getInt(getActivity(), "user_id");
        // The request goes out before articleAdapter is assigned, so the response must arrive
        // after this method returns. The third argument, pageSize, carries 20, the same page size
        // onArticlesLoaded checks against; articleStyle is always 1.
        loadArticles(userId, 1, 20, 1);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mineArticleRecylerview.setLayoutManager(manager);
        articleAdapter = new MineMyarticleAdapter1(getActivity());
        mineArticleRecylerview.setAdapter(articleAdapter);
        // The empty layout stands in while the adapter has no rows, including before the first
        // response arrives.
        articleAdapter.setEmptyView(R.layout.recycerviewnull, mineArticleRecylerview);
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off for the refresh, so a scroll to the bottom during the
                // one-second wait cannot start an append.
                articleAdapter.setEnableLoadMore(false);
                // Clearing loadingMore makes the next response replace the list instead of
                // appending to it.
                loadingMore = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page restarts at 1, so a later load-more asks for page 2.
                        page = 1;
                        loadArticles(userId, page, 20, 1);
                        articleAdapter.setEnableLoadMore(false);
                        // The spinner stops as soon as the request is sent, not when its response
                        // arrives.
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        //滑动加载更多
        articleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the delay so that this request's response is appended; a refresh
                // clears it again.
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page rises only when the delayed task runs, and the error handler lowers
                        // it again on failure, so a retry asks for the same page. For example, if
                        // page 2 fails, page goes from 2 back to 1, and the next load-more makes
                        // it 2 again.
                        page++;
                        loadArticles(userId, page, 20, 1);
                    }
                }, 1000);
            }
        }, mineArticleRecylerview);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Runs the delayed refresh and load-more tasks on the Looper of the thread that creates the
     * fragment.
     */
    private Handler handler = new Handler();
     /**
      * Holds the Unbinder from the onCreateView binding, which onDestroyView uses to clear the
      * bound views.
      */
     Unbinder createViewUnbinder;
    private Unbinder viewUnbinder;
    private int userId;
    /**
     * Holds the last page requested, starting at 1 for the first load in initViews.
     */
    private int page = 1;
    /**
     * True while the outstanding response belongs to a load-more, and false for the first load and
     * for refresh.
     */
    private boolean loadingMore;
    /**
     * Only the latest request is kept, because each loadArticles call overwrites it, so
     * onDestroyView can cancel only that one.
     */
    private Subscription articleSubscription;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View createView = super.onCreateView(inflater, container, savedInstanceState);
        createViewUnbinder = ButterKnife.bind(this, createView);
        return createView;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing queued tasks keeps a delayed refresh or load-more from running against views
        // that are being torn down.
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


    //获取我的列表
    public void loadArticles(final int user_id, int page, int pageSize, int articleStyle) {
        // Keeps the Subscription so that onDestroyView can cancel a request still in flight.
        articleSubscription = articleApi.loadArticleList(user_id, page, pageSize, articleStyle).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                onArticlesLoaded((ArticleListBean) o);
            }

            // 获取文章列表数据
            public void onArticlesLoaded(final ArticleListBean bean) {
                // A status other than 200 leaves the list untouched and fails a pending load-more.
                if (bean.getStatus() != 200) {
                    if (loadingMore) {
                        articleAdapter.loadMoreFail();
                    }
                    return;
                }
                // A first load or a refresh clears and refills articles, so the list holds exactly
                // this page.
                if (!loadingMore) {
                    articles.clear();
                    articles.addAll(bean.getData());
                    articleAdapter.setNewData(articles);
                } else {
                    // An empty page means nothing is left, and loadMoreEnd(false) stops further
                    // load-more requests.
                    if (CollectionUtils.isEmpty(bean.getData())) {
                        articleAdapter.loadMoreEnd(false);
                        return;
                    }
                    articles.addAll(bean.getData());
                    articleAdapter.setNewData(articles);
                    // A page shorter than 20 is treated as the last. For example, 13 items end
                    // paging, while exactly 20 leaves load-more on for the next page.
                    if (bean.getData().size() < 20) {
                        articleAdapter.loadMoreEnd(false);
                    } else {
                        articleAdapter.loadMoreComplete();
                    }
                }


                // The click listener is set again on every successful response. It reads articles
                // at click time, so the index matches the list currently shown.
                articleAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                      Intent  intent = new Intent(getActivity(),HomeRecommend_CarQuizAll_Activity.class);
                        // The tapped article's id is passed as a String extra named article.
                        intent.putExtra("article",String.valueOf(articles.get(i).getId()));
                        startActivity(intent);
                    }
                });
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only a failed load-more rolls page back and marks the footer as failed. A failed
                // first load or refresh goes only to ErrorHandler.
                if (loadingMore) {
                    // The qualified this reaches the field, because the method parameter page
                    // shadows it.
                    Fragment_Mine_Article.this.page--;
                    articleAdapter.loadMoreFail();
                }
                ErrorHandler.getInstance().call(throwable);
            }
        });
    }


}
