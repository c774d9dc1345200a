/*
 * Assigns each bound field of PasswordActivity from a root view and clears the fields again. Each
 * lookup finds the view by its id under the root and casts it to the field's type; the description
 * string names the field in the error if the view is absent or of another type. unbind nulls every
 * field and the stored target, so a second unbind throws.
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

public class PasswordActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fields; it is null after unbind.
   */
  private PasswordActivity target;

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target) {
    // With no root given, the window's decor view is searched, which covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordActivity_ViewBinding(PasswordActivity target, View source) {
    this.target = target;

    target.forgetthepasswordBarak = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_barak, "field 'forgetthepasswordBarak'", ImageView.class);
    target.forgetthepasswordTitle = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_title, "field 'forgetthepasswordTitle'", RelativeLayout.class);
    target.forgetthepasswordPhonePhonenmberEdittext = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_phone_phonenmber_edittext, "field 'forgetthepasswordPhonePhonenmberEdittext'", EditText.class);
    target.forgetthepasswordGainCode = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_gain_code, "field 'forgetthepasswordGainCode'", TextView.class);
    target.forgetthepasswordPhonePasswordEdittext = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_phone_password_edittext, "field 'forgetthepasswordPhonePasswordEdittext'", EditText.class);
    target.forgetthepasswordNewPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_new_password_edittext, "field 'forgetthepasswordNewPasswordEdittext'", EditText.class);
    target.forgetthepasswordAffirmPasswordEdittext = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_affirm_password_edittext, "field 'forgetthepasswordAffirmPasswordEdittext'", EditText.class);
    target.forgetthepasswordPhoneLogin = Utils.findRequiredViewAsType(source, R.id.forgetthepassword_phone_login, "field 'forgetthepasswordPhoneLogin'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PasswordActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.forgetthepasswordBarak = null;
    target.forgetthepasswordTitle = null;
    target.forgetthepasswordPhonePhonenmberEdittext = null;
    target.forgetthepasswordGainCode = null;
    target.forgetthepasswordPhonePasswordEdittext = null;
    target.forgetthepasswordNewPasswordEdittext = null;
    target.forgetthepasswordAffirmPasswordEdittext = null;
    target.forgetthepasswordPhoneLogin = null;
  }
}
