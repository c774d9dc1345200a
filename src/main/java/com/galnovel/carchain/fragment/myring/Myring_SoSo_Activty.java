/*
 * Runs a search screen whose results fill one list that the adapter shows and that is only cleared
 * and refilled, never replaced. The keyboard search action and pull-to-refresh issue a keyword
 * search that replaces the rows. Reaching the end of the list issues a request keyed by the last
 * row's id that appends rows. The isLoadMore flag is set before each request, and each callback
 * keeps the value it had when sent, so a late response still applies the right mode. Refresh and
 * load-more run through the shared handler after a delay, and onDestroy drops any that are still
 * pending.
 */
package com.galnovel.carchain.fragment.myring;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.Search11Bean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.soso.adapter.CirclesosoAdapter;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class Myring_SoSo_Activty extends BaseActivity {

    /*返回*/
    @BindView(R.id.myring_soso_berak)
    ImageView myringSosoBerak;

    /*搜索调显示在这*/
    @BindView(R.id.circlesoso_recyclerview)
    RecyclerView circlesosoRecyclerview;

    private int userId;
    private ApiRepository searchApi;
    /**
     * Rows shown by the adapter, which holds this same instance from initViews on, so every change
     * must be made in place and followed by a notify call.
     */
    private List<Search11Bean.DataBean> dataList;
    private CirclesosoAdapter adapter;

    private Unbinder unbinder;
    @BindView(R.id.myring_soso_edittext)
    EditText myringSosoEdittext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Chooses append versus replace for a request. It is read when the request is issued, and
     * the response uses the value captured then.
     */
    boolean isLoadMore;
    int page;
    /**
     * Runs the refresh and load-more work 2000 ms after the gesture, on the thread that created
     * the activity.
     */
    Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.myring_soso_activity;
    }

    @Override
    protected void initViews() {
        // Fills the @BindView fields; every view access below depends on this running first.
        ButterKnife.bind(this);
        myringSosoBerak.setOnClickListener(this);
        dataList = new ArrayList<>();
        //userID
        userId = SpUtils.getInt(this, "user_id");
        searchApi = new ApiRepository();
        adapter = new CirclesosoAdapter(this);
        //搜索完成后返回的列表
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        circlesosoRecyclerview.setLayoutManager(manager);
        // The adapter gets the live list here, which is why later addAll calls followed by
        // notifyDataSetChanged are enough to update the screen.
        adapter.setNewData(dataList);
        circlesosoRecyclerview.setAdapter(adapter);
        // Shown by the adapter whenever the list has no rows, so a search with no results shows
        // this layout instead of a blank area.
        adapter.setEmptyView(R.layout.recycerviewnull, circlesosoRecyclerview);
        swipeLayout.setEnabled(true);

        //键盘搜索响应
        myringSosoEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search key starts a query; returning true consumes it, while
                // false lets other actions such as next or done keep their default handling.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    isLoadMore = false;
                    searchByKeyword(myringSosoEdittext.getText().toString());
                    return true;
                }
                return false;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isLoadMore = false;
                // The spinner is turned off right after the request is sent, because the request
                // is asynchronous; the replace branch of the response turns it off again.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeLayout.setRefreshing(true);
                        page = 1;
                        isLoadMore = false;
                        Date date = new Date();
                        long time = date.getTime();
                        searchByKeyword(myringSosoEdittext.getText().toString());
                        swipeLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isLoadMore = true;
                // The cursor is the id of the last row, so a list ending with id 57 sends
                // searchCars(key, 57) and the response is appended after that row.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        isLoadMore = true;
                        try {
                            int lastId = dataList.get(dataList.size() - 1).getId();
                            LogUtils.log("cartypecar", lastId + "");
                            loadCarTypeData(myringSosoEdittext.getText().toString(), lastId);
                        } catch (NullPointerException e) {
                           adapter.loadMoreComplete();
                        }
                    }
                }, 2000);

            }
        }, circlesosoRecyclerview);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.myring_soso_berak:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Removing all pending callbacks stops a delayed refresh or load-more from touching views
     * after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Requests results after lastId for the typed text; on success the rows are appended or
     * replaced according to the captured flag, and on failure the load-more state is ended before
     * the error goes to ErrorHandler.
     */
    public void loadCarTypeData(final String key, int lastId) {
        final boolean loadMore = isLoadMore;
        searchApi.searchCars(key, lastId).subscribe(new Action1() {
            @Override
            public void call(Object result) {
                handleResult((Search11Bean) result);
            }

            private void handleResult(Search11Bean result) {
                // True only for requests sent from the load-more listener; every other path clears
                // the list first.
                if (loadMore) {
                    dataList.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                } else {
                    // The list is cleared and refilled in place, never reassigned. The field keeps
                    // the same instance handed to adapter.setNewData in initViews.
                    dataList.clear();
                    swipeLayout.setRefreshing(false);
                    dataList.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                adapter.loadMoreComplete();
                ErrorHandler.getInstance().call(throwable);
            }
        });
    }

    /**
     * Asks for results by keyword alone with no cursor, so the first page is returned; errors go
     * straight to ErrorHandler and, unlike loadCarTypeData, do not call loadMoreComplete.
     */
    public void searchByKeyword(final String key) {
        final boolean loadMore = isLoadMore;
        searchApi.searchCarsByKeyword(key).subscribe(new Action1() {
            @Override
            public void call(Object result) {
                handleResult((Search11Bean) result);
            }

            private void handleResult(Search11Bean result) {
                if (loadMore) {
                    dataList.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                } else {
                    dataList.clear();
                    swipeLayout.setRefreshing(false);
                    dataList.addAll(result.getData());
                    adapter.notifyDataSetChanged();
                    adapter.loadMoreComplete();
                }
            }
        }, ErrorHandler.getInstance());
    }
}
