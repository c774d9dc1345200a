// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout (library not served by any registry).
// Working replacement: a three-column grid of the photo paths it holds, each with a delete mark,
// followed by a "+" tile while fewer than the maximum (9) are held; clicks go to the Delegate, and a
// long press drags a photo to a new place in the order.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int COLUMNS = 3;
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;

    private final ArrayList<String> mData = new ArrayList<>();
    /**
     * Fixed at 9 in this stub, with no setter and no XML attribute behind it, unlike the library,
     * where the maximum is configurable through setMaxItemCount or its layout attribute; the "+"
     * tile vanishes once 9 paths are held.
     */
    private int mMaxItemCount = 9;
    private Delegate mDelegate;
    private PhotoAdapter mAdapter;

    /**
     * The attrs go only to RecyclerView; unlike the library, which reads its own layout
     * attributes, this stub reads none, so the delete mark, the "+" tile and long-press dragging
     * are always on and the other look settings keep the fixed values coded below.
     */
    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, COLUMNS));
        mAdapter = new PhotoAdapter();
        setAdapter(mAdapter);
        new ItemTouchHelper(new DragCallback()).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Replaces the held photo paths.
     */
    public void setData(ArrayList<String> photos) {
        mData.clear();
        if (photos != null) {
            mData.addAll(photos);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Appends photo paths after the held ones.
     */
    public void addMoreData(ArrayList<String> photos) {
        if (photos != null) {
            mData.addAll(photos);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void removeItem(int position) {
        mData.remove(position);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The held photo paths, in their order.
     */
    public ArrayList<String> getData() {
        return mData;
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    /**
     * Number of photos held (the "+" tile not counted).
     */
    public int getItemCount() {
        return mData.size();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }

    /**
     * A cell as tall as it is wide.
     */
    private static class SquareFrameLayout extends FrameLayout {
        SquareFrameLayout(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    private static class CellHolder extends ViewHolder {
        ImageView photo;
        TextView delete;

        CellHolder(View itemView) {
            super(itemView);
        }
    }

    private class PhotoAdapter extends Adapter<CellHolder> {

        @Override
        public int getItemCount() {
            return mData.size() < mMaxItemCount ? mData.size() + 1 : mData.size();
        }

        @Override
        public int getItemViewType(int position) {
            return position < mData.size() ? TYPE_PHOTO : TYPE_ADD;
        }

        @Override
        public CellHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            SquareFrameLayout cell = new SquareFrameLayout(context);
            int gap = dp(4);
            cell.setPadding(gap, gap, gap, gap);
            cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            CellHolder holder = new CellHolder(cell);
            if (viewType == TYPE_PHOTO) {
                holder.photo = new ImageView(context);
                holder.photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                holder.photo.setBackgroundColor(Color.parseColor("#E0E0E0"));
                cell.addView(holder.photo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                holder.delete = new TextView(context);
                holder.delete.setText("×");
                holder.delete.setTextColor(Color.WHITE);
                holder.delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                holder.delete.setGravity(Gravity.CENTER);
                holder.delete.setBackgroundColor(Color.parseColor("#99000000"));
                int size = dp(20);
                cell.addView(holder.delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
            } else {
                TextView add = new TextView(context);
                add.setText("+");
                add.setTextColor(Color.parseColor("#9E9E9E"));
                add.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
                add.setGravity(Gravity.CENTER);
                add.setBackgroundColor(Color.parseColor("#F2F2F2"));
                cell.addView(add, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(final CellHolder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDelegate != null) {
                            mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, BGASortableNinePhotoLayout.this,
                                    holder.getAdapterPosition(), new ArrayList<>(mData));
                        }
                    }
                });
                return;
            }
            BGAImage.display(holder.photo, 0, mData.get(position), getResources().getDisplayMetrics().widthPixels / COLUMNS);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mDelegate != null && pos >= 0 && pos < mData.size()) {
                        mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, BGASortableNinePhotoLayout.this,
                                pos, mData.get(pos), new ArrayList<>(mData));
                    }
                }
            });
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (mDelegate != null && pos >= 0 && pos < mData.size()) {
                        mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, BGASortableNinePhotoLayout.this,
                                pos, mData.get(pos), new ArrayList<>(mData));
                    }
                }
            });
        }
    }

    private class DragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder) {
            if (viewHolder.getItemViewType() == TYPE_ADD) {
                return 0;
            }
            return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, ViewHolder source, ViewHolder target) {
            if (target.getItemViewType() == TYPE_ADD) {
                return false;
            }
            int from = source.getAdapterPosition();
            int to = target.getAdapterPosition();
            mData.add(to, mData.remove(from));
            mAdapter.notifyItemMoved(from, to);
            if (mDelegate != null) {
                mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, from, to, new ArrayList<>(mData));
            }
            return true;
        }

        @Override
        public void onSwiped(ViewHolder viewHolder, int direction) {
        }
    }
}
