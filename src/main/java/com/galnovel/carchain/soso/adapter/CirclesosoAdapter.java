/*
 * Binds circle search results to rows showing the circle image, its name and the name followed by
 * "圈子". Tapping a row's join icon starts Myring_IM_Activity with the name under "carname" and the
 * source id, converted to a string, under "carid". The two listener methods have empty bodies.
 */
package com.galnovel.carchain.soso.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.Search11Bean;
import com.galnovel.carchain.fragment.myring.Myring_IM_Activity;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class CirclesosoAdapter extends BaseQuickAdapter<Search11Bean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private Context context;

    public CirclesosoAdapter(Context context) {
        super(R.layout.myring_mycircle_adapter, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Search11Bean.DataBean item) {
        BGAImageView imageView = helper.getView(R.id.myring_mycircle_recyclerview_image);
        TextView textView = helper.getView(R.id.myring_mycircle_recyclerview_username);
        TextView texttype = helper.getView(R.id.myring_mycircle_recyclerview_usernametype);
        ImageView textimage = helper.getView(R.id.myring_mycircle_recyclerview_join);
        ImageLoader.loadImageDefault(context, item.getImg(), imageView);
        textView.setText(item.getName());
        texttype.setText(item.getName() + "圈子");
        // A new listener is set on every bind, so a recycled row's icon opens the circle of the
        // item bound to it now, not an earlier one.
        textimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Myring_IM_Activity.class);
                intent.putExtra("carname", item.getName());
                // Sent as a String, so the receiving activity must read it with getStringExtra.
                intent.putExtra("carid", String.valueOf(item.getSource_id()));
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
