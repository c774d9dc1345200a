/*
 * Shows the current user's notifications as one list fed by two paged requests: api.loadMessages
 * for system notices and api.loadMessageUsers for user interactions. Each request clears its own
 * loaded flag when sent and sets it when its page arrives. mergeMessages rebuilds the adapter data
 * only once both flags are true. Pull-to-refresh resets both page counters to 1 and resends both
 * requests. Load-more advances only the sources whose last page was full, and a reply whose page
 * no longer equals the current counter is dropped.
 */
package com.galnovel.carchain.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.MassageUserAllBean;
import com.galnovel.carchain.bean.MssageAllBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class Mine_Mssage_Activity extends BaseActivity {

    @BindView(R.id.mine_mssage_break)
    ImageView mineMssageBreak;
    @BindView(R.id.mine_mssage_recyclerview)
    RecyclerView mineMssageRecyclerview;
    private  MineMssageRecyclerviewAdapter adapter ;
    /**
     * Read from the "user_id" preference in initViews and sent with every user-message request.
     */
    private int  userId;
    private  List<MassageUserAllBean.DataBean> userList;
    private  List<MssageAllBean.DataBean> messageList;
    @BindView(R.id.srl_line)
    SwipeRefreshLayout srlLine;

    /**
     * False while that source has a request in flight; mergeMessages needs both flags true before
     * it touches the list.
     */
    private boolean messagesLoaded;
    private boolean userListLoaded;
    /**
     * True when the last page of that source held a full pageSize of items; drives both load-more
     * and loadMoreEnd.
     */
    private boolean hasMoreMessages;
    private boolean hasMoreUsers;

    private ApiRepository api;

    /**
     * Current page of each source; replies are compared against these counters to spot stale
     * pages, and a failed later page rolls its counter back.
     */
    private int messagePage = 1;  // 第一次加载的页码
    private int userPage = 1;    // 第一次加载的页码
    private int pageSize = 10;
    /**
     * One list reused for every merge: it is cleared, refilled and handed to the adapter each
     * time.
     */
    private List<MassageUserAllBean.DataBean> mergedList=new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.mine_mssage_activty;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
         api = new ApiRepository();
        userId = SpUtils.getInt(this, "user_id");
        mineMssageBreak.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineMssageRecyclerview.setLayoutManager(layoutManager);
        adapter = new MineMssageRecyclerviewAdapter(this);
        mineMssageRecyclerview.setAdapter(adapter);
        // Layout the adapter shows while it holds no rows.
        adapter.setEmptyView(R.layout.recycerviewnull, mineMssageRecyclerview);
        srlLine.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both counters return to 1 before initListeners resends page 1 of each source.
                // Any reply still in flight for a higher page then fails the page check and is
                // ignored.
                messagePage = 1;
                userPage = 1;
                initListeners();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each source is advanced on its own. Example: messages returned 10 of 10 but
                // users only 4 of 10, so only messagePage moves to 2. userListLoaded stays true
                // from the earlier reply, so the merge runs as soon as the message page arrives.
                if (hasMoreMessages) {
                    messagePage++;
                    loadMessages(messagePage, pageSize);
                }
                if (hasMoreUsers) {
                    userPage++;
                    loadUserMessages(userId, userPage, pageSize);
                }
            }
        }, mineMssageRecyclerview);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Sends both requests with the current counters; the refresh handler reuses this after
        // resetting them.
        loadMessages(messagePage, pageSize);
        loadUserMessages(userId, userPage, pageSize);
    }

    // Once both requests have finished, puts the system notices in front of the user messages
    private void mergeMessages() {
        // Runs after every successful reply from either source, but does nothing until both have
        // answered.
        if (messagesLoaded && userListLoaded) {
            mergedList.clear();
            mergedList.addAll(userList);
            // Each notice is inserted at index 0, which reverses their order: messages [A, B, C]
            // become [C, B, A], followed by all user items.
            for (MssageAllBean.DataBean messageItem : messageList) {
                // Notices are wrapped as content_type 7 items with only content and created_at
                // copied, which is all the adapter's type 7 branch reads.
                MassageUserAllBean.DataBean systemMessageItem = new MassageUserAllBean.DataBean();
                systemMessageItem.setContent_type(7);
                systemMessageItem.setContent(messageItem.getContent());
                systemMessageItem.setCreated_at(messageItem.getCreated_at());

                mergedList.add(0, systemMessageItem);
            }
            adapter.setNewData(mergedList);

            if (srlLine.isRefreshing()){
                srlLine.setRefreshing(false);
            }

            // Marks the list fully loaded only when neither source returned a full last page.
            if (!hasMoreUsers && !hasMoreMessages) {
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * The back image is registered for this click path in initViews, and tapping it closes the
     * screen.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.mine_mssage_break:
                finish();
                break;
        }
    }

    /**
     * Reports resume and pause to the Umeng MobclickAgent analytics.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    public void loadMessages(final int page, final int pageSize) {
        messagesLoaded = false;
        api.loadMessages(page, pageSize)
                .subscribe(new Action1<MssageAllBean>() {
                    @Override
                    public void call(MssageAllBean messagesResponse) {

                        {
                            // Drops a reply for a page that is no longer current, for example a
                            // page 3 reply that arrives after a refresh has reset messagePage to
                            // 1.
                            if (page != messagePage) {
                                return;
                            }
                            messagesLoaded = true;
                            // Example with pageSize 10: 10 items means another page may exist, and
                            // 7 means this source is done. An exactly full last page leads to one
                            // more request.
                            hasMoreMessages = messagesResponse.getData().size() >= pageSize;
                            // Page 1 replaces the accumulated list; later pages append to it.
                            if (page == 1) {
                                messageList = messagesResponse.getData();
                            } else {
                                messageList.addAll(messagesResponse.getData());
                            }

                            mergeMessages();

                        }

                    }

                }, ErrorHandler.getInstance().setListener(new ErrorHandler.ErrorListener() {



                    @Override
                    public void onError() {

                        // A failed later page restores the counter so the next load-more retries
                        // it. It marks the source loaded again because its earlier pages are still
                        // held. mergeMessages is not called, so the shown list stays as it was.
                        if (page > 1 && page == messagePage) {
                            messagePage--;
                            messagesLoaded = true;
                            adapter.loadMoreFail();
                        }
                        // On a first-page error only the spinner stops. messagesLoaded stays false,
                        // so no merge runs for this round.
                        if (srlLine.isRefreshing()){
                            srlLine.setRefreshing(false);
                        }
                    }
                }));
    }

    public void loadUserMessages(int userId, final int page, final int pageSize) {
        // Same scheme as loadMessages for the user-interaction source, with its own flag, counter
        // and list.
        userListLoaded = false;
        api.loadMessageUsers(userId, page, pageSize)
                .subscribe(new Action1<MassageUserAllBean>() {
                    @Override
                    public void call(MassageUserAllBean userInfoResponse) {

                            if (page != userPage) {
                                return;
                            }
                            userListLoaded = true;
                            // Same full-page rule as the message source: with pageSize 10, a reply
                            // of 10 keeps load-more open and a reply of 9 closes it.
                            hasMoreUsers = userInfoResponse.getData().size() >= pageSize;

                            if (page == 1) {
                                userList = userInfoResponse.getData();
                            } else {
                                userList.addAll(userInfoResponse.getData());
                            }
                            mergeMessages();
                    }
                }, ErrorHandler.getInstance().setListener(new ErrorHandler.ErrorListener() {

                    @Override
                    public void onError() {
                        // A later-page failure rolls userPage back and marks the source loaded
                        // again. A first-page failure only stops the spinner, as with messages.
                        if (page > 1 && page == userPage) {
                            userPage--;
                            userListLoaded = true;
                            adapter.loadMoreFail();
                        }
                        if (srlLine.isRefreshing()){
                            srlLine.setRefreshing(false);
                        }
                    }
                }));
    }

}
