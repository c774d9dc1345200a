/*
 * Generated binding for RecallSatisfactionAdapter.ViewHolder_sta. The constructor fills the
 * holder's icon, title and reason-input fields from the row view, and unbind clears them again,
 * allowing only one unbind per binding.
 */
package com.galnovel.carchain.fragment.recall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class RecallSatisfactionAdapter$ViewHolder_sta_ViewBinding implements Unbinder {
  private RecallSatisfactionAdapter.ViewHolder_sta target;

  @UiThread
  public RecallSatisfactionAdapter$ViewHolder_sta_ViewBinding(RecallSatisfactionAdapter.ViewHolder_sta target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into that error message.
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOtherReason = Utils.findRequiredViewAsType(source, R.id.et_other_reason, "field 'etOtherReason'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecallSatisfactionAdapter.ViewHolder_sta target = this.target;
    // A second unbind fails here because target is nulled before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIcon = null;
    target.tvTitle = null;
    target.etOtherReason = null;
  }
}
