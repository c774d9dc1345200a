/*
 * Binds the views of the quality complaint layout to the fields of
 * Contents_QualityComplaint_Fragment, and later clears them. The constructor looks up each view in
 * the given source view by its resource ID and assigns it to the matching field on the target.
 * unbind then sets every one of those fields back to null. The constructor must run first, and
 * unbind can succeed only once, because the target reference is dropped on the first call. Each
 * lookup uses Utils.findRequiredViewAsType, so a view that is absent or of another type makes
 * construction fail instead of leaving a field null.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

/**
 * Implements Unbinder so the fragment can keep one handle and release all of its bound views in a
 * single call.
 */
public class Contents_QualityComplaint_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value is how unbind tells that the
   * bindings were already cleared.
   */
  private Contents_QualityComplaint_Fragment target;

  /**
   * Runs on the UI thread because it reads the view hierarchy. source must be the inflated root
   * that contains every ID below, or the first missing one throws.
   */
  @UiThread
  public Contents_QualityComplaint_Fragment_ViewBinding(Contents_QualityComplaint_Fragment target,
      View source) {
    this.target = target;

    // The quoted description names the field and appears in the exception message when the ID is
    // not found or the view is not a TextView, which shows which binding failed.
    target.contetsQualitycomplaintProvince = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_province, "field 'contetsQualitycomplaintProvince'", TextView.class);
    target.sheng1 = Utils.findRequiredViewAsType(source, R.id.sheng1, "field 'sheng1'", ImageView.class);
    target.contetsQualitycomplaintCity = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_city, "field 'contetsQualitycomplaintCity'", TextView.class);
    target.shi1 = Utils.findRequiredViewAsType(source, R.id.shi1, "field 'shi1'", ImageView.class);
    target.contetsQualitycomplaintConsultname = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_consultname, "field 'contetsQualitycomplaintConsultname'", EditText.class);
    target.contetsQualitycomplaintTime = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_time, "field 'contetsQualitycomplaintTime'", TextView.class);
    target.contetsQualitycomplaintKm = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_km, "field 'contetsQualitycomplaintKm'", EditText.class);
    target.contetsQualitycomplaintAbortsituation = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_abortsituation, "field 'contetsQualitycomplaintAbortsituation'", TextView.class);
    target.contetsQualitycomplaintAbortsituation3 = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_abortsituation3, "field 'contetsQualitycomplaintAbortsituation3'", TextView.class);
    // Each of the four radio groups is bound as three fields: its two buttons and the group
    // itself, so the fragment can read a single button or the group's checked state.
    target.qualitycomplaintRg1Rb1 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg1_rb1, "field 'qualitycomplaintRg1Rb1'", RadioButton.class);
    target.qualitycomplaintRg1Rb2 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg1_rb2, "field 'qualitycomplaintRg1Rb2'", RadioButton.class);
    target.qualitycomplaintRg1 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg1, "field 'qualitycomplaintRg1'", RadioGroup.class);
    target.qualitycomplaintRg2Rb1 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg2_rb1, "field 'qualitycomplaintRg2Rb1'", RadioButton.class);
    target.qualitycomplaintRg2Rb2 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg2_rb2, "field 'qualitycomplaintRg2Rb2'", RadioButton.class);
    target.qualitycomplaintRg2 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg2, "field 'qualitycomplaintRg2'", RadioGroup.class);
    target.qualitycomplaintRg3Rb1 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg3_rb1, "field 'qualitycomplaintRg3Rb1'", RadioButton.class);
    target.qualitycomplaintRg3Rb2 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg3_rb2, "field 'qualitycomplaintRg3Rb2'", RadioButton.class);
    target.qualitycomplaintRg3 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg3, "field 'qualitycomplaintRg3'", RadioGroup.class);
    target.qualitycomplaintRg4Rb1 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg4_rb1, "field 'qualitycomplaintRg4Rb1'", RadioButton.class);
    target.qualitycomplaintRg4Rb2 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg4_rb2, "field 'qualitycomplaintRg4Rb2'", RadioButton.class);
    target.qualitycomplaintRg4 = Utils.findRequiredViewAsType(source, R.id.qualitycomplaint_rg4, "field 'qualitycomplaintRg4'", RadioGroup.class);
    // The EditText and the TextView on the next line are bound as separate fields. The fragment
    // can update the TextView on its own, for example to show how long the text is.
    target.contetsQualitycomplaintGeneralize = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_generalize, "field 'contetsQualitycomplaintGeneralize'", EditText.class);
    target.generalizeLength = Utils.findRequiredViewAsType(source, R.id.generalize_length, "field 'generalizeLength'", TextView.class);
    target.contetsQualitycomplaintInput = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_input, "field 'contetsQualitycomplaintInput'", EditText.class);
    target.contetsQualitycomplaintZhengjian = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_zhengjian, "field 'contetsQualitycomplaintZhengjian'", ImageView.class);
    target.contetsQualitycomplaintTousu = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_tousu, "field 'contetsQualitycomplaintTousu'", TextView.class);
    // Two RelativeLayout containers are bound, contentRelayout here and
    // contetsQualitycomplaintRelativelayout at the end, so the fragment can change whole sections
    // of the layout.
    target.contentRelayout = Utils.findRequiredViewAsType(source, R.id.content_relayout, "field 'contentRelayout'", RelativeLayout.class);
    target.contetsQualitycomplaintAbortsituation1 = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_abortsituation1, "field 'contetsQualitycomplaintAbortsituation1'", TextView.class);
    target.contetsQualitycomplaintRelativelayout = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_relativelayout, "field 'contetsQualitycomplaintRelativelayout'", RelativeLayout.class);
  }

  /**
   * CallSuper marks that an override must call this method, so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local first, so the null check and the clearing below act on the
    // same reference.
    Contents_QualityComplaint_Fragment target = this.target;
    // A second unbind call finds target already null and throws, instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so any later call fails the check above even
    // though the target was only partly cleared.
    this.target = null;

    // Setting each view field to null stops the fragment from holding references into a view tree
    // that has been destroyed. The list mirrors the constructor one field at a time.
    target.contetsQualitycomplaintProvince = null;
    target.sheng1 = null;
    target.contetsQualitycomplaintCity = null;
    target.shi1 = null;
    target.contetsQualitycomplaintConsultname = null;
    target.contetsQualitycomplaintTime = null;
    target.contetsQualitycomplaintKm = null;
    target.contetsQualitycomplaintAbortsituation = null;
    target.contetsQualitycomplaintAbortsituation3 = null;
    target.qualitycomplaintRg1Rb1 = null;
    target.qualitycomplaintRg1Rb2 = null;
    target.qualitycomplaintRg1 = null;
    target.qualitycomplaintRg2Rb1 = null;
    target.qualitycomplaintRg2Rb2 = null;
    target.qualitycomplaintRg2 = null;
    target.qualitycomplaintRg3Rb1 = null;
    target.qualitycomplaintRg3Rb2 = null;
    target.qualitycomplaintRg3 = null;
    target.qualitycomplaintRg4Rb1 = null;
    target.qualitycomplaintRg4Rb2 = null;
    target.qualitycomplaintRg4 = null;
    target.contetsQualitycomplaintGeneralize = null;
    target.generalizeLength = null;
    target.contetsQualitycomplaintInput = null;
    target.contetsQualitycomplaintZhengjian = null;
    target.contetsQualitycomplaintTousu = null;
    target.contentRelayout = null;
    target.contetsQualitycomplaintAbortsituation1 = null;
    target.contetsQualitycomplaintRelativelayout = null;
  }
}
