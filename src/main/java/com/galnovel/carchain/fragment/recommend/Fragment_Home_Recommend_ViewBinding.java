/*
 * Binds the fragment's swipeLayout field to the view with id swipeLayout and clears that field on
 * unbind. The binding can be released only once: a second unbind throws IllegalStateException.
 */
package com.galnovel.carchain.fragment.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Home_Recommend_ViewBinding implements Unbinder {
  private Fragment_Home_Recommend target;

  @UiThread
  public Fragment_Home_Recommend_ViewBinding(Fragment_Home_Recommend target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a SwipeRefreshLayout.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Home_Recommend target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
  }
}
