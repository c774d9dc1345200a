/*
 * Binds the RecyclerView and SwipeRefreshLayout of Fragment_Mine_DynamicState from a given root
 * view by resource id, and nulls both fields again on unbind.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Mine_DynamicState_ViewBinding implements Unbinder {
  private Fragment_Mine_DynamicState target;

  @UiThread
  public Fragment_Mine_DynamicState_ViewBinding(Fragment_Mine_DynamicState target, View source) {
    this.target = target;

    // Each lookup fails if the root lacks the id or the view has another class, so the layout
    // passed in must contain both.
    target.fragmentMinedynaicstateRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_minedynaicstate_recyclerview, "field 'fragmentMinedynaicstateRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Mine_DynamicState target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMinedynaicstateRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
