/*
 * Shows the detailed models for the car series picked in the host activity and records the user's
 * choice. onAttach reads the series id and name from the host. initViews builds a vertical
 * RecyclerView with its adapter and starts the load. The load's success callback flattens the
 * nested response into one row list plus one year per group, and hands both to the adapter.
 * Tapping a detail row stores the choice in shared preferences and closes this screen and the
 * model library screen, and onDestroyView cancels any pending request.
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
import com.galnovel.carchain.fragment.cardtailsa.adapter.CarDatailsAdapter2;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Cardatailsa2 extends BaseFragment {

    public interface ItemSelectListener {
        void onItemClick(int type, String title, String message);
    }

    /**
     * Series name copied from the host in onAttach and saved with the chosen detail when a row is
     * tapped.
     */
    private String carName;

    private ApiRepository apiRepository;

    private List<Object> items;

    public ItemSelectListener listener;

    private RecyclerView recyclerView;

    private CarDatailsAdapter2 adapter;

    /**
     * Series id read from the host in onAttach, which runs before initViews in the fragment
     * lifecycle, so it is already set when loadSeries uses it.
     */
    private int carId;

    /**
     * Handle to the running load, kept so onDestroyView can cancel it.
     */
    private Subscription subscription;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement CarDatails, or this cast throws ClassCastException
        // while the fragment attaches.
        carId = ((CarDatails) context).getCarId();
        carName = ((CarDatails) context).getCarName();
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the cardatails_recyclerview view that initViews looks up.
        return R.layout.cardatails_fragment;
    }

    @Override
    protected void initViews(View contentView) {
        // The adapter and repository are created before loadSeries runs, because the request goes
        // through this repository and its callback binds into this adapter.
        adapter = new CarDatailsAdapter2();
        apiRepository = new ApiRepository();

        recyclerView = (RecyclerView) contentView.findViewById(R.id.cardatails_recyclerview);
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getActivity());
        linearlayoutManager .setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearlayoutManager);

        /** onAttach 方法里面初始化  carId。 */
        loadSeries(carId);

        //设置条目的监听器
        adapter.setOnItemClickListener(new CarDatailsAdapter2.DetailClickListener() {

            @Override
            public void onDetailClick(int detailId, int yearName, String detailName, View view, int pos) {

                // Four string entries record the selection: A is the series name, B the year, C
                // the detail name and D the detail id. The two ints are stored through
                // String.valueOf, so a reader must parse B and D back into numbers.
                SpUtils.putString(getActivity(), "A", carName);
                SpUtils.putString(getActivity(), "B", String.valueOf(yearName));
                SpUtils.putString(getActivity(), "C", detailName);
                SpUtils.putString(getActivity(), "D", String.valueOf(detailId));

                // 关闭 当前 界面
                getActivity().finish();
                // 关闭 车型库 界面  使用了静态activity对象
                ModelLibararyActivity.instance.finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * 获取详细车型
     * @param carId 那个车系
     */
    public void loadSeries(int carId) {
        // The subscription is stored for cancellation. The first action receives the list of year
        // groups, and the second receives any error.
        subscription = apiRepository.loadCarNameDetails(carId).subscribe(new Action1<List<CarNameDatails.DataBean>>() {

            @Override
            public void call(List<CarNameDatails.DataBean> cars) {
                bindCarList(cars);
            }

            public void bindCarList(List<CarNameDatails.DataBean> cars) {

                // dedicatedList gets mixed row objects, each InfoBean header followed by its
                // DetailNameBean rows, and yearList gets one year per group.
                List<Object> dedicatedList = new ArrayList<Object>();
                List<Integer> yearList = new ArrayList<Integer>();

                // Example: two groups, where the first has two infos with 3 and 1 details and the
                // second has one info with 2 details, give 9 rows (info, 3 details, info, 1
                // detail, info, 2 details) and 2 years. An empty response gives an empty list and
                // a zero-length array, and the adapter is still attached.
                for ( int i = 0 ; i < cars.size(); i++){
                    // Stores whatever setCar_YearType returns for a fresh DataBean that holds this
                    // group's year type.
                    yearList.add(new CarNameDatails.DataBean().setCar_YearType(cars.get(i).getCar_YearType()));
                    for ( int x = 0 ; x < cars.get(i).getInfo().size(); x++){
                        // Each header row is a new bean with only the five fields below copied, so
                        // other data on the response bean never reaches the adapter.
                        CarNameDatails.DataBean.InfoBean infoBean = new CarNameDatails.DataBean.InfoBean();

                        infoBean.setCar_YearType(cars.get(i).getInfo().get(x).getCar_YearType());
                        infoBean.setEngine_ExhaustForFloat(cars.get(i).getInfo().get(x).getEngine_ExhaustForFloat());
                        infoBean.setEngine_InhaleType(cars.get(i).getInfo().get(x).getEngine_InhaleType());
                        infoBean.setEngine_InhaleType_name(cars.get(i).getInfo().get(x).getEngine_InhaleType_name());
                        infoBean.setEngine_MaxPower(cars.get(i).getInfo().get(x).getEngine_MaxPower());

                        dedicatedList.add(infoBean);

                        // Details are appended right after their info row, so position in the list
                        // is the only thing tying a detail to its header.
                        for ( int j = 0 ; j < cars.get(i).getInfo().get(x).getDetailName().size(); j++){
                            CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean = new CarNameDatails.DataBean.InfoBean.DetailNameBean();

                            detailNameBean.setDetail_name(cars.get(i).getInfo().get(x).getDetailName().get(j).getDetail_name());
                            detailNameBean.setDetail_id(cars.get(i).getInfo().get(x).getDetailName().get(j).getDetail_id());

                            dedicatedList.add(detailNameBean);
                        }

                    }
                    // Logs the years gathered so far, once per group.
                    Log.i("GGGGGG",yearList.toString());
                }

                // One entry per year group, in the order of cars, not one per row. The array
                // passed in has the exact size, so it is filled and returned.
                Integer[] yearName = yearList.toArray(new Integer[yearList.size()]);

                // The adapter is attached only after data arrives, so the list stays empty until
                // the response is in.
                adapter.setData(getActivity(), dedicatedList,yearName);
                recyclerView.setAdapter(adapter);

            }
        }, new Action1<Throwable>() {

          @Override
          public void call(Throwable throwable) {
              //加载错误
              handleError(throwable);
          }

          public void handleError(Throwable throwable) {
              // Logs the message, then shows a short failure toast only while the fragment still
              // has an activity, because the error can arrive after detachment.
              Log.e("TAG", "error message:" + throwable.getMessage());
              if (getActivity() != null) {
                  Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
              }
              if (throwable instanceof Fault) {
                  Fault error = (Fault) throwable;
                  if (error.getErrorCode() == 404) {
                  } else if (error.getErrorCode() == 500) {
                  } else if (error.getErrorCode() == 501) {
                  } else {
                  }
              }
          }

      });
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending load before the view is torn down, so a late response no longer runs
        // bindCarList against the discarded RecyclerView.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

}
