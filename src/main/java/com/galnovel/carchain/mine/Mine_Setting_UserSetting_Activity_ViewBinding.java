/*
 * Binds the user-setting activity's four view fields by id and sets them back to null on unbind,
 * following the same pattern as the main settings binding.
 */
package com.galnovel.carchain.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Setting_UserSetting_Activity_ViewBinding implements Unbinder {
  private Mine_Setting_UserSetting_Activity target;

  @UiThread
  public Mine_Setting_UserSetting_Activity_ViewBinding(Mine_Setting_UserSetting_Activity target) {
    // Searches from the window's decor view, which needs the layout already attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Setting_UserSetting_Activity_ViewBinding(Mine_Setting_UserSetting_Activity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes these lookups throw, with the field named in
    // the message; the number row is bound even though nothing listens to it.
    target.mineSettingUsersettingBerak = Utils.findRequiredViewAsType(source, R.id.mine_setting_usersetting_berak, "field 'mineSettingUsersettingBerak'", ImageView.class);
    target.mineSettingUsersettingPhonenmberText = Utils.findRequiredViewAsType(source, R.id.mine_setting_usersetting_phonenmber_text, "field 'mineSettingUsersettingPhonenmberText'", TextView.class);
    target.mineSettingUsersettingPhonenmberRel = Utils.findRequiredViewAsType(source, R.id.mine_setting_usersetting_phonenmber_rel, "field 'mineSettingUsersettingPhonenmberRel'", RelativeLayout.class);
    target.mineSettingUsersettingSetpasswordRel = Utils.findRequiredViewAsType(source, R.id.mine_setting_usersetting_setpassword_rel, "field 'mineSettingUsersettingSetpasswordRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Setting_UserSetting_Activity target = this.target;
    // Throws on a repeated unbind; target is set to null first, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's fields no longer reference the views.
    target.mineSettingUsersettingBerak = null;
    target.mineSettingUsersettingPhonenmberText = null;
    target.mineSettingUsersettingPhonenmberRel = null;
    target.mineSettingUsersettingSetpasswordRel = null;
  }
}
