/*
 * Runs a recall-news search screen. The keyboard's search action sends the field's text to
 * ApiRepository.searchRecallNews. A reply with status 200 replaces the rows in
 * RecallSoSoCarAdapter, together with the keyword that produced them. While the adapter has no
 * rows, the vertical list shows an empty-state layout. The back image closes the screen.
 */
package com.galnovel.carchain.fragment.recall.recallsoso;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.RecallNewsSosoBean;
import com.galnovel.carchain.fragment.recall.recallsoso.adapter.RecallSoSoCarAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.ClearEditText;

import rx.functions.Action1;

public class Recall_SoSoCar_Activity extends BaseActivity {
    @BindView(R.id.recall_soso_break)
    ImageView recallSosoBreak;
    @BindView(R.id.recall_soso_recyclerview)
    RecyclerView recallSosoRecyclerview;
    @BindView(R.id.recall_sosocar_edittext)
    ClearEditText recallSosocarEdittext;
    private ApiRepository api;
    private RecallSoSoCarAdapter adapter;

    @Override
    protected int getLayoutId() { return R.layout.recall_sosocar_activity;}

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        api = new ApiRepository();
        // Only IME_ACTION_SEARCH starts a search and returns true, which consumes the action; any
        // other action returns false so the editor's default handling still applies.
        recallSosocarEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search(recallSosocarEdittext.getText().toString());
                    flag = true;
                }
                return flag;
            }
        });
        LinearLayoutManager llm1 = new LinearLayoutManager(this);
        llm1.setOrientation(LinearLayoutManager.VERTICAL);
        recallSosoRecyclerview.setLayoutManager(llm1);
        // The adapter starts with whatever text the field holds at this point; later searches
        // replace it through setKeyword.
        adapter = new RecallSoSoCarAdapter(this, recallSosocarEdittext.getText().toString());
        recallSosoRecyclerview.setAdapter(adapter);

        adapter.setEmptyView(R.layout.recycerviewnull, recallSosoRecyclerview);
    }

    @Override
    protected void initData() {
        recallSosoBreak.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Only the back image is matched; clicks on any other view id do nothing.
        switch (v.getId()) {
            case R.id.recall_soso_break:
                finish();
                break;
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The request runs asynchronously and its errors go to the shared ErrorHandler. A reply whose
     * status is not 200 leaves the list and keyword unchanged without a message. The keyword given
     * to the adapter is the argument captured here, not a fresh read of the field, so it matches
     * the returned data even if the text has changed since.
     */
    public void search(String keyword){
        api.searchRecallNews(keyword).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleSearchResult((RecallNewsSosoBean) o);
            }

            public void handleSearchResult(RecallNewsSosoBean searchResult){
                if(searchResult.getStatus() == 200){
                    ToastUtils.show("搜索成功");
                    adapter.setKeyword(keyword);
                    adapter.setNewData(searchResult.getData());
                }
            }
        }, ErrorHandler.getInstance());
    }
}
