/*
 * Binds Myring_IM_Activity's eight view fields. One constructor searches the window's decor view
 * and the other searches a given root. Each lookup is required and typed, so a missing id or wrong
 * view class fails at bind time with the field name in the message. unbind nulls all eight fields
 * and its target, so a second unbind throws IllegalStateException.
 */
package com.galnovel.carchain.fragment.myring;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Myring_IM_Activity_ViewBinding implements Unbinder {
  private Myring_IM_Activity target;

  @UiThread
  public Myring_IM_Activity_ViewBinding(Myring_IM_Activity target) {
    // The activity form searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Myring_IM_Activity_ViewBinding(Myring_IM_Activity target, View source) {
    this.target = target;

    target.myringImActivityBreak = Utils.findRequiredViewAsType(source, R.id.myring_im_activity_break, "field 'myringImActivityBreak'", ImageView.class);
    target.myringImTitle = Utils.findRequiredViewAsType(source, R.id.myring_im_title, "field 'myringImTitle'", TextView.class);
    target.myringRecyclerview = Utils.findRequiredViewAsType(source, R.id.myring_recyclerview, "field 'myringRecyclerview'", RecyclerView.class);
    target.sendedittext = Utils.findRequiredViewAsType(source, R.id.sendedittext, "field 'sendedittext'", EditText.class);
    target.myringSendmassegtext = Utils.findRequiredViewAsType(source, R.id.myring_sendmassegtext, "field 'myringSendmassegtext'", ImageView.class);
    target.myringCarme = Utils.findRequiredViewAsType(source, R.id.myring_carme, "field 'myringCarme'", ImageView.class);
    target.myringCarme1 = Utils.findRequiredViewAsType(source, R.id.myring_carme1, "field 'myringCarme1'", ImageView.class);
    target.myringLinearlayout = Utils.findRequiredViewAsType(source, R.id.myring_linearlayout, "field 'myringLinearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Myring_IM_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind fails at the check above
    // instead of running the assignments again.
    this.target = null;

    target.myringImActivityBreak = null;
    target.myringImTitle = null;
    target.myringRecyclerview = null;
    target.sendedittext = null;
    target.myringSendmassegtext = null;
    target.myringCarme = null;
    target.myringCarme1 = null;
    target.myringLinearlayout = null;
  }
}
