/*
 * Renders one service complaint per row, in the same row layout as the quality complaint adapter.
 * Each row shows the car name, summary and detail, a three-column grid of service tags from
 * ServiceAdapter, an optional photo list and a progress timeline shown by ComplaintAdapter. Every
 * bind builds new child adapters from the bound bean. The timeline is a shallow copy of the bean's
 * dynamic info with one node appended for status 4 or 5. A listener set through setCallback
 * reaches only rows bound after that call.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ComplaintlisttypeBean2;
import com.galnovel.carchain.bean.Dynaic_infoBean;
import com.galnovel.carchain.bean.UserGradeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComPlaintHandlingAdapter1 extends BaseQuickAdapter<ComplaintlisttypeBean2.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private final Context context;
    private final List<String> items;
    private ComplaintListener listener;

    public ComPlaintHandlingAdapter1(Context context, List<String> items) {
        // Data starts as null; items are supplied later through the base adapter.
        super(R.layout.complainthandling_particulars_item, null);
        this.context = context;
        this.items = items;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintlisttypeBean2.DataBean dastt) {
        ComplaintlisttypeBean2.DataBean.CarInfoBean carInfo = dastt.getCarInfo();
        TextView carName = (TextView) helper.getView(R.id.complainthanding_particulare_car1);
        TextView carType = (TextView) helper.getView(R.id.complainthanding_particulare_cartype2);
        RecyclerView recyclerView_main = (RecyclerView) helper.getView(R.id.complainthanding_recyclerview);

        recyclerView_main.setLayoutManager(new StaggeredGridLayoutManager(3,OrientationHelper.VERTICAL));

        // Services arrive as one flat list, so they go to the tag adapter directly, with no
        // flattening step like the assembly groups need.
        List<ComplaintlisttypeBean2.DataBean.ServiceBean> service = dastt.getService();
        ServiceAdapter serviceAdapter = new ServiceAdapter(R.layout.complainthanding_item,service);
        recyclerView_main.setAdapter(serviceAdapter);

        String complaint_summary = dastt.getComplaint_summary();
        TextView car_body = (TextView) helper.getView(R.id.complainthanding_particulare_carjianshu);
        car_body.setText(complaint_summary);

        TextView carDetails = (TextView) helper.getView(R.id.complainthanding_particulare_cardetails);
        String complaint_detail = dastt.getComplaint_detail();
        carDetails.setText(complaint_detail);
        RecyclerView recyclerView_details = (RecyclerView) helper.getView(R.id.complainthanding_recyclerview_imag);
        LinearLayoutManager manager_details = new LinearLayoutManager(context);
        manager_details.setOrientation(OrientationHelper.VERTICAL);
        recyclerView_details.setLayoutManager(manager_details);
        View ll_photo = helper.getView(R.id.ll_photo);
        List<String> img_upload = dastt.getAttachment();
        // getAttachment() must be non-null. An empty list hides both the photo header and the
        // image list.
        if (img_upload.size() != 0) {
            recyclerView_details.setVisibility(View.VISIBLE);
            List<String> attachment = dastt.getAttachment();
            ImageAdapter imageAdapter = new ImageAdapter(context,R.layout.complainthanding_imag, attachment);
            recyclerView_details.setAdapter(imageAdapter);
            ll_photo.setVisibility(View.VISIBLE);
        } else {
            ll_photo.setVisibility(View.GONE);
            recyclerView_details.setVisibility(View.GONE);
        }
        // Example: "S", "Y" and "N" give "S Y款 N", the same format as the quality complaint rows.
        carName.setText(carInfo.getCs_ShowName()+" "+carInfo.getCar_YearType()+"款 "+carInfo.getName());
        // This label is fixed for every row of this adapter.
        carType.setText("服务投诉");
        RecyclerView recyclerView_ok = (RecyclerView) helper.getView(R.id.complaint_recyclerview_ok);
        LinearLayoutManager manager_ok = new LinearLayoutManager(context);
        manager_ok.setOrientation(OrientationHelper.VERTICAL);
        recyclerView_ok.setLayoutManager(manager_ok);

        // Copied before the status-based edits, so nodes appended below reach only the timeline
        // adapter and not the bean's own list.
        List<Dynaic_infoBean> dynaicInfos = new ArrayList<>(dastt.getDynamic_info());
        //状态为5时，第5个节点改为6，并追加带评分信息的节点
        if (dastt.getComplaint_status()==5) {
            // Needs at least five timeline entries, or get(4) throws IndexOutOfBoundsException.
            // The copy shares this object, so the new status shows in the timeline and remains in
            // the bean.
            dastt.getDynamic_info().get(4).setComplaint_status(6);
            Dynaic_infoBean dynaic_infoBean = new Dynaic_infoBean();
            dynaic_infoBean.setComplaint_status(5);
            // Seconds since the epoch, cast to int. Each bind stamps a fresh value.
            int time = (int) (System.currentTimeMillis() / 1000);
            dynaic_infoBean.setCreated_at(time);
            // The complaint's grades, satisfaction flag and note travel with the appended node as
            // its item.
            UserGradeBean userGradeBean = new UserGradeBean();
            userGradeBean.setCar_company_user_grade(dastt.getCar_company_user_grade());
            userGradeBean.setDealer_grade(dastt.getDealer_grade());
            userGradeBean.setIs_satisfy(dastt.getIs_satisfy());
            userGradeBean.setUnsatisfy_note(dastt.getUnsatisfy_note());
            dynaic_infoBean.setItem(userGradeBean);
            // Appends to the copy, so a rebind of the same item starts again from the bean's list.
            dynaicInfos.add(dynaic_infoBean);
        }
        //状态为4时，追加一个状态为5的节点
        if (dastt.getComplaint_status() == 4) {
            Dynaic_infoBean dynaic_infoBean1=new Dynaic_infoBean();
            dynaic_infoBean1.setComplaint_status(5);
            int time = (int) (System.currentTimeMillis() / 1000);
            dynaic_infoBean1.setCreated_at(time);
            dynaicInfos.add(dynaic_infoBean1);
        }
        // Sets the reply on every status-4 entry of the bean's list. The copy holds the same
        // objects, so the timeline shows the reply as well.
        List<Dynaic_infoBean> dynamic_info = dastt.getDynamic_info();
        for (Dynaic_infoBean it: dynamic_info){
            if (it.getComplaint_status() == 4){
                it.setMessage(dastt.getReply());
            }
        }

        // Example: status 4 with four entries yields five timeline rows.
        ComplaintAdapter complaintAdapter = new ComplaintAdapter(context,R.layout.complainthanding_start, dynaicInfos);
        recyclerView_ok.setAdapter(complaintAdapter);
        complaintAdapter.setListener(listener);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
    /**
     * Only rows bound after this call pass the new listener to their timeline.
     */
    public void setCallback(ComplaintListener listener){
        this.listener = listener;
    }
}
