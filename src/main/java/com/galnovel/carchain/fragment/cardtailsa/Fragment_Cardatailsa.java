/*
 * Lists the engine variants and trims of one car in a vertical RecyclerView, built from a DataBean
 * handed to the constructor. The constructor flattens each InfoBean into one row made from its own
 * fields, followed by its detail rows, and copies the engine fields onto every row. The host
 * activity must be CarDatails and supplies the car name in onAttach. Tapping a row saves the
 * choice under preference keys "A" to "D" and finishes both the host and
 * ModelLibararyActivity.instance.
 */
package com.galnovel.carchain.fragment.cardtailsa;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.galnovel.carchain.fragment.cardtailsa.adapter.CarDatailsAdapter;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class Fragment_Cardatailsa extends BaseFragment {
    private RecyclerView recyclerView;

    private CarDatailsAdapter adapter;

    /**
     * Flat row list filled once in the constructor; initViews hands it to the adapter as it
     * stands.
     */
    private List<CarNameDatails.DataBean.InfoBean.DetailNameBean> detailList = new ArrayList<>();
    private String carType;


    /**
     * The framework uses this constructor when it recreates the fragment. detailList then stays
     * empty, because only the other constructor fills it.
     */
    public Fragment_Cardatailsa() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_Cardatailsa(CarNameDatails.DataBean dataBean) {


        // A null bean leaves the list empty. For example, two InfoBeans with two and one
        // DetailNameBean give five rows: summary, two details, summary, one detail.
        if (null != dataBean) {
            detailList.clear();
            for (CarNameDatails.DataBean.InfoBean infoBean : dataBean.getInfo()) {
                CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean = new CarNameDatails.DataBean.InfoBean.DetailNameBean();
                detailNameBean.setId(infoBean.getId());
                detailNameBean.setCar_YearType(infoBean.getCar_YearType());
                detailNameBean.setEngine_ExhaustForFloat(infoBean.getEngine_ExhaustForFloat());
                detailNameBean.setEngine_MaxPower(infoBean.getEngine_MaxPower());
                detailNameBean.setEngine_InhaleType(infoBean.getEngine_InhaleType());
                detailNameBean.setName(infoBean.getName());
                detailNameBean.setSeries_id(infoBean.getSeries_id());
                detailNameBean.setEngine_InhaleType_name(infoBean.getEngine_InhaleType_name());


                detailList.add(detailNameBean);

                // These existing detail objects are changed in place, so the caller's DataBean
                // also ends up carrying the copied engine fields.
                for (CarNameDatails.DataBean.InfoBean.DetailNameBean inc : infoBean.getDetailName()) {
                    inc.setId(infoBean.getId());
                    inc.setCar_YearType(infoBean.getCar_YearType());
                    inc.setEngine_ExhaustForFloat(infoBean.getEngine_ExhaustForFloat());
                    inc.setEngine_MaxPower(infoBean.getEngine_MaxPower());
                    inc.setEngine_InhaleType(infoBean.getEngine_InhaleType());
                    inc.setName(infoBean.getName());
                    inc.setSeries_id(infoBean.getSeries_id());
                    inc.setEngine_InhaleType_name(infoBean.getEngine_InhaleType_name());

                    detailList.add(inc);
                }

            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the fragment is attached to any activity other than
        // CarDatails.
        carType = ((CarDatails) context).getCarName();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.cardatails_fragment;
    }

    @Override
    protected void initViews(View view) {
        adapter = new CarDatailsAdapter();
        recyclerView = (RecyclerView) view.findViewById(R.id.cardatails_recyclerview);
        LinearLayoutManager linearLayoutManage = new LinearLayoutManager(getActivity());
        linearLayoutManage.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManage);

        adapter.setOnItemClickListener(new CarDatailsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int id, String detail, View view, int index) {
                // Stores, all as strings, the car name, the id and detail text passed by the
                // adapter, and the tapped position.
                SpUtils.putString(getActivity(), "A", carType);
                SpUtils.putString(getActivity(), "B", String.valueOf(id));
                SpUtils.putString(getActivity(), "C", detail);
                SpUtils.putString(getActivity(), "D", String.valueOf(position));

                getActivity().finish();
                // Ends both the host and the activity held in ModelLibararyActivity.instance,
                // which must be non-null by the time of the tap.
                ModelLibararyActivity.instance.finish();
            }
        });
        adapter.setData(getActivity(), detailList);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
