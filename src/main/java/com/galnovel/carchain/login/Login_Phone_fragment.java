/*
 * Signs a user in with phone number and password, and links to the register and forgotten-password
 * screens. A watcher shared by both fields enables the login button only while neither field is
 * empty. Clicking the button sends the raw texts together with the device token. On status 200 the
 * profile goes into shared preferences, an analytics sign-in is recorded, and the interests screen
 * opens first unless the stored "first" flag is true; then the host activity finishes.
 */
package com.galnovel.carchain.login;

import android.content.Intent;
import android.os.Bundle;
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
import com.galnovel.carchain.bean.LoginBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ValidateUtils;
import com.galnovel.carchain.utils.prefs.PrefUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.functions.Action1;

public class Login_Phone_fragment  extends BaseFragment implements View.OnClickListener
{
    @BindView(R.id.login_phonenmber_edittext)
    EditText loginPhonenmberEdittext;
    @BindView(R.id.login_password_edittext)
    EditText loginPasswordEdittext;
    @BindView(R.id.login_register)
    TextView loginRegister;
    @BindView(R.id.login_forgetthepassword)
    TextView loginForgetthepassword;
    @BindView(R.id.Login_button)
    Button LoginButton;
    Unbinder viewUnbinder;
    private Unbinder unbinder;
    /**
     * Read once in initViews, so a later change to the stored flag does not affect this fragment
     * instance.
     */
    private Boolean isFirstLaunch;
    private String deviceId;

    private ApiRepository apiClient;
    private Subscription loginSubscription;

    @Override
    protected int getLayoutId()
    {
        return R.layout.login_fragment;
    }

    @Override
    protected void initViews(View view)
    {
        deviceId= MyApplication.getInstance().getDeviceToken();
        // The default false applies when the key is unset, which leads login to open the interests
        // screen.
        isFirstLaunch = PrefUtils.getBoolean(getActivity(), "first", false);
        unbinder = ButterKnife.bind(this, view);
        apiClient = new ApiRepository();
        loginRegister.setOnClickListener(this);

        loginForgetthepassword.setOnClickListener(this);
        LoginButton.setOnClickListener(this);
        // One watcher on both fields lets an edit in either field re-evaluate both.
        PasswordFieldWatcher s = new PasswordFieldWatcher();
        loginPhonenmberEdittext.addTextChangedListener(s);
        loginPasswordEdittext.addTextChangedListener(s);
    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {

    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Null until the first login attempt. Unsubscribing keeps a late response from touching
        // views after they are unbound.
        if (loginSubscription != null)
        {
            loginSubscription.unsubscribe();
        }
        unbinder.unbind();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void login(String phonenum, String password)
    {
        // The reference is replaced on every attempt, so onDestroyView cancels only the most
        // recent request.
        loginSubscription = apiClient.loginWithPassword(phonenum, password,deviceId).subscribe(new Action1<LoginBean>()
        {
            @Override
            public void call(LoginBean loginBean)
            {
                if (loginBean.getStatus() == 200)
                {
                    // Analytics records a click event and a sign-in before the profile is stored.
                    MobclickAgent.onEvent(getActivity(),"LoginClicks");
                    MobclickAgent.onProfileSignIn("pohon","CarBlock");
                    int user_id = loginBean.getData().getId();
                    SpUtils.put(getActivity(), "user_id", user_id);
                    String nickname=loginBean.getData().getNick_name();
                    // Only 13-character nicknames are reshaped, into 11 characters: positions 2 to
                    // 4, four asterisks, then positions 9 to 12. For example, ab12345678901 gives
                    // 123****8901. Nicknames of any other length are stored unchanged.
                    if (nickname.length()==13){
                        String ph=nickname.substring(2,5)+"****"+nickname.substring(9,nickname.length());
                        // The prefixed masked form replaces the nickname only when the masked
                        // string fails the ValidateUtils check. Otherwise the original
                        // 13-character nickname is kept.
                        if (!ValidateUtils.isChinaMobile(ph)){
                            nickname="用户"+ph;
                        }
                    }
                    SpUtils.put(getActivity(), "nick_name", nickname);
                    SpUtils.put(getActivity(), "img", loginBean.getData().getImg());
                    Log.i("user_imag",loginBean.toString());
                    SpUtils.put(getActivity(), "role", loginBean.getData().getRole());
                    SpUtils.put(getActivity(), "user_type", loginBean.getData().getCertified_info());
                    SpUtils.put(getActivity(), "mobile", loginBean.getData().getMobile());
                    Toast.makeText(getActivity(), loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // With the flag false, the interests screen is started before the login
                    // activity finishes.
                    if (!isFirstLaunch)
                    {
                        Intent intent = new Intent(getActivity(), TagsofinTerestActivity.class);
                        startActivity(intent);
                    }
                    getActivity().finish();
                }
                else
                {
                    // A non-200 status shows the server's message and leaves the user on this
                    // screen.
                    Toast.makeText(getActivity(), loginBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }, ErrorHandler.getInstance());
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.login_register:
                Intent registerIntent = new Intent(getActivity(), LoginUserRegisterActiVity.class);
                startActivity(registerIntent);
                break;
            case R.id.login_forgetthepassword:
                Intent passwordIntent = new Intent(getActivity(), PasswordActivity.class);
                startActivity(passwordIntent);
                break;
            // No format check is made here. The watcher only guarantees both fields were non-empty
            // when the button was enabled.
            case R.id.Login_button:
                String loginPhonenmber = loginPhonenmberEdittext.getText().toString();
                String loginPassword = loginPasswordEdittext.getText().toString();
                login(loginPhonenmber, loginPassword);
                break;
        }
    }

    /**
     * Keeps the login button's enabled state and background in step with whether both fields
     * contain text.
     */
    class PasswordFieldWatcher implements TextWatcher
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
            // & evaluates both checks. Clearing either field, for example the password, disables
            // the button again.
            if (loginPhonenmberEdittext.length() != 0 & loginPasswordEdittext.length() != 0)
            {
                LoginButton.setEnabled(true);
                LoginButton.setBackgroundResource(R.drawable.shap_buttonrad);
            }
            else
            {
                LoginButton.setEnabled(false);
                LoginButton.setBackgroundResource(R.drawable.shap_button);
            }
        }

    }
}
