/*
 * Lists the user's complaints fetched with second argument 1 and opens a detail screen for a
 * tapped entry. initViews attaches the adapter and its empty-state layout up front and registers
 * the click listener. onResume reads the stored user id and calls loadComplaints, and onPause
 * cancels that request, so every resume reloads the list. The complaints list is shared: the
 * response callback replaces its contents in place, and the click listener reads the id and type
 * at the tapped position.
 */
package com.galnovel.carchain.mine.user1.complaint1;

import android.content.Intent;
import android.os.Bundle;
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
import com.galnovel.carchain.bean.ComplaintlistBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user1.complaint1.adapter.Complaint_No_RcyclerviewAdapyer1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ComplaintHandLing_Yes_Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Assigned in both initViews and onCreateView; onDestroyView releases whichever binding was
     * stored last.
     */
    private Unbinder viewUnbinder;
    @BindView(R.id.complainthanding_yes_recyclerview)
    RecyclerView complainthandingYesRecyclerview;
    private ApiRepository apiClient;
    private Subscription loadSubscription;
    private Complaint_No_RcyclerviewAdapyer1 adapter;
    /**
     * The same instance is passed to the adapter, so clicked positions line up with its entries.
     */
    private List<ComplaintlistBean.DataBean> complaints = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.complainthandling_yes_fragment;
    }

    @Override
    protected void initViews(View view) {
        viewUnbinder = ButterKnife.bind(this, view);
        apiClient = new ApiRepository();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        complainthandingYesRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new Complaint_No_RcyclerviewAdapyer1();
        adapter.setEmptyView(R.layout.recycerviewnull,complainthandingYesRecyclerview );
        // Attached immediately, so the empty layout is visible until a response fills the list.
        complainthandingYesRecyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Logs the same analytics event name as the No fragment before opening the
                // details.
                MobclickAgent.onEvent(getActivity(), "ComplaintInfoClicks");
                Intent intent = new Intent(getActivity(), ComplaintHandling_Particulars.class);
                int complaint_id = complaints.get(position).getId();
                int complaint_type = complaints.get(position).getComplaint_type();
                // The id and type are sent as strings; for example a complaint type of 3 becomes
                // the extra "3".
                intent.putExtra("complaint_id", String.valueOf(complaint_id));
                intent.putExtra("complaint_type", String.valueOf(complaint_type));
                startActivity(intent);
            }
        });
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
        super.onDestroyView();
        viewUnbinder.unbind();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    public void loadComplaints(int user_id) {
        // Passing 1 instead of the No fragment's 0 selects this list; failures are routed to the
        // shared ErrorHandler.
        loadSubscription = apiClient.loadComplaintList(user_id, 1).subscribe(new Action1<ComplaintlistBean>() {
            @Override
            public void call(ComplaintlistBean result) {
                handleResult(result);
            }

            public void handleResult(ComplaintlistBean response) {

                // The list is cleared and refilled in place, so the adapter and the click listener
                // keep reading the same list.
                complaints.clear();
                complaints.addAll(response.getData());
                adapter.setNewData(complaints);

            }
        }, ErrorHandler.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        int user_id = SpUtils.getInt(getActivity(), "user_id");
        // Runs on every resume, so the list refreshes after returning from the details screen.
        loadComplaints(user_id);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Cancels the pending request so no response is delivered while paused; the next onResume
        // starts a new one.
        if (loadSubscription != null) loadSubscription.unsubscribe();
    }


}
