/*
 * Connects the four view fields of the phone-code login fragment to views in the inflated layout,
 * and clears them again. The constructor looks up each view by id and expected type through
 * ButterKnife's required-view helper, which fails when a view is absent or of the wrong type.
 * unbind nulls the same four fields.
 */
package com.galnovel.carchain.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Login_PhoneNumbar_Fragment_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind. Its null state marks the binding as already
     * cleared.
     */
    private Login_PhoneNumbar_Fragment target;

    @UiThread
    public Login_PhoneNumbar_Fragment_ViewBinding(Login_PhoneNumbar_Fragment target, View source)
    {
        this.target = target;

        target.loginPhonePhonenmberEdittext = Utils.findRequiredViewAsType(source, R.id.login_phone_phonenmber_edittext, "field 'loginPhonePhonenmberEdittext'", EditText.class);
        target.loginGainCode = Utils.findRequiredViewAsType(source, R.id.login_gain_code, "field 'loginGainCode'", TextView.class);
        target.loginPhonePasswordEdittext = Utils.findRequiredViewAsType(source, R.id.login_phone_password_edittext, "field 'loginPhonePasswordEdittext'", EditText.class);
        target.loginPhoneLogin = Utils.findRequiredViewAsType(source, R.id.login_phone_login, "field 'loginPhoneLogin'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        Login_PhoneNumbar_Fragment target = this.target;
        // target is cleared before the fields are nulled, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPhonePhonenmberEdittext = null;
        target.loginGainCode = null;
        target.loginPhonePasswordEdittext = null;
        target.loginPhoneLogin = null;
    }
}
