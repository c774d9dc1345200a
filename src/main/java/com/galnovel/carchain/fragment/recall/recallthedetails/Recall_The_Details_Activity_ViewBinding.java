/*
 * Connects the recall details screen's views to fields of Recall_The_Details_Activity and later
 * disconnects them. Each constructor stores the target, then looks up every view id under a root
 * view and assigns it to the matching field through findRequiredViewAsType. That call throws when
 * a view is missing or of the wrong class, and names the field in its message. unbind reverses
 * this by clearing the stored target and every field, so it can succeed only once per binding.
 */
package com.galnovel.carchain.fragment.recall.recallthedetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recall_The_Details_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is null after unbind, which marks the binding as
   * cleared.
   */
  private Recall_The_Details_Activity target;

  @UiThread
  public Recall_The_Details_Activity_ViewBinding(Recall_The_Details_Activity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_The_Details_Activity_ViewBinding(Recall_The_Details_Activity target, View source) {
    this.target = target;

    // The quoted string only names the field in the error raised when the lookup fails.
    target.recallTheDetailsBreak = Utils.findRequiredViewAsType(source, R.id.recall_the_details_break, "field 'recallTheDetailsBreak'", ImageView.class);
    target.recallTheDetailsCarimag = Utils.findRequiredViewAsType(source, R.id.recall_the_details_carimag, "field 'recallTheDetailsCarimag'", ImageView.class);
    target.recallTheDetailsCarname = Utils.findRequiredViewAsType(source, R.id.recall_the_details_carname, "field 'recallTheDetailsCarname'", TextView.class);
    target.recallTheDetailsCartype = Utils.findRequiredViewAsType(source, R.id.recall_the_details_cartype, "field 'recallTheDetailsCartype'", TextView.class);
    target.recallTheDetailsRelative = Utils.findRequiredViewAsType(source, R.id.recall_the_details_relative, "field 'recallTheDetailsRelative'", RelativeLayout.class);
    target.recallTheDetailsCoding = Utils.findRequiredViewAsType(source, R.id.recall_the_details_coding, "field 'recallTheDetailsCoding'", TextView.class);
    target.recallTheDetails1 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_1, "field 'recallTheDetails1'", ImageView.class);
    target.recallTheDetails2 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_2, "field 'recallTheDetails2'", ImageView.class);
    target.recallTheDetails3 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_3, "field 'recallTheDetails3'", ImageView.class);
    target.recallTheDetails4 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_4, "field 'recallTheDetails4'", ImageView.class);
    target.recallTheDetails5 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_5, "field 'recallTheDetails5'", ImageView.class);
    target.recallTheDetailsText1 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text1, "field 'recallTheDetailsText1'", TextView.class);
    target.recallTheDetailsText2 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text2, "field 'recallTheDetailsText2'", TextView.class);
    target.recallTheDetailsText3 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text3, "field 'recallTheDetailsText3'", TextView.class);
    target.recallTheDetailsText4 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text4, "field 'recallTheDetailsText4'", TextView.class);
    target.recallTheDetailsText5 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text5, "field 'recallTheDetailsText5'", TextView.class);
    target.homeRecallRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_recall_recyclerview, "field 'homeRecallRecyclerview'", RecyclerView.class);
    // The ll_warning id is bound to the field named warning, not to a name derived from the id.
    target.warning = Utils.findRequiredViewAsType(source, R.id.ll_warning, "field 'warning'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field is nulled before the views are cleared.
    Recall_The_Details_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above
    // instead of touching the activity again.
    this.target = null;

    // Nulling each field drops the activity's references to the views once they are unbound.
    target.recallTheDetailsBreak = null;
    target.recallTheDetailsCarimag = null;
    target.recallTheDetailsCarname = null;
    target.recallTheDetailsCartype = null;
    target.recallTheDetailsRelative = null;
    target.recallTheDetailsCoding = null;
    target.recallTheDetails1 = null;
    target.recallTheDetails2 = null;
    target.recallTheDetails3 = null;
    target.recallTheDetails4 = null;
    target.recallTheDetails5 = null;
    target.recallTheDetailsText1 = null;
    target.recallTheDetailsText2 = null;
    target.recallTheDetailsText3 = null;
    target.recallTheDetailsText4 = null;
    target.recallTheDetailsText5 = null;
    target.homeRecallRecyclerview = null;
    target.warning = null;
  }
}
