/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from the given root view, and nulls
 * both fields in unbind. A second unbind on the same instance throws IllegalStateException.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Mine_Article1_ViewBinding implements Unbinder {
  private Fragment_Mine_Article1 target;

  @UiThread
  public Fragment_Mine_Article1_ViewBinding(Fragment_Mine_Article1 target, View source) {
    this.target = target;

    // Both ids are required. A layout that lacks either id, or has a different view type for it,
    // fails binding with an exception naming the field.
    target.mineArticleRecylerview = Utils.findRequiredViewAsType(source, R.id.mine_article_recylerview, "field 'mineArticleRecylerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Mine_Article1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineArticleRecylerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
