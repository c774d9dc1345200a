/*
 * Renders one quality complaint per row. Each row shows the car name, summary and detail text, a
 * three-column grid of assembly tags, an optional photo list and a vertical progress timeline.
 * convert builds new child adapters (AssemblyAdapter, ImageAdapter, ComplaintAdapter) from the
 * bound bean on every bind, so a recycled row keeps nothing from its previous item except state
 * written back into the bean. The timeline is a copy of the bean's dynamic info, with one extra
 * node added for status 4 or 5. The listener given to setCallback reaches a row's timeline only
 * when that row is bound after the call.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ComplaintlisttypeBean1;
import com.galnovel.carchain.bean.Dynaic_infoBean;
import com.galnovel.carchain.bean.UserGradeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ComPlaintHandlingAdapter extends BaseQuickAdapter<ComplaintlisttypeBean1.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private final Context context;
    /**
     * Replaced on every convert call, so after a pass it holds only the tags of the last item
     * bound.
     */
    private List<ComplaintlisttypeBean1.DataBean.AssemblyBean> assemblyList;
    /**
     * Handed to every timeline adapter at bind time; it stays null until setCallback is called.
     */
    private ComplaintListener listener;

    public ComPlaintHandlingAdapter(Context context) {
        // Starts with null data, so rows appear only once items are supplied through the base
        // adapter.
        super(R.layout.complainthandling_particulars_item, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintlisttypeBean1.DataBean dastt) {
        ComplaintlisttypeBean1.DataBean.CarInfoBean carInfo = dastt.getCarInfo();
        TextView carName = (TextView) helper.getView(R.id.complainthanding_particulare_car1);
        TextView carType = (TextView) helper.getView(R.id.complainthanding_particulare_cartype2);
        RecyclerView recyclerView_main = (RecyclerView) helper.getView(R.id.complainthanding_recyclerview);
        ImageView accomplish = (ImageView) helper.getView(R.id.complaintthanding_accomplish);

        // A new manager is set on each bind and replaces the one left by the item this view showed
        // before.
        recyclerView_main.setLayoutManager(new StaggeredGridLayoutManager(3,OrientationHelper.VERTICAL));

        List<List<ComplaintlisttypeBean1.DataBean.AssemblyBean>> assembly = dastt.getAssembly();
        // Flattens the groups in order: [[A,B],[C]] becomes [A,B,C]. getAssembly() and each group
        // must be non-null, or size() and addAll throw.
        assemblyList = new ArrayList<ComplaintlisttypeBean1.DataBean.AssemblyBean>();
        for (int j = 0;j<assembly.size();j++){
            assemblyList.addAll(assembly.get(j));
        }
        // assemblyList is rebuilt on every bind from all groups, so an empty outer list shows no
        // tags.
        AssemblyAdapter assemblyAdapter = new AssemblyAdapter(R.layout.complainthanding_item,assemblyList);
        recyclerView_main.setAdapter(assemblyAdapter);

        TextView car_body = (TextView) helper.getView(R.id.complainthanding_particulare_carjianshu);
        car_body.setText(dastt.getComplaint_summary());

        TextView carDetails = (TextView) helper.getView(R.id.complainthanding_particulare_cardetails);
        String complaint_detail = dastt.getComplaint_detail();
        carDetails.setText(complaint_detail);
        RecyclerView recyclerView_details = (RecyclerView) helper.getView(R.id.complainthanding_recyclerview_imag);
        LinearLayoutManager manager_details = new LinearLayoutManager(context);
        manager_details.setOrientation(OrientationHelper.VERTICAL);
        recyclerView_details.setLayoutManager(manager_details);

        View ll_photo = helper.getView(R.id.ll_photo);
        List<String> img_upload = dastt.getAttachment();
        // getAttachment() must be non-null. When it is empty, the photo header and its list are
        // hidden together, so the header never shows without images.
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
        //没有数据直接不展示照片了

        int complaint_status = dastt.getComplaint_status();
        // Only statuses above 6 show the completed stamp; statuses 4, 5 and 6 keep it hidden in
        // this adapter.
        if (complaint_status>6){
            accomplish.setVisibility(View.VISIBLE);
        }else {
            accomplish.setVisibility(View.GONE);
        }
        // Example: show name "S", year type "Y" and name "N" give "S Y款 N".
        carName.setText(carInfo.getCs_ShowName()+" "+carInfo.getCar_YearType()+"款 "+carInfo.getName());
        // This label is the same for every row of this adapter.
        carType.setText("质量投诉");

        // Copied before the status-based edits, so nodes appended below reach only the timeline
        // adapter and not the bean's own list.
        List<Dynaic_infoBean> dynaicInfos = new ArrayList<>(dastt.getDynamic_info());
        //状态为5时，第5个节点改为6，并追加带评分信息的节点
        if (complaint_status == 5) {
            // Requires at least five timeline entries, or get(4) throws IndexOutOfBoundsException.
            // The copy above holds the same element objects, so this change appears in the
            // timeline and also stays in the bean across rebinds.
            dastt.getDynamic_info().get(4).setComplaint_status(6);
            Dynaic_infoBean dynaic_infoBean = new Dynaic_infoBean();
            dynaic_infoBean.setComplaint_status(5);
            // Seconds since the epoch, cast to int. Each rebind stamps the appended node with a
            // new value.
            int time = (int) (System.currentTimeMillis() / 1000);
            dynaic_infoBean.setCreated_at(time);

            // The complaint's grades and satisfaction fields are packed into the appended node, so
            // that node carries the rating data.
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
            Dynaic_infoBean dynaic_infoBean1 = new Dynaic_infoBean();
            dynaic_infoBean1.setComplaint_status(5);
            int time = (int) (System.currentTimeMillis() / 1000);
            dynaic_infoBean1.setCreated_at(time);
            dynaicInfos.add(dynaic_infoBean1);


        }
        // This loop walks the bean's list, not the copy. Because both lists share the same
        // objects, the reply set here still reaches the timeline: every status-4 entry takes the
        // complaint's reply as its message.
        List<Dynaic_infoBean> dynamic_info = dastt.getDynamic_info();
        for (Dynaic_infoBean it : dynamic_info) {
            if (it.getComplaint_status() == 4) {
                it.setMessage(dastt.getReply());
            }
        }

        RecyclerView recyclerView_ok = (RecyclerView) helper.getView(R.id.complaint_recyclerview_ok);
        LinearLayoutManager manager_ok = new LinearLayoutManager(context);
        manager_ok.setOrientation(OrientationHelper.VERTICAL);
        recyclerView_ok.setLayoutManager(manager_ok);

        // Gets the copy with any appended node. For example, five entries at status 5 become six
        // timeline rows.
        ComplaintAdapter complaintAdapter = new ComplaintAdapter(context, R.layout.complainthanding_start,
                dynaicInfos);
        recyclerView_ok.setAdapter(complaintAdapter);
        // The listener may still be null here if setCallback has not run.
        complaintAdapter.setListener(listener);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Affects only rows bound after this call; rows already bound keep the listener their timeline
     * adapter received.
     */
    public void setCallback(ComplaintListener listener){
        this.listener = listener;
    }
}
