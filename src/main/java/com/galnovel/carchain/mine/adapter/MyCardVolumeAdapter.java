/*
 * Lists the user's coupons, one per row, each with its image, content text and validity range; the
 * adapter keeps the context only so the image loader can use it.
 */
package com.galnovel.carchain.mine.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CouponBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyCardVolumeAdapter extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    private Context context;

    public MyCardVolumeAdapter(Context context) {
        super(R.layout.mine_mycardvolume_item, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean item) {
        ImageView mycardvolume_image = helper.getView(R.id.mycardvolume_image);
        // The same default mipmap is passed for both fallback image arguments.
        ImageLoader.loadImage(context, item.getImg(), mycardvolume_image, R.mipmap.mycardvolume_defute, R.mipmap
                .mycardvolume_defute);
        TextView mycardvolume_texttitle = helper.getView(R.id.mycardvolume_texttitle);
        mycardvolume_texttitle.setText(item.getContent());
        TextView tv_validity = helper.getView(R.id.tv_validity);
        // Start and end dates are joined around the separator character with no spaces; a null
        // date would appear as the text null.
        tv_validity.setText(item.getStart_date() + "至" + item.getEnd_date());

    }

}
