/*
 * Renders RecallAllBean.DataBean items as rows of the recallalladapter layout, each holding a
 * title and an HTML body in its own WebView. The adapter is constructed with a null data list, so
 * rows appear only once data is supplied later.
 */
package com.galnovel.carchain.fragment.recall.norecall;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.RecallAllBean;
import com.galnovel.carchain.widght.CustomWebViewClient;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class RecallallAdapter extends BaseQuickAdapter<RecallAllBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private  Context context;
    public RecallallAdapter(Context context) {
        super(R.layout.recallalladapter,null);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, RecallAllBean.DataBean item) {
       TextView textView= helper.getView(R.id.recallall_text);
       textView.setText(item.getTitle());
        WebView recallAllWebview = helper.getView(R.id.recall_webview);
        recallAllWebview.getSettings().setJavaScriptEnabled(true);
        recallAllWebview.loadDataWithBaseURL(null,item.getContent(), "text/html", "charset=utf-8", null);
        recallAllWebview.setWebViewClient(new CustomWebViewClient());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
