/*
 * Shows one message per list row: the row layout comes from the constructor, and each bind puts
 * the entry's content text in one TextView and its creation time, run through
 * DateUtils.formatTime, in another.
 */
package com.galnovel.carchain.mine.adapter;

import android.content.Context;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.MssageAllBean;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class Mine_Mssage_HeadAdapter extends BaseQuickAdapter<MssageAllBean.DataBean, BaseViewHolder> {

    public Mine_Mssage_HeadAdapter(Context context) {
        super(R.layout.mine_mssage_headadapter, null);

    }

    @Override
    protected void convert(BaseViewHolder helper, MssageAllBean.DataBean item) {
        TextView mine_massage_headadapter_text2 = helper.getView(R.id.mine_massage_headadapter_text2);
        TextView mine_massage_headadapter_timer1 = helper.getView(R.id.mine_massage_headadapter_timer1);

        mine_massage_headadapter_text2.setText(item.getContent());
        // The raw created_at value is never shown directly; its formatting is left to DateUtils.
        mine_massage_headadapter_timer1.setText(DateUtils.formatTime(item.getCreated_at()));

    }

}
