/*
 * Lists the detail versions of the car held by a CarDatails host, using CarDatailsAdapter6 for the
 * rows. onAttach copies the car id and name from the host, and initViews sets up a vertical
 * RecyclerView and calls loadData. loadData requests the car's data through ApiRepository, turns
 * the years, engines and details into one flat list of header and detail entries, and hands it
 * with the year types to the adapter. A detail tap saves the pick through SpUtils and closes
 * ModelLibararyActivity.instance and the host. The stored Subscription is cancelled in
 * onDestroyView.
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
import com.galnovel.carchain.fragment.cardtailsa.adapter.CarDatailsAdapter6;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Cardatailsa6  extends BaseFragment {

    private RecyclerView recyclerView;
    private ApiRepository carApi;
    /**
     * Taken from the host in onAttach and sent as the request argument by loadData.
     */
    private int carId;
    /**
     * Host's car name, saved under key A when a detail row is tapped.
     */
    private String carName;
    private CarDatailsAdapter6 adapter;
    private List<Object> items;
    /**
     * Kept so onDestroyView can stop a request still running.
     */
    private Subscription subscription;
    /**
     * Listener field of type OnCarPickListener; this class neither sets nor calls it.
     */
    public OnCarPickListener pickListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a CarDatails throws ClassCastException at this cast.
        this.carId = ((CarDatails) context).getCarId();
        this.carName = ((CarDatails) context).getCarName();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.cardatails_fragment;
    }

    @Override
    protected void initViews(final View view) {
        adapter = new CarDatailsAdapter6();
        carApi = new ApiRepository();
        recyclerView = (RecyclerView) view.findViewById(R.id.cardatails_recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // The request uses the car id read in onAttach; the list gets its adapter only when the
        // response is handled.
        loadData(carId);
        adapter.setOnItemClickListener(new CarDatailsAdapter6.OnItemClickListener() {
            @Override
            public void onItemClick(int detailid, int car_YearType, String detailsname, View view, int position) {
                              // The chosen detail is saved as four strings: D for the detail id, A
                              // for the car name, B for the year type and C for the detail name.
                              SpUtils.putString(getActivity(), "D", String.valueOf(detailid));
                              SpUtils.putString(getActivity(), "A",carName);
                              SpUtils.putString(getActivity(), "B", String.valueOf(car_YearType));
                              SpUtils.putString(getActivity(), "C", detailsname);
                               // The model library screen is closed through its static instance,
                               // then the host activity is closed as well.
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
                // The response is cast from Object to a list of DataBean before flattening.
                onCarsLoaded((List<CarNameDatails.DataBean>) o);

            }

            public void onCarsLoaded(List<CarNameDatails.DataBean> carNameDatails) {
                // Each engine header must be followed directly by its own details. Example: one
                // year with two engines of two details each gives six entries (H d d H d d) and a
                // yearTypes array of length one.
                List<Object> items = new ArrayList<>();
                Integer[] yearTypes;
                List<Integer> yearList=new ArrayList<>();
                            // Flatten each year into engine header entries followed by their detail entries
                            for (int i = 0; i < carNameDatails.size(); i++) {
                                // One year type per DataBean, in response order, so yearTypes[i]
                                // belongs to the i-th year.
                                yearList.add(new CarNameDatails.DataBean().setCar_YearType(carNameDatails.get(i).getCar_YearType()));
                                for (int j = 0; j < carNameDatails.get(i).getInfo().size(); j++) {
                                    // A header copies only the year type and the four engine
                                    // fields of the source InfoBean, not its detail list.
                                    CarNameDatails.DataBean.InfoBean  infoBean=new CarNameDatails.DataBean.InfoBean();
                                    infoBean.setCar_YearType(carNameDatails.get(i).getInfo().get(j).getCar_YearType());
                                    infoBean.setEngine_ExhaustForFloat(carNameDatails.get(i).getInfo().get(j).getEngine_ExhaustForFloat());
                                    infoBean.setEngine_InhaleType(carNameDatails.get(i).getInfo().get(j).getEngine_InhaleType());
                                    infoBean.setEngine_InhaleType_name(carNameDatails.get(i).getInfo().get(j).getEngine_InhaleType_name());
                                    infoBean.setEngine_MaxPower(carNameDatails.get(i).getInfo().get(j).getEngine_MaxPower());
                                    items.add(infoBean);
                                    for (int k = 0; k < carNameDatails.get(i).getInfo().get(j).getDetailName().size(); k++) {
                                        // A detail keeps only its name and id, so its year type
                                        // must come from the header before it in items.
                                        CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean = new CarNameDatails.DataBean.InfoBean.DetailNameBean();
                                        detailNameBean.setDetail_name(carNameDatails.get(i).getInfo().get(j).getDetailName().get(k).getDetail_name());
                                        detailNameBean.setDetail_id(carNameDatails.get(i).getInfo().get(j).getDetailName().get(k).getDetail_id());
                                        items.add(detailNameBean);
                                    }
                                }
                                Log.i("GGGGGG",yearList.toString());
                            }
                yearTypes=yearList.toArray(new Integer[yearList.size()]);
                // An empty response still sets the adapter, with no entries and a zero-length
                // yearTypes array.
                adapter.setData(getActivity(), items,yearTypes);
                // Attaching after setData makes the list bind the new entries.
                recyclerView.setAdapter(adapter);

            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                // Failures are logged with their message and shown as a toast, and the list
                // keeps no adapter.
                onError((Throwable) o);
            }

            // The toast is shown only if the fragment still has an activity, since the error can
            // arrive after it is detached.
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
        // Stops a pending response from setting an adapter on a list whose view no longer exists.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Callback shape carrying a picked car's id, name and cover string.
     */
    public interface OnCarPickListener {
        void onCarPicked(int carId, String carName,String carCover);

    }


}
