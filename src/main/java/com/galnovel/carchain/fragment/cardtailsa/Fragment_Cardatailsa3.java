/*
 * Lists the detailed models for the car series chosen in the host activity, with a gap under each
 * row, and saves the user's pick. onAttach takes the series id and name from the host. initViews
 * sets up a decorated vertical RecyclerView and its adapter and requests the data. The success
 * callback turns the nested response into a flat row list and a per-group year array for the
 * adapter. A tap on a detail writes the choice to shared preferences and finishes this screen and
 * the model library screen, and onDestroyView cancels an unfinished request.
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
import com.galnovel.carchain.fragment.cardtailsa.adapter.CarDatailsAdapter3;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class Fragment_Cardatailsa3 extends BaseFragment {

    public interface ItemSelectListener {
        void onItemClick(int type, String title, String message);
    }

    /**
     * Series name from the host, written to preferences along with the tapped detail.
     */
    private String carName;

    private ApiRepository apiRepository;

    private List<Object> items;

    public ItemSelectListener listener;

    private RecyclerView recyclerView;

    private CarDatailsAdapter3 adapter;

    /**
     * Series id from the host; onAttach runs before initViews, so it is ready when loadSeries is
     * called there.
     */
    private int carId;

    /**
     * Kept only so onDestroyView can cancel a request still in flight.
     */
    private Subscription subscription;

    static public class MovieDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Leaves 20 pixels below every item and nothing on the other sides; Rect offsets here
            // are in pixels, not dp.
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
        // Requires the host activity to implement CarDatails; any other host makes this cast throw
        // ClassCastException.
        carId = ((CarDatails) context).getCarId();
        carName = ((CarDatails) context).getCarName();
    }

    @Override
    protected int getLayoutId() {
        // initViews expects this layout to hold cardatails_recyclerview.
        return R.layout.cardatails_fragment;
    }

    @Override
    protected void initViews(View contentView) {
        // Both objects must exist before loadSeries, because its request uses the repository and
        // its callback fills this adapter.
        adapter = new CarDatailsAdapter3();
        apiRepository = new ApiRepository();

        recyclerView = (RecyclerView) contentView.findViewById(R.id.cardatails_recyclerview);
        // Adds the bottom spacing to every row, headers and details alike.
        recyclerView.addItemDecoration(new MovieDecoration());
        LinearLayoutManager linearlayoutManager = new LinearLayoutManager(getActivity());
        linearlayoutManager .setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearlayoutManager);

        /** onAttach 方法里面初始化  carId。 */
        loadSeries(carId);

        //设置条目的监听器
        adapter.setOnItemClickListener(new CarDatailsAdapter3.DetailClickListener() {
            @Override
            public void onDetailClick(int detailId, int yearName, String detailName, View view, int pos) {

                // Saves the series name under A, the year under B, the detail name under C and the
                // detail id under D, all as strings; B and D have to be parsed back to ints by
                // whoever reads them.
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
        // The subscription is kept for onDestroyView. The first action takes the year groups, and
        // the second takes a failure.
        subscription = apiRepository.loadCarNameDetails(carId).subscribe(new Action1<List<CarNameDatails.DataBean>>() {

            @Override
            public void call(List<CarNameDatails.DataBean> cars) {
                bindCarList(cars);
            }

            public void bindCarList(List<CarNameDatails.DataBean> cars) {

                // One flat list of info headers each followed by their detail rows, plus one year
                // per group in response order.
                List<Object> dedicatedList = new ArrayList<Object>();
                List<Integer> yearList = new ArrayList<Integer>();

                // Example: one group with a single info holding 4 details yields 5 rows and a
                // one-element year array. No groups yield an empty list and an empty array, and
                // the adapter is still set.
                for ( int i = 0 ; i < cars.size(); i++){
                    // Keeps the return value of setCar_YearType called on a new DataBean that
                    // carries this group's year type.
                    yearList.add(new CarNameDatails.DataBean().setCar_YearType(cars.get(i).getCar_YearType()));
                    for ( int x = 0 ; x < cars.get(i).getInfo().size(); x++){
                        // A new bean gets only these five fields; everything else on the response
                        // item is dropped.
                        CarNameDatails.DataBean.InfoBean infoBean = new CarNameDatails.DataBean.InfoBean();

                        infoBean.setCar_YearType(cars.get(i).getInfo().get(x).getCar_YearType());
                        infoBean.setEngine_ExhaustForFloat(cars.get(i).getInfo().get(x).getEngine_ExhaustForFloat());
                        infoBean.setEngine_InhaleType(cars.get(i).getInfo().get(x).getEngine_InhaleType());
                        infoBean.setEngine_InhaleType_name(cars.get(i).getInfo().get(x).getEngine_InhaleType_name());
                        infoBean.setEngine_MaxPower(cars.get(i).getInfo().get(x).getEngine_MaxPower());

                        dedicatedList.add(infoBean);

                        // Detail rows follow their info row directly, and that order is what links
                        // them in the list.
                        for ( int j = 0 ; j < cars.get(i).getInfo().get(x).getDetailName().size(); j++){
                            CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean = new CarNameDatails.DataBean.InfoBean.DetailNameBean();

                            detailNameBean.setDetail_name(cars.get(i).getInfo().get(x).getDetailName().get(j).getDetail_name());
                            detailNameBean.setDetail_id(cars.get(i).getInfo().get(x).getDetailName().get(j).getDetail_id());

                            dedicatedList.add(detailNameBean);
                        }

                    }
                    // Logs the growing year list once per group.
                    Log.i("GGGGGG",yearList.toString());
                }

                // Holds one year per group, not one per row; the exact-size array passed in is
                // filled and returned.
                Integer[] yearName = yearList.toArray(new Integer[yearList.size()]);

                // Rows and years are handed over together, and the adapter is attached only now,
                // so the list is blank until data arrives.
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

              // The toast is shown only while an activity is attached, since a failure can be
              // delivered after the fragment has left it.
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
        // Unsubscribes before the view is destroyed, so a late result does not call bindCarList on
        // a RecyclerView that is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

}
