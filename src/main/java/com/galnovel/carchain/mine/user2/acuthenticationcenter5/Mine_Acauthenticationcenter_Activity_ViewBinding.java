/*
 * Looks up 51 views by resource ID in an inflated layout and assigns each one to a field of
 * Mine_Acauthenticationcenter_Activity, then can clear those same fields again. The views form two
 * groups of six entries labelled A to F, each entry being an ImageView with two TextViews, plus a
 * LinearLayout after each group and a RelativeLayout per entry. The single-argument constructor
 * delegates to the two-argument one, which does all the lookups. The instance keeps the activity
 * as its only state, and unbind releases it. Binding must run once before unbind, and unbind may
 * run only once.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

/**
 * Holds the activity between binding and unbinding and implements ButterKnife's Unbinder, so
 * callers can release the view references through that interface without knowing the concrete
 * class.
 */
public class Mine_Acauthenticationcenter_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind uses null here as its marker
   * that the fields were already cleared.
   */
  private Mine_Acauthenticationcenter_Activity target;

  /**
   * Uses the activity's own window as the view source, so it suits callers that bind right after
   * the content view is set.
   */
  @UiThread
  public Mine_Acauthenticationcenter_Activity_ViewBinding(
      Mine_Acauthenticationcenter_Activity target) {
    // The decor view is the root of the whole window and contains the content view. If the layout
    // has not been set yet, the required lookups below cannot find their IDs and the constructor
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so the same activity fields can be filled from a view hierarchy other
   * than the window's. Every lookup below is required, so the layout under source must contain all
   * 51 IDs with matching widget types.
   */
  @UiThread
  public Mine_Acauthenticationcenter_Activity_ViewBinding(
      Mine_Acauthenticationcenter_Activity target, View source) {
    // Stored before any lookup so that unbind has an activity to clear. If a lookup throws, the
    // constructor fails and this binding is never returned, even though some fields may already be
    // assigned.
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the ID is absent under source
    // or the view is not of the given class. The quoted field description is used only to name the
    // failing field in that error. The first group starts with a lone ImageView, followed by six
    // entries labelled A to F, each bound as one ImageView and two TextViews (suffixes 1 and 2).
    target.mineAcauthenticationcenterBerak = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_berak, "field 'mineAcauthenticationcenterBerak'", ImageView.class);
    target.mineAcauthenticationcenterUserimagA1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_a1, "field 'mineAcauthenticationcenterUserimagA1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameA1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_a1, "field 'mineAcauthenticationcenterUsernameA1'", TextView.class);
    target.mineAcauthenticationcenterUsernameA2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_a2, "field 'mineAcauthenticationcenterUsernameA2'", TextView.class);
    target.mineAcauthenticationcenterUserimagB1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_b1, "field 'mineAcauthenticationcenterUserimagB1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameB1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_b1, "field 'mineAcauthenticationcenterUsernameB1'", TextView.class);
    target.mineAcauthenticationcenterUsernameB2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_b2, "field 'mineAcauthenticationcenterUsernameB2'", TextView.class);
    target.mineAcauthenticationcenterUserimagC1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_c1, "field 'mineAcauthenticationcenterUserimagC1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameC1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_c1, "field 'mineAcauthenticationcenterUsernameC1'", TextView.class);
    target.mineAcauthenticationcenterUsernameC2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_c2, "field 'mineAcauthenticationcenterUsernameC2'", TextView.class);
    target.mineAcauthenticationcenterUserimagD1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_d1, "field 'mineAcauthenticationcenterUserimagD1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameD1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_d1, "field 'mineAcauthenticationcenterUsernameD1'", TextView.class);
    target.mineAcauthenticationcenterUsernameD2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_d2, "field 'mineAcauthenticationcenterUsernameD2'", TextView.class);
    target.mineAcauthenticationcenterUserimagE1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_e1, "field 'mineAcauthenticationcenterUserimagE1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameE1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_e1, "field 'mineAcauthenticationcenterUsernameE1'", TextView.class);
    target.mineAcauthenticationcenterUsernameE2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_e2, "field 'mineAcauthenticationcenterUsernameE2'", TextView.class);
    target.mineAcauthenticationcenterUserimagF1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_f1, "field 'mineAcauthenticationcenterUserimagF1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameF1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_f1, "field 'mineAcauthenticationcenterUsernameF1'", TextView.class);
    target.mineAcauthenticationcenterUsernameF2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_f2, "field 'mineAcauthenticationcenterUsernameF2'", TextView.class);
    // LinearLayout that follows the first group of entries. It is bound separately from the entry
    // widgets so the activity can reach the container as a whole.
    target.cacuthenticationcenterLinear = Utils.findRequiredViewAsType(source, R.id.cacuthenticationcenter_linear, "field 'cacuthenticationcenterLinear'", LinearLayout.class);
    // The second group repeats the A to F pattern of the first, with Lin1 inserted into each ID
    // and field name, so each entry again gets one ImageView and two TextViews.
    target.mineAcauthenticationcenterUserimagLin1A1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_lin1_a1, "field 'mineAcauthenticationcenterUserimagLin1A1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameLin1A1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_a1, "field 'mineAcauthenticationcenterUsernameLin1A1'", TextView.class);
    target.mineAcauthenticationcenterUsernameLin1A2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_a2, "field 'mineAcauthenticationcenterUsernameLin1A2'", TextView.class);
    target.mineAcauthenticationcenterUserimagLin1B1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_lin1_b1, "field 'mineAcauthenticationcenterUserimagLin1B1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameLin1B1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_b1, "field 'mineAcauthenticationcenterUsernameLin1B1'", TextView.class);
    target.mineAcauthenticationcenterUsernameLin1B2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_b2, "field 'mineAcauthenticationcenterUsernameLin1B2'", TextView.class);
    target.mineAcauthenticationcenterUserimagLin1C1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_lin1_c1, "field 'mineAcauthenticationcenterUserimagLin1C1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameLin1C1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_c1, "field 'mineAcauthenticationcenterUsernameLin1C1'", TextView.class);
    target.mineAcauthenticationcenterUsernameLin1C2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_c2, "field 'mineAcauthenticationcenterUsernameLin1C2'", TextView.class);
    target.mineAcauthenticationcenterUserimagLin1D1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_lin1_d1, "field 'mineAcauthenticationcenterUserimagLin1D1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameLin1D1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_d1, "field 'mineAcauthenticationcenterUsernameLin1D1'", TextView.class);
    target.mineAcauthenticationcenterUsernameLin1D2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_d2, "field 'mineAcauthenticationcenterUsernameLin1D2'", TextView.class);
    target.mineAcauthenticationcenterUserimagLin1E1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_lin1_e1, "field 'mineAcauthenticationcenterUserimagLin1E1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameLin1E1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_e1, "field 'mineAcauthenticationcenterUsernameLin1E1'", TextView.class);
    target.mineAcauthenticationcenterUsernameLin1E2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_e2, "field 'mineAcauthenticationcenterUsernameLin1E2'", TextView.class);
    target.mineAcauthenticationcenterUserimagLin1F1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_userimag_lin1_f1, "field 'mineAcauthenticationcenterUserimagLin1F1'", ImageView.class);
    target.mineAcauthenticationcenterUsernameLin1F1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_f1, "field 'mineAcauthenticationcenterUsernameLin1F1'", TextView.class);
    target.mineAcauthenticationcenterUsernameLin1F2 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_username_lin1_f2, "field 'mineAcauthenticationcenterUsernameLin1F2'", TextView.class);
    // LinearLayout that follows the second group, bound like the first container.
    target.cacuthenticationcenterLinear1 = Utils.findRequiredViewAsType(source, R.id.cacuthenticationcenter_linear1, "field 'cacuthenticationcenterLinear1'", LinearLayout.class);
    // One RelativeLayout per first-group entry, A to F. These are bound after both groups' text
    // and image widgets, but the order has no effect because every lookup is independent.
    target.mineAcauthenticationcenterReleA1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_a1, "field 'mineAcauthenticationcenterReleA1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleB1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_b1, "field 'mineAcauthenticationcenterReleB1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleC1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_c1, "field 'mineAcauthenticationcenterReleC1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleD1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_d1, "field 'mineAcauthenticationcenterReleD1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleE1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_e1, "field 'mineAcauthenticationcenterReleE1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleF1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_f1, "field 'mineAcauthenticationcenterReleF1'", RelativeLayout.class);
    // RelativeLayouts for the Lin1 entries A to F, which complete the 51 bindings that unbind
    // later clears.
    target.mineAcauthenticationcenterReleLin1A1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_lin1_a1, "field 'mineAcauthenticationcenterReleLin1A1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleLin1B1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_lin1_b1, "field 'mineAcauthenticationcenterReleLin1B1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleLin1C1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_lin1_c1, "field 'mineAcauthenticationcenterReleLin1C1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleLin1D1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_lin1_d1, "field 'mineAcauthenticationcenterReleLin1D1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleLin1E1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_lin1_e1, "field 'mineAcauthenticationcenterReleLin1E1'", RelativeLayout.class);
    target.mineAcauthenticationcenterReleLin1F1 = Utils.findRequiredViewAsType(source, R.id.mine_acauthenticationcenter_rele_lin1_f1, "field 'mineAcauthenticationcenterReleLin1F1'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is set to null before the activity's views are
    // cleared, and the clearing still has to reach the activity.
    Mine_Acauthenticationcenter_Activity target = this.target;
    // A second call finds null and fails fast with an IllegalStateException. For example, unbind
    // followed by unbind clears the fields once and then throws "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the binding no longer refers to the activity, and so that any later
    // call hits the check above.
    this.target = null;

    // Nulls each field in the same order in which the constructor bound it, so the activity stops
    // holding the views. Any activity code that reads these fields after unbind will see null.
    target.mineAcauthenticationcenterBerak = null;
    target.mineAcauthenticationcenterUserimagA1 = null;
    target.mineAcauthenticationcenterUsernameA1 = null;
    target.mineAcauthenticationcenterUsernameA2 = null;
    target.mineAcauthenticationcenterUserimagB1 = null;
    target.mineAcauthenticationcenterUsernameB1 = null;
    target.mineAcauthenticationcenterUsernameB2 = null;
    target.mineAcauthenticationcenterUserimagC1 = null;
    target.mineAcauthenticationcenterUsernameC1 = null;
    target.mineAcauthenticationcenterUsernameC2 = null;
    target.mineAcauthenticationcenterUserimagD1 = null;
    target.mineAcauthenticationcenterUsernameD1 = null;
    target.mineAcauthenticationcenterUsernameD2 = null;
    target.mineAcauthenticationcenterUserimagE1 = null;
    target.mineAcauthenticationcenterUsernameE1 = null;
    target.mineAcauthenticationcenterUsernameE2 = null;
    target.mineAcauthenticationcenterUserimagF1 = null;
    target.mineAcauthenticationcenterUsernameF1 = null;
    target.mineAcauthenticationcenterUsernameF2 = null;
    // The first container is released in the same position it was bound in, between the two groups
    // of entries.
    target.cacuthenticationcenterLinear = null;
    target.mineAcauthenticationcenterUserimagLin1A1 = null;
    target.mineAcauthenticationcenterUsernameLin1A1 = null;
    target.mineAcauthenticationcenterUsernameLin1A2 = null;
    target.mineAcauthenticationcenterUserimagLin1B1 = null;
    target.mineAcauthenticationcenterUsernameLin1B1 = null;
    target.mineAcauthenticationcenterUsernameLin1B2 = null;
    target.mineAcauthenticationcenterUserimagLin1C1 = null;
    target.mineAcauthenticationcenterUsernameLin1C1 = null;
    target.mineAcauthenticationcenterUsernameLin1C2 = null;
    target.mineAcauthenticationcenterUserimagLin1D1 = null;
    target.mineAcauthenticationcenterUsernameLin1D1 = null;
    target.mineAcauthenticationcenterUsernameLin1D2 = null;
    target.mineAcauthenticationcenterUserimagLin1E1 = null;
    target.mineAcauthenticationcenterUsernameLin1E1 = null;
    target.mineAcauthenticationcenterUsernameLin1E2 = null;
    target.mineAcauthenticationcenterUserimagLin1F1 = null;
    target.mineAcauthenticationcenterUsernameLin1F1 = null;
    target.mineAcauthenticationcenterUsernameLin1F2 = null;
    // The second container is released next, before the twelve RelativeLayouts that end the list.
    target.cacuthenticationcenterLinear1 = null;
    target.mineAcauthenticationcenterReleA1 = null;
    target.mineAcauthenticationcenterReleB1 = null;
    target.mineAcauthenticationcenterReleC1 = null;
    target.mineAcauthenticationcenterReleD1 = null;
    target.mineAcauthenticationcenterReleE1 = null;
    target.mineAcauthenticationcenterReleF1 = null;
    target.mineAcauthenticationcenterReleLin1A1 = null;
    target.mineAcauthenticationcenterReleLin1B1 = null;
    target.mineAcauthenticationcenterReleLin1C1 = null;
    target.mineAcauthenticationcenterReleLin1D1 = null;
    target.mineAcauthenticationcenterReleLin1E1 = null;
    // This is the last of the 51 assignments and mirrors the final lookup in the constructor. Any
    // new binding added above must get a matching line here, or its view stays referenced after
    // unbind.
    target.mineAcauthenticationcenterReleLin1F1 = null;
  }
}
