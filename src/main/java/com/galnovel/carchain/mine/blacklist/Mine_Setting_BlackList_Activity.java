/*
 * Screen listing the users the current user has blocked. Views are bound and the adapter with its
 * empty layout is set up first; each onResume re-reads the user id from shared preferences and
 * requests the list again, so the rows refresh whenever the screen comes back. The RecyclerView
 * gets its adapter only once a response or error arrives. The back icon closes the screen.
 */
package com.galnovel.carchain.mine.blacklist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.BlackListBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Mine_Setting_BlackList_Activity extends BaseActivity {

    @BindView(R.id.blacklist_activity_break)
    ImageView blacklistActivityBreak;
    @BindView(R.id.blacklist_recyclerview)
    RecyclerView blacklistRecyclerview;
    private ApiRepository api;
    private int userId;
    private BlackListAdapter adapter;
    private List<BlackListBean.DataBean> blackList;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_setting_blacklist_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        api = new ApiRepository();
        // Rows are stacked vertically in normal, not reversed, order.
        blacklistRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new BlackListAdapter(this);
        blackList = new ArrayList<>();

        //空布局
        adapter.setEmptyView(R.layout.recycerviewnull,blacklistRecyclerview);
    }

    @Override
    protected void initListeners() {

        // The activity itself is the click listener; widgetClick below acts on the back icon's id.
        blacklistActivityBreak.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void widgetClick(View widget) {
        // Only the back icon's id is handled; any other id falls through the switch with no
        // effect.
        switch (widget.getId()){
            case R.id.blacklist_activity_break:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The id is read on every resume rather than once in initViews, so a changed stored id is
        // picked up on return to the screen.
        userId = SpUtils.getInt(this, "user_id");
        loadBlackList(userId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //获取黑名单
    public void loadBlackList(int userId){
        api.loadBlackList(userId).subscribe(new Action1<BlackListBean>() {
            @Override
            public void call(BlackListBean blacklistBean) {
                // Only status 200 updates the rows. The RecyclerView gets its adapter here or in
                // the error callback below.
                if (blacklistBean.getStatus() == 200) {
                    // setNewData replaces all rows with the response's data rather than appending
                    // to them.
                    adapter.setNewData(blacklistBean.getData());
                    blacklistRecyclerview.setAdapter(adapter);

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors are logged and the adapter is attached, so the empty view shows when there
                // are no rows. The screen keeps whatever rows it already had.
                Log.e("TAG", "error message:" + throwable.getMessage());
                blacklistRecyclerview.setAdapter(adapter);

                // 404 and 500 return early and 501 does nothing, so every Fault code, like any
                // other error, ends after the log and attach above.
                if (throwable instanceof Fault) {
                    Fault fault = (Fault) throwable;

                    if (fault.getErrorCode() == 404) {
                        return;
                    } else if (fault.getErrorCode() == 500) {
                        return;
                    } else if (fault.getErrorCode() == 501) {
                    }
                }


            }
        });
    }

}
