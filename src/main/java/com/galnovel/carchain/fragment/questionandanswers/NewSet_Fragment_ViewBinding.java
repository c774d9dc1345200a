/*
 * Binds NewSet_Fragment's views. The constructor finds the RecyclerView and SwipeRefreshLayout in
 * the source view and assigns them to the fragment's fields, and unbind clears those fields. Each
 * instance can unbind only once, and a second call throws.
 */
package com.galnovel.carchain.fragment.questionandanswers;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class NewSet_Fragment_ViewBinding implements Unbinder {
  private NewSet_Fragment target;

  @UiThread
  public NewSet_Fragment_ViewBinding(NewSet_Fragment target, View source) {
    this.target = target;

    // The lookup is required: a missing id or a view of the wrong type throws, with a message
    // naming the field.
    target.questionRecommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.question_recommend_recyclerview, "field 'questionRecommendRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSet_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.questionRecommendRecyclerview = null;
    target.swipeLayout = null;
  }
}
