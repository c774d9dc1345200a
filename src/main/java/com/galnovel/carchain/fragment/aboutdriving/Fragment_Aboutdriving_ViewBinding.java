/*
 * Looks up the fragment's four bound views in a given root view and clears them again on unbind.
 * Each lookup throws if the id is absent or the view has another type. unbind nulls the stored
 * target first, so a second call fails with IllegalStateException instead of repeating the
 * clearing.
 */
package com.galnovel.carchain.fragment.aboutdriving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;

public class Fragment_Aboutdriving_ViewBinding implements Unbinder {
  private Fragment_Aboutdriving target;

  @UiThread
  public Fragment_Aboutdriving_ViewBinding(Fragment_Aboutdriving target, View source) {
    this.target = target;

    // The lookups run in sequence. If any id is missing, the constructor throws and the fields
    // after it stay unset.
    target.fragmentAboutdrivingViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_aboutdriving_viewpager, "field 'fragmentAboutdrivingViewpager'", MZBannerView.class);
    target.fragmentAboutdrivingThisstart = Utils.findRequiredViewAsType(source, R.id.fragment_aboutdriving_thisstart, "field 'fragmentAboutdrivingThisstart'", ImageView.class);
    target.fragmentAboutdrivingThistextstart = Utils.findRequiredViewAsType(source, R.id.fragment_aboutdriving_thistextstart, "field 'fragmentAboutdrivingThistextstart'", TextView.class);
    target.fragmentAboutdrivingThisstartimage = Utils.findRequiredViewAsType(source, R.id.fragment_aboutdriving_thisstartimage, "field 'fragmentAboutdrivingThisstartimage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Aboutdriving target = this.target;
    // A null target means unbind already ran for this binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentAboutdrivingViewpager = null;
    target.fragmentAboutdrivingThisstart = null;
    target.fragmentAboutdrivingThistextstart = null;
    target.fragmentAboutdrivingThisstartimage = null;
  }
}
