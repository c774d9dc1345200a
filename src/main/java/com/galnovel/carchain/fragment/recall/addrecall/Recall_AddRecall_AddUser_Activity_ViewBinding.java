/*
 * Fills the activity's view fields with the views that have matching ids, and nulls them again on
 * unbind, following ButterKnife's Unbinder contract. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root. unbind may run only
 * once, because a second call finds no target and throws.
 */
package com.galnovel.carchain.fragment.recall.addrecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Recall_AddRecall_AddUser_Activity_ViewBinding implements Unbinder {
  private Recall_AddRecall_AddUser_Activity target;

  @UiThread
  public Recall_AddRecall_AddUser_Activity_ViewBinding(Recall_AddRecall_AddUser_Activity target) {
    // The whole window's decor view is the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recall_AddRecall_AddUser_Activity_ViewBinding(Recall_AddRecall_AddUser_Activity target,
          View source) {
    this.target = target;

    // Each lookup throws if the source has no view with this id or the view has another type, and
    // it names the quoted field in the message. A layout mismatch therefore fails here rather than
    // later as a null field.
    target.recallAdduserBreak = Utils.findRequiredViewAsType(source, R.id.recall_adduser_break, "field 'recallAdduserBreak'", ImageView.class);
    target.recallAdduserLicenseplatenumber = Utils.findRequiredViewAsType(source, R.id.recall_adduser_licenseplatenumber, "field 'recallAdduserLicenseplatenumber'", EditText.class);
    target.recallAdduserFuelvehicle = Utils.findRequiredViewAsType(source, R.id.recall_adduser_fuelvehicle, "field 'recallAdduserFuelvehicle'", RadioButton.class);
    target.recallAdduserNewenergy = Utils.findRequiredViewAsType(source, R.id.recall_adduser_newenergy, "field 'recallAdduserNewenergy'", RadioButton.class);
    target.recallAdduserRg = Utils.findRequiredViewAsType(source, R.id.recall_adduser_rg, "field 'recallAdduserRg'", RadioGroup.class);
    target.recallAdduserPhone = Utils.findRequiredViewAsType(source, R.id.recall_adduser_phone, "field 'recallAdduserPhone'", EditText.class);
    target.recallAdduserCar = Utils.findRequiredViewAsType(source, R.id.recall_adduser_car, "field 'recallAdduserCar'", TextView.class);
    target.recallAdduserVin = Utils.findRequiredViewAsType(source, R.id.recall_adduser_vin, "field 'recallAdduserVin'", EditText.class);
    target.recallAdduserNoYes = Utils.findRequiredViewAsType(source, R.id.recall_adduser_no_yes, "field 'recallAdduserNoYes'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recall_AddRecall_AddUser_Activity target = this.target;
    // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the references to the views, so the activity no longer holds them
    // after unbinding.
    target.recallAdduserBreak = null;
    target.recallAdduserLicenseplatenumber = null;
    target.recallAdduserFuelvehicle = null;
    target.recallAdduserNewenergy = null;
    target.recallAdduserRg = null;
    target.recallAdduserPhone = null;
    target.recallAdduserCar = null;
    target.recallAdduserVin = null;
    target.recallAdduserNoYes = null;
  }
}
