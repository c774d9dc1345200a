/*
 * Generated binding for Recall_AddRecall_Activity: it looks up the activity's five view fields by
 * id in a source view and nulls them in unbind. The one-argument constructor uses the window's
 * decor view as the source, so the content view must be set before it runs.
 */
package com.galnovel.carchain.fragment.recall.addrecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recall_AddRecall_Activity_ViewBinding implements Unbinder {
  private Recall_AddRecall_Activity target;

  @UiThread
  public Recall_AddRecall_Activity_ViewBinding(Recall_AddRecall_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_AddRecall_Activity_ViewBinding(Recall_AddRecall_Activity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or its view has another
    // type; for example, a layout without recall_addrecall_break fails here before any later field
    // is set.
    target.recallAddrecallBreak = Utils.findRequiredViewAsType(source, R.id.recall_addrecall_break, "field 'recallAddrecallBreak'", ImageView.class);
    target.homeRecallAddcaoplaintIamgeview = Utils.findRequiredViewAsType(source, R.id.home_recall_addcaoplaint_iamgeview, "field 'homeRecallAddcaoplaintIamgeview'", ImageView.class);
    target.homeRecallAddcaoplaintSaomiao = Utils.findRequiredViewAsType(source, R.id.home_recall_addcaoplaint_saomiao, "field 'homeRecallAddcaoplaintSaomiao'", TextView.class);
    target.homeRecallAddcaoplaintShoudong = Utils.findRequiredViewAsType(source, R.id.home_recall_addcaoplaint_shoudong, "field 'homeRecallAddcaoplaintShoudong'", TextView.class);
    target.homeRecallAddcaoplaintRe2 = Utils.findRequiredViewAsType(source, R.id.home_recall_addcaoplaint_re2, "field 'homeRecallAddcaoplaintRe2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recall_AddRecall_Activity target = this.target;
    // A binding can be cleared once; the target reference is dropped first, so a repeated call
    // throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to its views.
    target.recallAddrecallBreak = null;
    target.homeRecallAddcaoplaintIamgeview = null;
    target.homeRecallAddcaoplaintSaomiao = null;
    target.homeRecallAddcaoplaintShoudong = null;
    target.homeRecallAddcaoplaintRe2 = null;
  }
}
