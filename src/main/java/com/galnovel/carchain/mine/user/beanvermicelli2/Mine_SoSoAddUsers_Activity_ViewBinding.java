/*
 * Connects the fields of Mine_SoSoAddUsers_Activity to the views of its layout, and later clears
 * them, through ButterKnife's Unbinder contract. One constructor looks the views up under the
 * window's decor view, and the other looks them up under any given root. unbind then drops the
 * activity reference and nulls each bound field.
 */
package com.galnovel.carchain.mine.user.beanvermicelli2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;

public class Mine_SoSoAddUsers_Activity_ViewBinding implements Unbinder {
  private Mine_SoSoAddUsers_Activity target;

  @UiThread
  public Mine_SoSoAddUsers_Activity_ViewBinding(Mine_SoSoAddUsers_Activity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_SoSoAddUsers_Activity_ViewBinding(Mine_SoSoAddUsers_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing under source or the view is not of the
    // given class, and the quoted field name appears in that error.
    target.mineSosoadduserActivityBerak = Utils.findRequiredViewAsType(source, R.id.mine_sosoadduser_activity_berak, "field 'mineSosoadduserActivityBerak'", ImageView.class);
    target.mineSosoadduserActivityEdittext = Utils.findRequiredViewAsType(source, R.id.mine_sosoadduser_activity_edittext, "field 'mineSosoadduserActivityEdittext'", EditText.class);
    target.mineSosoadduserRecyclerviewTexttitle = Utils.findRequiredViewAsType(source, R.id.mine_sosoadduser_recyclerview_texttitle, "field 'mineSosoadduserRecyclerviewTexttitle'", TextView.class);
    target.mineSosoadduserRecyclerviewImag = Utils.findRequiredViewAsType(source, R.id.mine_sosoadduser_recyclerview_imag, "field 'mineSosoadduserRecyclerviewImag'", BGAImageView.class);
    target.mineSosoadduserRecyclerviewUsername = Utils.findRequiredViewAsType(source, R.id.mine_sosoadduser_recyclerview_username, "field 'mineSosoadduserRecyclerviewUsername'", TextView.class);
    target.mineSosoadduserRecyclerviewUsertitle = Utils.findRequiredViewAsType(source, R.id.mine_sosoadduser_recyclerview_usertitle, "field 'mineSosoadduserRecyclerviewUsertitle'", TextView.class);
    target.mineSosoadduserRecyclerviewAttentionimag = Utils.findRequiredViewAsType(source, R.id.mine_sosoadduser_recyclerview_attentionimag, "field 'mineSosoadduserRecyclerviewAttentionimag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_SoSoAddUsers_Activity target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to the views.
    target.mineSosoadduserActivityBerak = null;
    target.mineSosoadduserActivityEdittext = null;
    target.mineSosoadduserRecyclerviewTexttitle = null;
    target.mineSosoadduserRecyclerviewImag = null;
    target.mineSosoadduserRecyclerviewUsername = null;
    target.mineSosoadduserRecyclerviewUsertitle = null;
    target.mineSosoadduserRecyclerviewAttentionimag = null;
  }
}
