/*
 * Binds each of the user's questions into a card row. A row shows the date, the title, the answer,
 * read and like counts, and a cover layout picked from the question's cover type. Tapping the card
 * opens the question screen with its id. Tapping the more icon shows a bottom popup built for that
 * row, and the popup's button posts a collect request through ApiRepository and toasts the reply.
 * convert rebuilds the API client, reads the stored user id and inflates a fresh popup on every
 * bind, so the shared fields hold whatever the most recently bound row set.
 */
package com.galnovel.carchain.mine.user.quiz3.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.MyquizBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import rx.functions.Action1;

public class MyQuizadapter extends BaseQuickAdapter<MyquizBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    private final Context context;
    /**
     * Overwritten on every convert call. collectQuestion reads userId and apiService when the
     * button is tapped, so they hold the values the last bound row left.
     */
    private int userId;
    private ApiRepository apiService;
    /**
     * popupView must be inflated before createPopupWindow runs, because that method installs the
     * current popupView as the window's content.
     */
    BottomPopupWindow popupWindow;
    View popupView;
    public MyQuizadapter(Context context) {
        // Starts with no data and uses the question card layout for each row.
        super(R.layout.mine_myquiz_recyclerview_text, null);
        this.context=context;
    }



    @Override
    protected void convert(BaseViewHolder helper, final MyquizBean.DataBean item) {
        // A new client is made per bind, and collectQuestion later uses whichever instance the
        // field holds at that moment.
        apiService = new ApiRepository();
        // Reads the stored user id from preferences on each bind, for later use in the collect
        // call.
        userId = SpUtils.getInt(context, "user_id");
        // Inflation has to come before createPopupWindow on the next line, which reads this field.
        popupView= LayoutInflater.from(context).inflate(R.layout.mine1_heanportait_take, null, false);
        popupWindow=createPopupWindow();
        // A final local copy, so the more-icon listener shows this row's popup and not the one a
        // later bind leaves in the field.
        final BottomPopupWindow rowPopup = popupWindow;
        LinearLayout myquiz_linelayout = helper.getView(R.id.myquiz_linelayout);
        ImageView mine_myquiz_recyclerview_more = helper.getView(R.id.mine_myquiz_recyclerview_more);
        TextView mine_myquiz_recyclerview_reading = helper.getView(R.id.mine_myquiz_recyclerview_reading);
        TextView mine_myquiz_recyclerview_comments = helper.getView(R.id.mine_myquiz_recyclerview_comments);
        TextView mine_myquiz_recyclerview_like = helper.getView(R.id.mine_myquiz_recyclerview_like);
        TextView mine_myquiz_recyclerview_data = helper.getView(R.id.mine_myquiz_recyclerview_data);
        // String.valueOf turns created_at into text before DateUtils formats it.
        mine_myquiz_recyclerview_data.setText(DateUtils.formatDate(String.valueOf(item.getQuestion().getCreated_at())));
        // Each count follows its label and one space, so a comment count of 12 shows as "回答 12".
        mine_myquiz_recyclerview_comments.setText("回答 "+item.getQuestion().getComment_count());
        mine_myquiz_recyclerview_reading.setText("阅读量 "+item.getQuestion().getRead_count());
        mine_myquiz_recyclerview_like.setText("点赞 "+item.getQuestion().getZan_count());

        ImageView mine_myquiz_recyclerview_imagview_max = helper.getView(R.id.mine_myquiz_recyclerview_imagview_max);
        TextView mine_myquiz_recyclerview_text_title = helper.getView(R.id.mine_myquiz_recyclerview_text_title);
//        左右图片
        ImageView mine_myquiz_recyclerview_text_imageview = helper.getView(R.id.mine_myquiz_recyclerview_text_imageview);

        LinearLayout mine_myquiz_lin1 = helper.getView(R.id.mine_myquiz_lin1);
        LinearLayout mine_myquiz_lin2 = helper.getView(R.id.mine_myquiz_lin2);
        LinearLayout mine_myquiz_lin3 = helper.getView(R.id.mine_myquiz_lin3);
        LinearLayout mine_myquiz_lin4 = helper.getView(R.id.mine_myquiz_lin4);
        TextView mine_myquiz_recyclerview_text_textleft = helper.getView(R.id.mine_myquiz_recyclerview_text_textleft);
        ImageView mine_imagview1 = helper.getView(R.id.mine_imagview1);
        ImageView mine_imagview2 = helper.getView(R.id.mine_imagview2);
        ImageView mine_imagview3 = helper.getView(R.id.mine_imagview3);

        mine_myquiz_recyclerview_text_title.setText(item.getQuestion().getTitle());

        myquiz_linelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, Recommend_CarQuizAll_Activity.class);
                // The id is sent as a String extra under "questioninfo", so the receiving screen
                // must read it as a string, not an int.
                intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                context.startActivity(intent);
            }
        });

//        按封面类型切换显示的布局
        if (item.getQuestion().getCover_type() == 1) {
            // Type 1 shows only lin2, with the first image beside the title text, and ignores any
            // further images.
            mine_myquiz_lin1.setVisibility(View.GONE);
            mine_myquiz_lin2.setVisibility(View.VISIBLE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.GONE);

            if (item.getQuestion().getImage().size() > 0) {
                ImageLoader.loadImageDefault(context, item.getQuestion().getImage().get(0).toString(), mine_myquiz_recyclerview_text_imageview);
            }
            mine_myquiz_recyclerview_text_textleft.setText(item.getQuestion().getTitle());
        } else if (item.getQuestion().getCover_type() == 2) {
            // Type 2 shows lin1 and lin4 and fills up to three image slots in order. With two
            // images, slots one and two load and slot three stays blank. All three slots are
            // cleared first so a recycled row does not show old pictures.
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.VISIBLE);
            mine_imagview1.setImageDrawable(null);
            mine_imagview2.setImageDrawable(null);
            mine_imagview3.setImageDrawable(null);
            if (item.getQuestion().getImage().size() > 0) {
                ImageLoader.loadImageDefault(context, item.getQuestion().getImage().get(0).toString(), mine_imagview1);
                if (item.getQuestion().getImage().size() > 1) {
                    ImageLoader.loadImageDefault(context, item.getQuestion().getImage().get(1).toString(), mine_imagview2);
                }
                if (item.getQuestion().getImage().size() > 2) {
                    ImageLoader.loadImageDefault(context, item.getQuestion().getImage().get(2).toString(), mine_imagview3);
                }
            }
        } else if (item.getQuestion().getCover_type() == 3) {
            // Type 3 puts the first image in the large view, which shows through lin3 next to
            // lin1.
            if (item.getQuestion().getImage().size() > 0) {
                ImageLoader.loadImageDefault(context, item.getQuestion().getImage().get(0).toString(), mine_myquiz_recyclerview_imagview_max);
            }
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.VISIBLE);
            mine_myquiz_lin4.setVisibility(View.GONE);
        } else {
            // Any other cover type, such as 0, shows lin1 alone with no cover image.
            mine_myquiz_lin1.setVisibility(View.VISIBLE);
            mine_myquiz_lin2.setVisibility(View.GONE);
            mine_myquiz_lin3.setVisibility(View.GONE);
            mine_myquiz_lin4.setVisibility(View.GONE);
        }

        mine_myquiz_recyclerview_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//                弹出窗口
                rowPopup.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                // The popup is shown relative to the tapped more icon.
                rowPopup.show(view);
            }
        });

        // Looked up in the popupView inflated for this bind, which is the same view rowPopup
        // shows, so the listener is tied to this row's question.
        Button open_from_camera = (Button) popupView.findViewById(R.id.open_from_camera);
        open_from_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fixed model value 2 is passed unchanged to collectPost, together with this
                // row's question id.
                collectQuestion(userId, item.getQuestion().getId(), 2);
            }
        });
    }

    /**
     * Empty listener bodies; row taps are handled by the listeners set in convert.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    private BottomPopupWindow createPopupWindow() {
        // The second argument is the adp_net_textsize_100 dimension, converted to pixels.
        BottomPopupWindow popupWindow = new BottomPopupWindow(context, context.getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        // Uses the popupView field as it stands, so it must be inflated before this call.
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundImage(R.mipmap.popup1);

        return popupWindow;
    }
    /**
     * Sends the collect request and toasts the reply. A failed call goes to the shared
     * ErrorHandler instead of the toast.
     */
    public void collectQuestion(int user_id, int question_id, int model) {
        apiService.collectPost(user_id,question_id,model)
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean data) {
                        showCollectResult(data);
                    }

                    private void showCollectResult(ScoreBean result) {
                        // Status 200 shows "已收藏", and any other status, such as 400, shows
                        // "已添加收藏".
                        if (result.getStatus() == 200) {
                            ToastUtils.show("已收藏");
                        } else {
                            ToastUtils.show("已添加收藏");
                        }
                    }
                }, ErrorHandler.getInstance());
    }
}
