/*
 * Shows the logged-in user's followed users in a list that supports pull-to-refresh and load-more.
 * initViews reads the stored user id, requests the first page of 20 and attaches the adapter. A
 * refresh resets the page to 1, and load-more advances it; both run after a one-second delay
 * posted on a shared handler. loadAttentionList subscribes to the repository, and its callback
 * either replaces the shared attentionList (page 1) or appends to it, then tells the adapter
 * whether more pages remain. onDestroy drops any pending delayed runs and unsubscribes the most
 * recent request.
 */
package com.galnovel.carchain.mine.user.attention1;

import android.content.Intent;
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
import com.galnovel.carchain.SoSoAll_Activity;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.AttentionBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/***
 * 我关注的用户
 */
public class Mine_Attention_Activity extends BaseActivity {

    @BindView(R.id.mine_attention_barak)
    ImageView mineAttentionBarak;
    @BindView(R.id.mine_attention_addusers)
    ImageView mineAttentionAddusers;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;
    @BindView(R.id.mine_attention_recyclerview)
    RecyclerView mineAttentionRecyclerview;
    /**
     * Read from preferences under "user_id"; the value -1 is treated as no logged-in user.
     */
    private int userId;
    /**
     * Holds items from every page loaded so far and is handed to the adapter again after each
     * successful response.
     */
    private List<AttentionBean.DataBean> attentionList;
    private Mine_Myttention_Adapter adapter;
    private ApiRepository userApi;
    /**
     * Only the most recent request's subscription is kept here, and that is the one onDestroy
     * unsubscribes.
     */
    private Subscription attentionSubscription;
    /**
     * Page number for the next load-more, counting from 1; load-more increments it before
     * requesting, and refresh resets it to 1.
     */
    private int page = 1;
    private boolean isLoadingMore;
    /**
     * Delayed refresh and load-more runs are posted here, so onDestroy can cancel all of them with
     * one call.
     */
    private Handler handler = new Handler();


    @Override
    protected void initListeners() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.mine_attention;
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this);

        userApi = new ApiRepository();
        attentionList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //用户id
        userId = SpUtils.getInt(this, "user_id");
        // With no logged-in user only a toast appears and no request is made, so the list stays
        // empty and shows the empty view.
        if (userId == -1) {
            ToastUtils.show("请先登录");
        } else {
            // Page 1 with size 20, so handleBean replaces the list instead of appending.
            loadAttentionList(userId, 1, 20);
        }
        mineAttentionRecyclerview.setLayoutManager(layoutManager);
        adapter = new Mine_Myttention_Adapter(this);
        // This layout is shown whenever the adapter holds no items.
        adapter.setEmptyView(R.layout.recycerviewnull, mineAttentionRecyclerview);
        mineAttentionRecyclerview.setAdapter(adapter);
        //刷新加载数据
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off while a refresh is pending, so the two cannot both
                // request pages.
                adapter.setEnableLoadMore(false);
                isLoadingMore = false;
                // The reload runs 1000 ms after the pull gesture.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the page makes the next load-more request page 2.
                        page = 1;
                        loadAttentionList(userId, 1, 20);
                        adapter.setEnableLoadMore(false);
                        // The spinner stops as soon as the request is issued, not when its
                        // response arrives.
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);

            }
        });
        //加载更多加载数据
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {

                isLoadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // For example, after the first page, page goes from 1 to 2 and page 2 is
                        // requested.
                        page++;
                        //获取数据的方法
                        loadAttentionList(userId, page, 20);

                    }
                }, 1000);
            }
        }, mineAttentionRecyclerview);

    }

    @Override
    protected void initData() {

        // The activity itself is registered as the click listener for both the back button and the
        // add-user button.
        mineAttentionAddusers.setOnClickListener(this);
        mineAttentionBarak.setOnClickListener(this);

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.mine_attention_barak:
                finish();
                break;
            case R.id.mine_attention_addusers:
                // Opens the search screen with searchType set to "user".
                Intent intent = new Intent(Mine_Attention_Activity.this, SoSoAll_Activity.class);
                intent.putExtra("searchType", "user");
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //关注的用户
    public void loadAttentionList(int userId, final int page, int pageSize) {
        // Failures go to the shared ErrorHandler, and the success callback does not run.
        attentionSubscription = userApi.loadAttention(userId, page, pageSize).subscribe(new Action1<AttentionBean>() {
            @Override
            public void call(AttentionBean attentionBean) {
                handleBean(attentionBean);

            }

            public void handleBean(AttentionBean bean) {
                // A response whose status is not 200 is ignored, leaving the list and the
                // load-more state unchanged.
                if (bean.getStatus() == 200) {
                    // The first page, whether from the initial load or a refresh, clears earlier
                    // items before adding the new ones.
                    if (page == 1) {
                        attentionList.clear();
                        attentionList.addAll(bean.getData());
                        adapter.setNewData(attentionList);
                    } else {
                        // An empty later page ends load-more without changing the list.
                        if (CollectionUtils.isEmpty(bean.getData())) {
                            //数据全部加载完毕
                            adapter.loadMoreEnd(false);
                        } else {
                            attentionList.addAll(bean.getData());
                            // Example: if page 3 returns 13 items, they are appended and load-more
                            // ends; if it returns 20, loadMoreComplete lets the adapter request
                            // page 4.
                            if (bean.getData().size() < 20) {
                                adapter.loadMoreEnd(false);
                            } else {
                                //完成本次加载
                                adapter.loadMoreComplete();
                            }
                            adapter.setNewData(attentionList);
                        }
                    }
                }
            }
        }, ErrorHandler.getInstance());


    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计页面开始播放
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计页面播放结束
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending delayed refresh and load-more run, so none of them
        // runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (attentionSubscription != null) {
            attentionSubscription.unsubscribe();
        }
    }
}
