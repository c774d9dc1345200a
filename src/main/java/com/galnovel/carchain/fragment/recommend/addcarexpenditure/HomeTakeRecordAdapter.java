/*
 * Shows the cost records of one car, each with a thumbnail, date, distance, location, category
 * with its sub-item names, and price. Edit and delete are offered from a single bottom popup
 * shared by all rows. Tapping a row's more icon stores that row's record in selectedItem before
 * showing the popup, and both popup buttons act on whatever selectedItem holds when they are
 * clicked. Edit opens the expenditure screen with the record's fields as extras; delete calls the
 * server and, on status 200, removes the record from the list.
 */
package com.galnovel.carchain.fragment.recommend.addcarexpenditure;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.CarCostlistBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class HomeTakeRecordAdapter extends BaseQuickAdapter<CarCostlistBean.DataBean.ListBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Record whose more icon was tapped last; written by the icon handler in convert and read by
     * the edit and delete buttons and by the delete result.
     */
    private CarCostlistBean.DataBean.ListBean selectedItem;
    private int userId;
    private Context context;
    private ApiRepository api;
    private BottomPopupWindow popupWindow;
    private View popupView;

    public HomeTakeRecordAdapter(Context context) {
        super(R.layout.hometakerecordadapter, null);

        this.context = context;
        this.api = new ApiRepository();
        // The user id is read once here and reused for every delete request made through this
        // adapter.
        userId = SpUtils.getInt(context, "user_id");
        // The popup and its buttons are created once per adapter, not once per row, which is why
        // they rely on selectedItem to know which record to act on.
        initPopup();
    }

    @Override
    protected void convert(BaseViewHolder holder, CarCostlistBean.DataBean.ListBean item) {
        TextView time = (TextView) holder.getView(R.id.hometakerecordadapter_time);
        TextView km = (TextView) holder.getView(R.id.hometakerecordadapter_km);
        TextView project = (TextView) holder.getView(R.id.hometakerecordadapter_project);
        TextView site = (TextView) holder.getView(R.id.hometakerecordadapter_site);
        TextView money = (TextView) holder.getView(R.id.hometakerecordadapter_money);
        ImageView more = (ImageView) holder.getView(R.id.hometakerecordadapter_more);

        ImageView imageView = (ImageView) holder.getView(R.id.hometakerecordadapter_imageview);
        String attachment = item.getAttachment();
        // Only the first comma-separated attachment is used as the thumbnail, e.g. "a.jpg,b.jpg"
        // loads a.jpg, with the default image as both placeholder and error image.
        List list = Arrays.asList(attachment.split(","));

        if (list != null && list.size() > 0) {
            String imgUrl = (String) list.get(0);
            ImageLoader.loadImage(context, imgUrl, imageView, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
        } else {
            ImageLoader.loadImage(context,attachment, imageView, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
        }

        time.setText(item.getCost_date());
        int cate_id = item.getCate_id();
        site.setText(item.getLocation());
        // Appending an empty string turns the distance into a String, so the text overload of
        // setText is used.
        km.setText(item.getDriven_distance() + "");
        String categoryLabel = "";
        if (cate_id == 1) {
            categoryLabel = "维修";
        } else if (cate_id == 2) {
            categoryLabel = "保养";
        } else if (cate_id == 3) {
            categoryLabel = "加油";
        } else if (cate_id == 4) {
            categoryLabel = "其他";
        }
        // Sub-item names are joined with two spaces each, e.g. category 2 with items A and B shows
        // the maintenance label followed by "  A  B  ".
        StringBuilder list_names = new StringBuilder();
        for (CarCostlistBean.DataBean.ListBean.CateInfoBean cateInfoBean : item.getCate_info()) {
            list_names.append(cateInfoBean.getName()).append("  ");
        }
        project.setText(categoryLabel + "  " + list_names.toString());
        money.setText(item.getPrice());
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigning before show makes the popup's buttons act on this row and not on the
                // one tapped before.
                selectedItem = item;
                popupWindow.show(v);
            }
        });

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {


    }

    private void initPopup() {
        //初始化编辑/删除弹出面板
        popupView = LayoutInflater.from(context)
                .inflate(R.layout.mine1_heanportait_take4, null, false);
        // The popup height comes from a dimension resource converted to pixels.
        popupWindow = new BottomPopupWindow(context,
                context.getResources().
                        getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundImage(R.mipmap.popup1);
        Button editButton = (Button) popupView.findViewById(R.id.open_from_camera);
        Button deleteButton = (Button) popupView.findViewById(R.id.open_album);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Home_AddCar_Expenditure.class);
                // Besides the car id and the full record as JSON, this launch also sends costid,
                // which neither the row click nor the add button in these files sends.
                intent.putExtra("addcaritent", String.valueOf(selectedItem.getUser_car_id()));
                intent.putExtra("costid", String.valueOf(selectedItem.getId()));
                intent.putExtra("data", selectedItem.getCost_date());
                intent.putExtra("site", String.valueOf(selectedItem.getDriven_distance()));
                intent.putExtra("km", selectedItem.getLocation());
                intent.putExtra("money", selectedItem.getPrice());
                intent.putExtra("currentItem", new Gson().toJson(selectedItem));
                context.startActivity(intent);
                // Dismissed after starting the activity so the popup is gone when the user
                // returns.
                popupWindow.dismiss();
            }
        });

        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除此记录
                deleteRecord(userId, selectedItem.getId());
            }
        });
    }

    /**
     * On status 200 the popup closes and the record is removed; any other status leaves both the
     * popup and the list as they are, and request errors go to the shared ErrorHandler.
     */
    public void deleteRecord(int userId, int id) {
        api.deleteCarCost(userId, id).subscribe(new Action1<ScoreBean>() {
            @Override
            public void call(ScoreBean scoreBean) {
                handleDeleteResult(scoreBean);
            }

            public void handleDeleteResult(ScoreBean scoreBean) {
                if (scoreBean.getStatus() == 200) {
                    ToastUtils.show("删除成功");
                    popupWindow.dismiss();
                    // The position is looked up at response time rather than taken at tap time, so
                    // it reflects the list as it then stands, matching the record with equals.
                    int position = getData().indexOf(selectedItem);
                    remove(position);

                }
            }
        }, ErrorHandler.getInstance());
    }



}
