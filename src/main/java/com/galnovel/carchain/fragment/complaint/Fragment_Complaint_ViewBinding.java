/*
 * Binds the views of a complaint screen into fields of Fragment_Complaint and later releases them.
 * The constructor finds each view by its resource id inside the inflated root view, checks its
 * class, and stores it in the matching field of the target. unbind sets the same fields to null
 * and drops the reference to the target. The binding must be built on the UI thread after the
 * layout is inflated, and unbind may be called only once for each binding.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;

/**
 * Implements Unbinder so a caller can release all twenty-one view references of the fragment with
 * a single unbind call.
 */
public class Fragment_Complaint_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value here is how unbind knows the
   * bindings were already released.
   */
  private Fragment_Complaint target;

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has another
   * class. A layout edit that removes or retypes one of these ids therefore fails when the
   * fragment binds, not later when the field is used. The string argument names the field in that
   * error message.
   */
  @UiThread
  public Fragment_Complaint_ViewBinding(Fragment_Complaint target, View source) {
    this.target = target;

    target.fragmentComplaintUserimag = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_userimag, "field 'fragmentComplaintUserimag'", BGAImageView.class);
    target.fragmentComplaintHint = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_hint, "field 'fragmentComplaintHint'", TextView.class);
    target.fragmentComplaintRe1 = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_re1, "field 'fragmentComplaintRe1'", RelativeLayout.class);
    target.fragmentComplaintUserimag1 = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_userimag1, "field 'fragmentComplaintUserimag1'", BGAImageView.class);
    target.fragmentComplaintUsername2 = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_username2, "field 'fragmentComplaintUsername2'", TextView.class);
    target.fragmentComplaintTitle = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_title, "field 'fragmentComplaintTitle'", TextView.class);
    target.fragmentComplaintTousu = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_tousu, "field 'fragmentComplaintTousu'", ImageView.class);
    target.fragmentComplaintRe2 = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_re2, "field 'fragmentComplaintRe2'", RelativeLayout.class);
    // The banner field must hold the app's own MZBannerView class, so the layout has to declare
    // exactly that view type under this id.
    target.fragmentComplaintViewpager = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_viewpager, "field 'fragmentComplaintViewpager'", MZBannerView.class);
    target.fragmentComplaintTime = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_time, "field 'fragmentComplaintTime'", TextView.class);
    target.fragmentComplaintVehicle = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_vehicle, "field 'fragmentComplaintVehicle'", TextView.class);
    target.fragmentComplaintTrouble = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_trouble, "field 'fragmentComplaintTrouble'", TextView.class);
    target.fragmentComplaintState = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_state, "field 'fragmentComplaintState'", TextView.class);
    target.fragmentComplaintRelayovelayout = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_relayovelayout, "field 'fragmentComplaintRelayovelayout'", RelativeLayout.class);
    target.fragmentComplaintRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_recyclerview, "field 'fragmentComplaintRecyclerview'", RecyclerView.class);
    target.fragmentComplaintRelative = Utils.findRequiredViewAsType(source, R.id.fragment_complaint_relative, "field 'fragmentComplaintRelative'", RelativeLayout.class);
    target.mineUserimagetype = Utils.findRequiredViewAsType(source, R.id.mine_userimagetype, "field 'mineUserimagetype'", ImageView.class);
    target.relativelayout2 = Utils.findRequiredViewAsType(source, R.id.relativelayout2, "field 'relativelayout2'", RelativeLayout.class);
    target.commplaintRelativelayout = Utils.findRequiredViewAsType(source, R.id.commplaint_relativelayout, "field 'commplaintRelativelayout'", RelativeLayout.class);
    target.commplaintLogin = Utils.findRequiredViewAsType(source, R.id.commplaint_login, "field 'commplaintLogin'", ImageView.class);
    // The field name does not follow the id name nsl_body, so renaming either the field or the id
    // means updating this pair together.
    target.bodyScrollView = Utils.findRequiredViewAsType(source, R.id.nsl_body, "field 'bodyScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Complaint target = this.target;
    // A second call finds the target already null and throws, so the owner must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // keeps the fragment reachable.
    this.target = null;

    // Clearing every view field lets the old view tree be garbage collected while the fragment
    // object itself stays alive.
    target.fragmentComplaintUserimag = null;
    target.fragmentComplaintHint = null;
    target.fragmentComplaintRe1 = null;
    target.fragmentComplaintUserimag1 = null;
    target.fragmentComplaintUsername2 = null;
    target.fragmentComplaintTitle = null;
    target.fragmentComplaintTousu = null;
    target.fragmentComplaintRe2 = null;
    target.fragmentComplaintViewpager = null;
    target.fragmentComplaintTime = null;
    target.fragmentComplaintVehicle = null;
    target.fragmentComplaintTrouble = null;
    target.fragmentComplaintState = null;
    target.fragmentComplaintRelayovelayout = null;
    target.fragmentComplaintRecyclerview = null;
    target.fragmentComplaintRelative = null;
    target.mineUserimagetype = null;
    target.relativelayout2 = null;
    target.commplaintRelativelayout = null;
    target.commplaintLogin = null;
    target.bodyScrollView = null;
  }
}
