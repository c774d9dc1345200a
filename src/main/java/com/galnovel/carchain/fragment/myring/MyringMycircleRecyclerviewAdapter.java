/*
 * Renders each MyCarBean.DataBean as a circle row: an image, the series display name, and the same
 * name with a "圈子" suffix. Tapping the row's join icon logs a "CFChatClicks" analytics event. It
 * then opens Myring_IM_Activity, passing the car name and series id as string extras, which that
 * activity uses as its title and group id. The row and child click callbacks from BaseQuickAdapter
 * have empty bodies.
 */
package com.galnovel.carchain.fragment.myring;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class MyringMycircleRecyclerviewAdapter extends BaseQuickAdapter<MyCarBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Used to load images and to log the analytics event; the join handler itself starts the
     * activity from the clicked view's context.
     */
    Context context;
    public MyringMycircleRecyclerviewAdapter(Context context,@LayoutRes int layoutResId, @Nullable List<MyCarBean.DataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean item) {
        TextView usernametype = helper.getView(R.id.myring_mycircle_recyclerview_usernametype);
        BGAImageView myringMycircleRecyclerviewImage = helper.getView(R.id.myring_mycircle_recyclerview_image);
        TextView username = helper.getView(R.id.myring_mycircle_recyclerview_username);

        if (item != null) {
            // The image URL comes from car_info and is loaded with ImageLoader's default settings.
            ImageLoader.loadImageDefault(context,item.getCar_info().getCarImg(), myringMycircleRecyclerviewImage);
        }

        username.setText(item.getCar_info().getCs_ShowName());
        // A show name "X" appears as "X圈子" in the type label and as plain "X" in the name label.
        usernametype.setText(item.getCar_info().getCs_ShowName() + "圈子");
        ImageView join = helper.getView(R.id.myring_mycircle_recyclerview_join);
        join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(context, "CFChatClicks");
                Intent intent = new Intent(view.getContext(), Myring_IM_Activity.class);
                intent.putExtra("carname", item.getCar_info().getCs_ShowName());
                // The series id is sent as a String, and Myring_IM_Activity parses it back with
                // Integer.valueOf, so this extra must stay a decimal string.
                intent.putExtra("carid", String.valueOf(item.getCar_info().getSeries_id()));
                view.getContext().startActivity(intent);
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
