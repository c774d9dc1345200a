/*
 * Binds Mine_AttentionCarType_Activity's close image and car-type RecyclerView from a view tree,
 * and sets both fields back to null on unbind. The activity's content view must exist before
 * construction. Unbind may be called only once, because the first call clears the stored target.
 */
package com.galnovel.carchain.mine.user1.circle4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_AttentionCarType_Activity_ViewBinding implements Unbinder {
  private Mine_AttentionCarType_Activity target;

  @UiThread
  public Mine_AttentionCarType_Activity_ViewBinding(Mine_AttentionCarType_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_AttentionCarType_Activity_ViewBinding(Mine_AttentionCarType_Activity target,
      View source) {
    this.target = target;

    // Both views are required. A missing id, or a view of another class, makes the lookup throw
    // with the field named in the message.
    target.mineAttentincartypeBerak = Utils.findRequiredViewAsType(source, R.id.mine_attentincartype_berak, "field 'mineAttentincartypeBerak'", ImageView.class);
    target.attentioncarrecyclerview = Utils.findRequiredViewAsType(source, R.id.attentioncarrecyclerview, "field 'attentioncarrecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_AttentionCarType_Activity target = this.target;
    // Throws on a second unbind because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineAttentincartypeBerak = null;
    target.attentioncarrecyclerview = null;
  }
}
