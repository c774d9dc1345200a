/*
 * Assigns the activity's four bound view fields by looking each id up in a source view and casting
 * it to the field's type, and clears them again in unbind. The one-argument constructor uses the
 * window's decor view as the source, so the activity's layout must already be set.
 */
package com.galnovel.carchain.mine.user.answer4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Answer_Activity_ViewBinding implements Unbinder {
  private Mine_Answer_Activity target;

  @UiThread
  public Mine_Answer_Activity_ViewBinding(Mine_Answer_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Answer_Activity_ViewBinding(Mine_Answer_Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an error naming the field when the id is missing or the view
    // has another type.
    target.mineAnswerBreak = Utils.findRequiredViewAsType(source, R.id.mine_answer_break, "field 'mineAnswerBreak'", ImageView.class);
    target.mineAnswerMyanswer = Utils.findRequiredViewAsType(source, R.id.mine_answer_myanswer, "field 'mineAnswerMyanswer'", TextView.class);
    target.mineAnswerRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_answer_recyclerview, "field 'mineAnswerRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Answer_Activity target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAnswerBreak = null;
    target.mineAnswerMyanswer = null;
    target.mineAnswerRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
