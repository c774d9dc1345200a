/*
 * Connects Mine_MyRecall_Yes_Fragment to its layout. The constructor finds the recycler view by id
 * inside the given root and assigns it to the fragment's field, and unbind sets that field back to
 * null. Each binding is released once: after the first unbind, target is null and a repeat call
 * throws.
 */
package com.galnovel.carchain.mine.user2.myrecall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_MyRecall_Yes_Fragment_ViewBinding implements Unbinder {
  private Mine_MyRecall_Yes_Fragment target;

  @UiThread
  public Mine_MyRecall_Yes_Fragment_ViewBinding(Mine_MyRecall_Yes_Fragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView; the quoted field name appears
    // in that message.
    target.mineMyrecallYesRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_myrecall_yes_recyclerview, "field 'mineMyrecallYesRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_MyRecall_Yes_Fragment target = this.target;
    // Rejects a repeated unbind, since the fragment reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMyrecallYesRecyclerview = null;
  }
}
