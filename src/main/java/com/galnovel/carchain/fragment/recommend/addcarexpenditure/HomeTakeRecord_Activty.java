/*
 * Screen that lists the cost records of one car, with a total cost and a recent-period figure
 * above the list and a button that adds a new record. The car id comes from the launching intent,
 * and the list is fetched again on every resume, so coming back from the add or edit screen shows
 * the current records. Edits and deletes of single rows are handled inside the adapter.
 */
package com.galnovel.carchain.fragment.recommend.addcarexpenditure;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.CarCostlistBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class HomeTakeRecord_Activty extends BaseActivity {
    @BindView(R.id.hometakerecord_break)
    ImageView hometakerecordBreak;
    @BindView(R.id.hometakerecord_totalcost)
    TextView hometakerecordTotalcost;
    @BindView(R.id.hometakerecord_recentlythephone)
    TextView hometakerecordRecentlythephone;
    @BindView(R.id.hometakerecord_recyclerview)
    RecyclerView hometakerecordRecyclerview;
    @BindView(R.id.hometakerecord_add)
    Button hometakerecordAdd;
    /**
     * Car id from the intent extra carpostionid, or -1 when that extra is absent.
     */
    private int carPosition;
    private int userId;
    private ApiRepository api;
    private HomeTakeRecordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.hometakerecord;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        api = new ApiRepository();
        // The activity itself is the click listener, and widgetClick picks the action by view id.
        hometakerecordBreak.setOnClickListener(this);
        userId = SpUtils.getInt(this, "user_id");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        hometakerecordRecyclerview.setLayoutManager(manager);
        // The adapter reads the user id and builds its popup in its constructor, so it needs this
        // activity as its context.
        adapter = new HomeTakeRecordAdapter(this);
        hometakerecordRecyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.hometakerecord_break:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading the extra here instead of once at start means every resume uses the intent's
        // current value.
        carPosition = getIntent().getIntExtra("carpostionid", -1);
        // Loads the first page of 20 records only when both ids differ from -1; otherwise the list
        // keeps its previous content.
        if (carPosition != -1 && userId != -1)
            loadCostList(1, 20, carPosition, userId);
        MobclickAgent.onResume(this);
        // The listener is set again on each resume, replacing the previous one, and sends the car
        // id as a String extra.
        hometakerecordAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeTakeRecord_Activty.this, Home_AddCar_Expenditure.class);
                intent.putExtra("addcaritent", String.valueOf(carPosition));
                HomeTakeRecord_Activty.this.startActivity(intent);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields again once the base class onCreate has run.
        ButterKnife.bind(this);
    }

    public void loadCostList(int page, int pageSize, int carPosition, int userId) {
        api.loadCarCostList(page, pageSize, carPosition, userId).subscribe(new Action1<CarCostlistBean>() {
            @Override
            public void call(CarCostlistBean t) {
                handleCostList(t);
            }

            public void handleCostList(CarCostlistBean t) {
                LogUtils.log("getcarcostlist5", t.toString());
                // Records are copied into a new list and handed to the adapter, which replaces all
                // of its rows with it, so each load shows only this first page.
                List<CarCostlistBean.DataBean.ListBean> list = new ArrayList<>();
                list.addAll(t.getData().getList());
                // Both header values are turned into Strings so the text overload of setText is
                // used.
                hometakerecordTotalcost.setText(t.getData().getSum()+"");
                hometakerecordRecentlythephone.setText(t.getData().getNear_manth()+"");
                adapter.setNewData(list);
            }
        }, ErrorHandler.getInstance());
    }
}
