/*
 * Looks up the four views Mine_Carpot_Activity1 declares with @BindView and writes them into its
 * fields, and unbind clears them again. The one-argument constructor searches the activity's
 * window decor view, the other any given view.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Mine_Carpot_Activity1_ViewBinding implements Unbinder {
  private Mine_Carpot_Activity1 target;

  @UiThread
  public Mine_Carpot_Activity1_ViewBinding(Mine_Carpot_Activity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Carpot_Activity1_ViewBinding(Mine_Carpot_Activity1 target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from the searched views or names a view
    // of another type, so the layout must provide all four.
    target.mineCarpotBreak = Utils.findRequiredViewAsType(source, R.id.mine_carpot_break, "field 'mineCarpotBreak'", ImageView.class);
    target.mineCarpotPlus = Utils.findRequiredViewAsType(source, R.id.mine_carpot_plus, "field 'mineCarpotPlus'", TextView.class);
    target.mineCarpotRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_carpot_recyclerview, "field 'mineCarpotRecyclerview'", SwipeMenuRecyclerView.class);
    target.mineCarpotAddcar = Utils.findRequiredViewAsType(source, R.id.mine_carpot_addcar, "field 'mineCarpotAddcar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Carpot_Activity1 target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineCarpotBreak = null;
    target.mineCarpotPlus = null;
    target.mineCarpotRecyclerview = null;
    target.mineCarpotAddcar = null;
  }
}
