/*
 * Looks up three required views of a Mine_Collect_Activity (an ImageView, a TabLayout and a
 * ViewPager) and writes them into the activity's fields, then nulls those fields again on unbind.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root. unbind may run only once per instance.
 */
package com.galnovel.carchain.mine.user1.collect2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Collect_Activity_ViewBinding implements Unbinder {
  private Mine_Collect_Activity target;

  @UiThread
  public Mine_Collect_Activity_ViewBinding(Mine_Collect_Activity target) {
    // Uses the whole window decor view as the search root, so the activity's content must already
    // be set, or the required lookups throw because a view is missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Collect_Activity_ViewBinding(Mine_Collect_Activity target, View source) {
    this.target = target;

    target.mineCollectBerak = Utils.findRequiredViewAsType(source, R.id.mine_collect_berak, "field 'mineCollectBerak'", ImageView.class);
    target.mineCollectTablayout = Utils.findRequiredViewAsType(source, R.id.mine_collect_tablayout, "field 'mineCollectTablayout'", TabLayout.class);
    target.mineCollectViewpager = Utils.findRequiredViewAsType(source, R.id.mine_collect_viewpager, "field 'mineCollectViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Collect_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineCollectBerak = null;
    target.mineCollectTablayout = null;
    target.mineCollectViewpager = null;
  }
}
