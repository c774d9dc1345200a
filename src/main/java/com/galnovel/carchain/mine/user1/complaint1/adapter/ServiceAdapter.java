/*
 * Binds each service entry of a service complaint to one tag cell that shows only its name.
 * ComPlaintHandlingAdapter1 creates one per bound item over the bean's service list.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ComplaintlisttypeBean2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class ServiceAdapter extends BaseQuickAdapter<ComplaintlisttypeBean2.DataBean.ServiceBean,BaseViewHolder> implements BaseQuickAdapter.OnItemClickListener{


    public ServiceAdapter(@LayoutRes int layoutResId, @Nullable List<ComplaintlisttypeBean2.DataBean.ServiceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplaintlisttypeBean2.DataBean.ServiceBean item) {
        // Uses the same cell id as AssemblyAdapter, so both tag grids share the
        // complainthanding_item layout.
        TextView bug_item = (TextView) helper.getView(R.id.complainthanding_particulare_carbug3);
        bug_item.setText(item.getName());
    }

    /**
     * Empty body: a click on a service tag does nothing through this method.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
