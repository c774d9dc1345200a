/*
 * Links nine views in a Recommend_Comment_Activity layout to fields of that activity by resource
 * id, and later clears those fields. The one-argument constructor uses the window's decor view as
 * the lookup root and passes it to the two-argument constructor, which sets every field. unbind
 * sets the same nine fields to null and drops the held activity, so each binding can be unbound
 * only once.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recommend_Comment_Activity_ViewBinding implements Unbinder {
  /**
   * The bound activity, kept only until unbind; null means the fields have already been cleared.
   */
  private Recommend_Comment_Activity target;

  @UiThread
  public Recommend_Comment_Activity_ViewBinding(Recommend_Comment_Activity target) {
    // The decor view is the root of the whole window, so every id is searched across the full
    // activity layout. The content view must already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recommend_Comment_Activity_ViewBinding(Recommend_Comment_Activity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is not under source or the view is not of
    // the given class. The quoted field name is used only in that error message.
    target.recommendCommentActivityBreak = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_break, "field 'recommendCommentActivityBreak'", ImageView.class);
    target.recommendCommentActivityTitle = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_title, "field 'recommendCommentActivityTitle'", TextView.class);
    target.recommendCommentActivityEt1Input = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_et1_input, "field 'recommendCommentActivityEt1Input'", EditText.class);
    target.recommendCommentActivityEdittext1Issue = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edittext1_issue, "field 'recommendCommentActivityEdittext1Issue'", TextView.class);
    target.recommendCommentActivityEd1layout = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_ed1layout, "field 'recommendCommentActivityEd1layout'", LinearLayout.class);
    target.recommendCommentActivityEtInput = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_et_input, "field 'recommendCommentActivityEtInput'", EditText.class);
    target.recommendCommentActivityEdittextIssue = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edittext_issue, "field 'recommendCommentActivityEdittextIssue'", TextView.class);
    target.recommendCommentActivityEdlayout = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edlayout, "field 'recommendCommentActivityEdlayout'", LinearLayout.class);
    target.conmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.conment_recyclerview, "field 'conmentRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recommend_Comment_Activity target = this.target;
    // A second unbind throws instead of doing nothing, so a doubled teardown shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a later call fails on the check above even
    // though the fields are already null.
    this.target = null;

    target.recommendCommentActivityBreak = null;
    target.recommendCommentActivityTitle = null;
    target.recommendCommentActivityEt1Input = null;
    target.recommendCommentActivityEdittext1Issue = null;
    target.recommendCommentActivityEd1layout = null;
    target.recommendCommentActivityEtInput = null;
    target.recommendCommentActivityEdittextIssue = null;
    target.recommendCommentActivityEdlayout = null;
    target.conmentRecyclerview = null;
  }
}
