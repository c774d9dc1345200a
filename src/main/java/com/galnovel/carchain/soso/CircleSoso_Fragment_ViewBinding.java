/*
 * ButterKnife view binding for CircleSoso_Fragment. The constructor finds the RecyclerView and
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

public class CircleSoso_Fragment_ViewBinding implements Unbinder {
  private CircleSoso_Fragment target;

  @UiThread
  public CircleSoso_Fragment_ViewBinding(CircleSoso_Fragment target, View source) {
    this.target = target;

    target.circlesosoRecyclerview = Utils.findRequiredViewAsType(source, R.id.circlesoso_recyclerview, "field 'circlesosoRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleSoso_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circlesosoRecyclerview = null;
    target.swipeLayout = null;
  }
}
