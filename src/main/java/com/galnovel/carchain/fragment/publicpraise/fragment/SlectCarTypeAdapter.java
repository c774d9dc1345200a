/*
 * Binds each SelectCarBean.DataBean into a select-car-type row, showing a 1-based rank, the image
 * loaded through ImageLoader, the car name and the total score. No data list is given to the
 * superclass, so rows appear only after data is supplied to the adapter. Every bind also writes
 * that row's score to shared preferences, so the stored value follows whichever row was bound
 * last.
 */
package com.galnovel.carchain.fragment.publicpraise.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.SelectCarBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class SlectCarTypeAdapter extends BaseQuickAdapter<SelectCarBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private Context context;


    public SlectCarTypeAdapter(Context context) {
        // Null is passed as the initial data, so the adapter begins with no rows.
        super(R.layout.selectcartype_fragment_racyclerviewadapter, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarBean.DataBean item) {
        TextView listTvId = (TextView) helper.getView(R.id.selectcartype_recycle_id);
        RelativeLayout listTvId1 = (RelativeLayout) helper.getView(R.id.select_relative);
        ImageView listIvImage = (ImageView) helper.getView(R.id.selectcartype_recycle_image);
        TextView listTvName = (TextView) helper.getView(R.id.selectcartype_recycle_carname);
        TextView selectcartypeRecycleGrade = (TextView) helper.getView(R.id.selectcartype_recycle_grade);
        if (item != null) {
            // The adapter position is 0-based, so the first row shows "1" and the tenth shows
            // "10".
            listTvId.setText(helper.getAdapterPosition() + 1 + "");
            ImageLoader.loadImageDefault(context, item.getImg(), listIvImage);
            listTvName.setText(item.getCar_name());
            selectcartypeRecycleGrade.setText(item.getTotal_score() + "");
            // This runs on every bind, including binds caused by scrolling. "carscore" therefore
            // holds the score of the most recently bound row, not of a row the user picked.
            SpUtils.put(context, "carscore", item.getTotal_score() + "");
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {


    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }
}
