// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): the draggable variant of
// BaseQuickAdapter; the app uses it as a plain BaseQuickAdapter.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
