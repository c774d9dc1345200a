/*
 * ButterKnife binding for LoginUserRegisterActiVity: the constructor finds each annotated view by
 * id under the given root and assigns it to the matching activity field, and unbind clears those
 * fields. Utils.findRequiredViewAsType throws IllegalStateException, naming the quoted field, when
 * an id is missing or the view has another type, so layout and fields must match.
 */
package com.galnovel.carchain.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class LoginUserRegisterActiVity_ViewBinding implements Unbinder {
  private LoginUserRegisterActiVity target;

  @UiThread
  public LoginUserRegisterActiVity_ViewBinding(LoginUserRegisterActiVity target) {
    // The one-argument form searches from the window's decor view, so the layout must already be
    // set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginUserRegisterActiVity_ViewBinding(LoginUserRegisterActiVity target, View source) {
    this.target = target;

    target.registerBarak = Utils.findRequiredViewAsType(source, R.id.register_barak, "field 'registerBarak'", ImageView.class);
    target.registerTitle = Utils.findRequiredViewAsType(source, R.id.register_title, "field 'registerTitle'", RelativeLayout.class);
    target.registerPhonePhonenmberEdittext = Utils.findRequiredViewAsType(source, R.id.register_phone_phonenmber_edittext, "field 'registerPhonePhonenmberEdittext'", EditText.class);
    target.registerGainCode = Utils.findRequiredViewAsType(source, R.id.register_gain_code, "field 'registerGainCode'", TextView.class);
    target.registerPhonePasswordEdittext = Utils.findRequiredViewAsType(source, R.id.register_phone_password_edittext, "field 'registerPhonePasswordEdittext'", EditText.class);
    target.registerNewPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.register_new_password_edittext, "field 'registerNewPasswordEdittext'", EditText.class);
    target.registerAffirmPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.register_affirm_password_edittext, "field 'registerAffirmPasswordEdittext'", EditText.class);
    target.registerPhoneLogin = Utils.findRequiredViewAsType(source, R.id.register_phone_login, "field 'registerPhoneLogin'", Button.class);
    target.registerGainImag = Utils.findRequiredViewAsType(source, R.id.register_gain_imag, "field 'registerGainImag'", ImageView.class);
    target.userRegisterXieyi = Utils.findRequiredViewAsType(source, R.id.user_register_xieyi, "field 'userRegisterXieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginUserRegisterActiVity target = this.target;
    // A second unbind throws because target was nulled on the first; clearing target first also
    // means this binding no longer refers to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field lets the views be garbage-collected even while the activity object
    // is still referenced.
    target.registerBarak = null;
    target.registerTitle = null;
    target.registerPhonePhonenmberEdittext = null;
    target.registerGainCode = null;
    target.registerPhonePasswordEdittext = null;
    target.registerNewPasswordEdittext = null;
    target.registerAffirmPasswordEdittext = null;
    target.registerPhoneLogin = null;
    target.registerGainImag = null;
    target.userRegisterXieyi = null;
  }
}
