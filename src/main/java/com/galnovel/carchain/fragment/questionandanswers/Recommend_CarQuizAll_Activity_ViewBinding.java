/*
 * Binds the six @BindView fields of Recommend_CarQuizAll_Activity to views looked up by id under a
 * root view, and sets them back to null in unbind.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recommend_CarQuizAll_Activity_ViewBinding implements Unbinder {
  private Recommend_CarQuizAll_Activity target;

  @UiThread
  public Recommend_CarQuizAll_Activity_ViewBinding(Recommend_CarQuizAll_Activity target) {
    // Without an explicit root, the activity window's decor view is used, so every id is searched
    // across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recommend_CarQuizAll_Activity_ViewBinding(Recommend_CarQuizAll_Activity target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the field if the id is absent or
    // the view has a different type.
    target.recommendCarquizallTitle = Utils.findRequiredViewAsType(source, R.id.recommend_carquizall_title, "field 'recommendCarquizallTitle'", TextView.class);
    target.recyclerviewCarquizall = Utils.findRequiredViewAsType(source, R.id.recyclerview_carquizall, "field 'recyclerviewCarquizall'", RecyclerView.class);
    target.recommendCarquizallBreak = Utils.findRequiredViewAsType(source, R.id.recommend_carquizall_break, "field 'recommendCarquizallBreak'", ImageView.class);
    target.recommendCarquizallTitlebar = Utils.findRequiredViewAsType(source, R.id.recommend_carquizall_titlebar, "field 'recommendCarquizallTitlebar'", ImageView.class);
    target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
    target.recommendCarquizallButton = Utils.findRequiredViewAsType(source, R.id.recommend_carquizall_button, "field 'recommendCarquizallButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recommend_CarQuizAll_Activity target = this.target;
    // unbind may run only once per binding; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the binding no longer holds the activity once
    // unbind returns.
    this.target = null;

    target.recommendCarquizallTitle = null;
    target.recyclerviewCarquizall = null;
    target.recommendCarquizallBreak = null;
    target.recommendCarquizallTitlebar = null;
    target.liner1 = null;
    target.recommendCarquizallButton = null;
  }
}
