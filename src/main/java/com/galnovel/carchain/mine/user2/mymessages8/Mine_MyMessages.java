/*
 * Shows the signed-in user's private-message conversations in a vertical list, and the screen
 * closes when the back image is tapped. initViews binds the views and builds the adapter. Every
 * onResume then reads the stored user_id and asks for page 1 with 20 items, so the list reloads
 * each time the screen returns to the foreground. The response replaces the adapter's data and
 * attaches the adapter and an empty-state layout to the RecyclerView. Errors go to the shared
 * ErrorHandler.
 */
package com.galnovel.carchain.mine.user2.mymessages8;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.PrivateMsgBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * describe:我的私信
 */

public class Mine_MyMessages extends BaseActivity {

    @BindView(R.id.mine_mymessages_break)
    ImageView mineMymessagesBreak;
    @BindView(R.id.mine_mymessages_recyclerview)
    RecyclerView mineMymessagesRecyclerview;
    private MyMessagesAdapter adapter;
    private List<PrivateMsgBean.DataBean> messages;
    private ApiRepository messageApi;
    private int userId;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_mymessages;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        messageApi = new ApiRepository();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMymessagesRecyclerview.setLayoutManager(manager);
        messages = new ArrayList<>();
        adapter = new MyMessagesAdapter(this);
    }

    @Override
    protected void initData() {
        mineMymessagesBreak.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.mine_mymessages_break:
                finish();
                break;
        }

    }

    /**
     * Requests one page of private messages for user_id, passing page and limit to
     * loadMyPrivateMsg unchanged. The result is cast to PrivateMsgBean, so the repository must
     * emit that type or the cast throws inside the callback.
     */
    public void loadMessages(int user_id, int page, int limit) {
        messageApi.loadMyPrivateMsg(user_id, page, limit).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                onMessageLoaded((PrivateMsgBean) o);
            }

            public void onMessageLoaded(PrivateMsgBean bean) {
                Log.i("getmyprivatemsg", bean.toString());
                // Replaces the whole list with this page and appends nothing, so with the calls
                // here only page 1 is shown.
                adapter.setNewData(bean.getData());
                // The adapter is attached to the RecyclerView only once a response arrives, so
                // until then the list has no adapter and shows no rows.
                mineMymessagesRecyclerview.setAdapter(adapter);
                adapter.setEmptyView(R.layout.recycerviewnull, mineMymessagesRecyclerview);
            }
        }, ErrorHandler.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // user_id is read from shared preferences on every resume, so a different stored user is
        // picked up the next time the screen appears.
        userId = SpUtils.getInt(this, "user_id");
        loadMessages(userId, 1, 20);
    }
}
