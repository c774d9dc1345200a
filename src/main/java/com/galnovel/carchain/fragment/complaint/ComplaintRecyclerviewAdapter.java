/*
 * Binds complaint list rows, where each row shows the created time, the complaint summary, a
 * vehicle line and a status image. BaseQuickAdapter calls convert for every row it binds, so each
 * field is set on every call.
 */
package com.galnovel.carchain.fragment.complaint;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ComplaintlistBean2;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ComplaintRecyclerviewAdapter extends BaseQuickAdapter<ComplaintlistBean2.DataBean, BaseViewHolder> {
    public ComplaintRecyclerviewAdapter(Context context) {
        // Starts with no items; the list is passed to the base adapter as null.
        super(R.layout.fragment_complaint_recyclerviewadapter,null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintlistBean2.DataBean item) {

        TextView time1 = helper.getView(R.id.fragment_complaint_recyclerview_time);
        TextView vehicle = helper.getView(R.id.fragment_complaint_recyclerview_vehicle);
        TextView trouble = helper.getView(R.id.fragment_complaint_recyclerview_trouble);
        ImageView starat = helper.getView(R.id.fragment_complaint_recyclerview_starat);

      if (item.getProblem_time().length() >8){

      }
        StringBuilder stringBuilder = new StringBuilder();
        // The vehicle line is the show name, a space, the year type with a fixed suffix, a space
        // and the model name, so "X", "2018", "Y" gives "X 2018<suffix> Y". getCarInfo() is called
        // three times and must not be null.
        stringBuilder.append(item.getCarInfo().getCs_ShowName() + " ").append(item.getCarInfo().getCar_YearType() + "\u6b3e ").append(item.getCarInfo().getName());
        // The time shown is created_at formatted by DateUtils.formatDate, not the problem time.
        time1.setText(DateUtils.formatDate(item.getCreated_at()));
        trouble.setText(item.getComplaint_summary());
        vehicle.setText(stringBuilder );
        // Status 1 and 3 share one image. Any other status clears the image, so a recycled row
        // shows no image.
        if (item.getComplaint_status() == 0){
            starat.setImageResource(R.mipmap.toaudit);
        }else if (item.getComplaint_status() == 1){
            starat.setImageResource(R.mipmap.disposecentre);
        }else if(item.getComplaint_status() == 3){

            starat.setImageResource(R.mipmap.disposecentre);
        }else if(item.getComplaint_status() ==4){
            starat.setImageResource(R.mipmap.offthestocks);
        }else {
            starat.setImageDrawable(null);
        }
    }


}
