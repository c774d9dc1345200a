/*
 * RecyclerView adapter for a grouped list in which group headings (DataBean) and car models
 * (SeriesBean) share one mixed list. getItemViewType picks the row type from each item's class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the item back to
 * fill the holder. Only model rows are clickable, and only if a listener was set before they were
 * bound. setData must run before rows are created, because its context is used for inflating and
 * image loading.
 */
package com.galnovel.carchain.adapter;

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
import com.galnovel.carchain.utils.ImageLoader;

import java.util.List;

/**
 * 车系车型列表，分组标题与具体车型两种条目
 */

public class ModlibarayDetailsRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<SeriesBean> seriesItems;
    List<Object> items;//分组标题(DataBean)与车型(SeriesBean)混合列表
    Context context;

    private View headerView;
    private OnItemDetailClickListener clickListener;
    private int pendingIndex;
    private int viewTypeText=1;//recyclerView的itemViewType类型，1用于列表分组，2用于列表具体车型
    private int viewTypeItem=2;
    private int viewTypeOther=3;

   /**
    * Stores the list and context without notifying the adapter, so callers refresh it themselves.
    * items must not be null here, because it is logged.
    */
   public void setData(Context context,List<Object> items){
        this.items=items;
       Log.i("TAGGGG",items.toString());
        this.context=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any view type other than 1 or 2.
        RecyclerView.ViewHolder holder = null;
        if (viewType == viewTypeText) {
            View itemText = LayoutInflater.from(context).inflate(R.layout.modellibarary_recyclerview_itmetext,parent,false);
            holder = new TextViewHolder(itemText);
        }else if(viewType==viewTypeItem){
            View itemE=LayoutInflater.from(context).inflate(R.layout.modellibarary_recyclerview_iteme,parent,false);
            holder=new ItemViewHolder(itemE);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // getItemViewType chose the holder type from the class of the same item, so each cast
        // matches the item at this position.
        if (holder instanceof TextViewHolder) {
            final DataBean item= (DataBean) items.get(position);
            ((TextViewHolder) holder).textView.setText(item.getName());
        }else if(holder instanceof ItemViewHolder){
            final SeriesBean item= (SeriesBean) items.get(position);
            ((ItemViewHolder) holder).nameView.setText(item.getName());
            // The same mipmap resource is passed for both trailing drawable arguments of
            // ImageLoader.loadImage.
            ImageLoader.loadImage(context,item.getImg(),((ItemViewHolder) holder).imageView, R.mipmap.bitmap2, R.mipmap.bitmap2);
            if (clickListener != null) {
                // The handler captures this bind's item and position. Rows bound while
                // clickListener is null get no click handler.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickListener.onItemDetailClick(item.getName(),item.getId(),holder.itemView,position);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Example: [DataBean A, SeriesBean x, SeriesBean y] gives types 1, 2, 2. An item of any
        // other class also falls back to 2.
        if(items.get(position) instanceof DataBean){
            return viewTypeText;
        }else if(items.get(position) instanceof SeriesBean){
            return viewTypeItem;
        }
        return viewTypeItem;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, and a non-null headerView adds one more row to the
        // count.
        int count=(items==null?0:items.size());
        if(headerView==null){
            return count;
        }else{
            return count+1;
        }
    }

    public void setOnItemClickListener(OnItemDetailClickListener listener){
        this.clickListener=listener;
    }

    public View getHeaderView() {
        return headerView;
    }

    public interface OnNameClickListener{
        void onClick(String name,int pendingIndex);
    }

    public interface OnItemDetailClickListener {
        void onItemDetailClick(String name,int id,View view, int position);
    }

    class TextViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;

        public TextViewHolder(View view) {
            super(view);
            textView = (TextView)view.findViewById(R.id.mod_recy_text1);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;
        private final TextView nameView;

        public ItemViewHolder(View view) {
            super(view);
            imageView=(ImageView)view.findViewById(R.id.mod_recy_img);
            nameView=(TextView)view.findViewById(R.id.mod_recy_carname);
        }
    }
}
