/*
 * Binds the four view fields of Mine_beanvermicelli_Activity for ButterKnife and clears them
 * later. The constructors look each view up by id under a root view, the decor view by default,
 * and unbind nulls the fields once, throwing on a second call.
 */
package com.galnovel.carchain.mine.user.beanvermicelli2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_beanvermicelli_Activity_ViewBinding implements Unbinder {
  private Mine_beanvermicelli_Activity target;

  @UiThread
  public Mine_beanvermicelli_Activity_ViewBinding(Mine_beanvermicelli_Activity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_beanvermicelli_Activity_ViewBinding(Mine_beanvermicelli_Activity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or if the view has a different type.
    target.mineBeanvermicelliBreak = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_break, "field 'mineBeanvermicelliBreak'", ImageView.class);
    target.mineBeanvermicelliAddusers = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_addusers, "field 'mineBeanvermicelliAddusers'", ImageView.class);
    target.mineBeanvermicelliRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_recyclerview, "field 'mineBeanvermicelliRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_beanvermicelli_Activity target = this.target;
    // target is nulled on the first unbind, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineBeanvermicelliBreak = null;
    target.mineBeanvermicelliAddusers = null;
    target.mineBeanvermicelliRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
