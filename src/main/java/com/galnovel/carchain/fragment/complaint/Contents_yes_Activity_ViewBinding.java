/*
 * Fills the four view fields of Contents_yes_Activity from the views under a root view, and clears
 * them again on unbind; a second unbind throws.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Contents_yes_Activity_ViewBinding implements Unbinder {
  private Contents_yes_Activity target;

  @UiThread
  public Contents_yes_Activity_ViewBinding(Contents_yes_Activity target) {
    // With no explicit root, the activity window's decor view is used, so the content view must
    // already be set when this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Contents_yes_Activity_ViewBinding(Contents_yes_Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.contentsYesActivityBreak = Utils.findRequiredViewAsType(source, R.id.contents_yes_activity_break, "field 'contentsYesActivityBreak'", ImageView.class);
    target.contentsYesActivityActivityImage = Utils.findRequiredViewAsType(source, R.id.contents_yes_activity_activity_image, "field 'contentsYesActivityActivityImage'", ImageView.class);
    target.contentsYesActivityTablayot = Utils.findRequiredViewAsType(source, R.id.contents_yes_activity_tablayot, "field 'contentsYesActivityTablayot'", TabLayout.class);
    target.contentsYesActivityViewpager = Utils.findRequiredViewAsType(source, R.id.contents_yes_activity_viewpager, "field 'contentsYesActivityViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Contents_yes_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first makes any later unbind hit the exception above.
    this.target = null;

    target.contentsYesActivityBreak = null;
    target.contentsYesActivityActivityImage = null;
    target.contentsYesActivityTablayot = null;
    target.contentsYesActivityViewpager = null;
  }
}
