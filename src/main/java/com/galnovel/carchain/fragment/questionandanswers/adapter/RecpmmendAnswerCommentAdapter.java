/*
 * Binds answer-comment rows, each showing the author, like count, time, an optional role badge and
 * an "@recipient:" prefix, and wires taps for liking, opening a private-letter screen for the
 * recipient, and reporting. Each bind builds its own bottom-sheet dialog with four report options.
 * Before showDialog or submitReport reads the shared dialog field, every listener points it back
 * at its own row's dialog. Liking and reporting both go through ApiRepository and answer with a
 * ScoreBean, where status 200 means success; errors go to ErrorHandler. Each bind resets the like
 * styling from cached defaults, so recycled views do not keep another item's state.
 */
package com.galnovel.carchain.fragment.questionandanswers.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.ByAnwerCommentBean1;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

/**
 * Items are ByAnwerCommentBean1.DataBean entries; the constructor hands BaseQuickAdapter null as
 * initial data.
 */
public class RecpmmendAnswerCommentAdapter extends BaseQuickAdapter<ByAnwerCommentBean1.DataBean, BaseViewHolder> {

    private Context context;
    private View dialogView;
    /**
     * Shared by all rows and overwritten on each bind, so between binds it refers only to the row
     * bound last until a listener resets it.
     */
    private BottomSheetDialog dialog;
    private ApiRepository apiService;
    /**
     * Re-read on every bind; -1 turns off the liked styling and makes a like tap show a toast
     * instead of sending a request.
     */
    private int userId;

    public RecpmmendAnswerCommentAdapter(Context context) {
        super(R.layout.recommend_recyclerview_comment, null);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ByAnwerCommentBean1.DataBean item) {
        // A new repository, user id and dialog are created on every bind, so each row works with
        // the stored user_id as it was when the row was last shown.
        apiService = new ApiRepository();
        userId = SpUtils.getInt(context, "user_id");
        dialogView = LayoutInflater.from(context).inflate(R.layout.mine_heanportait_take1, null, false);
        // rowDialog keeps this row's dialog for the listeners below, because the next bind
        // replaces the dialog field itself.
        final BottomSheetDialog rowDialog = dialog = new BottomSheetDialog(context);
        dialog.setContentView(dialogView);
        final TextView openFromSexView = (TextView) dialogView.findViewById(R.id.open_from_sex);
        final TextView openAlbumView = (TextView) dialogView.findViewById(R.id.open_album1);
        final TextView cancelView1 = (TextView) dialogView.findViewById(R.id.cancel1);
        final TextView cancelView3 = (TextView) dialogView.findViewById(R.id.cancel3);
        ImageView roleIcon = holder.getView(R.id.comment_type);
        final TextView userName = holder.getView(R.id.recommend_recyclerview_commendusername);
        final TextView likeCount = holder.getView(R.id.recommend_recyclerview_commentlikenumber);
        holder.addOnClickListener(R.id.recommend_recyclerview_commentlikenumber);
        final TextView content = holder.getView(R.id.recommend_recyclerview_comment);
        final TextView toUserName = holder.getView(R.id.recommend_recyclerview_comment1);
        final TextView createdTime = holder.getView(R.id.recommend_recyclerview_commenttimer);
        final TextView scoreNumber = holder.getView(R.id.recommend_recyclerview_commentnumber);
        userName.setText(item.getUser_name());
        likeCount.setText(item.getZan_count()+" ");
        content.setText(item.getContent());
        createdTime.setText(DateUtils.formatTime(item.getCreated_at()));
        // A to_user_id of 0 means a plain comment. Otherwise the content becomes "@" + recipient +
        // ":" + text, so recipient "x" and text "hi" give "@x:hi", and the separate recipient view
        // shows "@x:".
        if (item.getTo_user_id() == 0) {
            content.setText(item.getContent());
            toUserName.setVisibility(View.GONE);
        } else {
            toUserName.setVisibility(View.VISIBLE);
            content.setText("@" + item.getTo_user_name() + ":" + item.getContent());
            toUserName.setText("@" + item.getTo_user_name()+":");
        }
        toUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The recipient id reaches the next screen only through SpUtils under
                // "usertype_id", because the intent carries no extras, so this write must come
                // before startActivity.
                SpUtils.putInt(context, "usertype_id", item.getTo_user_id());
                   Intent intent = new Intent(context, Mine_MyprivateLetter_Activity1.class);
                context.startActivity(intent);
            }
        });
        //举报
        scoreNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reassigning the field makes showDialog open this row's dialog rather than the
                // one from the most recent bind.
                dialog = rowDialog;
                showDialog();
            }
        });
        // On the first bind the view's original text colors and compound drawables are cached in a
        // tag, and every bind restores them first, so a recycled view that showed a liked item
        // does not stay red when bound to an unliked one.
        Object[] likeDefaults = (Object[]) likeCount.getTag(R.id.recommend_recyclerview_commentlikenumber);
        if (likeDefaults == null) {
            likeDefaults = new Object[]{likeCount.getTextColors(), likeCount.getCompoundDrawables()};
            likeCount.setTag(R.id.recommend_recyclerview_commentlikenumber, likeDefaults);
        }
        Drawable[] defaultDrawables = (Drawable[]) likeDefaults[1];
        likeCount.setTextColor((ColorStateList) likeDefaults[0]);
        likeCount.setCompoundDrawables(defaultDrawables[0], defaultDrawables[1], defaultDrawables[2], defaultDrawables[3]);
        // Liked styling applies only when a user id is present and the item says the user has
        // liked it. The drawable needs bounds set because setCompoundDrawables draws with the
        // bounds it is given.
        if (userId != -1) {
            if (item.getUser_has_zan() != 0) {
                likeCount.setTextColor(Color.RED);
                Drawable nav_up = context.getResources().getDrawable(R.mipmap.checklike);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

                likeCount.setCompoundDrawables(nav_up, null, null, null);
            }
        }
        // Role 0 hides the badge and roles 1 to 4 pick one of four icons; any other value leaves
        // the badge as the previous bind of this view left it.
        int role = item.getRole();
        if (role == 0) {
            roleIcon.setVisibility(View.GONE);

        } else if (role == 1) {
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.aca_owner);

        } else if (role == 2) {
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.aca_officialbusiness);

        } else if (role == 3) {
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.aca_specialist);

        } else if (role == 4) {
            roleIcon.setVisibility(View.VISIBLE);
            roleIcon.setImageResource(R.mipmap.aca_enterprise);

        }

        likeCount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // With a user id, a tap sends postQaReply(userId, comment id). The item and view
                // change only when the reply has status 200, so a refused like leaves the count
                // and styling as they were.
                if (userId != -1) {

                    // Created on the tap, before the request, so the callback can show the "+1"
                    // animation over the tapped view.
                    final GoodView goodView = new GoodView(context);


                    apiService.postQaReply(userId, item.getId())
                            .subscribe(new Action1<ScoreBean>() {
                                @Override
                                public void call(ScoreBean scoreBean) {
                                    onLikeResult(scoreBean);
                                }

                                public void onLikeResult(ScoreBean bean) {
                                    Log.i("recpmmendAnswer", "----2");

                                    // On status 200 the item's count is raised by one and shown,
                                    // so 6 becomes " 7", and the item is marked liked for later
                                    // binds. Any other status is reported as already liked.
                                    if (bean.getStatus() == 200) {
                                        Log.i("recpmmendAnswer", "----3");
                                        item.setZan_count(item.getZan_count() + 1);
                                        item.setUser_has_zan(1);
                                        likeCount.setText(" " + item.getZan_count());
                                        likeCount.setTextColor(Color.RED);
                                        //执行动画

                                        goodView.setText("+1");
                                        goodView.show(v);
                                        Drawable nav_up = context.getResources().getDrawable(R.mipmap.checklike);
                                        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                                        likeCount.setCompoundDrawables(nav_up, null, null, null);
                                        ToastUtils.show(bean.getMsg());

                                    } else {
                                        ToastUtils.show("已点过赞");
                                    }


                                }
                            }, ErrorHandler.getInstance());
                } else {
                    // Without a user id no request is sent; only a toast is shown.
                    ToastUtils.show("请先登录");
                }
            }
        });
        // The four options in the row's dialog submit report types 1 to 4 for this comment. Each
        // first points the dialog field at this row's dialog so submitReport captures the right
        // one.
        openFromSexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = rowDialog;
                submitReport(item.getId(), userId, 1);
            }
        });
        openAlbumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = rowDialog;
                submitReport(item.getId(), userId, 2);
            }
        });
        cancelView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = rowDialog;
                submitReport(item.getId(), userId, 3);
            }
        });
        cancelView3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog = rowDialog;
                submitReport(item.getId(), userId, 4);
            }
        });
    }

    /**
     * Shows whichever dialog the field holds at call time, which is why callers reset the field
     * first.
     */
    private void showDialog() {
        dialog.show();
    }

    private void dismissDialog() {
        dialog.dismiss();
    }

    /**
     * Posts a report of the given type for comment id by user_id. The current dialog is captured
     * before the request, so the reply closes the dialog that was open when the report was sent,
     * even if a later bind replaces the field meanwhile.
     */
    public void submitReport(int id, int user_id, int type) {
        final BottomSheetDialog reportDialog = dialog;
        apiService.postCommentReply(id, user_id, type)
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean scoreBean) {
                        onReportResult(scoreBean);
                    }

                    public void onReportResult(ScoreBean bean) {
                        // Both outcomes show the server message, but only status 200 closes the
                        // dialog, so after a refusal the dialog stays open for another choice.
                        if (bean.getStatus() == 200) {
                            ToastUtils.show(bean.getMsg());
                            reportDialog.dismiss(); //隐藏对话框
                        } else {
                            ToastUtils.show(bean.getMsg());
                        }
                    }
                }, ErrorHandler.getInstance());
    }

}
