/*
 * Binds and releases the fragment's only RecyclerView field. The constructor looks up
 * myring_mycircle_recyclerview in the given root with a required, typed lookup. unbind clears that
 * field and its own target reference, so a second unbind call throws IllegalStateException.
 */
package com.galnovel.carchain.fragment.myring;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class MyRing_mycircle_Fragment_ViewBinding implements Unbinder {
  private MyRing_mycircle_Fragment target;

  @UiThread
  public MyRing_mycircle_Fragment_ViewBinding(MyRing_mycircle_Fragment target, View source) {
    this.target = target;

    target.myringMycircleRecyclerview = Utils.findRequiredViewAsType(source, R.id.myring_mycircle_recyclerview, "field 'myringMycircleRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRing_mycircle_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myringMycircleRecyclerview = null;
  }
}
