/*
 * Shows each attachment URL of a complaint as one image, loaded through ImageLoader with
 * defaultavertisingimag passed for both drawable arguments. Both complaint detail adapters create
 * one on each bind.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class ImageAdapter extends BaseQuickAdapter<String ,BaseViewHolder> {
    /**
     * This is the context the detail adapter was built with; it is passed to ImageLoader on every
     * bind.
     */
    private final Context context;

    public ImageAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String img_url) {
        // The layout passed to the constructor must contain this image view; the callers pass
        // complainthanding_imag.
        ImageView imageView = helper.getView(R.id.complainthandling_particulars_imag);
        ImageLoader.loadImage(context,img_url,imageView, R.mipmap.defaultavertisingimag,R.mipmap.defaultavertisingimag);
    }
}
