/*
 * Shows a flat list of DetailNameBean entries as two kinds of row: an entry whose detail id is -1
 * becomes a header row showing engine data, and every other entry becomes a detail row showing
 * year type and name. setData must supply the context before rows are created, since
 * onCreateViewHolder inflates with it. Taps on detail rows reach the listener set through
 * setOnItemClickListener with the detail id, year type, name, row view and position.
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

public class CarDatailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<CarNameDatails.DataBean.InfoBean.DetailNameBean> details;
    private OnItemClickListener itemClickListener;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private int textViewType = 1;
    private int itemViewType = 2;
    /**
     * Keeps a reference to the given list and notifies nothing, so the caller must refresh an
     * attached list; a null list gives a count of zero.
     */
    public void setData(Context context, List<CarNameDatails.DataBean.InfoBean.DetailNameBean> detailbean) {
        this.details = detailbean;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // getItemViewType returns only these two codes, so one of the branches applies and a
        // holder is returned.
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
        // Both row kinds read the same DetailNameBean: header rows use its engine fields, detail
        // rows its year type, name and id. Example header text: 1.5 and 110 give "1.5升/110kW "
        // followed by the intake type name.
        final CarNameDatails.DataBean.InfoBean.DetailNameBean detail_bean = details.get(position);
        if (viewHolder instanceof CarviewHodler) {
            ((CarviewHodler) viewHolder).titleText.setText(detail_bean.getEngine_ExhaustForFloat() + "升/"+detail_bean.getEngine_MaxPower()+"kW "+detail_bean.getEngine_InhaleType_name());
            ((CarviewHodler) viewHolder).setItemVisible(true);
        } else if (viewHolder instanceof CarviewHodler1) {
            ((CarviewHodler1) viewHolder).titleText.setText(detail_bean.getCar_YearType()+"款 " + detail_bean.getDetail_name());

            // The click handler is attached only if a listener was set before binding, so a
            // listener set later reaches only rows bound after that.
            if (itemClickListener != null) {
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is the one captured when the row was bound, not looked up again
                        // on click.
                        itemClickListener.onItemClick(detail_bean.getDetail_id(),detail_bean.getCar_YearType(),detail_bean.getDetail_name(),viewHolder.itemView, position);
                    }
                });
            }

            ((CarviewHodler1) viewHolder).setItemVisible(true);
        }

    }

    @Override
    public int getItemViewType(int position) {

        // A detail id of -1 marks a header entry
        if (details.get(position).getDetail_id()==-1) {
            return textViewType;
        } else  {
            return itemViewType;
        }

    }

    /**
     * Zero until setData supplies a list.
     */
    @Override
    public int getItemCount() {
        return details == null ? 0 : details.size();
    }
    /**
     * Header row holder with its text in cardatails_recy_text1.
     */
    public class CarviewHodler extends RecyclerView.ViewHolder {
        private final TextView titleText;
        private final RelativeLayout container;

        /**
         * Hiding sets the row GONE and shrinks its layout params to 0 by 0 so it takes no space;
         * showing restores wrap-content height and full width. The params are written back so the
         * change takes effect.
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
     * Detail row holder with its text in cardatails_recy_text.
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
     * Receives the tapped detail's id, year type and name, plus the row view and its position.
     */
    public interface OnItemClickListener {
        void onItemClick(int detailid, int car_YearType, String detailsname, View view, int position);
    }
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    /**
     * Callback shape taking a detail name and an int; nothing in this class calls it.
     */
    public interface OnDetailClickListener {
        void onClick(String DetailName, int Detail);
    }

}
