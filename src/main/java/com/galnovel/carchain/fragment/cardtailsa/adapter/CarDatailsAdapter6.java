/*
 * Shows a flat list of Objects in which each CarNameDatails InfoBean is a header and each
 * DetailNameBean is a detail row under it. getItemViewType picks the row kind from the element's
 * class, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the row. A
 * row is shown only when its header's year equals yearTypes[6]; otherwise it is collapsed to zero
 * size. setData must run before the list lays out. setOnItemClickListener must run before rows are
 * bound, because click handlers are attached while binding.
 */
package com.galnovel.carchain.fragment.cardtailsa.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CarNameDatails;

import java.util.List;

public class CarDatailsAdapter6 extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Headers and detail rows in display order; each header governs every detail row that follows
     * it, up to the next header.
     */
    List<Object> items;
    Context context;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; only their
     * being distinct matters.
     */
    private int viewTypeText = 1;
    private int viewTypeItem = 2;
    /**
     * Scratch fields overwritten on every bind, so they hold only the beans of the row bound last.
     */
    private CarNameDatails.DataBean.InfoBean infoBean;
    private CarNameDatails.DataBean.InfoBean.DetailNameBean detailNameBean;
    /**
     * Only index 6 is read, so the array needs at least seven entries and a non-null seventh one
     * for the equals calls below.
     */
    Integer[] yearTypes;

    public interface OnItemClickListener {
        void onItemClick(int id,int yearType,String detail_name,View view , int position);
    }

    /**
     * context is used for inflation and items for every lookup, so this must run before the first
     * layout. items must not be null here because it is logged at once. This method calls no
     * notify method.
     */
    public void setData(Context context, List<Object> items, Integer[] yearTypes) {
        this.items = items;
        this.yearTypes= yearTypes;
        Log.i("TAGGGG",items.toString());
        this.context = context;
    }


    public interface OnTextClickListener {
        void onClick(String text, int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v;

        RecyclerView.ViewHolder viewHolder = null;
        // getItemViewType only returns 1 or 2, so one branch always runs and null is never
        // returned.
        if (viewType == viewTypeText) {
            // Inflating against the parent RecyclerView gives the item view
            // RecyclerView.LayoutParams, which the cast in setItemVisible depends on.
            v = LayoutInflater.from(context).inflate(R.layout.cardatails_recyclerview_itemtext, parent, false);
            viewHolder = new CarviewHodler(v);
        } else if (viewType == viewTypeItem) {
            v = LayoutInflater.from(context).inflate(R.layout.cardatails_recyclerview_item, parent, false);
            viewHolder = new CarviewHodler1(v);
        }


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof CarviewHodler) {
            // This field outlives the call. Detail rows look up their own header by position, so
            // bind order does not matter.
            infoBean = (CarNameDatails.DataBean.InfoBean) items.get(position);
            // A header row is visible only when its own year matches. Example: exhaust 1.5, power
            // 110 and inhale name T give "1.5升/110kW T".
            if(yearTypes[6].equals(infoBean.getCar_YearType())){
                ((CarviewHodler) holder).setItemVisible(true);
                ((CarviewHodler) holder).textView.setText(infoBean.getEngine_ExhaustForFloat()+"升/" + infoBean.getEngine_MaxPower()+"kW " + infoBean.getEngine_InhaleType_name());

            }else {
                ((CarviewHodler) holder).setItemVisible(false);
            }
        } else if (holder instanceof CarviewHodler1) {
            detailNameBean = (CarNameDatails.DataBean.InfoBean.DetailNameBean) items.get(position);
            // The year is taken from the nearest header above this row, not from the detail bean
            // itself.
            infoBean = findHeader(position);
            // A null header, for detail rows placed before any header, hides the row. Example:
            // with year 2019, name X and id 12 the text is "2019款 X12".
            if(infoBean != null && yearTypes[6].equals(infoBean.getCar_YearType())){
                ((CarviewHodler1) holder).setItemVisible(true);
                ((CarviewHodler1) holder).textView.setText(infoBean.getCar_YearType()+"款 "+detailNameBean.getDetail_name()+detailNameBean.getDetail_id());

                // The handler is attached only if a listener already exists at bind time; rows
                // bound earlier get none.
                if (itemClickListener != null) {
                    // keep the beans of this row; the fields change while other rows are bound
                    final CarNameDatails.DataBean.InfoBean clickedInfo = infoBean;
                    final CarNameDatails.DataBean.InfoBean.DetailNameBean clickedDetail = detailNameBean;
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the adapter position at bind time, captured by the
                            // closure.
                            itemClickListener.onItemClick(clickedDetail.getDetail_id(), clickedInfo.getCar_YearType(), clickedDetail.getDetail_name(), holder.itemView,position);

                        }
                    });
                }
            }else {
                ((CarviewHodler1) holder).setItemVisible(false);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Any element that is neither bean falls through to the detail type, and binding then
        // casts it to DetailNameBean.
        if (items.get(position) instanceof CarNameDatails.DataBean.InfoBean) {
            return viewTypeText;
        } else if (items.get(position) instanceof CarNameDatails.DataBean.InfoBean.DetailNameBean) {
            return viewTypeItem;
        }
        return viewTypeItem;
    }

    @Override
    public int getItemCount() {
        // Before setData the list counts as empty.
        return items == null ? 0 : items.size();
    }

    /**
     * Walks back from position, including position itself, and returns the first InfoBean found,
     * or null. Example: for items [H1, D1, D2, H2, D3], position 4 checks D3, then H2, and returns
     * H2; position 2 returns H1.
     */
    private CarNameDatails.DataBean.InfoBean findHeader(int position) {
        for (int i = position; i >= 0; i--) {
            if (items.get(i) instanceof CarNameDatails.DataBean.InfoBean) {
                return (CarNameDatails.DataBean.InfoBean) items.get(i);
            }
        }
        return null;
    }


    public class CarviewHodler extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final RelativeLayout container;

        public CarviewHodler(View itemView) {
            super(itemView);
            textView = (TextView)itemView.findViewById(R.id.cardatails_recy_text1);
            container = (RelativeLayout) itemView.findViewById(R.id.cardatails_relativelayout);
        }
        /**
         * Hides with both GONE and a 0×0 size so the collapsed row takes no room.
         */
        public void setItemVisible(boolean hasVisible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView
                    .getLayoutParams();
            if (hasVisible) {
                // The visible branch restores wrap-content height and full width because a
                // recycled holder may still carry the 0×0 params of a hidden row.
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            // Setting the params again makes the view lay out with the new size.
            itemView.setLayoutParams(param);
        }
    }


    /**
     * Same show and hide logic as CarviewHodler, for detail rows with their own view ids.
     */
    public class CarviewHodler1 extends RecyclerView.ViewHolder {
        private final TextView textView;
        private final RelativeLayout container;


        public CarviewHodler1(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.cardatails_recy_text);
            container = (RelativeLayout) view.findViewById(R.id.cardatails_relativelayout1);

        }

        public void setItemVisible(boolean hasVisible) {
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView
                    .getLayoutParams();
            if (hasVisible) {
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }
    }


    /**
     * Read on every detail-row bind; null means no click handlers are attached.
     */
    private OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


}
