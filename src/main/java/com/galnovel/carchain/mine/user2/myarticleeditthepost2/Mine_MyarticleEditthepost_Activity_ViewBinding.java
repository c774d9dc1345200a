/*
 * Binds the views of Mine_MyarticleEditthepost_Activity's layout to that activity's fields through
 * ButterKnife's Unbinder interface. Construction finds each required view by id under a root view
 * and writes it, typed, into the matching activity field. unbind() reverses this by nulling the
 * same fields. Binding happens once on the UI thread, unbinding once afterwards, and a repeated
 * unbind() throws IllegalStateException.
 */
package com.galnovel.carchain.mine.user2.myarticleeditthepost2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.richeditor.RichEditor;

public class Mine_MyarticleEditthepost_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); its null state is what detects a repeated unbind.
   */
  private Mine_MyarticleEditthepost_Activity target;

  /**
   * Searches the activity's decor view, so it only works once the content layout has been inflated
   * into the window.
   */
  @UiThread
  public Mine_MyarticleEditthepost_Activity_ViewBinding(Mine_MyarticleEditthepost_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts an explicit root, so the same fields can be bound from any view hierarchy carrying
   * these ids.
   */
  @UiThread
  public Mine_MyarticleEditthepost_Activity_ViewBinding(Mine_MyarticleEditthepost_Activity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw with the quoted field
    // description. Fields bound before the failure keep their values.
    target.mineMyarticleeditthepostCloseTitle11 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title11, "field 'mineMyarticleeditthepostCloseTitle11'", RadioButton.class);
    target.mineMyarticleeditthepostCloseTitle12 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title12, "field 'mineMyarticleeditthepostCloseTitle12'", RadioButton.class);
    target.mineMyarticleeditthepostCloseTitle23 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title23, "field 'mineMyarticleeditthepostCloseTitle23'", RadioButton.class);
    // This field expects a RadioGroup; a layout that uses a different widget for this id fails
    // here at bind time rather than later.
    target.mineMyarticleeditthepostCloseLinerarlayout2 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_Linerarlayout2, "field 'mineMyarticleeditthepostCloseLinerarlayout2'", RadioGroup.class);
    target.tvTag0 = Utils.findRequiredViewAsType(source, R.id.tv_tag0, "field 'tvTag0'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.mineMyarticleEditthepostBerak = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_berak, "field 'mineMyarticleEditthepostBerak'", ImageView.class);
    target.mineMyarticleEditthepostIssue = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_issue, "field 'mineMyarticleEditthepostIssue'", TextView.class);
    target.mineMyarticleEditthepostTitleedit = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_titleedit, "field 'mineMyarticleEditthepostTitleedit'", EditText.class);
    target.mineMyarticleEditthepostTextnumber = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_textnumber, "field 'mineMyarticleEditthepostTextnumber'", TextView.class);
    // The rich editor field is declared as the project's RichEditor type, and the cast is checked
    // against the actual view class.
    target.mEditor = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_richeditor, "field 'mEditor'", RichEditor.class);
    target.mineMyarticleEditthepostLabel = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_label, "field 'mineMyarticleEditthepostLabel'", TextView.class);
    target.mineMyarticleEditthepostKeyboard = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_keyboard, "field 'mineMyarticleEditthepostKeyboard'", ImageView.class);
    target.mineMyarticleEditthepostTypeface = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_typeface, "field 'mineMyarticleEditthepostTypeface'", ImageView.class);
    target.mineMyarticleEditthepostPicture = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_picture, "field 'mineMyarticleEditthepostPicture'", ImageView.class);
    target.mineMyarticleEditthepostCover = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_cover, "field 'mineMyarticleEditthepostCover'", TextView.class);
    target.mineMyarticleeditthepostCloseTitle = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title, "field 'mineMyarticleeditthepostCloseTitle'", CheckBox.class);
    target.mineMyarticleeditthepostCloseTitle1 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title1, "field 'mineMyarticleeditthepostCloseTitle1'", CheckBox.class);
    target.mineMyarticleeditthepostCloseTitle2 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title2, "field 'mineMyarticleeditthepostCloseTitle2'", CheckBox.class);
    target.mineMyarticleeditthepostCloseLinerarlayout1 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_Linerarlayout1, "field 'mineMyarticleeditthepostCloseLinerarlayout1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_MyarticleEditthepost_Activity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call hits the guard above.
    this.target = null;

    // Dropping every view reference keeps the activity from holding the old hierarchy. The order
    // mirrors the binding order and matters only for readability.
    target.mineMyarticleeditthepostCloseTitle11 = null;
    target.mineMyarticleeditthepostCloseTitle12 = null;
    target.mineMyarticleeditthepostCloseTitle23 = null;
    target.mineMyarticleeditthepostCloseLinerarlayout2 = null;
    target.tvTag0 = null;
    target.tvTag1 = null;
    target.mineMyarticleEditthepostBerak = null;
    target.mineMyarticleEditthepostIssue = null;
    target.mineMyarticleEditthepostTitleedit = null;
    target.mineMyarticleEditthepostTextnumber = null;
    target.mEditor = null;
    target.mineMyarticleEditthepostLabel = null;
    target.mineMyarticleEditthepostKeyboard = null;
    target.mineMyarticleEditthepostTypeface = null;
    target.mineMyarticleEditthepostPicture = null;
    target.mineMyarticleEditthepostCover = null;
    target.mineMyarticleeditthepostCloseTitle = null;
    target.mineMyarticleeditthepostCloseTitle1 = null;
    target.mineMyarticleeditthepostCloseTitle2 = null;
    target.mineMyarticleeditthepostCloseLinerarlayout1 = null;
  }
}
