/*
 * A recycler adapter that lists every car the user has. Each row shows the car's image, series and
 * model names, purchase, registration and pricing details, and power-type colours. Unlike the
 * selection adapter, it hides no rows and sets no click action. Rows use the
 * authenticaton_yes_recyclerview layout and start with no data until the library's data methods
 * supply it.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.utils.ImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AuthenticationRecyclerAdap2 extends BaseQuickAdapter<MyCarBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @Nullable
    private List<MyCarBean.DataBean> items;
    private final Context context;

    public AuthenticationRecyclerAdap2(Context context) {
        super(R.layout.authenticaton_yes_recyclerview, null);
        this.context = context;
        items=items;
    }


    @Override
    protected void convert(BaseViewHolder helper, MyCarBean.DataBean item) {
        LinearLayout authenticaton_liner = helper.getView(R.id.authenticaton_liner);
        ImageView authentucation_no_carimage = helper.getView(R.id.authentucation_no_carimage);
        TextView authentucation_no_carname = helper.getView(R.id.authentucation_no_carname);
        TextView authentucation_no_cartype = helper.getView(R.id.authentucation_no_cartype);

        TextView authentucation_no_text1 = helper.getView(R.id.authentucation_no_text1);
        TextView authentucation_no_text2 = helper.getView(R.id.authentucation_no_text2);
        TextView authentucation_no_text3 = helper.getView(R.id.authentucation_no_text3);
        TextView authentucation_no_text4 = helper.getView(R.id.authentucation_no_text4);
        TextView authentucation_no_text5 = helper.getView(R.id.authentucation_no_text5);
        TextView authentucation_no_text6 = helper.getView(R.id.authentucation_no_text6);
        TextView authentucation_no_text7 = helper.getView(R.id.authentucation_no_text7);
        TextView authentucation_no_text8 = helper.getView(R.id.authentucation_no_text8);
        TextView authentucation_no_text9 = helper.getView(R.id.authentucation_no_text9);
        TextView authentucation_no_textclolor1 = helper.getView(R.id.authentucation_no_textclolor1);
        TextView authentucation_no_textclolor = helper.getView(R.id.authentucation_no_textclolor);
        TextView authentucation_no_text10 = helper.getView(R.id.authentucation_no_text10);

        // car_info is read without a null check, so every item bound here must carry it or convert
        // throws.
        Log.i("abcdefg", "" + item.getCar_info().getCarImg());
        // bitmap1 serves as both the placeholder and the error image.
        ImageLoader.loadImage(context,item.getCar_info().getCarImg(),authentucation_no_carimage,R.mipmap.bitmap1,R.mipmap.bitmap1);
        authentucation_no_carname.setText(item.getCar_info().getCs_ShowName());
        authentucation_no_cartype.setText(item.getCar_info().getName());
        // Every field is set on every bind, so a recycled row never keeps another car's values.
        authentucation_no_text1.setText(item.getBuy_date());
        authentucation_no_text2.setText(item.getAddress());
        authentucation_no_text3.setText(item.getVin());
        authentucation_no_text4.setText(item.getEngine_no());
        authentucation_no_text5.setText(item.getPlato_no());
        authentucation_no_text6.setText(item.getRegister_date());
        // The unit 万 is appended to the bare price, so 18 becomes "18 万". Purchase tax gets a
        // trailing space.
        authentucation_no_text7.setText(item.getBare_car_price()+ " 万");
        authentucation_no_text8.setText(item.getPurchase_tax() + " ");
        authentucation_no_text9.setText(item.getInsurance_price());
        authentucation_no_text10.setText(item.getDealer());
        // Power type 2 marks textclolor1 red and textclolor grey. Type 1 does the reverse. Other
        // values show both grey, so a recycled row does not keep the previous car's colours.
        if (item.getPower_type() == 2) {
            authentucation_no_textclolor1.setBackgroundColor(Color.parseColor("#EF5858"));
            authentucation_no_textclolor.setBackgroundColor(Color.parseColor("#ADADAD"));
        }
        else if (item.getPower_type() == 1) {
            authentucation_no_textclolor.setBackgroundColor(Color.parseColor("#EF5858"));
            authentucation_no_textclolor1.setBackgroundColor(Color.parseColor("#ADADAD"));
        }
        else {
            authentucation_no_textclolor1.setBackgroundColor(Color.parseColor("#ADADAD"));
            authentucation_no_textclolor.setBackgroundColor(Color.parseColor("#ADADAD"));
        }

    }

    /**
     * Empty listener bodies; the adapter does not handle taps itself.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
