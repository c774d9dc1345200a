/*
 * Shows recalls in a vertical RecyclerView and requests page 1 from ApiRepository.loadRecalls as
 * soon as initViews has set up the views. The request's Subscription is kept in a field so
 * onDestroyView can cancel it before the views are unbound. Errors are logged and checked for a
 * Fault code, with no message to the user.
 */
package com.galnovel.carchain.fragment.recall.norecall;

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
import com.galnovel.carchain.bean.RecallBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class DomesticReCall_Fragment extends BaseFragment {


    private Unbinder unbinder;
    private ApiRepository recallApi;
    /**
     * Holds only the most recent request, because each loadRecallList call overwrites it.
     * onDestroyView therefore cancels only that one.
     */
    private Subscription recallSubscription;
    @BindView(R.id.domestrecar_recyclerview)
    RecyclerView domestrecarRecyclerview;

    @Override
    protected int getLayoutId() {
        return R.layout.domestrecar_fragment;
    }

    @Override
    protected void initViews(View view) {
        // onCreateView also binds, so unbinder keeps whichever binding ran last, and onDestroyView
        // releases that one.
        unbinder = ButterKnife.bind(this, view);
        recallApi = new ApiRepository();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        domestrecarRecyclerview.setLayoutManager(linearLayoutManager);
        // The list starts at page 1, and the page number is passed straight to loadRecalls.
        loadRecallList(1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null when no request was started, for example if initViews never ran.
        if (recallSubscription != null) {
            recallSubscription.unsubscribe();
        }
        // Cancelling before unbinding stops a late result from being delivered after the
        // RecyclerView field is cleared.
        unbinder.unbind();
    }

    public void loadRecallList(int page) {
        recallSubscription = recallApi.loadRecalls(page).subscribe(new Action1<List<RecallBean.DataBean>>() {
            private DomestrecarAdapter adapter;

            @Override
            public void call(List<RecallBean.DataBean> list) {
                domestrecarRecyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                Log.i("abcdefg", list.toString());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Every error is logged with its message; no toast is shown.
                Log.e("TAG", "error message:" + throwable.getMessage());

                if (throwable instanceof Fault) {
                    Fault error = (Fault) throwable;
                    switch (error.getErrorCode()) {
                        case 404:
                            break;
                        case 500:
                            break;
                        case 501:
                            break;
                        default:
                            break;

                    }
                }

            }
        });
    }
}
