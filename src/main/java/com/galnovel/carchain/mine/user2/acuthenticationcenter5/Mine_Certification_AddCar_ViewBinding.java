/*
 * Binds and unbinds the four views of Mine_Certification_AddCar that its @BindView fields declare.
 * The constructor looks up each view by id in a source view and assigns it to the matching field
 * on the target activity. unbind clears those fields and the stored target.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Certification_AddCar_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to detect a second call.
   */
  private Mine_Certification_AddCar target;

  @UiThread
  public Mine_Certification_AddCar_ViewBinding(Mine_Certification_AddCar target) {
    // For an activity, the window's decor view is the root that is searched for all four ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Certification_AddCar_ViewBinding(Mine_Certification_AddCar target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from the layout or the view has a
    // different type, so a layout change that drops one of these ids fails here.
    target.commplaintVehicleinformationActivityIamgeview = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_iamgeview, "field 'commplaintVehicleinformationActivityIamgeview'", ImageView.class);
    target.commplaintVehicleinformationActivitySaomiao = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_saomiao, "field 'commplaintVehicleinformationActivitySaomiao'", TextView.class);
    target.commplaintVehicleinformationActivityShoudong = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_shoudong, "field 'commplaintVehicleinformationActivityShoudong'", TextView.class);
    target.authenticationBreak = Utils.findRequiredViewAsType(source, R.id.authentication_break, "field 'authenticationBreak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Certification_AddCar target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds a reference to the
    // activity.
    this.target = null;

    // Nulling the fields releases the views; the activity must not use these fields after unbind.
    target.commplaintVehicleinformationActivityIamgeview = null;
    target.commplaintVehicleinformationActivitySaomiao = null;
    target.commplaintVehicleinformationActivityShoudong = null;
    target.authenticationBreak = null;
  }
}
