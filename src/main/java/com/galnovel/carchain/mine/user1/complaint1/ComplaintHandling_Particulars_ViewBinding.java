/*
 * Binds and releases the two views ComplaintHandling_Particulars uses, looking each one up by id
 * under a root view and assigning it to the matching field.
 */
package com.galnovel.carchain.mine.user1.complaint1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class ComplaintHandling_Particulars_ViewBinding implements Unbinder {
  private ComplaintHandling_Particulars target;

  @UiThread
  public ComplaintHandling_Particulars_ViewBinding(ComplaintHandling_Particulars target) {
    // Without an explicit root, the search runs over the activity window's decor view, which holds
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintHandling_Particulars_ViewBinding(ComplaintHandling_Particulars target,
      View source) {
    this.target = target;

    // The lookup fails if the id is missing or the view is not of the expected class; the quoted
    // field name labels that failure.
    target.complainthandlingParticularsRecyclerview = Utils.findRequiredViewAsType(source, R.id.complainthandling_particulars_recyclerview, "field 'complainthandlingParticularsRecyclerview'", RecyclerView.class);
    target.complainthandingParticularsBerak = Utils.findRequiredViewAsType(source, R.id.complainthanding_particulars_berak, "field 'complainthandingParticularsBerak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintHandling_Particulars target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes a second unbind throw instead of silently
    // repeating.
    this.target = null;

    target.complainthandlingParticularsRecyclerview = null;
    target.complainthandingParticularsBerak = null;
  }
}
