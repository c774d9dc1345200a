/*
 * ButterKnife view binding for AllSoso_Fragment. The constructor finds the RecyclerView and
 * SwipeRefreshLayout in the given root view and assigns them to the fragment's fields; the lookup
 * fails if either is missing or has another type. unbind nulls both fields and the target, so a
 * second unbind throws IllegalStateException.
 */
package com.galnovel.carchain.soso;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class AllSoso_Fragment_ViewBinding implements Unbinder {
  private AllSoso_Fragment target;

  @UiThread
  public AllSoso_Fragment_ViewBinding(AllSoso_Fragment target, View source) {
    this.target = target;

    target.allsosoFragmentRecyclerivew = Utils.findRequiredViewAsType(source, R.id.allsoso_fragment_recyclerivew, "field 'allsosoFragmentRecyclerivew'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllSoso_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allsosoFragmentRecyclerivew = null;
    target.swipeLayout = null;
  }
}
