/*
 * Connects the help screen's three views to the activity's fields. The constructors look up the
 * back image, the tab layout and the view pager by id under a root view and assign them, and
 * unbind clears all three along with the stored target.
 */
package com.galnovel.carchain.mine.user2.helpandfeedback7;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.view.ColorTrackTabLayout;

public class Mine_HelpandFeedBack_Activity_ViewBinding implements Unbinder {
  private Mine_HelpandFeedBack_Activity target;

  @UiThread
  public Mine_HelpandFeedBack_Activity_ViewBinding(Mine_HelpandFeedBack_Activity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_HelpandFeedBack_Activity_ViewBinding(Mine_HelpandFeedBack_Activity target, View source) {
    this.target = target;

    target.mineHelpandfeedbackBerak = Utils.findRequiredViewAsType(source, R.id.mine_helpandfeedback_berak, "field 'mineHelpandfeedbackBerak'", ImageView.class);
    target.mineHelpandfeedbackTablyout = Utils.findRequiredViewAsType(source, R.id.mine_helpandfeedback_tablyout, "field 'mineHelpandfeedbackTablyout'", ColorTrackTabLayout.class);
    target.mineHelpandfeedbackViewpager = Utils.findRequiredViewAsType(source, R.id.mine_helpandfeedback_viewpager, "field 'mineHelpandfeedbackViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_HelpandFeedBack_Activity target = this.target;
    // Unbind runs only once: the first call clears target, and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineHelpandfeedbackBerak = null;
    target.mineHelpandfeedbackTablyout = null;
    target.mineHelpandfeedbackViewpager = null;
  }
}
