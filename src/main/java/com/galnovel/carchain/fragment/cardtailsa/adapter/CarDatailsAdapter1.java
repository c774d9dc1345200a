/*
 * Lists one year's engine headers and their details from a flat list mixing InfoBean and
 * DetailNameBean entries. getItemViewType tells the two apart by class, and onBindViewHolder
 * decides per row whether it belongs to the year in yearTypes[1], showing or collapsing it. A
 * detail row finds its header with headerFor, which scans backwards through items. Taps on shown
 * detail rows go to the listener from setOnItemClickListener. setData must run before the list is
 * attached, because inflation uses the stored context.
 */
package com.galnovel.carchain.fragment.cardtailsa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CarNameDatails;

import java.util.List;

/**
 * Binds a mixed list of InfoBean headers and DetailNameBean details. Only entries whose year type
 * equals yearTypes[1] are shown, and the rest are collapsed in place so positions still match
 * items.
 */
public class CarDatailsAdapter1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    Context context;
    /**
     * Flattened entries in header-then-details order, as built by the caller.
     */
    List<Object> items;
    Integer[] yearTypes;
    /**
     * Set only while binding a header. Detail rows and their click handlers take their year type
     * from the nearest header before them in items, not from this field.
     */
    private CarNameDatails.DataBean.InfoBean currentInfo;
    private OnItemClickListener itemClickListener;
    /**
     * View type codes: 1 for InfoBean headers and 2 for everything else.
     */
    private int textViewType = 1;
    private int itemViewType = 2;
    /**
     * yearTypes must hold at least two entries, because binding reads index 1. Nothing is
     * notified here, so the caller must refresh an attached list.
     */
    public void setData(Context context, List<Object> items, Integer[] yearTypes) {
        // The list and array are stored as given, with no copy made.
        this.items = items;
        this.yearTypes = yearTypes;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // Headers use the text row layout and details the item row layout.
        if (viewType == textViewType) {
            view = LayoutInflater.from(context).inflate(R.layout.cardatails_recyclerview_itemtext, viewGroup, false);
            holder = new CarviewHodler(view);
        } else if (viewType == itemViewType) {
            view = LayoutInflater.from(context).inflate(R.layout.cardatails_recyclerview_item, viewGroup, false);
            holder = new CarviewHodler1(view);
        }

        return holder;
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        // Only entries of the second year type are shown
        if (viewHolder instanceof CarviewHodler) {
            // The cast holds because getItemViewType gives the header type only to InfoBean
            // entries.
            currentInfo = (CarNameDatails.DataBean.InfoBean) items.get(position);
            // Example: with yearTypes {3, 5}, a header of year type 5 is shown and one of year
            // type 3 is collapsed.
            if (yearTypes[1].equals(currentInfo.getCar_YearType())) {
                ((CarviewHodler) viewHolder).titleText.setText(currentInfo.getEngine_ExhaustForFloat() + "升/"+currentInfo.getEngine_MaxPower()+"kW "+currentInfo.getEngine_InhaleType_name());
                ((CarviewHodler) viewHolder).setItemVisible(true);
            } else {
                ((CarviewHodler) viewHolder).setItemVisible(false);
            }
        } else if (viewHolder instanceof CarviewHodler1) {
            // Every entry that is not an InfoBean gets the detail type, so this cast expects items
            // to hold only the two bean types.
            final CarNameDatails.DataBean.InfoBean.DetailNameBean car_bean = (CarNameDatails.DataBean.InfoBean.DetailNameBean) items.get(position);
            // The test uses the year type of the nearest header before this row, not one from car_bean.
            final CarNameDatails.DataBean.InfoBean info = headerFor(position);
            // info is null only when no header comes before this row, for example a list that
            // starts with a detail; such a row is collapsed.
            if (info != null && yearTypes[1].equals(info.getCar_YearType())) {
                ((CarviewHodler1) viewHolder).titleText.setText(info.getCar_YearType()+"款 " + car_bean.getDetail_name());

                // A handler is attached only if a listener exists when the row is bound, and only
                // for rows that are shown.
                if (itemClickListener != null) {
                    viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // info is captured when the row is bound. The year type passed is
                            // that of this row's own header.
                            itemClickListener.onItemClick(car_bean.getDetail_id(),info.getCar_YearType(),car_bean.getDetail_name(),viewHolder.itemView, position);
                        }
                    });
                }

                ((CarviewHodler1) viewHolder).setItemVisible(true);
            } else {
                ((CarviewHodler1) viewHolder).setItemVisible(false);
            }
        }

    }

    /**
     * Walks from position down to 0 and returns the first InfoBean, which is the entry itself when
     * it is a header. Example: for items H d d H d and position 4, index 4 is a detail and index 3
     * is returned. The cost grows with the distance back to the header.
     */
    private CarNameDatails.DataBean.InfoBean headerFor(int position) {
        for (int i = position; i >= 0; i--) {
            if (items.get(i) instanceof CarNameDatails.DataBean.InfoBean) {
                return (CarNameDatails.DataBean.InfoBean) items.get(i);
            }
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // Entries of any other class fall through to the detail type as well.
        if (items.get(position) instanceof CarNameDatails.DataBean.InfoBean) {
            return textViewType;
        } else if (items.get(position) instanceof CarNameDatails.DataBean.InfoBean.DetailNameBean) {
            return itemViewType;
        }

        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // Zero until setData supplies a list.
        return items == null ? 0 : items.size();
    }
    public class CarviewHodler extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final RelativeLayout container;

        /**
         * Collapsed rows stay in the adapter, so positions and the count still match items; only
         * their size drops to 0 by 0 and they are set GONE.
         */
        public void setItemVisible(boolean shouldShow) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (shouldShow) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
        public CarviewHodler(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.cardatails_recy_text1);
            container = (RelativeLayout) itemView.findViewById(R.id.cardatails_relativelayout);
        }
    }
    /**
     * Detail row holder; its text view is cardatails_recy_text.
     */
    public class CarviewHodler1 extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final RelativeLayout container;
        public void setItemVisible(boolean shouldShow) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (shouldShow) {
                param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
                param.width = RecyclerView.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
        public CarviewHodler1(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.cardatails_recy_text);
            container = (RelativeLayout) itemView.findViewById(R.id.cardatails_relativelayout1);
        }
    }
    /**
     * Receives detailTd, the header's year type, the detail name, the row view and the bound
     * position.
     */
    public interface OnItemClickListener {
        void onItemClick(int detailTd, int yearType, String detailName, View view, int position);
    }

    /**
     * Must be set before rows are bound for their click handlers to be attached.
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback shape taking a detail name and an int; this class does not call it.
     */
    public interface OnDetailClickListener {
        void onClick(String DetailName, int Detail);
    }

}
