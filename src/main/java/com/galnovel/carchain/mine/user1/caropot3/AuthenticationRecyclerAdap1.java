/*
 * Shows full details for one chosen car from the user's car list and hides every other row. The
 * selectedId given at construction is compared with each item's id in convert. The matching row
 * gets its image, names, purchase and registration data and power-type colours, and tapping it
 * opens Mine_Carpot_Activity1. The layout and the initial data come from the caller.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AuthenticationRecyclerAdap1 extends BaseQuickAdapter<MyCarBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Fixed for the adapter's life because nothing here changes it, so showing another car needs a
     * new adapter.
     */
    private int selectedId;
    private final Context context;
    public AuthenticationRecyclerAdap1(Context context, @LayoutRes int layoutResId, @Nullable List<MyCarBean.DataBean> data, int selectedId) {
        super(layoutResId, data);
        this.context=context;
        this.selectedId=selectedId;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean item) {
        TextView authentucation_no_selectthevehicle = helper.getView(R.id.authentucation_no_selectthevehicle);
        TextView authentucation_no_nextstea = helper.getView(R.id.authentucation_no_nextstea);
        RelativeLayout authenticaton_relaticelayout = helper.getView(R.id.authenticaton_relaticelayout);
        ImageView authentucation_no_carimage = helper.getView(R.id.authentucation_no_carimage);
        TextView authentucation_no_carname = helper.getView(R.id.authentucation_no_carname);
        TextView authentucation_no_cartype = helper.getView(R.id.authentucation_no_cartype);

        TextView authentucation_no_text1 = helper.getView(R.id.authentucation_no_text1);
        TextView authentucation_no_text2 = helper.getView(R.id.authentucation_no_text2);
        TextView authentucation_no_text3 = helper.getView(R.id.authentucation_no_text3);
        TextView authentucation_no_text4 = helper.getView(R.id.authentucation_no_text4);
        TextView authentucation_no_text5 = helper.getView(R.id.authentucation_no_text5);
        TextView authentucation_no_text6 = helper.getView(R.id.authentucation_no_text6);
        TextView authentucation_no_textclolor1 = helper.getView(R.id.authentucation_no_textclolor1);
        TextView authentucation_no_textclolor = helper.getView(R.id.authentucation_no_textclolor);
        LinearLayout authenticaton_liner = helper.getView(R.id.authenticaton_liner);

        TextView authentucation_no_text7 = helper.getView(R.id.authentucation_no_text7);
        TextView authentucation_no_text8 = helper.getView(R.id.authentucation_no_text8);
        TextView authentucation_no_text9 = helper.getView(R.id.authentucation_no_text9);
        TextView authentucation_no_text10 = helper.getView(R.id.authentucation_no_text10);
//        只显示选中的车辆
        if (item.getId()==selectedId) {

            // Both containers are set visible here and hidden in the else branch, so a recycled
            // row switches correctly either way. For example, with selectedId 5 and ids 3, 5 and
            // 7, only the second row shows.
            authenticaton_relaticelayout.setVisibility(View.VISIBLE);
            authenticaton_liner.setVisibility(View.VISIBLE);
            // When car_info is null, the image, names and title keep what the view already had,
            // but the detail fields below are still filled.
            if (item.getCar_info()!=null) {
           Log.i("abcdefg", "" + item.getCar_info().getCarImg());
            // bitmap1 serves as both the placeholder and the error image.
            ImageLoader.loadImage(context,item.getCar_info().getCarImg(),authentucation_no_carimage,R.mipmap.bitmap1,R.mipmap.bitmap1);
            authentucation_no_carname.setText(item.getCar_info().getCs_ShowName());
            authentucation_no_cartype.setText(item.getCar_info().getName());
            // The title joins the series show name and the model name with one space.
            authentucation_no_selectthevehicle.setText(item.getCar_info().getCs_ShowName()+" "+item.getCar_info().getName());
            }
            authentucation_no_text1.setText(item.getBuy_date());
            authentucation_no_text2.setText(item.getAddress());
            authentucation_no_text3.setText(item.getVin());
            authentucation_no_text4.setText(item.getEngine_no());
            authentucation_no_text5.setText(item.getPlato_no());
            authentucation_no_text6.setText(item.getRegister_date());
            // The unit 万 is appended to the bare price, so 12.5 shows as "12.5 万". Purchase tax
            // becomes text with a trailing space.
            authentucation_no_text7.setText(item.getBare_car_price()+ " 万");
            authentucation_no_text8.setText(item.getPurchase_tax() + " ");
            authentucation_no_text9.setText(item.getInsurance_price());
            authentucation_no_text10.setText(item.getDealer());
            // The listener is set only on the visible selected row, and it opens the car screen
            // with no extras.
            authenticaton_relaticelayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, Mine_Carpot_Activity1.class);
                    context.startActivity(intent);
                }
            });
            // Power type 2 marks textclolor1 red and textclolor grey, and type 1 does the reverse.
            // Other values set no colour in this branch.
            if (item.getPower_type() == 2) {
                authentucation_no_textclolor1.setBackgroundColor(Color.parseColor("#EF5858"));
                authentucation_no_textclolor.setBackgroundColor(Color.parseColor("#ADADAD"));
            }
            if (item.getPower_type() == 1) {
                authentucation_no_textclolor.setBackgroundColor(Color.parseColor("#EF5858"));
                authentucation_no_textclolor1.setBackgroundColor(Color.parseColor("#ADADAD"));
            }

        }else {
            authenticaton_relaticelayout.setVisibility(View.GONE);
            authenticaton_liner.setVisibility(View.GONE);
        }

    }

    /**
     * Empty listener bodies; the only click handling is the listener set in convert.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
