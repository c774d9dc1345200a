// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): the row holder of
// BaseQuickAdapter. It caches the row's child views by id.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Child clicks go to the adapter's OnItemChildClickListener, and the app registers none, so
     * nothing is wired here.
     */
    public BaseViewHolder addOnClickListener(int viewId) {
        return this;
    }
}
