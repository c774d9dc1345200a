/*
 * Shows the user's car circles as a vertical list. initViews binds the views, creates the
 * ApiRepository and sets a vertical layout manager. Each time the fragment becomes visible,
 * onVisible reads the stored user id and calls loadCircles, which requests the user's car list and
 * builds a fresh adapter from the response. The single circleSubscription field holds the current
 * request, so a newer load or onDestroyView can cancel it. Request errors go to the shared
 * ErrorHandler.
 */
package com.galnovel.carchain.fragment.myring;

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
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class MyRing_mycircle_Fragment extends BaseFragment {

    @BindView(R.id.myring_mycircle_recyclerview)
    RecyclerView myringMycircleRecyclerview;
    /**
     * Assigned in both initViews and onCreateView; onDestroyView unbinds whichever binding was
     * stored last.
     */
    Unbinder unbinder;
    private List<String> dataList = new ArrayList<>();
    private MyringMycircleRecyclerviewAdapter adapter;
    private ApiRepository httpService;
    /**
     * Re-read from preferences on every visibility change, not only when the fragment is created.
     */
    private int userId;
    /**
     * The current car-list request, kept so that a new load or the destruction of the view can
     * unsubscribe it and a stale response never reaches the list.
     */
    private Subscription circleSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.myring_mycircle_fragment;
    }

    @Override
    protected void initViews(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
        httpService = new ApiRepository();

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myringMycircleRecyclerview.setLayoutManager(manager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is dropped before unbind, because unbind sets the RecyclerView field to
        // null and a response arriving later would otherwise reach a cleared field.
        if (circleSubscription != null) {
            circleSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Reading "user_id" here rather than once at creation means a value stored after the
        // fragment was built is still used on the next show.
        userId = SpUtils.getInt(getActivity(), "user_id");
        loadCircles(userId);
    }

    // 加载圈子
    public void loadCircles(int userId) {
        // Only the latest request may deliver. For example, two quick visibility changes leave
        // just the second request live, so its list alone becomes the adapter.
        if (circleSubscription != null) {
            circleSubscription.unsubscribe();
        }
        circleSubscription = httpService.loadMyCarList(userId)
                .subscribe(new Action1<List<MyCarBean.DataBean>>() {
                    @Override
                    public void call(List<MyCarBean.DataBean> carLists) {
                        showCircles(carLists);
                    }

                    public void showCircles(List<MyCarBean.DataBean> carLists) {
                        // A new adapter is built for every response instead of updating the old
                        // one, so carLists becomes its data directly and nothing from an earlier
                        // load remains.
                        adapter = new MyringMycircleRecyclerviewAdapter(getActivity(),R.layout.myring_mycircle_adapter, carLists);
                        myringMycircleRecyclerview.setAdapter(adapter);
                        // With an empty carLists the adapter shows the recycerviewnull layout in
                        // place of rows.
                        adapter.isUseEmpty(true);
                        adapter.setEmptyView(R.layout.recycerviewnull,myringMycircleRecyclerview);
                        adapter.notifyDataSetChanged();
                        Log.i("cartypecar",carLists.toString());
                    }
                },ErrorHandler.getInstance());
    }

}
