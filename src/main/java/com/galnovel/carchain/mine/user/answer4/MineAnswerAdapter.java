/*
 * Binds each of the user's answers into a list row and wires that row's tap, share, collect and
 * report actions. convert fills the row's texts from the answer and its question, then inflates a
 * fresh popup layout and a fresh report-dialog layout. It attaches listeners that capture the
 * row's item, popup and dialog. The action buttons call collectQuestion or reportAnswer, which
 * subscribe to ApiRepository requests and answer with toasts. The popup, dialog, layout, button,
 * service and user-id fields are overwritten on every bind, so the handlers rely on captured
 * locals where they need this row's objects.
 */
package com.galnovel.carchain.mine.user.answer4;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.AnswerSOBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.Recommend_CarQuizAll_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;

import rx.functions.Action1;

/**
 * The item and item-child click listener interfaces are implemented with empty bodies; row taps
 * are handled by listeners set inside convert instead.
 */
public class MineAnswerAdapter extends BaseQuickAdapter<AnswerSOBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Holds the popup of the most recently bound row; each convert replaces it.
     */
    BottomPopupWindow bottomPopup;
    private final Activity activity;
    /**
     * The report dialog layout is inflated anew in every convert, and the dialog set-up reads
     * whichever one was inflated last.
     */
    private View dialogView;
    private BottomSheetDialog bottomSheetDialog;
    private Button openAlbumButton;
    private Button openAlbum1Button;
    private Button openCameraButton;
    /**
     * The popup layout is inflated per bind; createPopupWindow reads this field, so it must be
     * assigned before that call.
     */
    private View popupView;
    private UMShareListener shareListener;
    private ShareAction shareAction;
    /**
     * The service and the user id are recreated and re-read on each bind; collectQuestion and
     * reportAnswer use whatever the latest bind stored.
     */
    private ApiRepository apiService;
    private int userId;

    /**
     * Passing null starts the adapter with no rows; data arrives later through setNewData.
     */
    public MineAnswerAdapter(Activity activity) {
        super(R.layout.mine_answer_recyclerview_adapter, null);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, final AnswerSOBean.DataBean item) {
        // A new repository and the stored user id are fetched per bind; the click handlers later
        // read these fields rather than values captured at this point.
        apiService = new ApiRepository();
        userId = SpUtils.getInt(activity, "user_id");

        LinearLayout mineAnswerLinerlayout = helper.getView(R.id.mine_answer_linerlayout);
        // Tapping the row opens the question screen, passing the question id converted to a string
        // as the extra named questioninfo.
        mineAnswerLinerlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, Recommend_CarQuizAll_Activity.class);
                intent.putExtra("questioninfo", String.valueOf(item.getQuestion().getId()));
                activity.startActivity(intent);
            }
        });
        TextView mineAnswerQuestion = helper.getView(R.id.mine_answer_recyclerview_quiz);
        TextView answerRecyclerviewAnswer = helper.getView(R.id.mine_answer_recyclerview_answer);
        TextView mineAnswerRecyclerviewData = helper.getView(R.id.mine_answer_recyclerview_data);//时间
        TextView mineAnswerRecyclerviewReading = helper.getView(R.id.mine_answer_recyclerview_reading);
        TextView mineAnswerRecyclerviewComments = helper.getView(R.id.mine_answer_recyclerview_comments);
        TextView mineAnswerRecyclerviewLike = helper.getView(R.id.mine_answer_recyclerview_like);
        TextView mineAnswerRecyclerviewState = helper.getView(R.id.mine_answer_recyclerview_state);
        ImageView mineAnswerRecyclerviewMore = helper.getView(R.id.mine_answer_recyclerview_more);
        // The more icon is set hidden in every row as it binds.
        mineAnswerRecyclerviewMore.setVisibility(View.GONE);
        // Answer content is parsed as HTML, so its tags render as styling instead of literal text.
        answerRecyclerviewAnswer.setText(Html.fromHtml(item.getContent()));
        mineAnswerQuestion.setText(item.getQuestion().getTitle());
        // Read, comment and like counts and the state all come from the answered question, not
        // from the answer itself; each label is a fixed prefix plus the value.
        mineAnswerRecyclerviewReading.setText("阅读量 " + item.getQuestion().getRead_count());
        mineAnswerRecyclerviewComments.setText("评论 " + item.getQuestion().getComment_count());
        mineAnswerRecyclerviewLike.setText("点赞 " + item.getQuestion().getZan_count());
        mineAnswerRecyclerviewState.setText("状态 " + item.getQuestion().getCover_type());
        // Each bind inflates its own popup and dialog layouts, so the listeners below attach to
        // views owned by this row alone.
        dialogView = LayoutInflater.from(activity).inflate(R.layout.mine_heanportait_take1, null, false);
        popupView = LayoutInflater.from(activity).inflate(R.layout.mine1_heanportait_take, null, false);
        // The popup is kept in a final local as well as the field. The field is replaced when the
        // next row binds, and these handlers must show and dismiss this row's popup.
        final BottomPopupWindow rowPopup = bottomPopup = createPopupWindow();
        // created_at is turned into a string before formatting; DateUtils decides the displayed
        // format.
        mineAnswerRecyclerviewData.setText(DateUtils.formatDate(String.valueOf(item.getCreated_at())));

        mineAnswerRecyclerviewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rowPopup.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                rowPopup.show(v);
            }
        });
        openAlbum1Button = (Button) popupView.findViewById(R.id.open_album1);
        openAlbumButton = (Button) popupView.findViewById(R.id.open_album);
        openCameraButton = (Button) popupView.findViewById(R.id.open_from_camera);
        // The camera-labelled button collects the question with cover type 2 for the user id
        // currently held in the field.
        openCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                collectQuestion(userId, item.getQuestion_id(), 2);

            }
        });
        // This follows the same pattern as the popup: the local keeps this row's dialog while the
        // field tracks the latest one.
        final BottomSheetDialog rowDialog = bottomSheetDialog = new BottomSheetDialog(activity);
        rowDialog.setContentView(dialogView);
        TextView opentxFromSex = (TextView) dialogView.findViewById(R.id.open_from_sex);
        TextView openAlbum1ButtonZD = (TextView) dialogView.findViewById(R.id.open_album1);
        TextView cancel1 = (TextView) dialogView.findViewById(R.id.cancel1);
        TextView cancel3 = (TextView) dialogView.findViewById(R.id.cancel3);
        // The four dialog entries send report reasons 1 to 4 for the answer's question id; a
        // successful report dismisses whatever dialog the field points to.
        opentxFromSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportAnswer(item.getQuestion_id(), userId, 1);
            }
        });

        openAlbum1ButtonZD.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportAnswer(item.getQuestion_id(), userId, 2);

            }
        });
        cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportAnswer(item.getQuestion_id(), userId, 3);

            }
        });
        cancel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                reportAnswer(item.getQuestion_id(), userId, 4);

            }
        });

        //分享
        openAlbumButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This shares the question title, the answer content and the question image, then
                // closes this row's popup.
                ShareUtils.share(activity, item.getQuestion().getTitle(), item.getContent(), item.getQuestion().getImage());
                rowPopup.dismiss();
            }
        });
        //举报
        openAlbum1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared field is re-pointed to this row's dialog before showing it, because
                // showDialog and dismissDialog act on the field, which a later bind may have
                // replaced.
                bottomSheetDialog = rowDialog;
                showDialog();
                rowPopup.dismiss();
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
     * Builds the popup around the current popupView field, with a size read from a dimension
     * resource and a fixed background image.
     */
    private BottomPopupWindow createPopupWindow() {
        BottomPopupWindow e = new BottomPopupWindow(activity, activity.getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        e.setContentView(popupView);
        e.setBackgroundImage(R.mipmap.popup1);
        return e;
    }

    /**
     * Shows whichever dialog the field holds, so callers must set the field first.
     */
    private void showDialog() {

        bottomSheetDialog.show();
    }

    private void dismissDialog() {
        bottomSheetDialog.dismiss();

    }

    /**
     * Sends a collect request, passing the user id, question id and cover type straight to
     * collectPost. Both callbacks take raw objects and cast them, so the response must be a
     * ScoreBean and the error a Throwable.
     */
    public void collectQuestion(int userid, int questionid, int cover_type) {
        apiService.collectPost(userid, questionid, cover_type).subscribe(new Action1() {
            @Override
            public void call(final Object object) {
                handleResponse((ScoreBean) object);
            }

            public void handleResponse(ScoreBean postcollect) {
                // Status 200 shows one toast and any other status shows a different one; neither
                // path changes the row.
                if (postcollect.getStatus() == 200) {
                    ToastUtils.show("已收藏");
                } else {
                    ToastUtils.show("已添加收藏");
                }
            }
        }, new Action1() {
            @Override
            public void call(final Object o) {

                handleError((Throwable) o);

            }

            public void handleError(Throwable error) {
                // Every error is logged with its message under the tag TAG.
                Log.e("TAG", "error message:" + error.getMessage());
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {
                    } else if (fault.getErrorCode() == 501) {

                    }
                }
            }

        });
    }

    //举报回答
    public void reportAnswer(int quid, int userid, int content) {
        // Reports the question with the given reason code. Only status 200 shows a toast and
        // closes the dialog; any other status is only logged.
        apiService.reportQuestion(quid, userid, content).subscribe(new Action1() {
            @Override
            public void call(final Object object) {
                handleResponse((ScoreBean) object);
            }

            public void handleResponse(ScoreBean postarticlereport) {
                // Status and message are logged before the check, so failed reports still leave a
                // trace.
                LogUtils.log("postarticlereport", postarticlereport.getStatus() + "");
                LogUtils.log("postarticlereport", postarticlereport.getMsg());
                if (postarticlereport.getStatus() == 200) {
                    ToastUtils.show("举报成功");
                    dismissDialog();
                }
            }
        }, new Action1() {
            @Override
            public void call(final Object o) {

                handleError((Throwable) o);

            }

            public void handleError(Throwable error) {
                // Every error is logged with its message under the tag TAG.
                Log.e("TAG", "error message:" + error.getMessage());
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {
                    } else if (fault.getErrorCode() == 501) {

                    }
                }
            }

        });
    }


}
