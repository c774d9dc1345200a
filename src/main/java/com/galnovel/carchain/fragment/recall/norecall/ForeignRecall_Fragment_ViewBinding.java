/*
 * Wires the RecyclerView field of ForeignRecall_Fragment to its view in a given root and later
 * clears it. The constructor needs the fragment's inflated root as source. unbind may run only
 * once: a second call finds the target already null and throws IllegalStateException.
 */
package com.galnovel.carchain.fragment.recall.norecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class ForeignRecall_Fragment_ViewBinding implements Unbinder {
  private ForeignRecall_Fragment target;

  @UiThread
  public ForeignRecall_Fragment_ViewBinding(ForeignRecall_Fragment target, View source) {
    this.target = target;

    target.foreignrecallRecyclerview = Utils.findRequiredViewAsType(source, R.id.foreignrecall_recyclerview, "field 'foreignrecallRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForeignRecall_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foreignrecallRecyclerview = null;
  }
}
