/*
 * Looks up the views of Contents_ServiceComplaint_Fragment under a given root view, stores each
 * one in the matching fragment field, and sets all those fields back to null on unbind. The
 * constructor does every lookup at once, so the root must already hold every listed id. unbind may
 * run only once per binding object, because it drops its own reference to the fragment first and
 * refuses a second call.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Contents_ServiceComplaint_Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this object fills; it becomes null once unbind has run, and that is
   * how a repeated unbind is detected.
   */
  private Contents_ServiceComplaint_Fragment target;

  /**
   * Must run on the UI thread. Each findRequiredViewAsType call finds the view by id under source
   * and casts it to the given class. The quoted text names the field in the error thrown when a
   * view is missing or of another type, so one absent id aborts the whole binding.
   */
  @UiThread
  public Contents_ServiceComplaint_Fragment_ViewBinding(Contents_ServiceComplaint_Fragment target,
      View source) {
    this.target = target;

    target.servicecomplaintRecyclerview = Utils.findRequiredViewAsType(source, R.id.servicecomplaint_recyclerview, "field 'servicecomplaintRecyclerview'", RecyclerView.class);
    target.checkbox1 = Utils.findRequiredViewAsType(source, R.id.checkbox1, "field 'checkbox1'", CheckBox.class);
    target.checkbox2 = Utils.findRequiredViewAsType(source, R.id.checkbox2, "field 'checkbox2'", CheckBox.class);
    target.checkbox3 = Utils.findRequiredViewAsType(source, R.id.checkbox3, "field 'checkbox3'", CheckBox.class);
    target.checkbox4 = Utils.findRequiredViewAsType(source, R.id.checkbox4, "field 'checkbox4'", CheckBox.class);
    target.checkbox5 = Utils.findRequiredViewAsType(source, R.id.checkbox5, "field 'checkbox5'", CheckBox.class);
    target.checkbox6 = Utils.findRequiredViewAsType(source, R.id.checkbox6, "field 'checkbox6'", CheckBox.class);
    target.contetsServicecomplaintProvince = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_province, "field 'contetsServicecomplaintProvince'", TextView.class);
    target.sheng = Utils.findRequiredViewAsType(source, R.id.sheng, "field 'sheng'", ImageView.class);
    target.contetsServicecomplaintCity = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_city, "field 'contetsServicecomplaintCity'", TextView.class);
    target.shi = Utils.findRequiredViewAsType(source, R.id.shi, "field 'shi'", ImageView.class);
    // The consultname, generalize and input fields are EditTexts and the other text fields are
    // TextViews; the class argument must match the layout's view type or the cast fails.
    target.contetsServicecomplaintConsultname = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_consultname, "field 'contetsServicecomplaintConsultname'", EditText.class);
    target.contetsServicecomplaintTime = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_time, "field 'contetsServicecomplaintTime'", TextView.class);
    target.contetsServicecomplaintGeneralize = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_generalize, "field 'contetsServicecomplaintGeneralize'", EditText.class);
    target.contetsServicecomplaintLength = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_length, "field 'contetsServicecomplaintLength'", TextView.class);
    target.contetsServicecomplaintInput = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_input, "field 'contetsServicecomplaintInput'", EditText.class);
    target.contetsServicecomplaintZhengjian = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_zhengjian, "field 'contetsServicecomplaintZhengjian'", ImageView.class);
    target.contetsServicecomplaintTousu = Utils.findRequiredViewAsType(source, R.id.contets_servicecomplaint_tousu, "field 'contetsServicecomplaintTousu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Contents_ServiceComplaint_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the binding no longer keeps the fragment reachable
    // and any later unbind call hits the exception above.
    this.target = null;

    // Nulling every view field lets the views be collected while the fragment itself lives on;
    // code that reads these fields after unbind sees null.
    target.servicecomplaintRecyclerview = null;
    target.checkbox1 = null;
    target.checkbox2 = null;
    target.checkbox3 = null;
    target.checkbox4 = null;
    target.checkbox5 = null;
    target.checkbox6 = null;
    target.contetsServicecomplaintProvince = null;
    target.sheng = null;
    target.contetsServicecomplaintCity = null;
    target.shi = null;
    target.contetsServicecomplaintConsultname = null;
    target.contetsServicecomplaintTime = null;
    target.contetsServicecomplaintGeneralize = null;
    target.contetsServicecomplaintLength = null;
    target.contetsServicecomplaintInput = null;
    target.contetsServicecomplaintZhengjian = null;
    target.contetsServicecomplaintTousu = null;
  }
}
