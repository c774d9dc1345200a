/*
 * Looks up three widgets of Authentication_No_Fragment, an image and two text labels, under a root
 * view the caller supplies, and writes them into the fragment's fields; unbind clears them. There
 * is only a two-argument constructor because a fragment has no window of its own to search.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Authentication_No_Fragment_ViewBinding implements Unbinder {
  private Authentication_No_Fragment target;

  @UiThread
  public Authentication_No_Fragment_ViewBinding(Authentication_No_Fragment target, View source) {
    this.target = target;

    // Throws with the quoted field name if the id is missing under source or the view has another
    // class.
    target.commplaintVehicleinformationActivityIamgeview = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_iamgeview, "field 'commplaintVehicleinformationActivityIamgeview'", ImageView.class);
    target.commplaintVehicleinformationActivitySaomiao = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_saomiao, "field 'commplaintVehicleinformationActivitySaomiao'", TextView.class);
    target.commplaintVehicleinformationActivityShoudong = Utils.findRequiredViewAsType(source, R.id.commplaint_vehicleinformation_activity_shoudong, "field 'commplaintVehicleinformationActivityShoudong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Authentication_No_Fragment target = this.target;
    // A repeat unbind on the same object throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commplaintVehicleinformationActivityIamgeview = null;
    target.commplaintVehicleinformationActivitySaomiao = null;
    target.commplaintVehicleinformationActivityShoudong = null;
  }
}
