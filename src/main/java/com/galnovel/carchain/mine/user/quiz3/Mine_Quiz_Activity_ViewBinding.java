/*
 * Connects the activity's @BindView fields to their views and disconnects them. The constructor
 * finds each view by its id under a root view (by default the window's decor view) and assigns it,
 * with a required lookup that checks the view's type. The quoted field name in each call labels
 * that lookup. unbind nulls the same fields and drops the target, so one binding can be cleared
 * once only.
 */
package com.galnovel.carchain.mine.user.quiz3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.richeditor.RichEditor;

public class Mine_Quiz_Activity_ViewBinding implements Unbinder {
  private Mine_Quiz_Activity target;

  @UiThread
  public Mine_Quiz_Activity_ViewBinding(Mine_Quiz_Activity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Quiz_Activity_ViewBinding(Mine_Quiz_Activity target, View source) {
    this.target = target;

    // Each lookup is required, so every listed id must exist in the layout with a matching view
    // type.
    target.mineMyarticleEditthepostTitleedit = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_titleedit, "field 'mineMyarticleEditthepostTitleedit'", EditText.class);
    target.mineMyarticleEditthepostTextnumber = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_textnumber, "field 'mineMyarticleEditthepostTextnumber'", TextView.class);
    target.tvTag0 = Utils.findRequiredViewAsType(source, R.id.tv_tag0, "field 'tvTag0'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.mineQuizBerak = Utils.findRequiredViewAsType(source, R.id.mine_quiz_berak, "field 'mineQuizBerak'", ImageView.class);
    target.mineQuizIssue = Utils.findRequiredViewAsType(source, R.id.mine_quiz_issue, "field 'mineQuizIssue'", TextView.class);
    target.mineQuizRicheditor = Utils.findRequiredViewAsType(source, R.id.mine_quiz_richeditor, "field 'mineQuizRicheditor'", RichEditor.class);
    target.mineQuizHighlight = Utils.findRequiredViewAsType(source, R.id.mine_quiz_highlight, "field 'mineQuizHighlight'", TextView.class);
    target.mineQuizPicture = Utils.findRequiredViewAsType(source, R.id.mine_quiz_picture, "field 'mineQuizPicture'", ImageView.class);
    target.mineQuizCover = Utils.findRequiredViewAsType(source, R.id.mine_quiz_cover, "field 'mineQuizCover'", TextView.class);
    target.mineMyarticleeditthepostCloseTitle11 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title11, "field 'mineMyarticleeditthepostCloseTitle11'", RadioButton.class);
    target.mineMyarticleeditthepostCloseTitle12 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title12, "field 'mineMyarticleeditthepostCloseTitle12'", RadioButton.class);
    target.mineMyarticleeditthepostCloseTitle23 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title23, "field 'mineMyarticleeditthepostCloseTitle23'", RadioButton.class);
    target.mineMyarticleeditthepostCloseLinerarlayout2 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_Linerarlayout2, "field 'mineMyarticleeditthepostCloseLinerarlayout2'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Quiz_Activity target = this.target;
    // A second unbind on the same binding throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not use them after unbind.
    target.mineMyarticleEditthepostTitleedit = null;
    target.mineMyarticleEditthepostTextnumber = null;
    target.tvTag0 = null;
    target.tvTag1 = null;
    target.mineQuizBerak = null;
    target.mineQuizIssue = null;
    target.mineQuizRicheditor = null;
    target.mineQuizHighlight = null;
    target.mineQuizPicture = null;
    target.mineQuizCover = null;
    target.mineMyarticleeditthepostCloseTitle11 = null;
    target.mineMyarticleeditthepostCloseTitle12 = null;
    target.mineMyarticleeditthepostCloseTitle23 = null;
    target.mineMyarticleeditthepostCloseLinerarlayout2 = null;
  }
}
