/*
 * A recycler adapter that fills each adduseradapter row with a card record's name, card number and
 * date of first issue.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.content.Context;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CardBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AddUserAdapter extends BaseQuickAdapter<CardBean.DataBean, BaseViewHolder> {

    public AddUserAdapter(Context context) {
        // The context argument is not kept, and rows start empty until data is set through the
        // library.
        super(R.layout.adduseradapter, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardBean.DataBean item) {
        TextView serialnumber = helper.getView(R.id.anhenication_yes_addcaoplaint_serialnumber);
        TextView complain_car = helper.getView(R.id.anhenication_yes_addcaoplaint_complaincar);
        TextView anhenication_yes_addcaoplaint_issue = helper.getView(R.id.anhenication_yes_addcaoplaint_issue);
        // The values returned by the getters go straight into the three text views.
        serialnumber.setText(item.getName());
        complain_car.setText(item.getCards_number());
        anhenication_yes_addcaoplaint_issue.setText(item.getDate_of_first_issue());

    }
}
