/*
 * Adapter for hot-news rows, each holding a nested vertical RecyclerView. Every row is given the
 * same shared HomeRecyclerview1 instance, created empty in the constructor. On the first bind,
 * initTopRecyclerView inflates the "newstop" layout, sets up its inner list and adds that view as
 * the shared adapter's header. A non-null topRecyclerView marks that this setup has already been
 * done.
 */
package com.galnovel.carchain.fragment.recommend;

import android.content.Context;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.HomeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeRecommendRecyclerview extends BaseQuickAdapter<HomeBean.DataBean.NewsBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
   private Context context;
    /**
     * Holds the list from the header, inflated once on the first bind.
     */
    private RecyclerView topRecyclerView;
    /**
     * One instance is shared by every row's nested list, so data set on it shows in all rows at
     * once.
     */
    private HomeRecyclerview1 topAdapter;
    public HomeRecommendRecyclerview(Context context) {
        super(R.layout.home_recommend_recyclerview_hotnews, null);
        this.context = context;
        // Starts with no data, with the rows the home feed uses.
        topAdapter = new HomeRecyclerview1(context, R.layout.home_recommend_recyclerview_massage1, null);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeBean.DataBean.NewsBean item) {

        RecyclerView hotNewsrecyclerview = (RecyclerView) helper.getView(R.id.hotnews_recyclerview);
        // Each bind creates a new vertical layout manager for the row's nested list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        hotNewsrecyclerview.setLayoutManager(linearLayoutManager);
        // Only the first bind inflates the header view and adds it to
        // topAdapter.
        if (topRecyclerView == null) {
            initTopRecyclerView();
        }
        hotNewsrecyclerview.setAdapter(topAdapter);
    }

    private void initTopRecyclerView() {
        View view  = View.inflate(context, R.layout.newstop, null);
        // These layout params make the header fill the parent's width and wrap its content's
        // height.
        view.setLayoutParams(new DrawerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        topRecyclerView = (RecyclerView) view.findViewById(R.id.top_recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // The header's inner list gets its own vertical layout manager before the header is
        // attached.
        topRecyclerView.setLayoutManager(linearLayoutManager);
        topAdapter.addHeaderView(view);

    }
}
