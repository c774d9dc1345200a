/*
 * Fills the fragment's RecyclerView field with the view whose id is domestrecar_recyclerview
 * inside the given root, and nulls it again on unbind, which may run only once.
 */
package com.galnovel.carchain.fragment.recall.norecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class DomesticReCall_Fragment_ViewBinding implements Unbinder {
  private DomesticReCall_Fragment target;

  @UiThread
  public DomesticReCall_Fragment_ViewBinding(DomesticReCall_Fragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or that view is not a RecyclerView.
    target.domestrecarRecyclerview = Utils.findRequiredViewAsType(source, R.id.domestrecar_recyclerview, "field 'domestrecarRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DomesticReCall_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.domestrecarRecyclerview = null;
  }
}
