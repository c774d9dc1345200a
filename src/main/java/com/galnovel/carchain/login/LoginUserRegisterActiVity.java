/*
 * Registration screen: the user enters a phone number, an SMS code, a password and its
 * confirmation, asks for the code, then submits all four. initViews binds the views, creates the
 * 60-second countdown and the ApiRepository, and attaches one FormTextWatcher to all four fields,
 * so the submit button is enabled only when their lengths fit. initListeners adds a second watcher
 * on the phone field that swaps the get-code click action depending on whether the number is
 * valid. A sent code starts the countdown, which locks the phone field and code button until it
 * ends. A successful registration opens LoginActivity and closes this screen.
 */
package com.galnovel.carchain.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.LoginActivity;
import com.galnovel.carchain.MyApplication;
import com.galnovel.carchain.R;
import com.galnovel.carchain.User_Xieyi;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.LoginBeanmsg;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.EditableUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.math.BigInteger;

import rx.functions.Action1;

public class LoginUserRegisterActiVity extends BaseActivity {
    int state;
    private BigInteger bigNumber;
    private ApiRepository apiService;
    @BindView(R.id.register_barak)
    ImageView registerBarak;
    @BindView(R.id.register_title)
    RelativeLayout registerTitle;
    @BindView(R.id.register_phone_phonenmber_edittext)
    EditText registerPhonePhonenmberEdittext;
    @BindView(R.id.register_gain_code)
    TextView registerGainCode;
    @BindView(R.id.register_phone_password_edittext)
    EditText registerPhonePasswordEdittext;
    @BindView(R.id.register_new_password_edittext)
    EditText registerNewPasswordEdittext;
    @BindView(R.id.register_affirm_password_edittext)
    EditText registerAffirmPasswordEdittext;
    @BindView(R.id.register_phone_login)
    Button registerPhoneLogin;
    @BindView(R.id.register_gain_imag)
    ImageView registerGainImag;
    @BindView(R.id.user_register_xieyi)
    TextView userRegisterXieyi;
    /**
     * Started only after the server confirms the code was sent, and cancelled in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Read from the application in initViews and sent with every registration request.
     */
    private String deviceToken;

    @Override
    protected int getLayoutId() {
        return R.layout.register_activity;
    }

    /**
     * One instance watches all four fields, so an edit to any field re-evaluates the whole form,
     * not just the field that changed.
     */
    class FormTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Button rule: phone exactly 11 characters, the code field (submitted as the message
            // argument) exactly 6, new password and confirmation at least 6 each. For example, a
            // 10-digit phone keeps the button disabled whatever the other fields hold.
            if (registerPhonePhonenmberEdittext.length() == 11 && //判断手机号码输入是否11位有效
                    registerNewPasswordEdittext.length() > 5 && registerPhonePasswordEdittext.length() == 6 &&
                    registerAffirmPasswordEdittext.length() > 5) {                                      //密码输入是否至少6位
                // Enabled state and background always change together, so the button's look
                // matches whether it can be clicked.
                registerPhoneLogin.setEnabled(true);
                registerPhoneLogin.setBackgroundResource(R.drawable.shap_buttonrad);
            } else {
                registerPhoneLogin.setEnabled(false);
                registerPhoneLogin.setBackgroundResource(R.drawable.shap_button);
            }
        }
    }


    @Override
    protected void initViews() {
        // Views must be bound before the watchers below are attached to these fields.
        ButterKnife.bind(this);
        deviceToken = MyApplication.getInstance().getDeviceToken();
        // 60000 ms in total with a tick every 1000 ms, so the label counts down in whole seconds
        // for one minute.
        countDownTimer = new CodeCountDownTimer(60000, 1000);

        // One repository per screen, shared by the code request and the registration request.
        apiService = new ApiRepository();
        FormTextWatcher mWacker = new FormTextWatcher();
        registerNewPasswordEdittext.addTextChangedListener(mWacker);
        registerAffirmPasswordEdittext.addTextChangedListener(mWacker);
        registerPhonePasswordEdittext.addTextChangedListener(mWacker);
        registerPhonePhonenmberEdittext.addTextChangedListener(mWacker);
    }

    @Override
    protected void initData() {
        userRegisterXieyi.setOnClickListener(this);
        registerBarak.setOnClickListener(this);
        registerPhoneLogin.setOnClickListener(this);
        // The phone watcher in initListeners replaces this click listener on every change to the
        // phone text.
        registerGainCode.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

        registerPhonePhonenmberEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // If EditableUtils.isPhoneNumber accepts the text, the code view turns red and a
                // click requests a code. Otherwise it turns black and a click only shows a format
                // toast. Each keystroke installs a fresh listener that replaces the previous one.
                if (EditableUtils.isPhoneNumber(s)) {
                    registerGainCode.setTextColor(Color.RED);
                    registerGainCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field is read at click time rather than captured from s, so the
                            // latest number is sent.
                            String phone = registerPhonePhonenmberEdittext.getText().toString();
                            LogUtils.log("stringname222", "1");
                            sendVerificationCode(phone);
                        }
                    });
                } else {
                    registerGainCode.setTextColor(Color.BLACK);
                    registerGainCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(LoginUserRegisterActiVity.this, "请输入正确格式的手机号", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    /**
     * Inner class so its callbacks can reach the activity's code view and phone field.
     */
    class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // While counting, both the code view and the phone field are disabled. The number a
            // code went to can't be edited, and no new code can be requested until onFinish.
            registerGainCode.setTextColor(Color.parseColor("#ADADAD"));
            registerGainCode.setFocusable(false);
            registerGainCode.setEnabled(false);
            registerPhonePhonenmberEdittext.setEnabled(false);
            // millisUntilFinished / 1000 is integer division, so 45800 ms remaining shows 45秒重新获取.
            registerGainCode.setText(millisUntilFinished / 1000 + "秒重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the starting label and re-enables both views. The phone text does not
            // change here, so the click action stays whatever the phone watcher last installed.
            registerGainCode.setText("获取验证码");
            registerGainCode.setFocusable(true);
            registerGainCode.setEnabled(true);
            registerPhonePhonenmberEdittext.setEnabled(true);
            registerGainCode.setTextColor(Color.parseColor("#EF5858"));
        }
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.register_barak:
                finish();
                break;
            case R.id.register_phone_login:
                // registerPhonePasswordEdittext holds the value passed as the message argument,
                // next to the two password fields.
                String phone = registerPhonePhonenmberEdittext.getText().toString();
                String message = registerPhonePasswordEdittext.getText().toString();
                String password = registerNewPasswordEdittext.getText().toString();
                String passwordagain = registerAffirmPasswordEdittext.getText().toString();
                // checkRegisterInput shows a toast and returns false at the first failed rule, so
                // only input that passes reaches the server.
                if (checkRegisterInput(phone, message, password, passwordagain)) {
                    registerUser(phone, message, password, passwordagain);
                }
                break;
            // This case has no break and falls into default, which only breaks, so it behaves as
            // if it had one.
            case R.id.user_register_xieyi:
                Intent userregisters = new Intent(this, User_Xieyi.class);
                startActivity(userregisters);
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields after the base onCreate; initViews binds them too, and
        // both calls assign the same views.
        ButterKnife.bind(this);
    }

    public void registerUser(String phone, String message, String password, String passwordagain) {
        // Subscribes with separate actions for a parsed response and for an error.
        apiService.loginWithCode(phone, message, password, passwordagain, deviceToken).subscribe(new Action1<LoginBeanmsg>() {
            @Override
            public void call(LoginBeanmsg loginBean) {
                handleRegisterResult(loginBean);
            }

            public void handleRegisterResult(LoginBeanmsg loginBean) {
                // Status 200 opens LoginActivity and finishes this screen. Then, whatever the
                // status, including 200 and 10006, the server's msg is shown as a toast, since
                // both branches below do the same.
                if (loginBean.getStatus() == 200) {
                    MobclickAgent.onEvent(LoginUserRegisterActiVity.this, "RegistClicks");
                    Intent intent = new Intent(LoginUserRegisterActiVity.this, LoginActivity.class);
                    startActivity(intent);
                    finish();
                }
                if (loginBean.getStatus() == 10006) {
                    ToastUtils.show(loginBean.getMsg());
                } else {
                    ToastUtils.show(loginBean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleRegisterError(throwable);
            }

            public void handleRegisterError(Throwable throwable) {
                // Every error, Fault or not, is logged and followed by the same retry toast; the
                // screen stays open.
                Log.e("TAG", "error message:" + throwable.getMessage());
                ToastUtils.show("注册失败请重试");
                if (throwable instanceof Fault) {
                    Fault fault = (Fault) throwable;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    }
                }
            }
        });
    }

    //获取验证码
    public void sendVerificationCode(String phone) {
        apiService.loginWithMessage(phone).subscribe(new Action1<LoginBeanmsg>() {
            @Override
            public void call(LoginBeanmsg loginBean) {
                handleSendResult(loginBean);
            }

            public void handleSendResult(LoginBeanmsg loginBean) {
                Log.i("stringname222", loginBean.toString());
                // Only status 200 starts the countdown; any other status shows a failure toast and
                // leaves the code button usable for another try.
                if (loginBean.getStatus() == 200) {
                    ToastUtils.show("发送成功");
                    countDownTimer.start();
                } else {
                    ToastUtils.show("发送失败请重试");
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleSendError(throwable);
            }

            public void handleSendError(Throwable throwable) {
                // Errors log the message, cause and localized message before the same failure
                // toast, and the countdown is not started.
                Log.e("TAG", "error message:" + throwable.getMessage());
                Log.e("stringname222", throwable.getCause() + "");
                Log.e("stringname222", throwable.getLocalizedMessage() + "");
                ToastUtils.show("发送失败请重试");

                if (throwable instanceof Fault) {
                    Fault fault = (Fault) throwable;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    }
                }
            }
        });
    }

    /**
     * Checks in order: an empty phone, then a password length outside 5 to 18, then a mismatch
     * with the confirmation; the code field is not checked here. For example, password abcd (4
     * characters) gets the format toast before equality is compared, and a 5-character password
     * passes this check.
     */
    private boolean checkRegisterInput(String phone, String message, String password, String passwordagain) {
        boolean flag = false;
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "电话号码不能为空", Toast.LENGTH_SHORT).show();
        } else if (password.length() < 5 || password.length() > 18) {
            Toast.makeText(this, "密码格式错误", Toast.LENGTH_SHORT).show();
        } else if (!password.equals(passwordagain)) {
            Toast.makeText(this, "密码输入不一致", Toast.LENGTH_SHORT).show();
        } else {
            flag = true;
        }
        return flag;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the MobclickAgent.onPause call in onPause, so analytics sees when this
        // screen is shown and hidden.
        MobclickAgent.onResume(this);
    }


    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update this screen's views after it is
        // destroyed.
        countDownTimer.cancel();
    }
}
