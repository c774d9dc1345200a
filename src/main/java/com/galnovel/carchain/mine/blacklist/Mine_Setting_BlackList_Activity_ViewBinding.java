/*
 * Binds the activity's back icon and RecyclerView fields to views found by id, and clears them
 * again on unbind.
 */
package com.galnovel.carchain.mine.blacklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Setting_BlackList_Activity_ViewBinding implements Unbinder {
  private Mine_Setting_BlackList_Activity target;

  @UiThread
  public Mine_Setting_BlackList_Activity_ViewBinding(Mine_Setting_BlackList_Activity target) {
    // With no view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Setting_BlackList_Activity_ViewBinding(Mine_Setting_BlackList_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // is of another type.
    target.blacklistActivityBreak = Utils.findRequiredViewAsType(source, R.id.blacklist_activity_break, "field 'blacklistActivityBreak'", ImageView.class);
    target.blacklistRecyclerview = Utils.findRequiredViewAsType(source, R.id.blacklist_recyclerview, "field 'blacklistRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Setting_BlackList_Activity target = this.target;
    // A second unbind throws; target is cleared before the fields so this check catches it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blacklistActivityBreak = null;
    target.blacklistRecyclerview = null;
  }
}
