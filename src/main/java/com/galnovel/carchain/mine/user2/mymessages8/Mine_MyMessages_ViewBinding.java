/*
 * Binds the back ImageView and the RecyclerView of Mine_MyMessages to its fields by resource id,
 * and clears them again on unbind.
 */
package com.galnovel.carchain.mine.user2.mymessages8;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_MyMessages_ViewBinding implements Unbinder {
  private Mine_MyMessages target;

  @UiThread
  public Mine_MyMessages_ViewBinding(Mine_MyMessages target) {
    // Uses the activity window's decor view as the root to search, so both ids must exist in the
    // activity's content layout or findRequiredViewAsType fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_MyMessages_ViewBinding(Mine_MyMessages target, View source) {
    this.target = target;

    target.mineMymessagesBreak = Utils.findRequiredViewAsType(source, R.id.mine_mymessages_break, "field 'mineMymessagesBreak'", ImageView.class);
    target.mineMymessagesRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_mymessages_recyclerview, "field 'mineMymessagesRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_MyMessages target = this.target;
    // A second unbind throws instead of passing silently, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMymessagesBreak = null;
    target.mineMymessagesRecyclerview = null;
  }
}
