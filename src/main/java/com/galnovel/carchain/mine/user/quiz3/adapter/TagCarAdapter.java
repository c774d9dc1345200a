/*
 * A list adapter that shows each car's name in a tag_item1 view. It is backed by an internal list
 * that callers fill through appendCars or replaceCars, and each of those refreshes the view.
 */
package com.galnovel.carchain.mine.user.quiz3.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.TagCarBean;
import com.galnovel.carchain.utils.library.ItemEnableChecker;

import java.util.ArrayList;
import java.util.List;

public class TagCarAdapter<T> extends BaseAdapter implements ItemEnableChecker {

    private final List<TagCarBean.DataBean.CarBean> carList;
    private final Context context;
    public TagCarAdapter(Context context) {

        this.context=context;

        carList = new ArrayList<>();

    }
    /**
     * Reports every position as not selectable.
     */
    @Override
    public boolean isSelectable(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return carList.size();
    }

    @Override
    public Object getItem(int position) {
        return carList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call, so the passed convertView is not reused.
        convertView = LayoutInflater.from(context).inflate(R.layout.tag_item1, null);
        TextView textView = (TextView) convertView.findViewById(R.id.tv_tag3);
        textView.setText(carList.get(position).getName());
        return convertView;
    }

    /**
     * Add cars to the adapter.
     */
    public void appendCars(List<TagCarBean.DataBean.CarBean> newsList) {

        // addAll throws NullPointerException on a null list. An empty list still triggers a
        // refresh.
        carList.addAll(newsList);
        notifyDataSetChanged();
    }


    /**
     * Replace all cars in the adapter.
     */
    public void replaceCars(List<TagCarBean.DataBean.CarBean> newsList) {

        // Clearing first and then appending gives a single refresh: with 5 old cars and 3 new
        // ones, exactly 3 remain.
        carList.clear();
        appendCars(newsList);
    }

}
