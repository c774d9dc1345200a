/*
 * Binds each assembly entry of a quality complaint to one tag cell that shows only the entry's
 * name. ComPlaintHandlingAdapter creates a new instance on every bind and passes it the flattened
 * assembly groups of that complaint.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ComplaintlisttypeBean1;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class AssemblyAdapter extends BaseQuickAdapter<ComplaintlisttypeBean1.DataBean.AssemblyBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{

    /**
     * data may be null, as the annotation allows.
     */
    public AssemblyAdapter(@LayoutRes int layoutResId, @Nullable List<ComplaintlisttypeBean1.DataBean.AssemblyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintlisttypeBean1.DataBean.AssemblyBean item) {
        // The id is looked up inside the layout given to the constructor, so a layout without
        // complainthanding_particulare_carbug3 makes this cast act on null.
        TextView bug_item = (TextView) helper.getView(R.id.complainthanding_particulare_carbug3);
        bug_item.setText(item.getName());
    }


    /**
     * Empty body: a click on a tag does nothing through this method.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
