/*
 * Binds each view of the comment screen into a field of its activity, looking each one up by ID
 * and checking its type, and clears all of those fields again in unbind. A binding can be unbound
 * only once: unbind gives up the activity reference, and a second call throws. The layout must
 * already be inflated under the root before the binding is built, because every lookup is required
 * and fails if its view is absent.
 */
package com.galnovel.carchain.fragment.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;

public class HomeRecommend_Comment_Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. After unbind it is null, which is how a repeated unbind is
   * detected.
   */
  private HomeRecommend_Comment_Activity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  @UiThread
  public HomeRecommend_Comment_Activity_ViewBinding(HomeRecommend_Comment_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every field below is filled from views found under source. The same activity reference is kept
   * for unbind.
   */
  @UiThread
  public HomeRecommend_Comment_Activity_ViewBinding(HomeRecommend_Comment_Activity target,
      View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException if the ID is missing or the view has the
    // wrong type, and the quoted text names the field in that message. Lookups run in order, so a
    // failure leaves the fields bound before it set and the rest unset.
    target.recommendCommentActivityBreak = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_break, "field 'recommendCommentActivityBreak'", ImageView.class);
    target.recommendCommentActivityTitle = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_title, "field 'recommendCommentActivityTitle'", TextView.class);
    target.recommendCommentActivityEt1Input = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_et1_input, "field 'recommendCommentActivityEt1Input'", EditText.class);
    target.recommendCommentActivityEdittext1Issue = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edittext1_issue, "field 'recommendCommentActivityEdittext1Issue'", TextView.class);
    target.recommendCommentActivityEd1layout = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_ed1layout, "field 'recommendCommentActivityEd1layout'", LinearLayout.class);
    target.recommendCommentActivityEtInput = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_et_input, "field 'recommendCommentActivityEtInput'", EditText.class);
    target.recommendCommentActivityEdittextIssue = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edittext_issue, "field 'recommendCommentActivityEdittextIssue'", TextView.class);
    target.recommendCommentActivityEdlayout = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edlayout, "field 'recommendCommentActivityEdlayout'", LinearLayout.class);
    target.conmentRecyclerview = Utils.findRequiredViewAsType(source, R.id.conment_recyclerview, "field 'conmentRecyclerview'", RecyclerView.class);
    target.recommendCommentCommentuserimage = Utils.findRequiredViewAsType(source, R.id.recommend_comment_commentuserimage, "field 'recommendCommentCommentuserimage'", BGAImageView.class);
    target.recommendCommentCommendusername = Utils.findRequiredViewAsType(source, R.id.recommend_comment_commendusername, "field 'recommendCommentCommendusername'", TextView.class);
    target.recommendCommentCommendusername1 = Utils.findRequiredViewAsType(source, R.id.recommend_comment_commendusername1, "field 'recommendCommentCommendusername1'", TextView.class);
    target.recommendCommentCommendusertitle = Utils.findRequiredViewAsType(source, R.id.recommend_comment_commendusertitle, "field 'recommendCommentCommendusertitle'", TextView.class);
    target.recommendCommentCommentlikenumber = Utils.findRequiredViewAsType(source, R.id.recommend_comment_commentlikenumber, "field 'recommendCommentCommentlikenumber'", TextView.class);
    target.recommendCommentComment = Utils.findRequiredViewAsType(source, R.id.recommend_comment_comment, "field 'recommendCommentComment'", TextView.class);
    target.recommendCommentCommenttimer = Utils.findRequiredViewAsType(source, R.id.recommend_comment_commenttimer, "field 'recommendCommentCommenttimer'", TextView.class);
    target.recommendCommentCommentnumber = Utils.findRequiredViewAsType(source, R.id.recommend_comment_commentnumber, "field 'recommendCommentCommentnumber'", TextView.class);
    target.mineUserimagetype = Utils.findRequiredViewAsType(source, R.id.mine_userimagetype, "field 'mineUserimagetype'", ImageView.class);
    target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local first so the field can be nulled before the views are cleared.
    HomeRecommend_Comment_Activity target = this.target;
    // A second call finds target already null and throws rather than silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its views. Any code that reads
    // these fields after unbind gets null.
    target.recommendCommentActivityBreak = null;
    target.recommendCommentActivityTitle = null;
    target.recommendCommentActivityEt1Input = null;
    target.recommendCommentActivityEdittext1Issue = null;
    target.recommendCommentActivityEd1layout = null;
    target.recommendCommentActivityEtInput = null;
    target.recommendCommentActivityEdittextIssue = null;
    target.recommendCommentActivityEdlayout = null;
    target.conmentRecyclerview = null;
    target.recommendCommentCommentuserimage = null;
    target.recommendCommentCommendusername = null;
    target.recommendCommentCommendusername1 = null;
    target.recommendCommentCommendusertitle = null;
    target.recommendCommentCommentlikenumber = null;
    target.recommendCommentComment = null;
    target.recommendCommentCommenttimer = null;
    target.recommendCommentCommentnumber = null;
    target.mineUserimagetype = null;
    target.relativelayout = null;
  }
}
