/*
 * Renders a single-choice list of recall causes, each row a radio button labelled with its item's
 * content. checkedPosition is shared by all rows. Checking a row's button records that row's
 * adapter position and rebinds the whole list, so every row's button and the extra sections below
 * it are set from that one value. A separate radio group in each row shows or hides that row's
 * name and phone fields, clearing them when hidden.
 */
package com.galnovel.carchain.fragment.recall.recallthedetails.adapter;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.NoRecallBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class Recall_Cause_Adapter extends BaseQuickAdapter<NoRecallBean.DataBean, BaseViewHolder> {


    /**
     * Adapter position of the chosen cause, or -1 while nothing is chosen.
     */
    private int checkedPosition = -1;
    /**
     * Reassigned on every bind, so these hold the views of whichever row was bound last.
     */
    private EditText phoneEdit, nameEdit;
    private List<NoRecallBean.DataBean> data;
    private Context context;
    private LinearLayout detailLayout;

    public Recall_Cause_Adapter( Context context, List<NoRecallBean.DataBean> data) {
        super(R.layout.recall_cause_adapter, null);
        this.context=context;
        this.data=data;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final NoRecallBean.DataBean item) {
        final List<String> list = new ArrayList<>();
        RadioButton home_recall_hint_ra1 = (RadioButton) holder.getView(R.id.home_recall_hint_ra1);
        RadioGroup home_recall_hint_ra3_rg = (RadioGroup) holder.getView(R.id.home_recall_hint_ra3_rg);
        detailLayout = (LinearLayout) holder.getView(R.id.home_recall_liner);
        nameEdit = (EditText) holder.getView(R.id.home_recall_hint_name);
        phoneEdit = (EditText) holder.getView(R.id.home_recall_hint_phone);
        LinearLayout home_recall_liner2=(LinearLayout) holder.getView(R.id.home_recall_liner2);
        LinearLayout home_recall_liner3=(LinearLayout) holder.getView(R.id.home_recall_liner3);
        home_recall_hint_ra1.setText(item.getContent());
        home_recall_hint_ra1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // During a rebind, setChecked(true) fires this listener again for the chosen row.
                // The guard stops that call from triggering notifyDataSetChanged in a loop.
                if(isChecked && checkedPosition != holder.getAdapterPosition()) {
                    checkedPosition= holder.getAdapterPosition();
                    notifyDataSetChanged();
                }
            }
        });
        // the first option shows the contact fields, the second hides and clears them
        home_recall_hint_ra3_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.home_recall_hint_ra3_rb1:
                        // Views are fetched from this holder rather than from the shared fields,
                        // which may by now point at another row.
                        holder.getView(R.id.home_recall_liner).setVisibility(View.VISIBLE);
                        break;
                    case R.id.home_recall_hint_ra3_rb2:
                        holder.getView(R.id.home_recall_liner).setVisibility(View.GONE);
                        ((EditText) holder.getView(R.id.home_recall_hint_name)).setText("");
                        ((EditText) holder.getView(R.id.home_recall_hint_phone)).setText("");
                        break;
                    default:
                        break;
                }
            }
        });
        // Runs after the listener is set, so unchecking the other rows reaches the new listener,
        // which ignores it because isChecked is false.
        if (checkedPosition == holder.getAdapterPosition()) {
            home_recall_hint_ra1.setChecked(true);
        } else {
            home_recall_hint_ra1.setChecked(false);
        }
        // The sections follow the chosen position, not this row. With checkedPosition 2, every
        // bound row shows liner2 and hides liner3; with 3 it is the reverse; 0 and 1 hide both; -1
        // or any value above 3 leaves them as last set.
        if (checkedPosition  == 0){
            home_recall_liner2.setVisibility(View.GONE);
            home_recall_liner3.setVisibility(View.GONE);
        }else if(checkedPosition  == 1){
            home_recall_liner2.setVisibility(View.GONE);
            home_recall_liner3.setVisibility(View.GONE);
        }else if(checkedPosition  == 2){
            home_recall_liner2.setVisibility(View.VISIBLE);
            home_recall_liner3.setVisibility(View.GONE);
        }else if(checkedPosition  == 3){
            home_recall_liner2.setVisibility(View.GONE);
            home_recall_liner3.setVisibility(View.VISIBLE);
        }
    }
}
