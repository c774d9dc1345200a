/*
 * Links the mini-car page's RecyclerView field to its view by id and clears it on unbind. Once
 * cleared, the binding cannot be released again.
 */
package com.galnovel.carchain.fragment.publicpraise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class SelctCarType_minicar_Fragment_ViewBinding implements Unbinder {
  private SelctCarType_minicar_Fragment target;

  @UiThread
  public SelctCarType_minicar_Fragment_ViewBinding(SelctCarType_minicar_Fragment target,
      View source) {
    this.target = target;

    // Throws an error naming this field when the id is absent or the view is not a RecyclerView.
    target.selectMinicarFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_minicar_fragment_Recyclerview, "field 'selectMinicarFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelctCarType_minicar_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectMinicarFragmentRecyclerview = null;
  }
}
