/*
 * Binds each answer row of a question-and-answer list: the author's avatar, name, certification,
 * role badge, post time, like and reply counts, with the answer's HTML body rendered in a WebView.
 * Follow, unfollow and like taps call ApiRepository and update the row's views from the response
 * status, and the share tap hands the answer content to ShareUtils. Each bind also fetches that
 * answer's comments through loadComments into a nested RecyclerView. convert reassigns the api,
 * userId, commentList, recyclerView and commentAdapter fields on every bind, so loadComments must
 * run right after they are set and copies them into locals for its callback.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.AnswerhotBean;
import com.galnovel.carchain.bean.ByAnwerCommentBean1;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.adapter.RecpmmendAnswerCommentAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.CustomWebViewClient;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.umeng.socialize.ShareAction;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;

public class RecommendAnswerAdapter extends BaseQuickAdapter<AnswerhotBean.DataBean, BaseViewHolder> implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    /**
     * Used for preferences, image loading, resources and starting activities; every bind and click
     * reads it.
     */
    private Activity activity;
    /**
     * These four fields are rewritten on each convert call, so at any moment they describe only
     * the row bound most recently.
     */
    private RecpmmendAnswerCommentAdapter commentAdapter;
    private RecyclerView recyclerView;
    private List<ByAnwerCommentBean1.DataBean> commentList;
    /**
     * Read from the "user_id" preference on each bind; -1 is treated as logged out, and every
     * action then shows the "请先登录" prompt instead of calling the server.
     */
    private int userId;

    /**
     * Recreated in convert; click callbacks read this field when tapped, not when their row was
     * bound.
     */
    private ApiRepository api;
    private ShareAction shareAction;
    private ShareListener utilHelper;

    public RecommendAnswerAdapter(Activity activity) {
        // Every row uses the same layout, and passing null starts the adapter with an empty list.
        super(R.layout.recommend_carquizall_recyclerview_itmetext, null);
        this.activity = activity;
    }

    // 适配器加载数据
    @Override
    protected void convert(BaseViewHolder helper, AnswerhotBean.DataBean item) {
        // Must be set before loadComments at the end of this setup, which subscribes through it.
        api = new ApiRepository();
        // 从共享偏好中拿到id
        userId = SpUtils.getInt(activity, "user_id");
        // A fresh list per row, so a slower response for an earlier row still fills its own list
        // and not this one.
        commentList = new ArrayList<>();

        BGAImageView iv1 = helper.getView(R.id.recommend_carquizall_recyclerview_userimage1);
        BGAImageView iv2 = helper.getView(R.id.recommend_recyclerview_userimage3);

        ImageView carquizall_line = helper.getView(R.id.carquizall_type);// 车主 官方 专家 厂商
        ImageView carquizall_line2 = helper.getView(R.id.carquizall_type2);// 车主 官方 专家 厂商

        TextView tv1 = helper.getView(R.id.recommend_recyclerview_usertext);
        TextView tvRole1 = helper.getView(R.id.recommend_recyclerview_usertext11);
        TextView tv2 = helper.getView(R.id.recommend_carquizall_recyclerview_carsize1);
        TextView tvRole2 = helper.getView(R.id.recommend_recyclerview_carsize3);

        ImageView follow1 = helper.getView(R.id.recommend_carquizall_recyclerview_attention1);
        WebView tv3 = helper.getView(R.id.recommend_carquizall_recyclerview_text1);

        TextView tv4 = helper.getView(R.id.recommend_carquizall_recyclerview_minute1);
        TextView tv7 = helper.getView(R.id.recommend_carquizall_recyclerview_transpond1);
        TextView tv8 = helper.getView(R.id.recommend_carquizall_recyclerview_praiseall1);
        TextView tv9 = helper.getView(R.id.recommend_carquizall_recyclerview_commentall1);

        ImageView follow2 = helper.getView(R.id.recommend_recyclerview_attention3);
        // A one-element array so the anonymous listeners can change it; the follow1 and follow2
        // handlers share it, so a follow through either button flips what the other one does next.
        final int[] followState = {item.getUser_has_follow()};

        TextView tv11 = helper.getView(R.id.recommend_recyclerview_usertext1);
        TextView tvRole3 = helper.getView(R.id.recommend_recyclerview_usertext2);
        recyclerView = helper.getView(R.id.recommend_answerrecyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        commentAdapter = new RecpmmendAnswerCommentAdapter(activity);
        // Runs only after commentList, recyclerView and commentAdapter are set above, because
        // loadComments copies those fields; it asks for page 1 with a size of 20.
        loadComments(userId, item.getId(), 1, 20);

        // Both header variants show the same avatar, with the default avatar drawable passed for
        // both fallback images.
        ImageLoader.loadImage(activity, item.getUser_pic(), iv1, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        ImageLoader.loadImage(activity, item.getUser_pic(), iv2, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        tv1.setText(item.getUser_name());
        tvRole1.setText(item.getUser_name());
        tv11.setText(item.getUser_name());
        tvRole3.setText(item.getUser_name());

        // No certification text: show the plain name views tv1 and tv11, hide tvRole1, tvRole3 and
        // the certification views; with text, the reverse, and tv2 gets that text.
        if (TextUtils.isEmpty(item.getCertified_info())) {
            tv2.setVisibility(View.GONE);
            tvRole2.setVisibility(View.GONE);

            tvRole1.setVisibility(View.GONE);
            tv1.setVisibility(View.VISIBLE);

            tvRole3.setVisibility(View.GONE);
            tv11.setVisibility(View.VISIBLE);
        } else {
            tv2.setVisibility(View.VISIBLE);
            tvRole2.setVisibility(View.VISIBLE);

            tvRole1.setVisibility(View.VISIBLE);
            tv1.setVisibility(View.GONE);

            tvRole3.setVisibility(View.VISIBLE);
            tv11.setVisibility(View.GONE);

            tv2.setText(item.getCertified_info());
        }

        tv4.setText(DateUtils.formatTime(item.getCreated_at()));
        // Appending "" turns the int into text; TextView.setText(int) would look the number up as
        // a string resource instead.
        tv8.setText(item.getZan_count() + "");
        tv9.setText(item.getReply_count() + "");

        // JavaScript is enabled so scripts in the answer's HTML run; with a null base URL the page
        // loads as about:blank, so relative links have nothing to resolve against.
        tv3.getSettings().setJavaScriptEnabled(true);
        tv3.loadDataWithBaseURL(null, item.getContent(), "text/html", "charset=utf-8", null);
        tv3.setWebViewClient(new CustomWebViewClient());

        // The red liked state needs both a logged-in user and a nonzero user_has_zan, so
        // logged-out users always see the grey count.
        if (userId != -1 && item.getUser_has_zan() != 0) {
            tv8.setTextColor(Color.RED);
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.checklike);
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // minimum size first; with empty bounds the icon would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv8.setCompoundDrawables(drawable, null, null, null);
        } else {
            // An answer not liked gets the layout's grey count without an icon.
            tv8.setTextColor(Color.parseColor("#ADADAD"));
            tv8.setCompoundDrawables(null, null, null, null);
        }

        // The author's id travels through the "usertype_id" preference, not the intent, and is
        // written before the activity starts.
        iv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.putInt(activity, "usertype_id", item.getUser_id());
                Intent intent = new Intent(activity, Mine_MyprivateLetter_Activity1.class);
                activity.startActivity(intent);
            }
        });

        iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.putInt(activity, "usertype_id", item.getUser_id());
                Intent intent = new Intent(activity, Mine_MyprivateLetter_Activity1.class);
                activity.startActivity(intent);
            }
        });

        // Only for logged-in users: the follow icons come from the item's follow flag, and the
        // follow1 and like listeners are attached; the follow2 listener below is attached in every
        // case.
        if (userId != -1) {
            if (item.getUser_has_follow() == 0) {
                follow1.setImageResource(R.mipmap.attention1);
                follow2.setImageResource(R.mipmap.attention1);
            } else {
                follow1.setImageResource(R.mipmap.followed);
                follow2.setImageResource(R.mipmap.followed);
            }

            // Hides both follow buttons when the answer is the user's own.
            if (userId != item.getUser_id()) {
                follow1.setVisibility(View.VISIBLE);
                follow2.setVisibility(View.VISIBLE);
            } else {
                follow1.setVisibility(View.GONE);
                follow2.setVisibility(View.GONE);
            }

            follow1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userId != -1) {
                        // Branches on followState rather than the item, so the choice follows the
                        // latest successful follow or unfollow in this bind.
                        if (followState[0] == 0) {
                            api.followUser(userId, item.getUser_id()).subscribe(new Action1() {
                                @Override
                                public void call(Object dataBeen) {
                                    onFollowResult((SeriesScoreBean) dataBeen);
                                }

                                public void onFollowResult(SeriesScoreBean dataBeen) {
                                    // Only status 200 changes the icons and followState; any other
                                    // status leaves the row as it was and shows no message on this
                                    // path.
                                    if (dataBeen.getStatus() == 200) {
                                        follow1.setImageResource(R.mipmap.followed);
                                        follow2.setImageResource(R.mipmap.followed);

                                        followState[0] = 1;
                                        ToastUtils.show("关注成功");
                                    }
                                }
                            }, ErrorHandler.getInstance());
                        } else {
                            api.unfollowUser(userId, item.getUser_id()).subscribe(new Action1() {
                                @Override
                                public void call(Object dataBeen) {
                                    onFollowResult((SeriesScoreBean) dataBeen);
                                }

                                public void onFollowResult(SeriesScoreBean dataBeen) {
                                    if (dataBeen.getStatus() == 200) {
                                        follow1.setImageResource(R.mipmap.attention1);
                                        follow2.setImageResource(R.mipmap.attention1);

                                        followState[0] = 0;
                                        ToastUtils.show("已取消关注");
                                    } else {
                                        ToastUtils.show("取消关注失败,请重试");
                                    }
                                }
                            }, ErrorHandler.getInstance());
                        }
                    } else {
                        ToastUtils.show("请先登录");
                    }
                }
            });

            // Each successful tap adds one like; this handler has no unlike path.
            tv8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (userId != -1) {
                        final GoodView goodView = new GoodView(activity);
                        api.likeQaAnswer(userId, item.getId()).subscribe(new Action1() {
                            @Override
                            public void call(Object dataBeen) {
                                onZanResult((QuestionZanBean) dataBeen);
                            }

                            public void onZanResult(QuestionZanBean dataBeen) {
                                // On any status other than 200 only the server's message is shown,
                                // and the count and icon stay unchanged.
                                if (dataBeen.getStatus() == 200) {
                                    // The item keeps the new count and liked flag, so a rebind shows them.
                                    item.setZan_count(item.getZan_count() + 1);
                                    item.setUser_has_zan(1);
                                    // Example: a count of 5 becomes 6 on the item and the text
                                    // shows " 6".
                                    tv8.setText(" " + item.getZan_count());
                                    tv8.setTextColor(Color.RED);
                                    // The "+1" animation floats from the tapped count view v.
                                    goodView.setText("+1");
                                    goodView.show(v);
                                    Drawable drawable = activity.getResources().getDrawable(R.mipmap.checklike);
                                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                    tv8.setCompoundDrawables(drawable, null, null, null);
                                    ToastUtils.show(dataBeen.getMsg());
                                } else {
                                    ToastUtils.show(dataBeen.getMsg());
                                }
                            }
                        }, ErrorHandler.getInstance());
                    } else {
                        ToastUtils.show("请先登录");
                    }
                }
            });
        }
        // Attached outside the login check, so a logged-out tap reaches the login prompt below; on
        // failure, unlike follow1, it also reports the error.
        follow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userId != -1) {
                    if (followState[0] == 0) {
                        api.followUser(userId, item.getUser_id()).subscribe(new Action1() {
                            @Override
                            public void call(Object dataBeen) {
                                onFollowResult((SeriesScoreBean) dataBeen);
                            }

                            public void onFollowResult(SeriesScoreBean dataBeen) {
                                if (dataBeen.getStatus() == 200) {
                                    follow1.setImageResource(R.mipmap.followed);
                                    follow2.setImageResource(R.mipmap.followed);

                                    followState[0] = 1;
                                    ToastUtils.show("关注成功");
                                } else {
                                    ToastUtils.show("关注失败,请重试");
                                }
                            }
                        }, ErrorHandler.getInstance());
                    } else {
                        api.unfollowUser(userId, item.getUser_id()).subscribe(new Action1() {
                            @Override
                            public void call(Object dataBeen) {
                                onFollowResult((SeriesScoreBean) dataBeen);
                            }

                            public void onFollowResult(SeriesScoreBean dataBeen) {
                                if (dataBeen.getStatus() == 200) {
                                    follow1.setImageResource(R.mipmap.attention1);
                                    follow2.setImageResource(R.mipmap.attention1);

                                    followState[0] = 0;
                                    ToastUtils.show("已取消关注");
                                } else {
                                    ToastUtils.show("取消关注失败,请重试");
                                }
                            }
                        }, ErrorHandler.getInstance());
                    }
                } else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        // 根据role(分类) 的不同显示 不同的图片
        int role = item.getRole();
        // 0 hides both badges; each of 1 to 4 shows its own drawable in both badge views; any
        // other value leaves the badges untouched.
        if (role == 0) {
            carquizall_line.setVisibility(View.GONE);
            carquizall_line2.setVisibility(View.GONE);
        } else if (role == 1) {
            carquizall_line.setVisibility(View.VISIBLE);
            carquizall_line.setImageResource(R.mipmap.aca_owner);
            carquizall_line2.setVisibility(View.VISIBLE);
            carquizall_line2.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            carquizall_line.setVisibility(View.VISIBLE);
            carquizall_line.setImageResource(R.mipmap.aca_officialbusiness);
            carquizall_line2.setVisibility(View.VISIBLE);
            carquizall_line2.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            carquizall_line.setVisibility(View.VISIBLE);
            carquizall_line.setImageResource(R.mipmap.aca_specialist);
            carquizall_line2.setVisibility(View.VISIBLE);
            carquizall_line2.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            carquizall_line.setVisibility(View.VISIBLE);
            carquizall_line.setImageResource(R.mipmap.aca_enterprise);
            carquizall_line2.setVisibility(View.VISIBLE);
            carquizall_line2.setImageResource(R.mipmap.aca_enterprise);
        }

        tv7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer's HTML content is passed as both text arguments, with null as the
                // last one.
                ShareUtils.share(activity, item.getContent(), item.getContent(), null);
            }
        });
    }

    /**
     * Empty; row interaction goes through the per-view listeners attached in convert.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Empty, like onItemChildClick.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    /**
     * Copies the current field values into finals first, because convert overwrites them for the
     * next row; a response that came back after another bind would otherwise fill that later row's
     * comment list.
     */
    public void loadComments(int userId, int answerId, int pageNum, int pageSize) {
        final RecyclerView targetView = recyclerView;
        final RecpmmendAnswerCommentAdapter targetAdapter = commentAdapter;
        final List<ByAnwerCommentBean1.DataBean> targetList = commentList;
        // Errors go to the shared ErrorHandler, and in that case this row's adapter is never
        // attached.
        api.loadAnswerCommentsDetail(userId, answerId, pageNum, pageSize).subscribe(new Action1() {
            @Override
            public void call(Object dataBeen) {
                onCommentsLoaded((ByAnwerCommentBean1) dataBeen);
            }

            public void onCommentsLoaded(ByAnwerCommentBean1 dataBeen) {
                // Replaces rather than appends, so the row's list holds only the latest page.
                targetList.clear();
                targetList.addAll(dataBeen.getData());
                // The adapter receives the response's own list, while targetList holds a separate
                // copy of its elements.
                targetAdapter.setNewData(dataBeen.getData());
                // The adapter is attached only when a response arrives, so the nested list stays
                // empty until then.
                targetView.setAdapter(targetAdapter);
                LogUtils.log("getbyanwerid", dataBeen.toString());
            }
        }, ErrorHandler.getInstance());
    }

}
