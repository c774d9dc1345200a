/*
 * Builds one summary row per complaint: serial number, car name, a space-separated line of problem
 * names and a status icon. The problem line comes from the service list for type 2, or from all
 * assembly groups for type 1; any other type leaves it empty. Statuses 0 to 6 each select an icon,
 * with 4, 5 and 6 sharing one.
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

public class Complaint_No_RcyclerviewAdapyer extends BaseQuickAdapter<ComplaintlistBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener{
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    public Complaint_No_RcyclerviewAdapyer() {
        // Data starts as null and is supplied later through the base adapter.
        super(R.layout.complainthandling_no_recyclerview, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintlistBean.DataBean dasts) {
        ComplaintlistBean.DataBean.CarInfoBean carInfo = dasts.getCarInfo();
        TextView textView_serialnumber = (TextView) helper.getView(R.id.complainthandling_no_serialnumber);
        TextView textView_car = (TextView) helper.getView(R.id.complainthandling_no_complaincar);
        TextView textView_problem = (TextView) helper.getView(R.id.complainthandling_no_issue);
        ImageView imageView_status= (ImageView) helper.getView(R.id.complainthandling_no_status);
        String itemNo = dasts.getNumber();

        textView_serialnumber.setText(itemNo);
        textView_car.setText(carInfo.getCs_ShowName()+" "+carInfo.getCar_YearType()+"款 "+carInfo.getName());
        StringBuilder sb = new StringBuilder();
        // Example: services named A and B give "A B ", with a trailing space that is not trimmed.
        if (dasts.getComplaint_type() == 2) {

            for (int j = 0;j<dasts.getService().size();j++){
                sb.append(dasts.getService().get(j).getName()).append(" ");

            }
        } else if (dasts.getComplaint_type() == 1) {
            List<ComplaintlistBean.DataBean.AssemblyBean> assembly;
            // The groups are walked in order, so [[A],[B,C]] gives "A B C ".
            List<List<ComplaintlistBean.DataBean.AssemblyBean>> assemblyList = dasts.getAssembly();
            for (int j = 0;j<assemblyList.size();j++){
                assembly = assemblyList.get(j);
                for (int i = 0; i < assembly.size(); i++) {
                    sb.append(assembly.get(i).getName()).append(" ");
                }
            }
        }
        textView_problem.setText(sb.toString());
        // Unlike Complaint_No_RcyclerviewAdapyer1, no completion image is toggled here; only the
        // status icon changes.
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
                break;
            case 5:
                imageView_status.setImageResource(R.mipmap.icon_tousu_wccl);
                break;
            case 6:
                imageView_status.setImageResource(R.mipmap.icon_tousu_wccl);
                break;
            // Any status outside 0 to 6, for example 7, shows the same icon as status 0.
            default:
                imageView_status.setImageResource(R.mipmap.icon_tousu_ddsh);
        }
    }
}
