/*
 * Shows the signed-in user's answers in a paged list with pull-to-refresh and load-more. The user
 * id comes from preferences. loadAnswers fetches pages of 20 and either replaces or extends
 * answerList, depending on the loadingMore flag. Refresh cancels pending work and reloads page 1
 * after a one-second delay. Load-more advances the page after the same delay, and a failed
 * load-more steps the page back. The back icon closes the screen and the title opens the answer
 * search screen.
 */
package com.galnovel.carchain.mine.user.answer4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.AnswerSOBean;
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

/**
 * 我的回答
 */
public class Mine_Answer_Activity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind and stay null until then.
     */
    @BindView(R.id.mine_answer_break)
    ImageView mineAnswerBreak;
    @BindView(R.id.mine_answer_myanswer)
    TextView mineAnswerMyanswer;
    @BindView(R.id.mine_answer_recyclerview)
    RecyclerView mineAnswerRecyclerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;
    private MineAnswerAdapter answerAdapter;
    /**
     * Delayed refresh and load-more runs are posted here, so a refresh can cancel all of them at
     * once.
     */
    private Handler handler = new Handler();
    /**
     * The latest request is kept so a refresh can unsubscribe it before reloading.
     */
    private Subscription answersSubscription;
    /**
     * Selects append versus replace in loadAnswers; load-more sets it, and only a refresh clears
     * it.
     */
    private boolean loadingMore;
    /**
     * Tracks the last page requested; it starts at 1 to match the first load.
     */
    private int page = 1;
    private int userId;
    private List<AnswerSOBean.DataBean> answerList;
    private ApiRepository apiService;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_answer;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        apiService = new ApiRepository();
        answerList = new ArrayList<>();
        userId = SpUtils.getInt(this, "user_id");
        // A stored id of -1 is treated as no user, so no first load runs.
        if (userId != -1) {
            loadAnswers(userId, 1, 20);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineAnswerRecyclerview.setLayoutManager(linearLayoutManager);
        answerAdapter = new MineAnswerAdapter(Mine_Answer_Activity.this);
        mineAnswerRecyclerview.setAdapter(answerAdapter);
        // The empty layout shows while the adapter has no rows.
        answerAdapter.setEmptyView(R.layout.recycerviewnull, mineAnswerRecyclerview);
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off during a refresh, so scrolling cannot add a page while
                // page 1 reloads.
                answerAdapter.setEnableLoadMore(false);
                loadingMore = false;
                // Drops any delayed load-more still waiting, then cancels an in-flight request so
                // its result cannot append onto the fresh data.
                handler.removeCallbacksAndMessages(null);
                if (answersSubscription != null) {
                    answersSubscription.unsubscribe();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting page before reloading means the next load-more asks for page
                        // 2.
                        page = 1;
                        loadAnswers(userId, 1, 20);
                        answerAdapter.setEnableLoadMore(false);
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        answerAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                // After page 1, the first load-more asks for page 2 and the next for page 3. If a
                // request fails, the error callback steps page back, so a retry repeats the same
                // page.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        loadAnswers(userId, page, 20);
                    }
                }, 1000);
            }
        }, mineAnswerRecyclerview);
    }

    @Override
    protected void initData() {
        mineAnswerBreak.setOnClickListener(this);
        mineAnswerMyanswer.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {

        switch (view.getId()) {
            case R.id.mine_answer_break:
                finish();
                break;
            case R.id.mine_answer_myanswer://点击搜索
                startActivity(new Intent(Mine_Answer_Activity.this, Mine_SoSoAnswer_Activity.class));
                break;
        }
    }

    /**
     * Only status 200 changes the list. Without loadingMore the list is replaced; with it, the
     * page is appended. A page that is empty or shorter than 20 ends loading, so 45 answers arrive
     * as 20, 20 and then 5, which ends it. The threshold of 20 must match the page size callers
     * pass.
     */
    public void loadAnswers(int userid, int pagenumber, int pagesize) {
        answersSubscription = apiService.loadAnswerSo(userid, pagenumber, pagesize).subscribe(new Action1() {
            @Override
            public void call(final Object object) {
                handleResponse((AnswerSOBean) object);
            }

            public void handleResponse(AnswerSOBean mineanswerlist) {
                if (mineanswerlist.getStatus() == 200) {
                    if (!loadingMore) {
                        answerList.clear();
                        answerList.addAll(mineanswerlist.getData());
                        answerAdapter.setNewData(answerList);
                    } else {
                        if (CollectionUtils.isEmpty(mineanswerlist.getData())) {
                            answerAdapter.loadMoreEnd(false);
                        } else {
                            answerList.addAll(mineanswerlist.getData());
                            answerAdapter.setNewData(answerList);
                            if (mineanswerlist.getData().size() < 20) {
                                answerAdapter.loadMoreEnd(false);
                            } else {
                                answerAdapter.loadMoreComplete();
                            }
                        }
                    }
                }

            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Only load-more failures undo the page increment and mark the footer as failed;
                // every error is also passed to the shared ErrorHandler.
                if (loadingMore) {
                    Mine_Answer_Activity.this.page--;
                    answerAdapter.loadMoreFail();
                }
                ErrorHandler.getInstance().call(throwable);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding here fills the bound view fields after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics pauses and resumes its page session along with the activity lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
