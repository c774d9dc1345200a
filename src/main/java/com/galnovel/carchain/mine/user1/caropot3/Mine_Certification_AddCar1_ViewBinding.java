/*
 * ButterKnife-style binder that fills the activity's four view fields by id and clears them on
 * unbind. It can be created from the activity alone, in which case the window's decor view is the
 * root searched. It can also be given an explicit source view.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Certification_AddCar1_ViewBinding implements Unbinder {
  private Mine_Certification_AddCar1 target;

  @UiThread
  public Mine_Certification_AddCar1_ViewBinding(Mine_Certification_AddCar1 target) {
    // The decor view is the top of the activity window, so every id in the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Certification_AddCar1_ViewBinding(Mine_Certification_AddCar1 target, View source) {
    this.target = target;

    // A missing view or a view of another type throws at once, naming the field in the message,
    // instead of leaving a null.
    target.commplaintVehicleinformationActivityIamgeview = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_iamgeview, "field 'commplaintVehicleinformationActivityIamgeview'", ImageView.class);
    target.commplaintVehicleinformationActivitySaomiao = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_saomiao, "field 'commplaintVehicleinformationActivitySaomiao'", TextView.class);
    target.commplaintVehicleinformationActivityShoudong = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_shoudong, "field 'commplaintVehicleinformationActivityShoudong'", TextView.class);
    target.authenticationBreak = Utils.findRequiredViewAsType(source, R.id.authentication_break, "field 'authenticationBreak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Certification_AddCar1 target = this.target;
    // A second unbind fails loudly, because the target reference is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commplaintVehicleinformationActivityIamgeview = null;
    target.commplaintVehicleinformationActivitySaomiao = null;
    target.commplaintVehicleinformationActivityShoudong = null;
    target.authenticationBreak = null;
  }
}
