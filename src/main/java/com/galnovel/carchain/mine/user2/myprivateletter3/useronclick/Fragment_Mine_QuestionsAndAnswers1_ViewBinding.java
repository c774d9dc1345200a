/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields by looking up their ids in the
 * given view, and unbind sets them back to null. Butter Knife's findRequiredViewAsType throws if a
 * view is missing or has another type.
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

public class Fragment_Mine_QuestionsAndAnswers1_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind is detected.
   */
  private Fragment_Mine_QuestionsAndAnswers1 target;

  @UiThread
  public Fragment_Mine_QuestionsAndAnswers1_ViewBinding(Fragment_Mine_QuestionsAndAnswers1 target,
      View source) {
    this.target = target;

    target.mineQuestionRecyclerview = Utils
        .findRequiredViewAsType(source, R.id.mine_question_recyclerview, "field 'mineQuestionRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.
    		findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  
  }

  @CallSuper
  @Override
  public void unbind() {
    Fragment_Mine_QuestionsAndAnswers1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any further unbind call throws instead of running again.
    this.target = null;

    target.mineQuestionRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;


  }
}
