/*
 * Collects a recall-registration form (plate field, fuel or new-energy choice, phone, car label
 * and VIN) and posts it through ApiRepository.addRecallCar. initViews binds the views, keeps the
 * checked radio button red, and pre-fills the form from a comma-separated "recall_info" extra.
 * onResume refreshes the car label and the user id from saved preferences. The submit button runs
 * the checks in widgetClick in a fixed order, and only when all of them pass does it call
 * submitAddUser, whose response decides whether the screen closes.
 */
package com.galnovel.carchain.fragment.recall.addrecall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.ModelLibararyActivity;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ValidateUtils;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;

import java.util.Arrays;
import java.util.List;

import rx.functions.Action1;

public class Recall_AddRecall_AddUser_Activity extends BaseActivity {


    /**
     * Brand, year, model name, model id and the login flag are read from preferences on every
     * resume. Only the three names and the flag decide the car label.
     */
    private String brandName;
    private String carYear;
    private String modelName;
    private String modelId;
    private boolean loggedIn;
    private String recallInfo;
    /**
     * Sent as fuel_type. It is 1 when the fuel-vehicle button is checked and 2 otherwise,
     * including when neither button is checked.
     */
    private int fuelType;

    @BindView(R.id.recall_adduser_break)
    ImageView recallAdduserBreak;
    @BindView(R.id.recall_adduser_licenseplatenumber)
    EditText recallAdduserLicenseplatenumber;
    @BindView(R.id.recall_adduser_fuelvehicle)
    RadioButton recallAdduserFuelvehicle;
    @BindView(R.id.recall_adduser_newenergy)
    RadioButton recallAdduserNewenergy;
    @BindView(R.id.recall_adduser_rg)
    RadioGroup recallAdduserRg;
    @BindView(R.id.recall_adduser_phone)
    EditText recallAdduserPhone;
    @BindView(R.id.recall_adduser_car)
    TextView recallAdduserCar;
    @BindView(R.id.recall_adduser_vin)
    EditText recallAdduserVin;
    @BindView(R.id.recall_adduser_no_yes)
    Button recallAdduserNoYes;

    /**
     * Read from the "user_id" preference on every resume. A value of -1 blocks submission.
     */
    private int userId;

    private ApiRepository recallApi;


    @Override
    protected int getLayoutId() {
        return R.layout.recall_addrecall_adduser_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        recallApi = new ApiRepository();
        // Both buttons are recoloured on every change, so only the checked one is red. When i
        // matches neither id, for example after the group is cleared, both turn black.
        recallAdduserRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (recallAdduserFuelvehicle.getId() == i) {
                    recallAdduserFuelvehicle.setTextColor(Color.RED);
                } else {
                    recallAdduserFuelvehicle.setTextColor(Color.BLACK);
                }
                if (recallAdduserNewenergy.getId() == i) {
                    recallAdduserNewenergy.setTextColor(Color.RED);
                } else {
                    recallAdduserNewenergy.setTextColor(Color.BLACK);
                }
            }
        });
        // Pre-fill happens only when the extra splits into exactly five parts. For example,
        // "P,2,C,M,V" checks the new-energy button and fills the plate, phone and VIN fields with
        // P, M and V. Any other count leaves the form blank. String.split drops trailing empty
        // parts, so "P,1,C,M," yields four parts and is ignored.
        recallInfo = getIntent().getStringExtra("recall_info");
        if (!TextUtils.isEmpty(recallInfo)) {
            List<String> infos = Arrays.asList(recallInfo.split(","));
            if (infos.size() == 5) {
                recallAdduserLicenseplatenumber.setText(infos.get(0));
                // Both buttons are set from the same part, so a value other than "1" or "2" leaves
                // both unchecked.
                recallAdduserFuelvehicle.setChecked(infos.get(1).equals("1"));
                recallAdduserNewenergy.setChecked(infos.get(1).equals("2"));
                recallAdduserPhone.setText(infos.get(3));
                recallAdduserVin.setText(infos.get(4));
            }
        }
    }

    @Override
    protected void initData() {
        // The activity itself is the click listener for the back icon, the car label and the
        // submit button.
        recallAdduserBreak.setOnClickListener(this);
        recallAdduserCar.setOnClickListener(this);
        recallAdduserNoYes.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        // The back icon closes the screen, the car label starts ModelLibararyActivity, and the
        // submit button validates the form before sending.
        switch (v.getId()) {
            case R.id.recall_adduser_break:
                finish();
                break;
            case R.id.recall_adduser_car:
                startActivity(new Intent(this, ModelLibararyActivity.class));
                break;
            case R.id.recall_adduser_no_yes:
                // The checks run in this order, and the first failure shows its toast and returns.
                // At most one message appears per tap, and nothing is sent until every check
                // passes.
                if (userId == -1) {
                    ToastUtils.show("请先登录");
                    return;
                }
                if (TextUtils.isEmpty(recallAdduserLicenseplatenumber.getText().toString())) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (!ValidateUtils.isChinaMobile(recallAdduserPhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // The label keeps this placeholder until onResume finds a year, brand and model
                // with the login flag set. Matching the placeholder therefore means no car has
                // been chosen.
                if (recallAdduserCar.getText().toString().equals("请选择车型年款")) {
                    ToastUtils.show("请选择车辆年款");
                    return;
                }
                if (!ValidateUtils.isVinCode(recallAdduserVin.getText().toString())) {
                    ToastUtils.show("请输入VIN码");
                    return;
                }
                if (recallAdduserFuelvehicle.isChecked()) {
                    fuelType = 1;
                } else {
                    fuelType = 2;
                }
                // Every value is read from the views at tap time, and the car label text itself is
                // sent as car_models.
                submitAddUser(userId, recallAdduserLicenseplatenumber.getText().toString(), fuelType, recallAdduserPhone.getText().toString(), recallAdduserCar.getText().toString(), recallAdduserVin.getText().toString());
                break;
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading on each resume picks up any values stored while this screen was in the
        // background.
        brandName = SpUtils.getString(this, "A");
        carYear = SpUtils.getString(this, "B");
        modelName = SpUtils.getString(this, "C");
        modelId = SpUtils.getString(this, "D");
        loggedIn = SessionUtils.getBoolean(this, "A");
        if (carYear != null && brandName != null && modelName != null && loggedIn) {
            // For example, year "2018", brand "B" and model "M" give "2018款  BM", with two spaces
            // after the year. If any value is missing or the flag is false, the current label is
            // left unchanged.
            recallAdduserCar.setText(carYear + "款  " + brandName + modelName);
        }
        userId = SpUtils.getInt(this, "user_id");
    }

    /**
     * Status 200 shows a toast and closes the form. Any other status shows the server's message
     * and keeps the form open. Errors are logged and shown as a toast, and the form also stays
     * open for another try.
     */
    public void submitAddUser(int userId, String realname, int fuel_type, String recall_mobile, String car_models, String vin_code) {
        recallApi.addRecallCar(userId, realname, fuel_type, recall_mobile, car_models, vin_code).subscribe(new Action1<ScoreBean>() {
            @Override
            public void call(ScoreBean bean) {
                if (bean.getStatus() == 200) {
                    ToastUtils.show("添加成功");
                    finish();
                } else {
                    ToastUtils.show(bean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                Log.e("TAG", "error message:" + throwable.getMessage());
                // This toast appears for every error, before and regardless of the Fault code
                // check below.
                ToastUtils.show("添加失败，请重试");
                if (throwable instanceof Fault) {
                    Fault error = (Fault) throwable;
                    switch (error.getErrorCode()) {
                        case 404:
                            break;
                        case 500:
                            break;
                        case 501:
                            break;
                        default:
                    }
                }
            }
        });
    }
}
