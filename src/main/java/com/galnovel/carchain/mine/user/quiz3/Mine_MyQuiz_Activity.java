/*
 * Shows the stored user's questions as a paged list with pull-to-refresh and scroll-to-load-more.
 * initViews reads the user id from preferences, starts the first 20-item load and wires the
 * adapter. Both gestures post a delayed task on the shared Handler that calls loadQuizList.
 * Results reach handleResult, which uses isLoadingMore to either replace dataList or append to it.
 * The page counter rises on each load-more and steps back when one fails.
 */
package com.galnovel.carchain.mine.user.quiz3;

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
import com.galnovel.carchain.bean.MyquizBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user.quiz3.adapter.MyQuizadapter;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/*
* 我的问答
* */
public class Mine_MyQuiz_Activity extends BaseActivity {

    @BindView(R.id.mine_myquiz_berak)
    ImageView mineMyquizBerak;
    @BindView(R.id.mine_myquiz_issue)
    TextView mineMyquizIssue;
    @BindView(R.id.mine_myquiz_recyclerview)
    RecyclerView mineMyquizRecyclerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;
    private ApiRepository quizRequest;
    private MyQuizadapter adapter;
    /**
     * One-based number of the last page requested; load-more raises it before requesting and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Decides whether a result replaces the list or is appended; load-more sets it true and only a
     * pull-to-refresh sets it back to false.
     */
    private boolean isLoadingMore;
    /**
     * Created with the activity on the main thread, so the delayed tasks run on the UI thread and
     * removeCallbacksAndMessages can cancel them together.
     */
    private Handler handler = new Handler();
    /**
     * Latest request, kept so a refresh can unsubscribe it and keep an older page from landing
     * after the reset.
     */
    private Subscription quizSubscription;
    /**
     * Single list handed to the adapter through setNewData; handleResult clears it or appends to
     * it.
     */
    private List<MyquizBean.DataBean> dataList;
    private int userId;


    @Override
    protected int getLayoutId() {
        return R.layout.min_myquiz;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        quizRequest = new ApiRepository();
        dataList=new ArrayList<>();
        // Read from the key user_id and reused for every page request, including refreshes.
        userId = SpUtils.getInt(Mine_MyQuiz_Activity.this, "user_id");
        loadQuizList(userId, 1, 20);
        LinearLayoutManager manager = new LinearLayoutManager(Mine_MyQuiz_Activity.this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMyquizRecyclerview.setLayoutManager(manager);
        adapter = new MyQuizadapter(Mine_MyQuiz_Activity.this);
        mineMyquizRecyclerview.setAdapter(adapter);
        // The adapter shows this layout while it has no items, for example when the first page
        // comes back empty.
        adapter.setEmptyView(R.layout.recycerviewnull,mineMyquizRecyclerview);
        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off so reaching the bottom during a refresh cannot start a
                // request that appends to a list about to be reset.
                adapter.setEnableLoadMore(false);
                isLoadingMore = false;
                // Drops any queued refresh or load-more task, so several pulls within the delay
                // still lead to a single reload.
                handler.removeCallbacksAndMessages(null);
                if (quizSubscription != null) {
                    quizSubscription.unsubscribe();
                }
                // 模擬1秒鐘刷新的延時
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Back to 1 to match the reloaded first page, so the next load-more asks
                        // for page 2.
                        page = 1;
                        loadQuizList(userId, 1, 20);
                        adapter.setEnableLoadMore(false);
                        // The spinner is hidden right after the request is started rather than in
                        // the result callback.
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);

            }
        });
        // The adapter calls this when mineMyquizRecyclerview reaches its end; the request is
        // posted with the same one-second delay as a refresh.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Raised before the request, so the first load-more after page 1 asks for
                        // page 2; the failure branches in loadQuizList undo this step.
                        page++;
                        loadQuizList(userId, page, 20);
                    }
                }, 1000);
            }
        },mineMyquizRecyclerview);

    }

    @Override
    protected void initData() {
        mineMyquizBerak.setOnClickListener(this);
        mineMyquizIssue.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_myquiz_berak:
                finish();
                break;
            // Returning from the question screen does not reload this list, since onResume only
            // reports to analytics.
            case R.id.mine_myquiz_issue:
                Intent intent = new Intent(Mine_MyQuiz_Activity.this, Mine_Quiz_Activity.class);
                startActivity(intent);
                break;
        }
    }
        @Override
        protected void onCreate (Bundle savedInstanceState){
            super.onCreate(savedInstanceState);
            ButterKnife.bind(this);

        }
        @Override
        protected void onResume () {
            super.onResume();
            // Reports this page to Umeng analytics as resumed; onPause makes the matching call.
            MobclickAgent.onResume(Mine_MyQuiz_Activity.this);
        }
        @Override
        public void onPause () {
            super.onPause();
            MobclickAgent.onPause(Mine_MyQuiz_Activity.this);
        }


    /**
     * Loads one page of the user's questions. A null body, any status other than 200 or an error
     * fails a pending load-more and steps the page back; errors also go to ErrorHandler.
     */
    public void loadQuizList(int userId, int page, int pagesize) {
        // Each call overwrites the stored handle, so onRefresh can cancel only the newest request.
        quizSubscription = quizRequest.loadMyQuiz(userId, page, pagesize, 1)
                .subscribe(new Action1<MyquizBean>() {

                    @Override
                    public void call(MyquizBean quizBean) {
                        //处理获取到的数据
                        handleResult(quizBean);
                    }

                    public void handleResult(MyquizBean quizBean) {

                        // A body with status 200 is the only success case; on a first load or
                        // refresh, anything else leaves the current rows on screen.
                        if (quizBean != null && quizBean.getStatus() == 200) {
                            // Not loading more means a first load or refresh, so old rows are
                            // cleared before the new page is stored.
                            if (!isLoadingMore) {
                                dataList.clear();
                                dataList.addAll(quizBean.getData());
                                adapter.setNewData(dataList);
                            } else {

                                // An empty extra page means the end was reached, so the adapter
                                // stops asking for more.
                                if (CollectionUtils.isEmpty(quizBean.getData())) {
                                    adapter.loadMoreEnd(false);
                                } else {
                                    /*此时还可以加载*/
                                    //添加数据
                                    dataList.addAll(quizBean.getData());
                                    adapter.setNewData(dataList);
                                    // A short page is taken as the last one: 20 items keep
                                    // load-more going, while 7 items end it. A full last page
                                    // leads to one more request, which comes back empty and ends
                                    // in the branch above.
                                    if (quizBean.getData().size() < 20) {
                                        adapter.loadMoreEnd(false);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }

                                }
                            }
                        } else if (isLoadingMore) {
                            // Lowering the page from 3 to 2, for example, makes the next load-more
                            // request page 3 again.
                            Mine_MyQuiz_Activity.this.page--;
                            adapter.loadMoreFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors get the same rollback as a bad status when a load-more is
                        // pending; a failed first load or refresh leaves the list as it was.
                        if (isLoadingMore) {
                            Mine_MyQuiz_Activity.this.page--;
                            adapter.loadMoreFail();
                        }
                        ErrorHandler.getInstance().call(throwable);
                    }
                });
    }
}
