package com.galnovel.carchain.view.marqueeview.adapter;

import android.content.Context;

import java.util.List;

/**
 * The base of a marquee's row adapter: a subclass fills one row (the given layout) with one item
 * in convert.
 */
public abstract class MarqueeAdapter<T> {

    public MarqueeAdapter(Context context, int layoutRes, List<T> items) {
    }

    protected abstract void convert(MarqueeViewHolder holder, T item, int position);
}
