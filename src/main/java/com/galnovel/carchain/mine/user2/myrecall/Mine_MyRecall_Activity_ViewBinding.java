/*
 * Binds the back icon, the tab bar and the pager of Mine_MyRecall_Activity to its fields by
 * resource id and clears them in unbind(). Each lookup is required, so a missing or wrongly typed
 * view stops the binding, and unbind() may run only once.
 */
package com.galnovel.carchain.mine.user2.myrecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_MyRecall_Activity_ViewBinding implements Unbinder {
  private Mine_MyRecall_Activity target;

  @UiThread
  public Mine_MyRecall_Activity_ViewBinding(Mine_MyRecall_Activity target) {
    // The decor view is the search root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_MyRecall_Activity_ViewBinding(Mine_MyRecall_Activity target, View source) {
    this.target = target;

    target.mineMyrecallBreak = Utils.findRequiredViewAsType(source, R.id.mine_myrecall_break, "field 'mineMyrecallBreak'", ImageView.class);
    target.mineMyrecallTablayout = Utils.findRequiredViewAsType(source, R.id.mine_myrecall_tablayout, "field 'mineMyrecallTablayout'", TabLayout.class);
    target.mineMyrecallViewpager = Utils.findRequiredViewAsType(source, R.id.mine_myrecall_viewpager, "field 'mineMyrecallViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before the fields makes any later unbind() throw, while the local copy
    // still reaches the views.
    Mine_MyRecall_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineMyrecallBreak = null;
    target.mineMyrecallTablayout = null;
    target.mineMyrecallViewpager = null;
  }
}
