/*
 * Binds and releases the single RecyclerView field of ComplaintHandLing_No_Fragment. The
 * constructor looks up the required view under the given root and stores it on the target, and
 * unbind nulls the target reference and that field. A repeated unbind throws.
 */
package com.galnovel.carchain.mine.user1.complaint1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class ComplaintHandLing_No_Fragment_ViewBinding implements Unbinder {
  private ComplaintHandLing_No_Fragment target;

  @UiThread
  public ComplaintHandLing_No_Fragment_ViewBinding(ComplaintHandLing_No_Fragment target,
      View source) {
    this.target = target;

    target.complaintNoRecyclerview = Utils.findRequiredViewAsType(source, R.id.complaint_no_recyclerview, "field 'complaintNoRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintHandLing_No_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the field makes later unbind calls fail at the check above.
    this.target = null;

    target.complaintNoRecyclerview = null;
  }
}
