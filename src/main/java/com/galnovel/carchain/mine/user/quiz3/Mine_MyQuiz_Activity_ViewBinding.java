/*
 * Connects the four view fields of Mine_MyQuiz_Activity to their views by id and later clears
 * them. The constructor looks each view up under the given root and assigns it. unbind nulls the
 * same fields and drops the activity, so the fields hold views only between the two calls.
 */
package com.galnovel.carchain.mine.user.quiz3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

/*
* 我的问答V class
* */
public class Mine_MyQuiz_Activity_ViewBinding implements Unbinder {
  private Mine_MyQuiz_Activity activity;

  @UiThread
  public Mine_MyQuiz_Activity_ViewBinding(Mine_MyQuiz_Activity activity) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public Mine_MyQuiz_Activity_ViewBinding(Mine_MyQuiz_Activity target, View source) {
    this.activity = target;

    // The quoted text names the field in the error raised when the id is absent or the view has
    // another type.
    target.mineMyquizBerak = Utils.findRequiredViewAsType(source, R.id.mine_myquiz_berak, "field 'mineMyquizBerak'", ImageView.class);
    target.mineMyquizIssue = Utils.findRequiredViewAsType(source, R.id.mine_myquiz_issue, "field 'mineMyquizIssue'", TextView.class);
    target.mineMyquizRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_myquiz_recyclerview, "field 'mineMyquizRecyclerview'", RecyclerView.class);
    target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_MyQuiz_Activity target = this.activity;
    // A second unbind fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mineMyquizBerak = null;
    target.mineMyquizIssue = null;
    target.mineMyquizRecyclerview = null;
    target.mineMyarticleSwiperefreshlayout = null;
  }
}
