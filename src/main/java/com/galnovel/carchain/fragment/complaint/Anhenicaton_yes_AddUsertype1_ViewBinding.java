/*
 * Looks up twenty views by resource id under a root view and stores each in a field of the target,
 * then sets those same fields back to null in unbind. The one-argument constructor passes the
 * target window's decor view as the root to the two-argument constructor, which does every lookup.
 * Unbind must follow construction and can succeed only once per instance.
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

public class Anhenicaton_yes_AddUsertype1_ViewBinding implements Unbinder {
  /**
   * Holds the bound target until unbind runs; null marks this binding as already cleared.
   */
  private Anhenicaton_yes_AddUsertype1 target;

  /**
   * Searches the whole window, so each id below must already be in the view tree under the decor
   * view, which means the layout has to be set before this runs.
   */
  @UiThread
  public Anhenicaton_yes_AddUsertype1_ViewBinding(Anhenicaton_yes_AddUsertype1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Accepts any root view, so a caller can bind against a subtree instead of the window; the
   * target is stored first so that unbind can reach it later.
   */
  @UiThread
  public Anhenicaton_yes_AddUsertype1_ViewBinding(Anhenicaton_yes_AddUsertype1 target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. If the id is absent or the
    // view has another type, it throws with the quoted field text in the message, which stops the
    // remaining lookups and leaves the fields assigned so far set.
    target.addusertypeUsertitle = Utils.findRequiredViewAsType(source, R.id.addusertype_usertitle, "field 'addusertypeUsertitle'", TextView.class);
    target.addusertypeBreak = Utils.findRequiredViewAsType(source, R.id.addusertype_break, "field 'addusertypeBreak'", ImageView.class);
    target.addusertypeLicenseplatenumber = Utils.findRequiredViewAsType(source, R.id.addusertype_licenseplatenumber, "field 'addusertypeLicenseplatenumber'", EditText.class);
    target.addusertypeFuelvehicle = Utils.findRequiredViewAsType(source, R.id.addusertype_fuelvehicle, "field 'addusertypeFuelvehicle'", RadioButton.class);
    target.addusertypeNewenergy = Utils.findRequiredViewAsType(source, R.id.addusertype_newenergy, "field 'addusertypeNewenergy'", RadioButton.class);
    target.addusertypeRg = Utils.findRequiredViewAsType(source, R.id.addusertype_rg, "field 'addusertypeRg'", RadioGroup.class);
    target.anhenicationYesAddusertypeAddcartype = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addusertype_addcartype, "field 'anhenicationYesAddusertypeAddcartype'", EditText.class);
    target.addusertypeAccessTime = Utils.findRequiredViewAsType(source, R.id.addusertype_access_time, "field 'addusertypeAccessTime'", TextView.class);
    target.addusertypePhone = Utils.findRequiredViewAsType(source, R.id.addusertype_phone, "field 'addusertypePhone'", TextView.class);
    target.anhenicationCode = Utils.findRequiredViewAsType(source, R.id.anhenication_code, "field 'anhenicationCode'", TextView.class);
    target.anthenticationNoEnginenumber = Utils.findRequiredViewAsType(source, R.id.anthentication_no_enginenumber, "field 'anthenticationNoEnginenumber'", EditText.class);
    target.addusertypeAddcode = Utils.findRequiredViewAsType(source, R.id.addusertype_addcode, "field 'addusertypeAddcode'", TextView.class);
    target.recallAdduserVin = Utils.findRequiredViewAsType(source, R.id.recall_adduser_vin, "field 'recallAdduserVin'", EditText.class);
    target.anthenticationNoCardImag = Utils.findRequiredViewAsType(source, R.id.anthentication_no_card_imag, "field 'anthenticationNoCardImag'", ImageView.class);
    target.anthenticationNoExample = Utils.findRequiredViewAsType(source, R.id.anthentication_no_example, "field 'anthenticationNoExample'", TextView.class);
    target.anthenticationNoCardImag1 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_card_imag1, "field 'anthenticationNoCardImag1'", ImageView.class);
    target.anthenticationNoExample1 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_example1, "field 'anthenticationNoExample1'", TextView.class);
    target.anthenticationNoCardImag2 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_card_imag2, "field 'anthenticationNoCardImag2'", ImageView.class);
    target.anthenticationNoExample2 = Utils.findRequiredViewAsType(source, R.id.anthentication_no_example2, "field 'anthenticationNoExample2'", TextView.class);
    target.anthenticationNoYes = Utils.findRequiredViewAsType(source, R.id.anthentication_no_yes, "field 'anthenticationNoYes'", TextView.class);
  }

  /**
   * Overrides must call this implementation, or the target reference is never cleared and the
   * repeat-call check stops working.
   */
  @Override
  @CallSuper
  public void unbind() {
    Anhenicaton_yes_AddUsertype1 target = this.target;
    // A second call fails here, so unbinding twice raises an exception instead of passing
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference means the target no longer holds its views. This list mirrors
    // the constructor's twenty lookups, so a binding added there needs a matching line here.
    target.addusertypeUsertitle = null;
    target.addusertypeBreak = null;
    target.addusertypeLicenseplatenumber = null;
    target.addusertypeFuelvehicle = null;
    target.addusertypeNewenergy = null;
    target.addusertypeRg = null;
    target.anhenicationYesAddusertypeAddcartype = null;
    target.addusertypeAccessTime = null;
    target.addusertypePhone = null;
    target.anhenicationCode = null;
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
