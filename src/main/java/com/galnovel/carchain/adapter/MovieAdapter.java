/*
 * RecyclerView adapter for a car series list grouped by first letter. Each item's name packs a
 * title, an image address and a numeric id separated by '\|'. bindMovieHolder splits the name,
 * fills the row, and shows a letter heading only on the first row of each letter group, found by
 * comparing getFirstLetterCode with a scan in findPositionOfLetter. Clicks pass the decoded title,
 * image and id to OnMovieItemClickListener. setData supplies the list and the context used for
 * image loading.
 */
package com.galnovel.carchain.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.Car;
import com.galnovel.carchain.utils.ImageLoader;

import java.util.List;

public class MovieAdapter extends RecyclerView.Adapter {
    private List<Car.DataBean> items;

    Context context;
    /**
     * Scratch state overwritten on every bind; it only holds the row currently being bound.
     */
    private String[] nameParts;
    private String currentName;
    private Car.DataBean currentItem;
    private OnMovieItemClickListener listener;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Reads the list directly, so it throws if setData has not supplied a list or the index is out
     * of range.
     */
    public Object getItemAt(int index) {
        return items.get(index);
    }

    public void setOnItemClickListener(OnMovieItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMovieHolder(parent, viewType);
    }

    public static class MovieHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView titleView, letterView, nameView;
        private final LinearLayout letterContainer;

        public MovieHolder(View root) {
            super(root);
            imageView = (ImageView) root.findViewById(R.id.item_img);
            titleView = (TextView) root.findViewById(R.id.item_title);
            letterView = (TextView)root.findViewById(R.id.catalog);

            letterContainer = (LinearLayout) root.findViewById(R.id.mobliner);
        }
    }
    public void setData(Context context, List<Car.DataBean> items){
        this.context=context;
        this.items=items;

    }
    public MovieHolder createMovieHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the row layout is not attached to the RecyclerView here.
        return new MovieHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item,null,false));
    }

    public void bindMovieHolder(MovieHolder holder, final int position) {
         currentItem = items.get(position);
        //名称格式：标题|图片|编号
        nameParts=currentItem.getName().split("\\|");
        holder.titleView.setText(nameParts[0]);
        ImageLoader.loadImageDefault(context,nameParts[1],holder.imageView);
        final int code=Integer.parseInt(nameParts[2]);
        final String title=nameParts[0];
        final String imageUrl=nameParts[1];

        // Example: first letters a, a, b give codes 65, 65, 66. Position 1 finds position 0 and
        // hides its heading, while position 2 finds itself and shows "b", the letter as stored
        // rather than upper-cased.
        int letterCode = getFirstLetterCode(position);

        int position2 = findPositionOfLetter(letterCode);
        if(position == position2) {//还是每组第一个，就显示字母
            holder.letterContainer.setVisibility(View.VISIBLE);
            holder.letterView.setText(currentItem.getFirst_letter());
        }else {
            holder.letterContainer.setVisibility(View.GONE);
        }

        holder.letterView.setText(currentItem.getFirst_letter());

        // A handler is attached only if a listener was registered before this bind. It captures
        // this bind's title, image, id and position.
        if(listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(title,imageUrl,code, holder.itemView,position);
                }
            });}
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        bindMovieHolder((MovieHolder) holder, position);
    }

    /**
     * Char value of upper-cased first_letter's first character; an empty letter throws.
     */
    public int getFirstLetterCode(int position) {
        int result;
        char crs = items.get(position).getFirst_letter().toUpperCase().charAt(0);
        result = crs;
        return result;
    }

    public int findPositionOfLetter(int specialLetter) {
        // Scans from the top and returns the first index whose upper-cased first letter matches,
        // or -1. The cost of each bind therefore grows with the index of its group's first row.
        for(int i=0;i<getItemCount();++i) {
           char currentLetter= items.get(i).getFirst_letter().toUpperCase().charAt(0);//每个选项的首字母

            if(currentLetter==specialLetter){
                return i;
            }
        }
        return -1;
    }

    public interface OnCatalogClickListener{
        void onClick(String letter,int currentPos);//字母和当前点击的位置
    }

    public interface OnMovieItemClickListener {
        void onItemClick(String name,String img,int id, View view, int position);//分别为车系名，车系图片，车系id，点击位置
    }
}
