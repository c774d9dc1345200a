/*
 * Generated binding for RecallSatisfactionAdapter.ViewHolder_title, which sets only the tvTitle
 * field from the row view and clears it on unbind.
 */
package com.galnovel.carchain.fragment.recall.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class RecallSatisfactionAdapter$ViewHolder_title_ViewBinding implements Unbinder {
  private RecallSatisfactionAdapter.ViewHolder_title target;

  @UiThread
  public RecallSatisfactionAdapter$ViewHolder_title_ViewBinding(RecallSatisfactionAdapter.ViewHolder_title target,
      View source) {
    this.target = target;

    // Throws if the row view has no TextView with this id, so the title layout must contain
    // tv_title.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecallSatisfactionAdapter.ViewHolder_title target = this.target;
    // unbind can run once; the second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
