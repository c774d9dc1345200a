/*
 * Binds the back icon, the add-user icon and the list of Mine_beanvermicelli_Activity1 to its
 * fields by resource id, and unbind() clears them again. It fails at once if any of the three
 * views is missing or has the wrong type, and a second unbind() throws because the activity
 * reference is already gone.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_beanvermicelli_Activity1_ViewBinding implements Unbinder {
  private Mine_beanvermicelli_Activity1 target;

  @UiThread
  public Mine_beanvermicelli_Activity1_ViewBinding(Mine_beanvermicelli_Activity1 target) {
    // Uses the window's decor view as search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_beanvermicelli_Activity1_ViewBinding(Mine_beanvermicelli_Activity1 target,
      View source) {
    this.target = target;

    target.mineBeanvermicelliBreak = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_break, "field 'mineBeanvermicelliBreak'", ImageView.class);
    target.mineBeanvermicelliAddusers = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_addusers, "field 'mineBeanvermicelliAddusers'", ImageView.class);
    target.mineBeanvermicelliRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_recyclerview, "field 'mineBeanvermicelliRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared.
    Mine_beanvermicelli_Activity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineBeanvermicelliBreak = null;
    target.mineBeanvermicelliAddusers = null;
    target.mineBeanvermicelliRecyclerview = null;
  }
}
