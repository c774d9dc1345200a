/*
 * Connects the three view fields of Recall_SoSoCar_Activity to views in its layout, and clears
 * them again. Each view is found by id under one root view; lookup fails if a view is missing or
 * has another type.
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
import com.galnovel.carchain.widght.ClearEditText;

public class Recall_SoSoCar_Activity_ViewBinding implements Unbinder {
  private Recall_SoSoCar_Activity target;

  @UiThread
  public Recall_SoSoCar_Activity_ViewBinding(Recall_SoSoCar_Activity target) {
    // With no root given, the whole window's decor view is searched, so the activity's content
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_SoSoCar_Activity_ViewBinding(Recall_SoSoCar_Activity target, View source) {
    this.target = target;

    target.recallSosoBreak = Utils.findRequiredViewAsType(source, R.id.recall_soso_break, "field 'recallSosoBreak'", ImageView.class);
    target.recallSosoRecyclerview = Utils.findRequiredViewAsType(source, R.id.recall_soso_recyclerview, "field 'recallSosoRecyclerview'", RecyclerView.class);
    target.recallSosocarEdittext = Utils.findRequiredViewAsType(source, R.id.recall_sosocar_edittext, "field 'recallSosocarEdittext'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recall_SoSoCar_Activity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recallSosoBreak = null;
    target.recallSosoRecyclerview = null;
    target.recallSosocarEdittext = null;
  }
}
