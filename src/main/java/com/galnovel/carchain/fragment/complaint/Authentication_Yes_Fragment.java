/*
 * Shows the user's cars in a vertical list and lets the user go on to add a complaint only once a
 * car id is stored. Each onResume reads the stored "Car" id from SpUtils and requests the user's
 * car list through ApiRepository. The loadCars callback then builds a new
 * AuthenticationRecyclerAdap1 that marks the selected id. When no id is stored yet, the first car
 * returned is saved as the selection. The "Car" preference is the shared state: the list callback
 * may write it, and the next-step click reads it fresh. The request is cancelled in onPause and
 * started again on the next resume.
 */
package com.galnovel.carchain.fragment.complaint;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user1.caropot3.AuthenticationRecyclerAdap1;
import com.galnovel.carchain.mine.user1.caropot3.Mine_Carpot_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public  class Authentication_Yes_Fragment extends BaseFragment implements View.OnClickListener {

    /**
     * Comes from the bind in initViews and is released in onDestroy.
     */
    private Unbinder unbinder;
    /**
     * Comes from the bind in onCreateView and is released in onDestroyView, so the view fields are
     * cleared when the view goes away.
     */
    Unbinder viewUnbinder;

    @BindView(R.id.authentucation_recyclerview)
    RecyclerView authentucationRecyclerview;
    @BindView(R.id.authentucation_no_nextstea)
    TextView authentucationNoNextstea;
    @BindView(R.id.authentucation_no_selectthevehicle)
    TextView authentucationNoSelectthevehicle;
    @BindView(R.id.authenticaton_relaticelayout)
    RelativeLayout authenticatonRelaticelayout;

    private ApiRepository httpApi;

    /**
     * Kept so onPause can cancel the list request; each loadCars call overwrites it with the
     * newest request.
     */
    private Subscription carsSubscription;

    /**
     * Car id handed to loadCars, with 0 meaning none is stored; onClick overwrites it from the
     * preference before checking it.
     */
    int selectedCarNum = 0;

    /**
     * Raw value of the "Car" preference as read in the latest onResume.
     */
    private int storedCarId;

    private AuthenticationRecyclerAdap1 adapter;
    int savedCount = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.authenticaton_yes_fragment;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this, view);
        httpApi = new ApiRepository();

        authentucationNoNextstea.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        authentucationRecyclerview.setLayoutManager(linearLayoutManager);
        authenticatonRelaticelayout.setOnClickListener(this);

        // This listener replaces the one set just above, so a tap on the layout opens
        // Mine_Carpot_Activity1 from here and not through onClick.
        authenticatonRelaticelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), Mine_Carpot_Activity1.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The base class inflates the view; binding here fills the @BindView fields on the view
        // that is returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);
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

            case R.id.authenticaton_relaticelayout:
                Intent intent = new Intent(getActivity(), Mine_Carpot_Activity1.class);
                startActivity(intent);
                break;
            case R.id.authentucation_no_nextstea:



                // Read from the preference and not from the field, so a car saved by the list
                // callback or by another screen is seen at tap time.
                selectedCarNum = SpUtils.getInt(getActivity(), "Car");

                // Any id of 1 or more counts as a chosen car and opens
                // Anhenication_yes_AddComplaint; 0 or less shows a toast and stays here.
                if(selectedCarNum >= 1){
                    Intent intent_1 = new Intent(getActivity(), Anhenication_yes_AddComplaint.class);
                    startActivity(intent_1);
                }else {
                    ToastUtils.show("\u8bf7\u9009\u62e9\u8ba4\u8bc1\u8f66\u578b");
                }
                break;
        }
    }

    public void loadCars(final int userId , final int carId) {

        // A raw Action1, so the result arrives as Object and is cast to the car bean list.
        final Action1 onCarsLoaded = new Action1() {
            @Override
            public void call(Object o) {
                showCars((List<MyCarBean.DataBean>) o);
            }

            public void showCars(List<MyCarBean.DataBean> beanList) {
                Log.i("AAAAAAAAAA1", String.valueOf(beanList));
                // With no stored id and a non-empty list, the first car becomes the selection: for
                // ids [12, 15] and carId 0, "Car" is set to 12, "Cartype1" to that car's power
                // type, and the adapter marks 12. Because carId is 0 here, beanList.get(carId) is
                // the first entry.
                if(carId == 0 && beanList != null && !beanList.isEmpty()){
                    SpUtils.put(getActivity(),"Car",beanList.get(0).getId());
                    SpUtils.put(getActivity(),"Cartype1",beanList.get(0).getPower_type());
                    adapter = new AuthenticationRecyclerAdap1(getActivity(), R.layout.authenticaton_yes_recyclerview, beanList,beanList.get(carId).getId());
                    authentucationRecyclerview.setAdapter(adapter);
                    adapter.setEmptyView(R.layout.recycerviewnull);
                }else {
                    // Otherwise the adapter marks carId as given. A null or empty list with carId
                    // 0 also lands here, and the empty view covers that case.
                    adapter = new AuthenticationRecyclerAdap1(getActivity(), R.layout.authenticaton_yes_recyclerview, beanList,carId);
                    authentucationRecyclerview.setAdapter(adapter);
                    adapter.setEmptyView(R.layout.recycerviewnull);
                }
            }

        };

        // Failures go to the shared ErrorHandler instance instead of showCars.
        carsSubscription = httpApi
                .loadMyCarList(userId)
                .subscribe(onCarsLoaded, ErrorHandler.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();
        storedCarId = SpUtils.getInt(getActivity(), "Car");
        // Only a stored id of 1 or above is kept. A value of 0 is sent as 0, so the first car in
        // the list is then selected and saved again.
        if (storedCarId >= 1) {
            selectedCarNum =  storedCarId;
            // Both branches make the layout visible; they differ only in the id passed on.
            authenticatonRelaticelayout.setVisibility(View.VISIBLE);

        } else {
            authenticatonRelaticelayout.setVisibility(View.VISIBLE);
            selectedCarNum = 0;
        }
        Log.i("AAAAAAAAAA1", ""+selectedCarNum);
        // The "user_id" preference selects whose cars are requested.
        int userId = SpUtils.getInt(getActivity(), "user_id");
        loadCars(userId, selectedCarNum);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling here stops showCars from running against the views while the fragment is
        // paused; the next onResume starts a fresh request.
        if (carsSubscription != null) {
            carsSubscription.unsubscribe();
        }
    }
}
