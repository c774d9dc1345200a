package com.galnovel.carchain.view.marqueeview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Makes the rows of a marquee: each row is the given layout, filled by convert with one item.
 */
public abstract class MarqueeAdapter<T> {

    private final Context context;
    private final int layoutRes;
    private final List<T> items;

    public MarqueeAdapter(Context context, int layoutRes, List<T> items) {
        this.context = context;
        this.layoutRes = layoutRes;
        this.items = items;
    }

    public View getView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(layoutRes, parent, false);
        convert(new MarqueeViewHolder(view), items.get(position), position);
        return view;
    }

    protected abstract void convert(MarqueeViewHolder holder, T item, int position);
}
