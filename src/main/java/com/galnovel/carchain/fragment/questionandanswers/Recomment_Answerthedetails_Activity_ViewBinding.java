/*
 * Links ten views of a Recomment_Answerthedetails_Activity layout to fields of that activity by
 * resource id, and later clears them. The one-argument constructor searches the window's decor
 * view, so the content view must already be set, and it passes that view to the two-argument
 * constructor. Each lookup there throws if the id is missing or the view has a different class.
 * unbind sets the same ten fields to null and drops the activity, so a second call throws.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recomment_Answerthedetails_Activity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind reads it to refuse a second call.
   */
  private Recomment_Answerthedetails_Activity target;

  @UiThread
  public Recomment_Answerthedetails_Activity_ViewBinding(Recomment_Answerthedetails_Activity target) {
    // The whole window is the search root, so the ids may lie anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recomment_Answerthedetails_Activity_ViewBinding(Recomment_Answerthedetails_Activity target, View source) {
    this.target = target;

    target.recommendAnsweryhedetailsBarak = Utils.findRequiredViewAsType(source, R.id.recommend_answeryhedetails_barak, "field 'recommendAnsweryhedetailsBarak'", ImageView.class);
    target.recommendAnsweryhedetailsTltle = Utils.findRequiredViewAsType(source, R.id.recommend_answeryhedetails_tltle, "field 'recommendAnsweryhedetailsTltle'", TextView.class);
    target.recommendAnsweryhedetailsTltlebar = Utils.findRequiredViewAsType(source, R.id.recommend_answeryhedetails_tltlebar, "field 'recommendAnsweryhedetailsTltlebar'", ImageView.class);
    // The field names et1Input and etInput do not follow their ids, unlike the other fields.
    // Renaming an id means changing the layout, this line and the matching line in unbind.
    target.et1Input = Utils.findRequiredViewAsType(source, R.id.answerthedetails_et1_input, "field 'et1Input'", EditText.class);
    target.recommendEdittext1Issue = Utils.findRequiredViewAsType(source, R.id.recommend_edittext1_issue, "field 'recommendEdittext1Issue'", TextView.class);
    target.recommendAnsweryhedetailsEd1layout = Utils.findRequiredViewAsType(source, R.id.recommend_answeryhedetails_ed1layout, "field 'recommendAnsweryhedetailsEd1layout'", LinearLayout.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.recommend_answeryhedetails_et_input, "field 'etInput'", EditText.class);
    target.recommendEdittextIssue = Utils.findRequiredViewAsType(source, R.id.recommend_edittext_issue, "field 'recommendEdittextIssue'", TextView.class);
    target.recommendAnsweryhedetailsEdlayout = Utils.findRequiredViewAsType(source, R.id.recommend_answeryhedetails_edlayout, "field 'recommendAnsweryhedetailsEdlayout'", LinearLayout.class);
    // The last lookup fills the list view, and a missing id there throws, as in every line above.
    target.recommendAnsweryhedetailsRecyclerview = Utils.findRequiredViewAsType(source, R.id.recommend_answeryhedetails_recyclerview, "field 'recommendAnsweryhedetailsRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recomment_Answerthedetails_Activity target = this.target;
    // Throws instead of clearing twice, so a repeated teardown fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendAnsweryhedetailsBarak = null;
    target.recommendAnsweryhedetailsTltle = null;
    target.recommendAnsweryhedetailsTltlebar = null;
    target.et1Input = null;
    target.recommendEdittext1Issue = null;
    target.recommendAnsweryhedetailsEd1layout = null;
    target.etInput = null;
    target.recommendEdittextIssue = null;
    target.recommendAnsweryhedetailsEdlayout = null;
    // After this line no field of the activity holds a view from the bound layout.
    target.recommendAnsweryhedetailsRecyclerview = null;
  }
}
