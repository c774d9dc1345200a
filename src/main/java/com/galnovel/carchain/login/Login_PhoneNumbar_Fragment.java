/*
 * Lets a user sign in with a phone number and an SMS verification code. Two text watchers drive
 * the screen. One enables the login button only while the number has 11 characters and the code 6.
 * The other, after each edit of the number, swaps the click action of the get-code label depending
 * on whether the number passes the phone check. A successful code request starts a 60-second
 * countdown that locks the label and the number field. A successful login writes the user profile
 * to shared preferences and finishes the host activity, and onDestroyView releases the bindings,
 * both pending requests and the timer.
 */
package com.galnovel.carchain.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galnovel.carchain.MyApplication;
import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.LoginBean1;
import com.galnovel.carchain.bean.PasswordBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.EditableUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;

import rx.Subscription;
import rx.functions.Action1;

public class Login_PhoneNumbar_Fragment extends BaseFragment implements View.OnClickListener
{
    @BindView(R.id.login_phone_phonenmber_edittext)
    EditText loginPhonePhonenmberEdittext;
    @BindView(R.id.login_gain_code)
    TextView loginGainCode;
    @BindView(R.id.login_phone_password_edittext)
    EditText loginPhonePasswordEdittext;
    @BindView(R.id.login_phone_login)
    Button loginPhoneLogin;
    Unbinder unbinder;
    private ApiRepository apiClient;
    private String deviceId;
    /**
     * Created once in initViews and reused for every code request; CountDownTimer.start restarts a
     * running countdown from the full duration.
     */
    private CodeCountDownTimer countDownTimer;
    /**
     * Kept so onDestroyView can cancel an unfinished request; a later request overwrites the
     * reference to the earlier one.
     */
    private Subscription codeSubscription;
    private Subscription loginSubscription;

    @Override
    protected int getLayoutId()
    {
        return R.layout.login_phone_fragment;
    }

    @Override
    protected void initViews(View view)
    {
        PhoneFieldWatcher watcher = new PhoneFieldWatcher();
        apiClient = new ApiRepository();
        deviceId = MyApplication.getInstance().getDeviceToken();
        // Counts down 60 000 ms in 1 000 ms steps, so the label counts down roughly once per
        // second for one minute.
        countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
        // The same watcher instance goes on both fields, so editing either one re-evaluates both
        // lengths together.
        loginPhonePhonenmberEdittext.addTextChangedListener(watcher);
        loginPhonePasswordEdittext.addTextChangedListener(watcher);
        loginPhoneLogin.setOnClickListener(this);
        setupPhoneValidation();
    }

    /**
     * Adds a second watcher to the number field. After every edit it replaces the click listener
     * of the get-code label. Until the first edit, this code sets no click listener on the label
     * at all.
     */
    private void setupPhoneValidation()
    {
        loginPhonePhonenmberEdittext.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }


            @Override
            public void afterTextChanged(Editable s)
            {
                // The valid branch colours the label red and makes a click request a code; the
                // invalid branch colours it black and makes a click only show a format hint.
                boolean isValidPhone = EditableUtils.isPhoneNumber(s);
                if (isValidPhone)
                {
                    loginGainCode.setTextColor(Color.RED);
                    loginGainCode.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // The number is read at click time, not captured when validation ran,
                            // so it reflects the field as it is when tapped.
                            String phoneNumber = loginPhonePhonenmberEdittext.getText().toString();
                            requestVerifyCode(phoneNumber);
                        }
                    });
                }
                else
                {
                    loginGainCode.setTextColor(Color.BLACK);
                    loginGainCode.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            Toast.makeText(getActivity(),"请输入正确格式的手机号",Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }


        });
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can null the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Each subscription is null until its first request. Unsubscribing stops a late response
        // from reaching views that are about to be unbound.
        if (codeSubscription != null)
        {
            codeSubscription.unsubscribe();
        }
        if (loginSubscription != null)
        {
            loginSubscription.unsubscribe();
        }
        unbinder.unbind();
        // Cancelling stops further onTick and onFinish calls, which would otherwise write to view
        // fields that unbind has just set to null.
        countDownTimer.cancel();
    }

    @Override
    protected void onInvisible()
    {
        super.onInvisible();

    }


    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.login_phone_login:
                String num = loginPhonePhonenmberEdittext.getText().toString();
                String code = loginPhonePasswordEdittext.getText().toString();
                // Re-checks the same lengths the watcher uses before sending. The
                // non-short-circuit | evaluates both comparisons, which has no side effect here.
                // For example, an 11-digit number with a 5-character code returns without a
                // request.
                if (num.length() != 11 | code.length() != 6)
                {
                    return;
                }
                loginWithCode(num, code);
                break;
            default:
                break;
        }
    }

    //获得验证码
    public void requestVerifyCode(String phoneNumber)
    {
        // The response is an Rx stream. The first callback handles any parsed reply, and the
        // second handles transport or parsing failures.
        codeSubscription = apiClient.requestLoginCode(phoneNumber).subscribe(new Action1<PasswordBean>()
        {
            @Override
            public void call(PasswordBean loginBean)
            {
                LogUtils.log("postcode", loginBean.getStatus() + "");
                LogUtils.log("postcode", loginBean.getMsg());
                // A status of 200 counts as sent and starts the countdown. Any other status shows
                // the server's own message and leaves the label clickable.
                if (loginBean.getStatus() == 200)
                {
                    countDownTimer.start();
                }
                else
                {
                    ToastUtils.show(loginBean.getMsg());
                }
            }
        }, new Action1<Throwable>()
        {
            @Override
            public void call(Throwable throwable)
            {
                handleVerifyCodeError(throwable);
            }
        });
    }

    /**
     * Every failure is logged and reported. Only Fault instances are examined by error code.
     */
    protected void handleVerifyCodeError(Throwable error)
    {
        Log.e("TAG", "error message:" + error.getMessage());
        ToastUtils.show("发送失败请重试");
        if (error instanceof Fault)
        {
            Fault fault = (Fault) error;
            if (fault.getErrorCode() == 404)
            {

            }
            else if (fault.getErrorCode() == 500)
            {

            }
            else if (fault.getErrorCode() == 501)
            {

            }
        }
    }

    public void loginWithCode(String num, String code)
    {
        // The device token read in initViews is sent together with the number and code.
        loginSubscription = apiClient.loginByMobile(num, code, deviceId).subscribe(new Action1<LoginBean1>()
        {
            @Override
            public void call(LoginBean1 loginBean)
            {
                LogUtils.log("postmoblie", loginBean.getMsg());
                LogUtils.log("postmoblie", loginBean.getStatus() + "");
                LogUtils.log("postmoblie", loginBean.toString() + "");

                if (loginBean.getStatus() == 200)
                {
                    // On success, the profile fields are stored in SpUtils under the keys user_id,
                    // nick_name, img, role and mobile.
                    int user_id = loginBean.getData().getId();
                    SpUtils.put(getActivity(), "user_id", user_id);
                    SpUtils.put(getActivity(), "nick_name", loginBean.getData().getNick_name());
                    SpUtils.put(getActivity(), "img", loginBean.getData().getImg());
                    SpUtils.put(getActivity(), "role", loginBean.getData().getRole());
                    SpUtils.put(getActivity(), "mobile", loginBean.getData().getMobile());
                    Toast.makeText(getActivity(), loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // Finishing the host activity closes the login screen once the profile is
                    // saved.
                    getActivity().finish();
                }
                else
                {
                    // Unlike the code request, a failed login shows a fixed local message instead
                    // of the server's message.
                    Toast.makeText(getActivity(), "请输入正确信息", Toast.LENGTH_SHORT).show();
                }

            }
        }, ErrorHandler.getInstance());
    }

    /**
     * Keeps the login button's enabled state and background in step with the lengths of both
     * fields.
     */
    class PhoneFieldWatcher implements TextWatcher
    {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after)
        {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count)
        {

        }

        @Override
        public void afterTextChanged(Editable s)
        {
            // & evaluates both lengths. The button turns on only for exactly 11 and 6 characters;
            // for example, 11 and 7 disables it again.
            if (loginPhonePhonenmberEdittext.length() == 11 & loginPhonePasswordEdittext.length() == 6)
            {
                loginPhoneLogin.setEnabled(true);
                loginPhoneLogin.setBackgroundResource(R.drawable.shap_buttonrad);
            }
            else
            {
                loginPhoneLogin.setEnabled(false);
                loginPhoneLogin.setBackgroundResource(R.drawable.shap_button);
            }
        }
    }

    /**
     * Drives the resend countdown on the get-code label and locks the number field while a code is
     * pending.
     */
    class CodeCountDownTimer extends CountDownTimer
    {
        public CodeCountDownTimer(long millisInFuture, long countDownInterval)
        {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Every tick reapplies the locked state: the label is dimmed and disabled, and the
            // number field is disabled so the number cannot change mid-countdown.
            loginGainCode.setTextColor(Color.parseColor("#ADADAD"));
            loginGainCode.setFocusable(false);
            loginGainCode.setEnabled(false);
            loginPhonePhonenmberEdittext.setEnabled(false);
            // Integer division truncates the remaining time; for example, 45 300 ms left shows 45.
            loginGainCode.setText(millisUntilFinished / 1000 + "秒重新获取");
        }

        @Override
        public void onFinish()
        {
            // When the countdown ends, the label text, focusability, enabled state and colour are
            // restored, and the number field is re-enabled.
            loginGainCode.setText("获取验证码");
            loginGainCode.setFocusable(true);
            loginGainCode.setEnabled(true);
            loginPhonePhonenmberEdittext.setEnabled(true);
            loginGainCode.setTextColor(Color.parseColor("#EF5858"));

        }
    }
}
