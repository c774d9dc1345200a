/*
 * Binds and releases the single RecyclerView field of Mine_Collect_question_Fragment. The
 * constructor finds the required view under the given root and assigns it, and unbind nulls both
 * the target reference and the field. A second unbind throws.
 */
package com.galnovel.carchain.mine.user1.collect2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Collect_question_Fragment_ViewBinding implements Unbinder {
  private Mine_Collect_question_Fragment target;

  @UiThread
  public Mine_Collect_question_Fragment_ViewBinding(Mine_Collect_question_Fragment target,
      View source) {
    this.target = target;

    target.mineCollectQuestionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_collect_question_recyclerview, "field 'mineCollectQuestionRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Collect_question_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind hit the already-cleared check.
    this.target = null;

    target.mineCollectQuestionRecyclerview = null;
  }
}
