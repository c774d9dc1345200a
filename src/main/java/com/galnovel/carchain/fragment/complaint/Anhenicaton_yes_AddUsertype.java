/*
 * Collects a person's real name, gender, card number and first-issue date, checks them and posts
 * them with the stored user id through ApiRepository.addCarBean. initViews builds the API wrapper,
 * a 60-second countdown, the bottom-sheet hint dialog and the radio recoloring. initData sends
 * every click to widgetClick, which branches on view id. A tap on the date field rebuilds the
 * picker each time. The SMS methods share the countdown: a successful send starts VerifyCodeTimer,
 * which locks the phone field and counts down on the code button until onFinish restores both.
 */
package com.galnovel.carchain.fragment.complaint;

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

public class Anhenicaton_yes_AddUsertype extends BaseActivity2 {
    /**
     * Set in initViews to the most recently created screen and cleared in onDestroy.
     */
    public static Anhenicaton_yes_AddUsertype instance;
    /**
     * Created in initViews; every request method subscribes to an observable it returns, so
     * initViews must run before any of them is called.
     */
    private ApiRepository apiService;
    @BindView(R.id.addusertype_break)
    ImageView              addusertypeBreak;//回退
    @BindView(R.id.anthentication_no_yes)
    TextView               anthenticationNoYes;//完成
    @BindView(R.id.addusertype_licenseplatenumber)
    EditText               addusertypeLicenseplatenumber;//真实姓名
    @BindView(R.id.anhenication_yes_addusertype_addcartype)
    EditText               anhenicationYesAddusertypeAddcartype;//身份证
    @BindView(R.id.recall_adduser_vin)
    EditText recallAdduserVin;//VIN
    @BindView(R.id.anthentication_no_enginenumber)
    EditText               anthenticationNoEnginenumber;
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

    /**
     * Replaced on each tap of the date field by initAccessTimePicker, so its upper bound is the
     * minute of that tap.
     */
    private DateTimePicker datePicker;
    private DateTimePicker timePicker;
    private String mobile;
    private BottomSheetDialog hintDialog;
    private View hintView;
    /**
     * Started only from the success branch in requestSmsCode; the same instance is reused for
     * later sends.
     */
    private VerifyCodeTimer countDownTimer;
    private int count;
    /**
     * Overwritten from the radio buttons just before each submission, so its starting value is
     * never what gets sent.
     */
    String gender = "男";

    @Override
    protected int getLayoutId() {
        return R.layout.anhenication_yes_addusertype;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        instance=this;
        apiService = new ApiRepository();
        // A 60000 ms total with a 1000 ms interval gives about one onTick per second, so the
        // button label counts down from about 59.
        countDownTimer = new VerifyCodeTimer(60000, 1000);
        //提示窗口
        hintView = LayoutInflater.from(this).inflate(R.layout.hint1, null, false);
        hintDialog = new BottomSheetDialog(this);
        hintDialog.setContentView(hintView);
        // Leaves exactly the checked button red and the other black; each branch compares its own
        // button's id with checkedId.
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
        hintView.findViewById(R.id.hint_dimis).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissHintDialog();
            }
        });
    }

    @Override
    protected void initData() {
        // Every listener is this activity, so each tap reaches widgetClick and is told apart there
        // by view id.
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
                // Rebuilds the picker and fills the field with today's date only while no date
                // has been chosen, so show below receives an earlier choice when there is one.
                initAccessTimePicker();
                // The field text becomes the picker's starting value, for example today's
                // yyyy-MM-dd when nothing had been picked before.
                datePicker.show(addusertypeAccessTime.getText().toString());
                addusertypeAccessTime.setTextColor(getResources().getColor(R.color.x262626));
                break;
            case R.id.anthentication_no_example://示例
                showHintDialog();
                break;
            case R.id.anthentication_no_example1:
                showHintDialog();
                break;
            case R.id.anthentication_no_example2:
                showHintDialog();
                break;
            case R.id.anthentication_no_yes:
                // Checks run in order and stop at the first failure: empty name, the literal date
                // placeholder, then a card number that is empty or shorter than 12 characters. For
                // example, an 11-character entry shows the licence-number toast and nothing is
                // sent.
                if (TextUtils.isEmpty(addusertypeLicenseplatenumber.getText().toString())) {
                    ToastUtils.show("请输入真实姓名");
                } else if (addusertypeAccessTime.getText().toString().equals("请获取日期")) {
                    ToastUtils.show("请选择日期");
                } else if (TextUtils.isEmpty(anhenicationYesAddusertypeAddcartype.getText().toString()) || anhenicationYesAddusertypeAddcartype.getText().toString().length() < 12) {
                    ToastUtils.show("请输入正确的驾驶证号码");
                } else  {
                    int user_id = SpUtils.getInt(this, "user_id");
                    // Any state other than the fuelvehicle button being checked, including no
                    // button checked, sends "女".
                    if (addusertypeFuelvehicle.isChecked()) {
                        gender = "男";
                    } else {
                        gender = "女";
                    }
                    submitAddCar(user_id, addusertypeLicenseplatenumber.getText().toString(), gender, anhenicationYesAddusertypeAddcartype.getText().toString(), addusertypeAccessTime.getText().toString());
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
        // The request runs asynchronously; the first Action1 handles the parsed response and
        // ErrorHandler receives request errors.
        apiService.addCarBean(user_id, real_name, gender, card_number, date_of_first_issue).subscribe(new Action1<AddCarBean>() {

            @Override
            public void call(AddCarBean carBeen) {
                handleAddCarResult(carBeen);
            }

            private void handleAddCarResult(AddCarBean carBeen) {
                // Status 200 shows a toast and closes the screen, and 20000 shows a toast but
                // keeps the form open. Any other status produces no message.
                if (carBeen.getStatus() == 200) {
                    ToastUtils.show("填写成功");
                    finish();
                } else if (carBeen.getStatus() == 20000) {
                    ToastUtils.show("重复操作");
                }

            }

        }, ErrorHandler.getInstance());
    }

    //时间选择
    private void initAccessTimePicker() {
        // Hours and minutes are kept because the picker's bounds use that form; only the date part
        // before the space goes into the field.
        String format = "yyyy-MM-dd HH:mm";
        String time;
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);//设置一个SimpleDateFormat对象,包含HH:mm
        Date date = new Date();//获取当前系统时间
        time = sdf.format(date);
//        表单提交的当前时间
        if (addusertypeAccessTime.getText().toString().equals("请获取日期")) {
            addusertypeAccessTime.setText(time.split(" ")[0]);
        }
        // The range runs from the fixed start string to the current minute, so later dates cannot
        // be chosen. The callback keeps only the yyyy-MM-dd part of the selection.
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
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Read again on every resume so the phone field shows whatever is currently stored under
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
        // Clears the static only while it still points here, so destroying an older screen does
        // not wipe a newer screen's reference.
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

            private void handleSmsSendResult(ScoreBean sendResult) {
                // Only status 200 starts the countdown; otherwise the server message is shown and
                // the button stays usable.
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
                // Logs the message immediately followed by the status digits. Only a status other
                // than 200 shows a toast, and success stays silent.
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
            // Each tick greys the button, makes it unfocusable and locks the phone field. Integer
            // division drops the fraction, so 42500 ms remaining shows "42秒重新获取".
            addusertypeAddcode.setTextColor(Color.parseColor("#ADADAD"));
            addusertypeAddcode.setFocusable(false);
            addusertypePhone.setEnabled(false);
            addusertypeAddcode.setText(millisUntilFinished / 1000 + "秒重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the label, focusability, phone field and red color once the full 60 seconds
            // have passed.
            addusertypeAddcode.setText("获取验证码");
            addusertypeAddcode.setFocusable(true);
            addusertypePhone.setEnabled(true);
            addusertypeAddcode.setTextColor(Color.parseColor("#EF5858"));
        }

    }

}
