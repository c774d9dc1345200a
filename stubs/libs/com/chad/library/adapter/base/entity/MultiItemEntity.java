// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): an item that names the
// row type BaseMultiItemQuickAdapter shows it with.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
