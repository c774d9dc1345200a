/*
 * Assigns each view field of MineAcauthInfo by looking up its id under a source view, and releases
 * them all in unbind. The binding keeps the activity until unbind clears it.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class MineAcauthInfo_ViewBinding implements Unbinder {
  private MineAcauthInfo target;

  @UiThread
  public MineAcauthInfo_ViewBinding(MineAcauthInfo target) {
    // The window's decor view serves as the lookup root, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAcauthInfo_ViewBinding(MineAcauthInfo target, View source) {
    this.target = target;

    // The lookup throws an exception naming the field when the id is absent or the view has
    // another type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvLock = Utils.findRequiredViewAsType(source, R.id.tv_lock, "field 'tvLock'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvNetAddress = Utils.findRequiredViewAsType(source, R.id.tv_net_address, "field 'tvNetAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAcauthInfo target = this.target;
    // Unbinding is allowed only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a later unbind hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.ivBack = null;
    target.title = null;
    target.ivIcon = null;
    target.tvItemTitle = null;
    target.tvLock = null;
    target.tvContent = null;
    target.tvNetAddress = null;
  }
}
