/*
 * Connects the form activity's view fields to its layout. The constructor looks up each view by ID
 * in a source view, checks its type and assigns it to the matching activity field. unbind sets
 * every one of those fields back to null and can run only once per binding.
 */
package com.galnovel.carchain.fragment.recall;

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
import com.galnovel.carchain.widght.ClearEditText;

/**
 * Holds the activity until unbind, and each view field is filled at construction.
 */
public class Recall_AddRecallMessage_Activity_ViewBinding implements Unbinder {
  /**
   * A non-null value means the bindings are still live; unbind sets it to null to mark them
   * cleared.
   */
  private Recall_AddRecallMessage_Activity target;

  @UiThread
  public Recall_AddRecallMessage_Activity_ViewBinding(Recall_AddRecallMessage_Activity target) {
    // The window's decor view is used as the default source, so IDs are searched across the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_AddRecallMessage_Activity_ViewBinding(Recall_AddRecallMessage_Activity target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent or the view has another type. The quoted field name
    // is used in that error, so one missing view stops the whole binding.
    target.addusertypeUsertitle = Utils.findRequiredViewAsType(source, R.id.addusertype_usertitle, "field 'addusertypeUsertitle'", TextView.class);
    target.addusertypeBreak = Utils.findRequiredViewAsType(source, R.id.addusertype_break, "field 'addusertypeBreak'", ImageView.class);
    target.addusertypeLicenseplatenumber = Utils.findRequiredViewAsType(source, R.id.addusertype_licenseplatenumber, "field 'addusertypeLicenseplatenumber'", ClearEditText.class);
    target.addusertypeFuelvehicle = Utils.findRequiredViewAsType(source, R.id.addusertype_fuelvehicle, "field 'addusertypeFuelvehicle'", RadioButton.class);
    target.addusertypeNewenergy = Utils.findRequiredViewAsType(source, R.id.addusertype_newenergy, "field 'addusertypeNewenergy'", RadioButton.class);
    target.addusertypeRg = Utils.findRequiredViewAsType(source, R.id.addusertype_rg, "field 'addusertypeRg'", RadioGroup.class);
    target.anhenicationYesAddusertypeAddcartype = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addusertype_addcartype, "field 'anhenicationYesAddusertypeAddcartype'", ClearEditText.class);
    target.addusertypePhone = Utils.findRequiredViewAsType(source, R.id.addusertype_phone, "field 'addusertypePhone'", ClearEditText.class);
    target.anthenticationNoEnginenumber = Utils.findRequiredViewAsType(source, R.id.anthentication_no_enginenumber, "field 'anthenticationNoEnginenumber'", EditText.class);
    target.addusertypeAddcode = Utils.findRequiredViewAsType(source, R.id.addusertype_addcode, "field 'addusertypeAddcode'", TextView.class);
    target.recallAdduserVin = Utils.findRequiredViewAsType(source, R.id.recall_adduser_vin, "field 'recallAdduserVin'", ClearEditText.class);
    target.anthenticationNoCardImag = Utils.findRequiredViewAsType(source, R.id.anthentication_no_card_imag, "field 'anthenticationNoCardImag'", ImageView.class);
    target.anthenticationNoExample = Utils.findRequiredViewAsType(source, R.id.anthentication_no_example, "field 'anthenticationNoExample'", TextView.class);
    target.anthenticationNoCardImag1 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_card_imag1, "field 'anthenticationNoCardImag1'", ImageView.class);
    target.anthenticationNoExample1 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_example1, "field 'anthenticationNoExample1'", TextView.class);
    target.anthenticationNoCardImag2 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_card_imag2, "field 'anthenticationNoCardImag2'", ImageView.class);
    target.anthenticationNoExample2 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_example2, "field 'anthenticationNoExample2'", TextView.class);
    target.anthenticationNoYes = Utils.findRequiredViewAsType(source, R.id.anthentication_no_yes, "field 'anthenticationNoYes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recall_AddRecallMessage_Activity target = this.target;
    // A second call fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a repeat call is rejected even if nulling the
    // fields were to fail.
    this.target = null;

    // Dropping every view reference lets the activity no longer hold its layout's views after
    // unbind.
    target.addusertypeUsertitle = null;
    target.addusertypeBreak = null;
    target.addusertypeLicenseplatenumber = null;
    target.addusertypeFuelvehicle = null;
    target.addusertypeNewenergy = null;
    target.addusertypeRg = null;
    target.anhenicationYesAddusertypeAddcartype = null;
    target.addusertypePhone = null;
    target.anthenticationNoEnginenumber = null;
    target.addusertypeAddcode = null;
    target.recallAdduserVin = null;
    target.anthenticationNoCardImag = null;
    target.anthenticationNoExample = null;
    target.anthenticationNoCardImag1 = null;
    target.anthenticationNoExample1 = null;
    target.anthenticationNoCardImag2 = null;
    target.anthenticationNoExample2 = null;
    target.anthenticationNoYes = null;
  }
}
