/*
 * Fills and clears the complaint activity's back-image field. Construction looks the ImageView up
 * by id under a root view and stores it on the activity, and unbind sets it back to null.
 */
package com.galnovel.carchain.mine.user2.complainthandling6;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Complaint_Activity_ViewBinding implements Unbinder {
  private Mine_Complaint_Activity target;

  @UiThread
  public Mine_Complaint_Activity_ViewBinding(Mine_Complaint_Activity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Complaint_Activity_ViewBinding(Mine_Complaint_Activity target, View source) {
    this.target = target;

    target.mineComplaintBerak = Utils.findRequiredViewAsType(source, R.id.mine_complaint_berak, "field 'mineComplaintBerak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Complaint_Activity target = this.target;
    // Unbind works only once, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineComplaintBerak = null;
  }
}
