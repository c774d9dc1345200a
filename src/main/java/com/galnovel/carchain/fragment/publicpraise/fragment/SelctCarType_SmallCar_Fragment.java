/*
 * Lists the cars returned by carApi.loadScoreList for one class number and lets the user pick one.
 * newInstance stores num in the arguments. Each time the page becomes visible it schedules
 * loadCars(num + 1), and a status 200 result replaces the cars list and attaches the adapter.
 * Tapping a row stores that car's series id under "Dsercic" and its name under "csid", sends
 * "Dsercic1" through SessionUtils and finishes the hosting activity. The subscription field holds
 * the latest request; a new load or onDestroyView cancels it.
 */
package com.galnovel.carchain.fragment.publicpraise.fragment;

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
import com.galnovel.carchain.bean.SelectCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 小型车首页
 */
public class SelctCarType_SmallCar_Fragment extends BaseFragment {
    /**
     * Set by ButterKnife and nulled by unbind; the load callback checks it for null before use.
     */
    @BindView(R.id.select_smllcar_fragment_Recyclerview)
    RecyclerView selectSmllcarFragmentRecyclerview;
    private Unbinder unbinder;
    /**
     * The same list object is handed to the adapter, so position i in the click listener indexes
     * the car shown in that row.
     */
    private List<SelectCarBean.DataBean> cars;
    private ApiRepository carApi;
    private SlectCarTypeAdapter adapter;
    /**
     * Null until the first load; after that it is the most recent request.
     */
    private Subscription subscription;


    @Override
    protected int getLayoutId() {
        return R.layout.selectcartype_smallcar_fragment;
    }

    /**
     * Stores num in the arguments; the page shows the ranking of class num + 1, its tab's class.
     */
    public static SelctCarType_SmallCar_Fragment newInstance(int num) {
        //要传入的参数数据
        SelctCarType_SmallCar_Fragment fragment = new SelctCarType_SmallCar_Fragment();
        Bundle bundle = new Bundle();
        bundle.putInt("num",num);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews(View view) {
        unbinder = ButterKnife.bind(this,view);
        cars = new ArrayList<>();
        carApi = new ApiRepository();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        selectSmllcarFragmentRecyclerview.setLayoutManager(layoutManager);
        adapter = new SlectCarTypeAdapter(getActivity());
        adapter.setEmptyView(R.layout.recycerviewnull,selectSmllcarFragmentRecyclerview);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Both values are saved before finish, so they are kept after this page and its
                // activity close.
                SpUtils.put(getActivity(),"Dsercic",cars.get(i).getSeries_id());
                SpUtils.put(getActivity(),"csid",cars.get(i).getCar_name());
                SessionUtils.send(getActivity(),"Dsercic1");
                getActivity().finish();
            }
        });


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbind keeps a late result from reaching views that unbind is about to
        // clear.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }
    @Override
    protected void onVisible() {
        super.onVisible();
        // Loads 100 ms after the page becomes visible, the class of this page's own tab.
        selectSmllcarFragmentRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                // getArguments() must be non-null, so the fragment has to be created through
                // newInstance. num 0 gives class 1; only num -2 gives -1, which is replaced by 1.
                int caonum = getArguments().getInt("num") + 1;
                if(caonum==-1){
                caonum=1;
                }
                loadCars(caonum);
            }
        }, 100);

    }
    /**
     * Each successful load replaces the rows already present.
     */
    public void loadCars(int caonum){
        // Cancels any earlier request, so only the result for the latest class reaches the list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = carApi.loadScoreList(caonum)
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handleResult((SelectCarBean) o);
                    }
                    public void handleResult(SelectCarBean result) {
                        // After onDestroyView the field is null, so a result that still arrives is
                        // ignored.
                        if (selectSmllcarFragmentRecyclerview == null) {
                            return;
                        }
                        // A non-200 result leaves the current rows and adapter unchanged.
                        if (result.getStatus() == 200) {
                            cars.clear();
                            cars.addAll(result.getData());
                            adapter.setNewData(cars);
                            // The RecyclerView receives its adapter only here, so until the first
                            // 200 result it has no adapter and shows no rows.
                            selectSmllcarFragmentRecyclerview.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }, ErrorHandler.getInstance());
    }

}
