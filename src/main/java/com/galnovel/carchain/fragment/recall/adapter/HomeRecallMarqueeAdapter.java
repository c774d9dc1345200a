/*
 * Feeds a marquee view: the super class receives the row layout and the item list, and convert
 * fills each row's text view with the bean's title and its image view with the bean's image
 * resource.
 */
package com.galnovel.carchain.fragment.recall.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ImageTextBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.view.marqueeview.adapter.MarqueeAdapter;
import com.galnovel.carchain.view.marqueeview.adapter.MarqueeViewHolder;

import java.util.List;

public class HomeRecallMarqueeAdapter extends MarqueeAdapter<ImageTextBean> {

    private final Context mContext;
    private final List<ImageTextBean> mItems;

    public HomeRecallMarqueeAdapter(Context context, List<ImageTextBean> items) {
        super(context, R.layout.home_recall_marqueeviewadapter, items);
        mContext=context;
        mItems = items;
    }

    /**
     * Called once per shown row; both lookups use ids from the layout passed to the super
     * constructor, so that layout must contain both views.
     */
    @Override
    protected void convert(MarqueeViewHolder holder, ImageTextBean bean, int position) {
        TextView title = (TextView) holder.getView(R.id.home_recall_marqueeviewwadapter_textview);
        title.setText(bean.title);
        ImageView imageview = (ImageView) holder.getView(R.id.home_recall_marqueeviewwadapter_imagerview);
        ImageLoader.loadImageDefault(mContext, bean.resImageId, imageview);
    }
}
