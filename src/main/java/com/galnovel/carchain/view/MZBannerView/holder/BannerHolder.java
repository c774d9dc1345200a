package com.galnovel.carchain.view.MZBannerView.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes and fills the view of one banner page: createView builds it, bindData then fills it with
 * the page's item.
 */
public interface BannerHolder<T> {

    View createView(Context context);

    void bindData(Context context, int position, T data);
}
