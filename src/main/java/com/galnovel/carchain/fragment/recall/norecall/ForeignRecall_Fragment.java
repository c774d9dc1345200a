/*
 * Shows recalls in a vertical RecyclerView whose layout manager is set up in initViews.
 * loadRecallList requests data by id through ApiRepository.loadRecalls; on success it attaches an
 * adapter and refreshes the list, and on failure it logs the error. The request's subscription is
 * not stored, and onDestroyView only releases the view binding.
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

import rx.functions.Action1;

public class ForeignRecall_Fragment extends BaseFragment {

    /**
     * Assigned in both onCreateView and initViews, so it holds whichever binding ran last. That
     * binding is released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.foreignrecall_fragment;
    }

    @Override
    protected void initViews(View view) {

        unbinder = ButterKnife.bind(this, view);
        // recallApi is created here, and loadRecallList dereferences it, so initViews must run
        // before any load.
        recallApi = new ApiRepository();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A vertical LinearLayoutManager lays the rows out as a single scrolling column.
        foreignrecallRecyclerview.setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @BindView(R.id.foreignrecall_recyclerview)
    RecyclerView foreignrecallRecyclerview;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     *  召回信息
     */
    private ApiRepository recallApi;

    /**
     * The id is passed straight to loadRecalls as its argument. Both callbacks reach into this
     * fragment's fields.
     */
    public void loadRecallList(int id) {
        recallApi.loadRecalls(id).subscribe(new Action1<List<RecallBean.DataBean>>() {
            private DomestrecarAdapter adapter;

            @Override
            public void call(List<RecallBean.DataBean> list) {
                foreignrecallRecyclerview.setAdapter(adapter);
                adapter.notifyDataSetChanged();
                Log.i("abcdefg", list.toString());
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Every error is logged with its message; no toast is shown.
                Log.e("TAG", "error message:" + throwable.getMessage());

                if(throwable instanceof Fault) {
                    Fault error = (Fault) throwable;
                    switch(error.getErrorCode()) {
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
