/*
 * List adapter for followed car entries, showing each entry's image and title in a row. Tapping a
 * row saves the entry's content id in shared preferences under two keys, then opens the praise
 * screen. Row clicks are set up inside convert, so the two listener interface methods have no work
 * to do.
 */
package com.galnovel.carchain.mine.user1.circle4;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.AttentionCarBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AttentionCartypeAdapter extends BaseQuickAdapter<AttentionCarBean.DataBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private Context context;

    public AttentionCartypeAdapter(Context context) {
        // Starts with no data, so rows appear only once entries are supplied to the adapter.
        super(R.layout.attentioncarrecycleradapter, null);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder helper, final AttentionCarBean.DataBean item) {

        RelativeLayout attentioncalayout = (RelativeLayout) helper.getView(R.id.attentioncalayout);
        ImageView imageView = (ImageView) helper.getView(R.id.mine_attentioncartype_carimage);
        TextView mine_attentioncartype_carname = (TextView) helper.getView(R.id.mine_attentioncartype_carname);

        //图片
        ImageLoader.loadImage(context, item.getContent_image(), imageView, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
        //文字
        mine_attentioncartype_carname.setText(item.getContent_title());
        // The listener is set again on every bind, so a recycled row always acts on the item it
        // now shows, which convert captures as final.
        attentioncalayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is written before the next screen starts, so it is already in preferences
                // when that screen opens.
                SpUtils.put(context, "Dsercic", item.getContent_id());
                SpUtils.put(context, "Dsercic1", item.getContent_id());
                Intent intent = new Intent(context, Mine_Attentioncar_PublicPraise_Activity.class);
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
