/*
 * Runs a screen of verification entries and sends each tap to a follow-up screen, while two server
 * lookups decide which of two versions of the first entry is visible. initViews binds the views
 * and registers the activity as their click listener, and widgetClick turns a row id into either a
 * Mine_Certification launch or a MineAcauthInfo launch carrying an index. On every resume the
 * stored user id is read and a car lookup and a card lookup are sent through one ApiRepository.
 * Each lookup result can set one of the hasCar and hasCard flags, and refreshCertificationView
 * swaps the entry once both are set.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.CardBean;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * Activity behind the verification entries; the base class supplies the layout through
 * getLayoutId, and click wiring depends on the activity also being a View.OnClickListener.
 */
public class Mine_Acauthenticationcenter_Activity extends BaseActivity {
    /**
     * Back arrow and the first group of six rows, labelled a1 to f1, with each row's icon and two
     * text lines.
     */
    @BindView(R.id.mine_acauthenticationcenter_berak)
    ImageView mineAcauthenticationcenterBerak;
    @BindView(R.id.mine_acauthenticationcenter_rele_a1)
    RelativeLayout mineAcauthenticationcenterReleA1;
    @BindView(R.id.mine_acauthenticationcenter_rele_b1)
    RelativeLayout mineAcauthenticationcenterReleB1;
    @BindView(R.id.mine_acauthenticationcenter_rele_c1)
    RelativeLayout mineAcauthenticationcenterReleC1;
    @BindView(R.id.mine_acauthenticationcenter_rele_d1)
    RelativeLayout mineAcauthenticationcenterReleD1;
    @BindView(R.id.mine_acauthenticationcenter_rele_e1)
    RelativeLayout mineAcauthenticationcenterReleE1;
    @BindView(R.id.mine_acauthenticationcenter_rele_f1)
    RelativeLayout mineAcauthenticationcenterReleF1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_a1)
    ImageView mineAcauthenticationcenterUserimagA1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_b1)
    ImageView mineAcauthenticationcenterUserimagB1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_c1)
    ImageView mineAcauthenticationcenterUserimagC1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_d1)
    ImageView mineAcauthenticationcenterUserimagD1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_e1)
    ImageView mineAcauthenticationcenterUserimagE1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_f1)
    ImageView mineAcauthenticationcenterUserimagF1;
    @BindView(R.id.mine_acauthenticationcenter_username_a1)
    TextView mineAcauthenticationcenterUsernameA1;
    @BindView(R.id.mine_acauthenticationcenter_username_a2)
    TextView mineAcauthenticationcenterUsernameA2;
    @BindView(R.id.mine_acauthenticationcenter_username_b1)
    TextView mineAcauthenticationcenterUsernameB1;
    @BindView(R.id.mine_acauthenticationcenter_username_b2)
    TextView mineAcauthenticationcenterUsernameB2;
    @BindView(R.id.mine_acauthenticationcenter_username_c1)
    TextView mineAcauthenticationcenterUsernameC1;
    @BindView(R.id.mine_acauthenticationcenter_username_c2)
    TextView mineAcauthenticationcenterUsernameC2;
    @BindView(R.id.mine_acauthenticationcenter_username_d1)
    TextView mineAcauthenticationcenterUsernameD1;
    @BindView(R.id.mine_acauthenticationcenter_username_d2)
    TextView mineAcauthenticationcenterUsernameD2;
    @BindView(R.id.mine_acauthenticationcenter_username_e1)
    TextView mineAcauthenticationcenterUsernameE1;
    @BindView(R.id.mine_acauthenticationcenter_username_e2)
    TextView mineAcauthenticationcenterUsernameE2;
    @BindView(R.id.mine_acauthenticationcenter_username_f1)
    TextView mineAcauthenticationcenterUsernameF1;
    @BindView(R.id.mine_acauthenticationcenter_username_f2)
    TextView mineAcauthenticationcenterUsernameF2;
    /**
     * Second group of six rows under the lin1 ids; each lin1 row leads to the same screen as the
     * first-group row with the same letter.
     */
    @BindView(R.id.mine_acauthenticationcenter_rele_lin1_a1)
    RelativeLayout mineAcauthenticationcenterReleLin1A1;
    @BindView(R.id.mine_acauthenticationcenter_rele_lin1_b1)
    RelativeLayout mineAcauthenticationcenterReleLin1B1;
    @BindView(R.id.mine_acauthenticationcenter_rele_lin1_c1)
    RelativeLayout mineAcauthenticationcenterReleLin1C1;
    @BindView(R.id.mine_acauthenticationcenter_rele_lin1_d1)
    RelativeLayout mineAcauthenticationcenterReleLin1D1;
    @BindView(R.id.mine_acauthenticationcenter_rele_lin1_e1)
    RelativeLayout mineAcauthenticationcenterReleLin1E1;
    @BindView(R.id.mine_acauthenticationcenter_rele_lin1_f1)
    RelativeLayout mineAcauthenticationcenterReleLin1F1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_lin1_a1)
    ImageView mineAcauthenticationcenterUserimagLin1A1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_lin1_b1)
    ImageView mineAcauthenticationcenterUserimagLin1B1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_lin1_c1)
    ImageView mineAcauthenticationcenterUserimagLin1C1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_lin1_d1)
    ImageView mineAcauthenticationcenterUserimagLin1D1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_lin1_e1)
    ImageView mineAcauthenticationcenterUserimagLin1E1;
    @BindView(R.id.mine_acauthenticationcenter_userimag_lin1_f1)
    ImageView mineAcauthenticationcenterUserimagLin1F1;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_a1)
    TextView mineAcauthenticationcenterUsernameLin1A1;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_a2)
    TextView mineAcauthenticationcenterUsernameLin1A2;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_b1)
    TextView mineAcauthenticationcenterUsernameLin1B1;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_b2)
    TextView mineAcauthenticationcenterUsernameLin1B2;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_c1)
    TextView mineAcauthenticationcenterUsernameLin1C1;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_c2)
    TextView mineAcauthenticationcenterUsernameLin1C2;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_d1)
    TextView mineAcauthenticationcenterUsernameLin1D1;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_d2)
    TextView mineAcauthenticationcenterUsernameLin1D2;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_e1)
    TextView mineAcauthenticationcenterUsernameLin1E1;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_e2)
    TextView mineAcauthenticationcenterUsernameLin1E2;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_f1)
    TextView mineAcauthenticationcenterUsernameLin1F1;
    @BindView(R.id.mine_acauthenticationcenter_username_lin1_f2)
    TextView mineAcauthenticationcenterUsernameLin1F2;
    @BindView(R.id.cacuthenticationcenter_linear)
    LinearLayout cacuthenticationcenterLinear;
    @BindView(R.id.cacuthenticationcenter_linear1)
    LinearLayout cacuthenticationcenterLinear1;
    /**
     * User id read from preferences in onResume and passed to both lookups.
     */
    private int userId;
    /**
     * Set to true only by a car reply whose status is 200 and whose data list is non-empty, and
     * never set back to false, so a later empty or failed reply leaves it true.
     */
    private boolean hasCar;
    /**
     * Set to true only by a card reply whose status is 200 and whose data has an id of zero or
     * more, and like hasCar never cleared.
     */
    private boolean hasCard;
    /**
     * Created in initViews; loadCarInfo and loadCardInfo dereference it, so initViews must run
     * before the first onResume lookup.
     */
    private ApiRepository apiService;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_acauthenticationcenter;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Must be assigned before onResume, because both lookups call this field directly.
        apiService = new ApiRepository();

        // Registers the back arrow and all twelve rows with this activity, so every one of these
        // taps reaches widgetClick.
        mineAcauthenticationcenterBerak.setOnClickListener(this);
        mineAcauthenticationcenterReleA1.setOnClickListener(this);
        mineAcauthenticationcenterReleB1.setOnClickListener(this);
        mineAcauthenticationcenterReleC1.setOnClickListener(this);
        mineAcauthenticationcenterReleD1.setOnClickListener(this);
        mineAcauthenticationcenterReleE1.setOnClickListener(this);
        mineAcauthenticationcenterReleF1.setOnClickListener(this);
        mineAcauthenticationcenterReleLin1A1.setOnClickListener(this);
        mineAcauthenticationcenterReleLin1B1.setOnClickListener(this);
        mineAcauthenticationcenterReleLin1C1.setOnClickListener(this);
        mineAcauthenticationcenterReleLin1D1.setOnClickListener(this);
        mineAcauthenticationcenterReleLin1E1.setOnClickListener(this);
        mineAcauthenticationcenterReleLin1F1.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    /**
     * Maps the tapped view's id to a destination; the a rows open Mine_Certification directly, and
     * the other rows pick an index for MineAcauthInfo.
     */
    @Override
    public void widgetClick(View v) {
        // A value of -1 means no MineAcauthInfo launch; the back arrow, the a rows and any
        // unlisted id leave it unchanged.
        int type = -1;
        switch (v.getId()){
            case R.id.mine_acauthenticationcenter_berak:
                finish();
                break;
            // Both a rows open the same screen and take no index.
            case R.id.mine_acauthenticationcenter_rele_a1:
            case R.id.mine_acauthenticationcenter_rele_lin1_a1:
                startActivity(new Intent(this,Mine_Certification.class));
                break;
            // Indices follow the letters rather than the order of the cases: b gives 0, c gives 1,
            // d gives 2, e gives 3 and f gives 4.
            case R.id.mine_acauthenticationcenter_rele_b1:
            case R.id.mine_acauthenticationcenter_rele_lin1_b1:
                type = 0;
                break;
            case R.id.mine_acauthenticationcenter_rele_e1:
            case R.id.mine_acauthenticationcenter_rele_lin1_e1:
                type = 3;
                break;
            case R.id.mine_acauthenticationcenter_rele_f1:
            case R.id.mine_acauthenticationcenter_rele_lin1_f1:
                type = 4;
                break;
            case R.id.mine_acauthenticationcenter_rele_d1:
            case R.id.mine_acauthenticationcenter_rele_lin1_d1:
                type = 2;
                break;
            case R.id.mine_acauthenticationcenter_rele_c1:
            case R.id.mine_acauthenticationcenter_rele_lin1_c1:
                type = 1;
                break;
        }

        // A matching row id always reaches this check with an index from 0 to 4; for example,
        // tapping the lin1 d row sets type to 2, passes the check, and opens MineAcauthInfo with
        // position 2.
        if (type > -1){
            Intent i = new Intent(this,MineAcauthInfo.class);
            // MineAcauthInfo reads the index under the key "position", so both sides must use the
            // same string.
            i.putExtra("position",type);
            startActivity(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields again against this activity's views.
        ButterKnife.bind(this);
    }

    /**
     * Reloads both lookups on every return to the screen, so results from a screen opened from
     * here appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The id comes from stored preferences under the key "user_id", not from the launching
        // Intent.
        userId = SpUtils.getInt(this,"user_id");
        // The two requests are independent, and their replies can arrive in either order.
        loadCarInfo(userId);
        loadCardInfo(userId);
        // Starts the Umeng analytics session for this screen; onPause closes it, so the two calls
        // must stay paired.
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Asks for the user's cars and sets hasCar when the list is non-empty; request failures go to
     * the shared ErrorHandler instead of the success callback.
     */
    public void loadCarInfo(int id){
        apiService.loadMyCarBean(id).subscribe(new Action1<MyCarBean>() {
            @Override
            public void call(MyCarBean myCarBean) {
                onCarLoaded(myCarBean);
            }

            public void onCarLoaded(MyCarBean myCarBean){
                // Any status other than 200 is ignored, so the flag keeps whatever value it
                // already had.
                if (myCarBean.getStatus() == 200){
                    // A null or empty list counts as having no car; a single entry is enough to
                    // set the flag.
                    if (myCarBean.getData() != null && myCarBean.getData().size() > 0) {
                        hasCar = true;
                        refreshCertificationView();
                    }
                }
            }
        },ErrorHandler.getInstance());
    }

    /**
     * Asks for the user's card record and sets hasCard when a usable record comes back; failures
     * go to the shared ErrorHandler.
     */
    public void loadCardInfo(int id){
        apiService.loadCardBean(id).subscribe(new Action1<CardBean>() {
            @Override
            public void call(CardBean cardBean) {
                onCardLoaded(cardBean);
            }

            public void onCardLoaded(CardBean cardBean){
                if (cardBean.getStatus() == 200){
                    // The id must be greater than -1, so a record with id 0 still counts as
                    // present.
                    if (cardBean.getData() != null && cardBean.getData().getId() > -1) {
                        hasCard = true;
                        refreshCertificationView();
                    }
                }
            }
        },ErrorHandler.getInstance());
    }

    /**
     * Called after either flag is set; only the call that finds both flags true changes the views,
     * whichever reply arrived last.
     */
    private void refreshCertificationView(){
        // If only one lookup succeeds, the lin1 a row stays on screen and the first-group a row
        // keeps its layout visibility.
        if (hasCar && hasCard) {
            // Hides the lin1 version of the a entry and shows the first-group version; both open
            // Mine_Certification, and nothing here reverses the swap later.
            mineAcauthenticationcenterReleLin1A1.setVisibility(View.GONE);
            mineAcauthenticationcenterReleA1.setVisibility(View.VISIBLE);

        }
    }
}
