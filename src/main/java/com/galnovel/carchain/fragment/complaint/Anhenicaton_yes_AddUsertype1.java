/*
 * Shows the same form as Anhenicaton_yes_AddUsertype, but the fields can be prefilled from the
 * launching Intent and the code field must not be empty. initViews reads "mine_boolean", name,
 * sex, card number and first-issue date from the extras. It fills the fields and the matching
 * radio button, or writes placeholders if any step of that throws. Submitting checks the fields
 * and posts them through addCarBean. When mineBoolean is 10, submitting also finishes the
 * Mine_Certification_AddUser screen held in that class's static instance. Date picking and the SMS
 * countdown follow the same flow as the sibling screen.
 */
package com.galnovel.carchain.fragment.complaint;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.AddCarBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.Mine_Certification_AddUser;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.functions.Action1;

public class Anhenicaton_yes_AddUsertype1 extends BaseActivity2 {
    /**
     * Set in initViews to the most recently created screen and cleared in onDestroy.
     */
    public static Anhenicaton_yes_AddUsertype1 instance;
    private ApiRepository apiService;
    @BindView(R.id.addusertype_break)
    ImageView              addusertypeBreak;//回退
    @BindView(R.id.anthentication_no_yes)
    TextView               anthenticationNoYes;//完成
    @BindView(R.id.addusertype_licenseplatenumber)
    EditText               addusertypeLicenseplatenumber;//真实姓名
    @BindView(R.id.anhenication_yes_addusertype_addcartype)
    EditText               anhenicationYesAddusertypeAddcartype;//身份证
    @BindView(R.id.anthentication_no_enginenumber)
    EditText                anthenticationNoEnginenumber;
    @BindView(R.id.recall_adduser_vin)
    EditText recallAdduserVin;//VIN
    @BindView(R.id.addusertype_rg)
    RadioGroup             addusertypeRg;//性别切换按钮
    @BindView(R.id.addusertype_fuelvehicle)
    RadioButton            addusertypeFuelvehicle;//男性按钮
    @BindView(R.id.addusertype_newenergy)
    RadioButton            addusertypeNewenergy;//女性按钮
    @BindView(R.id.addusertype_addcode)
    TextView               addusertypeAddcode;//获取验证码
    @BindView(R.id.anthentication_no_card_imag)
    ImageView              anthenticationNoCardImag;
    @BindView(R.id.anthentication_no_card_imag1)
    ImageView              anthenticationNoCardImag1;
    @BindView(R.id.anthentication_no_card_imag2)
    ImageView              anthenticationNoCardImag2;
    @BindView(R.id.addusertype_usertitle)
    TextView  addusertypeUsertitle;//用户名
    @BindView(R.id.addusertype_phone)
    TextView               addusertypePhone;//手机号
    @BindView(R.id.anhenication_code)
    TextView               anhenicationCode;//短信验证
    @BindView(R.id.anthentication_no_example)
    TextView               anthenticationNoExample;//示例1
    @BindView(R.id.anthentication_no_example1)
    TextView               anthenticationNoExample1;//示例2
    @BindView(R.id.anthentication_no_example2)
    TextView               anthenticationNoExample2;//示例3
    @BindView(R.id.addusertype_access_time)
    TextView               addusertypeAccessTime;//初次取证时间

    private DateTimePicker datePicker;
    private DateTimePicker timePicker;
    private String realName;
    private String sex;
    private String cardNumber;
    /**
     * Parsed from the "mine_boolean" extra; stays 0 if parsing throws. The value 10 makes a submit
     * also close Mine_Certification_AddUser.
     */
    private int mineBoolean;
    private String issueDate;
    private BottomSheetDialog hintDialog;
    private View hintView;
    /**
     * Read only by the success branch of requestSmsCode, which calls start on it.
     */
    private VerifyCodeTimer countDownTimer;
    String gender = "男";
    private String mobile;

    @Override
    protected int getLayoutId() {
        return R.layout.anhenication_yes_addusertype;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        instance=this;
        //此条为获取是否按个人中心跳转过来的标志
        //10为是
        apiService = new ApiRepository();
        //提示窗口
        hintView = LayoutInflater.from(this).inflate(R.layout.hint, null, false);
        hintDialog = new BottomSheetDialog(this);
        hintDialog.setContentView(hintView);
        Intent intent = getIntent();
        try {
            // A missing or non-numeric extra makes Integer.valueOf throw NumberFormatException.
            // Because this is the first statement, nothing else is prefilled and the catch below
            // writes the placeholders.
            mineBoolean = Integer.valueOf(intent.getStringExtra("mine_boolean"));
            realName = intent.getStringExtra("name");
            sex = intent.getStringExtra("sex");
            cardNumber = intent.getStringExtra("cards_number");
            issueDate = intent.getStringExtra("date_of_first_issue");
            anhenicationYesAddusertypeAddcartype.setText(cardNumber);
            addusertypeLicenseplatenumber.setText(realName);
            addusertypeAccessTime.setText(issueDate);
            // A null "sex" extra throws here after card number, name and date were already set, so
            // the catch overwrites those three. Any value other than "男" checks the newenergy
            // button.
            if (sex.equals("男")){
                addusertypeFuelvehicle.setChecked(true);
                addusertypeFuelvehicle.setTextColor(Color.RED);
                addusertypeNewenergy.setTextColor(Color.BLACK);
            }else {
                addusertypeNewenergy.setChecked(true);
                addusertypeNewenergy.setTextColor(Color.RED);
                addusertypeFuelvehicle.setTextColor(Color.BLACK);
            }
        } catch (Exception e) {
            // The stack trace is only fetched, not printed, so a failed prefill leaves no log
            // entry.
            e.getStackTrace();
            anhenicationYesAddusertypeAddcartype.setText("请输入身份证号");
            addusertypeLicenseplatenumber.setText("请输入真实姓名");
            addusertypeAccessTime.setText("请选取日期");
        }
        // Keeps the checked button red and the other black, matching the colors set during prefill
        // above.
        addusertypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (addusertypeFuelvehicle.getId() == checkedId) {
                    addusertypeFuelvehicle.setTextColor(Color.RED);
                }else {
                    addusertypeFuelvehicle.setTextColor(Color.BLACK);
                }
                if (addusertypeNewenergy.getId() == checkedId) {
                    addusertypeNewenergy.setTextColor(Color.RED);
                }else {
                    addusertypeNewenergy.setTextColor(Color.BLACK);
                }
            }
        });
    }

    @Override
    protected void initData() {
        anthenticationNoYes.setOnClickListener(this);
        addusertypeBreak.setOnClickListener(this);
        addusertypeAddcode.setOnClickListener(this);
        addusertypeAccessTime.setOnClickListener(this);
        anthenticationNoExample.setOnClickListener(this);
        anthenticationNoExample1.setOnClickListener(this);
        anthenticationNoExample2.setOnClickListener(this);
    }


    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.addusertype_break://回退
                this.finish();
                break;
            case R.id.addusertype_access_time://初次取证时间
                // Rebuilds the picker and fills the field with today's date only while it holds no
                // date, so show below receives the prefilled or an earlier chosen date.
                initAccessTimePicker();
                // Shows the picker starting from the field text: the Intent date, an earlier pick,
                // or today's date once initAccessTimePicker has replaced an empty value or a
                // placeholder.
                datePicker.show(addusertypeAccessTime.getText().toString());
                break;
            case R.id.anthentication_no_yes:
                // Checks run in order and stop at the first failure: name, date placeholder, card
                // number shorter than 12 characters, then an empty code field. Only emptiness is
                // tested for the code; its value is not checked here.
                if (TextUtils.isEmpty(addusertypeLicenseplatenumber.getText().toString())) {
                    ToastUtils.show("请输入真实姓名");
                } else if (addusertypeAccessTime.getText().toString().equals("请获取日期")) {
                    ToastUtils.show("请选择日期");
                } else if (TextUtils.isEmpty(anhenicationYesAddusertypeAddcartype.getText().toString()) || anhenicationYesAddusertypeAddcartype.getText().toString().length() < 12) {
                    ToastUtils.show("请输入正确的驾驶证号码");
                }else if (TextUtils.isEmpty(anthenticationNoEnginenumber.getText().toString())) {
                    ToastUtils.show("验证码不正确");
                } else {
                    int user_id = SpUtils.getInt(this, "user_id");
                    if (addusertypeFuelvehicle.isChecked()) {
                        gender = "男";
                    } else {
                        gender = "女";
                    }
                    submitAddCar(user_id, addusertypeLicenseplatenumber.getText().toString(), gender, anhenicationYesAddusertypeAddcartype.getText().toString(), addusertypeAccessTime.getText().toString());
                    // Runs right after the request is started and before its result arrives, so
                    // the other screen closes whatever status comes back. It needs both
                    // mineBoolean 10 and a live instance.
                    if (mineBoolean == 10 && Mine_Certification_AddUser.instance != null) {
                        Mine_Certification_AddUser.instance.finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    //添加用户信息
    public void submitAddCar(int user_id, String real_name, String gender, String card_number, String date_of_first_issue) {
        apiService.addCarBean(user_id, real_name, gender, card_number, date_of_first_issue).subscribe(new Action1<AddCarBean>() {

            @Override
            public void call(AddCarBean carBeen) {
                handleAddCarResult(carBeen);
            }

            // Only status 200 closes this screen. Any other status, including 20000, leaves the
            // form open without a message, and request errors go to ErrorHandler.
            private void handleAddCarResult(AddCarBean carBeen) {
                if (carBeen.getStatus() == 200) {
                    finish();
                }
                if (carBeen.getStatus() == 20000) {
                }

            }

        }, ErrorHandler.getInstance());
    }

    //时间选择
    private void initAccessTimePicker() {
        // Hours and minutes match the picker's bound format; only the part before the space is
        // shown in the field.
        String format = "yyyy-MM-dd HH:mm";
        String time;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);//设置一个SimpleDateFormat对象,包含HH:mm
        Date date = new Date();//获取当前系统时间
        time = sdf.format(date);
//        表单提交的当前时间
        String shown = addusertypeAccessTime.getText().toString();
        // Empty text and both placeholder strings are replaced with today's date, so a date from
        // the Intent or an earlier pick is kept.
        if (shown.isEmpty() || shown.equals("请获取日期") || shown.equals("请选取日期")) {
            addusertypeAccessTime.setText(time.split(" ")[0]);
        }
        // The selectable range ends at the current minute, and the callback stores only the
        // yyyy-MM-dd part of the chosen value.
        datePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String selected) {
                //                转换格式时间
                addusertypeAccessTime.setText(selected.split(" ")[0]);
            }
        }, "1970-01-01 00:00", time);
        datePicker.setIsLoop(false);
        datePicker.setShowTitle(false);
    }

    //弹出提示窗
    private void showHintDialog() {
        hintDialog.show();
    }

    //关闭提示窗口
    private void dismissHintDialog() {
        hintDialog.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Read again on each resume so the phone field reflects the value currently stored under
        // "mobile".
        mobile = SpUtils.getString(this, "mobile");
        String usertitle = SpUtils.getString(this, "usertitle1");
        addusertypePhone.setText(mobile);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static only if it still refers to this screen, so a newer screen's reference
        // survives an older one being destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * 请求短信验证码
     */
    public void requestSmsCode(String mobitel) {
        apiService.sendSmsCode(mobitel).subscribe(new Action1<ScoreBean>() {

            @Override
            public void call(ScoreBean sendResult) {
                handleSmsSendResult(sendResult);
            }

            public void handleSmsSendResult(ScoreBean sendResult) {
                // A 200 status starts the countdown; any other status shows the server message.
                if (sendResult.getStatus() == 200) {
                    countDownTimer.start();
                } else {
                    ToastUtils.show(sendResult.getMsg());
                }
            }

        }, ErrorHandler.getInstance());
    }

    public void postSmsVerify(String phone, String code) {
        apiService.verifySmsCode(phone, code).subscribe(new Action1<ScoreBean>() {

            @Override
            public void call(ScoreBean verifyResult) {
                handleSmsSendResult(verifyResult);
            }

            private void handleSmsSendResult(ScoreBean verifyResult) {
                // The log line joins the message and status without a separator. Only a status
                // other than 200 shows a toast.
                Log.i("postsmsverify", verifyResult.getMsg() + verifyResult.getStatus());
                if (verifyResult.getStatus() != 200) {
                    ToastUtils.show(verifyResult.getMsg());
                }
            }

        }, ErrorHandler.getInstance());
    }

    class VerifyCodeTimer extends CountDownTimer {
        public  VerifyCodeTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick greys and unfocuses the button and locks the phone field. For example,
            // 59999 ms remaining shows "59秒重新获取" after integer division.
            addusertypeAddcode.setTextColor(Color.parseColor("#ADADAD"));
            addusertypeAddcode.setFocusable(false);
            addusertypePhone.setEnabled(false);
            addusertypeAddcode.setText(millisUntilFinished / 1000 + "秒重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the label, focusability, phone field and red color when the countdown ends.
            addusertypeAddcode.setText("获取验证码");
            addusertypeAddcode.setFocusable(true);
            addusertypePhone.setEnabled(true);
            addusertypeAddcode.setTextColor(Color.parseColor("#EF5858"));
        }

    }

}
