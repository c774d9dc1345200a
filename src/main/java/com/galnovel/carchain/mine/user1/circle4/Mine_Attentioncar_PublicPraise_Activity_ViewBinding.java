/*
 * Looks up the close image of Mine_Attentioncar_PublicPraise_Activity from a view tree, and fails
 * if it is missing or is not an ImageView. unbind sets the field back to null. It clears the
 * target first, so a second unbind throws.
 */
package com.galnovel.carchain.mine.user1.circle4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Attentioncar_PublicPraise_Activity_ViewBinding implements Unbinder {
  private Mine_Attentioncar_PublicPraise_Activity target;

  @UiThread
  public Mine_Attentioncar_PublicPraise_Activity_ViewBinding(
      Mine_Attentioncar_PublicPraise_Activity target) {
    // Searches the window's decor view, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Attentioncar_PublicPraise_Activity_ViewBinding(
      Mine_Attentioncar_PublicPraise_Activity target, View source) {
    this.target = target;

    target.publicpraiseBreak = Utils.findRequiredViewAsType(source, R.id.publicpraise_break, "field 'publicpraiseBreak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Attentioncar_PublicPraise_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicpraiseBreak = null;
  }
}
