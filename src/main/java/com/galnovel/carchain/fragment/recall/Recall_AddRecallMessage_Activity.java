/*
 * Collects an owner name, an ID card number, a phone number, an SMS code and a VIN, checks the SMS
 * code with the server, then submits a recall check for the vehicle. sendSmsCode asks the server
 * for a code and, on success, starts a 60-second countdown that locks the code button and the
 * phone field. The "next" button validates the fields one at a time and calls verifySmsCode; on
 * success that picks a vehicle type from the radio buttons and calls checkRecallVin. Depending on
 * the reply, checkRecallVin opens the details screen or saves the entered data to preferences and
 * opens the search screen. The recallVin extra read at start decides the "recall_typecode" flag
 * sent to that search screen.
 */
package com.galnovel.carchain.fragment.recall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.RecallCheckVinBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.recall.recallsoso.Recall_SoSo_Activity1;
import com.galnovel.carchain.fragment.recall.recallthedetails.Recall_The_Details_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.ValidateUtils;
import com.galnovel.carchain.utils.prefs.EditableUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.ClearEditText;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

/**
 * Screen for entering recall data. widgetClick handles the views that initData registers with this
 * activity as their click listener.
 */
public class Recall_AddRecallMessage_Activity extends BaseActivity2{

    @BindView(R.id.addusertype_usertitle)
    TextView addusertypeUsertitle;
    @BindView(R.id.addusertype_break)
    ImageView addusertypeBreak;
    @BindView(R.id.addusertype_licenseplatenumber)
    ClearEditText  addusertypeLicenseplatenumber;
    @BindView(R.id.addusertype_fuelvehicle)
    RadioButton addusertypeFuelvehicle;
    @BindView(R.id.addusertype_newenergy)
    RadioButton addusertypeNewenergy;
    @BindView(R.id.addusertype_rg)
    RadioGroup  addusertypeRg;
    @BindView(R.id.anhenication_yes_addusertype_addcartype)
    ClearEditText anhenicationYesAddusertypeAddcartype;
    @BindView(R.id.addusertype_phone)
    ClearEditText addusertypePhone;
    @BindView(R.id.anthentication_no_enginenumber)
    EditText anthenticationNoEnginenumber;
    @BindView(R.id.addusertype_addcode)
    TextView addusertypeAddcode;
    @BindView(R.id.recall_adduser_vin)
    ClearEditText recallAdduserVin;
    @BindView(R.id.anthentication_no_card_imag)
    ImageView anthenticationNoCardImag;
    @BindView(R.id.anthentication_no_example)
    TextView anthenticationNoExample;
    @BindView(R.id.anthentication_no_card_imag1)
    ImageView anthenticationNoCardImag1;
    @BindView(R.id.anthentication_no_example1)
    TextView anthenticationNoExample1;
    @BindView(R.id.anthentication_no_card_imag2)
    ImageView anthenticationNoCardImag2;
    @BindView(R.id.anthentication_no_example2)
    TextView anthenticationNoExample2;
    @BindView(R.id.anthentication_no_yes)
    TextView anthenticationNoYes;
    /**
     * Vehicle type sent to the server: verifySmsCode sets it to 1 when the fuel radio button is
     * checked and to 2 otherwise, just before calling checkRecallVin.
     */
    int vehicleType;
    private ApiRepository apiRepository;
    private View hintView;
    private BottomSheetDialog hintDialog;
    private DateTimePicker dateTimePicker;
    private DateTimePicker dateTimePicker2;
    private String mobile;
    private int counter;
    private SmsCountDownTimer smsTimer;
    /**
     * Values read from the "vin" and "owner" intent extras and used only to prefill the form in
     * initViews.
     */
    private String vin;
    private String owner;
    private Context context;
    /**
     * Points at the most recently initialised instance. It is set in initViews and cleared when
     * that instance is destroyed.
     */
    public static Recall_AddRecallMessage_Activity instance = null;


    @Override
    protected int getLayoutId() {
        return R.layout.recall_addrecallmessage_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        context = this;
        instance = this;
        apiRepository = new ApiRepository();
        // 60000 ms total with a 1000 ms interval, so the code button counts down from about 60
        // seconds one second at a time before onFinish restores it.
        smsTimer = new SmsCountDownTimer(60000, 1000);
        // Inflated with no parent and not attached, because it becomes the bottom sheet's content.
        // Its hint_dimis child closes the sheet again.
        hintView = LayoutInflater.from(this).inflate(R.layout.hint1, null, false);
        hintDialog = new BottomSheetDialog(this);
        hintDialog.setContentView(hintView);

        Intent intent = getIntent();
        try{
            vin = intent.getStringExtra("vin");
            owner = intent.getStringExtra("owner");
            // The owner field is filled only when a "vin" extra is present, so an "owner" extra
            // without a VIN is ignored.
            if (vin!=null){
                addusertypeLicenseplatenumber.setText(owner);
                recallAdduserVin.setText(vin);
            }

        }catch (Exception e){

        }
        // Runs after the "vin" prefill, so a non-empty value of this extra replaces the VIN set above.
        recallVin = intent.getStringExtra("recall_vin");
        if (!TextUtils.isEmpty(recallVin)) {
            recallAdduserVin.setText(recallVin);
        }



        // Only recolours the two buttons, red for the checked one and black for the other. The
        // vehicle type itself is read from isChecked later, in verifySmsCode.
        addusertypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {


            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                if (addusertypeFuelvehicle.getId()==i){
                    addusertypeFuelvehicle.setTextColor(Color.RED);
                }else{
                    addusertypeFuelvehicle.setTextColor(Color.BLACK);
                }
                if (addusertypeNewenergy.getId()==i){
                    addusertypeNewenergy.setTextColor(Color.RED);
                }else{
                    addusertypeNewenergy.setTextColor(Color.BLACK);
                }
            }
        });


        hintView.findViewById(R.id.hint_dimis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideHintDialog();
            }
        });

        // Fills the phone field from the "mobile" preference before the watcher is attached, so
        // this prefill does not run afterTextChanged.
        String savedMobile = SpUtils.getString(this, "mobile");
        if (!TextUtils.isEmpty(savedMobile)) {
            addusertypePhone.setText(savedMobile);
        }
        addusertypePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit replaces the code button's click listener, including the one initData
                // set. A number that passes the check sends the code directly, without the
                // 11-character check in widgetClick. Any other input shows a format toast instead.
                if (EditableUtils.isPhoneNumber(editable)) {
                    addusertypeAddcode.setTextColor(Color.RED);
                    addusertypeAddcode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            String mobile = addusertypePhone.getText().toString();
                            sendSmsCode(mobile);
                        }
                    });
                } else {
                    addusertypeAddcode.setTextColor(Color.BLACK);
                    addusertypeAddcode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Toast.makeText(Recall_AddRecallMessage_Activity.this, "请输入正确格式的手机号", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void initData() {
        anthenticationNoYes.setOnClickListener(this);
        addusertypeBreak.setOnClickListener(this);
        anthenticationNoYes.setOnClickListener(this);
        addusertypeAddcode.setOnClickListener(this);
        anthenticationNoExample.setOnClickListener(this);
        anthenticationNoExample1.setOnClickListener(this);
        anthenticationNoExample2.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Click dispatch for the back button, the code button, the three example links and the next
     * button.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.addusertype_break:
                finish();
                break;
            case R.id.addusertype_addcode:
                //发送验证码
                if (addusertypePhone.getText().length()==11){
                    sendSmsCode(addusertypePhone.getText().toString());
                }else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;

            case R.id.anthentication_no_example:
                //显示示例
                showHintDialog();
                break;
            case R.id.anthentication_no_example1:
                //显示示例
                showHintDialog();
                break;
            case R.id.anthentication_no_example2:
                //显示示例
                showHintDialog();
                break;

            case R.id.anthentication_no_yes:
                //下一步
                KeyboardUtils.hideKeyboard(context,addusertypeLicenseplatenumber);
                // The checks run in a fixed order: owner not empty, ID card, mobile, six-digit
                // code, then VIN. Only the first failure is reported. The server is contacted only
                // when every check passes.
                if (TextUtils.isEmpty(addusertypeLicenseplatenumber.getText().toString())){
                    ToastUtils.show("请输入真实姓名");
                }else if(!ValidateUtils.isIdCard(anhenicationYesAddusertypeAddcartype.getText().toString())) {
                    ToastUtils.show("请输入正确的身份证号");
                }else if (!ValidateUtils.isChinaMobile(addusertypePhone.getText().toString())) {
                    ToastUtils.show("请输入正确的手机号");
                }else if (!ValidateUtils.isSixDigits(anthenticationNoEnginenumber.getText().toString())) {
                    ToastUtils.show("请填写正确的验证码");
                }else if (!ValidateUtils.isVinCode(recallAdduserVin.getText().toString())) {
                    ToastUtils.show("请填写正确的VIN");
                } else {
                    verifySmsCode(addusertypePhone.getText().toString(), anthenticationNoEnginenumber.getText().toString());
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
                }

    /**
     * Submits the recall check. owner, vehicleType, phone, idcard and vin are final because the
     * callback uses them to build the saved record.
     */
    public void checkRecallVin(int userId,final String owner, final int vehicleType, final String phone,final String idcard,final String vin){
        apiRepository
                .checkRecallVin(userId,owner,vehicleType, phone,idcard,vin)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResult((RecallCheckVinBean) o);
                    }

                    public void handleResult(RecallCheckVinBean recallCheckVinBean) {
                        // A status of 200 with a non-empty recall code goes to the details screen
                        // and closes this one. A 200 with an empty code stores the form data and
                        // opens the search screen, leaving this screen on the back stack.
                        if (recallCheckVinBean.getStatus() == 200) {
                            RecallCheckVinBean.DataBean dataBean = recallCheckVinBean.getData();
                            if (!TextUtils.isEmpty(dataBean.getRecall_code())) {
                                Intent intent = new Intent(Recall_AddRecallMessage_Activity.this, Recall_The_Details_Activity.class);
                                intent.putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CODE,dataBean.getRecall_code());
                                // Concatenating with "" passes the year as a String extra.
                                intent.putExtra(Recall_The_Details_Activity.EXTRA_YEAR,""+dataBean.getYear());
                                intent.putExtra(Recall_The_Details_Activity.EXTRA_RECALL_CAR_ID,dataBean.getUser_recall_car_id());
                                startActivity(intent);
                                finish();
                            } else {
                                StringBuilder stringBuilder=new StringBuilder(owner);
                                // Saved as comma-joined fields in the order owner, vehicleType,
                                // idcard, phone, vin. For example, owner "A", type 1, id "X",
                                // phone "Y" and VIN "Z" become "A,1,X,Y,Z".
                                stringBuilder.append(",").append(vehicleType).append(",").append(idcard).append(",").append(phone).append(",").append(vin);
                                SpUtils.putString(Recall_AddRecallMessage_Activity.this, "recall_info", stringBuilder.toString());
                                Intent intent = new Intent(Recall_AddRecallMessage_Activity.this, Recall_SoSo_Activity1.class);
                                // Set to true only when a non-empty "recall_vin" extra was read in
                                // initViews.
                                intent.putExtra("recall_typecode",!TextUtils.isEmpty(recallVin));
                                intent.putExtra("recall_vin",vin);
                                startActivity(intent);
                            }
                        }  else if (recallCheckVinBean.getStatus() == 50001){

                            ToastUtils.show("请输入行驶证姓名");
                        } else if (recallCheckVinBean.getStatus() == 20000){

                            ToastUtils.show("您已参与，请勿重复操作");
                        }else {
                            ToastUtils.show(recallCheckVinBean.getMsg());
                        }

                    }

                }, ErrorHandler.getInstance());
    }

    private void showHintDialog() {
        hintDialog.show();
    }

    private void hideHintDialog() {
        hintDialog.dismiss();
    }

    private String recallVin;
 @Override
     protected void onResume() {
         super.onResume();
         MobclickAgent.onResume(this);
         mobile = SpUtils.getString(this, "mobile");
          SpUtils.getString(this, "usertitle1");


     }


    @Override
    public void onPause() {
        super.onPause();
        //统计时长
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        if (smsTimer != null) {
            smsTimer.cancel();
        }
        // Cleared only if it still points here, so a newer instance that is already registered
        // keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
    //发送验证码
    public void sendSmsCode(String phone) {
        // On status 200 the countdown starts. Otherwise the server message is shown and the button
        // stays usable.
        apiRepository.sendSmsCode(phone)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleResult((ScoreBean) o);
                    }

                    public void handleResult(ScoreBean scoreBean) {
                        if (scoreBean.getStatus() == 200) {
                            smsTimer.start();
                        } else {
                            ToastUtils.show(scoreBean.getMsg());
                        }
                    }

                }, ErrorHandler.getInstance());
    }

    //验证验证码
    public void verifySmsCode(String phone, String code) {
        // Runs only after every field check in widgetClick has passed. On status 200 it reads the
        // radio state, the stored "user_id" and the current field text, and passes them to
        // checkRecallVin. Otherwise it shows the server message.
        apiRepository.verifySmsCode(phone, code).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                handleResult((ScoreBean) o);
            }

            public void handleResult(ScoreBean scoreBean) {
                Log.i("postsmsverify",scoreBean.getMsg()+scoreBean.getStatus());
                if (scoreBean.getStatus() == 200) {
                    //车辆类型：1:燃料车,2:新能源车
                    if (addusertypeFuelvehicle.isChecked()) {
                        vehicleType = 1;
                    }else{
                        vehicleType = 2;
                    }
                    Log.i("postsmsverify","请求成功");
                    int userId = SpUtils.getInt(Recall_AddRecallMessage_Activity.this, "user_id");
                    //调用查询接口
                    checkRecallVin(userId,addusertypeLicenseplatenumber.getText().toString(),vehicleType,
                            addusertypePhone.getText().toString(),anhenicationYesAddusertypeAddcartype.getText().toString(),
                            recallAdduserVin.getText().toString());
                } else {
                    ToastUtils.show(scoreBean.getMsg());
                }
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Inner, non-static class, because its callbacks change the activity's code button and phone
     * field.
     */
    class SmsCountDownTimer extends CountDownTimer {
        /**

         * 参数 millisInFuture 表示以毫秒为单位 倒计时的总数

         * 例如 millisInFuture=1000 表示1秒

         * 参数 countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         * 例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override

        public void onTick(long millisUntilFinished) {

            // While the code is pending, the code button and the phone field are disabled so the
            // number cannot be edited. The label shows whole seconds left by integer division,
            // e.g. 42500 ms shows 42.
            addusertypeAddcode.setTextColor(Color.parseColor("#ADADAD"));
            addusertypeAddcode.setFocusable(false);
            addusertypeAddcode.setEnabled(false);
            addusertypePhone.setEnabled(false);
            addusertypeAddcode.setText(millisUntilFinished / 1000 + "秒重新获取");

        }

        @Override

        public void onFinish() {
            // Re-enables both views and restores the button's label and colour so a new code can
            // be requested.
            addusertypeAddcode.setText("获取验证码");
            addusertypeAddcode.setFocusable(true);
            addusertypeAddcode.setEnabled(true);
            addusertypePhone.setEnabled(true);
            addusertypeAddcode.setTextColor(Color.parseColor("#EF5858"));



        }
    }
}
