/*
 * Binds the activity's three view fields by id and clears them again; ButterKnife.bind on the
 * activity uses this binder. Each lookup throws if the id is missing or the view has the wrong
 * type. unbind may run only once.
 */
package com.galnovel.carchain.mine.user2.mycardvolume4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_MyCardVolume_Activity_ViewBinding implements Unbinder {
  private Mine_MyCardVolume_Activity target;

  @UiThread
  public Mine_MyCardVolume_Activity_ViewBinding(Mine_MyCardVolume_Activity target) {
    // With no explicit root view, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_MyCardVolume_Activity_ViewBinding(Mine_MyCardVolume_Activity target, View source) {
    this.target = target;

    target.mineMycardvolumeBerak = Utils.findRequiredViewAsType(source, R.id.mine_mycardvolume_berak, "field 'mineMycardvolumeBerak'", ImageView.class);
    target.noData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'noData'", ImageView.class);
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_MyCardVolume_Activity target = this.target;
    // target is nulled by the first call, so a second unbind fails here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMycardvolumeBerak = null;
    target.noData = null;
    target.rlvContent = null;
  }
}
