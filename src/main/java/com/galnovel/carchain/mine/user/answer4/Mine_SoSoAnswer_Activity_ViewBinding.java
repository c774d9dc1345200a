/*
 * Binds the activity's four view fields by id in the constructor and clears them again in unbind.
 * The one-argument constructor searches the window's decor view, so the content view must already
 * be set when it runs.
 */
package com.galnovel.carchain.mine.user.answer4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_SoSoAnswer_Activity_ViewBinding implements Unbinder {
  private Mine_SoSoAnswer_Activity target;

  @UiThread
  public Mine_SoSoAnswer_Activity_ViewBinding(Mine_SoSoAnswer_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_SoSoAnswer_Activity_ViewBinding(Mine_SoSoAnswer_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type; the quoted field
    // name appears in that exception's message.
    target.mineAnswerActivityBreak = Utils.findRequiredViewAsType(source, R.id.mine_answer_activity_break, "field 'mineAnswerActivityBreak'", ImageView.class);
    target.mineAnswerActivityEdittext = Utils.findRequiredViewAsType(source, R.id.mine_answer_activity_edittext, "field 'mineAnswerActivityEdittext'", EditText.class);
    target.sosoanwerRecyclerview = Utils.findRequiredViewAsType(source, R.id.sosoanwer_recyclerview, "field 'sosoanwerRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_SoSoAnswer_Activity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields, so the binding
    // drops its hold on the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAnswerActivityBreak = null;
    target.mineAnswerActivityEdittext = null;
    target.sosoanwerRecyclerview = null;
    target.swipeLayout = null;
  }
}
