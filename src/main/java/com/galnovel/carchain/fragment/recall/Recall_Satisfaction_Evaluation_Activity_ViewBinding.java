/*
 * Looks up the survey activity's close icon, list and submit button, and wires the submit click to
 * onViewClicked. Views are looked up under the window's decor view, and a missing view throws
 * instead of leaving a field null. unbind clears the fields and the listener.
 */
package com.galnovel.carchain.fragment.recall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recall_Satisfaction_Evaluation_Activity_ViewBinding implements Unbinder {
  private Recall_Satisfaction_Evaluation_Activity target;

  /**
   * Kept so that unbind can detach the listener after the activity's field is cleared.
   */
  private View submitButtonView;

  @UiThread
  public Recall_Satisfaction_Evaluation_Activity_ViewBinding(
      Recall_Satisfaction_Evaluation_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_Satisfaction_Evaluation_Activity_ViewBinding(
      final Recall_Satisfaction_Evaluation_Activity target, View source) {
    this.target = target;

    View view;
    target.recallEvaluateClose = Utils.findRequiredViewAsType(source, R.id.recall_evaluate_close, "field 'recallEvaluateClose'", ImageView.class);
    target.rlvContent = Utils.findRequiredViewAsType(source, R.id.rlv_content, "field 'rlvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.home_recall_button, "field 'submitBtn' and method 'onViewClicked'");
    target.submitBtn = view;
    submitButtonView = view;
    // The debouncing listener drops a second tap that arrives in quick succession, so a double tap
    // starts only one submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Recall_Satisfaction_Evaluation_Activity target = this.target;
    // A second unbind is an error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recallEvaluateClose = null;
    target.rlvContent = null;
    target.submitBtn = null;

    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
  }
}
