/*
 * Links the small-car page's RecyclerView field to its view by id and clears it on unbind. After
 * unbind the page's load callback sees null and stops.
 */
package com.galnovel.carchain.fragment.publicpraise.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class SelctCarType_SmallCar_Fragment_ViewBinding implements Unbinder {
  private SelctCarType_SmallCar_Fragment target;

  @UiThread
  public SelctCarType_SmallCar_Fragment_ViewBinding(SelctCarType_SmallCar_Fragment target,
      View source) {
    this.target = target;

    // Throws an error naming this field when the id is absent or the view is not a RecyclerView.
    target.selectSmllcarFragmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.select_smllcar_fragment_Recyclerview, "field 'selectSmllcarFragmentRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelctCarType_SmallCar_Fragment target = this.target;
    // A binding can be released once; a second call finds target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectSmllcarFragmentRecyclerview = null;
  }
}
