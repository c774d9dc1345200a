/*
 * Shows a user's profile: follow and fan counts, avatar, name, certification label, role badge and
 * a follow toggle, with three tabbed pages beneath. On each resume, onResume reads usertype_id and
 * user_id from SpUtils into the userType and userId fields and calls loadUserInfo, which fills the
 * header and wires the follow and message buttons once the server answers. The "more" button opens
 * a popup menu with report and blacklist entries. Report opens a bottom sheet of four reasons,
 * each of which calls reportUser. The userType and userId fields are shared by every handler and
 * are read at tap time, so they always carry the values last stored by onResume or by the follow
 * handler.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.adapter.MyprivateletterPagerAdapter1;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.bean.UserInfoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.mymessages8.Mine_Messages_IM_Activity;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ShareListener;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.functions.Action1;

public class Mine_MyprivateLetter_Activity1 extends BaseActivity{
    @BindView(R.id.mine_myprivateletter_berak)
    ImageView mineMyprivateletterBerak;
    @BindView(R.id.mine_myprivateletter_userimag)
    BGAImageView mineMyprivateletterUserimag;
    @BindView(R.id.mine_myprivateletter_username)
    TextView mineMyprivateletterUsername;
    @BindView(R.id.mine_myprivateletter_username1)
    TextView mineMyprivateletterUsername1;
    @BindView(R.id.mine_userimagetype)
    ImageView mineUserimagetype;
    @BindView(R.id.mine_myprivateletter_usertype)
    TextView mineMyprivateletterUsertype;
    @BindView(R.id.mine_myprivateletter_more)
    ImageView mineMyprivateletterMore;
    @BindView(R.id.mine_attention_number)
    TextView mineAttentionNumber;
    @BindView(R.id.mine_attention)
    TextView mineAttention;
    @BindView(R.id.mine_attention_rel1)
    RelativeLayout mineAttentionRel1;
    @BindView(R.id.mine_attention1)
    ImageView mineAttention1;
    @BindView(R.id.mine_beanvermicelli_number)
    TextView mineBeanvermicelliNumber;
    @BindView(R.id.mine_beanvermicelli)
    TextView mineBeanvermicelli;
    @BindView(R.id.mine_beanvermicelli_rel2)
    RelativeLayout mineBeanvermicelliRel2;
    @BindView(R.id.mine_myprivatemessage)
    ImageView mineMyprivatemessage;

    @BindView(R.id.mine_myarticle_rela)
    RelativeLayout mineMyarticleRela;
    @BindView(R.id.mine_myprivateletter_viewpager)
    ViewPager mineMyprivateletterViewpager;
    @BindView(R.id.mine_myprivateletter_tablayout)
    TabLayout mineMyprivateletterTablayout;

    private MyprivateletterPagerAdapter1 pagerAdapter;
    /**
     * Tab labels in display order; the pager adapter receives this array and creates one page per
     * entry.
     */
    private final String[] titles = {"动态", "文章", "问答"};
    /**
     * Loaded from the "user_id" pref in onResume; the report and follow handlers treat -1 as not
     * logged in.
     */
    private int userId;

    private int unusedCount;
    private BottomPopupWindow popupWindow;
    private View popupView;
    private View popupLayout;
    private Button privateMsgButton;
    private Button reportButton;
    private Button blacklistButton;
    private BottomSheetDialog bottomDialog;
    private ShareListener imageHelper;
    /**
     * Loaded from the "usertype_id" pref and passed to the user-info, report and blacklist
     * requests; widgetClick and the follow handler also refresh it before use.
     */
    private int userType;
    private ApiRepository httpApi;
    /**
     * Kept so that onPause can cancel an info request that is still pending; each loadUserInfo
     * call overwrites it.
     */
    private Subscription userInfoSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_myprivateletter;
    }

    @Override
    protected void initViews() {
        // The bound fields must be set before the pager, tab layout and popup code below
        // dereference them.
        ButterKnife.bind(this);
        httpApi = new ApiRepository();

        // The adapter is set before setupWithViewPager so the tab layout can build one tab per
        // page, titled from the adapter.
        pagerAdapter = new MyprivateletterPagerAdapter1(getSupportFragmentManager(),titles);
        mineMyprivateletterViewpager.setAdapter(pagerAdapter);
        mineMyprivateletterTablayout.setupWithViewPager(mineMyprivateletterViewpager);
        TabLayoutHelper.setIndicator(mineMyprivateletterTablayout,20,20);

        // Needs mineMyprivateletterMore already bound, because this step attaches the menu's click
        // listener to it.
        initPopupViews();

    }

    /**
     * Builds two popups. popupLayout is the menu with report and blacklist, and popupView is a
     * bottom sheet with four report reasons. popupLayout must be inflated before
     * createPopupWindow, which sets it as that window's content.
     */
    private void initPopupViews() {
        popupView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1, null, false);
        popupLayout = LayoutInflater.from(this).inflate(R.layout.mine1_heanportait_take, null, false);
        // The button ids come from the inflated layout; each button gets its meaning from the text
        // set on it below.
        blacklistButton = popupLayout.findViewById(R.id.open_album1);
        reportButton = popupLayout.findViewById(R.id.open_album);
        privateMsgButton = popupLayout.findViewById(R.id.open_from_camera);

        View privateMsgReportSeparator = popupLayout.findViewById(R.id.recall_view1);
        View reportBlacklistSeparator = popupLayout.findViewById(R.id.recall_view2);
        // Both separators are hidden, so the visible buttons sit directly against each other.
        privateMsgReportSeparator.setVisibility(View.GONE);
        reportBlacklistSeparator.setVisibility(View.GONE);

        privateMsgButton.setText("私信");
        privateMsgButton.setVisibility(View.VISIBLE);
        // The later GONE wins, so the menu shows only the report and blacklist buttons; the
        // private-message text is set but never shown.
        privateMsgButton.setVisibility(View.GONE);

        reportButton.setText("举报");
        reportButton.setVisibility(View.VISIBLE);
        //创建弹窗
        popupWindow = createPopupWindow();

        bottomDialog = new BottomSheetDialog(this);
        bottomDialog.setContentView(popupView);
        TextView report_spam = popupView.findViewById(R.id.open_from_sex);
        TextView report_plagiarism = popupView.findViewById(R.id.open_album1);
        TextView report_derogatory = popupView.findViewById(R.id.cancel1);
        TextView report_politics = popupView.findViewById(R.id.cancel3);
        // The four sheet entries send the same userType and userId with their own reason code, 1
        // to 4; the fields are read when tapped, not when the listener is created.
        report_spam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUser(userType,userId,1);
            }
        });

        report_plagiarism.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUser(userType,userId,2);
            }
        });

        report_derogatory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUser(userType,userId,3);
            }
        });

        report_politics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportUser(userType,userId,4);
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A userId of -1 counts as not logged in. Otherwise the menu closes and the
                // reason sheet opens.
                if (userId!=-1){
                    showDialog();
                    popupWindow.dismiss();
                }else {
                    ToastUtils.show("请先登录");
                }
            }
        });
        blacklistButton.setText("拉黑");
        // Unlike report, this path has no -1 check; the menu closes only when the server answers
        // 200 (see addToBlacklist).
        blacklistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addToBlacklist(userId,userType);
            }
        });
        mineMyprivateletterMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The anchor mode is set again before every show, then the menu is positioned
                // against the tapped "more" view.
                popupWindow.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                popupWindow.show(view);
            }
        });
    }

    @Override
    protected void initData() {
        // Of these five views, only the two rows and the back arrow have a case in widgetClick;
        // the two count views fall to default.
        mineMyprivateletterBerak.setOnClickListener(this);
        mineAttentionNumber.setOnClickListener(this);
        mineBeanvermicelliNumber.setOnClickListener(this);
        mineAttentionRel1.setOnClickListener(this);
        mineBeanvermicelliRel2.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_attention_rel1: {
                // The pref is reread on every tap and then sent as a string extra, so for example
                // a stored 3 arrives as "3".
                userType = SpUtils.getInt(this,"usertype_id");
                Intent intent = new Intent(Mine_MyprivateLetter_Activity1.this, Mine_Attention_Activity1.class);
                intent.putExtra("usertype_id", String.valueOf(userType));
                startActivity(intent);
                break;
            }
            case R.id.mine_beanvermicelli_rel2: {
                userType = SpUtils.getInt(this,"usertype_id");
                Intent intent = new Intent(Mine_MyprivateLetter_Activity1.this, Mine_beanvermicelli_Activity1.class);
                intent.putExtra("usertype_id", String.valueOf(userType));
                startActivity(intent);
                break;
            }
            case R.id.mine_myprivateletter_berak:
                finish();
                break;
            default:
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The parameter shadows the userId field; the request uses it together with the userType
     * field, and results go to ErrorHandler on failure.
     */
    public void loadUserInfo(int userId) {
        userInfoSubscription = httpApi.loadUserInfoDetail(userType, userId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleUserInfo((UserInfoBean) o);
            }

            public void handleUserInfo(UserInfoBean infoBean) {
                // Only status 200 updates the screen; any other status leaves the header as it
                // was, with no message.
                if (infoBean.getStatus() == 200) {
                    // Concatenating with "" turns each count into text, so setText receives a
                    // CharSequence rather than a number.
                    mineAttentionNumber.setText(""+infoBean.getData().getStatistical().getFollow_count());
                    mineBeanvermicelliNumber.setText(""+infoBean.getData().getStatistical().getFans_count());
                    ImageLoader.loadImage(Mine_MyprivateLetter_Activity1.this, infoBean.getData().getImg(),
                            mineMyprivateletterUserimag, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
                    mineMyprivateletterUsername.setText(infoBean.getData().getNick_name());
                    mineMyprivateletterUsername1.setText(infoBean.getData().getNick_name());

                    // Only one of the two name views is shown: without certification info the
                    // plain name appears; with it, the second name view and the certification
                    // label appear.
                    if (TextUtils.isEmpty(infoBean.getData().getCertified_info())) {
                        mineMyprivateletterUsertype.setVisibility(View.GONE);
                        mineMyprivateletterUsername1.setVisibility(View.GONE);
                        mineMyprivateletterUsername.setVisibility(View.VISIBLE);
                    } else {
                        mineMyprivateletterUsertype.setVisibility(View.VISIBLE);
                        mineMyprivateletterUsername1.setVisibility(View.VISIBLE);
                        mineMyprivateletterUsername.setVisibility(View.GONE);
                        mineMyprivateletterUsertype.setText(infoBean.getData().getCertified_info());
                    }
                    // The listener is attached anew on each load and captures this response, so it
                    // opens a chat with the user id and nickname from the latest answer.
                    mineMyprivatemessage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(Mine_MyprivateLetter_Activity1.this, Mine_Messages_IM_Activity.class);
                            intent.putExtra("to_user_id", String.valueOf(infoBean.getData().getId()));
                            intent.putExtra("to_user_name", infoBean.getData().getNick_name());
                            startActivity(intent);
                        }
                    });
                    // Roles -1 and 0 hide the badge, and 1 to 4 each choose an icon. Any other
                    // value leaves the badge as the previous load set it.
                    final int role = infoBean.getData().getRole();
                    if (role == -1) {
                        mineUserimagetype.setVisibility(View.GONE);
                    } else if (role == 0) {
                        mineUserimagetype.setVisibility(View.GONE);
                    } else if (role == 1) {
                        mineUserimagetype.setVisibility(View.VISIBLE);
                        mineUserimagetype.setImageResource(R.mipmap.aca_owner);
                    } else if (role == 2) {
                        mineUserimagetype.setVisibility(View.VISIBLE);
                        mineUserimagetype.setImageResource(R.mipmap.aca_officialbusiness);
                    }else if (role == 3){
                        mineUserimagetype.setVisibility(View.VISIBLE);
                        mineUserimagetype.setImageResource(R.mipmap.aca_specialist);
                    }else if (role == 4){
                        mineUserimagetype.setVisibility(View.VISIBLE);
                        mineUserimagetype.setImageResource(R.mipmap.aca_enterprise);
                    }
                    // A follow flag of 0 shows the follow icon; any other value shows the followed
                    // icon.
                    if (infoBean.getData().getUser_has_follow() == 0) {
                        mineAttention1.setImageResource(R.mipmap.btn_grzx_guanzhu);
                    } else {
                        mineAttention1.setImageResource(R.mipmap.followed);
                    }

                    // The tap toggles based on the follow flag in the captured response, not on a
                    // fresh server read.
                    mineAttention1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // This checks the activity's field, which onResume loaded from prefs,
                            // not the id of the profile being shown.
                            if (Mine_MyprivateLetter_Activity1.this.userId != -1) {
                                if (infoBean.getData().getUser_has_follow() == 0) {
                                    // Only the follow branch rereads both prefs before sending;
                                    // the unfollow branch uses the field as it stands.
                                    userType = SpUtils.getInt(Mine_MyprivateLetter_Activity1.this, "usertype_id");
                                    Mine_MyprivateLetter_Activity1.this.userId = SpUtils.getInt(Mine_MyprivateLetter_Activity1.this, "user_id");
                                    httpApi.followUser(Mine_MyprivateLetter_Activity1.this.userId, infoBean.getData().getId())
                                            .subscribe(new Action1() {
                                                @Override
                                                public void call(Object o) {
                                                    handleSeriesScore((SeriesScoreBean) o);
                                                }

                                                public void handleSeriesScore(SeriesScoreBean seriesBean) {
                                                    if (seriesBean.getStatus() == 200) {
                                                        // The captured response is updated in place so the
                                                        // next tap takes the unfollow branch without
                                                        // reloading.
                                                        infoBean.getData().setUser_has_follow(1);
                                                        mineAttention1.setImageResource(R.mipmap.followed);
                                                        ToastUtils.show("关注成功");
                                                    } else {
                                                        ToastUtils.show(seriesBean.getMsg());
                                                    }
                                                }
                                            }, ErrorHandler.getInstance());
                                } else {
                                    httpApi.unfollowUser(Mine_MyprivateLetter_Activity1.this.userId, infoBean.getData().getId())
                                            .subscribe(new Action1() {
                                                @Override
                                                public void call(Object o) {
                                                    handleSeriesScore((SeriesScoreBean) o);
                                                }

                                                public void handleSeriesScore(SeriesScoreBean seriesBean) {
                                                    if (seriesBean.getStatus() == 200) {
                                                        // The flag is reset to 0 so the next tap follows
                                                        // again.
                                                        infoBean.getData().setUser_has_follow(0);
                                                        mineAttention1.setImageResource(R.mipmap.btn_grzx_guanzhu);
                                                        ToastUtils.show("已取消关注");
                                                    } else {
                                                        ToastUtils.show(seriesBean.getMsg());
                                                    }
                                                }
                                            }, ErrorHandler.getInstance());
                                }
                            } else {
                                ToastUtils.show("请先登录");
                            }
                        }
                    });
                } }
        }, ErrorHandler.getInstance());
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Both prefs are reread on every resume and the header is fetched again, so returning from
        // another screen refreshes the counts and follow state.
        userType = SpUtils.getInt(this,"usertype_id");
        userId = SpUtils.getInt(this,"user_id");
        loadUserInfo(userId);
        MobclickAgent.onResume(this);
        // The menu is hidden when the two stored prefs are equal, for example usertype_id 5 and
        // user_id 5, and shown otherwise.
        if (userType == userId){
            mineMyprivateletterMore.setVisibility(View.GONE);
        }else {
            mineMyprivateletterMore.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The null guard covers a pause before any load has stored a subscription; the follow,
        // report and blacklist requests are not tracked and are not cancelled here.
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
        }
        MobclickAgent.onPause(this);
    }

    /**
     * 创建弹窗
     */
    private BottomPopupWindow createPopupWindow() {
        // The size argument comes from the adp_net_textsize_100 dimension, converted to pixels for
        // the current screen.
        BottomPopupWindow window = new BottomPopupWindow(this,
                getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        window.setContentView(popupLayout);
        window.setBackgroundImage(R.mipmap.popup1);
        return window;
    }

    /*加入黑名单 */
    public  void addToBlacklist(int userId,int userType) {
        // Both parameters shadow the fields; the caller passes the field values, with userId
        // first.
        httpApi.addBlack(userId, userType)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleScore((ScoreBean) o);
                    }

                    public void handleScore(ScoreBean scoreBean) {
                        // A status other than 200 shows nothing, and the menu stays open.
                        if (scoreBean.getStatus() == 200) {
                            popupWindow.dismiss();
                            ToastUtils.show("添加黑名单成功");
                        } }
                }, ErrorHandler.getInstance());
    }

    /**举报用户
     */
    public  void reportUser(int userType,int userId,int reason) {
        httpApi.reportUser(userType, userId, reason)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleScore((ScoreBean) o);
                    }

                    public void handleScore(ScoreBean scoreBean) {
                        // After a 200 answer the sheet closes; otherwise it stays open so another
                        // reason can be picked.
                        if (scoreBean.getStatus() == 200) {
                            ToastUtils.show("举报成功");
                            dismissDialog();
                        } }
                }, ErrorHandler.getInstance());
    }

    private void showDialog() {
        bottomDialog.show();
    }

    private void dismissDialog() {
        bottomDialog.dismiss();
    }

}
