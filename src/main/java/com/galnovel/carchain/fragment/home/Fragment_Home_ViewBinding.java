/*
 * Binding class for the home fragment. The constructor looks up six required views in the inflated
 * layout and assigns each to the matching field of the fragment. unbind nulls those same fields
 * and can run only once per instance. Fragment_Home holds two such bindings, one per unbinder
 * field.
 */
package com.galnovel.carchain.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Home_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null marks the binding as already released.
   */
  private Fragment_Home target;

  @UiThread
  public Fragment_Home_ViewBinding(Fragment_Home target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must contain each of these ids.
    target.fragmentHomeLogo = Utils.findRequiredViewAsType(source, R.id.fragment_home_logo, "field 'fragmentHomeLogo'", ImageView.class);
    target.homesosoEditText = Utils.findRequiredViewAsType(source, R.id.homesoso_editText, "field 'homesosoEditText'", EditText.class);
    target.homeTiteRelativelayout = Utils.findRequiredViewAsType(source, R.id.home_tite_relativelayout, "field 'homeTiteRelativelayout'", RelativeLayout.class);
    target.homeTablayout = Utils.findRequiredViewAsType(source, R.id.home_tablayout, "field 'homeTablayout'", TabLayout.class);
    target.homeRecallTablayoutimage = Utils.findRequiredViewAsType(source, R.id.home_recall_tablayoutimage, "field 'homeRecallTablayoutimage'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Home target = this.target;
    // A second unbind on the same instance throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so this object no longer holds the
    // fragment.
    this.target = null;

    target.fragmentHomeLogo = null;
    target.homesosoEditText = null;
    target.homeTiteRelativelayout = null;
    target.homeTablayout = null;
    target.homeRecallTablayoutimage = null;
    target.viewpager = null;
  }
}
