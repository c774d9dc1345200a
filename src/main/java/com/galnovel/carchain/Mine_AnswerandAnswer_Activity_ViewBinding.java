/*
 * Binds the four views that Mine_AnswerandAnswer_Activity uses: each id is looked up in a source
 * view and the typed result is assigned to the matching activity field, and unbind clears those
 * fields again. The one-argument constructor uses the window's decor view as the source, so the
 * layout must already be set when it is called.
 */
package com.galnovel.carchain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.utils.richeditor.RichEditor;

public class Mine_AnswerandAnswer_Activity_ViewBinding implements Unbinder {
  private Mine_AnswerandAnswer_Activity target;

  @UiThread
  public Mine_AnswerandAnswer_Activity_ViewBinding(Mine_AnswerandAnswer_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_AnswerandAnswer_Activity_ViewBinding(Mine_AnswerandAnswer_Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes the field description when the id is
    // absent or the view has another type.
    target.mineAnswerandanswerBreak = Utils.findRequiredViewAsType(source, R.id.mine_answerandanswer_break, "field 'mineAnswerandanswerBreak'", ImageView.class);
    target.mineAnswerandanswerIssue = Utils.findRequiredViewAsType(source, R.id.mine_answerandanswer_issue, "field 'mineAnswerandanswerIssue'", TextView.class);
    target.mineQuizRicheditor = Utils.findRequiredViewAsType(source, R.id.mine_quiz_richeditor, "field 'mineQuizRicheditor'", RichEditor.class);
    target.mineAnswerandanswerPhoto = Utils.findRequiredViewAsType(source, R.id.mine_answerandanswer_photo, "field 'mineAnswerandanswerPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_AnswerandAnswer_Activity target = this.target;
    // A second unbind throws instead of silently clearing twice; target is set to null before the
    // fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAnswerandanswerBreak = null;
    target.mineAnswerandanswerIssue = null;
    target.mineQuizRicheditor = null;
    target.mineAnswerandanswerPhoto = null;
  }
}
