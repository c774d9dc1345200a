/*
 * Binds each String item to a row inflated from the recallsosoadapter layout. BaseQuickAdapter
 * calls convert once per bound row, and convert looks up that row's car image, name, type, yes/no
 * and four text views by id through the holder.
 */
package com.galnovel.carchain.fragment.recall.recallsoso.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecallSoSoAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Context handed in by the owner and kept for the adapter's lifetime.
     */
    private Context context;

    /**
     * Passes null as the initial data, so items must reach the base adapter's list before any row
     * is bound.
     */
    public RecallSoSoAdapter(Context context) {
        super(R.layout.recallsosoadapter, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        ImageView homerecallbrandrv_imagecar = (ImageView) helper.getView(R.id.recall_soso_carimage);
        TextView recall_soso_carname_yes = (TextView) helper.getView(R.id.recall_soso_carname_yes);
        TextView recall_soso_cartype_yes = (TextView) helper.getView(R.id.recall_soso_cartype_yes);
        TextView recall_soso_carname_no = (TextView) helper.getView(R.id.recall_soso_carname_no);
        TextView recall_soso_no = (TextView) helper.getView(R.id.recall_soso_no);
        TextView recall_soso_yes = (TextView) helper.getView(R.id.recall_soso_yes);
        TextView recall_soso_text1 = (TextView) helper.getView(R.id.recall_soso_text1);
        TextView recall_soso_text2 = (TextView) helper.getView(R.id.recall_soso_text2);
        TextView recall_soso_text3 = (TextView) helper.getView(R.id.recall_soso_text3);
        TextView recall_soso_text4 = (TextView) helper.getView(R.id.recall_soso_text4);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

}
