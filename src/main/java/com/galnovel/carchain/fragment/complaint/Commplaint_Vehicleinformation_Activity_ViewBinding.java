/*
 * Fills the activity's back image, tab strip and pager fields by id under a root view, and sets
 * them to null in unbind. The one-argument constructor uses the window's decor view as that root,
 * so the content view must be set before binding or the required lookups fail.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Commplaint_Vehicleinformation_Activity_ViewBinding implements Unbinder {
  private Commplaint_Vehicleinformation_Activity target;

  @UiThread
  public Commplaint_Vehicleinformation_Activity_ViewBinding(Commplaint_Vehicleinformation_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Commplaint_Vehicleinformation_Activity_ViewBinding(Commplaint_Vehicleinformation_Activity target, View source) {
    // Kept so unbind can reach the same fields later.
    this.target = target;

    target.commplaintVehicleinformationActivityBreak = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_break, "field 'commplaintVehicleinformationActivityBreak'", ImageView.class);
    target.commplaintVehicleinformationActivityTablayot = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_tablayot, "field 'commplaintVehicleinformationActivityTablayot'", TabLayout.class);
    target.commplaintVehicleinformationActivityViewpager = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_viewpager, "field 'commplaintVehicleinformationActivityViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Commplaint_Vehicleinformation_Activity target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled, so only the first
    // call clears them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code that uses them must not run
    // afterwards.
    target.commplaintVehicleinformationActivityBreak = null;
    target.commplaintVehicleinformationActivityTablayot = null;
    target.commplaintVehicleinformationActivityViewpager = null;
  }
}
