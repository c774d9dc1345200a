/*
 * Drives a password-reset screen. The user enters a phone number, requests a verification code,
 * types the code and a new password twice, then submits. A watcher on the phone field arms the
 * get-code view only while the number passes the phone check, and one shared 60-second countdown
 * locks that view and the phone field between requests. A second watcher, shared by all four
 * fields, enables the submit button only when their lengths fit. Submit runs further checks in
 * widgetClick, then resetPassword posts through ApiRepository and, on status 200, opens the login
 * screen and closes this one.
 */
package com.galnovel.carchain.login;

import android.content.Intent;
import android.graphics.Color;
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
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.PasswordBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.prefs.EditableUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class PasswordActivity extends BaseActivity {

    @BindView(R.id.forgetthepassword_barak)
    ImageView forgetthepasswordBarak;
    @BindView(R.id.forgetthepassword_title)
    RelativeLayout forgetthepasswordTitle;
    /**
     * Phone number field; it is disabled while the countdown runs, so the number cannot change
     * during a pending code request.
     */
    @BindView(R.id.forgetthepassword_phone_phonenmber_edittext)
    EditText forgetthepasswordPhonePhonenmberEdittext;
    /**
     * Get-code view; its click listener is swapped on every phone edit, and its text shows the
     * countdown.
     */
    @BindView(R.id.forgetthepassword_gain_code)
    TextView forgetthepasswordGainCode;
    /**
     * This field holds the 6-character verification code, as both widgetClick and
     * PhoneInputWatcher read it.
     */
    @BindView(R.id.forgetthepassword_phone_password_edittext)
    EditText forgetthepasswordPhonePasswordEdittext;
    @BindView(R.id.forgetthepassword_new_password_edittext)
    EditText forgetthepasswordNewPasswordEdittext;
    @BindView(R.id.forgetthepassword_affirm_password_edittext)
    EditText forgetthepasswordAffirmPasswordEdittext;
    @BindView(R.id.forgetthepassword_phone_login)
    Button forgetthepasswordPhoneLogin;
    /**
     * Network client created in initViews and used by resetPassword and sendVerifyCode.
     */
    private ApiRepository userApi;

    /**
     * One timer serves every code request: it is created in initViews, started on each valid
     * get-code click, and cancelled on failure and in onDestroy.
     */
    private CodeCountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.forgetthepassword_activity;
    }

    @Override
    protected void initViews() {
        // Binding must run before any bound field is touched, since the listener calls below
        // dereference them.
        ButterKnife.bind(this);
        userApi = new ApiRepository();
        forgetthepasswordBarak.setOnClickListener(this);
        forgetthepasswordPhoneLogin.setOnClickListener(this);
        // 60,000 ms in total with a tick every 1,000 ms, so the label counts down once per second
        // for a minute.
        countDownTimer = new CodeCountDownTimer(60*1000, 1000);
        // One watcher instance is shared by the four fields, so any edit re-evaluates the whole
        // form.
        PhoneInputWatcher inputWatcher = new PhoneInputWatcher();
        forgetthepasswordPhonePhonenmberEdittext.addTextChangedListener(inputWatcher);
        forgetthepasswordPhonePasswordEdittext.addTextChangedListener(inputWatcher);
        forgetthepasswordNewPasswordEdittext.addTextChangedListener(inputWatcher);
        forgetthepasswordAffirmPasswordEdittext.addTextChangedListener(inputWatcher);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // This adds a second watcher to the phone field alongside PhoneInputWatcher, and both run
        // on each edit.
        forgetthepasswordPhonePhonenmberEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The click listener is replaced after each edit, so a click acts on the check
                // result for the latest text; until the first edit, no listener is set here.
                if (EditableUtils.isPhoneNumber(s)){
                    forgetthepasswordGainCode.setTextColor(Color.RED);
                    forgetthepasswordGainCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The number is read at click time, not captured at edit time.
                            String phone = forgetthepasswordPhonePhonenmberEdittext.getText().toString();
                            sendVerifyCode(phone);
                            // The countdown starts at once rather than on the server reply; the
                            // response and error handlers cancel it and restore the view if the
                            // request fails.
                            countDownTimer.start();

                        }
                    });

                }else {
                    // An invalid number turns the view black and makes a click only show a format
                    // warning.
                    forgetthepasswordGainCode.setTextColor(Color.BLACK);
                    forgetthepasswordGainCode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Toast.makeText(PasswordActivity.this, "请输入正确格式的手机号", Toast.LENGTH_SHORT).show();

                        }
                    });
                }
            }
        });
    }

    @Override
    public void widgetClick(View v) {
        // Only the back view and the submit button route here, because initViews registers just
        // those two with this activity as listener.
        switch (v.getId()) {
                case R.id.forgetthepassword_barak:
                finish();
                break;
                case R.id.forgetthepassword_phone_login:
                String phone = forgetthepasswordPhonePhonenmberEdittext.getText().toString();
                String code = forgetthepasswordPhonePasswordEdittext.getText().toString();
                String password = forgetthepasswordNewPasswordEdittext.getText().toString();
                String passwordAgain = forgetthepasswordAffirmPasswordEdittext.getText().toString();
                // Checks run in order, and the first failure shows its toast and stops: empty
                // phone, then code empty or not exactly 6 characters, then new password outside 5
                // to 18 characters, then mismatch with the confirmation. For example, the password
                // "abcd" (length 4) stops at the format toast even if the confirmation matches.
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(PasswordActivity.this, "电话号码不能为空", Toast.LENGTH_SHORT).show();

                } else if (TextUtils.isEmpty(code) || code.length() != 6) {
                    Toast.makeText(PasswordActivity.this, "验证码不正确", Toast.LENGTH_SHORT).show();

                } else if (password.length() < 5 || password.length() > 18) {
                    Toast.makeText(PasswordActivity.this, "密码格式错误", Toast.LENGTH_SHORT).show();

                } else if (password.equals(passwordAgain)) {
                    resetPassword(phone, code, password, passwordAgain);

                } else {
                    Toast.makeText(PasswordActivity.this, "密码输入不一致", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }


    /**
     * Gates the submit button on field lengths only: phone exactly 11 characters, code exactly 6,
     * and both passwords at least 6. Content is not checked here.
     */
    class PhoneInputWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            boolean canSubmit = forgetthepasswordPhonePhonenmberEdittext.length() == 11
                    && forgetthepasswordNewPasswordEdittext.length() > 5
                    && forgetthepasswordPhonePasswordEdittext.length() == 6
                    && forgetthepasswordAffirmPasswordEdittext.length() > 5;
            // The button's enabled state and its background drawable are switched together, so its
            // look follows whether it can be pressed.
            if (canSubmit) {
                forgetthepasswordPhoneLogin.setEnabled(true);
                forgetthepasswordPhoneLogin.setBackgroundResource(R.drawable.shap_buttonrad);
            } else {
                forgetthepasswordPhoneLogin.setEnabled(false);
                forgetthepasswordPhoneLogin.setBackgroundResource(R.drawable.shap_button);
            }
        }
    }
//找回密码
    public void resetPassword(String phone, String code, String password, String confirmed_password) {
        // The success callback casts the response to ScoreBean before reading its status and
        // message.
        userApi.resetPassword(phone, code, password, confirmed_password)
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleResetResult((ScoreBean) o);
                    }

                    public void handleResetResult(ScoreBean passwordBean) {
                        // Logs the status and the whole bean before branching.
                        LogUtils.log("sssssssssssssss456", passwordBean.getStatus()+"");
                        LogUtils.log("sssssssssssssss456", passwordBean.toString());
                        // Only status 200 leaves this screen, by opening the login activity and
                        // finishing this one. Any other status, including 10006, just toasts the
                        // server message and keeps the form.
                        if (passwordBean.getStatus()==200){
                            ToastUtils.show(passwordBean.getMsg());
                            Intent intent=new Intent(PasswordActivity.this,LoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else if (passwordBean.getStatus() == 10006) {
                            Toast.makeText(PasswordActivity.this, passwordBean.getMsg(), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PasswordActivity.this, passwordBean.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        handleError((Throwable) o);
                    }

                    // Failures are logged and the user is shown a short message.
                    public void handleError(Throwable throwable) {
                        Log.e("TAG", "error message:" + throwable.getMessage());
                        Toast.makeText(PasswordActivity.this, "重置失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;
                            switch (fault.getErrorCode()) {
                                case 404:
                                    break;
                                case 500:
                                    break;
                                case 501:
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                });
    }
//发送验证码
    public void sendVerifyCode(String phone) {
        // The response is cast to PasswordBean; status 200 only logs, and any other status is
        // treated as a rejection.
        userApi.requestPasswordCode(phone).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                handlePasswordResult((PasswordBean) o);
            }

            public void handlePasswordResult(PasswordBean dataBean) {
                // The server message is logged on success; a rejection is shown and resets the countdown.
                if (dataBean.getStatus()==200){
                    Log.i("sssssssssssssss4561",dataBean.getMsg());

                    Log.i("sssssssssssssss4561",dataBean.getMsg());
                } else {
                    Toast.makeText(PasswordActivity.this, dataBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // cancel alone does not call onFinish, so onFinish is invoked directly to
                    // reset the label and re-enable the view and the phone field at once.
                    countDownTimer.cancel();
                    countDownTimer.onFinish();
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                handleError((Throwable) o);
            }

            public void handleError(Throwable throwable) {
                Log.e("TAG", "error message:" + throwable.getMessage());
                Toast.makeText(PasswordActivity.this, "验证码获取失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                // The same reset runs on a network or other error, so the user can ask again
                // without waiting out the minute.
                countDownTimer.cancel();
                countDownTimer.onFinish();
                if (throwable instanceof Fault) {
                    Fault fault = (Fault) throwable;
                    switch (fault.getErrorCode()) {
                        case 404:
                            break;
                        case 500:
                            break;
                        case 501:

                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }
    /**
     * Locks the get-code view and the phone field while running and restores them when done;
     * onFinish is also called by hand on the failure paths.
     */
    class CodeCountDownTimer extends CountDownTimer {
        public CodeCountDownTimer(long mills, long interval) {
            super(mills, interval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick greys and disables the view and the phone field and shows the whole
            // seconds left. Integer division rounds down, so 59,400 ms shows 59.
            forgetthepasswordGainCode.setTextColor(Color.parseColor("#ADADAD"));
            forgetthepasswordGainCode.setFocusable(false);
            forgetthepasswordGainCode.setEnabled(false);
            forgetthepasswordPhonePhonenmberEdittext.setEnabled(false);
            forgetthepasswordGainCode.setText(millisUntilFinished / 1000 + "秒重新获取");
        }

        @Override
        public void onFinish() {
            // Restores the label, the red colour and the enabled state of both views.
            forgetthepasswordGainCode.setText("获取验证码");
            forgetthepasswordGainCode.setFocusable(true);
            forgetthepasswordGainCode.setEnabled(true);
            forgetthepasswordPhonePhonenmberEdittext.setEnabled(true);
            forgetthepasswordGainCode.setTextColor(Color.parseColor("#EF5858"));

        }
    }
        @Override
        public void onResume () {
            super.onResume();
            // Paired with the onPause call below, so the analytics agent records this screen's
            // sessions.
            MobclickAgent.onResume(PasswordActivity.this);

        }

        @Override
        public void onPause () {
            super.onPause();
            MobclickAgent.onPause(PasswordActivity.this);

        }

        @Override
        public void onDestroy () {
            // Cancelling stops pending ticks from updating the views of a destroyed activity; the
            // null check covers a timer that was never created.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            super.onDestroy();
        }
    }
