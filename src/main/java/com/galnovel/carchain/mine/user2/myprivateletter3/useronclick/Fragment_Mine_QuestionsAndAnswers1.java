/*
 * Shows the current user's questions-and-answers list in pages of 20, fetched through
 * ApiRepository with the user type id read from preferences. initViews requests page 1 at once,
 * then wires pull-to-refresh and load-more; both post a one-second delayed runnable on the shared
 * Handler that calls loadQuestions. The shared loadingMore flag decides whether a successful
 * response replaces or extends the list, and whether a failure rolls back the page counter.
 * onDestroyView drops any queued runnable.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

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
import com.galnovel.carchain.bean.QuestionAnswerthBean;
import com.galnovel.carchain.fragment.questionandanswers.adapter.RecommendAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Mine_QuestionsAndAnswers1 extends BaseFragment {


    private Unbinder viewUnbinder;

    private RecommendAdapter adapter;

    private ApiRepository questionService;

    private Handler handler = new Handler();

    private Subscription questionsSubscription;

    /**
     * Incremented just before each load-more request and decremented again by onLoadMoreFailed, so
     * after a failure it points back at the last page that loaded.
     */
    private int page = 1;//问答列表当前加载页数

    private int userTypeId;
    /**
     * Set by a load-more request and cleared only by a refresh, so it stays true across later
     * load-more pages until the user pulls to refresh.
     */
    private boolean loadingMore;
    /**
     * Backing list handed to adapter.setNewData; it is cleared and refilled on a first load or
     * refresh, and only appended to during load-more.
     */
    private List<QuestionAnswerthBean.DataBean> questions;
    Unbinder createViewUnbinder;
    @BindView(R.id.mine_question_recyclerview)
    RecyclerView mineQuestionRecyclerview;

    @BindView(R.id.mine_myarticle_swiperefreshlayout)
    SwipeRefreshLayout mineMyarticleSwiperefreshlayout;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_questionsaandanswers;
    }

    @Override
    protected void initViews(View view) {

        viewUnbinder = ButterKnife.bind(this, view);

        questionService = new ApiRepository();

        questions = new ArrayList<>();

        userTypeId = SpUtils.getInt(getActivity(), "usertype_id");
        // Page size 20 matches the threshold in onQuestionsLoaded that decides whether more pages
        // may exist.
        loadQuestions(userTypeId, 1, 20);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineQuestionRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new RecommendAdapter(getActivity());
        mineQuestionRecyclerview.setAdapter(adapter);
        adapter.setEmptyView(R.layout.recycerviewnull, mineQuestionRecyclerview);

        mineMyarticleSwiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is paused and loadingMore cleared so the refreshed response replaces
                // the list instead of being appended to it.
                adapter.setEnableLoadMore(false);
                loadingMore = false;
                // Dropping queued runnables and the in-flight subscription keeps a pending
                // load-more page from landing after the refresh.
                handler.removeCallbacksAndMessages(null);
                if (questionsSubscription != null) {
                    questionsSubscription.unsubscribe();
                }
                // After 1000 ms the page resets to 1 and page 1 is requested; the spinner is
                // stopped right after the request is issued, not when its response arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        loadQuestions(userTypeId, page, 20);
                        adapter.setEnableLoadMore(false);
                        mineMyarticleSwiperefreshlayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Set before the delay so that a failure of this request takes the rollback path
                // in onLoadMoreFailed.
                loadingMore = true;

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page advances only when the runnable runs, e.g. page 1 becomes 2 and
                        // page 2 is requested.
                        page++;
                        loadQuestions(userTypeId, page, 20);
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
        // Clears pending refresh or load-more runnables so none of them runs against views this
        // fragment no longer holds.
        handler.removeCallbacksAndMessages(null);
        createViewUnbinder.unbind();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    /**
     * Acts only during load-more: a failed request for page 3 sets page back to 2, so the next
     * load-more asks for page 3 again.
     */
    private void onLoadMoreFailed() {
        if (loadingMore) {
            page--;
            adapter.loadMoreFail();
        }
    }

    /**
     * The page and userTypeId parameters shadow the fields; callers pass the field values. The
     * subscription is kept so a refresh can cancel it, and errors first run onLoadMoreFailed, then
     * reach ErrorHandler.
     */
    public void loadQuestions(int userTypeId, int page, int pageSize) {
        questionsSubscription = questionService.loadMyQuizDetail(userTypeId, page, pageSize, 1)
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onLoadMoreFailed();
                    }
                })
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onQuestionsLoaded((QuestionAnswerthBean) o);
                    }

                    public void onQuestionsLoaded(QuestionAnswerthBean questionAnswerthBean) {
                        // Any status other than 200 leaves the list untouched.
                        if (questionAnswerthBean .getStatus() == 200) {
                            if (!loadingMore) {
                                questions.clear();
                                questions.addAll(questionAnswerthBean.getData());
                                adapter.setNewData(questions);
                            } else {
                                // An empty page during load-more tells the adapter there is no
                                // more data.
                                if (CollectionUtils.isEmpty(questionAnswerthBean.getData())) {
                                    adapter.loadMoreEnd(false);
                                } else {
                                    questions.addAll(questionAnswerthBean.getData());
                                    adapter.setNewData(questions);
                                    // A short page is the last one: 13 items ends load-more, while
                                    // exactly 20 keeps it enabled for the next page.
                                    if (questionAnswerthBean.getData().size() < 20) {
                                        adapter.loadMoreEnd(false);
                                    } else {
                                        adapter.loadMoreComplete();
                                    }

                                }
                            }


                        } else {
                            onLoadMoreFailed();
                        }
                    }
                }, ErrorHandler.getInstance());


    }

}
