/*
 * Fills LoginActivity's six view fields from a view tree and clears them again, in the form
 * ButterKnife uses for @BindView fields. The one-argument constructor searches the activity's
 * decor view. findRequiredViewAsType throws when an id is missing or its view has another type.
 * unbind can succeed only once: it clears the target first, so a second call throws
 * IllegalStateException.
 */
package com.galnovel.carchain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The quoted field description appears only in the exception message when the view is missing
    // or of the wrong type.
    target.loginBarak = Utils.findRequiredViewAsType(source, R.id.login_barak, "field 'loginBarak'", ImageView.class);
    target.loginTitle = Utils.findRequiredViewAsType(source, R.id.login_title, "field 'loginTitle'", RelativeLayout.class);
    target.loginTablayout = Utils.findRequiredViewAsType(source, R.id.login_tablayout, "field 'loginTablayout'", TabLayout.class);
    target.loginViewpager = Utils.findRequiredViewAsType(source, R.id.login_viewpager, "field 'loginViewpager'", ViewPager.class);
    target.loginUserxieyi = Utils.findRequiredViewAsType(source, R.id.login_userxieyi, "field 'loginUserxieyi'", TextView.class);
    target.loginSecretxieyi = Utils.findRequiredViewAsType(source, R.id.login_secretxieyi, "field 'loginSecretxieyi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail fast instead of
    // touching a released activity.
    this.target = null;

    target.loginBarak = null;
    target.loginTitle = null;
    target.loginTablayout = null;
    target.loginViewpager = null;
    target.loginUserxieyi = null;
    target.loginSecretxieyi = null;
  }
}
