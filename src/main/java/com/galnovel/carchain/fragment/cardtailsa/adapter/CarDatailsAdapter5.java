/*
 * Renders a list that mixes engine info rows and detail rows in a RecyclerView, showing only rows
 * whose year equals yearTypes[5]. setData stores the context, list and year array and must come
 * before view creation, since onCreateViewHolder inflates with the stored context. getItemViewType
 * chooses info or detail type per item, and that choice drives the holder class and the bind
 * branch. A detail row looks up its own info row through findInfo, uses that row's year for
 * filtering and labelling, and reports taps to the registered DetailClickListener. Rows with other
 * years remain in the list at zero size.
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

public class CarDatailsAdapter5 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Ordered mix of InfoBean and DetailNameBean objects; each detail is grouped under the closest
     * InfoBean above it.
     */
    List<Object> items;
    Context context;
    /**
     * Only index 5 is used, so at least six elements are required.
     */
    Integer[] yearTypes;
    /**
     * Each info-row bind sets this; detail-row binds look up their own info row in items. Every
     * detail row must therefore follow its info row in items.
     */
    private CarNameDatails.DataBean.InfoBean currentInfo;
    private CarNameDatails.DataBean.InfoBean.DetailNameBean currentDetail;
    /**
     * Codes returned by getItemViewType and matched in onCreateViewHolder; they must stay
     * distinct.
     */
    private int typeInfo=1;
    private int typeDetail=2;

    public interface DetailClickListener{
        /**
         *
         Detail_id 详细Id
         Car_YearType 年款
         Detail_name 详情名称
         position item点击的position
         */
         void onDetailClick(int Detail_id, int Car_YearType,String Detail_name,View v, int position);
    }
    /**
     * Stores references without notifying the adapter, so a caller updating an attached adapter
     * has to notify it; items must be non-null because it is logged.
     */
    public void setData(Context context,List<Object> items,Integer[] yearTypes) {
        this.items = items;
        this.yearTypes = yearTypes;
        Log.i("TAGGGG",items.toString());
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Null only for a viewType that getItemViewType never returns.
        RecyclerView.ViewHolder holder=null;
        View view = null;
        if (viewType==typeInfo) {
            view = LayoutInflater.from(context).inflate(R.layout.cardatails_recyclerview_itemtext, parent, false);
            holder = new CarviewHodler(view);
        }else if(viewType==typeDetail){
            view = LayoutInflater.from(context).inflate(R.layout.cardatails_recyclerview_item, parent, false);
            holder=new CarviewHodler1(view);
        }
        return  holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof CarviewHodler){
            currentInfo = (CarNameDatails.DataBean.InfoBean) items.get(position);
            // The boxed year is compared by value. Example text: exhaust 1.8, power 120 and intake
            // name N give "1.8升/120kW N".
            if(yearTypes[5].equals(currentInfo.getCar_YearType())){
                ((CarviewHodler) holder).setItemVisible(true);
                ((CarviewHodler) holder).text.setText(currentInfo.getEngine_ExhaustForFloat()+"升/"+currentInfo.getEngine_MaxPower()+"kW "+currentInfo.getEngine_InhaleType_name());
            }else {
                ((CarviewHodler) holder).setItemVisible(false);
            }

        }else if(holder instanceof CarviewHodler1){
            final CarNameDatails.DataBean.InfoBean.DetailNameBean detail = (CarNameDatails.DataBean.InfoBean.DetailNameBean) items.get(position);
            currentDetail = detail;
            // Looked up in items on every bind, so it does not depend on which rows were bound
            // before.
            final CarNameDatails.DataBean.InfoBean info = findInfo(position);
            // The year test uses the nearest info row above the detail, not the detail itself.
            // Example: year 2017 and detail name "A" show "2017款 A".
            if(yearTypes[5].equals(info.getCar_YearType())) {
                ((CarviewHodler1) holder).setItemVisible(true);
                ((CarviewHodler1) holder).text.setText(info.getCar_YearType() + "款 " + detail.getDetail_name());
                // Only visible rows bound while a listener is registered get a handler; a listener
                // set afterwards applies from the next bind.
                if (clickListener!=null){
                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The captured finals keep this row's id, year, name and bind position
                            // for the tap.
                            clickListener.onDetailClick(detail.getDetail_id(),info.getCar_YearType(),detail.getDetail_name(),holder.itemView,position);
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
        // A non-InfoBean item always maps to typeDetail and is cast to DetailNameBean during
        // binding.
        return items.get(position) instanceof CarNameDatails.DataBean.InfoBean?typeInfo : items.get(position) instanceof CarNameDatails.DataBean.InfoBean.DetailNameBean?typeDetail:typeDetail;
    }

    @Override
    public int getItemCount() {
        // Zero before setData supplies a list.
        return items==null?0:items.size();
    }

    /**
     * Moves back from position to 0 and returns the first InfoBean found. Example: items [I1, D1,
     * I2, D2] give I1 for position 1 and I2 for position 3.
     */
    private CarNameDatails.DataBean.InfoBean findInfo(int position) {
        for (int i = position; i >= 0; i--) {
            if (items.get(i) instanceof CarNameDatails.DataBean.InfoBean) {
                return (CarNameDatails.DataBean.InfoBean) items.get(i);
            }
        }
        // Reached only when no InfoBean lies at or before position; the caller then relies on
        // every detail row having an info row above it.
        return null;
    }

    /**
     * Info-row holder whose text carries the exhaust, power and intake line.
     */
    public class CarviewHodler extends RecyclerView.ViewHolder{

        private final TextView text;
        private final RelativeLayout layout;

        /**
         * A hidden row is set to GONE and given zero width and height so it leaves no gap. Showing
         * restores WRAP_CONTENT and MATCH_PARENT, since a recycled view may still be collapsed
         * from an earlier bind. setLayoutParams reapplies the params so that the row is laid out
         * again.
         */
        public void setItemVisible(boolean visible){
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();  //取itemView当前的布局参数
            if(visible){
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;  // 高度设置为wrap_content
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;  // 宽度设置为match_parent
                itemView.setVisibility(View.VISIBLE);  //设置控件显示的状态
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }

        public CarviewHodler(View itemView) {
            super(itemView);
            text = (TextView)itemView.findViewById(R.id.cardatails_recy_text1);
            layout = (RelativeLayout)itemView.findViewById(R.id.cardatails_relativelayout);
        }
    }
    /**
     * Detail-row holder using the same collapse logic as CarviewHodler.
     */
    public class CarviewHodler1 extends RecyclerView.ViewHolder{
        private final TextView text;
        private final RelativeLayout layout;

        public void setItemVisible(boolean visible){
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();  //取itemView当前的布局参数
            if(visible){
                param.height = LinearLayout.LayoutParams.WRAP_CONTENT;  // 高度设置为wrap_content
                param.width = LinearLayout.LayoutParams.MATCH_PARENT;  // 宽度设置为match_parent
                itemView.setVisibility(View.VISIBLE);  //设置控件显示的状态
            }else{
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }

        public CarviewHodler1(View itemView) {
            super(itemView);
            text = (TextView)itemView.findViewById(R.id.cardatails_recy_text);
            layout = (RelativeLayout)itemView.findViewById(R.id.cardatails_relativelayout1);
        }
    }

    /**
     * Read during each detail bind; null leaves rows without a click handler.
     */
    private DetailClickListener clickListener;

    public void setOnItemClickListener(DetailClickListener listener){
        this.clickListener = listener;
    }

    public interface ItemValueClickListener{
        void onClick(String value,int position);
    }
}
