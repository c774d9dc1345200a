/*
 * Shows the user's favourited question-and-answer entries in a vertical list, refreshed whenever
 * the fragment becomes visible. initViews sets up the RecyclerView, the API client and a
 * RecommendAdapter with the empty-state layout. onVisible reads the stored user id and calls
 * loadFavorites, which fills and attaches the adapter only on status 200. onDestroyView cancels
 * the stored subscription before releasing the bound views.
 */
package com.galnovel.carchain.mine.user1.collect2;

import android.os.Bundle;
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

import rx.Subscription;
import rx.functions.Action1;

public class Mine_Collect_question_Fragment extends BaseFragment {

    @BindView(R.id.mine_collect_question_recyclerview)
    RecyclerView mineCollectQuestionRecyclerview;
    Unbinder viewUnbinder;
    private Unbinder bindUnbinder;
    private RecommendAdapter adapter;
    private ApiRepository apiClient;
    private Subscription favoritesSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_collect_question_fragment;
    }

    @Override
    protected void initViews(View view) {
        bindUnbinder = ButterKnife.bind(this, view);
        apiClient = new ApiRepository();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineCollectQuestionRecyclerview.setLayoutManager(linearLayoutManager);
        // Reuses the RecommendAdapter from the question-and-answer package, fed with the
        // QuestionAnswerthBean data returned below.
        adapter = new RecommendAdapter(getActivity());
        // The empty-state layout takes effect only once the adapter is attached after a successful
        // response.
        adapter.setEmptyView(R.layout.recycerviewnull,mineCollectQuestionRecyclerview);

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        View view = super.onCreateView(inflater, container, bundle);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Stops an unfinished request so its callback cannot touch the RecyclerView after
        // unbinding; null if onVisible never ran.
        if (favoritesSubscription != null) {
            favoritesSubscription.unsubscribe();
        }
        super.onDestroyView();
        viewUnbinder.unbind();
    }

    @Override
    protected void onVisible() {
        super.onVisible();

        int user_id = SpUtils.getInt(getActivity(), "user_id");
        // Article type 2 distinguishes this list from the article tab, which passes 1; paging is
        // fixed at page 1 with 20 items.
        loadFavorites(user_id, 2, 1, 20);

    }
    public void loadFavorites(int user_id, int article_type, int page, int page_size) {
        // Uses loadFavorites rather than the article endpoint, and overwrites the field on every
        // visibility change, so only the latest request is cancellable.
        favoritesSubscription = apiClient.loadFavorites(user_id, article_type, page, page_size).subscribe(new Action1<QuestionAnswerthBean>() {
            @Override
            public void call(QuestionAnswerthBean result) {
                handleResult(result);
            }

            public void handleResult(QuestionAnswerthBean response) {
                LogUtils.log("getfavorite2", response.toString());

                // Only status 200 updates the list; other statuses keep the previous contents.
                if(response.getStatus() == 200){
                    adapter.setNewData(response.getData());
                    // Attaching here means nothing, not even the empty view, shows until the first
                    // successful response.
                    mineCollectQuestionRecyclerview.setAdapter(adapter);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable result) {
                handleError(result);
            }

            public void handleError(Throwable error) {
                // Every failure is logged; Fault errors are further told apart by their code.
                Log.e("TAG", "error message:" + error.getMessage());
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    }
                }
            }
        });
    }
}
