/*
 * Looks up each of Contents_OK's eight bound views by id under a root view and assigns it to the
 * matching field, then sets all eight back to null in unbind. A view that is missing, or not of
 * the declared type such as BGAImageView or EditText, fails at construction with the field name in
 * the message.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;

public class Contents_OK_ViewBinding implements Unbinder {
  private Contents_OK target;

  @UiThread
  public Contents_OK_ViewBinding(Contents_OK target) {
    // The decor view is the window's root, so the lookups below search the whole activity layout,
    // which must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Contents_OK_ViewBinding(Contents_OK target, View source) {
    // Kept so unbind can clear the same fields later.
    this.target = target;

    target.anhenicationYesAddcaoplaintBreak = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_break, "field 'anhenicationYesAddcaoplaintBreak'", ImageView.class);
    target.anhenicationYesAddcaoplaintImage = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_image, "field 'anhenicationYesAddcaoplaintImage'", ImageView.class);
    target.contentOkBgimage1 = Utils.findRequiredViewAsType(source, R.id.content_ok_bgimage1, "field 'contentOkBgimage1'", BGAImageView.class);
    target.contentOkText1 = Utils.findRequiredViewAsType(source, R.id.content_ok_text1, "field 'contentOkText1'", TextView.class);
    target.contentOkNext1 = Utils.findRequiredViewAsType(source, R.id.content_ok_next1, "field 'contentOkNext1'", ImageView.class);
    target.contentOkRea1 = Utils.findRequiredViewAsType(source, R.id.content_ok_rea1, "field 'contentOkRea1'", RelativeLayout.class);
    target.contentOkSoso = Utils.findRequiredViewAsType(source, R.id.content_ok_soso, "field 'contentOkSoso'", EditText.class);
    target.contentOkNexthome = Utils.findRequiredViewAsType(source, R.id.content_ok_nexthome, "field 'contentOkNexthome'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Contents_OK target = this.target;
    // A second unbind throws; target is cleared before the fields are nulled, so only the first
    // call clears them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields read null, so Contents_OK code that uses them, such as showCarInfo
    // setting the row text, must not run afterwards.
    target.anhenicationYesAddcaoplaintBreak = null;
    target.anhenicationYesAddcaoplaintImage = null;
    target.contentOkBgimage1 = null;
    target.contentOkText1 = null;
    target.contentOkNext1 = null;
    target.contentOkRea1 = null;
    target.contentOkSoso = null;
    target.contentOkNexthome = null;
  }
}
