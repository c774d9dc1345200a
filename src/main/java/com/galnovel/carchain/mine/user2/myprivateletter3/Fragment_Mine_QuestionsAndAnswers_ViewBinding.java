/*
 * Binds the fragment's recycler view and swipe-refresh layout by id in the constructor and nulls
 * both fields in unbind.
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

public class Fragment_Mine_QuestionsAndAnswers_ViewBinding implements Unbinder {
  private Fragment_Mine_QuestionsAndAnswers target;

  @UiThread
  public Fragment_Mine_QuestionsAndAnswers_ViewBinding(Fragment_Mine_QuestionsAndAnswers target,
      View source) {
    this.target = target;

    // A required lookup fails, naming the field in its message, when the layout lacks that id.
    target.mineQuestionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_question_recyclerview, "field 'mineQuestionRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Mine_QuestionsAndAnswers target = this.target;
    // Unbinding twice throws, since target is cleared to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment holds no views after unbinding.
    target.mineQuestionRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
