/*
 * Binds Recall_AddCar_Activty's view fields for ButterKnife. The constructor finds each view by
 * its id under a root view, checks its type and writes it into the matching field of the target.
 * unbind sets those fields back to null and can run once per binding.
 */
package com.galnovel.carchain.fragment.recall;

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

public class Recall_AddCar_Activty_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; null marks a binding that has already been
   * cleared.
   */
  private Recall_AddCar_Activty target;

  @UiThread
  public Recall_AddCar_Activty_ViewBinding(Recall_AddCar_Activty target) {
    // With no root given, the window's decor view is used, so the ids are searched across the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_AddCar_Activty_ViewBinding(Recall_AddCar_Activty target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view has the
    // wrong class; the quoted field name goes into that error message.
    target.anthenticationNoBerak = Utils.findRequiredViewAsType(source, R.id.anthentication_no_berak, "field 'anthenticationNoBerak'", ImageView.class);
    target.anthenticationNoFuelvehicle = Utils.findRequiredViewAsType(source, R.id.anthentication_no_fuelvehicle, "field 'anthenticationNoFuelvehicle'", RadioButton.class);
    target.anthenticationNoNewenergy = Utils.findRequiredViewAsType(source, R.id.anthentication_no_newenergy, "field 'anthenticationNoNewenergy'", RadioButton.class);
    target.anthenticationNoReadiog = Utils.findRequiredViewAsType(source, R.id.anthentication_no_readiog, "field 'anthenticationNoReadiog'", RadioGroup.class);
    target.anthenticationNoAddcartype = Utils.findRequiredViewAsType(source, R.id.anthentication_no_addcartype, "field 'anthenticationNoAddcartype'", TextView.class);
    target.anthenticationNoLicenseplatenumber = Utils.findRequiredViewAsType(source, R.id.anthentication_no_licenseplatenumber, "field 'anthenticationNoLicenseplatenumber'", EditText.class);
    target.anthenticationNoEnginenumber = Utils.findRequiredViewAsType(source, R.id.anthentication_no_enginenumber, "field 'anthenticationNoEnginenumber'", EditText.class);
    target.anthenticationNoAddress = Utils.findRequiredViewAsType(source, R.id.anthentication_no_address, "field 'anthenticationNoAddress'", EditText.class);
    target.anthenticationNoHeadingcode = Utils.findRequiredViewAsType(source, R.id.anthentication_no_headingcode, "field 'anthenticationNoHeadingcode'", EditText.class);
    target.anthenticationNoAddcartyHint = Utils.findRequiredViewAsType(source, R.id.anthentication_no_addcarty_hint, "field 'anthenticationNoAddcartyHint'", ImageView.class);
    target.accessTime = Utils.findRequiredViewAsType(source, R.id.access_time, "field 'accessTime'", TextView.class);
    target.accessTime1 = Utils.findRequiredViewAsType(source, R.id.access_time1, "field 'accessTime1'", TextView.class);
    target.contetsQualitycomplaintProvince = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_province, "field 'contetsQualitycomplaintProvince'", TextView.class);
    target.sheng1 = Utils.findRequiredViewAsType(source, R.id.sheng1, "field 'sheng1'", ImageView.class);
    target.contetsQualitycomplaintCity = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_city, "field 'contetsQualitycomplaintCity'", TextView.class);
    target.shi1 = Utils.findRequiredViewAsType(source, R.id.shi1, "field 'shi1'", ImageView.class);
    target.contentRelayout = Utils.findRequiredViewAsType(source, R.id.content_relayout, "field 'contentRelayout'", RelativeLayout.class);
    target.contetsQualitycomplaintConsultname = Utils.findRequiredViewAsType(source, R.id.contets_qualitycomplaint_consultname, "field 'contetsQualitycomplaintConsultname'", EditText.class);
    target.anthenticationNoYes = Utils.findRequiredViewAsType(source, R.id.anthentication_no_yes, "field 'anthenticationNoYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recall_AddCar_Activty target = this.target;
    // A second call to unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so from here on this binding is
    // already marked as cleared.
    this.target = null;

    // Setting every bound field to null releases the activity's references to these views.
    target.anthenticationNoBerak = null;
    target.anthenticationNoFuelvehicle = null;
    target.anthenticationNoNewenergy = null;
    target.anthenticationNoReadiog = null;
    target.anthenticationNoAddcartype = null;
    target.anthenticationNoLicenseplatenumber = null;
    target.anthenticationNoEnginenumber = null;
    target.anthenticationNoAddress = null;
    target.anthenticationNoHeadingcode = null;
    target.anthenticationNoAddcartyHint = null;
    target.accessTime = null;
    target.accessTime1 = null;
    target.contetsQualitycomplaintProvince = null;
    target.sheng1 = null;
    target.contetsQualitycomplaintCity = null;
    target.shi1 = null;
    target.contentRelayout = null;
    target.contetsQualitycomplaintConsultname = null;
    target.anthenticationNoYes = null;
  }
}
