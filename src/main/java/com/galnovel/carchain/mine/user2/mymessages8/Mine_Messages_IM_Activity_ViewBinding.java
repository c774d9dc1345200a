/*
 * Wires the activity's ten view fields to views found by id, and clears them again on unbind. The
 * one-argument constructor searches the activity window's decor view; the two-argument form looks
 * up each id in source with Utils.findRequiredViewAsType, whose message names the field when the
 * view is missing or has the wrong type. unbind nulls the same fields and rejects a second call by
 * throwing IllegalStateException.
 */
package com.galnovel.carchain.mine.user2.mymessages8;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Messages_IM_Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as already cleared.
   */
  private Mine_Messages_IM_Activity target;

  @UiThread
  public Mine_Messages_IM_Activity_ViewBinding(Mine_Messages_IM_Activity target) {
    // Uses the whole window, so every id is looked up across the full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Messages_IM_Activity_ViewBinding(Mine_Messages_IM_Activity target, View source) {
    this.target = target;

    target.myringImActivityBreak = Utils.findRequiredViewAsType(source, R.id.myring_im_activity_break, "field 'myringImActivityBreak'", ImageView.class);
    target.myringImTitle = Utils.findRequiredViewAsType(source, R.id.myring_im_title, "field 'myringImTitle'", TextView.class);
    target.myringImMoreandmore = Utils.findRequiredViewAsType(source, R.id.myring_im_moreandmore, "field 'myringImMoreandmore'", ImageView.class);
    target.myringRecyclerview = Utils.findRequiredViewAsType(source, R.id.myring_recyclerview, "field 'myringRecyclerview'", RecyclerView.class);
    target.sendedittext = Utils.findRequiredViewAsType(source, R.id.sendedittext, "field 'sendedittext'", EditText.class);
    target.myringSendmassegtext = Utils.findRequiredViewAsType(source, R.id.myring_sendmassegtext, "field 'myringSendmassegtext'", ImageView.class);
    target.myringCarme = Utils.findRequiredViewAsType(source, R.id.myring_carme, "field 'myringCarme'", ImageView.class);
    target.myringCarme1 = Utils.findRequiredViewAsType(source, R.id.myring_carme1, "field 'myringCarme1'", ImageView.class);
    target.myringLinearlayout = Utils.findRequiredViewAsType(source, R.id.myring_linearlayout, "field 'myringLinearlayout'", LinearLayout.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Messages_IM_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind finds null and throws instead
    // of clearing twice.
    this.target = null;

    target.myringImActivityBreak = null;
    target.myringImTitle = null;
    target.myringImMoreandmore = null;
    target.myringRecyclerview = null;
    target.sendedittext = null;
    target.myringSendmassegtext = null;
    target.myringCarme = null;
    target.myringCarme1 = null;
    target.myringLinearlayout = null;
    target.swipeLayout = null;
  }
}
