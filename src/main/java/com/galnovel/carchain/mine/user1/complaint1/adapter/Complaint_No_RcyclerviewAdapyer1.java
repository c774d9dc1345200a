/*
 * Builds one summary row per complaint, using the complainthanding_yes_recyclerview layout and its
 * ids. It shows the same serial number, car name, problem line and status icon as
 * Complaint_No_RcyclerviewAdapyer. In addition, it shows a completion image only for statuses 4, 5
 * and 6.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ComplaintlistBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Complaint_No_RcyclerviewAdapyer1 extends BaseQuickAdapter<ComplaintlistBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener{
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public Complaint_No_RcyclerviewAdapyer1() {
        super(R.layout.complainthanding_yes_recyclerview, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintlistBean.DataBean dasts) {
        ComplaintlistBean.DataBean.CarInfoBean carInfo = dasts.getCarInfo();
        TextView textView_serialnumber = (TextView) helper.getView(R.id.complainthandling_yes_serialnumber);
        TextView textView_car = (TextView) helper.getView(R.id.complainthandling_yes_complaincar);
        TextView textView_problem = (TextView) helper.getView(R.id.complainthandling_yes_issue);
        ImageView imageView_status= (ImageView) helper.getView(R.id.complainthandling_yes_status);
        ImageView imageView_completechenge= (ImageView) helper.getView(R.id.tousuwancheng);
        // Reset before the switch, because a reused holder that last showed a status 4 to 6 item
        // would otherwise keep the image visible.
        imageView_completechenge.setVisibility(View.GONE);
        String itemNo = dasts.getNumber();
        textView_serialnumber.setText(itemNo);
        StringBuilder sb_car = new StringBuilder();
        // Produces the same "S Y款 N" text as the other list adapter; it is set on the view after
        // the problem line.
        sb_car.append(carInfo.getCs_ShowName()+" ")
                .append(carInfo.getCar_YearType()+"款 ")
                .append(carInfo.getName());
        StringBuilder sb = new StringBuilder();
        // Type 2 joins the service names, for example "A B ". Type 1 joins the names of every
        // assembly group. Other types leave the line empty.
        if (dasts.getComplaint_type() == 2) {
            for (int j = 0;j<dasts.getService().size();j++){
                sb.append(dasts.getService().get(j).getName()).append(" ");
            }
        } else if (dasts.getComplaint_type() == 1) {
            List<ComplaintlistBean.DataBean.AssemblyBean> assembly;
            // Each group must be non-null. [[A],[B,C]] gives "A B C ".
            List<List<ComplaintlistBean.DataBean.AssemblyBean>> assemblyList = dasts.getAssembly();
            for (int j = 0;j<assemblyList.size();j++){
                assembly = assemblyList.get(j);
                for (int i = 0; i < assembly.size(); i++) {
                    sb.append(assembly.get(i).getName()).append(" ");
                }
            }
        }
        textView_problem.setText(sb.toString());
        // The builder is passed as a CharSequence, and its content is read at this call.
        textView_car.setText(sb_car);

        switch (dasts.getComplaint_status()) {
            case 0:
                imageView_status.setImageResource(R.mipmap.icon_tousu_ddsh);
                break;
            case 1:
                imageView_status.setImageResource(R.mipmap.icon_tousu_shtg);
                break;
            case 2:
                imageView_status.setImageResource(R.mipmap.icon_tousu_shwtg);
                break;
            case 3:
                imageView_status.setImageResource(R.mipmap.icon_tousu_cscl);
                break;
            case 4:
                imageView_status.setImageResource(R.mipmap.icon_tousu_wccl);
                // Statuses 4, 5 and 6 share the same icon and are the only cases that show the
                // completion image.
                imageView_completechenge.setVisibility(View.VISIBLE);
                break;
            case 5:
                imageView_status.setImageResource(R.mipmap.icon_tousu_wccl);
                imageView_completechenge.setVisibility(View.VISIBLE);
                break;
            case 6:
                imageView_status.setImageResource(R.mipmap.icon_tousu_wccl);
                imageView_completechenge.setVisibility(View.VISIBLE);
                break;
            default:
                // Unknown statuses fall back to the status-0 icon and leave the completion image
                // hidden.
                imageView_status.setImageResource(R.mipmap.icon_tousu_ddsh);
        }
    }
}
