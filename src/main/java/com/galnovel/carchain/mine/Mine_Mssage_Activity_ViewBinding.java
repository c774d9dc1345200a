/*
 * Connects the three view fields of Mine_Mssage_Activity to the views found by id, and clears them
 * again on unbind.
 */
package com.galnovel.carchain.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Mssage_Activity_ViewBinding implements Unbinder {
  private Mine_Mssage_Activity target;

  @UiThread
  public Mine_Mssage_Activity_ViewBinding(Mine_Mssage_Activity target) {
    // When only the activity is given, the window's decor view is used as the root for the
    // lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Mssage_Activity_ViewBinding(Mine_Mssage_Activity target, View source) {
    this.target = target;

    // Each lookup names its field, so a missing or wrongly typed view fails with a message that
    // says which field it was.
    target.mineMssageBreak = Utils.findRequiredViewAsType(source, R.id.mine_mssage_break, "field 'mineMssageBreak'", ImageView.class);
    target.mineMssageRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_mssage_recyclerview, "field 'mineMssageRecyclerview'", RecyclerView.class);
    target.srlLine = Utils.findRequiredViewAsType(source, R.id.srl_line, "field 'srlLine'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Mssage_Activity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMssageBreak = null;
    target.mineMssageRecyclerview = null;
    target.srlLine = null;
  }
}
