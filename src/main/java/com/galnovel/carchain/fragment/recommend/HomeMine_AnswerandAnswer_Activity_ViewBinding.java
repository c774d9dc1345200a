/*
 * Binds the four annotated view fields of HomeMine_AnswerandAnswer_Activity to views found by id
 * under a root view, which is the window's decor view when no root is given.
 * findRequiredViewAsType fails with an exception naming the field if a view is missing or of the
 * wrong type. unbind clears the same four fields and drops the target reference, so it works only
 * once; a second call throws IllegalStateException.
 */
package com.galnovel.carchain.fragment.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.richeditor.RichEditor;

public class HomeMine_AnswerandAnswer_Activity_ViewBinding implements Unbinder {
  private HomeMine_AnswerandAnswer_Activity target;

  @UiThread
  public HomeMine_AnswerandAnswer_Activity_ViewBinding(HomeMine_AnswerandAnswer_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMine_AnswerandAnswer_Activity_ViewBinding(HomeMine_AnswerandAnswer_Activity target, View source) {
    this.target = target;

    target.mineAnswerandanswerBreak = Utils.findRequiredViewAsType(source, R.id.mine_answerandanswer_break, "field 'mineAnswerandanswerBreak'", ImageView.class);
    target.mineAnswerandanswerIssue = Utils.findRequiredViewAsType(source, R.id.mine_answerandanswer_issue, "field 'mineAnswerandanswerIssue'", TextView.class);
    target.mineQuizRicheditor = Utils.findRequiredViewAsType(source, R.id.mine_quiz_richeditor, "field 'mineQuizRicheditor'", RichEditor.class);
    target.mineAnswerandanswerPhoto = Utils.findRequiredViewAsType(source, R.id.mine_answerandanswer_photo, "field 'mineAnswerandanswerPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMine_AnswerandAnswer_Activity target = this.target;
    // A null target means unbind has already run, so calling it again fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later unbind call hit the guard above.
    this.target = null;

    target.mineAnswerandanswerBreak = null;
    target.mineAnswerandanswerIssue = null;
    target.mineQuizRicheditor = null;
    target.mineAnswerandanswerPhoto = null;
  }
}
