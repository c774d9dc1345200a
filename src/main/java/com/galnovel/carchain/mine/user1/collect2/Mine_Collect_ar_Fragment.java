/*
 * Shows the user's favourited articles in a vertical list, fetching them each time the fragment
 * becomes visible. initViews prepares the RecyclerView, the API client and the adapter with its
 * empty-state layout. onVisible reads the stored user id and calls loadFavorites, which subscribes
 * to the request and, on status 200, hands the data to the adapter and attaches it. The
 * subscription is kept in a field so onDestroyView can cancel it before the views are released.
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
import com.galnovel.carchain.bean.ArticleCollectBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;

import rx.Subscription;
import rx.functions.Action1;

public class Mine_Collect_ar_Fragment extends BaseFragment {

    @BindView(R.id.mine_collect_ar_recyclerview)
    RecyclerView mineCollectArRecyclerview;
    Unbinder viewUnbinder;

    private Unbinder bindUnbinder;
    private MineCollectArAdapter adapter;
    private ApiRepository apiClient;
    private Subscription favoritesSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_collect_ar_fragment;
    }

    @Override
    protected void initViews(View view) {
        bindUnbinder = ButterKnife.bind(this, view);
        apiClient = new ApiRepository();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineCollectArRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new MineCollectArAdapter(getActivity());
        // Registers the shared empty-state layout, shown whenever the adapter holds no items once
        // it is attached to the list.
        adapter.setEmptyView(R.layout.recycerviewnull,mineCollectArRecyclerview);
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
        // Cancels a request still in flight so its callback cannot reach the RecyclerView after
        // unbinding; the field stays null when onVisible never ran.
        if (favoritesSubscription != null) {
            favoritesSubscription.unsubscribe();
        }
        super.onDestroyView();
        // Clears the bound RecyclerView field only after the base class has finished destroying
        // the view.
        viewUnbinder.unbind();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        int user_id = SpUtils.getInt(getActivity(), "user_id");
        // Fixed arguments are article type 1 and the first page of 20 items; the question fragment
        // uses type 2 with the same paging.
        loadFavorites(user_id, 1, 1, 20);

    }
    public void loadFavorites(int user_id, int article_type, int page, int page_size) {
        // Each call overwrites the field, so onDestroyView cancels only the newest subscription.
        favoritesSubscription = apiClient.loadFavoriteArticles( user_id, article_type, page, page_size).subscribe(new Action1<ArticleCollectBean>() {
            @Override
            public void call(ArticleCollectBean result) {
                handleResult(result);
            }

            public void handleResult(ArticleCollectBean response) {
                LogUtils.log("getfavorite1", response.toString());

                // Any other status leaves the list and adapter exactly as they were.
                if(response.getStatus() == 200){
                    adapter.setNewData(response.getData());
                    // Because the adapter is attached here rather than in initViews, the list and
                    // its empty view appear only after a 200 response.
                    mineCollectArRecyclerview.setAdapter(adapter);

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable result) {
                handleError(result);
            }

            public void handleError(Throwable error) {
                // Logs every failure with its message, whether or not it is a Fault.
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
