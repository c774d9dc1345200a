/*
 * Lists a car's model years, engines and trims fetched from the server for the car id that the
 * CarDatails host supplies. initViews starts the request through ApiRepository. The result is
 * flattened into one list of engine and detail rows plus an array of years, handed to
 * CarDatailsAdapter1, and only then set on the RecyclerView. Tapping a row saves the choice under
 * keys "A" to "D" and closes both the host and ModelLibararyActivity. onDestroyView drops the
 * subscription so a late result is ignored.
 */
package com.galnovel.carchain.fragment.cardtailsa;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galnovel.carchain.ModelLibararyActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.CarNameDatails;
import com.galnovel.carchain.car.CarDatails;
import com.galnovel.carchain.fragment.cardtailsa.adapter.CarDatailsAdapter1;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Cardatailsa1 extends BaseFragment {

    private CarDatailsAdapter1 adapter;
    private RecyclerView recyclerView;


    /**
     * Read from the host in onAttach, which runs before initViews, so it is set by the time
     * loadData uses it.
     */
    private int carIndex;
    private List<Object> items;
    private String carType;
    private ApiRepository repository;
    private Subscription subscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        carIndex = ((CarDatails) context).getCarId();
        carType = ((CarDatails) context).getCarName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cardatails_fragment;
    }

    @Override
    protected void initViews(View view) {
        adapter = new CarDatailsAdapter1();

        repository = new ApiRepository();
        recyclerView = (RecyclerView) view.findViewById(R.id.cardatails_recyclerview);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(getActivity());
        linearLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManage);


        loadData(carIndex);

        adapter.setOnItemClickListener(new CarDatailsAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id, String detail, View view, int index) {
                // Uses the same four keys and value forms as Fragment_Cardatailsa: car name, id,
                // detail text and position, all as strings.
                SpUtils.putString(getActivity(), "A", carType);
                SpUtils.putString(getActivity(), "B", String.valueOf(id));
                SpUtils.putString(getActivity(), "C", detail);
                SpUtils.putString(getActivity(), "D", String.valueOf(position));
                getActivity().finish();
                ModelLibararyActivity.instance.finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    public void loadData(int id) {
        // The result goes to call; errors go to the ErrorHandler instance passed as the second
        // argument.
        subscription = repository.loadCarNameDetails(id)
                .subscribe(new Action1<List<CarNameDatails.DataBean>>() {
                    @Override
                    public void call(List<CarNameDatails.DataBean> item) {
                        bindList(item);

                    }

                    // Flattens the years into engine rows followed by their detail rows
                    public void bindList(List<CarNameDatails.DataBean> list) {
                        // temporary holds InfoBean engine rows, each followed by its
                        // DetailNameBean rows. yearList gets one entry per DataBean, not per row.
                        // For example, one year with two engines having three trims and one trim
                        // gives six rows (E, D, D, D, E, D) and a one-element year array.
                        List<Object> temporary = new ArrayList<>();
                        List<Integer> yearList = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // The Integer returned by setCar_YearType on a throwaway DataBean is
                            // what gets recorded as the year.
                            Integer year = new CarNameDatails.DataBean().setCar_YearType(list.get(i).getCar_YearType());
                            yearList.add(year);
                            for (int j = 0; j < list.get(i).getInfo().size(); j++) {
                                // Copies five engine fields only; the id, name and series id are
                                // not carried over.
                                CarNameDatails.DataBean.InfoBean infoBean = new CarNameDatails.DataBean.InfoBean();
                                infoBean.setCar_YearType(list.get(i).getInfo().get(j).getCar_YearType());
                                infoBean.setEngine_ExhaustForFloat(list.get(i).getInfo().get(j).getEngine_ExhaustForFloat());
                                infoBean.setEngine_InhaleType(list.get(i).getInfo().get(j).getEngine_InhaleType());
                                infoBean.setEngine_InhaleType_name(list.get(i).getInfo().get(j).getEngine_InhaleType_name());
                                infoBean.setEngine_MaxPower(list.get(i).getInfo().get(j).getEngine_MaxPower());
                                temporary.add(infoBean);
                                for (int k = 0; k < list.get(i).getInfo().get(j).getDetailName().size(); k++) {
                                    // Detail rows keep just the detail name and detail id.
                                    CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean = new CarNameDatails.DataBean.InfoBean.DetailNameBean();
                                    detailNameBean.setDetail_name(list.get(i).getInfo().get(j).getDetailName().get(k).getDetail_name());
                                    detailNameBean.setDetail_id(list.get(i).getInfo().get(j).getDetailName().get(k).getDetail_id());
                                    temporary.add(detailNameBean);
                                }
                            }
                        }
                        Integer[] array = yearList.toArray(new Integer[yearList.size()]);
                        // The adapter's data is replaced on each emission. The adapter is attached
                        // only after the first result arrives, so the list shows nothing until
                        // then.
                        adapter.setData(getActivity(), temporary, array);
                        recyclerView.setAdapter(adapter);
                    }
                }, ErrorHandler.getInstance());
    }

    @Override
    public void onDestroyView() {
        // Unsubscribing before the view goes away stops a pending result from reaching
        // recyclerView or the adapter after onDestroyView.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }


}
