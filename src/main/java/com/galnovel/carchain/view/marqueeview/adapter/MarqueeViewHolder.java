package com.galnovel.carchain.view.marqueeview.adapter;

import android.util.SparseArray;
import android.view.View;

/**
 * Holds one marquee row and finds its child views by id, each looked up once.
 */
public class MarqueeViewHolder {

    private final View itemView;
    private final SparseArray<View> views = new SparseArray<>();

    public MarqueeViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return view;
    }
}
