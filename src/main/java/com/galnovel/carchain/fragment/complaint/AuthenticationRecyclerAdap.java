/*
 * Fills each row of a draggable RecyclerView list with one saved car of type MyCarBean.DataBean. A
 * row shows the picture, brand and model names, registration and purchase details, prices, dealer,
 * and a pair of coloured labels. The base adapter inflates the row layout given in the constructor
 * and calls convert for every row it binds, reusing row views. Because rows are reused, convert
 * sets every view on each call.
 */
package com.galnovel.carchain.fragment.complaint;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class AuthenticationRecyclerAdap extends BaseItemDraggableAdapter<MyCarBean.DataBean, BaseViewHolder> {

    /**
     * Only used to load the car image in convert.
     */
    private final Context context;

    public AuthenticationRecyclerAdap(Context applicationContext) {

        // Starts with no data. The row layout must contain every id convert looks up, or getView
        // returns null and the setText calls on that view fail.
        super(R.layout.authenticaton_yes_recyclerview1, null);

        context = applicationContext;

    }

    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean item) {

        ImageView ts_carimage = helper.getView(R.id.authentucation_no_carimage);
        TextView ts_carname = helper.getView(R.id.authentucation_no_carname);
        TextView ts_cartype = helper.getView(R.id.authentucation_no_cartype);
        TextView ts_text1 = helper.getView(R.id.authentucation_no_text1);
        TextView ts_text2 = helper.getView(R.id.authentucation_no_text2);
        TextView ts_text3 = helper.getView(R.id.authentucation_no_text3);
        TextView ts_text4 = helper.getView(R.id.authentucation_no_text4);
        TextView ts_text5 = helper.getView(R.id.authentucation_no_text5);
        TextView ts_text6 = helper.getView(R.id.authentucation_no_text6);
        TextView ts_text7 = helper.getView(R.id.authentucation_no_textclolor1);
        TextView ts_text8 = helper.getView(R.id.authentucation_no_textclolor);
        // The same default picture is passed for both drawable arguments, so one fallback image is
        // used whichever case ImageLoader applies it to.
        ImageLoader.loadImage(context,item.getCar_info().getCarImg(),ts_carimage,R.mipmap.defaultbigimag,R.mipmap.defaultbigimag);
        ts_carname.setText(item.getCar_info().getCs_ShowName());//品牌名称
        ts_cartype.setText(item.getCar_info().getName());//车型名称
        ts_text1.setText(item.getBuy_date());//提车日期
        ts_text2.setText(item.getAddress());//上牌地址
        ts_text3.setText(item.getVin());//车架号
        ts_text4.setText(item.getEngine_no());//发动机号码
        ts_text5.setText(item.getPlato_no());//车牌号码
        ts_text6.setText(item.getRegister_date());//注册时间
        item.getVehicle_type();
        TextView ts_text9 = helper.getView(R.id.authentucation_no_text7);
        TextView ts_text10 = helper.getView(R.id.authentucation_no_text8);
        TextView ts_text11 = helper.getView(R.id.authentucation_no_text9);
        TextView ts_text12 = helper.getView(R.id.authentucation_no_text10);
        // Concatenation turns the price into text with a unit suffix, so a value of 12.5 shows as
        // "12.5 万".
        ts_text9.setText(item.getBare_car_price()+" 万");//裸车购车款
        // Appending a space makes the argument a String whatever getPurchase_tax returns. setText
        // therefore takes the text overload and never treats a number as a resource id.
        ts_text10.setText(item.getPurchase_tax()+" ");//购置税
        ts_text11.setText(item.getInsurance_price());//保险费
        ts_text12.setText(item.getDealer());//4S店名称

        // power_type decides which of the two labels is red and which is grey. A value of 2
        // highlights textclolor1 and a value of 1 highlights textclolor. Any other value shows
        // both labels grey, so a recycled row does not keep the colours of the item it showed
        // before.
        if (item.getPower_type() == 2){
            ts_text7.setBackgroundColor(Color.parseColor("#EF5858"));
            ts_text8.setBackgroundColor(Color.parseColor("#ADADAD"));
        }

        else if (item.getPower_type() == 1){
            ts_text8.setBackgroundColor(Color.parseColor("#EF5858"));
            ts_text7.setBackgroundColor(Color.parseColor("#ADADAD"));
        }
        else {
            ts_text7.setBackgroundColor(Color.parseColor("#ADADAD"));
            ts_text8.setBackgroundColor(Color.parseColor("#ADADAD"));
        }
    }
}
