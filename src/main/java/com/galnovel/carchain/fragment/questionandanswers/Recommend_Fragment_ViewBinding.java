/*
 * Sets and clears the two view fields of Recommend_Fragment, the question list and the
 * swipe-refresh layout, finding them by id under the given root view. There is no one-argument
 * constructor, so the caller supplies the root view. unbind sets both fields and the target to
 * null and throws if it is called a second time.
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

public class Recommend_Fragment_ViewBinding implements Unbinder {
  private Recommend_Fragment target;

  @UiThread
  public Recommend_Fragment_ViewBinding(Recommend_Fragment target, View source) {
    this.target = target;

    target.questionRecommendRecyclerview = Utils.findRequiredViewAsType(source, R.id.question_recommend_recyclerview, "field 'questionRecommendRecyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recommend_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionRecommendRecyclerview = null;
    target.swipeLayout = null;
  }
}
