/*
 * Fills the fragment's four view fields by looking up each id under the given root view, and
 * clears them again in unbind. A view that is missing or of another type fails at bind time, with
 * the field name in the message.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Authentication_Yes_Fragment_ViewBinding implements Unbinder {
  private Authentication_Yes_Fragment target;

  @UiThread
  public Authentication_Yes_Fragment_ViewBinding(Authentication_Yes_Fragment target, View source) {
    // Keeping the target lets unbind reach the same fields later.
    this.target = target;

    target.authentucationRecyclerview = Utils.findRequiredViewAsType(source, R.id.authentucation_recyclerview, "field 'authentucationRecyclerview'", RecyclerView.class);
    target.authentucationNoNextstea = Utils.findRequiredViewAsType(source, R.id.authentucation_no_nextstea, "field 'authentucationNoNextstea'", TextView.class);
    target.authentucationNoSelectthevehicle = Utils.findRequiredViewAsType(source, R.id.authentucation_no_selectthevehicle, "field 'authentucationNoSelectthevehicle'", TextView.class);
    target.authenticatonRelaticelayout = Utils.findRequiredViewAsType(source, R.id.authenticaton_relaticelayout, "field 'authenticatonRelaticelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Authentication_Yes_Fragment target = this.target;
    // A second unbind on the same binding throws instead of passing silently; target is cleared
    // first so that a repeat call is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authentucationRecyclerview = null;
    target.authentucationNoNextstea = null;
    target.authentucationNoSelectthevehicle = null;
    target.authenticatonRelaticelayout = null;
  }
}
