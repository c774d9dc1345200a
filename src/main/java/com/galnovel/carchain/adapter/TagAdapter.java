/*
 * Generic tag list adapter. Callers fill its owned list through addItems or replaceItems, and
 * getView inflates tag_item for each position and writes the item's text only when the item is a
 * String. It reports even positions as selectable to ItemEnableChecker.
 */
package com.galnovel.carchain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.library.ItemEnableChecker;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter<T> extends BaseAdapter implements ItemEnableChecker {
    private final List<T> items;
    private final Context context;

    public TagAdapter(Context context) {
        this.context = context;
        items = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every call; convertView is never reused.
        View view = LayoutInflater.from(context).inflate(
                R.layout.tag_item, null);
        TextView tvTag = (TextView) view.findViewById(R.id.tv_tag);

        T t = items.get(position);
        // Only String items get text. An item of any other type leaves the label as it was
        // inflated.
        if (t instanceof String) {
            tvTag.setText((String) t);
        }
        return view;
    }

    public void addItems(List<T> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }


    public void replaceItems(List<T> items) {
        this.items.clear();
        // Clearing first means the list ends up holding exactly the given items, refreshed once by
        // addItems.
        addItems(items);
    }

    @Override
    public boolean isSelectable(int position) {
        // Even positions are selectable: with five tags, positions 0, 2 and 4 report true, and 1
        // and 3 report false.
        return position % 2 == 0;
    }

}
