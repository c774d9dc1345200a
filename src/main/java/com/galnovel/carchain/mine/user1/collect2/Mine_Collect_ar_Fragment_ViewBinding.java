/*
 * Binds and releases the single RecyclerView field of Mine_Collect_ar_Fragment. The constructor
 * looks up the required view under the given root and stores it. unbind clears the target
 * reference and then the field, and it throws if called a second time.
 */
package com.galnovel.carchain.mine.user1.collect2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Collect_ar_Fragment_ViewBinding implements Unbinder {
  private Mine_Collect_ar_Fragment target;

  @UiThread
  public Mine_Collect_ar_Fragment_ViewBinding(Mine_Collect_ar_Fragment target, View source) {
    this.target = target;

    target.mineCollectArRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_collect_ar_recyclerview, "field 'mineCollectArRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Collect_ar_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the field makes any later unbind call fail at the check above.
    this.target = null;

    target.mineCollectArRecyclerview = null;
  }
}
