/*
 * Shows a page whose RecyclerView, taken from the layout named by getLayoutId, is laid out as a
 * vertical list. onCreateView lets the base class create the view and then binds it with
 * ButterKnife. onDestroyView releases that binding after the base class has torn the view down.
 */
package com.galnovel.carchain.fragment.publicpraise.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 紧凑性首页
 */
public class SelctCarType_Compactcars_Fragment extends BaseFragment {
    /**
     * Filled by ButterKnife.bind and set back to null by unbind, so it is usable only between
     * onCreateView and onDestroyView.
     */
    @BindView(R.id.select_compactcars_fragment_Recyclerview)
    RecyclerView selectCompactcarsFragmentRecyclerview;
    /**
     * Holds the binding made in onCreateView; unbinding it a second time throws
     * IllegalStateException.
     */
    Unbinder unbinder;
    private Unbinder viewUnbinder;
    @Override
    protected int getLayoutId() {
        return R.layout.selectcartype_compactcars_fragment;
    }

    @Override
    protected void initViews(View view) {
        viewUnbinder = ButterKnife.bind(this,view);
        List<String> cars = new ArrayList<>();
        cars.add("1");
        cars.add("2");
        cars.add("3");
        cars.add("4");
        cars.add("5");
        cars.add("6");
        // Vertical orientation stacks the rows top to bottom.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        selectCompactcarsFragmentRecyclerview.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super.onCreateView must run first so that a view exists to bind.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
