/*
 * Binding class for the circle fragment. It fills three required view fields from the layout when
 * constructed, and unbind nulls them. A second unbind throws.
 */
package com.galnovel.carchain.fragment.myring;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.view.ColorTrackTabLayout;

public class Fragment_MyRing_ViewBinding implements Unbinder {
  private Fragment_MyRing target;

  @UiThread
  public Fragment_MyRing_ViewBinding(Fragment_MyRing target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent or the view is not the expected type, here the
    // custom ColorTrackTabLayout.
    target.myringTablayout = Utils.findRequiredViewAsType(source, R.id.myring_tablayout, "field 'myringTablayout'", ColorTrackTabLayout.class);
    target.myringViewpager = Utils.findRequiredViewAsType(source, R.id.myring_viewpager, "field 'myringViewpager'", ViewPager.class);
    target.myringSoso = Utils.findRequiredViewAsType(source, R.id.myring_soso, "field 'myringSoso'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_MyRing target = this.target;
    // A binding can be released once; the null target marks it as cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myringTablayout = null;
    target.myringViewpager = null;
    target.myringSoso = null;
  }
}
