/*
 * Copies the RecyclerView and SwipeRefreshLayout found by id in source into the fragment's fields,
 * failing if either is missing or of the wrong type; unbind clears both again.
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

public class UserSoso_Fragment_ViewBinding implements Unbinder {
  private UserSoso_Fragment target;

  @UiThread
  public UserSoso_Fragment_ViewBinding(UserSoso_Fragment target, View source) {
    this.target = target;

    target.userSosoRecyclerview = Utils.findRequiredViewAsType(source, R.id.user_soso_recyclerview, "field 'userSosoRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSoso_Fragment target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userSosoRecyclerview = null;
    target.swipeLayout = null;
  }
}
