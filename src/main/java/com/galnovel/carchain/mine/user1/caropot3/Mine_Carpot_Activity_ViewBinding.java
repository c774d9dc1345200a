/*
 * Finds the five views of Mine_Carpot_Activity, including the RelativeLayout shown when a load
 * returns null, and writes them into its fields, while unbind sets them back to null. Without a
 * source view, the activity's window decor view is searched, so the content view must already be
 * set.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Mine_Carpot_Activity_ViewBinding implements Unbinder {
  private Mine_Carpot_Activity target;

  @UiThread
  public Mine_Carpot_Activity_ViewBinding(Mine_Carpot_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Carpot_Activity_ViewBinding(Mine_Carpot_Activity target, View source) {
    this.target = target;

    // Each lookup throws when its id is absent or names a view of another type, so the layout must
    // provide all five ids.
    target.mineCarpotBreak = Utils.findRequiredViewAsType(source, R.id.mine_carpot_break, "field 'mineCarpotBreak'", ImageView.class);
    target.mineCarpotPlus = Utils.findRequiredViewAsType(source, R.id.mine_carpot_plus, "field 'mineCarpotPlus'", TextView.class);
    target.mineCarpotRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_carpot_recyclerview, "field 'mineCarpotRecyclerview'", SwipeMenuRecyclerView.class);
    target.mineCarpotAddcar = Utils.findRequiredViewAsType(source, R.id.mine_carpot_addcar, "field 'mineCarpotAddcar'", ImageView.class);
    target.mineCarportLiner1 = Utils.findRequiredViewAsType(source, R.id.mine_carport_liner1, "field 'mineCarportLiner1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Carpot_Activity target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineCarpotBreak = null;
    target.mineCarpotPlus = null;
    target.mineCarpotRecyclerview = null;
    target.mineCarpotAddcar = null;
    target.mineCarportLiner1 = null;
  }
}
