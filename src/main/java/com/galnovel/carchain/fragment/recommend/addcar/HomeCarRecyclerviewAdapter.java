/*
 * Binds car cost records to list rows that show the date, a category label and the price, and
 * makes each row open the expenditure screen for that record. The row click handler is attached
 * inside convert, so every rebind hands the row the record it now shows. That record is passed on
 * as its car id and as the whole record serialized to JSON.
 */
package com.galnovel.carchain.fragment.recommend.addcar;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CarCostlistBean;
import com.galnovel.carchain.fragment.recommend.addcarexpenditure.Home_AddCar_Expenditure;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

public class HomeCarRecyclerviewAdapter extends BaseQuickAdapter<CarCostlistBean.DataBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private final Context context;

    public HomeCarRecyclerviewAdapter(Context context) {
        // Rows use a single layout and no initial data is given, so the list starts empty until
        // records are set.
        super(R.layout.home_addcar_recyclerviewadapter, null);


        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, CarCostlistBean.DataBean.ListBean item) {

        TextView time = helper.getView(R.id.home_addcar_time);
        TextView issue = helper.getView(R.id.home_addcar_issue);
        TextView prices = helper.getView(R.id.home_addcar_prices);
        time.setText(item.getCost_date());

        // Category ids 1 to 4 map to the repair, maintenance, fuel and other labels; any other id
        // leaves whatever text the recycled view already holds.
        int cate_id = item.getCate_id();
        if (cate_id == 1) {
            issue.setText("维修");
        } else if (cate_id == 2) {
            issue.setText("保养");
        } else if (cate_id == 3) {
            issue.setText("加油");
        } else if (cate_id == 4) {
            issue.setText("其他");
        }
        prices.setText(item.getPrice());
        
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Home_AddCar_Expenditure.class);
                // The car id is sent as a String, so the receiving screen has to read it as a
                // String extra, not an int.
                intent.putExtra("addcaritent", String.valueOf(item.getUser_car_id()));

                intent.putExtra("currentItem", new Gson().toJson(item));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        Intent intent = new Intent(context, Home_AddCar_Expenditure.class);

        // Same launch as the row click, but the record is looked up by adapter position and no car
        // id extra is added.
        intent.putExtra("currentItem", new Gson().toJson(getData().get(position)));

        context.startActivity(intent);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }


}
