/*
 * Displays the detailed models of the series picked in the host activity, spaced apart in a
 * vertical list, and saves the chosen one. onAttach pulls the series id and name from the host.
 * initViews builds the RecyclerView, decoration and adapter, then starts the request. Its success
 * callback flattens the nested reply into header and detail rows, plus a year per group, for the
 * adapter. A tap on a detail stores the selection in shared preferences and finishes the model
 * library screen first and then this one, and onDestroyView stops a request still running.
 */
package com.galnovel.carchain.fragment.cardtailsa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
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
import com.galnovel.carchain.fragment.cardtailsa.adapter.CarDatailsAdapter4;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Cardatailsa4 extends BaseFragment {

    public interface ItemSelectListener {
        void onItemClick(int type, String title, String message);
    }

    /**
     * Series name taken from the host and saved with the user's pick.
     */
    private String carName;

    private ApiRepository apiRepository;

    private List<Object> items;

    public ItemSelectListener listener;

    private RecyclerView recyclerView;

    private CarDatailsAdapter4 adapter;

    /**
     * Series id taken from the host in onAttach; since onAttach precedes initViews, loadSeries
     * gets the real value there.
     */
    private int carId;

    /**
     * The current request, held so onDestroyView can unsubscribe from it.
     */
    private Subscription subscription;

    static public class MovieDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Gives every item a 20-pixel bottom margin and no other offset; the values are raw
            // pixels.
            outRect.set(0,0,0,20);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity has to implement CarDatails, or attaching fails here with
        // ClassCastException.
        carId = ((CarDatails) context).getCarId();
        carName = ((CarDatails) context).getCarName();
    }

    @Override
    protected int getLayoutId() {
        // The inflated layout must provide cardatails_recyclerview for initViews.
        return R.layout.cardatails_fragment;
    }

    @Override
    protected void initViews(View contentView) {
        // These are built before the request starts, because loadSeries needs the repository and
        // its callback binds into this adapter.
        adapter = new CarDatailsAdapter4();
        apiRepository = new ApiRepository();

        recyclerView = (RecyclerView) contentView.findViewById(R.id.cardatails_recyclerview);
        // Spacing applies to all rows, both info headers and detail rows.
        recyclerView.addItemDecoration(new MovieDecoration());
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getActivity());
        linearlayoutManager .setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearlayoutManager);

        /** onAttach 方法里面初始化  carId。 */
        loadSeries(carId);

        //设置条目的监听器
        adapter.setOnItemClickListener(new CarDatailsAdapter4.DetailClickListener() {
            @Override
            public void onDetailClick(int detailId, int yearName, String detailName, View view, int pos) {

                // A holds the series name, B the year, C the detail name and D the detail id, all
                // as text, so B and D must be parsed back to ints by readers.
                SpUtils.putString(getActivity(), "A", carName);
                SpUtils.putString(getActivity(), "B", String.valueOf(yearName));
                SpUtils.putString(getActivity(), "C", detailName);
                SpUtils.putString(getActivity(), "D", String.valueOf(detailId));

                // 关闭 车型库 界面  使用了静态activity对象
                ModelLibararyActivity.instance.finish();
                // 关闭 当前 界面
                getActivity().finish();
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
        // The subscription is stored for cancellation. The first action handles the list of year
        // groups, and the second handles an error.
        subscription = apiRepository.loadCarNameDetails(carId).subscribe(new Action1<List<CarNameDatails.DataBean>>() {

            @Override
            public void call(List<CarNameDatails.DataBean> cars) {
                bindCarList(cars);
            }

            public void bindCarList(List<CarNameDatails.DataBean> cars) {

                // Collects info headers, each trailed by its detail rows, in one flat list, and
                // separately one year per group.
                List<Object> dedicatedList = new ArrayList<Object>();
                List<Integer> yearList = new ArrayList<Integer>();

                // Example: three groups each with one info of 2 details give 9 rows and 3 years.
                // An empty reply gives no rows and a zero-length year array, and the adapter is
                // still attached.
                for ( int i = 0 ; i < cars.size(); i++){
                    // Adds the result of setCar_YearType on a new DataBean holding this group's
                    // year type.
                    yearList.add(new CarNameDatails.DataBean().setCar_YearType(cars.get(i).getCar_YearType()));
                    for ( int x = 0 ; x < cars.get(i).getInfo().size(); x++){
                        // Only these five fields are copied into the new header bean; other fields
                        // of the reply item are left behind.
                        CarNameDatails.DataBean.InfoBean infoBean = new CarNameDatails.DataBean.InfoBean();

                        infoBean.setCar_YearType(cars.get(i).getInfo().get(x).getCar_YearType());
                        infoBean.setEngine_ExhaustForFloat(cars.get(i).getInfo().get(x).getEngine_ExhaustForFloat());
                        infoBean.setEngine_InhaleType(cars.get(i).getInfo().get(x).getEngine_InhaleType());
                        infoBean.setEngine_InhaleType_name(cars.get(i).getInfo().get(x).getEngine_InhaleType_name());
                        infoBean.setEngine_MaxPower(cars.get(i).getInfo().get(x).getEngine_MaxPower());

                        dedicatedList.add(infoBean);

                        // Each detail is placed right behind its info row, and that adjacency is
                        // how the list groups them.
                        for ( int j = 0 ; j < cars.get(i).getInfo().get(x).getDetailName().size(); j++){
                            CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean = new CarNameDatails.DataBean.InfoBean.DetailNameBean();

                            detailNameBean.setDetail_name(cars.get(i).getInfo().get(x).getDetailName().get(j).getDetail_name());
                            detailNameBean.setDetail_id(cars.get(i).getInfo().get(x).getDetailName().get(j).getDetail_id());

                            dedicatedList.add(detailNameBean);
                        }

                    }
                    // Logs the year list after each group is processed.
                    Log.i("GGGGGG",yearList.toString());
                }

                // One year per group, in the order of cars, not per row. The exact-size array is
                // filled and returned.
                Integer[] yearName = yearList.toArray(new Integer[yearList.size()]);

                // The adapter receives rows and years at once and is attached only now, so nothing
                // shows before the reply.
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

              // Logs the failure, then toasts only if an activity is still attached, since the
              // error may come after detachment.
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
        // Stopping the request before the view goes keeps a late reply from running bindCarList on
        // the discarded RecyclerView.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

}
