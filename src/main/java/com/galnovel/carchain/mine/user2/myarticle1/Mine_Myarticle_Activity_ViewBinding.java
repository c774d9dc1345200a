/*
 * Connects the activity's three view fields to views found by id, and clears those fields again on
 * unbind.
 */
package com.galnovel.carchain.mine.user2.myarticle1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Myarticle_Activity_ViewBinding implements Unbinder {
  private Mine_Myarticle_Activity target;

  @UiThread
  public Mine_Myarticle_Activity_ViewBinding(Mine_Myarticle_Activity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Myarticle_Activity_ViewBinding(Mine_Myarticle_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.mineMyarticleBerak = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_berak, "field 'mineMyarticleBerak'", ImageView.class);
    target.mineMyarticleRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_recyclerview, "field 'mineMyarticleRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Myarticle_Activity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMyarticleBerak = null;
    target.mineMyarticleRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
