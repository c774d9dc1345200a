/*
 * Finds the back image, TabLayout and ViewPager of Mine_ComplaintHandLing_Activity by id under a
 * root view and stores them in its fields; unbind sets them back to null.
 */
package com.galnovel.carchain.mine.user1.complaint1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_ComplaintHandLing_Activity_ViewBinding implements Unbinder {
  private Mine_ComplaintHandLing_Activity target;

  @UiThread
  public Mine_ComplaintHandLing_Activity_ViewBinding(Mine_ComplaintHandLing_Activity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_ComplaintHandLing_Activity_ViewBinding(Mine_ComplaintHandLing_Activity target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent or its view has a different class, and the failure
    // text names the field.
    target.mineComplainthandlingBerak = Utils.findRequiredViewAsType(source, R.id.mine_complainthandling_berak, "field 'mineComplainthandlingBerak'", ImageView.class);
    target.mineComplainthandlingActivityTablayout = Utils.findRequiredViewAsType(source, R.id.mine_complainthandling_activity_tablayout, "field 'mineComplainthandlingActivityTablayout'", TabLayout.class);
    target.mineComplainthandlingActivityViewpager = Utils.findRequiredViewAsType(source, R.id.mine_complainthandling_activity_viewpager, "field 'mineComplainthandlingActivityViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_ComplaintHandLing_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw IllegalStateException rather than run
    // twice.
    this.target = null;

    // After this the activity's view fields are null, so code that uses them must not run after
    // unbind.
    target.mineComplainthandlingBerak = null;
    target.mineComplainthandlingActivityTablayout = null;
    target.mineComplainthandlingActivityViewpager = null;
  }
}
