/*
 * Shows paged QuestionAnswerthBean.DataBean items for the user id kept in SpUtils, fetched with
 * ApiRepository.loadQuestionList and drawn by Mine_SoSoAdapter. Three triggers feed loadAnswers:
 * onResume reloads page 1 after one second, pull-to-refresh reloads page 1 after two seconds, and
 * the adapter's load-more asks for the next page after two seconds. The loadingMore flag and the
 * pageIndex field are shared by these triggers and the result handlers. Each trigger sets
 * loadingMore first, and the handlers read it to choose between replacing and appending the list
 * and to decide whether to step pageIndex back. The search field does not take input; a tap opens
 * SoSoAll_Activity.
 */
package com.galnovel.carchain.mine.user.answer4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.SoSoAll_Activity;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.QuestionAnswerthBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user.answer4.adapter.Mine_SoSoAdapter;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 我的回答
 */

public class Mine_SoSoAnswer_Activity extends BaseActivity {
    /**
     * These four view fields are filled by the generated ViewBinding class when ButterKnife.bind
     * runs, and must not be touched before that.
     */
    @BindView(R.id.mine_answer_activity_break)
    ImageView mineAnswerActivityBreak;
    @BindView(R.id.mine_answer_activity_edittext)
    EditText mineAnswerActivityEdittext;
    @BindView(R.id.sosoanwer_recyclerview)
    RecyclerView sosoanwerRecyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private Mine_SoSoAdapter adapter;
    private List<QuestionAnswerthBean.DataBean> dataList;
    private ApiRepository api;
    /**
     * True for a load-more and false for a refresh or resume. The handlers read it when the
     * response arrives, not when the request was sent, so whichever trigger ran last decides
     * between append and replace.
     */
    boolean loadingMore;
    /**
     * Pages count from 1, the value every refresh and resume resets to.
     */
    int pageIndex = 1;
    private View emptyView;
    /**
     * Created with the activity on the main thread, so the delayed refresh and load-more Runnables
     * run on the UI thread and may touch views.
     */
    private Handler handler = new Handler();

    @Override
    protected int getLayoutId() {
        return R.layout.mine_sosoanswer_activity;
    }

    @Override
    protected void initViews() {
        // Binding has to happen before any bound field below is dereferenced, or these calls throw
        // NullPointerException.
        ButterKnife.bind(this);
        api = new ApiRepository();
        dataList = new ArrayList<>();
        mineAnswerActivityBreak.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        sosoanwerRecyclerview.setLayoutManager(manager);
        // With focus disabled, a tap brings up no keyboard and only reaches the click listener set
        // below.
        mineAnswerActivityEdittext.setFocusable(false);
        adapter = new Mine_SoSoAdapter(Mine_SoSoAnswer_Activity.this);
        // This list is the one later cleared and appended to in place before notifyDataSetChanged;
        // the adapter is never handed a new list.
        adapter.setNewData(dataList);
        sosoanwerRecyclerview.setAdapter(adapter);
        // The adapter shows this layout whenever the list holds no rows, for example after a
        // refresh returns an empty page.
        adapter.setEmptyView(R.layout.recycerviewnull, sosoanwerRecyclerview);
        swipeLayout.setEnabled(true);
        mineAnswerActivityEdittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Mine_SoSoAnswer_Activity.this, SoSoAll_Activity.class);
                startActivity(intent);
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is cleared at once, but the page reset and the request wait for the
                // two-second delay.
                loadingMore = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Keeps the spinner visible while the request runs; every result and error
                        // path turns it off again.
                        swipeLayout.setRefreshing(true);
                        pageIndex = 1;
                        loadAnswers(pageIndex);
                    }
                }, 2000);
            }
        });
        // Fired by the adapter when the list scrolls to its end. The page is bumped inside the
        // delayed Runnable, for example from 1 to 2, and a failed request steps it back to 1.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageIndex++;
                        loadAnswers(pageIndex);
                    }
                }, 2000);
            }
        }, sosoanwerRecyclerview);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {
        // Only the back image is registered with this activity as its click listener, so this is
        // the only case that arrives here.
        switch (view.getId()) {
            case R.id.mine_answer_activity_break:
                finish();
                break;
        }
    }


    private BottomPopupWindow createPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.mine1_heanportait_take, null, false);
        final BottomPopupWindow pop = new BottomPopupWindow(this, getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        pop.setContentView(contentView);
        pop.setBackgroundImage(R.mipmap.popup1);
        return pop;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Requests one page of the current user's list, with the id read from SpUtils under "user_id"
     * and the third argument fixed at 0. The parameter shadows the field; the field is only
     * stepped back here, when a load-more fails.
     */
    public void loadAnswers(final int pageIndex) {
        int userid = SpUtils.getInt(this, "user_id");
        api.loadQuestionList(userid, pageIndex, 0).subscribe(new Action1<QuestionAnswerthBean>() {
            @Override
            public void call(QuestionAnswerthBean jsonObject) {
                handleResult(jsonObject);

            }

            private void handleResult(QuestionAnswerthBean jsonObject) {
                // Only status 200 touches the list; any other status stops the spinner and fails a
                // pending load-more, as a failed request does.
                if (jsonObject.getStatus() == 200) {
                    // A load-more appends its page, so 10 rows already shown plus 10 new ones
                    // gives 20.
                    if (loadingMore) {//上啦
                        swipeLayout.setRefreshing(false);
                        dataList.addAll(jsonObject.getData());
                        adapter.notifyDataSetChanged();
                        // An empty page is past the last one and ends paging.
                        if (jsonObject.getData().isEmpty()) {
                            adapter.loadMoreEnd();
                        } else {
                            adapter.loadMoreComplete();
                        }
                    } else {//下拉
                        // A refresh or resume clears the list before adding, so page 1 replaces
                        // everything. loadMoreComplete re-arms the footer after an earlier
                        // loadMoreEnd.
                        dataList.clear();
                        swipeLayout.setRefreshing(false);
                        dataList.addAll(jsonObject.getData());
                        adapter.notifyDataSetChanged();
                        adapter.loadMoreComplete();
                    }

                } else {
                    swipeLayout.setRefreshing(false);
                    if (loadingMore) {
                        // Refers to the field, not the parameter, so the next load-more asks for
                        // the same page again.
                        Mine_SoSoAnswer_Activity.this.pageIndex--;
                        adapter.loadMoreFail();
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            // Failures leave the list as it was, stop the refresh indicator and, for a load-more,
            // step the page back and fail the footer so a retry asks for the same page.
            private void handleError(Throwable throwable) {
                Log.e("TAG", "error message:" + throwable.getMessage());
                swipeLayout.setRefreshing(false);
                if (loadingMore) {
                    Mine_SoSoAnswer_Activity.this.pageIndex--;
                    adapter.loadMoreFail();
                }
                if (throwable instanceof Fault) {
                    Fault fault = (Fault) throwable;
                    if (fault.getErrorCode() == 404) {
                    } else if (fault.getErrorCode() == 500) {
                    } else if (fault.getErrorCode() == 501) {
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads page 1 one second later. Clearing loadingMore makes
        // the result replace the list instead of appending to it.
        sosoanwerRecyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                loadingMore = false;
                pageIndex = 1;
                loadAnswers(pageIndex);
            }
        }, 1000);
        // The analytics session calls are paired: this onResume call matches the onPause call
        // below.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the refresh spinner when the screen is torn down.
        swipeLayout.setRefreshing(false);
    }
}
