/*
 * Shows a satisfaction survey as one list in which each OptionBean's reason type picks the row
 * kind: title rows, plain content and bottom rows, and selectable option rows. Tapping an option
 * row of type 1 or 2 flips its selection, clears every option of the other types, then redraws the
 * whole list. Options with id 10 or 11 also show a text field while selected, and the typed text
 * is written back into the bean. The beans in the options list therefore hold all the state the
 * rows show, and with editable false the rows only display the saved choices.
 */
package com.galnovel.carchain.fragment.recall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.OptionBean;

import java.util.List;

public class RecallSatisfactionAdapter extends RecyclerView.Adapter<RecallSatisfactionAdapter.BaseViewHolder2> {

    /**
     * View type values equal OptionBean reason types, because getItemViewType returns
     * getReason_typ unchanged.
     */
    private static final int TYPE_CONTENT = 0;
    private static final int TYPE_ITEM = 1;
    private static final int TYPE_ITEM_SECONDARY = 2;
    private static final int TYPE_TITLE = 3;
    private static final int TYPE_BOTTOM = 4;
    private List<OptionBean> options;
    /**
     * Fixed at construction; when false, no click or text listeners are set and the reason field
     * cannot take focus.
     */
    private boolean editable = true;
    private Context mContext;

    public RecallSatisfactionAdapter(List<OptionBean> options, boolean editable) {
        this.options = options;
        this.editable = editable;
    }

    @Override
    public BaseViewHolder2 onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // Fallback: a view type outside 0 to 4 keeps this option-row layout and ViewHolder_sta.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recall_statisfaction_evaluation_item, parent, false);
        BaseViewHolder2 baseViewHolder = new ViewHolder_sta(view);
        switch (viewType) {
            case TYPE_TITLE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recall_statisfaction_evaluation_item_title, parent, false);
                baseViewHolder = new ViewHolder_title(view);
                break;
            case TYPE_CONTENT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recall_statisfaction_evaluation_item_content, parent, false);
                // Content and bottom rows use the bare holder, so onBindViewHolder writes nothing
                // into them and they show their layout as inflated.
                baseViewHolder = new BaseViewHolder2(view);
                break;
            case TYPE_BOTTOM:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recall_statisfaction_evaluation_item_bottom, parent, false);
                baseViewHolder = new BaseViewHolder2(view);
                break;
            case TYPE_ITEM:
            case TYPE_ITEM_SECONDARY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recall_statisfaction_evaluation_item, parent, false);
                baseViewHolder = new ViewHolder_sta(view);
                break;
        }
        return baseViewHolder;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2 holder, int position) {
        // position indexes options directly, which holds because getItemCount is options.size().
        OptionBean optionsBean = options.get(position);
        if (holder instanceof ViewHolder_sta) {
            ViewHolder_sta holder_sta = (ViewHolder_sta) holder;
            holder_sta.tvTitle.setText(optionsBean.getContent());
            // Selected options get the first ARGB background color on their icon, unselected ones
            // the second.
            holder_sta.tvIcon.setBackgroundColor(optionsBean.isSelected() ? 0xFFEF5858 : 0xFFEBEBEB);
            if (editable) {
                // Only rows of reason type 1 or 2 react; a row that fell back to this holder with
                // another type still gets the listener, but taps do nothing.
                holder_sta.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (optionsBean.getReason_typ()==1||optionsBean.getReason_typ()==2) {
                            toggleOption(optionsBean);
                            // The whole list is rebound because toggleOption may have deselected
                            // rows anywhere, not only the tapped one.
                            notifyDataSetChanged();
                        }
                    }
                });
                // Holders are recycled, so the watcher left by the previous binding is removed
                // first; otherwise the setText below would write this option's text into the bean
                // that the old watcher still holds.
                if (holder_sta.etOtherReason.getTag() instanceof TextWatcher) {
                    TextWatcher tag = (TextWatcher) holder_sta.etOtherReason.getTag();
                    holder_sta.etOtherReason.removeTextChangedListener(tag);
                }
                // An unselected option always shows an empty field, even if its bean still holds
                // text.
                holder_sta.etOtherReason.setText(optionsBean.isSelected() ? optionsBean.getOtherString() : "");
                TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Only options 10 and 11 keep typed text; for other rows the field is
                        // hidden and input is dropped.
                        if (optionsBean.getId() == 11||optionsBean.getId() == 10) {
                            optionsBean.setOtherString(s.toString());
                        }
                    }
                };
                holder_sta.etOtherReason.addTextChangedListener(watcher);
                // The watcher is kept in the view's tag so the next binding of this holder can
                // find and remove it.
                holder_sta.etOtherReason.setTag(watcher);
            } else {
                holder_sta.etOtherReason.setText(optionsBean.isSelected() ? optionsBean.getOtherString() : "");
                // Read-only mode shows the saved text but blocks focus, so the keyboard cannot
                // open on the field.
                holder_sta.etOtherReason.setFocusable(false);
                holder_sta.etOtherReason.setFocusableInTouchMode(false);
            }
            // The text field is visible only for a selected option with id 10 or 11; for example,
            // id 10 unselected or id 3 selected both hide it.
            if ( optionsBean.getId() == 11||optionsBean.getId() == 10) {
                holder_sta.etOtherReason.setVisibility(optionsBean.isSelected() ? View.VISIBLE : View.GONE);
            } else {
                holder_sta.etOtherReason.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolder_title) {
            ((ViewHolder_title) holder).tvTitle.setText(optionsBean.getContent());
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    @Override
    public int getItemViewType(int position) {
        return options.get(position).getReason_typ();
    }

    /**
     * Options sharing the tapped option's reason type keep their state, so several options of one
     * type can be selected together. Every option of a different type, titles included, is
     * deselected and, for ids 10 and 11, loses its text. Example: with option A of type 1
     * selected, tapping B of type 2 deselects A, then B flips from unselected to selected.
     */
    private void toggleOption(OptionBean selectOption) {
        for (OptionBean option : options) {
            if(selectOption.getReason_typ()!=option.getReason_typ()){
                option.setSelected(false);
                if(option.getId()==10|| option.getId()==11){
                    option.setOtherString("");
                }
            }
        }
        // Flipped last, so a second tap on a selected option clears it while the other type's
        // options stay cleared.
        selectOption.setSelected(!selectOption.isSelected());

    }

    static class ViewHolder_sta extends BaseViewHolder2 {
        @BindView(R.id.tv_icon)
        TextView tvIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.et_other_reason)
        EditText etOtherReason;

        ViewHolder_sta(View view) {
            super(view);
        }

    }

    static class ViewHolder_title extends BaseViewHolder2 {
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder_title(View view) {
            super(view);
        }
    }

    /**
     * ButterKnife.bind resolves the generated binding for the holder's runtime class, so subclass
     * fields are filled inside this super constructor; a subclass must not give those fields
     * initializers, which would run afterwards and overwrite them.
     */
    static class BaseViewHolder2 extends RecyclerView.ViewHolder {
        BaseViewHolder2(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
