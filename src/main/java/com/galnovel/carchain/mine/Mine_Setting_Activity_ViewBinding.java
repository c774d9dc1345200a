/*
 * Binds the settings activity's eight view fields to views found by id, and sets them back to null
 * on unbind. The one-argument constructor searches the window's decor view. Each binding can be
 * unbound only once.
 */
package com.galnovel.carchain.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Setting_Activity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private Mine_Setting_Activity target;

  @UiThread
  public Mine_Setting_Activity_ViewBinding(Mine_Setting_Activity target) {
    // Uses the whole window's decor view as the search root, so the layout must already be
    // attached before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Setting_Activity_ViewBinding(Mine_Setting_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not of the given
    // class; the quoted text names the field in that error.
    target.mineSettingBerak = Utils.findRequiredViewAsType(source, R.id.mine_setting_berak, "field 'mineSettingBerak'", ImageView.class);
    target.mineSettingUsersettingRel = Utils.findRequiredViewAsType(source, R.id.mine_setting_usersetting_rel, "field 'mineSettingUsersettingRel'", RelativeLayout.class);
    target.mineSettingClearcahetext = Utils.findRequiredViewAsType(source, R.id.mine_setting_clearcahetext, "field 'mineSettingClearcahetext'", TextView.class);
    target.mineSettingClearcacheRel = Utils.findRequiredViewAsType(source, R.id.mine_setting_clearcache_rel, "field 'mineSettingClearcacheRel'", RelativeLayout.class);
    target.mineSettingCurrentversionText = Utils.findRequiredViewAsType(source, R.id.mine_setting_currentversion_text, "field 'mineSettingCurrentversionText'", TextView.class);
    target.mineSettingCurrentversionRel = Utils.findRequiredViewAsType(source, R.id.mine_setting_currentversion_rel, "field 'mineSettingCurrentversionRel'", RelativeLayout.class);
    target.mineSettingBreakLogin = Utils.findRequiredViewAsType(source, R.id.mine_setting_break_login, "field 'mineSettingBreakLogin'", Button.class);
    target.mineSettingBlacklistRel = Utils.findRequiredViewAsType(source, R.id.mine_setting_blacklist_rel, "field 'mineSettingBlacklistRel'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Setting_Activity target = this.target;
    // A second call to unbind fails here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.mineSettingBerak = null;
    target.mineSettingUsersettingRel = null;
    target.mineSettingClearcahetext = null;
    target.mineSettingClearcacheRel = null;
    target.mineSettingCurrentversionText = null;
    target.mineSettingCurrentversionRel = null;
    target.mineSettingBreakLogin = null;
    target.mineSettingBlacklistRel = null;
  }
}
