/*
 * Shows whether the current user has a certified car and a certified driving licence, and lets
 * them add either one. On each resume, two requests run for the user id read from preferences in
 * initViews; each callback switches its section between a filled-in panel and an "add" image.
 * Success also writes a true flag to preferences ("booleankey" for the car, "booleankey1" for the
 * licence). Tapping either the image or the panel of a section opens the car flow
 * (Mine_Certification_AddCar) or the licence flow (Mine_Certification_AddUser).
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.CardBean;
import com.galnovel.carchain.bean.MyCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

public class Mine_Certification extends BaseActivity {

    @BindView(R.id.mine_certification_break)
    ImageView mineCertificationBreak;
    @BindView(R.id.mine_certification_tltle)
    TextView mineCertificationTltle;
    @BindView(R.id.authentucation_no_text1)
    TextView textView1;
    @BindView(R.id.authentucation_no_text2)
    TextView textView2;
    @BindView(R.id.authentucation_no_text3)
    TextView textView3;
    @BindView(R.id.authentucation_no_text4)
    TextView textView4;
    @BindView(R.id.authentucation_no_text5)
    TextView textView5;
    @BindView(R.id.authentucation_no_text6)
    TextView textView6;

    @BindView(R.id.authentucation_no_carimage)
    ImageView carimage;
    @BindView(R.id.authentucation_no_carname)
    TextView carname;
    @BindView(R.id.authentucation_no_cartype)
    TextView cartype;
    @BindView(R.id.authentucation_no_cartype1)
    TextView authentucationNoCartype1;
    @BindView(R.id.authentucation_no_cartype2)
    TextView authentucationNoCartype2;
    @BindView(R.id.authentucation_no_textclolor)
    TextView authentucationNoTextclolor;
    @BindView(R.id.authentucation_no_textclolor1)
    TextView authentucationNoTextclolor1;

    @BindView(R.id.tousu)
    TextView tousu;
    @BindView(R.id.wenti)
    TextView wenti;
    @BindView(R.id.drivinglicence)
    ImageView drivinglicence;
    @BindView(R.id.drivinglicence1)
    ImageView drivinglicence1;
    @BindView(R.id.authenticaton_liner)
    LinearLayout authenticatonLiner;


    @BindView(R.id.anhenication_yes_addcaoplaint_serialnumber)
    TextView anhenicationYesAddcaoplaintSerialnumber;
    @BindView(R.id.anhenication_yes_addcaoplaint_complaincar)
    TextView anhenicationYesAddcaoplaintComplaincar;
    @BindView(R.id.anhenication_yes_addcaoplaint_bianhao)
    TextView anhenicationYesAddcaoplaintBianhao;
    @BindView(R.id.anhenication_yes_addcaoplaint_issue)
    TextView anhenicationYesAddcaoplaintIssue;
    @BindView(R.id.anhenication_yes_addcaoplaint_re1)
    LinearLayout anhenicationYesAddcaoplaintRe1;

    /**
     * Created in initViews and shared by loadCarInfo and loadCardInfo, so both loaders depend on
     * initViews having run before onResume.
     */
    private ApiRepository apiService;

    /**
     * Read from the "user_id" preference in initViews and sent with both requests on every resume.
     */
    private int userId;


    @Override
    protected int getLayoutId() {
        return R.layout.mine_certification;
    }

    @Override
    protected void initViews() {
        // Fields are null until bound, so this must come before the setOnClickListener calls
        // below.
        ButterKnife.bind(this);
        mineCertificationBreak.setOnClickListener(this);
        drivinglicence.setOnClickListener(this);
        drivinglicence1.setOnClickListener(this);
        apiService = new ApiRepository();
        // Read once here; onResume reuses this value without re-reading the preference.
        userId = SpUtils.getInt(this,"user_id");
    }

    @Override
    protected void initData() {
        // Both filled-in panels are clickable, so a user who is already certified can still reach
        // the add flows.
        authenticatonLiner.setOnClickListener(this);
        anhenicationYesAddcaoplaintRe1.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // Only the ids registered in initViews and initData are handled; any other id does
        // nothing.
        switch (v.getId()) {
            // The "add" image and the filled car panel fall through to the same target, so either
            // state of the car section opens the same flow.
            case R.id.drivinglicence:
            case R.id.authenticaton_liner:
                startActivity(new Intent(this, Mine_Certification_AddCar.class));
                break;
            // Same pairing for the licence section: the "add" image and the filled panel both open
            // the licence flow.
            case R.id.drivinglicence1:
            case R.id.anhenication_yes_addcaoplaint_re1:
                startActivity(new Intent(this, Mine_Certification_AddUser.class));
                break;
            case R.id.mine_certification_break:
                finish();
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume makes both sections show the new state after returning from an
        // add flow. The two requests are independent, and each callback touches only its own
        // views.
        loadCardInfo(userId);
        loadCarInfo(userId);
        // Paired with MobclickAgent.onPause in onPause, so the analytics session covers the time
        // this screen is visible.
        MobclickAgent.onResume(this);

    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Fetches the user's cars and switches the car section between the filled panel and the "add"
     * image.
     */
    public void loadCarInfo(int user_id) {
        // The first Action1 receives the response and the second receives errors; both get a plain
        // Object and cast it.
        apiService.loadMyCarBean(user_id).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                showCarInfo((MyCarBean) o);

            }

            public void showCarInfo(MyCarBean carBean) {
                // Only status 200 with at least one car counts as certified. Only the first car in
                // the list is displayed.
                if (carBean.getStatus() == 200 && carBean.getData() != null && carBean.getData().size() > 0) {
                    drivinglicence.setVisibility(View.GONE);
                    authenticatonLiner.setVisibility(View.VISIBLE);
                    // Only ever set to true here; the else branch leaves any stored value
                    // untouched.
                    SpUtils.put(Mine_Certification.this, "booleankey", true);
                    // get(0) is safe here because the condition above guarantees that the list has
                    // at least one entry.
                    ImageLoader.loadImageDefault(Mine_Certification.this, carBean.getData().get(0).getCar_info().getCarImg(), carimage);
                    carname.setText(carBean.getData().get(0).getCar_info().getCs_ShowName());
                    cartype.setText(carBean.getData().get(0).getCar_info().getName());
                    // textView1 to textView6 hold, in order, purchase date, address, VIN, engine
                    // number, plate number and registration date.
                    textView1.setText(carBean.getData().get(0).getBuy_date());
                    textView2.setText(carBean.getData().get(0).getAddress());
                    textView3.setText(carBean.getData().get(0).getVin());
                    textView4.setText(carBean.getData().get(0).getEngine_no());
                    textView5.setText(carBean.getData().get(0).getPlato_no());
                    textView6.setText(carBean.getData().get(0).getRegister_date());
                    String s = carBean.getData().get(0).getVehicle_type();
                } else {
                    // Covers a non-200 status, null data and an empty list alike: the "add" image
                    // is shown and the panel is hidden.
                    drivinglicence.setVisibility(View.VISIBLE);
                    authenticatonLiner.setVisibility(View.GONE);
                }
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                showError((Throwable) o);
            }

            // The message is logged and no visibility changes, so the section keeps whatever state
            // it showed before this request.
            public void showError(Throwable error) {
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


    /**
     * Fetches the user's licence and switches the licence section between the filled panel and the
     * "add" image.
     */
    public void loadCardInfo(int user_id) {
        apiService.loadCardBean(user_id).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                showCardInfo((CardBean) o);
            }

            public void showCardInfo(CardBean cardBean) {
                // Unlike the car check, there is no list here: a non-null data object with status
                // 200 counts as certified.
                if (cardBean.getStatus() == 200 && cardBean.getData() != null) {
                    SpUtils.put(Mine_Certification.this, "booleankey1", true);
                    // The panel shows the holder name, card number and date of first issue.
                    anhenicationYesAddcaoplaintSerialnumber.setText(cardBean.getData().getName());
                    anhenicationYesAddcaoplaintComplaincar.setText(cardBean.getData().getCards_number());
                    anhenicationYesAddcaoplaintIssue.setText(cardBean.getData().getDate_of_first_issue());
                    anhenicationYesAddcaoplaintRe1.setVisibility(View.VISIBLE);
                    drivinglicence1.setVisibility(View.GONE);
                } else {
                    // Any non-200 status or null data shows the "add" image instead of the panel.
                    anhenicationYesAddcaoplaintRe1.setVisibility(View.GONE);
                    drivinglicence1.setVisibility(View.VISIBLE);
                }

            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                showError((Throwable) o);
            }

            public void showError(Throwable error) {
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
