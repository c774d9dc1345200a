/*
 * Connects Mine_Certification_AddUser's ten @BindView fields to their views and releases them
 * again. The constructor looks up each id under a root view and casts the result to the field's
 * type; a missing id or a wrong type fails at once with an exception naming the field. unbind
 * nulls every field and clears target, so only the first call succeeds.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Mine_Certification_AddUser_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private Mine_Certification_AddUser target;

  @UiThread
  public Mine_Certification_AddUser_ViewBinding(Mine_Certification_AddUser target) {
    // With no root given, the activity window's decor view is used, so every id is searched across
    // the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_Certification_AddUser_ViewBinding(Mine_Certification_AddUser target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is absent or has a
    // different view type.
    target.anhenicationYesAddcaoplaintBreak = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_break1, "field 'anhenicationYesAddcaoplaintBreak'", ImageView.class);
    target.anhenicationYesAddcaoplaintImage = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_image, "field 'anhenicationYesAddcaoplaintImage'", ImageView.class);
    target.mineCarpotRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_carpot_recyclerview, "field 'mineCarpotRecyclerview'", SwipeMenuRecyclerView.class);
    target.anthenicationYesNext = Utils.findRequiredViewAsType(source, R.id.anthentication_yes_next, "field 'anthenicationYesNext'", Button.class);
    target.anhenicationYesAddcaoplaintRe1 = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_re1, "field 'anhenicationYesAddcaoplaintRe1'", LinearLayout.class);
    target.anhenicationYesAddcaoplaintIamgeview = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_iamgeview, "field 'anhenicationYesAddcaoplaintIamgeview'", ImageView.class);
    target.anhenicationYesAddcaoplaintSaomiao = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_saomiao, "field 'anhenicationYesAddcaoplaintSaomiao'", TextView.class);
    target.anhenicationYesAddcaoplaintShoudong = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_shoudong, "field 'anhenicationYesAddcaoplaintShoudong'", TextView.class);
    target.anhenicationYesAddcaoplaintRe2 = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_re2, "field 'anhenicationYesAddcaoplaintRe2'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_Certification_AddUser target = this.target;
    // A second unbind throws IllegalStateException here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views, so they can be collected
    // once the screen is gone.
    target.anhenicationYesAddcaoplaintBreak = null;
    target.anhenicationYesAddcaoplaintImage = null;
    target.mineCarpotRecyclerview = null;
    target.anthenicationYesNext = null;
    target.anhenicationYesAddcaoplaintRe1 = null;
    target.anhenicationYesAddcaoplaintIamgeview = null;
    target.anhenicationYesAddcaoplaintSaomiao = null;
    target.anhenicationYesAddcaoplaintShoudong = null;
    target.anhenicationYesAddcaoplaintRe2 = null;
    target.tvTitle = null;
  }
}
