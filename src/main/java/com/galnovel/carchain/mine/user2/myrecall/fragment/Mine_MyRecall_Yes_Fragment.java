/*
 * Shows the user's finished recall records in a vertical list. Whenever the fragment becomes
 * visible, it reads the stored user id, loads that user's recall car list through ApiRepository,
 * and on a 200 status gives the records to MineMyRecallRecyclerAdapteryes, which displays only
 * those with status 3. At most one request subscription is live: each load cancels the previous
 * one, and onDestroyView cancels whatever is pending. ButterKnife binds the view fields both in
 * initViews and in onCreateView; onDestroy and onDestroyView release those two bindings
 * respectively.
 */
package com.galnovel.carchain.mine.user2.myrecall.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.galnovel.carchain.bean.RecallUserCarListBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user2.myrecall.adapter.MineMyRecallRecyclerAdapteryes;
import com.galnovel.carchain.utils.prefs.SpUtils;

import rx.Subscription;
import rx.functions.Action1;

public class Mine_MyRecall_Yes_Fragment extends BaseFragment {

    @BindView(R.id.mine_myrecall_yes_recyclerview)
    RecyclerView mineMyrecallYesRecyclerview;

    private Unbinder unbinder;
    private MineMyRecallRecyclerAdapteryes adapter;

    private ApiRepository httpApi;
    private int userId;
    /**
     * The pending request, held so a reload or view teardown can cancel it before a late response
     * touches the list.
     */
    private Subscription recallSubscription;
    @Override
    protected int getLayoutId() {
        return R.layout.mine_myrecall_yes_fragment;
    }

    @Override
    protected void initViews(View view) {
        // Binds the recycler field for this layout; the matching unbind is in onDestroy.
        unbinder = ButterKnife.bind(this, view);
        httpApi=new ApiRepository();
        // A vertical list gives one row per record.
        LinearLayoutManager layoutManager= new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        mineMyrecallYesRecyclerview.setLayoutManager(layoutManager);
        // The adapter is created empty and attached only once a successful response arrives.
        adapter = new MineMyRecallRecyclerAdapteryes(getActivity());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {}

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    Unbinder viewUnbinder;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // A further binding on the view from the base class, released in onDestroyView.
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The user id is read again on every visibility, so the list follows the currently stored
        // user.
        userId = SpUtils.getInt(getActivity(), "user_id");
        loadRecallList(userId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled before the unbind, so no response is delivered to a callback
        // that uses the recycler field.
        if (recallSubscription != null) {
            recallSubscription.unsubscribe();
        }
        viewUnbinder.unbind();
    }

    public void loadRecallList(int userId){
        // Cancelling the earlier request means only the most recent response can change the rows.
        if (recallSubscription != null) {
            recallSubscription.unsubscribe();
        }
        recallSubscription = httpApi.loadRecallUserCars(userId)
                .subscribe(new Action1<RecallUserCarListBean>() {
                    @Override
                    public void call(RecallUserCarListBean s) {
                        // Only status 200 updates the list; other statuses keep the current rows.
                        if(s.getStatus()== 200){
                            try {
                                Log.i("getrecallusercarlist",s.toString());
                                // setNewData swaps in the full record list; attaching the adapter
                                // afterwards shows it on the first success.
                                adapter.setNewData(s.getData());
                                mineMyrecallYesRecyclerview.setAdapter(adapter);
                            }catch (Exception e){
                                // Errors while showing the list are logged instead of leaving the
                                // success callback.
                                Log.e("TAG", "failed to show recall list", e);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is logged, and the list keeps what it showed before.
                        Log.e("TAG","error message:"+throwable.getMessage());
                        if(throwable instanceof Fault){
                            Fault fault = (Fault) throwable;
                            switch (fault.getErrorCode()){
                                case 404:
                                case 500:
                                    break;
                                case 501:
                                    break;
                            }
                        }
                    }
                });
    }
}
