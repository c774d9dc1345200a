/*
 * Fills the activity's annotated view fields by finding each id in a root view and checking its
 * type, and clears them again on unbind.
 */
package com.galnovel.carchain.fragment.recommend.addcarexpenditure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class HomeTakeRecord_Activty_ViewBinding implements Unbinder {
  private HomeTakeRecord_Activty target;

  @UiThread
  public HomeTakeRecord_Activty_ViewBinding(HomeTakeRecord_Activty target) {
    // Without an explicit root, the activity window's decor view is searched, which covers the
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeTakeRecord_Activty_ViewBinding(HomeTakeRecord_Activty target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout lacking any of these ids stops binding.
    target.hometakerecordBreak = Utils.findRequiredViewAsType(source, R.id.hometakerecord_break, "field 'hometakerecordBreak'", ImageView.class);
    target.hometakerecordTotalcost = Utils.findRequiredViewAsType(source, R.id.hometakerecord_totalcost, "field 'hometakerecordTotalcost'", TextView.class);
    target.hometakerecordRecentlythephone = Utils.findRequiredViewAsType(source, R.id.hometakerecord_recentlythephone, "field 'hometakerecordRecentlythephone'", TextView.class);
    target.hometakerecordRecyclerview = Utils.findRequiredViewAsType(source, R.id.hometakerecord_recyclerview, "field 'hometakerecordRecyclerview'", RecyclerView.class);
    target.hometakerecordAdd = Utils.findRequiredViewAsType(source, R.id.hometakerecord_add, "field 'hometakerecordAdd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeTakeRecord_Activty target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbinding is done.
    target.hometakerecordBreak = null;
    target.hometakerecordTotalcost = null;
    target.hometakerecordRecentlythephone = null;
    target.hometakerecordRecyclerview = null;
    target.hometakerecordAdd = null;
  }
}
