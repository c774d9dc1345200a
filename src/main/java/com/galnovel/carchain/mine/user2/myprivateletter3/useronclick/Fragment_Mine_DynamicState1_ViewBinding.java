/*
 * Binds the fragment's feed RecyclerView and its SwipeRefreshLayout from the given root view, and
 * clears both fields in unbind. Binding fails if either id is missing or has another view type.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Mine_DynamicState1_ViewBinding implements Unbinder {
  private Fragment_Mine_DynamicState1 target;

  @UiThread
  public Fragment_Mine_DynamicState1_ViewBinding(Fragment_Mine_DynamicState1 target, View source) {
    this.target = target;

    target.fragmentMinedynaicstateRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_minedynaicstate_recyclerview, "field 'fragmentMinedynaicstateRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Mine_DynamicState1 target = this.target;
    // A second unbind on the same instance ends here with IllegalStateException, because the first
    // call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMinedynaicstateRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
