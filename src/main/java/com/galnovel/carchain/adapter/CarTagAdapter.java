/*
 * List adapter that shows car beans as tags. It owns its own list, which callers fill through
 * addItems or replaceItems, and getView renders each bean's name into the shared tag_item layout.
 * Every position reports not selectable to ItemEnableChecker.
 */
package com.galnovel.carchain.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CarBean;
import com.galnovel.carchain.utils.library.ItemEnableChecker;

import java.util.ArrayList;
import java.util.List;

public class CarTagAdapter<T> extends BaseAdapter implements ItemEnableChecker {
    /**
     * Created once in the constructor and never reassigned, so addItems and replaceItems change
     * this same list in place.
     */
    private final List<CarBean> carBeans;
    private final Context context;

    public CarTagAdapter(Context context) {
        this.context = context;
        carBeans = new ArrayList<>();
    }
    @Override
    public int getCount() {
        return carBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return carBeans.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh tag view is inflated without a parent on every call; convertView is not reused.
        View view = LayoutInflater.from(context).inflate(
                R.layout.tag_item, null);

        TextView tvFlag = (TextView) view.findViewById(R.id.tv_tag);

        CarBean carBean = carBeans.get(position);
        tvFlag.setText(carBean.getName());
        return view;
    }

    /**
     * Appends after any existing beans, keeping duplicates, then notifies so the tag view redraws.
     */
    public void addItems(List<CarBean> items) {
        this.carBeans.addAll(items);
        notifyDataSetChanged();
    }


    public void replaceItems(List<CarBean> items) {
        // Clearing first and then delegating to addItems leaves exactly the given beans in order,
        // with a single notification.
        this.carBeans.clear();
        addItems(items);
    }

    @Override
    public boolean isSelectable(int position) {
        return false;
    }

}
