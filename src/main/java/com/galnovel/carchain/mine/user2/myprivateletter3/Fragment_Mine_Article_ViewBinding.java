/*
 * Binds the article RecyclerView and SwipeRefreshLayout of Fragment_Mine_Article from a given root
 * view, and nulls them on unbind.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Mine_Article_ViewBinding implements Unbinder {
  private Fragment_Mine_Article target;

  @UiThread
  public Fragment_Mine_Article_ViewBinding(Fragment_Mine_Article target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the root lacks an id or the view is not of the given class,
    // so both views must be in the layout passed in.
    target.mineArticleRecylerview = Utils.findRequiredViewAsType(source, R.id.mine_article_recylerview, "field 'mineArticleRecylerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Mine_Article target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mineArticleRecylerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
