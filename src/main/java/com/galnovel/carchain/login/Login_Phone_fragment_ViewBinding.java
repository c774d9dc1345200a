/*
 * Connects the five view fields of the password login fragment to views in the inflated layout,
 * and clears them again. The constructor looks up each view by id and expected type through
 * ButterKnife's required-view helper, which fails when a view is missing or of the wrong type.
 * unbind nulls the same five fields.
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

public class Login_Phone_fragment_ViewBinding implements Unbinder
{
    /**
     * Holds the fragment from construction until unbind. A null value means the bindings have
     * already been cleared.
     */
    private Login_Phone_fragment target;

    @UiThread
    public Login_Phone_fragment_ViewBinding(Login_Phone_fragment target, View source)
    {
        this.target = target;

        target.loginPhonenmberEdittext = Utils.findRequiredViewAsType(source, R.id.login_phonenmber_edittext, "field 'loginPhonenmberEdittext'", EditText.class);
        target.loginPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.login_password_edittext, "field 'loginPasswordEdittext'", EditText.class);
        target.loginRegister = Utils.findRequiredViewAsType(source, R.id.login_register, "field 'loginRegister'", TextView.class);
        target.loginForgetthepassword = Utils.findRequiredViewAsType(source, R.id.login_forgetthepassword, "field 'loginForgetthepassword'", TextView.class);
        // The button field is named LoginButton and bound to R.id.Login_button; both names must
        // match the fragment and the layout exactly.
        target.LoginButton = Utils.findRequiredViewAsType(source, R.id.Login_button, "field 'LoginButton'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        Login_Phone_fragment target = this.target;
        // target is cleared before the fields are nulled, so a repeated unbind throws instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginPhonenmberEdittext = null;
        target.loginPasswordEdittext = null;
        target.loginRegister = null;
        target.loginForgetthepassword = null;
        target.LoginButton = null;
    }
}
