/*
 * Shows the user's question-and-answer records in a vertical list, fetched 20 per page. initViews
 * binds views, reads the user id from shared preferences, starts the first load, and wires
 * pull-to-refresh and load-more, each delayed one second on a Handler before calling
 * loadQuestions. Each loadQuestions call captures its append mode and refresh generation, and its
 * callbacks compare them with the shared fields to replace the list, append a page, or drop a
 * stale result.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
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
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Fragment_Mine_QuestionsAndAnswers extends BaseFragment {
    Unbinder createViewUnbinder;
    @BindView(R.id.mine_question_recyclerview)
    RecyclerView mineQuestionRecyclerview;
    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;

    private Unbinder contentUnbinder;
    private Handler handler = new Handler();
    private ApiRepository questionApi;
    private RecommendAdapter recommendAdapter;
    private List<QuestionAnswerthBean.DataBean> questions;
    /**
     * True while the next loadQuestions call should append a page; false makes it replace the
     * whole list.
     */
    private boolean loadingMore;
    /**
     * Incremented on each refresh; an append response whose captured value no longer matches is
     * discarded.
     */
    private int refreshGeneration;
    private int page = 1;
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_questionsaandanswers;
    }

    @Override
    protected void initViews(View view) {
        contentUnbinder = ButterKnife.bind(this, view);
        questionApi = new ApiRepository();
        questions = new ArrayList<>();
        userId = SpUtils.getInt(getActivity(), "user_id");
        // loadingMore is still false here, so this first response replaces the list.
        loadQuestions(userId, 1, 20);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(OrientationHelper.VERTICAL);
        mineQuestionRecyclerview.setLayoutManager(manager);
        recommendAdapter = new RecommendAdapter(getActivity());
        mineQuestionRecyclerview.setAdapter(recommendAdapter);
        recommendAdapter.setEmptyView(R.layout.recycerviewnull, mineQuestionRecyclerview);

        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is turned off while the refresh waits, so reaching the bottom cannot
                // start an append in the meantime.
                recommendAdapter.setEnableLoadMore(false);
                loadingMore = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadingMore = false;
                        // Bumping the generation makes any append still in flight drop its result
                        // when it arrives, so an old page is never added on top of fresh page 1
                        // data.
                        refreshGeneration++;
                        loadQuestions(userId, 1, 20);
                        recommendAdapter.setEnableLoadMore(false);
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        recommendAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request; the error callback steps it
                        // back if this append fails.
                        page++;
                        loadingMore = true;
                        loadQuestions(userId, page, 20);
                    }
                }, 1000);
            }
        }, mineQuestionRecyclerview);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        createViewUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops pending one-second refresh or load-more runnables so none fires after the views
        // are gone.
        handler.removeCallbacksAndMessages(null);
        createViewUnbinder.unbind();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    //用户答题情况
    public void loadQuestions(int user_id, int page, int size) {
        // Both values are captured now because the fields can change before the asynchronous
        // response or error arrives.
        final boolean append = loadingMore;
        final int generation = refreshGeneration;
        questionApi.loadMyQuizDetail(user_id, page, size, 1)
                .subscribe(new Action1<QuestionAnswerthBean>() {
                    @Override
                    public void call(QuestionAnswerthBean response) {
                        if (response.getStatus() == 200) {
                            // Stale append: a refresh started after this request, so its page
                            // would not belong after the new list.
                            if (append && generation != refreshGeneration) {
                                return;
                            }
                            if (!append) {
                                questions.clear();
                                questions.addAll(response.getData());
                                recommendAdapter.setNewData(questions);
                            } else if (!CollectionUtils.isEmpty(response.getData())) {
                                questions.addAll(response.getData());
                                recommendAdapter.setNewData(questions);
                                // A page shorter than the page size means the server has no more;
                                // for example 13 items ends load-more, while exactly 20 keeps it
                                // open.
                                if (response.getData().size() < 20) {
                                    recommendAdapter.loadMoreEnd(false);
                                } else {
                                    recommendAdapter.loadMoreComplete();
                                }
                            } else {
                                // An empty page, as judged by CollectionUtils.isEmpty, also ends
                                // load-more.
                                recommendAdapter.loadMoreEnd(false);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only a current append rolls back: if page 3 fails, page returns to 2, so
                        // the next load-more requests page 3 again.
                        if (append && generation == refreshGeneration) {
                            Fragment_Mine_QuestionsAndAnswers.this.page--;
                            recommendAdapter.loadMoreFail();
                        }
                        // Every failure, append or not, is passed to the shared error handler.
                        ErrorHandler.getInstance().call(throwable);
                    }
                });
    }
}
