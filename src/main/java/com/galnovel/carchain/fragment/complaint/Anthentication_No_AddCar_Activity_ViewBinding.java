/*
 * Ties the view fields of Anthentication_No_AddCar_Activity, the screen Authentication_No_Fragment
 * opens for manual entry, to widgets in its layout, then releases them. Constructing with only the
 * activity roots the search at its window's decor view and delegates to the two-argument
 * constructor. That constructor fills nineteen fields by id and expected class. unbind empties
 * those fields and forgets the activity; it works once per binding object and throws when
 * repeated.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Anthentication_No_AddCar_Activity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on this to detect a repeat call.
   */
  private Anthentication_No_AddCar_Activity target;

  @UiThread
  public Anthentication_No_AddCar_Activity_ViewBinding(
      Anthentication_No_AddCar_Activity target) {
    // Rooting the search at the decor view covers the entire window, so the content view must
    // already be set when this runs. Otherwise every required view is absent and the first lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Anthentication_No_AddCar_Activity_ViewBinding(Anthentication_No_AddCar_Activity target,
      View source) {
    // Kept first so unbind can reach the activity; a lookup that throws later leaves the earlier
    // fields assigned.
    this.target = target;

    // A missing id or a view of another class makes the lookup throw with the quoted field name in
    // the message, so the layout ids and the field types here must change together.
    target.anthenticationNoFuelvehicle = Utils.findRequiredViewAsType(source, R.id.anthentication_no_fuelvehicle, "field 'anthenticationNoFuelvehicle'", RadioButton.class);
    target.anthenticationNoNewenergy = Utils.findRequiredViewAsType(source, R.id.anthentication_no_newenergy, "field 'anthenticationNoNewenergy'", RadioButton.class);
    target.anthenticationNoAddcartype = Utils.findRequiredViewAsType(source, R.id.anthentication_no_addcartype, "field 'anthenticationNoAddcartype'", TextView.class);
    target.anthenticationNoLicenseplatenumber = Utils.findRequiredViewAsType(source, R.id.anthentication_no_licenseplatenumber, "field 'anthenticationNoLicenseplatenumber'", EditText.class);
    target.anthenticationNoEnginenumber = Utils.findRequiredViewAsType(source, R.id.anthentication_no_enginenumber, "field 'anthenticationNoEnginenumber'", EditText.class);
    target.anthenticationNoAddress = Utils.findRequiredViewAsType(source, R.id.anthentication_no_address, "field 'anthenticationNoAddress'", EditText.class);
    target.anthenticationNoHeadingcode = Utils.findRequiredViewAsType(source, R.id.anthentication_no_headingcode, "field 'anthenticationNoHeadingcode'", EditText.class);
    target.anthenticationNoYes = Utils.findRequiredViewAsType(source, R.id.anthentication_no_yes, "field 'anthenticationNoYes'", TextView.class);
    target.accessTime = Utils.findRequiredViewAsType(source, R.id.access_time, "field 'accessTime'", TextView.class);
    target.accessTime1 = Utils.findRequiredViewAsType(source, R.id.access_time1, "field 'accessTime1'", TextView.class);
    target.anthenticationNoAddcartyHint = Utils.findRequiredViewAsType(source, R.id.anthentication_no_addcarty_hint, "field 'anthenticationNoAddcartyHint'", ImageView.class);
    target.anthenticationNoReadiog = Utils.findRequiredViewAsType(source, R.id.anthentication_no_readiog, "field 'anthenticationNoReadiog'", RadioGroup.class);
    target.anthenticationNoBerak = Utils.findRequiredViewAsType(source, R.id.anthentication_no_berak, "field 'anthenticationNoBerak'", ImageView.class);
    target.anthenticationNoCarprices = Utils.findRequiredViewAsType(source, R.id.anthentication_no_carprices, "field 'anthenticationNoCarprices'", EditText.class);
    target.anthenticationNoCartex = Utils.findRequiredViewAsType(source, R.id.anthentication_no_cartex, "field 'anthenticationNoCartex'", EditText.class);
    target.anthenticationNoInsuranceprice = Utils.findRequiredViewAsType(source, R.id.anthentication_no_insuranceprice, "field 'anthenticationNoInsuranceprice'", EditText.class);
    target.homeRecallProvince = Utils.findRequiredViewAsType(source, R.id.home_recall_province, "field 'homeRecallProvince'", TextView.class);
    target.homeRecallCity = Utils.findRequiredViewAsType(source, R.id.home_recall_city, "field 'homeRecallCity'", TextView.class);
    target.homeRecallDealername = Utils.findRequiredViewAsType(source, R.id.home_recall_dealername, "field 'homeRecallDealername'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Anthentication_No_AddCar_Activity target = this.target;
    // Throws on a repeat call, because the first unbind has already set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields means the binding no longer holds the
    // activity once unbind ends.
    this.target = null;

    // The activity must not use these view fields after unbind; each one is null from here and any
    // access throws a NullPointerException.
    target.anthenticationNoFuelvehicle = null;
    target.anthenticationNoNewenergy = null;
    target.anthenticationNoAddcartype = null;
    target.anthenticationNoLicenseplatenumber = null;
    target.anthenticationNoEnginenumber = null;
    target.anthenticationNoAddress = null;
    target.anthenticationNoHeadingcode = null;
    target.anthenticationNoYes = null;
    target.accessTime = null;
    target.accessTime1 = null;
    target.anthenticationNoAddcartyHint = null;
    target.anthenticationNoReadiog = null;
    target.anthenticationNoBerak = null;
    target.anthenticationNoCarprices = null;
    target.anthenticationNoCartex = null;
    target.anthenticationNoInsuranceprice = null;
    target.homeRecallProvince = null;
    target.homeRecallCity = null;
    target.homeRecallDealername = null;
  }
}
