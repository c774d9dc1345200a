/*
 * Connects the detail activity's twenty-five view fields to views in its layout and releases them
 * again. One constructor uses the window's decor view as the search root and the other takes any
 * root; both look up each id, check its type and assign the field. unbind reverses this by nulling
 * every field, and may run only once per binding.
 */
package com.galnovel.carchain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;

/**
 * Holds the activity only from construction until unbind; a null target marks the binding as used
 * up.
 */
public class Recommend_Details_Activity_ViewBinding implements Unbinder {
  private Recommend_Details_Activity target;

  @UiThread
  public Recommend_Details_Activity_ViewBinding(Recommend_Details_Activity target) {
    // The decor view is the window's top view, so every id in the content layout can be reached
    // from it. This must run after setContentView, or the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Recommend_Details_Activity_ViewBinding(Recommend_Details_Activity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException naming the field, taken from the description string,
    // when the id is absent or the view is of another class. So a layout missing any of these ids
    // fails here rather than later.
    target.recommendDatailsBreak = Utils.findRequiredViewAsType(source, R.id.recommend_datails_break, "field 'recommendDatailsBreak'", ImageView.class);
    target.recommendDatailsMore = Utils.findRequiredViewAsType(source, R.id.recommend_datails_more, "field 'recommendDatailsMore'", ImageView.class);
    target.recommendDatailsTitle = Utils.findRequiredViewAsType(source, R.id.recommend_datails_title, "field 'recommendDatailsTitle'", TextView.class);
    target.recommendDatailsTime = Utils.findRequiredViewAsType(source, R.id.recommend_datails_time, "field 'recommendDatailsTime'", TextView.class);
    // Ids keep the spelling used in the layout, such as recommedn_datails_webview, so renaming one
    // means changing the layout and this lookup together.
    target.recommednDatailsWebview = Utils.findRequiredViewAsType(source, R.id.recommedn_datails_webview, "field 'recommednDatailsWebview'", WebView.class);
    // The avatar views are checked against BGAImageView from the photopicker library; a subclass
    // passes the check, but a plain ImageView does not.
    target.recommendDatailsUserimage = Utils.findRequiredViewAsType(source, R.id.recommend_datails_userimage, "field 'recommendDatailsUserimage'", BGAImageView.class);
    target.recommendAdtailsUsername = Utils.findRequiredViewAsType(source, R.id.recommend_adtails_username, "field 'recommendAdtailsUsername'", TextView.class);
    target.recommendDatailsReadingquantity = Utils.findRequiredViewAsType(source, R.id.recommend_datails_readingquantity, "field 'recommendDatailsReadingquantity'", TextView.class);
    target.recommednDatailsTranspond = Utils.findRequiredViewAsType(source, R.id.recommedn_datails_transpond, "field 'recommednDatailsTranspond'", TextView.class);
    target.recommendDatailsBannar = Utils.findRequiredViewAsType(source, R.id.recommend_datails_bannar, "field 'recommendDatailsBannar'", ImageView.class);
    target.recommendDatailsCommentall = Utils.findRequiredViewAsType(source, R.id.recommend_datails_commentall, "field 'recommendDatailsCommentall'", TextView.class);
    target.recommendDatailsCut = Utils.findRequiredViewAsType(source, R.id.recommend_datails_cut, "field 'recommendDatailsCut'", TextView.class);
    // These seven recyclerview-named fields are found directly under the page root, so their ids
    // must exist in the activity layout itself and not only in some item layout.
    target.recommendDatailsRecyclerviewCommentuserimage = Utils.findRequiredViewAsType(source, R.id.recommend_datails_recyclerview_commentuserimage, "field 'recommendDatailsRecyclerviewCommentuserimage'", BGAImageView.class);
    target.recommendDatailsRecyclerviewCommendusername = Utils.findRequiredViewAsType(source, R.id.recommend_datails_recyclerview_commendusername, "field 'recommendDatailsRecyclerviewCommendusername'", TextView.class);
    target.recommendDatailsRecyclerviewCommendusertitle = Utils.findRequiredViewAsType(source, R.id.recommend_datails_recyclerview_commendusertitle, "field 'recommendDatailsRecyclerviewCommendusertitle'", TextView.class);
    target.recommendDatailsRecyclerviewCommentlikenumber = Utils.findRequiredViewAsType(source, R.id.recommend_datails_recyclerview_commentlikenumber, "field 'recommendDatailsRecyclerviewCommentlikenumber'", TextView.class);
    target.recommendDatailsRecyclerviewComment = Utils.findRequiredViewAsType(source, R.id.recommend_datails_recyclerview_comment, "field 'recommendDatailsRecyclerviewComment'", TextView.class);
    target.recommendDatailsRecyclerviewCommenttimer = Utils.findRequiredViewAsType(source, R.id.recommend_datails_recyclerview_commenttimer, "field 'recommendDatailsRecyclerviewCommenttimer'", TextView.class);
    target.recommendDatailsRecyclerviewCommentnumber = Utils.findRequiredViewAsType(source, R.id.recommend_datails_recyclerview_commentnumber, "field 'recommendDatailsRecyclerviewCommentnumber'", TextView.class);
    // The last six lookups cover the two comment bars, each made of an EditText, a TextView and an
    // enclosing LinearLayout. The activity switches the two LinearLayouts between VISIBLE and
    // GONE.
    target.recommendDatailsActivityEt1Input = Utils.findRequiredViewAsType(source, R.id.recommend_datails_activity_et1_input, "field 'recommendDatailsActivityEt1Input'", EditText.class);
    target.recommendDatailsActivityEdittext1Issue = Utils.findRequiredViewAsType(source, R.id.recommend_datails_activity_edittext1_issue, "field 'recommendDatailsActivityEdittext1Issue'", TextView.class);
    target.recommendDatailsActivityEd1layout = Utils.findRequiredViewAsType(source, R.id.recommend_datails_activity_ed1layout, "field 'recommendDatailsActivityEd1layout'", LinearLayout.class);
    target.recommendDatailsActivityEtInput = Utils.findRequiredViewAsType(source, R.id.recommend_datails_activity_et_input, "field 'recommendDatailsActivityEtInput'", EditText.class);
    target.recommendDatailsActivityEdittextIssue = Utils.findRequiredViewAsType(source, R.id.recommend_datails_activity_edittext_issue, "field 'recommendDatailsActivityEdittextIssue'", TextView.class);
    target.recommendDatailsActivityEdlayout = Utils.findRequiredViewAsType(source, R.id.recommend_datails_activity_edlayout, "field 'recommendDatailsActivityEdlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Recommend_Details_Activity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target before the fields means the binding holds no reference to the activity
    // once unbind returns.
    this.target = null;

    // Nulling every field lets the views, including the WebView, be garbage-collected even while
    // the activity object is still referenced. Any later use of these fields throws
    // NullPointerException.
    target.recommendDatailsBreak = null;
    target.recommendDatailsMore = null;
    target.recommendDatailsTitle = null;
    target.recommendDatailsTime = null;
    target.recommednDatailsWebview = null;
    target.recommendDatailsUserimage = null;
    target.recommendAdtailsUsername = null;
    target.recommendDatailsReadingquantity = null;
    target.recommednDatailsTranspond = null;
    target.recommendDatailsBannar = null;
    target.recommendDatailsCommentall = null;
    target.recommendDatailsCut = null;
    target.recommendDatailsRecyclerviewCommentuserimage = null;
    target.recommendDatailsRecyclerviewCommendusername = null;
    target.recommendDatailsRecyclerviewCommendusertitle = null;
    target.recommendDatailsRecyclerviewCommentlikenumber = null;
    target.recommendDatailsRecyclerviewComment = null;
    target.recommendDatailsRecyclerviewCommenttimer = null;
    target.recommendDatailsRecyclerviewCommentnumber = null;
    target.recommendDatailsActivityEt1Input = null;
    target.recommendDatailsActivityEdittext1Issue = null;
    target.recommendDatailsActivityEd1layout = null;
    target.recommendDatailsActivityEtInput = null;
    target.recommendDatailsActivityEdittextIssue = null;
    // A field added to the activity with @BindView needs a lookup in the constructor and a null
    // here, or it stays bound after unbind.
    target.recommendDatailsActivityEdlayout = null;
  }
}
