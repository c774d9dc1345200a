// Stand-in for BaseRecyclerViewAdapterHelper (not served by any registry): a RecyclerView adapter
// that inflates one row layout, binds each item through convert(helper, item), holds and replaces
// its data, reports item clicks, shows an empty view, headers, footers and a load-more
// row, and can animate rows in.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    private static final int EMPTY_VIEW = Integer.MIN_VALUE + 1;
    private static final int HEADER_VIEW = Integer.MIN_VALUE + 2;
    private static final int FOOTER_VIEW = Integer.MIN_VALUE + 3;
    private static final int LOADING_VIEW = Integer.MIN_VALUE + 4;

    private static final int LOAD_MORE_DEFAULT = 0;
    private static final int LOAD_MORE_LOADING = 1;
    private static final int LOAD_MORE_FAIL = 2;
    private static final int LOAD_MORE_END = 3;

    private final int layoutResId;
    private List<T> data;

    private OnItemClickListener onItemClickListener;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private int loadMoreStatus = LOAD_MORE_DEFAULT;
    private boolean loadMoreEndGone;
    /** The last item when the next page was last asked for. */
    private Object loadMoreAfter;

    private FrameLayout emptyLayout;
    private boolean useEmpty = true;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private RecyclerView recyclerView;

    private int loadAnimationType;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    /** Binds one item to its row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return data;
    }

    /** Replaces the data; load-more, where it has a listener, is on again and starts over. */
    public void setNewData(List<T> data) {
        this.data = data == null ? new ArrayList<T>() : data;
        loadMoreEnable = loadMoreEnable || loadMoreListener != null;
        loadMoreStatus = LOAD_MORE_DEFAULT;
        loadMoreEndGone = false;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        if (start == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(getHeaderLayoutCount() + start, newData.size());
        }
    }

    public void remove(int position) {
        data.remove(position);
        if (data.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyItemRemoved(getHeaderLayoutCount() + position);
            notifyItemRangeChanged(getHeaderLayoutCount() + position, data.size() - position);
        }
    }

    /**
     * The adapter position of the row the item stands in at the top level; the items here have no
     * hierarchy, so that is the item's own row. -1 if the item is not in the data.
     */
    public int getParentPosition(T item) {
        int index = data.indexOf(item);
        return index < 0 ? -1 : getHeaderLayoutCount() + index;
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    // ---- empty view ----

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    /** Inflates the empty view into the RecyclerView this adapter is attached to. */
    public void setEmptyView(int layoutResId) {
        setEmptyView(layoutResId, recyclerView);
    }

    private void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
        }
        ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
        emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(
                lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT,
                lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT));
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    /** Whether the empty view is shown (in place of headers and footers) while there is no data. */
    public void isUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
    }

    private boolean showsEmpty() {
        return useEmpty && emptyLayout != null && emptyLayout.getChildCount() > 0 && data.isEmpty();
    }

    // ---- headers and footers (each kept in one row above or below the data) ----

    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = newHeaderFooterLayout(header);
        }
        headerLayout.addView(header);
        notifyDataSetChanged();
        return headerLayout.getChildCount() - 1;
    }

    /** 1 while at least one header is added, else 0. */
    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = newHeaderFooterLayout(footer);
        }
        footerLayout.addView(footer);
        notifyDataSetChanged();
        return footerLayout.getChildCount() - 1;
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) {
            return;
        }
        footerLayout.removeAllViews();
        notifyDataSetChanged();
    }

    /** 1 while at least one footer is added, else 0. */
    public int getFooterLayoutCount() {
        return footerLayout == null || footerLayout.getChildCount() == 0 ? 0 : 1;
    }

    private static LinearLayout newHeaderFooterLayout(View child) {
        LinearLayout layout = new LinearLayout(child.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ---- load more ----

    /** The listener is asked for the next page whenever the load-more row at the end is shown. */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        loadMoreListener = listener;
        loadMoreEnable = true;
        loadMoreStatus = LOAD_MORE_DEFAULT;
        loadMoreEndGone = false;
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(getLoadMoreViewPosition());
        } else if (before == 0 && after == 1) {
            loadMoreStatus = LOAD_MORE_DEFAULT;
            notifyItemInserted(getLoadMoreViewPosition());
        }
    }

    /**
     * The page asked for has been added: the row shows nothing, and the next page is asked for when
     * the row shows again after a new last item.
     */
    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadMoreStatus = LOAD_MORE_DEFAULT;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    /** There is no more data: the row says so and asks for nothing more. */
    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** There is no more data; with gone the load-more row is removed instead of saying so. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        int position = getLoadMoreViewPosition();
        loadMoreStatus = LOAD_MORE_END;
        loadMoreEndGone = gone;
        if (gone) {
            notifyItemRemoved(position);
        } else {
            notifyItemChanged(position);
        }
    }

    /** The page could not be loaded: a tap on the row asks for it again. */
    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loadMoreStatus = LOAD_MORE_FAIL;
        notifyItemChanged(getLoadMoreViewPosition());
    }

    private int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnable || data.isEmpty()) {
            return 0;
        }
        return loadMoreStatus == LOAD_MORE_END && loadMoreEndGone ? 0 : 1;
    }

    private int getLoadMoreViewPosition() {
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    private View createLoadMoreView(ViewGroup parent) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setGravity(Gravity.CENTER);
        view.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    private void bindLoadMoreView(final K holder) {
        TextView view = (TextView) holder.itemView;
        view.setOnClickListener(null);
        // A load that brought nothing leaves the same last item: that page is not asked for again.
        Object last = data.get(data.size() - 1);
        if (loadMoreStatus == LOAD_MORE_DEFAULT && last != loadMoreAfter) {
            loadMoreStatus = LOAD_MORE_LOADING;
            loadMoreAfter = last;
            // Asked after the layout pass, so the listener may change the data at once.
            holder.itemView.post(new Runnable() {
                @Override
                public void run() {
                    loadMoreListener.onLoadMoreRequested();
                }
            });
        }
        switch (loadMoreStatus) {
            case LOAD_MORE_FAIL:
                view.setText("加载失败，点击重试");
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadMoreStatus = LOAD_MORE_DEFAULT;
                        loadMoreAfter = null;
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                });
                break;
            case LOAD_MORE_END:
                view.setText("没有更多数据了");
                break;
            case LOAD_MORE_LOADING:
                view.setText("正在加载...");
                break;
            default:
                view.setText("");
                break;
        }
    }

    // ---- row animation ----

    /** Data rows animate in the first time each is shown; the app asks for 2, scaling them in. */
    public void openLoadAnimation(int animationType) {
        loadAnimationType = animationType;
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int type = holder.getItemViewType();
        if (loadAnimationType == 0 || type == EMPTY_VIEW || type == HEADER_VIEW || type == FOOTER_VIEW
                || type == LOADING_VIEW || holder.getLayoutPosition() <= lastAnimatedPosition) {
            return;
        }
        lastAnimatedPosition = holder.getLayoutPosition();
        View view = holder.itemView;
        view.setScaleX(0.5f);
        view.setScaleY(0.5f);
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        if (showsEmpty()) {
            return 1;
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (showsEmpty()) {
            return EMPTY_VIEW;
        }
        if (position < getHeaderLayoutCount()) {
            return HEADER_VIEW;
        }
        int index = position - getHeaderLayoutCount();
        if (index < data.size()) {
            return getItemType(index);
        }
        return index < data.size() + getFooterLayoutCount() ? FOOTER_VIEW : LOADING_VIEW;
    }

    /** The view type of the data row for the item at this index. */
    int getItemType(int index) {
        return 0;
    }

    /** The row layout for a data view type. */
    int getLayoutId(int viewType) {
        return layoutResId;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case EMPTY_VIEW:
                view = emptyLayout;
                break;
            case HEADER_VIEW:
                view = headerLayout;
                break;
            case FOOTER_VIEW:
                view = footerLayout;
                break;
            case LOADING_VIEW:
                view = createLoadMoreView(parent);
                break;
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
                break;
        }
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        switch (holder.getItemViewType()) {
            case EMPTY_VIEW:
            case HEADER_VIEW:
            case FOOTER_VIEW:
                break;
            case LOADING_VIEW:
                bindLoadMoreView(holder);
                break;
            default:
                if (onItemClickListener != null) {
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onItemClickListener.onItemClick(BaseQuickAdapter.this, v,
                                    holder.getAdapterPosition() - getHeaderLayoutCount());
                        }
                    });
                }
                convert(holder, data.get(position - getHeaderLayoutCount()));
                break;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    // ---- listeners ----

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
