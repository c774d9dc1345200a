/*
 * List adapter that shows keyword beans as tags. Callers fill its owned list through addItems or
 * replaceItems, and getView renders each keyword's name into tag_item. ItemEnableChecker is told
 * that no position is selectable.
 */
package com.galnovel.carchain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.KeywordBean;
import com.galnovel.carchain.utils.library.ItemEnableChecker;

import java.util.ArrayList;
import java.util.List;

public class KeywordTagAdapter<T> extends BaseAdapter implements ItemEnableChecker{
    /**
     * Created once in the constructor and only mutated afterwards, so both add and replace work on
     * this same list.
     */
    private final List<KeywordBean> keywords;
    private final Context context;

    public KeywordTagAdapter(Context context) {
        this.context = context;
        keywords = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return keywords.size();
    }

    @Override
    public Object getItem(int position) {
        return keywords.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new view without a parent and ignores convertView.
        View view = LayoutInflater.from(context).inflate(
                R.layout.tag_item, null);

        TextView tvFlag = (TextView) view.findViewById(R.id.tv_tag);
        KeywordBean keyword = keywords.get(position);
        tvFlag.setText(keyword.getName());
        return view;
    }

    /**
     * Keywords are appended after existing ones, duplicates included, and the change is announced
     * at once.
     */
    public void addItems(List<KeywordBean> items) {
        this.keywords.addAll(items);
        notifyDataSetChanged();
    }


    public void replaceItems(List<KeywordBean> items) {
        // Clearing and then adding leaves the list holding exactly the given keywords in order,
        // with one refresh.
        this.keywords.clear();
        addItems(items);
    }

    @Override
    public boolean isSelectable(int position) {
        return false;
    }

}
