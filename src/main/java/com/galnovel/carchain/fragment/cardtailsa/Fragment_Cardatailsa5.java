/*
 * Shows the detail versions of the car chosen in a CarDatails host. On attach it takes the car id
 * and name from the host. When the views are built it requests that car's data through
 * ApiRepository and flattens the nested year, engine and detail lists into one list of header and
 * detail entries. It passes that list, with the year types, to CarDatailsAdapter5 on a vertical
 * RecyclerView. Tapping a detail stores the pick through SpUtils and finishes both
 * ModelLibararyActivity.instance and the host, and the request's Subscription is kept so
 * onDestroyView can cancel it.
 */
package com.galnovel.carchain.fragment.cardtailsa;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galnovel.carchain.ModelLibararyActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.CarNameDatails;
import com.galnovel.carchain.car.CarDatails;
import com.galnovel.carchain.fragment.cardtailsa.adapter.CarDatailsAdapter5;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Cardatailsa5  extends BaseFragment {

    private RecyclerView recyclerView;
    private ApiRepository carApi;
    /**
     * Copied from the host in onAttach and used as the request argument when initViews calls
     * loadData.
     */
    private int carId;
    /**
     * Host's car name, stored under key A when a detail is picked.
     */
    private String carName;
    private CarDatailsAdapter5 adapter;
    private List<Object> items;
    /**
     * Held so onDestroyView can cancel a request that has not finished yet.
     */
    private Subscription subscription;
    /**
     * Callback field of type OnCarPickListener; nothing in this class assigns or calls it.
     */
    public OnCarPickListener pickListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CarDatails, otherwise this cast throws ClassCastException and
        // attaching fails.
        this.carId = ((CarDatails) context).getCarId();
        this.carName = ((CarDatails) context).getCarName();
    }



    @Override
    protected int getLayoutId() {
        return R.layout.cardatails_fragment;
    }

    @Override
    protected void initViews(final View view) {
        adapter = new CarDatailsAdapter5();
        carApi = new ApiRepository();
        recyclerView = (RecyclerView) view.findViewById(R.id.cardatails_recyclerview);
        // A vertical LinearLayoutManager lays the flattened entries out one row after another.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // Starts the request with the car id taken in onAttach; the adapter is attached to the
        // list only once a response arrives.
        loadData(carId);
        adapter.setOnItemClickListener(new CarDatailsAdapter5.DetailClickListener() {
            @Override
            public void onDetailClick(int detailid, int car_YearType, String detailsname, View view, int position) {
                              // The pick is handed on as strings under keys D (detail id), A (car
                              // name), B (year type) and C (detail name), with the ints converted
                              // by String.valueOf.
                              SpUtils.putString(getActivity(), "D", String.valueOf(detailid));
                              SpUtils.putString(getActivity(), "A",carName);
                              SpUtils.putString(getActivity(), "B", String.valueOf(car_YearType));
                              SpUtils.putString(getActivity(), "C", detailsname);
                               // Closes the model library screen through its static instance, then
                               // the host activity, so neither stays open after a pick.
                               ModelLibararyActivity.instance.finish();
                               getActivity().finish();
            }
        });
    }

    @Override
    protected void initData(final Bundle savedInstanceState) {

    }
    public void loadData(int carId) {
        subscription = carApi.loadCarNameDetails(carId) .subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                // The success value arrives as Object and is cast to a list of DataBean before it
                // is flattened.
                onCarsLoaded((List<CarNameDatails.DataBean>) o);

            }

            public void onCarsLoaded(List<CarNameDatails.DataBean> carNameDatails) {
                // Order matters: each engine header is directly followed by its own details.
                // Example: two years, the first with one engine of three details and the second
                // with two engines of one detail each, give eight entries (H d d d H d H d) and a
                // yearTypes array of length two.
                List<Object> items = new ArrayList<>();
                // Filled from yearList after the loop, one entry per DataBean in the response.
                Integer[] yearTypes;
                List<Integer> yearList=new ArrayList<>();
                            // Flatten each year into engine header entries followed by their detail entries
                            for (int i = 0; i < carNameDatails.size(); i++) {
                                // One year type per DataBean, in response order, so yearTypes[i]
                                // matches the i-th year.
                                yearList.add(new CarNameDatails.DataBean().setCar_YearType(carNameDatails.get(i).getCar_YearType()));
                                for (int j = 0; j < carNameDatails.get(i).getInfo().size(); j++) {
                                    // Each header is a new InfoBean that copies only the year type
                                    // and the four engine fields, so it carries no detail list of
                                    // its own.
                                    CarNameDatails.DataBean.InfoBean  infoBean=new CarNameDatails.DataBean.InfoBean();
                                    infoBean.setCar_YearType(carNameDatails.get(i).getInfo().get(j).getCar_YearType());
                                    infoBean.setEngine_ExhaustForFloat(carNameDatails.get(i).getInfo().get(j).getEngine_ExhaustForFloat());
                                    infoBean.setEngine_InhaleType(carNameDatails.get(i).getInfo().get(j).getEngine_InhaleType());
                                    infoBean.setEngine_InhaleType_name(carNameDatails.get(i).getInfo().get(j).getEngine_InhaleType_name());
                                    infoBean.setEngine_MaxPower(carNameDatails.get(i).getInfo().get(j).getEngine_MaxPower());
                                    items.add(infoBean);
                                    // Details are copied with only their name and id, so a detail
                                    // entry has no year type of its own; its year is that of the
                                    // header just before it in items.
                                    for (int k = 0; k < carNameDatails.get(i).getInfo().get(j).getDetailName().size(); k++) {
                                        CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean = new CarNameDatails.DataBean.InfoBean.DetailNameBean();
                                        detailNameBean.setDetail_name(carNameDatails.get(i).getInfo().get(j).getDetailName().get(k).getDetail_name());
                                        detailNameBean.setDetail_id(carNameDatails.get(i).getInfo().get(j).getDetailName().get(k).getDetail_id());
                                        items.add(detailNameBean);
                                    }
                                }
                                Log.i("GGGGGG",yearList.toString());
                            }
                yearTypes=yearList.toArray(new Integer[yearList.size()]);
                // An empty response still sets the adapter, with no entries and an empty yearTypes
                // array.
                adapter.setData(getActivity(), items,yearTypes);
                // The adapter is set only after setData, so the list binds the freshly built
                // entries.
                recyclerView.setAdapter(adapter);

            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                // A failed request is logged with its message, shown as a toast and leaves the
                // list without an adapter.
                onError((Throwable) o);
            }

            // Logs the message, then shows a toast only while the fragment still has an activity,
            // since it may already be detached when the error arrives.
            public void onError(Throwable e) {
                Log.e("TAG", "error message:" + e.getMessage());
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
                if (e instanceof Fault) {
                    Fault fault = (Fault) e;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    }
                }
            }
        });
    }
    @Override
    public void onDestroyView() {
        // Cancelling here keeps a late response from setting an adapter on a list whose view has
        // been destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Callback shape for reporting a picked car by id, name and cover string.
     */
    public interface OnCarPickListener {
        void onCarPicked(int carId, String carName,String carCover);

    }

}
