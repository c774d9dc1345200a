/*
 * Adapter that binds a list of String items into a caller-supplied row layout through
 * BaseQuickAdapter. convert fetches the row's usernametype TextView by id, and both click
 * callbacks have empty bodies.
 */
package com.galnovel.carchain.fragment.myring;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyringRecommendedcircleRecyclerviewAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * The row layout comes from the caller, and data may be null, as the annotation allows; the
     * list goes straight to BaseQuickAdapter.
     */
    public MyringRecommendedcircleRecyclerviewAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView username = helper.getView(R.id.myring_mycircle_recyclerview_usernametype);

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
