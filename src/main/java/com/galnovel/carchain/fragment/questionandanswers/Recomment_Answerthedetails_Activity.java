/*
 * Shows one answer to a question, built from the string extras of the launching intent, then loads
 * its comments from the server and lets the user comment, reply to a comment, like the answer,
 * follow or unfollow its author, share it and report it. initViews binds the views, builds the
 * report dialog and the popup that opens it, reads the user id from preferences, and then calls
 * showAnswerDetails, which fills the header and ends by calling loadComments. The inputMode field
 * is shared by widgetClick, the comment-item click handler and the keyboard watcher, and it
 * decides whether the send button calls postComment or postReply. Every network call subscribes
 * with an Action1 whose call forwards to an inner onResult. A successful comment or reply reloads
 * the first page of comments.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.AnswerhotBean;
import com.galnovel.carchain.bean.ByAnwerCommentBean1;
import com.galnovel.carchain.bean.QuestionZanBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.fragment.questionandanswers.adapter.RecpmmendAnswerCommentAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.myprivateletter3.useronclick.Mine_MyprivateLetter_Activity1;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.view.SoftKeyboardWatcher;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.CustomWebViewClient;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;
import com.wx.goodview.GoodView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 问答回答的详情界面
 */

public class Recomment_Answerthedetails_Activity extends BaseActivity2  {
    /**
     * ButterKnife fills these fields. The input area has a collapsed row (etInput inside
     * recommendAnsweryhedetailsEdlayout) and an expanded row (et1Input and its send text inside
     * recommendAnsweryhedetailsEd1layout). Each handler here shows one of the two rows and hides
     * the other.
     */
    @BindView(R.id.recommend_answeryhedetails_barak)
    ImageView recommendAnsweryhedetailsBarak;
    @BindView(R.id.recommend_answeryhedetails_tltle)
    TextView recommendAnsweryhedetailsTltle;
    @BindView(R.id.recommend_answeryhedetails_tltlebar)
    ImageView recommendAnsweryhedetailsTltlebar;
    @BindView(R.id.recommend_answeryhedetails_recyclerview)
    RecyclerView recommendAnsweryhedetailsRecyclerview;
    @BindView(R.id.recommend_answeryhedetails_et_input)
    EditText etInput;
    @BindView(R.id.recommend_edittext_issue)
    TextView recommendEdittextIssue;
    @BindView(R.id.answerthedetails_et1_input)
    EditText et1Input;
    @BindView(R.id.recommend_edittext1_issue)
    TextView recommendEdittext1Issue;
    @BindView(R.id.recommend_answeryhedetails_edlayout)
    LinearLayout recommendAnsweryhedetailsEdlayout;
    @BindView(R.id.recommend_answeryhedetails_ed1layout)
    LinearLayout recommendAnsweryhedetailsEd1layout;
    private InputMethodManager inputMethodManager;
    /**
     * Cleared and refilled on each successful comment load. The adapter is given result.getData()
     * directly, and the item-click handler also reads from that result, not from this list.
     */
    private List<ByAnwerCommentBean1.DataBean> commentList;
    private ImageView titleBarImage;
    /**
     * widgetClick sets this to 1 when the collapsed row is tapped, and the comment-item click sets
     * it to 2. The keyboard watcher sets it back to 0 whenever the keyboard hides. The send button
     * reads it to pick a call.
     */
    private int inputMode ;   //0,1,2-不显示输入框；显示一级评论输入框；显示二级评论输入框
    /**
     * Set from the tapped comment in the item-click handler. postReply receives it as
     * object_user_id when inputMode is 2.
     */
    private int replyUserId;
    /**
     * Read from preferences before the header is filled, and again on every resume. Code here
     * compares it with -1 to tell a signed-out user apart.
     */
    private int userId;
    /**
     * Parsed from answerIdText in showAnswerDetails. It is the object id for comment loads,
     * comments, replies and likes.
     */
    private int answerId;
    /**
     * The answer author's id from the intent. It is compared with userId to hide the follow
     * buttons on the user's own answer, and it is stored in preferences before the author's page
     * opens.
     */
    private int answerUserId;
    private ApiRepository api;
    private RecpmmendAnswerCommentAdapter commentAdapter;
    private String answerIdText;
    /**
     * takePhotoView is the content of bottomDialog and holds the four report choices. albumView is
     * the popup content, and only its open_album1 button stays visible.
     */
    private View takePhotoView;
    private View albumView;
    private BottomSheetDialog secondDialog;
    private BottomSheetDialog bottomDialog;
    private Button openAlbum1Button;
    private Button openAlbumButton;
    private Button openFromCameraButton;
    private BottomPopupWindow popupWindow;
    @Override
    protected int getLayoutId() {
        return  R.layout.recomment_answerthedetails_activity ;
    }

    @Override
    protected void initViews() {
        // This order is required: ButterKnife must bind before any bound view is touched.
        // albumView must be inflated before createPopupWindow uses it. userId must be read before
        // showAnswerDetails compares it with -1.
        ButterKnife.bind(this);
        api = new ApiRepository();
        // The collapsed input cannot take focus, so a tap on it reaches widgetClick as a click
        // instead of opening the keyboard on it. Text is typed into et1Input in the expanded row
        // instead.
        etInput.setFocusable(false);
        etInput.setFocusableInTouchMode(false);
        commentList = new ArrayList<>();
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayout.VERTICAL);
        recommendAnsweryhedetailsRecyclerview.setLayoutManager(manager);
        commentAdapter = new RecpmmendAnswerCommentAdapter(this);
        titleBarImage = (ImageView)findViewById(R.id.recommend_answeryhedetails_tltlebar);
        takePhotoView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1,null,false);
        albumView = LayoutInflater.from(this).inflate(R.layout.mine1_heanportait_take,null,false);
        openAlbum1Button = (Button)albumView.findViewById(R.id.open_album1);
        openAlbumButton = (Button)albumView.findViewById(R.id.open_album);
        openAlbumButton.setVisibility(View.GONE);
        openFromCameraButton = (Button)albumView.findViewById(R.id.open_from_camera);
        openFromCameraButton.setVisibility(View.GONE);
        popupWindow = createPopupWindow();
        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(takePhotoView);
        // When the keyboard hides, the screen returns to the collapsed row and inputMode goes back
        // to 0. A send pressed while inputMode is 0 does nothing in widgetClick. The next comment
        // tap then sees mode 0 and opens the keyboard itself.
        new SoftKeyboardWatcher(this).attach(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardShown) {
                if(!keyboardShown){
                    inputMode = 0;

                        recommendAnsweryhedetailsEdlayout.setVisibility(View.VISIBLE);
                    recommendAnsweryhedetailsEd1layout.setVisibility(View.GONE);
                    recommendAnsweryhedetailsEd1layout.setFocusable(false);
                    recommendAnsweryhedetailsEd1layout.setFocusableInTouchMode(false);

                }
            }
        }, this);
        TextView openFromSexView = (TextView)takePhotoView.findViewById(R.id.open_from_sex);
        TextView openAlbum1View = (TextView)takePhotoView.findViewById(R.id.open_album1);
        TextView cancel1View = (TextView)takePhotoView.findViewById(R.id.cancel1);
        TextView cancel3View = (TextView)takePhotoView.findViewById(R.id.cancel3);
        // Each of the four report choices calls submitReport with its own type code, 1 to 4. Each
        // one parses answerIdText again at click time. showAnswerDetails has already parsed the
        // same string by then.
        openFromSexView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(userId,Integer.valueOf(answerIdText),1);
            }
        });
        openAlbum1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(userId,Integer.valueOf(answerIdText),2);

            }
        });
        cancel1View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(userId,Integer.valueOf(answerIdText),3);

            }
        });
        cancel3View.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitReport(userId,Integer.valueOf(answerIdText),4);

            }
        });
        // The single visible popup button closes the popup and opens the report dialog.
        openAlbum1Button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomDialog();
                popupWindow.dismiss();
            }
        });

        // Tapping the title-bar image shows the popup anchored to that image.
        titleBarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                popupWindow.show(view);
            }
        });
        // This must run before showAnswerDetails, because the like, follow and login checks there
        // read this field.
        userId = SpUtils.getInt(this, "user_id");
        showAnswerDetails();

    }



    /**
     * Fills the answer header, which appears twice in the layout. Each avatar, name, badge and
     * follow view has a twin, and both are always set together. Every numeric extra is parsed with
     * Integer.valueOf, so a missing or non-numeric extra throws NumberFormatException out of this
     * method before any listener is attached.
     */
    private void showAnswerDetails() {


        BGAImageView BGAImageView11= (BGAImageView)
                findViewById(R.id.recommend_carquizall_recyclerview_userimage1);
        ImageView imageView1 = (ImageView)
                findViewById(R.id.carquizall_type);
        TextView textView1 = (TextView)
                findViewById(R.id.recommend_recyclerview_usertext);
        TextView textView11 = (TextView)
                findViewById(R.id.recommend_recyclerview_usertext11);
        TextView textView2 = (TextView)
                findViewById(R.id.recommend_carquizall_recyclerview_carsize1);
        TextView textView21 = (TextView)
                findViewById(R.id.recommend_recyclerview_carsize3);
        ImageView imageView2 = (ImageView)
                findViewById(R.id.recommend_carquizall_recyclerview_attention1);
        WebView contentView = (WebView)
                findViewById(R.id.recommend_carquizall_recyclerview_text1);
        TextView timeText = (TextView)
                findViewById(R.id.recommend_carquizall_recyclerview_minute1);
        TextView transponText = (TextView)
                findViewById(R.id.recommend_carquizall_recyclerview_transpond1);
        TextView zanCount1 = (TextView)
                findViewById(R.id.recommend_carquizall_recyclerview_praiseall1);
        TextView commentCount = (TextView)
                findViewById(R.id.recommend_carquizall_recyclerview_commentall1);
        BGAImageView BGAImageView21= (BGAImageView)
                findViewById(R.id.recommend_recyclerview_userimage3);
        ImageView imageView12 = (ImageView)
                findViewById(R.id.carquizall_type2);
        TextView textView12 = (TextView)
                findViewById(R.id.recommend_recyclerview_usertext1);
        TextView textView22 = (TextView)
                findViewById(R.id.recommend_recyclerview_usertext2);
        ImageView imageView22 = (ImageView)
                findViewById(R.id.recommend_recyclerview_attention3);

        Intent intent = getIntent();
        answerIdText = intent.getStringExtra("answer_id");
        String answersize = intent.getStringExtra("commentsize");
         String answertitle = intent.getStringExtra("answer1_title");
         String answername = intent.getStringExtra("answer1_name");
         String answernikepic = intent.getStringExtra("answer1_nikepic");
         String answercontent=intent.getStringExtra("answer1_content");
        String certifiedInfo=intent.getStringExtra("getCertified_info");
        // The user id, creation time, like count, like flag, follow flag and role all arrive as
        // strings and are parsed here.
        answerUserId = Integer.valueOf(intent.getStringExtra("answer1_user_id"));//点击ID 能看到点击用户的发帖情况
        int answercreatedat = Integer.valueOf(intent.getStringExtra("answer1_created_at"));
        int answerzancount = Integer.valueOf(intent.getStringExtra("answer1_zan_count"));
        int  userhaszan = Integer.valueOf(intent.getStringExtra("answer1_user_has_zan"));
        // A one-element array so that the anonymous follow listeners below can flip the follow
        // state they share. A plain local would have to stay effectively final.
        final int[] userhasfollow = {Integer.valueOf(intent.getStringExtra("answer1_user_has_follow"))};
        int role = Integer.valueOf(intent.getStringExtra("answer1_role"));
        answerId = Integer.valueOf(answerIdText);

        ImageLoader.loadImage(this, answernikepic, BGAImageView11, R.mipmap.defaultavatar, R.mipmap.defaultavatar);
        ImageLoader.loadImage(this,answernikepic,BGAImageView21,R.mipmap.defaultavatar,R.mipmap.defaultavatar);
        textView1.setText(answername);
        textView11.setText(answername);
        textView12.setText(answername);
        textView22.setText(answername);
        // With empty or missing certification text, only the plain name views are shown. Otherwise
        // the certified name views and the certification text are shown instead. Only textView2
        // receives the certification text.
        if(TextUtils.isEmpty(certifiedInfo)){
            textView2.setVisibility(View.GONE);
            textView21.setVisibility(View.GONE);
            textView11.setVisibility(View.GONE);
            textView1.setVisibility(View.VISIBLE);
            textView22.setVisibility(View.GONE);
            textView12.setVisibility(View.VISIBLE);


        }else{
            textView2.setVisibility(View.VISIBLE);
            textView21.setVisibility(View.VISIBLE);
            textView11.setVisibility(View.VISIBLE);
            textView1.setVisibility(View.GONE);

            textView22.setVisibility(View.VISIBLE);
            textView12.setVisibility(View.GONE);
            textView2.setText(certifiedInfo);

        }
        timeText.setText(DateUtils.formatTime(answercreatedat));
        zanCount1.setText(""+answerzancount);
        // answersize is concatenated as it arrives, so a missing "commentsize" extra appears as
        // the text null.
        commentCount.setText(""+answersize);
        // The answer body is HTML. It is loaded with a null base URL and with JavaScript turned
        // off.
        contentView.getSettings().setJavaScriptEnabled(false);
        contentView.loadDataWithBaseURL(null, answercontent, "text/html", "charset=utf-8", null);
        contentView.setWebViewClient(new CustomWebViewClient());

        // The liked look is shown only for a signed-in user whose like flag is non-zero. For
        // example, userId 15 and userhaszan 1 give a red count with the checklike icon at its
        // natural size.
        if (userId != - 1 && userhaszan != 0){
            zanCount1.setTextColor(Color.RED);
            Drawable drawable = getResources().getDrawable(R.mipmap.checklike);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            zanCount1.setCompoundDrawables(drawable, null,null,null);
        }
        // The profile screen is started without extras, so the author's id is handed over through
        // preferences under "usertype_id". Both avatars do the same thing.
        BGAImageView11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.put(Recomment_Answerthedetails_Activity.this,"usertype_id",answerUserId);
                Intent intent = new Intent(Recomment_Answerthedetails_Activity.this, Mine_MyprivateLetter_Activity1.class);
                startActivity(intent);
            }
        });
        BGAImageView21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtils.put(Recomment_Answerthedetails_Activity.this,"usertype_id",answerUserId);
                Intent intent = new Intent(Recomment_Answerthedetails_Activity.this, Mine_MyprivateLetter_Activity1.class);
                startActivity(intent);
            }
        });





        // The imageView2 follow handler and the like handler are attached only when the user is
        // signed in at this point. The imageView22 handler below is attached in every case and
        // checks sign-in on each tap.
        if (userId != - 1){
            if(userhasfollow[0]==0){
//添加关注
                imageView2.setImageResource(R.mipmap.attention1);
                imageView22.setImageResource(R.mipmap.attention1);
            }else{
//                取消关注
                imageView2.setImageResource(R.mipmap.followed);
                imageView22.setImageResource(R.mipmap.followed);
            }
            // A user cannot follow themselves, so both follow buttons are hidden when the viewer
            // wrote the answer.
            if(userId!=answerUserId){
                //用户自己不可以关注自己
                imageView2.setVisibility(View.VISIBLE);
                imageView22.setVisibility(View.VISIBLE);
            }else{
                imageView2.setVisibility(View.GONE);
                imageView22.setVisibility(View.GONE);
            }

            // The call is chosen from the shared userhasfollow[0] flag. On a 200 status, both
            // header icons are updated and the flag flips, so the next tap on either button does
            // the opposite. On a non-200 follow result nothing is shown.
            imageView2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view6) {
                    if (userId != - 1){
                        if(userhasfollow[0]==0){
                            api.followUser(userId,answerUserId)
                                    .subscribe(new Action1<SeriesScoreBean>() {
                                        @Override
                                        public void call(SeriesScoreBean seriesScoreBean) {
                                            onResult(seriesScoreBean);
                                        }

                                        public void onResult(SeriesScoreBean bean) {
                                            if (bean.getStatus() == 200) {
                                                imageView2.setImageResource(R.mipmap.followed);
                                                imageView22.setImageResource(R.mipmap.followed);
                                                userhasfollow[0] = 1;
                                                ToastUtils.show("关注成功");
                                            }
                                        }
                                    }, ErrorHandler.getInstance());
                        }else{
//                            取消关注
                            api.unfollowUser(userId,answerUserId)
                                    .subscribe(new Action1<SeriesScoreBean>() {
                                        @Override
                                        public void call(SeriesScoreBean seriesScoreBean) {
                                            onResult(seriesScoreBean);
                                        }

                                        public void onResult(SeriesScoreBean bean) {
                                            if (bean.getStatus() == 200) {
                                                imageView2.setImageResource(R.mipmap.attention1);
                                                imageView22.setImageResource(R.mipmap.attention1);
                                                userhasfollow[0] = 0;
                                                ToastUtils.show("已取消关注");
                                            }else{
                                                ToastUtils.show("取消关注失败"+","+"请重试");
                                            }
                                        }
                                    }, ErrorHandler.getInstance());
                        }
                    } else {
                        ToastUtils.show("请先登录");
                  }
                }
            });
            // On a 200 status, the count shows the intent's like count plus one, with a leading
            // space. For example, 7 gives " 8", and a second success still gives " 8". GoodView
            // floats "+1" from the tapped view. The server message is shown on both success and
            // failure.
            zanCount1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view6) {
                    if (userId != - 1){
                        GoodView goodView = new GoodView(Recomment_Answerthedetails_Activity.this);
                        api.likeQaAnswer(userId,answerId)
                                .subscribe(new Action1<QuestionZanBean>() {
                                    @Override
                                    public void call(QuestionZanBean questionZanBean) {
                                        onResult(questionZanBean);
                                    }

                                    public void onResult(QuestionZanBean bean) {
                                        if (bean.getStatus() == 200) {
                                            zanCount1.setText(" " + (answerzancount + 1));
                                            zanCount1.setTextColor(Color.RED);
                                            goodView.setText("+1");
                                            goodView.show(view6);
                                            Drawable drawable1 = getResources().getDrawable(R.mipmap.checklike);
                                            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                                            zanCount1.setCompoundDrawables(drawable1, null, null, null);
                                            ToastUtils.show(bean.getMsg());
                                        } else {
                                            ToastUtils.show(bean.getMsg());
                                        }
                                    }
                                }, ErrorHandler.getInstance());
                    } else {
                        ToastUtils.show("请先登录");
                    }
                }
            });
        }
        // This is the follow button of the second header. It uses the same shared flag and the
        // same calls as imageView2, and it shows a retry message when either follow or unfollow
        // fails.
        imageView22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view6) {
                if (userId != - 1){
                    if(userhasfollow[0]==0){
//添加关注
                        api.followUser(userId,answerUserId)
                                .subscribe(new Action1<SeriesScoreBean>() {
                                    @Override
                                    public void call(SeriesScoreBean seriesScoreBean) {
                                        onResult(seriesScoreBean);
                                    }

                                    public void onResult(SeriesScoreBean bean) {
                                        if (bean.getStatus() == 200) {
                                            imageView2.setImageResource(R.mipmap.followed);
                                            imageView22.setImageResource(R.mipmap.followed);
                                            userhasfollow[0] = 1;
                                            ToastUtils.show("关注成功");
                                        } else {
                                            ToastUtils.show("关注失败"+","+"请重试");
                                        }
                                    }
                                }, ErrorHandler.getInstance());
                    }else{
//                            取消关注
                        api.unfollowUser(userId,answerUserId)
                                .subscribe(new Action1<SeriesScoreBean>() {
                                    @Override
                                    public void call(SeriesScoreBean seriesScoreBean) {
                                        onResult(seriesScoreBean);
                                    }

                                    public void onResult(SeriesScoreBean bean) {
                                        if (bean.getStatus() == 200) {
                                            imageView2.setImageResource(R.mipmap.attention1);
                                            imageView22.setImageResource(R.mipmap.attention1);
                                            userhasfollow[0] = 0;
                                            ToastUtils.show("已取消关注");
                                        }else{ToastUtils.show("取消关注失败"+","+"请重试");}
                                    }
                                }, ErrorHandler.getInstance());
                    }
                } else {
                    ToastUtils.show("请先登录");
                }

            }
        });

        // The role picks the same badge for both headers. A role outside 0 to 4 leaves both badge
        // views as the layout set them.
        if (role == 0) {
            imageView1.setVisibility(View.GONE);
            imageView12.setVisibility(View.GONE);
        } else if (role == 1) {
            imageView1.setVisibility(View.VISIBLE);
            imageView1.setImageResource(R.mipmap.aca_owner);
            imageView12.setVisibility(View.VISIBLE);
            imageView12.setImageResource(R.mipmap.aca_owner);
        } else if (role == 2) {
            imageView1.setVisibility(View.VISIBLE);
            imageView1.setImageResource(R.mipmap.aca_officialbusiness);
            imageView12.setVisibility(View.VISIBLE);
            imageView12.setImageResource(R.mipmap.aca_officialbusiness);
        } else if (role == 3) {
            imageView1.setVisibility(View.VISIBLE);
            imageView1.setImageResource(R.mipmap.aca_specialist);
            imageView12.setVisibility(View.VISIBLE);
            imageView12.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
//                            1=>'车主',2=>'官方商家',3=>'专家',4=>'企业
            imageView1.setVisibility(View.VISIBLE);
            imageView1.setImageResource(R.mipmap.aca_enterprise);
            imageView12.setVisibility(View.VISIBLE);
            imageView12.setImageResource(R.mipmap.aca_enterprise);
        }


        // The answer's HTML content is passed to ShareUtils.share as both of its first two
        // arguments.
        transponText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view6) {
                ShareUtils.share(Recomment_Answerthedetails_Activity.this,answercontent,answercontent,null);
            }
        });
        // Loads the first page of 20 comments. The same page and limit are used for every reload.
        loadComments(userId,answerId,1,20);
    }

    @Override
    protected void initData() {
        // The activity itself is registered as the click listener, and widgetClick switches on
        // these view ids.
        recommendEdittext1Issue.setOnClickListener(this);
        et1Input.setOnClickListener(this);
        etInput.setOnClickListener(this);
        recommendAnsweryhedetailsEdlayout.setOnClickListener(this);
        recommendAnsweryhedetailsBarak.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.recommend_answeryhedetails_barak:
            finish();
                break;
            case R.id.recommend_answeryhedetails_et_input:
                inputMode = 1;
//                1、评论 2,回复
                et1Input.setHint("写评论");
                recommendAnsweryhedetailsEd1layout.setFocusable(true);
                recommendAnsweryhedetailsEd1layout.setFocusableInTouchMode(true);
                // toggleSoftInput flips the keyboard's state, so this relies on the keyboard being
                // hidden whenever the collapsed row is visible. That holds because the watcher
                // restores the collapsed row when the keyboard hides.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                recommendAnsweryhedetailsEd1layout.setVisibility(View.VISIBLE);
                recommendAnsweryhedetailsEdlayout.setVisibility(View.GONE);
                et1Input.requestFocus();

                break;
            case R.id.recommend_answeryhedetails_edlayout:
                inputMode = 1;
//                1、评论 2,回复
                et1Input.setHint("写评论");
                recommendAnsweryhedetailsEd1layout.setFocusable(true);
                recommendAnsweryhedetailsEd1layout.setFocusableInTouchMode(true);
                recommendAnsweryhedetailsEd1layout.setVisibility(View.VISIBLE);
                recommendAnsweryhedetailsEdlayout.setVisibility(View.GONE);
                et1Input.requestFocus();
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                break;
            case R.id.recommend_edittext1_issue:
//                一级输入框的发送
                if(inputMode==1){
                    postComment(userId,et1Input.getText().toString(),answerId,answerUserId);

                }else if(inputMode==2){
                    // replyUserId goes in as object_user_id, and the answer author is passed as
                    // the extra final argument.
                    postReply(userId,et1Input.getText().toString(),answerId,replyUserId,answerUserId);
                }
                break;

                default:
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // userId is read again on every resume, so the click handlers, which read the field at tap
        // time, see a sign-in or sign-out made elsewhere. Handlers skipped in showAnswerDetails
        // because the user was signed out then are not attached here.
        super.onResume();
        AnswerhotBean.DataBean data = new AnswerhotBean.DataBean();
        userId = SpUtils.getInt(this, "user_id");
        MobclickAgent.onResume(this);


    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * On a 200 status, the input is cleared and page 1 is reloaded using the activity's own userId
     * and answerId. The qualified this is needed because the parameters shadow those fields. Other
     * statuses are only logged.
     */
    public void postComment(int userId, String content, int object_id, int object_user_id) {
        api.postReply(userId, content, object_id, object_user_id).subscribe(new Action1<ScoreBean>() {

            public void onResult(ScoreBean bean) {
                LogUtils.log("postreplay", bean.getMsg());
                if (bean.getStatus() == 200) {
                    et1Input.setText("");
                    loadComments(Recomment_Answerthedetails_Activity.this.userId,Recomment_Answerthedetails_Activity.this. answerId,1,20);
                }
            }
            @Override
            public void call(ScoreBean scoreBean) {
                onResult(scoreBean);
            }

        }, ErrorHandler.getInstance());
    }
    /**
     * Works like postComment but calls postReplyWithTarget with the replied-to user's id as well.
     * On a 200 status it clears the input and reloads page 1.
     */
    public void postReply(int userId, String content, int object_id, int object_user_id, int answerUserId) {
        api.postReplyWithTarget(userId, content, object_id, object_user_id, answerUserId).subscribe(new Action1<ScoreBean>() {

            public void onResult(ScoreBean bean) {
                LogUtils.log("postreplay", bean.getMsg());
                if (bean.getStatus() == 200) {
                    et1Input.setText("");
                    loadComments(Recomment_Answerthedetails_Activity.this.userId, Recomment_Answerthedetails_Activity.this.answerId,1,20);
                }
            }
            @Override
            public void call(ScoreBean scoreBean) {
                onResult(scoreBean);
            }

        }, ErrorHandler.getInstance());
    }
    /**
     * The popup is sized from the adp_net_textsize_100 dimension and shows albumView over the
     * popup1 background image.
     */
    private BottomPopupWindow createPopupWindow() {
        final BottomPopupWindow popup = new BottomPopupWindow(this,
                getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        popup.setContentView(albumView);
        popup.setBackgroundImage(R.mipmap.popup1);
        return popup;
    }
    private void showBottomDialog() {
                    bottomDialog.show();
    }
    private void dismissBottomDialog() {
        bottomDialog.dismiss();
    }
    /**
     * On a 200 status, the server message is shown and the report dialog closes. On any other
     * status only the message is shown, and the dialog stays open for another choice. The answerId
     * parameter shadows the field.
     */
    public void submitReport(int userId,int answerId,int type) {
        api.postQaAnswer(userId,answerId,type).subscribe(new Action1<ScoreBean>() {

            public void onResult(ScoreBean bean) {
                if (bean.getStatus() == 200) {
                    ToastUtils.show(bean.getMsg());
                    dismissBottomDialog();
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
            @Override
            public void call(ScoreBean scoreBean) {
                onResult(scoreBean);
            }

        }, ErrorHandler.getInstance());
    }

    /**
     * Each load replaces the whole list with the returned page instead of appending to it. The
     * adapter is given the new data and reattached, the input is cleared, and the item-click
     * listener is set again so that it reads from this latest result.
     */
    public void loadComments(int userId, int object_id, int page, int limit) {
        api.loadAnswerCommentsDetail(userId, object_id, page, limit).subscribe(new Action1<ByAnwerCommentBean1>() {

            public void onResult(ByAnwerCommentBean1 result) {
                commentList.clear();
                commentList.addAll(result.getData());
                commentAdapter.setNewData(result.getData());
                recommendAnsweryhedetailsRecyclerview.setAdapter(commentAdapter);
                et1Input.setText("");
                LogUtils.log("getbyanwerid", result.toString());
                commentAdapter.notifyDataSetChanged();
//                设置评论适配器的点击事件
                commentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // The keyboard's state is inferred from inputMode. A non-zero value means
                        // the expanded row is already open with the keyboard, because the watcher
                        // resets the mode to 0 on hide. The keyboard is toggled only in the zero
                        // case, so tapping a second comment does not close it.
                        boolean keyboardShown = inputMode != 0;
                        inputMode = 2;
                        recommendAnsweryhedetailsEd1layout.setFocusable(true);
                        recommendAnsweryhedetailsEd1layout.setFocusableInTouchMode(true);
                        recommendAnsweryhedetailsEd1layout.setVisibility(View.VISIBLE);
                        recommendAnsweryhedetailsEdlayout.setVisibility(View.GONE);
                        et1Input.requestFocus();
                        if (!keyboardShown) {
                            inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                        }
                        // Tapping a comment puts "@" and its author's name in the hint and stores
                        // that author's id as the reply target. The position is an index into the
                        // result that was current when the listener was set.
                        et1Input.setHint("@"+result.getData().get(position).getUser_name());
                        replyUserId = result.getData().get(position).getUser_id();
                    }
                });
            }
            @Override
            public void call(ByAnwerCommentBean1 result) {
                onResult(result);
            }

        }, ErrorHandler.getInstance());
    }

}
