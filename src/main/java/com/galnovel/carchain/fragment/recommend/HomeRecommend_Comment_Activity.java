/*
 * Shows one comment and the replies to it. The header is filled from string extras in the
 * launching intent, and the user can like the comment, report it through a bottom sheet, or post a
 * comment or a reply. initViews reads the extras and sets up the sheet, the like handler and a
 * keyboard watcher; initData routes clicks to widgetClick; onResume reloads userId from
 * preferences and fetches the list. The field replyMode links these parts: 0 is the collapsed
 * input bar, 1 a new comment and 2 a reply to a tapped item, and the send button acts only on 1 or
 * 2. Each server response counts as success only when its status is 200.
 */
package com.galnovel.carchain.fragment.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.ListByCidBean;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.view.SoftKeyboardWatcher;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.wx.goodview.GoodView;

import rx.functions.Action1;

public class HomeRecommend_Comment_Activity extends BaseActivity2 {
    private ApiRepository commentApi;
    private HomeRecommendRecyclerviewAdapter commentAdapter;
    /**
     * Parsed from the article_id extra in initViews and used by every list reload.
     */
    private int articleId;
    /**
     * Read from preferences on each onResume. The like handler treats -1 as not logged in.
     */
    private int userId;
    /**
     * Set from the user_id_comment extra; the like and report requests both send it as the comment
     * to act on.
     */
    private int commentId;
    /**
     * 0 means the collapsed input bar, 1 a new comment and 2 a reply to a list item. Clicks set
     * it, and it goes back to 0 when the soft keyboard hides.
     */
    private int replyMode;
    /**
     * User id of the list item tapped last. It is sent with a reply when replyMode is 2.
     */
    private int replyToUserId;
    private InputMethodManager inputMethodManager;
    private View sheetView;
    /**
     * Bottom sheet holding the four report options. It opens from the comment-count view and
     * closes after a successful report.
     */
    private BottomSheetDialog commentDialog;
    /**
     * Kept as the raw user_id_user_id string. It is parsed to int when opening a private letter
     * and when posting, so it must be numeric at those points.
     */
    private String targetUserId;

    @BindView(R.id.mine_userimagetype)
    ImageView mineUserimagetype;
    @BindView(R.id.recommend_comment_commendusername)
    TextView recommendCommentCommendusername;
    @BindView(R.id.recommend_comment_commendusername1)
    TextView recommendCommentCommendusername1;
    @BindView(R.id.recommend_comment_commentuserimage)
    BGAImageView recommendCommentCommentuserimage;
    @BindView(R.id.recommend_comment_activity_break)
    ImageView recommendCommentActivityBreak;
    @BindView(R.id.recommend_comment_activity_title)
    TextView recommendCommentActivityTitle;
    @BindView(R.id.conment_recyclerview)
    RecyclerView conmentRecyclerview;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;
    @BindView(R.id.recommend_comment_commentnumber)
    TextView recommendCommentCommentnumber;
    @BindView(R.id.recommend_comment_commentlikenumber)
    TextView recommendCommentCommentlikenumber;
    @BindView(R.id.recommend_comment_comment)
    TextView recommendCommentComment;
    @BindView(R.id.recommend_comment_commenttimer)
    TextView recommendCommentCommenttimer;
    @BindView(R.id.recommend_comment_commendusertitle)
    TextView recommendCommentCommendusertitle;
    @BindView(R.id.recommend_comment_activity_et1_input)
    EditText recommendCommentActivityEt1Input;
    @BindView(R.id.recommend_comment_activity_edittext1_issue)
    TextView recommendCommentActivityEdittext1Issue;
    @BindView(R.id.recommend_comment_activity_ed1layout)
    LinearLayout recommendCommentActivityEd1layout;
    @BindView(R.id.recommend_comment_activity_et_input)
    EditText recommendCommentActivityEtInput;
    @BindView(R.id.recommend_comment_activity_edittext_issue)
    TextView recommendCommentActivityEdittextIssue;
    @BindView(R.id.recommend_comment_activity_edlayout)
    LinearLayout recommendCommentActivityEdlayout;

    @Override
    protected int getLayoutId() {
        return R.layout.recommend_comment_activity;
    }

    @Override
    protected void initViews() {
        // Binding must come first, because every @BindView field used below stays null until this
        // call returns.
        ButterKnife.bind(this);
        commentApi = new ApiRepository();
        commentAdapter = new HomeRecommendRecyclerviewAdapter(this);
        //设置dialog---start---//
        sheetView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1, null, false);
        // The report options are found later through sheetView, so this same inflated view must be
        // the dialog's content.
        commentDialog = new BottomSheetDialog(this);
        commentDialog.setContentView(sheetView);
        //设置dialog---end---//
        Intent intent = getIntent();
        String articleid = intent.getStringExtra("article_id");
        String articlecommentsize = intent.getStringExtra("articlecommentsize");
        // Integer.valueOf throws NumberFormatException if this extra is missing or not numeric,
        // and the exception escapes initViews. The same holds for the other numeric extras parsed
        // below.
        commentId = Integer.valueOf(intent.getStringExtra("user_id_comment"));
        String user_name_comment = intent.getStringExtra("user_name_comment");
        recommendCommentCommendusername.setText(user_name_comment);
        recommendCommentCommendusername1.setText(user_name_comment);
        // With no certification text, only the plain name shows. With text, the second name view
        // and the title view show instead, and the title holds that text.
        try {
            String Certified_info = intent.getStringExtra("Certified_info");
            if (TextUtils.isEmpty(Certified_info)) {
                recommendCommentCommendusername.setVisibility(View.VISIBLE);
                recommendCommentCommendusertitle.setVisibility(View.GONE);
                recommendCommentCommendusername1.setVisibility(View.GONE);
            } else {
                recommendCommentCommendusertitle.setVisibility(View.VISIBLE);
                recommendCommentCommendusername1.setVisibility(View.VISIBLE);
                recommendCommentCommendusername.setVisibility(View.GONE);
                recommendCommentCommendusertitle.setText(Certified_info);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
        targetUserId = intent.getStringExtra("user_id_user_id");
        String user_pic_comment = intent.getStringExtra("user_pic_comment");
        ImageLoader.loadImage(HomeRecommend_Comment_Activity.this, user_pic_comment, recommendCommentCommentuserimage, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
        recommendCommentCommentuserimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The author's id reaches the private-letter screen only through the usertype_id
                // preference, because the intent started below carries no extras.
                SpUtils.putInt(HomeRecommend_Comment_Activity.this, "usertype_id", Integer.valueOf(targetUserId).intValue());
                //点击进入私信页面--//
                Intent intent = new Intent(HomeRecommend_Comment_Activity.this, Mine_MyprivateLetter_Activity1.class);
                startActivity(intent);
            }
        });
        String conetent_comment = intent.getStringExtra("conetent_comment");
        recommendCommentComment.setText(conetent_comment);
        String created_at_comment = intent.getStringExtra("created_at_comment");
        String time = DateUtils.formatTime(Integer.valueOf(created_at_comment).intValue());
        recommendCommentCommenttimer.setText(time);
        String zan_count_comment = intent.getStringExtra("zan_count_comment");
        // Captured once as final, so the count shown after a like is always this extra plus one.
        // For example, 7 becomes 8, and a second success would still show 8.
        final int zanCount = Integer.valueOf(zan_count_comment);
        recommendCommentCommentlikenumber.setText("" + zanCount);
        String user_has_zan_comment = intent.getStringExtra("user_has_zan_comment");
        // Any non-zero value marks the comment as already liked, shown by a red count and the
        // checked-like icon on its left. setBounds is needed because setCompoundDrawables does not
        // size the drawable itself.
        if (Integer.valueOf(user_has_zan_comment) != 0) {
            recommendCommentCommentlikenumber.setTextColor(Color.RED);
            Drawable drawable = getResources().getDrawable(R.mipmap.checklike);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            recommendCommentCommentlikenumber.setCompoundDrawables(drawable, null, null, null);
        }
        //点赞---//
        recommendCommentCommentlikenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // userId is refreshed in onResume, so a login made elsewhere takes effect when the
                // user returns to this screen.
                if (userId != -1) {
                    final GoodView goodView = new GoodView(HomeRecommend_Comment_Activity.this);
                    // The GoodView is created before the request so that the callback can play the
                    // +1 animation over the tapped view.
                    commentApi.likeArticleComment(userId, commentId).subscribe(new Action1() {
                        @Override
                        public void call(Object o) {
                            onZanResult((QuestionZanBean) o);
                        }

                        public void onZanResult(QuestionZanBean mQuestionZanBean) {
                            if (mQuestionZanBean.getStatus() == 200) {
                                recommendCommentCommentlikenumber.setText(" " + (zanCount + 1));
                                recommendCommentCommentlikenumber.setTextColor(Color.RED);
                                //gooviow的动画效果//
                                goodView.setText("+1");
                                goodView.show(v);
                                Drawable drawable = getResources().getDrawable(R.mipmap.checklike);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                recommendCommentCommentlikenumber.setCompoundDrawables(drawable, null, null, null);
                                ToastUtils.show(mQuestionZanBean.getMsg());
                            } else {
                                // Any status other than 200 is reported to the user as already
                                // liked.
                                ToastUtils.show("已点过赞");
                            }

                        }
                    }, ErrorHandler.getInstance());
                } else {
                    ToastUtils.show("请先登录");
                }

            }
        });

        //获取用户认证//
        String role_comment = intent.getStringExtra("role_comment");
        // Values 1 to 4 each pick a badge icon and 0 hides the badge. Any other value leaves the
        // badge as the layout defines it.
        int mRole_comment = Integer.valueOf(role_comment);
        if (mRole_comment == 0) {
            mineUserimagetype.setVisibility(View.GONE);
        } else if (mRole_comment == 1) {
            mineUserimagetype.setVisibility(View.VISIBLE);
            mineUserimagetype.setImageResource(R.mipmap.aca_owner);
        } else if (mRole_comment == 2) {
            mineUserimagetype.setVisibility(View.VISIBLE);
            mineUserimagetype.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (mRole_comment == 3) {
            mineUserimagetype.setVisibility(View.VISIBLE);
            mineUserimagetype.setImageResource(R.mipmap.aca_specialist);
        } else if (mRole_comment == 4) {
            mineUserimagetype.setVisibility(View.VISIBLE);
            mineUserimagetype.setImageResource(R.mipmap.aca_enterprise);
        }
        TextView tv_open_from_sex = (TextView) sheetView.findViewById(R.id.open_from_sex);
        TextView tv_open_from_album1 = (TextView) sheetView.findViewById(R.id.open_album1);
        TextView tv_cancel1 = (TextView) sheetView.findViewById(R.id.cancel1);
        TextView tv_cancel3 = (TextView) sheetView.findViewById(R.id.cancel3);
        // Each report option sends its own report type
        tv_open_from_sex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportComment(userId, commentId, 1);
            }
        });
        tv_open_from_album1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportComment(userId, commentId, 2);
            }
        });
        tv_cancel1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportComment(userId, commentId, 3);
            }
        });
        tv_cancel3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportComment(userId, commentId, 4);
            }
        });
        // The count is shown exactly as passed in, without parsing; for example, "12" becomes
        // 12条回复.
        recommendCommentActivityTitle.setText(articlecommentsize + "条回复");
        // articleId is set only here, and onResume depends on it already holding this value when
        // it loads the list.
        articleId = Integer.valueOf(articleid);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        conmentRecyclerview.setLayoutManager(layout);
        // This input cannot take focus, so a touch fires its click handler, which opens the
        // expanded input bar instead of letting the user type here.
        recommendCommentActivityEtInput.setFocusable(false);
        recommendCommentActivityEtInput.setFocusableInTouchMode(false);
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // When the keyboard hides, switch back to the collapsed input bar
        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(this);
        // Pairs with the collapsed and expanded bars toggled in widgetClick and in the list's
        // item-click handler.
        softKeyboardWatcher.attach(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
                // Only hiding matters here. Resetting replyMode to 0 means a later send click
                // posts nothing until a bar or list item is tapped again.
                if (!keyboardVisible) {
                    replyMode = 0;
                    recommendCommentActivityEdlayout.setVisibility(View.VISIBLE);
                    recommendCommentActivityEd1layout.setVisibility(View.GONE);
                    recommendCommentActivityEd1layout.setFocusable(false);
                    recommendCommentActivityEd1layout.setFocusableInTouchMode(false);
                }
            }
        }, this);
    }

    @Override
    protected void initData() {
        // Each view registered here is handled by its id in widgetClick. Ids without a case there,
        // such as this expanded bar layout, do nothing on click.
        recommendCommentActivityEd1layout.setOnClickListener(this);
        recommendCommentActivityEdlayout.setOnClickListener(this);//发表评论
        recommendCommentActivityEtInput.setOnClickListener(this);//输入回复
        recommendCommentActivityBreak.setOnClickListener(this);//退出页面
        recommendCommentCommentnumber.setOnClickListener(this);
        recommendCommentActivityEdittext1Issue.setOnClickListener(this);

    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_comment_activity_edittext1_issue:
                // The text is sent as typed, even when empty. Mode 1 posts a new comment, mode 2
                // posts a reply aimed at replyToUserId, and mode 0 sends nothing.
                if (replyMode == 1) {
                    String input = recommendCommentActivityEt1Input.getText().toString();
                    submitComment(userId, input, articleId, Integer.valueOf(targetUserId));
                } else if (replyMode == 2) {
                    String input = recommendCommentActivityEt1Input.getText().toString();
                    submitReply(userId, input, articleId, replyToUserId, Integer.valueOf(targetUserId));
                }
                Log.i("----", replyMode + ",,,," + replyToUserId);

                break;

            // Tapping the comment-count view opens the report sheet.
            case R.id.recommend_comment_commentnumber:
                showDialog();
                break;

            // The collapsed bar and its input both switch to mode 1, swap the collapsed bar for
            // the expanded one, and toggle the soft keyboard.
            case R.id.recommend_comment_activity_edlayout:
                replyMode = 1;
                recommendCommentActivityEt1Input.setHint("写评论");
                recommendCommentActivityEd1layout.setFocusable(true);
                recommendCommentActivityEd1layout.setFocusableInTouchMode(true);
                recommendCommentActivityEd1layout.requestFocus();
                recommendCommentActivityEd1layout.setVisibility(View.VISIBLE);
                recommendCommentActivityEdlayout.setVisibility(View.GONE);
                // toggleSoftInput flips the keyboard's current state, so it hides the keyboard if
                // the keyboard is already showing.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.recommend_comment_activity_et_input:
                replyMode = 1;
                recommendCommentActivityEt1Input.setHint("写评论");
                recommendCommentActivityEd1layout.setFocusable(true);
                recommendCommentActivityEd1layout.setFocusableInTouchMode(true);
                recommendCommentActivityEd1layout.requestFocus();
                recommendCommentActivityEd1layout.setVisibility(View.VISIBLE);
                recommendCommentActivityEdlayout.setVisibility(View.GONE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.recommend_comment_activity_break:
                finish();
                break;
            default:
                break;
        }
    }

    /*
            显示dialog
         */
    private void showDialog() {
        commentDialog.show();
    }

    /*
     * 取消dialog
     */
    private void dismissDialog() {
        commentDialog.dismiss();
    }

    /**
     * Requests one page of entries. On status 200 it replaces the adapter's data, clears the
     * expanded input and installs an item-click handler. Every caller passes type 0, page 1 and
     * size 20, so at most the first page of 20 entries is shown.
     */
    public void loadComments(int userId, int articleId, int type, int page, int size) {
        commentApi.loadListByCid(userId, articleId, type, page, size).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCommentsLoaded((ListByCidBean) o);
            }

            public void onCommentsLoaded(final ListByCidBean bean) {
                LogUtils.log("ssssssssssssss" + 1, bean.toString());
                if (bean.getStatus() == 200) {
                    // setNewData replaces the whole list, so each reload shows the first page
                    // afresh instead of appending to it.
                    commentAdapter.setNewData(bean.getData());
                    conmentRecyclerview.setAdapter(commentAdapter);
                    // Posting triggers this reload, so clearing the input here is what empties it
                    // after a successful post.
                    recommendCommentActivityEt1Input.setText("");
                    commentAdapter.notifyDataSetChanged();
                    conmentRecyclerview.setHasFixedSize(true);
                    conmentRecyclerview.setNestedScrollingEnabled(false);
                    commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                            // Tapping an item switches to reply mode, opens the expanded bar with
                            // the keyboard, and shows @name as the hint. The handler reads from
                            // the bean of this load, so positions match the data just set.
                            replyMode = 2;
                            recommendCommentActivityEd1layout.setFocusable(true);
                            recommendCommentActivityEd1layout.setFocusableInTouchMode(true);
                            recommendCommentActivityEd1layout.requestFocus();
                            recommendCommentActivityEd1layout.setVisibility(View.VISIBLE);
                            recommendCommentActivityEdlayout.setVisibility(View.GONE);
                            recommendCommentActivityEt1Input.requestFocus();
                            inputMethodManager.showSoftInput(recommendCommentActivityEt1Input, 0);
                            recommendCommentActivityEt1Input.setHint("@" + bean.getData().get(i).getUser_name());
                            replyToUserId = bean.getData().get(i).getUser_id();
                        }
                    });
                }
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * widgetClick fills the fourth argument from targetUserId. On status 200 the list reloads with
     * the activity's own userId and articleId fields, not with these parameters.
     */
    public void submitComment(int userId, String content, int articleId, int type) {
        commentApi.postArticleReply(userId, content, articleId, type).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCommentSubmitted((ScoreBean) o);
            }

            public void onCommentSubmitted(ScoreBean mScoreBean) {
                if (mScoreBean.getStatus() == 200) {
                    // Any status other than 200 leaves the list and the typed text as they were.
                    loadComments(HomeRecommend_Comment_Activity.this.userId, HomeRecommend_Comment_Activity.this.articleId, 0, 1, 20);
                }
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Follows the same flow as submitComment with an added targetCid, which widgetClick fills from
     * replyToUserId.
     */
    public void submitReply(int userId, String content, int articleId, int targetCid, int type) {
        commentApi.postArticleReplyWithTarget(userId, content, articleId, targetCid, type).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCommentSubmitted((ScoreBean) o);
            }

            public void onCommentSubmitted(ScoreBean mScoreBean) {
                if (mScoreBean.getStatus() == 200) {
                    loadComments(HomeRecommend_Comment_Activity.this.userId, HomeRecommend_Comment_Activity.this.articleId, 0, 1, 20);
                }
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Sends the report type chosen in the sheet. On status 200 it shows a toast and closes the
     * sheet; on any other status the sheet stays open and no message is shown here.
     */
    public void reportComment(int userId, int commentId, int type) {

        commentApi.reportArticleReply(commentId, userId, type).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onReported((ScoreBean) o);
            }


            public void onReported(ScoreBean mScoreBean) {
                if (mScoreBean.getStatus() == 200) {
                    ToastUtils.show("举报成功");
                    dismissDialog();
                }
            }
        }, ErrorHandler.getInstance());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on every resume so that the like, post and report requests use the current
        // login.
        userId = SpUtils.getInt(this, "user_id");
        // Reloads the list each time the screen returns to the foreground, including the first
        // time it appears.
        loadComments(userId, articleId, 0, 1, 20);
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
