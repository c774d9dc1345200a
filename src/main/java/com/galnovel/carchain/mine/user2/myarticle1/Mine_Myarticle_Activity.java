/*
 * Shows the signed-in user's articles as a paged list of 20 per page, with pull-to-refresh and
 * load-more. Both gestures wait one second on a Handler before calling loadArticles. The
 * loadingMore flag set by each gesture tells the result callback whether to replace the list or
 * append to it, and page tracks the last requested page. onDestroy drops pending delayed calls and
 * the last request's subscription.
 */
package com.galnovel.carchain.mine.user2.myarticle1;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ArticleListBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Mine_Myarticle_Activity extends BaseActivity {

    @BindView(R.id.mine_myarticle_berak)
    ImageView mineMyarticleBerak;
    @BindView(R.id.mine_myarticle_recyclerview)
    RecyclerView mineMyarticleRecyclerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;
    /**
     * Refresh and load-more runnables are posted here with a delay so that onDestroy can cancel
     * them.
     */
    private Handler handler = new Handler();
    private List<ArticleListBean.DataBean> articles;
    private MineMyarticleAdapter articleAdapter;
    private ApiRepository api;
    private int userId;
    /**
     * Last page requested; it returns to 1 on refresh.
     */
    private int page = 1;
    /**
     * False means the next result replaces the list, and true means it is appended. Only the
     * refresh and load-more gestures change it.
     */
    private boolean loadingMore;
    private Subscription articleSubscription;

    @Override
    protected int getLayoutId() {

        return R.layout.mine_myarticle;
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this);
        api = new ApiRepository();
        articles = new ArrayList<>();
        userId = SpUtils.getInt(this, "user_id");
        // The first page of style 1 is requested while loadingMore is still false, so its result
        // replaces the list.
        loadArticles(userId, 1, 20, 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMyarticleRecyclerview.setLayoutManager(linearLayoutManager);
        articleAdapter = new MineMyarticleAdapter(this);
        mineMyarticleRecyclerview.setAdapter(articleAdapter);
        articleAdapter.setEmptyView(R.layout.recycerviewnull, mineMyarticleRecyclerview);
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled before and again after the delayed reload, so the two
                // paths do not run at the same time.
                articleAdapter.setEnableLoadMore(false);
                loadingMore = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page here means the next load-more asks for page 2.
                        page = 1;
                        loadArticles(userId, 1, 20, 1);
                        articleAdapter.setEnableLoadMore(false);
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        articleAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // page grows when the request is sent; a failed request steps it back.
                        page++;

                        loadArticles(userId, page, 20, 1);
                    }
                }, 1000);
            }
        }, mineMyarticleRecyclerview);
    }

    @Override
    protected void initData() {
        //返回
        mineMyarticleBerak.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.mine_myarticle_berak:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Each call replaces articleSubscription, so only the latest request can be cancelled in
     * onDestroy.
     */
    public void loadArticles(int userId, int page, int pageSize, int articleStyle) {
        articleSubscription = api.loadArticleList(userId, page, pageSize, articleStyle).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onArticleListResult((ArticleListBean) o);
            }

            public void onArticleListResult(ArticleListBean articleListBean) {
                if (articleListBean.getStatus() == 200) {
                    // A refresh result replaces the whole list.
                    if (!loadingMore) {
                        articles.clear();
                        articles.addAll(articleListBean.getData());
                        articleAdapter.setNewData(articles);
                    } else {
                        if (CollectionUtils.isEmpty(articleListBean.getData())) {
                            articleAdapter.loadMoreEnd(false);
                        } else {
                            articles.addAll(articleListBean.getData());
                            articleAdapter.setNewData(articles);
                            // A short page ends paging. With 20 per page, a page of 13 items is
                            // appended and loadMoreEnd stops further requests. A page of exactly
                            // 20 calls loadMoreComplete so that another page can be requested.
                            if (articleListBean.getData().size() < 20) {
                                articleAdapter.loadMoreEnd(false);
                            } else {
                                articleAdapter.loadMoreComplete();
                            }
                        }
                    }

                } else if (loadingMore) {
                    articleAdapter.loadMoreFail();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only load-more failures are reported to the adapter; a failed refresh leaves the
                // list as it was. Both kinds of failure still go to the shared ErrorHandler.
                if (loadingMore) {
                    Mine_Myarticle_Activity.this.page--;
                    articleAdapter.loadMoreFail();
                }
                ErrorHandler.getInstance().call(throwable);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable and message on this handler.
        handler.removeCallbacksAndMessages(null);
        if (articleSubscription != null && !articleSubscription.isUnsubscribed()) {
            articleSubscription.unsubscribe();
        }
    }
}
