/*
 * Connects the back image and list view of Recall_SoSo_Activity to their layout views by id, and
 * clears both in unbind. Lookup fails if either view is missing or has another type, and unbind
 * may run only once.
 */
package com.galnovel.carchain.fragment.recall.recallsoso;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recall_SoSo_Activity_ViewBinding implements Unbinder {
  private Recall_SoSo_Activity target;

  @UiThread
  public Recall_SoSo_Activity_ViewBinding(Recall_SoSo_Activity target) {
    // The decor view is the lookup root, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_SoSo_Activity_ViewBinding(Recall_SoSo_Activity target, View source) {
    this.target = target;

    target.recallSosoBreak = Utils.findRequiredViewAsType(source, R.id.recall_soso_break, "field 'recallSosoBreak'", ImageView.class);
    target.recallSosoRecyclerview = Utils.findRequiredViewAsType(source, R.id.recall_soso_recyclerview, "field 'recallSosoRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recall_SoSo_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recallSosoBreak = null;
    target.recallSosoRecyclerview = null;
  }
}
