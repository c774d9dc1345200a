/*
 * Supplies tag names from CarCostCateBean.DataBean entries to an AdapterView, inflating one
 * tag_item1 row per entry. The list starts empty. appendItems adds to it and replaceItems swaps
 * its contents, and each one notifies observers. Through ItemEnableChecker it reports every
 * position as not selectable.
 */
package com.galnovel.carchain.fragment.recommend.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CarCostCateBean;
import com.galnovel.carchain.utils.library.ItemEnableChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * 标签adapter
 */
public class TagAdapter<T> extends BaseAdapter implements ItemEnableChecker {

    /**
     * Owned by the adapter. addAll copies the caller's elements in, so later changes to the
     * caller's list are not seen here.
     */
    private final List<CarCostCateBean.DataBean> items;
    private final Context context;


    public TagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }

    @Override public int getCount() {
        return this.items.size();
    }

    @Override public Object getItem(int position) {
        return items.get(position);
    }

    @Override public long getItemId(int position) {
        // The id is the position, so it changes whenever items shift.
        return position;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call, with no parent attached.
        View view = LayoutInflater.from(context).inflate(R.layout.tag_item1, null);

        TextView label = (TextView) view.findViewById(R.id.tv_tag3);
        label.setText(items.get(position).getName());
        return view;
    }

    /**
     * Returns false for every position.
     */
    @Override public boolean isSelectable(int position) {
        return false;
    }

    public void appendItems(List<CarCostCateBean.DataBean> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Clears the list, then appends, so observers get one notification with the new contents.
     */
    public void replaceItems(List<CarCostCateBean.DataBean> items) {
        this.items.clear();
        appendItems(items);
    }
}
