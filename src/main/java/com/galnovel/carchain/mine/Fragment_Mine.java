/*
 * Shows the profile header of the stored user (name, avatar, role badge, follow, fan, question and
 * answer counts) and sends taps on the page's entries to other activities. onVisible rereads the
 * user id and profile from SpUtils each time it runs and refreshes the counts through
 * loadStatistics. onClick uses that cached id to choose between opening a page and showing a login
 * toast. The fragment registers on the default EventBus in onStart and unregisters in onDestroy,
 * and a SearchEvent of type 0 reloads the counts. ButterKnife binds the views in both onCreateView
 * and initViews, and onDestroyView releases both unbinders.
 */
package com.galnovel.carchain.mine;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.LoginActivity;
import com.galnovel.carchain.MainActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.UserInfoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user.answer4.Mine_Answer_Activity;
import com.galnovel.carchain.mine.user.attention1.Mine_Attention_Activity;
import com.galnovel.carchain.mine.user.beanvermicelli2.Mine_beanvermicelli_Activity;
import com.galnovel.carchain.mine.user.quiz3.Mine_MyQuiz_Activity;
import com.galnovel.carchain.mine.user1.circle4.Mine_AttentionCarType_Activity;
import com.galnovel.carchain.mine.user1.collect2.Mine_Collect_Activity;
import com.galnovel.carchain.mine.user1.complaint1.Mine_ComplaintHandLing_Activity;
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.Mine_Acauthenticationcenter_Activity;
import com.galnovel.carchain.mine.user2.helpandfeedback7.Mine_HelpandFeedBack_Activity;
import com.galnovel.carchain.mine.user2.myarticle1.Mine_Myarticle_Activity;
import com.galnovel.carchain.mine.user2.myarticleeditthepost2.Mine_MyarticleEditthepost_Activity;
import com.galnovel.carchain.mine.user2.mycardvolume4.Mine_MyCardVolume_Activity;
import com.galnovel.carchain.mine.user2.mymessages8.Mine_MyMessages;
import com.galnovel.carchain.mine.user2.myprivateletter3.Mine_MyprivateLetter_Activity;
import com.galnovel.carchain.mine.user2.myrecall.Mine_MyRecall_Activity;
import com.galnovel.carchain.soso.SearchEvent;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.functions.Action1;

/**
 * 4.我的
 */


public class Fragment_Mine extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.mine_userimage)
    BGAImageView mineUserimage;
    @BindView(R.id.mine_logintext)
    TextView mineLogintext;
    @BindView(R.id.relativelayout)
    RelativeLayout relativelayout;
    @BindView(R.id.mine_titleimag_setting)
    ImageView mineTitleimagSetting;
    @BindView(R.id.mine_titleimg)
    ImageView mineTitleimg;
    @BindView(R.id.mine_title_tv)
    TextView mineTitleTv;
    @BindView(R.id.mine_attention_number)
    TextView mineAttentionNumber;
    @BindView(R.id.mine_attention)
    TextView mineAttention;
    @BindView(R.id.mine_beanvermicelli_number)
    TextView mineBeanvermicelliNumber;
    @BindView(R.id.mine_beanvermicelli)
    TextView mineBeanvermicelli;
    @BindView(R.id.mine_answer_number)
    TextView mineAnswerNumber;
    @BindView(R.id.mine_answer)
    TextView mineAnswer;
    @BindView(R.id.mine_quiz_number)
    TextView mineQuizNumber;
    @BindView(R.id.mine_quiz)
    TextView mineQuiz;
    @BindView(R.id.mine_attention_rel1)
    RelativeLayout mineAttentionRel1;
    @BindView(R.id.mine_beanvermicelli_rel2)
    RelativeLayout mineBeanvermicelliRel2;
    @BindView(R.id.mine_quiz_rel3)
    RelativeLayout mineQuizRel3;
    @BindView(R.id.mine_answer_rel4)
    RelativeLayout mineAnswerRel4;
    @BindView(R.id.mine_button_signin)
    Button mineButtonSignin;
    @BindView(R.id.mine_complaint)
    Button mineComplaint;
    @BindView(R.id.mine_collect)
    Button mineCollect;
    @BindView(R.id.mine_carport)
    Button mineCarport;
    @BindView(R.id.mine_attentioncartype)
    Button mineAttentioncartype;
    @BindView(R.id.mine_myarticle)
    RelativeLayout mineMyarticle;
    @BindView(R.id.mine_myarticleEditthepost)
    RelativeLayout mineMyarticleEditthepost;
    @BindView(R.id.mine_myprivateletter)
    RelativeLayout mineMyprivateletter;
    @BindView(R.id.mine_myCardvolume)
    RelativeLayout mineMyCardvolume;
    @BindView(R.id.mine_ACauthenticationcenter)
    RelativeLayout mineACauthenticationcenter;
    @BindView(R.id.mine_helpandfeedback)
    RelativeLayout mineHelpandfeedback;
    @BindView(R.id.mine_userimagetype)
    ImageView mineUserimagetype;
    @BindView(R.id.mine_myrecall)
    RelativeLayout mineMyrecall;
    @BindView(R.id.mine_mymessages)
    RelativeLayout mineMymessages;
    /**
     * Read by onClick and loadStatistics but written only in onVisible. A login or logout made on
     * another screen therefore shows here the next time this page becomes visible.
     */
    private int userId;

    /**
     * Unbinder from the bind in initViews; onDestroyView releases it.
     */
    private Unbinder viewUnbinder;

    /**
     * The layout's initial texts, saved before any user data is written. Index 0 is the login
     * text, then the attention, fan, question and answer counts, the same order onVisible uses to
     * restore them.
     */
    private CharSequence[] defaultTexts;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    /**
     * Created in initViews; loadStatistics dereferences it, so it must not run before initViews.
     */
    private ApiRepository userApi;

    @Override
    protected void initViews(View v) {
        viewUnbinder = ButterKnife.bind(this, v);
        // The snapshot has to be taken before onVisible overwrites these views, or the logged-out
        // reset would restore user data instead of the layout text.
        defaultTexts = new CharSequence[]{mineLogintext.getText(), mineAttentionNumber.getText(),
                mineBeanvermicelliNumber.getText(), mineQuizNumber.getText(), mineAnswerNumber.getText()};
        userApi = new ApiRepository();
        // Each view registered here is dispatched by id in onClick. mine_button_signin is not
        // registered here; only the @OnClick method below handles it.
        mineTitleimg.setOnClickListener(this);
        mineLogintext.setOnClickListener(this);
        mineTitleimagSetting.setOnClickListener(this);
        mineAttentionRel1.setOnClickListener(this);
        mineBeanvermicelliRel2.setOnClickListener(this);
        mineQuizRel3.setOnClickListener(this);
        mineAnswerRel4.setOnClickListener(this);
        mineComplaint.setOnClickListener(this);
        mineCollect.setOnClickListener(this);
        mineCarport.setOnClickListener(this);
        mineAttentioncartype.setOnClickListener(this);
        mineMyarticle.setOnClickListener(this);
        mineMyarticleEditthepost.setOnClickListener(this);
        mineMyprivateletter.setOnClickListener(this);
        mineMyCardvolume.setOnClickListener(this);
        mineACauthenticationcenter.setOnClickListener(this);
        mineHelpandfeedback.setOnClickListener(this);
        mineMyrecall.setOnClickListener(this);
        mineUserimage.setOnClickListener(this);
        mineMymessages.setOnClickListener(this);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * Stores mineChat in the arguments under "part1" and puts the activity in the static
     * activity2. That field is shared by all instances, so every call replaces the previous value.
     */
    public static Fragment_Mine newInstance(String mineChat, MainActivity activity) {
        Fragment_Mine fragment = new Fragment_Mine();
        Bundle bundle = new Bundle();
        bundle.putString("part1", mineChat);
        fragment.setArguments(bundle);
        activity2 = activity;
        return fragment;
    }

    /**
     * Static, so it outlives any single fragment; onDestroy clears it only when it still points at
     * this fragment's activity.
     */
    public static MainActivity activity2;
    /**
     * Unbinder from the bind in onCreateView. It is separate from viewUnbinder, and each is
     * unbound once.
     */
    Unbinder createViewUnbinder;


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the view fields are null, which is why the loadStatistics callback
        // checks mineAttentionNumber before writing.
        viewUnbinder.unbind();
        if (createViewUnbinder != null) {
            createViewUnbinder.unbind();
            // Nulling the field means a later onDestroyView skips this unbinder instead of calling
            // unbind twice.
            createViewUnbinder = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View parentView = super.onCreateView(inflater, container, savedInstanceState);

        // Binds the root view returned by the base class, so the fields are set before this method
        // returns.
        createViewUnbinder = ButterKnife.bind(this, parentView);

        return parentView;
    }


    @Override
    public void onClick(View v) {
        Intent in;
        // Most cases log a MobclickAgent event, then open the page if userId is not -1 and
        // otherwise show the "请先登录" toast.
        switch (v.getId()) {
            case R.id.mine_titleimg:
                //我的——右上角消息
                MobclickAgent.onEvent(getActivity(), "MineMsgClicks");
                // Only -1 blocks the tap. Before onVisible first runs, userId is 0, so the page
                // opens.
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {
                    startActivity(new Intent(getActivity(), Mine_Mssage_Activity.class));

                }

                break;
            case R.id.mine_titleimag_setting:
                //我的——右上角设置
                MobclickAgent.onEvent(getActivity(), "MineSetClicks");
                Log.i("user_id", userId + "");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_Setting_Activity.class));

                }

                break;

            // For the avatar and the login text, a logged-out tap opens LoginActivity instead of
            // showing the toast.
            case R.id.mine_userimage:
                //头像
               if (userId==-1){
                   startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                   in = new Intent(getActivity(), Fragment_Mine_Personalinformation.class);
                   startActivity(in);

               }



                break;
            case R.id.mine_logintext:
                //文字：登录
                if (userId==-1){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                    in = new Intent(getActivity(), Fragment_Mine_Personalinformation.class);
                    startActivity(in);

                }


                break;
            case R.id.mine_attention_rel1:
                //我的-关注
                MobclickAgent.onEvent(getActivity(), "MineConcernClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_Attention_Activity.class));
                }

                break;
            case R.id.mine_beanvermicelli_rel2:
                //我的-豆芽粉
                MobclickAgent.onEvent(getActivity(), "MineFansClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_beanvermicelli_Activity.class));
                }

                break;
            case R.id.mine_quiz_rel3:
                //我的-提问-统计
                MobclickAgent.onEvent(getActivity(), "MineQuestionClicks");
                // This case reads the stored id at click time rather than the cached userId, so it
                // reflects a login change made since the last onVisible.
                if (SpUtils.getInt(getActivity(), "user_id")==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_MyQuiz_Activity.class));
                }


                break;
            case R.id.mine_answer_rel4:
                //我的-解答-统计
                MobclickAgent.onEvent(getActivity(), "MineAnswerClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_Answer_Activity.class));
                }


                break;
            case R.id.mine_complaint:
                //我的投诉
                MobclickAgent.onEvent(getActivity(), "MineMyComolaintClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_ComplaintHandLing_Activity.class));
                }


                break;
            case R.id.mine_collect:
                //我的收藏
                MobclickAgent.onEvent(getActivity(), "MineMyCollectionClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_Collect_Activity.class));
                }

                break;
            // Both ids open the recall page with no login check and no analytics event.
            case R.id.mine_myrecall:
            case R.id.mine_carport:

                //召回
                startActivity(new Intent(getActivity(), Mine_MyRecall_Activity.class));
                break;
            case R.id.mine_attentioncartype:
                //关注车型
                MobclickAgent.onEvent(getActivity(), "MineConcernCarClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_AttentionCarType_Activity.class));
                }

                break;
            case R.id.mine_myarticle:
                //我的文章（预览）
                MobclickAgent.onEvent(getActivity(), "MineMyArticleClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_Myarticle_Activity.class));
                }

                break;
            case R.id.mine_myarticleEditthepost:
                //编辑帖子
                MobclickAgent.onEvent(getActivity(), "MineEditClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_MyarticleEditthepost_Activity.class));
                }

                break;
            case R.id.mine_myprivateletter:
                //个人主页
                MobclickAgent.onEvent(getActivity(), "MinePersonalHomeClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_MyprivateLetter_Activity.class));
                }

                break;
            // The messages entry checks login but logs no analytics event.
            case R.id.mine_mymessages:
                //消息
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    in = new Intent(getActivity(), Mine_MyMessages.class);
                    startActivity(in);
                }


                break;
            case R.id.mine_myCardvolume:
                //卡券
                MobclickAgent.onEvent(getActivity(), "MineMyCardClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_MyCardVolume_Activity.class));
                }

                break;
            case R.id.mine_ACauthenticationcenter:
                //认证中心
                MobclickAgent.onEvent(getActivity(), "MineCertificationClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_Acauthenticationcenter_Activity.class));
                }

                break;
            case R.id.mine_helpandfeedback:
                //帮助与反馈
                MobclickAgent.onEvent(getActivity(), "MineFeedHelpClicks");
                if (userId==-1){
                    ToastUtils.show("请先登录");
                }else {

                    startActivity(new Intent(getActivity(), Mine_HelpandFeedBack_Activity.class));
                }

                break;
            default:
                break;
        }
    }

    @OnClick(R.id.mine_button_signin)
    public void onViewClicked() {
    }

    /**
     * Requests user info for the cached userId and writes the four counts into the header. Errors
     * are only logged, so the counts keep their previous text.
     */
    public void loadStatistics() {
        userApi.loadUserInfo(userId).subscribe(new Action1<UserInfoBean>() {
            @Override
            public void call(UserInfoBean userInfoBean) {
                showUserInfo(userInfoBean);
            }

            private void showUserInfo(UserInfoBean userInfoBean) {
                // A response that arrives after onDestroyView finds the fields null and is dropped
                // instead of causing a NullPointerException.
                if (mineAttentionNumber == null) {
                    return;
                }
                // Only status 200 updates the counts; any other status leaves them unchanged.
                if (userInfoBean.getStatus() == 200) {
                    // Prefixing "" turns each count into a String. Passed as a bare int, setText
                    // would treat it as a string resource id.
                    mineAttentionNumber.setText("" + userInfoBean.getData().getStatistical().getFollow_count());
                    mineBeanvermicelliNumber.setText("" + userInfoBean.getData().getStatistical().getFans_count());
                    mineQuizNumber.setText("" + userInfoBean.getData().getStatistical().getQuestion_count());
                    mineAnswerNumber.setText("" + userInfoBean.getData().getStatistical().getAnswer_count());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            private void handleError(Throwable error) {
                Log.e("TAG", "error message:" + error.getMessage());
                // Every Fault branch is empty, so 404, 500, 501 and other codes are all handled
                // only by the log line above.
                if (error instanceof Fault) {
                    Fault fault = (Fault) error;
                    if ((fault.getErrorCode() == 404) || (fault.getErrorCode() == 500)) {

                    } else if (fault.getErrorCode() == 501) {

                    } else {
                        // TODO: 对应一些显示类别的自定义错误码可以在这里直接处理

                    }
                }
            }
        });
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // -1 means no logged-in user. Until this first runs, userId holds 0, so the -1 checks in
        // onClick let clicks through. While it is -1, the name, avatar, badge and counts go back
        // to their layout defaults.
        userId = SpUtils.getInt(getActivity(), "user_id");
        if (userId != -1) {
            loadStatistics();
            // nick_name, img and role are saved by other screens; for example, Fragment_Mine_Name
            // writes nick_name after a successful rename, and it appears here on the next
            // onVisible.
            String nikename = SpUtils.getString(getActivity(), "nick_name");
            String imgURl = SpUtils.getString(getActivity(), "img");
            int type = SpUtils.getInt(getActivity(), "role");
            mineLogintext.setText(nikename);
            // A null or empty URL skips loading, and the avatar keeps whatever image it already
            // holds.
            if (imgURl != null && imgURl.length() > 0) {
                ImageLoader.loadImage(getActivity(), imgURl, mineUserimage, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
            }
            // Roles -1 and 0 hide the badge, and roles 1 to 4 show one image each (for example,
            // role 3 shows aca_specialist). Any other value leaves the badge as it was.
            if (type == -1) {
                mineUserimagetype.setVisibility(View.GONE);
            } else if (type == 0) {
                mineUserimagetype.setVisibility(View.GONE);
            } else if (type == 1) {
//车主
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_owner);
            } else if (type == 2) {
                //公务洽标
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_officialbusiness);
            } else if (type == 3) {
                //  专业卖车
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_specialist);
            } else if (type == 4) {
                //  企业认证
                mineUserimagetype.setVisibility(View.VISIBLE);
                mineUserimagetype.setImageResource(R.mipmap.aca_enterprise);
            }
        } else {
            // Restores the layout texts saved in initViews, resets the avatar and hides the badge,
            // so nothing from the previous user stays on screen.
            mineLogintext.setText(defaultTexts[0]);
            mineAttentionNumber.setText(defaultTexts[1]);
            mineBeanvermicelliNumber.setText(defaultTexts[2]);
            mineQuizNumber.setText(defaultTexts[3]);
            mineAnswerNumber.setText(defaultTexts[4]);
            mineUserimage.setImageResource(R.mipmap.aca_defaultavatar);
            mineUserimagetype.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //注册Eventbus
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        //取消注册Eventbus
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        // Comparing with getActivity avoids clearing a reference that a newer newInstance call has
        // set.
        if (activity2 == getActivity()) {
            activity2 = null;
        }
        super.onDestroy();
    }

    /**
     * 事件类型为 0 时重新加载统计数据
     */
    @Subscribe
    public void onEventMainThread(SearchEvent event) {
        event.getKeyWord();
        int type = event.getType();
        // The reload uses the userId cached by the last onVisible; other event types are ignored.
        if (type == 0) {
            loadStatistics();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
