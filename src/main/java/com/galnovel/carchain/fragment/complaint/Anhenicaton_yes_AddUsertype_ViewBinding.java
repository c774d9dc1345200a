/*
 * Binds twenty views, found by resource id under a root view, into fields of the target, and
 * clears the same fields to null in unbind. The constructor that takes only the target uses the
 * target window's decor view as the root and hands off to the two-argument constructor, where all
 * lookups happen. Unbind is valid once, after construction.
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

public class Anhenicaton_yes_AddUsertype_ViewBinding implements Unbinder {
  /**
   * Refers to the bound target until unbind; once set to null, any later unbind call is rejected.
   */
  private Anhenicaton_yes_AddUsertype target;

  /**
   * Because the search starts at the window's decor view, the target's layout must already be in
   * place, or the first missing id throws.
   */
  @UiThread
  public Anhenicaton_yes_AddUsertype_ViewBinding(Anhenicaton_yes_AddUsertype target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Works with any root view, such as a subtree; the target is recorded before the lookups so that
   * unbind can later clear its fields.
   */
  @UiThread
  public Anhenicaton_yes_AddUsertype_ViewBinding(Anhenicaton_yes_AddUsertype target, View source) {
    this.target = target;

    // Every lookup casts the found view to the named class and throws, quoting the field text,
    // when the id is missing or the type differs. A failure stops the binding part way, with
    // earlier fields already set.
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
   * A subclass overriding this must call it, so that the stored target is cleared and the repeat
   * check below still guards later calls.
   */
  @Override
  @CallSuper
  public void unbind() {
    Anhenicaton_yes_AddUsertype target = this.target;
    // Throws on a second call, so a double unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same twenty fields the constructor set, releasing the target's hold on its views.
    // Keep this list in step with the lookups above when adding or removing a binding.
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
