/*
 * Uses the same row layout and click handling as MineMyRecallRecyclerAdapter, but with the filter
 * inverted. Only records with status 3 are filled and shown; all others have their container
 * hidden. Fed the same response, it shows exactly the finished recalls that the other adapter
 * hides. Tapping the inner layout opens the recall detail activity with the record's code, year
 * and id, started through the context given at construction.
 */
package com.galnovel.carchain.mine.user2.myrecall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.RecallUserCarListBean;
import com.galnovel.carchain.fragment.recall.recallthedetails.Recall_The_Details_Activity;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MineMyRecallRecyclerAdapteryes extends BaseQuickAdapter<RecallUserCarListBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private Context context ;
    public MineMyRecallRecyclerAdapteryes(Context context) {
        // With null initial data the list starts empty and is filled by setNewData.
        super(R.layout.mine_myrecallrecycleradapter,null);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final RecallUserCarListBean.DataBean item) {
        LinearLayout linearLayout=holder.getView(R.id.mine_myrecall_linerlayout);
        ImageView img_icon=holder.getView(R.id.myrecall_no_carimage);
        TextView carname=holder.getView(R.id.myrecall_no_carname);
        TextView cartype=holder.getView(R.id.myrecall_no_cartype);
        TextView textView1=holder.getView(R.id.myrecall_no_text1);
        TextView textView2=holder.getView(R.id.myrecall_no_text2);
        TextView textView3=holder.getView(R.id.myrecall_no_text3);
        TextView status=holder.getView(R.id.myrecall_no_text4);
        LinearLayout liner=holder.getView(R.id.mine_myrecall_liner);
        // Only finished recalls (status 3) are shown. Visibility is reset in both branches because
        // rows are recycled and a view may have been hidden for an earlier record.
        if (item.getStatus()==3){
            linearLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadImageDefault(context,item.getCar_info().getImg(),img_icon);
            carname.setText(item.getCar_info().getName());
            textView1.setText(item.getRecall_code());
            textView2.setText(item.getCount()+"");
            // Start and end dates are joined by the character for "to", so A and B display as
            // "A至B".
            textView3.setText(item.getStart_date()+"至"+item.getEnd_date());
            // A completion text is set first. Since status is 3 inside this branch, the chain
            // below reaches its last case and replaces it with "已完成召回" (recall completed), which
            // is the text that appears.
            status.setText("召回完成");
            if (item.getStatus()==0){
                status.setText("在召回范围内");
            }else if (item.getStatus()==1){
                status.setText("正在召回");
            }else if (item.getStatus()==-1){
                status.setText("已拒绝召回");
            }else if (item.getStatus()==2){
                status.setText("正在召回");
            }else if (item.getStatus()==3){
                status.setText("已完成召回");
            }
        }else {
            linearLayout.setVisibility(View.GONE);
        }

        // The listener captures this row's record, so a recycled view always opens the record it
        // currently shows, even when its container is hidden.
        liner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(context, Recall_The_Details_Activity.class);
                intent.putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CODE,item.getRecall_code());
                // The year is sent as a string built by concatenation; the recall code and id are
                // passed as returned by the record.
                intent.putExtra(Recall_The_Details_Activity.EXTRA_YEAR,item.getYear()+"");
                intent.putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CAR_ID,item.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
