/*
 * Fills the three view fields of PublicPraise_selectCarType from a root view and later clears
 * them. The back image, the TabLayout and the ViewPager are each looked up by id and cast, and a
 * missing or mistyped view throws IllegalStateException. The one-argument constructor searches the
 * activity's decor view, so the content view must be set first, and unbind throws if it is called
 * a second time.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class PublicPraise_selectCarType_ViewBinding implements Unbinder {
  private PublicPraise_selectCarType target;

  @UiThread
  public PublicPraise_selectCarType_ViewBinding(PublicPraise_selectCarType target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublicPraise_selectCarType_ViewBinding(PublicPraise_selectCarType target, View source) {
    this.target = target;

    target.publicpraiseSelectcartypeBreak = Utils.findRequiredViewAsType(source, R.id.publicpraise_selectcartype_break, "field 'publicpraiseSelectcartypeBreak'", ImageView.class);
    target.publicpraiseSelectcartypeTablayout = Utils.findRequiredViewAsType(source, R.id.publicpraise_selectcartype_tablayout, "field 'publicpraiseSelectcartypeTablayout'", TabLayout.class);
    target.publicpraiseSelectcartypeViewpager = Utils.findRequiredViewAsType(source, R.id.publicpraise_selectcartype_viewpager, "field 'publicpraiseSelectcartypeViewpager'", ViewPager.class);
  }

  /**
   * Clearing target before the fields makes a repeated unbind fail at once instead of nulling the
   * fields twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublicPraise_selectCarType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicpraiseSelectcartypeBreak = null;
    target.publicpraiseSelectcartypeTablayout = null;
    target.publicpraiseSelectcartypeViewpager = null;
  }
}
