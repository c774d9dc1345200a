/*
 * Connects the views of Mine_MyarticleEditthepost_Activity1's layout to that activity's fields
 * under ButterKnife's Unbinder contract. The constructors look up each required view by resource
 * id inside a source view and store it, cast to the declared class, in the matching activity
 * field. unbind() later sets those same fields back to null. The two steps are meant to run once
 * each, in that order, on the UI thread, and a second unbind() throws.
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

public class Mine_MyarticleEditthepost_Activity1_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind(); null afterwards marks the bindings as cleared.
   */
  private Mine_MyarticleEditthepost_Activity1 target;

  /**
   * Uses the activity's decor view as the search root, so the activity's layout must already be
   * set or every lookup fails.
   */
  @UiThread
  public Mine_MyarticleEditthepost_Activity1_ViewBinding(
      Mine_MyarticleEditthepost_Activity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets a caller bind against any view tree that contains these ids, not only the activity's
   * window.
   */
  @UiThread
  public Mine_MyarticleEditthepost_Activity1_ViewBinding(Mine_MyarticleEditthepost_Activity1 target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted field text appears in the message. A failure part-way leaves the fields
    // assigned before it in place.
    target.mineMyarticleeditthepostCloseTitle11 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title11, "field 'mineMyarticleeditthepostCloseTitle11'", RadioButton.class);
    target.mineMyarticleeditthepostCloseTitle12 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title12, "field 'mineMyarticleeditthepostCloseTitle12'", RadioButton.class);
    target.mineMyarticleeditthepostCloseTitle23 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_title23, "field 'mineMyarticleeditthepostCloseTitle23'", RadioButton.class);
    // The declared class must match the widget in the layout; if this id points at something other
    // than a RadioGroup, binding stops here with an exception.
    target.mineMyarticleeditthepostCloseLinerarlayout2 = Utils.findRequiredViewAsType(source, R.id.mine_myarticleeditthepost_close_Linerarlayout2, "field 'mineMyarticleeditthepostCloseLinerarlayout2'", RadioGroup.class);
    target.tvTag0 = Utils.findRequiredViewAsType(source, R.id.tv_tag0, "field 'tvTag0'", TextView.class);
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.mineMyarticleEditthepostBerak = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_berak, "field 'mineMyarticleEditthepostBerak'", ImageView.class);
    target.mineMyarticleEditthepostIssue = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_issue, "field 'mineMyarticleEditthepostIssue'", TextView.class);
    target.mineMyarticleEditthepostTitleedit = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_titleedit, "field 'mineMyarticleEditthepostTitleedit'", EditText.class);
    target.mineMyarticleEditthepostTextnumber = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost_textnumber, "field 'mineMyarticleEditthepostTextnumber'", TextView.class);
    // mEditor is typed as the project's RichEditor, so the view behind this id must be that class
    // or a subclass of it.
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
    Mine_MyarticleEditthepost_Activity1 target = this.target;
    // Rejects a second unbind, because after the first one the activity is no longer tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields so that the guard above trips on any later call,
    // even if clearing were interrupted.
    this.target = null;

    // Nulling each reference stops the activity from holding the old views. The order follows the
    // binding order and carries no meaning.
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
