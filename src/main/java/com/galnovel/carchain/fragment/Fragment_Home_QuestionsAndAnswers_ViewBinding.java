/*
 * Fills the fragment's tab strip and pager fields from a given root view, and clears them again on
 * unbind.
 */
package com.galnovel.carchain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Home_QuestionsAndAnswers_ViewBinding implements Unbinder {
  private Fragment_Home_QuestionsAndAnswers target;

  @UiThread
  public Fragment_Home_QuestionsAndAnswers_ViewBinding(Fragment_Home_QuestionsAndAnswers target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is missing under
    // source or belongs to a different view type.
    target.homeQuestionFragementTablyout = Utils.findRequiredViewAsType(source, R.id.home_question_fragement_tablyout, "field 'homeQuestionFragementTablyout'", TabLayout.class);
    target.homeQuestionFragmentViewpager = Utils.findRequiredViewAsType(source, R.id.home_question_fragment_viewpager, "field 'homeQuestionFragmentViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Home_QuestionsAndAnswers target = this.target;
    // A second unbind throws instead of passing silently. The target is dropped before the fields
    // are nulled, so the binding keeps no reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeQuestionFragementTablyout = null;
    target.homeQuestionFragmentViewpager = null;
  }
}
