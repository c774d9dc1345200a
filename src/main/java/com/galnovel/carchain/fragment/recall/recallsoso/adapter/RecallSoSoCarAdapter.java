/*
 * Shows recall news search results, one RecallNewsSosoBean.DataBean per row, with the current
 * keyword highlighted in each title and the content rendered from HTML as styled text. Tapping a
 * row opens RecallAll_Activty with the item's content, title and raw creation time as extras.
 * Tapping the share view passes the title, content and cover image to ShareUtils. The keyword is
 * read on every bind, so setKeyword affects only rows bound afterwards.
 */
package com.galnovel.carchain.fragment.recall.recallsoso.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.RecallNewsSosoBean;
import com.galnovel.carchain.fragment.recall.norecall.RecallAll_Activty;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.TextHighlighter;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;

public class RecallSoSoCarAdapter extends BaseQuickAdapter<RecallNewsSosoBean.DataBean, BaseViewHolder> implements
        BaseQuickAdapter.OnItemChildClickListener,BaseQuickAdapter.OnItemClickListener{

    private Activity activity;
    /**
     * Search term used to highlight titles; it can be replaced through setKeyword.
     */
    private String keyword;
    private ShareAction shareAction;
    private ShareListener shareListener;

    public RecallSoSoCarAdapter(Activity activity,String keyword) {
        super(R.layout.recallsosocaradapter, null);
        this.activity = activity;
        this.keyword=keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, final RecallNewsSosoBean.DataBean item) {
        TextView texttltle = (TextView) helper.getView(R.id.recallrecycleradapter_texttltle);
        TextView textcontent = (TextView) helper.getView(R.id.recallrecycleradapter_textcontent);
        TextView texttime = (TextView) helper.getView(R.id.recallrecycleradapter_texttime);
        TextView textz = (TextView) helper.getView(R.id.recallrecycleradapter_textz);
        // the title is shown with the search keyword highlighted in red
        texttltle.setText(TextHighlighter.highlight(Color.parseColor("#ff0000"), item.getTitle(), keyword));
        textcontent.setText(Html.fromHtml(item.getContent()));
        // A fresh listener is attached on each bind because row views are recycled. It captures
        // this bind's item, so a reused row opens the item it now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(activity, RecallAll_Activty.class);
                intent.putExtra("recallcontent", item.getContent());
                intent.putExtra("recallcartitle", item.getTitle());
                // The extra carries String.valueOf of the raw created_at value, not the formatted
                // text shown in texttime.
                intent.putExtra("recalltimer", String.valueOf(item.getCreated_at()));
                activity.startActivity(intent);
            }
        });

        texttime.setText(DateUtils.formatDate(item.getCreated_at()));
        textz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareUtils.share(activity, item.getTitle(), item.getContent(),item.getCover_img());
            }
        });


    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }






    /**
     * Rows already on screen keep their old highlight until they are bound again, for example
     * after notifyDataSetChanged.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
