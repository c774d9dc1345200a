/*
 * Adapter for a mixed list where each element's class picks its row: DataBean elements get the
 * text layout and every other object gets the car layout. setData must be called before the
 * adapter is used, since it supplies both the items and the context used to inflate rows. The view
 * holders look up their image and text views, but onBindViewHolder writes nothing into them. It
 * also declares click-callback interfaces and keeps one child-click listener.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.DataBean;
import com.galnovel.carchain.bean.SeriesBean;

import java.util.List;

public class RecommendRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder.
     */
    private int typeText = 1;
    private int typeItem = 2;
    List<Object> items;

    Context context;
    List<SeriesBean> seriesItems;

    public View getHeaderView() {
        return headerView;
    }

    private View headerView;
    private int headerType;

    /**
     * items must not be null here, because it is logged with toString; the context is what
     * onCreateViewHolder inflates with.
     */
    public void setData(Context context, List<Object> items) {
        this.items = items;
        Log.i("TAGGGG", items.toString());
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeText) {
            View view = LayoutInflater.from(context).inflate(R.layout.recommend_recyclerview_itmetext, parent, false);
            return new TextViewHolder(view);

        } else if (viewType == typeItem) {
            View view = LayoutInflater.from(context).inflate(R.layout.recommend_recyclerview_iteme, parent, false);
            return new CarViewHolder(view);
        }
        // Reached only for a view type other than 1 or 2, which getItemViewType never returns.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [DataBean, SeriesBean, String] yields types 1, 2, 2, so only DataBean gets the
        // text layout.
        if (items.get(position) instanceof DataBean) {
            return typeText;
        } else if (items.get(position) instanceof SeriesBean) {
            return typeItem;
        } else {
            return typeItem;
        }
    }

    @Override
    public int getItemCount() {
        // null items count as 0, and a header adds one: 3 items plus a header gives 4.
        int count = items == null ? 0 : items.size();
        if (headerView != null) {
            count++;
        }
        return count;
    }

    class CarViewHolder extends RecyclerView.ViewHolder {
        private final ImageView carImage;
        private final TextView carName;

        public CarViewHolder(View itemView) {
            super(itemView);
            carImage = (ImageView) itemView.findViewById(R.id.mod_recy_img);
            carName = (TextView) itemView.findViewById(R.id.mod_recy_carname);
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        private final TextView text;

        public TextViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.mod_recy_text1);
        }
    }

    public interface OnItemClickListener {
        void onClick(String name, int id);
    }

    /**
     * item子元素点击事件 回调
     */
    public interface OnItemChildClickListener {
        void onChildClick(String flag, int id, View view, int clickType);
    }

    // 接口实例
    private OnItemChildClickListener listener;

    /**
     * 对外公开的 方法 设置item子元素点击事件 回调接口
     *
     * @param l 回调接口
     */
    public void setOnItemClickListener(OnItemChildClickListener l) {
        // Holds a single listener; a later call replaces the earlier one.
        listener = l;
    }

}
