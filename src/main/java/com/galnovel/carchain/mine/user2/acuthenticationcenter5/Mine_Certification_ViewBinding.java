/*
 * Connects the 25 view fields of Mine_Certification to the views in its layout and releases them
 * again. The constructor looks up each id under a root view and casts the result to the field's
 * type through Utils.findRequiredViewAsType. An id that is absent, or a view of another type,
 * fails at once with an exception naming the field. unbind works the other way round: it takes the
 * stored target, clears it, then sets each of the same 25 fields to null. It throws if called a
 * second time.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Certification_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; a null value is what unbind uses to detect a
   * repeated call.
   */
  private Mine_Certification target;

  @UiThread
  public Mine_Certification_ViewBinding(Mine_Certification target) {
    // With no root given, the decor view of the activity's window is used, so lookups cover the
    // whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Certification_ViewBinding(Mine_Certification target, View source) {
    this.target = target;

    // Each lookup is independent; the first missing or mistyped view throws, and fields bound
    // later in the constructor stay unset.
    target.mineCertificationBreak = Utils.findRequiredViewAsType(source, R.id.mine_certification_break, "field 'mineCertificationBreak'", ImageView.class);
    target.mineCertificationTltle = Utils.findRequiredViewAsType(source, R.id.mine_certification_tltle, "field 'mineCertificationTltle'", TextView.class);
    target.drivinglicence = Utils.findRequiredViewAsType(source, R.id.drivinglicence, "field 'drivinglicence'", ImageView.class);
    target.drivinglicence1 = Utils.findRequiredViewAsType(source, R.id.drivinglicence1, "field 'drivinglicence1'", ImageView.class);
    // Field names need not match ids: carimage, carname and cartype come from the
    // authentucation_no_ ids, and the error text uses the field name.
    target.carimage = Utils.findRequiredViewAsType(source, R.id.authentucation_no_carimage, "field 'carimage'", ImageView.class);
    target.carname = Utils.findRequiredViewAsType(source, R.id.authentucation_no_carname, "field 'carname'", TextView.class);
    target.cartype = Utils.findRequiredViewAsType(source, R.id.authentucation_no_cartype, "field 'cartype'", TextView.class);
    // textView1 to textView6 map to authentucation_no_text1 to authentucation_no_text6 in the same
    // order.
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_text1, "field 'textView1'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_text2, "field 'textView2'", TextView.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_text3, "field 'textView3'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_text4, "field 'textView4'", TextView.class);
    target.textView5 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_text5, "field 'textView5'", TextView.class);
    target.textView6 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_text6, "field 'textView6'", TextView.class);
    target.authentucationNoTextclolor = Utils.findRequiredViewAsType(source, R.id.authentucation_no_textclolor, "field 'authentucationNoTextclolor'", TextView.class);
    target.authentucationNoCartype1 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_cartype1, "field 'authentucationNoCartype1'", TextView.class);
    target.authentucationNoTextclolor1 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_textclolor1, "field 'authentucationNoTextclolor1'", TextView.class);
    target.authentucationNoCartype2 = Utils.findRequiredViewAsType(source, R.id.authentucation_no_cartype2, "field 'authentucationNoCartype2'", TextView.class);
    // The only LinearLayout lookups here are this one and anhenicationYesAddcaoplaintRe1; every
    // other field is an ImageView or a TextView.
    target.authenticatonLiner = Utils.findRequiredViewAsType(source, R.id.authenticaton_liner, "field 'authenticatonLiner'", LinearLayout.class);
    target.anhenicationYesAddcaoplaintBianhao = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_bianhao, "field 'anhenicationYesAddcaoplaintBianhao'", TextView.class);
    target.anhenicationYesAddcaoplaintSerialnumber = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_serialnumber, "field 'anhenicationYesAddcaoplaintSerialnumber'", TextView.class);
    target.tousu = Utils.findRequiredViewAsType(source, R.id.tousu, "field 'tousu'", TextView.class);
    target.anhenicationYesAddcaoplaintComplaincar = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_complaincar, "field 'anhenicationYesAddcaoplaintComplaincar'", TextView.class);
    target.wenti = Utils.findRequiredViewAsType(source, R.id.wenti, "field 'wenti'", TextView.class);
    target.anhenicationYesAddcaoplaintIssue = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_issue, "field 'anhenicationYesAddcaoplaintIssue'", TextView.class);
    // The same id is also bound by Mine_Certification_AddUser_ViewBinding; each lookup is limited
    // to its own root view, so the two screens do not see each other's view.
    target.anhenicationYesAddcaoplaintRe1 = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_re1, "field 'anhenicationYesAddcaoplaintRe1'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Certification target = this.target;
    // The same guard as in the other binding: unbind may succeed only once per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, which makes it easy to check that each
    // bound field is also released.
    target.mineCertificationBreak = null;
    target.mineCertificationTltle = null;
    target.drivinglicence = null;
    target.drivinglicence1 = null;
    target.carimage = null;
    target.carname = null;
    target.cartype = null;
    target.textView1 = null;
    target.textView2 = null;
    target.textView3 = null;
    target.textView4 = null;
    target.textView5 = null;
    target.textView6 = null;
    target.authentucationNoTextclolor = null;
    target.authentucationNoCartype1 = null;
    target.authentucationNoTextclolor1 = null;
    target.authentucationNoCartype2 = null;
    target.authenticatonLiner = null;
    target.anhenicationYesAddcaoplaintBianhao = null;
    target.anhenicationYesAddcaoplaintSerialnumber = null;
    target.tousu = null;
    target.anhenicationYesAddcaoplaintComplaincar = null;
    target.wenti = null;
    target.anhenicationYesAddcaoplaintIssue = null;
    target.anhenicationYesAddcaoplaintRe1 = null;
  }
}
