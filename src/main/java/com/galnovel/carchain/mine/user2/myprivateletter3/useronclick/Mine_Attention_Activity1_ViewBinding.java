/*
 * Binds three views of Mine_Attention_Activity1 into that activity's fields and later clears them.
 * The one-argument constructor uses the window's decor view as the search root and hands off to
 * the two-argument constructor. That constructor looks up each id under the root and fails if a
 * view is missing or has the wrong type. unbind nulls the stored target before clearing the
 * fields, so a second call throws instead of passing silently.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Attention_Activity1_ViewBinding implements Unbinder {
  private Mine_Attention_Activity1 target;

  @UiThread
  public Mine_Attention_Activity1_ViewBinding(Mine_Attention_Activity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Attention_Activity1_ViewBinding(Mine_Attention_Activity1 target, View source) {
    this.target = target;

    target.mineAttentionBarak = Utils.findRequiredViewAsType(source, R.id.mine_attention_barak, "field 'mineAttentionBarak'", ImageView.class);
    target.mineAttentionAddusers = Utils.findRequiredViewAsType(source, R.id.mine_attention_addusers, "field 'mineAttentionAddusers'", ImageView.class);
    target.mineAttentionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_attention_recyclerview, "field 'mineAttentionRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Attention_Activity1 target = this.target;
    // A null target means unbind already ran, so a double unbind surfaces here as an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAttentionBarak = null;
    target.mineAttentionAddusers = null;
    target.mineAttentionRecyclerview = null;
  }
}
