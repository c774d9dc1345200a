/*
 * Binds RecallNoticeBean items into list rows through BaseQuickAdapter. Each row shows the car
 * producer and a formatted creation time. Tapping the row opens RecallAll_Activty1 with the item's
 * details, and tapping its share view shares the item through ShareUtils. The Activity passed in
 * is the context for both the intent and the share call.
 */
package com.galnovel.carchain.fragment.recall.norecall;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.RecallNoticeBean;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;

import java.util.List;

public class DomestrecarAdapter extends BaseQuickAdapter<RecallNoticeBean, BaseViewHolder>implements BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener {
    private  ShareListener shareHelper;
    private  ShareAction shareAction;
    private  final Activity activity;

    /**
     * convert reads three TextView ids from each row, so the layout given here has to contain
     * them. The data list may be null.
     */
    public DomestrecarAdapter(Activity activity,@LayoutRes int layoutResId, @Nullable List<RecallNoticeBean> data) {
        super(layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecallNoticeBean item) {
        TextView text_content=helper.getView(R.id.recallrecycleradapter_textcontent);
        TextView text_time=helper.getView(R.id.recallrecycleradapter_texttime);
        TextView text_z=helper.getView(R.id.recallrecycleradapter_textz);
        text_content.setText(item.getCar_producer());
        // Both listeners are set again on every bind, so a recycled row always acts on the item it
        // currently shows rather than on an earlier one.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent_c=new Intent(activity, RecallAll_Activty1.class);
                // The producer name fills both the title and author extras. The creation time goes
                // as its decimal string, for example 1500000000 becomes "1500000000".
                intent_c.putExtra("recallcontent",item.getContent());
                intent_c.putExtra("recallcartitle",item.getCar_producer());
                intent_c.putExtra("recalltimer",String.valueOf(item.getCreated_at()));
                intent_c.putExtra("recall_author",item.getCar_producer());
                activity.startActivity(intent_c);
            }
        });
        text_time.setText(DateUtils.formatDate(item.getCreated_at()));
        text_z.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The producer name is passed as both share arguments, and the last argument is
                // null.
                ShareUtils.share(activity,item.getCar_producer(), item.getCar_producer(),null);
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
