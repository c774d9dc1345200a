/*
 * Binds the signed-in user's articles into list rows and runs a bottom action popup for sharing,
 * editing or deleting one of them. convert fills each row with a status badge, counts, date, title
 * and a cover layout chosen by cover type, and it wires taps on the row and on its more icon.
 * Tapping the more icon stores that row's article in selectedArticle and shows the popup. Each
 * popup button acts on that article and then dismisses the popup, and the popup's dismiss listener
 * clears selectedArticle again. A successful delete only marks the article with status 3 and
 * rebinds, so the row stays in the list with a deleted badge.
 */
package com.galnovel.carchain.mine.user2.myarticle1;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ArticleListBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.recommend.HomeRecommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myarticleeditthepost2.Mine_MyarticleEditthepost_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;

import rx.functions.Action1;

public class MineMyarticleAdapter extends BaseQuickAdapter<ArticleListBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    private final Activity activity;
    private ApiRepository api;
    private int userId;
    /**
     * Created once in the constructor and shared by all rows. The button listeners reach the popup
     * through this field, not through the local variable of the same name inside createPopup.
     */
    private BottomPopupWindow actionPopup;
    private ShareListener shareListener;
    private ShareAction shareAction;
    /**
     * Inflated in createPopup and set as the popup's content view.
     */
    View popupContent;
    /**
     * Article whose more icon was tapped last. It is set on that tap, read by the popup buttons,
     * and reset to null each time the popup dismisses.
     */
    private ArticleListBean.DataBean selectedArticle;

    /**
     * Passing null as data starts the adapter with no rows, and the activity supplies them later
     * through setNewData. The user id is read once here from preferences and is reused for every
     * delete request.
     */
    public MineMyarticleAdapter(Activity activity) {

        super(R.layout.mine_myquiz_recyclerview_text1, null);
        this.activity = activity;
        api = new ApiRepository();
        userId = SpUtils.getInt(activity, "user_id");
        actionPopup = createPopup();
    }

    /**
     * Builds the popup view, hooks up its three buttons and returns a popup whose dismiss clears
     * the selection. The constructor stores the result in actionPopup, which the click handlers
     * use later.
     */
    private BottomPopupWindow createPopup() {

        popupContent = LayoutInflater.from(activity).inflate(R.layout.mine1_heanportait_take, null, false);
        // The shared photo-picker layout is reused: camera button deletes, album1 edits, album shares
        Button deleteButton = (Button) popupContent.findViewById(R.id.open_from_camera);
        Button editButton = (Button) popupContent.findViewById(R.id.open_album1);

        // The reused buttons get the delete and modify labels; the share button keeps the label
        // from the layout.
        deleteButton.setText("删除");
        editButton .setText("修改");
        Button shareButton = (Button) popupContent.findViewById(R.id.open_album);

        // Shares the selected article's title, then closes the popup, which also clears the
        // selection.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ShareUtils.share(activity,selectedArticle.getTitle(),selectedArticle.getTitle(),null);
                actionPopup.dismiss();
            }
        });
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing is skipped for deleted articles (status 3). The article id goes to the
                // editor as a string extra named article. The popup closes in every case.
                if (selectedArticle != null && selectedArticle.getStatus()!=3) {
                    Intent intent = new Intent(activity, Mine_MyarticleEditthepost_Activity1.class);
                    intent.putExtra("article", String.valueOf(selectedArticle.getId()));
                    activity.startActivity(intent);
                }
                actionPopup.dismiss();
            }
        });
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedArticle != null) {
                    // The result handler reads the row through deleted, since the dismiss at the
                    // end of this click sets selectedArticle to null.
                    final ArticleListBean.DataBean deleted = selectedArticle;
                    // The delete request is built from the user id cached in the constructor and
                    // the article id. Failures go to the shared ErrorHandler and leave the row
                    // unchanged.
                    api.deleteArticle(userId, selectedArticle.getId()).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onScoreResult((ScoreBean) o);
                        }

                        public void onScoreResult(ScoreBean scoreBean) {
                            // Only a 200 status counts as success. The server message is toasted,
                            // and the local row is flagged with status 3 rather than removed.
                            // notifyDataSetChanged then redraws it with the deleted badge, and a
                            // tap on that row shows a toast instead of opening the article. Any
                            // other status is ignored without feedback.
                            if (scoreBean.getStatus() == 200) {
                                ToastUtils.show(scoreBean.getMsg());
                                deleted.setStatus(3);
                                notifyDataSetChanged();
                            }
                        }
                    }, ErrorHandler.getInstance());
                }
                actionPopup.dismiss();
            }
        });


        // The popup height comes from a dimension resource. This local shadows the field, which
        // the constructor assigns from the return value.
        BottomPopupWindow actionPopup = new BottomPopupWindow(activity, activity.getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_80));
        actionPopup.setContentView(popupContent);
        actionPopup.setBackgroundImage(R.mipmap.popup1);
        // Because the selection is cleared on every dismiss, a button whose work finishes later
        // must capture the article before dismiss runs.
        actionPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                selectedArticle = null;
            }
        });

        return actionPopup;
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleListBean.DataBean article) {

        LinearLayout myquizlayout = helper.getView(R.id.myquizlayout);
        myquizlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Status 3 marks an article as deleted, whether it came that way from the server
                // or was deleted through the popup, and such rows do not open the detail screen.
                // Other rows open it with the author id and the article id as a string.
                if(article.getStatus()==3){
                    ToastUtils.show("该文章已删除");
                }else {
                    Intent intent = new Intent(activity, HomeRecommend_CarQuizAll_Activity.class);
                    intent.putExtra("user_id", article.getUser_id());
                    intent.putExtra("article", String.valueOf(article.getId()));
                    activity.startActivity(intent);
                }

            }
        });
        TextView mine_myquiz_recyclerview_delete = helper.getView(R.id.mine_myquiz_recyclerview_delete);
        // Statuses 0 to 3 each show a badge (pending review, approved, rejected, deleted); any
        // other value hides the badge.
        if (article.getStatus() == 3) {
            mine_myquiz_recyclerview_delete.setVisibility(View.VISIBLE);
            mine_myquiz_recyclerview_delete.setText("已删除");
        } else if (article.getStatus() == 0) {
            mine_myquiz_recyclerview_delete.setVisibility(View.VISIBLE);
            mine_myquiz_recyclerview_delete.setText("未审核");
        } else if (article.getStatus() == 1) {
            mine_myquiz_recyclerview_delete.setVisibility(View.VISIBLE);
            mine_myquiz_recyclerview_delete.setText("审核通过");
        } else if(article.getStatus() == 2){
            mine_myquiz_recyclerview_delete.setVisibility(View.VISIBLE);
            mine_myquiz_recyclerview_delete.setText("审核未通过");
        }else {
            mine_myquiz_recyclerview_delete.setVisibility(View.GONE);
        }
        ImageView image_more = helper.getView(R.id.mine_myquiz_recyclerview_more);
        image_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is set before the popup shows, so the buttons act on this row's
                // article.
                selectedArticle = article;
                actionPopup.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                actionPopup.show(view);
            }
        });

        TextView myquiz_more = helper.getView(R.id.mine_myquiz_recyclerview_reading);
        TextView myquiz_answer = helper.getView(R.id.mine_myquiz_recyclerview_comments);
        TextView mine_myquiz_recyclerview_like = helper.getView(R.id.mine_myquiz_recyclerview_like);
        TextView mine_myquiz_recyclerview_data = helper.getView(R.id.mine_myquiz_recyclerview_data);
        // The creation time is formatted by DateUtils.formatDate. The three counters show comment,
        // read and like counts after their labels.
        mine_myquiz_recyclerview_data.setText(DateUtils.formatDate(article.getCreated_at()));
        myquiz_answer.setText("回答 " + article.getComment_count());
        myquiz_more.setText("阅读量 " + article.getRead_count());
        mine_myquiz_recyclerview_like.setText("点赞 " + article.getZan_count());

        ImageView mine_myquiz_recyclerview_imagview_max = helper.getView(R.id.mine_myquiz_recyclerview_imagview_max);
        TextView mine_myquiz_recyclerview_text_title = helper.getView(R.id.mine_myquiz_recyclerview_text_title);
        ImageView mine_myquiz_recyclerview_text_imageview = helper.getView(R.id.mine_myquiz_recyclerview_text_imageview);
        LinearLayout mine_myquiz_lin1 = helper.getView(R.id.mine_myquiz_lin1);
        LinearLayout mine_myquiz_lin2 = helper.getView(R.id.mine_myquiz_lin2);
        LinearLayout mine_myquiz_lin3 = helper.getView(R.id.mine_myquiz_lin3);
        LinearLayout mine_myquiz_lin4 = helper.getView(R.id.mine_myquiz_lin4);

        ImageView mine_imagview1 = helper.getView(R.id.mine_imagview1);
        ImageView mine_imagview2 = helper.getView(R.id.mine_imagview2);
        ImageView mine_imagview3 = helper.getView(R.id.mine_imagview3);
        mine_myquiz_recyclerview_text_title.setText(article.getTitle());

        TextView mine_myquiz_recyclerview_text_textleft = helper.getView(R.id.mine_myquiz_recyclerview_text_textleft);

        // Cover type picks which of the four containers show: 1 shows lin2 with a single image
        // beside the title; 2 shows lin1 and lin4 with up to three images; 3 shows lin1 and lin3
        // with one large image; any other value shows only lin1.
        if (article.getCover_type() == 1) {
            mine_myquiz_lin1.setVisibility(View.GONE);
            mine_myquiz_lin2.setVisibility(View.VISIBLE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.GONE);
            // With an empty or absent image list nothing is loaded. An exception from the list
            // lookup or the load is swallowed by the catch.
            if (!CollectionUtils.isEmpty(article.getImage())) {
                // An exception inside the try skips the loads after it. For example, a type-2
                // article with only two images loads the first two, then get(2) throws and the
                // third view keeps the placeholder it is reset to.
                try {
                    ImageLoader.loadImage(activity, article.getImage().get(0).toString(), mine_myquiz_recyclerview_text_imageview, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
            // The title also goes into the text beside the single image.
            mine_myquiz_recyclerview_text_textleft.setText(article.getTitle());

        } else if (article.getCover_type() == 2) {
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.VISIBLE);
            // All three views are reset first because rows are recycled. Without this, a row with
            // fewer images could show pictures left over from an earlier article.
            mine_imagview1.setImageResource(R.mipmap.defaultbigimag);
            mine_imagview2.setImageResource(R.mipmap.defaultbigimag);
            mine_imagview3.setImageResource(R.mipmap.defaultbigimag);
            if (!CollectionUtils.isEmpty(article.getImage())) {
                try {
                    ImageLoader.loadImage(activity, article.getImage().get(0).toString(), mine_imagview1, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                    ImageLoader.loadImage(activity, article.getImage().get(1).toString(), mine_imagview2, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                    ImageLoader.loadImage(activity, article.getImage().get(2).toString(), mine_imagview3, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }


        } else if (article.getCover_type() == 3) {
            // Only the first image is used, and it goes into the large image view.
            if (!CollectionUtils.isEmpty(article.getImage())) {
                try {
                    ImageLoader.loadImage(activity, article.getImage().get(0).toString(), mine_myquiz_recyclerview_imagview_max, R.mipmap.defaultbigimag, R.mipmap.defaultbigimag);
                } catch (Exception e) {
                    e.getStackTrace();
                }
            }
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.VISIBLE);
            mine_myquiz_lin4.setVisibility(View.GONE);
        } else {
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.GONE);
        }

    }

    /**
     * Required by the listener interface; the body does nothing.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Required by the listener interface; the body does nothing.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
