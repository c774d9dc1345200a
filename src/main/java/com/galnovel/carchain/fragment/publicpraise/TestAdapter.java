/*
 * Adapter for a RecyclerView list of PublicPraiseAssemblyBean.DataBean items, using
 * R.layout.testadapter for each row. For every row it shows the name and the completed and
 * uncompleted counts as text, and uses the same counts as the heights of two more TextViews, which
 * act as simple bars.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.content.Context;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.PublicPraiseAssemblyBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TestAdapter extends BaseQuickAdapter<PublicPraiseAssemblyBean.DataBean, BaseViewHolder> {
    public TestAdapter(Context context) {
        // Starts with a null data list and does not keep the context.
        super(R.layout.testadapter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicPraiseAssemblyBean.DataBean bean) {
        TextView testtext1 = helper.getView(R.id.testtext1);
        TextView testadapter1 = helper.getView(R.id.testadapter1);
        TextView testadapter2 = helper.getView(R.id.testadapter2);
        TextView testadapter11 = helper.getView(R.id.testadapter11);
        TextView testadapter12 = helper.getView(R.id.testadapter12);
        testtext1.setText(bean.getName());
        testadapter1.setText(bean.getCompleted_num() + "");
        testadapter11.setText(bean.getUncompleted_num() + "");
        // setHeight takes pixels, so each count becomes a raw pixel height. A completed count of
        // 40 makes a 40 px bar.
        testadapter2.setHeight(bean.getCompleted_num());
        testadapter12.setHeight(bean.getUncompleted_num());
    }

}
