/*
 * Links the mid-size page's RecyclerView field to its view by id and clears it again. The
 * constructor assigns the field from the source view. unbind drops the field and the target, so
 * each binding can be released only once.
 */
package com.galnovel.carchain.fragment.publicpraise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class SelctCarType_inbetweencar_Fragment_ViewBinding implements Unbinder {
  private SelctCarType_inbetweencar_Fragment target;

  @UiThread
  public SelctCarType_inbetweencar_Fragment_ViewBinding(SelctCarType_inbetweencar_Fragment target,
      View source) {
    this.target = target;

    // Fails with an error naming this field when the id is absent from the source view or is not a
    // RecyclerView.
    target.selectInbetweencarFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_inbetweencar_fragment_Recyclerview, "field 'selectInbetweencarFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelctCarType_inbetweencar_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectInbetweencarFragmentRecyclerview = null;
  }
}
