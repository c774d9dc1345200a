/*
 * Shows the signed-in user's profile header above three tabs in a ViewPager. The overridden hooks
 * getLayoutId, initViews, initData and widgetClick come from BaseActivity. initData registers
 * three views with this activity as their click listener, and widgetClick switches on their ids.
 * Every onResume refills the header from preferences and then requests follow and fan counts and
 * certification from the server. onPause cancels that request so its callback stops updating the
 * paused screen.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.adapter.MyprivateletterPagerAdapter;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.UserInfoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user.attention1.Mine_Attention_Activity;
import com.galnovel.carchain.mine.user.beanvermicelli2.Mine_beanvermicelli_Activity;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.TabLayoutHelper;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.functions.Action1;

public class Mine_MyprivateLetter_Activity extends BaseActivity {
    @BindView(R.id.mine_myprivateletter_berak)
    ImageView mineMyprivateletterBerak;
    @BindView(R.id.mine_myprivateletter_userimag)
    BGAImageView mineMyprivateletterUserimag;
    @BindView(R.id.mine_attention_rel1)
    RelativeLayout mineAttentionRel1;
    @BindView(R.id.mine_myarticle_rela)
    RelativeLayout mineMyarticleRela;
    @BindView(R.id.mine_beanvermicelli_rel2)
    RelativeLayout mineBeanvermicelliRel2;
    @BindView(R.id.mine_myprivateletter_tablayout)
    TabLayout mineMyprivateletterTablayout;
    @BindView(R.id.mine_myprivateletter_viewpager)
    ViewPager mineMyprivateletterViewpager;
    @BindView(R.id.mine_myprivateletter_username)
    TextView mineMyprivateletterUsername;
    @BindView(R.id.mine_myprivateletter_username1)
    TextView mineMyprivateletterUsername1;

    @BindView(R.id.mine_myprivateletter_usertype)
    TextView mineMyprivateletterUsertype;
    @BindView(R.id.mine_myprivatemessage)
    ImageView mineMyprivatemessage;
    @BindView(R.id.mine_myprivateletter_more)
    ImageView mineMyprivateletterMore;
    @BindView(R.id.mine_userimagetype)
    ImageView mineUserimagetype;
    @BindView(R.id.mine_attention)
    TextView mineAttention;
    @BindView(R.id.mine_attention_number)
    TextView mineAttentionNumber;
    @BindView(R.id.mine_attention1)
    ImageView mineAttention1;


    @BindView(R.id.mine_beanvermicelli)
    TextView mineBeanvermicelli;
    @BindView(R.id.mine_beanvermicelli_number)
    TextView mineBeanvermicelliNumber;

    private ApiRepository httpService;
    /**
     * This is set in onResume from the "user_id" preference, and loadUserInfo sends it. It must be
     * read before the request goes out.
     */
    private int userId;
    /**
     * These three titles go to the pager adapter. setupWithViewPager then builds one tab per
     * adapter page, using the adapter's page titles.
     */
    private final String[] tabTitles = {"动态", "文章", "问答"};
    private MyprivateletterPagerAdapter pagerAdapter;
    private Subscription userInfoSubscription;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_myprivateletter;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        httpService = new ApiRepository();
        // The adapter must be on the ViewPager before setupWithViewPager, because the tabs are
        // created from that adapter.
        pagerAdapter = new MyprivateletterPagerAdapter(getSupportFragmentManager(), tabTitles);
        mineMyprivateletterViewpager.setAdapter(pagerAdapter);
        mineMyprivateletterTablayout.setupWithViewPager(mineMyprivateletterViewpager);
        TabLayoutHelper.setIndicator(mineMyprivateletterTablayout, 20, 20);

        // The more and message icons are hidden on this screen whatever the layout declares.
        mineMyprivateletterMore.setVisibility(View.GONE);
        mineMyprivatemessage.setVisibility(View.GONE);

    }

    @Override
    protected void initData() {
        mineMyprivateletterBerak.setOnClickListener(this);
        mineAttentionNumber.setOnClickListener(this);
        mineBeanvermicelliNumber.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Ids other than these three cases do nothing. The back arrow finishes the activity and the
     * two count views open the follow and fan lists.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_attention_number:
                Intent intent1 = new Intent(this, Mine_Attention_Activity.class);
                startActivity(intent1);
                break;
            case R.id.mine_beanvermicelli_number:
                Intent intent = new Intent(this, Mine_beanvermicelli_Activity.class);
                startActivity(intent);
                break;
            case R.id.mine_myprivateletter_berak:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * This depends on httpService from initViews and userId from onResume. The subscription is
     * stored so onPause can cancel it. A non-200 reply leaves the header as filled from
     * preferences.
     */
    public void loadUserInfo() {
        userInfoSubscription = httpService.loadUserInfo(userId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onUserInfoResult((UserInfoBean) o);
            }

            public void onUserInfoResult(UserInfoBean useInfoBean) {
                if (useInfoBean.getStatus() == 200) {
                    // Appending "" makes the counts Strings, so setText does not treat them as
                    // resource ids.
                    mineAttentionNumber.setText(useInfoBean.getData().getStatistical().getFollow_count() + "");
                    mineBeanvermicelliNumber.setText(useInfoBean.getData().getStatistical().getFans_count() + "");
                    // Empty certification info shows only the plain name. Otherwise the name view
                    // is swapped and the server text replaces the "user_type" preference value set
                    // in onResume.
                    if (TextUtils.isEmpty(useInfoBean.getData().getCertified_info())) {
                        mineMyprivateletterUsertype.setVisibility(View.GONE);
                        mineMyprivateletterUsername1.setVisibility(View.GONE);
                        mineMyprivateletterUsername.setVisibility(View.VISIBLE);
                    } else {
                        mineMyprivateletterUsertype.setVisibility(View.VISIBLE);
                        mineMyprivateletterUsername1.setVisibility(View.VISIBLE);
                        mineMyprivateletterUsername.setVisibility(View.GONE);
                        mineMyprivateletterUsertype.setText(useInfoBean.getData().getCertified_info());
                    }
                }

            }
        }, ErrorHandler.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Preferences are re-read on every resume, so profile changes made on other screens appear
        // when the user returns here.
        userId = SpUtils.getInt(this, "user_id");
        String user_name = SpUtils.getString(this, "nick_name");
        String imag = SpUtils.getString(this, "img");
        String type = SpUtils.getString(this, "user_type");
        int role = SpUtils.getInt(this, "role");
        ImageLoader.loadImage(this, imag, mineMyprivateletterUserimag, R.mipmap.aca_defaultavatar, R.mipmap.aca_defaultavatar);
        mineMyprivateletterUsertype.setText(type);
        mineAttention1.setVisibility(View.GONE);

        mineMyprivateletterUsername.setText(user_name);
        mineMyprivateletterUsername1.setText(user_name);

        // Roles -1 and 0 hide the badge, and roles 1 to 4 each show a different icon. Any other
        // role leaves the badge as it was.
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
        } else if (role == 3) {
            mineUserimagetype.setVisibility(View.VISIBLE);
            mineUserimagetype.setImageResource(R.mipmap.aca_specialist);
        } else if (role == 4) {
            mineUserimagetype.setVisibility(View.VISIBLE);
            mineUserimagetype.setImageResource(R.mipmap.aca_enterprise);
        }
        // This runs after userId has been refreshed above, so the request uses the current
        // preference value.
        loadUserInfo();

        // This pairs with MobclickAgent.onPause in onPause for Umeng session tracking.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The subscription is null only if loadUserInfo has never run. Unsubscribing stops the
        // pending callback from touching the views, and the next onResume starts a fresh request.
        if (userInfoSubscription != null) {
            userInfoSubscription.unsubscribe();
        }
        MobclickAgent.onPause(this);
    }

}
