/*
 * Connects each @BindView field of Anhenication_yes_AddComplaint to the view with the matching id,
 * and clears the fields again. ButterKnife.bind on the activity uses this class. The one-argument
 * constructor searches from the window's decor view; the two-argument one searches from any given
 * root. unbind nulls every field it set and may run only once.
 */
package com.galnovel.carchain.fragment.complaint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Anhenication_yes_AddComplaint_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private Anhenication_yes_AddComplaint target;

  @UiThread
  public Anhenication_yes_AddComplaint_ViewBinding(Anhenication_yes_AddComplaint target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Anhenication_yes_AddComplaint_ViewBinding(Anhenication_yes_AddComplaint target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException whose message includes the field
    // description if the id is missing or the view has another type.
    target.anhenicationYesAddcaoplaintBreak1 = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_break1, "field 'anhenicationYesAddcaoplaintBreak1'", ImageView.class);
    target.anhenicationYesAddcaoplaintImage = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_image, "field 'anhenicationYesAddcaoplaintImage'", ImageView.class);
    target.mineCarpotRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_carpot_recyclerview, "field 'mineCarpotRecyclerview'", SwipeMenuRecyclerView.class);
    target.anthenicationYesNext = Utils.findRequiredViewAsType(source, R.id.anthentication_yes_next, "field 'anthenicationYesNext'", TextView.class);
    target.anhenicationYesAddcaoplaintRe1 = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_re1, "field 'anhenicationYesAddcaoplaintRe1'", LinearLayout.class);
    target.anhenicationYesAddcaoplaintIamgeview = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_iamgeview, "field 'anhenicationYesAddcaoplaintIamgeview'", ImageView.class);
    target.anhenicationYesAddcaoplaintSaomiao = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_saomiao, "field 'anhenicationYesAddcaoplaintSaomiao'", TextView.class);
    target.anhenicationYesAddcaoplaintShoudong = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_shoudong, "field 'anhenicationYesAddcaoplaintShoudong'", TextView.class);
    target.anhenicationYesAddcaoplaintRe2 = Utils.findRequiredViewAsType(source, R.id.anhenication_yes_addcaoplaint_re2, "field 'anhenicationYesAddcaoplaintRe2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local variable and the field cleared first, so a second call
    // sees null and throws.
    Anhenication_yes_AddComplaint target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.anhenicationYesAddcaoplaintBreak1 = null;
    target.anhenicationYesAddcaoplaintImage = null;
    target.mineCarpotRecyclerview = null;
    target.anthenicationYesNext = null;
    target.anhenicationYesAddcaoplaintRe1 = null;
    target.anhenicationYesAddcaoplaintIamgeview = null;
    target.anhenicationYesAddcaoplaintSaomiao = null;
    target.anhenicationYesAddcaoplaintShoudong = null;
    target.anhenicationYesAddcaoplaintRe2 = null;
  }
}
