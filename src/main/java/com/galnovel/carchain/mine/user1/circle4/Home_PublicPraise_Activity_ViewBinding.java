/*
 * Looks up each view that Home_PublicPraise_Activity uses by its resource id in a given view tree,
 * stores it in the matching activity field, and clears those fields again when unbind is called.
 * The two constructors share one path: the one-argument form searches the activity window's decor
 * view and hands it to the two-argument form, which does every lookup. The target reference is the
 * only state kept. It is set at construction and cleared by the first unbind, so a binding can be
 * unbound once only.
 */
package com.galnovel.carchain.mine.user1.circle4;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.fragment.publicpraise.MPAndroidChartView;
import com.github.mikephil.charting.charts.RadarChart;

public class Home_PublicPraise_Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It becomes null after unbind, and that null is how a second
   * unbind call is detected.
   */
  private Home_PublicPraise_Activity target;

  @UiThread
  public Home_PublicPraise_Activity_ViewBinding(Home_PublicPraise_Activity target) {
    // Uses the whole window's decor view as the search root. The activity's content view must
    // already be set before this runs, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Home_PublicPraise_Activity_ViewBinding(Home_PublicPraise_Activity target, View source) {
    // Stores the target before any lookup so that unbind later clears the fields of this same
    // object.
    this.target = target;

    // Every lookup is required. If the id is absent under source, or the view found is not of the
    // given class, the lookup throws an IllegalStateException whose message names the field from
    // the quoted string. The layout must therefore hold every id listed here, with a matching view
    // class.
    target.publicpraiseCarrank = Utils.findRequiredViewAsType(source, R.id.publicpraise_carrank, "field 'publicpraiseCarrank'", TextView.class);
    target.publicpraiseSelectcartype = Utils.findRequiredViewAsType(source, R.id.publicpraise_selectcartype, "field 'publicpraiseSelectcartype'", ImageView.class);
    target.publicpraiseWanttobuy = Utils.findRequiredViewAsType(source, R.id.publicpraise_wanttobuy, "field 'publicpraiseWanttobuy'", ImageView.class);
    target.publicpraiseReting = Utils.findRequiredViewAsType(source, R.id.publicpraise_reting, "field 'publicpraiseReting'", TextView.class);
    target.publicpraiseCartext1 = Utils.findRequiredViewAsType(source, R.id.publicpraise_cartext1, "field 'publicpraiseCartext1'", ImageView.class);
    target.publicpraiseCartext2 = Utils.findRequiredViewAsType(source, R.id.publicpraise_cartext2, "field 'publicpraiseCartext2'", ImageView.class);
    // Check boxes are bound in two groups by id prefix. The ran group runs from 1 to 10 and ends
    // with its RelativeLayout container. The xin group runs from 1 to 13 and ends with its own
    // container. Only xin item 1 is looked up here, ahead of the whole ran group.
    target.homePublicpraiseXinElectricdrive1 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_electricdrive1, "field 'homePublicpraiseXinElectricdrive1'", CheckBox.class);
    target.homePublicpraiseRanBraksystem1 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_braksystem1, "field 'homePublicpraiseRanBraksystem1'", CheckBox.class);
    target.homePublicpraiseRanTyre2 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_tyre2, "field 'homePublicpraiseRanTyre2'", CheckBox.class);
    target.homePublicpraiseRanHang3 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_hang3, "field 'homePublicpraiseRanHang3'", CheckBox.class);
    target.homePublicpraiseRanElectric4 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_electric4, "field 'homePublicpraiseRanElectric4'", CheckBox.class);
    target.homePublicpraiseRanCarbody5 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_carbody5, "field 'homePublicpraiseRanCarbody5'", CheckBox.class);
    target.homePublicpraiseRanDrivesystem6 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_drivesystem6, "field 'homePublicpraiseRanDrivesystem6'", CheckBox.class);
    target.homePublicpraiseRanGasbag7 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_gasbag7, "field 'homePublicpraiseRanGasbag7'", CheckBox.class);
    target.homePublicpraiseRanTurnto8 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_turnto8, "field 'homePublicpraiseRanTurnto8'", CheckBox.class);
    target.homePublicpraiseRanAuxiliaryequipment9 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_auxiliaryequipment9, "field 'homePublicpraiseRanAuxiliaryequipment9'", CheckBox.class);
    target.homePublicpraiseRanEngine10 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran_engine10, "field 'homePublicpraiseRanEngine10'", CheckBox.class);
    target.homePublicpraiseRanlatout = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ranlatout, "field 'homePublicpraiseRanlatout'", RelativeLayout.class);
    target.homePublicpraiseXinBraksystem2 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_braksystem2, "field 'homePublicpraiseXinBraksystem2'", CheckBox.class);
    target.homePublicpraiseXinTyre3 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_tyre3, "field 'homePublicpraiseXinTyre3'", CheckBox.class);
    target.homePublicpraiseXinHang4 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_hang4, "field 'homePublicpraiseXinHang4'", CheckBox.class);
    target.homePublicpraiseXinElectric5 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_electric5, "field 'homePublicpraiseXinElectric5'", CheckBox.class);
    target.homePublicpraiseXinPowersupply6 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_powersupply6, "field 'homePublicpraiseXinPowersupply6'", CheckBox.class);
    target.homePublicpraiseXinCarbody7 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_carbody7, "field 'homePublicpraiseXinCarbody7'", CheckBox.class);
    target.homePublicpraiseXinDrivesystem8 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_drivesystem8, "field 'homePublicpraiseXinDrivesystem8'", CheckBox.class);
    target.homePublicpraiseXinGasbag9 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_gasbag9, "field 'homePublicpraiseXinGasbag9'", CheckBox.class);
    target.homePublicpraiseXinTurnto10 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_turnto10, "field 'homePublicpraiseXinTurnto10'", CheckBox.class);
    target.homePublicpraiseXinIntelligent11 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_intelligent11, "field 'homePublicpraiseXinIntelligent11'", CheckBox.class);
    target.homePublicpraiseXinAuxiliaryequipment12 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_auxiliaryequipment12, "field 'homePublicpraiseXinAuxiliaryequipment12'", CheckBox.class);
    target.homePublicpraiseXinEngine13 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin_engine13, "field 'homePublicpraiseXinEngine13'", CheckBox.class);
    target.homePublicpraiseXinlaoyout = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xinlaoyout, "field 'homePublicpraiseXinlaoyout'", RelativeLayout.class);
    // Radio buttons and their RadioGroups are each looked up directly from source rather than
    // through their group. Because the search covers the whole tree, moving a button inside the
    // layout does not change these lookups, as long as ids and classes stay the same.
    target.homePublicpraiseRan = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran, "field 'homePublicpraiseRan'", RadioButton.class);
    target.homePublicpraiseXin = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin, "field 'homePublicpraiseXin'", RadioButton.class);
    target.homePublicpraiseRg = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_rg, "field 'homePublicpraiseRg'", RadioGroup.class);
    target.homePublicpraiseTheowneromouth = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_theowneromouth, "field 'homePublicpraiseTheowneromouth'", RadioButton.class);
    target.homePublicpraiseComplaintsoverview = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_complaintsoverview, "field 'homePublicpraiseComplaintsoverview'", RadioButton.class);
    target.homePublicpraiseRg1 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_rg1, "field 'homePublicpraiseRg1'", RadioGroup.class);
    target.radarchartDayStar = Utils.findRequiredViewAsType(source, R.id.radarchart_day_star, "field 'radarchartDayStar'", RadarChart.class);
    // The fields RadarChart2 and RadarChart1 hold RelativeLayout views, not charts. Of the fields
    // on these lines, only radarchartDayStar is typed as the library RadarChart.
    target.RadarChart2 = Utils.findRequiredViewAsType(source, R.id.RadarChart2, "field 'RadarChart2'", RelativeLayout.class);
    target.RadarChart1 = Utils.findRequiredViewAsType(source, R.id.RadarChart1, "field 'RadarChart1'", RelativeLayout.class);
    // The field barChart1 receives the view with id radarchart_day_star1, cast to the app's
    // MPAndroidChartView. The field name does not tell which id or type it binds.
    target.barChart1 = Utils.findRequiredViewAsType(source, R.id.radarchart_day_star1, "field 'barChart1'", MPAndroidChartView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    // Two separate RecyclerViews are bound, home_publicpraise_recyclerview and
    // publicpraise_recyclerview, each into its own field.
    target.homePublicpraiseRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_recyclerview, "field 'homePublicpraiseRecyclerview'", RecyclerView.class);
    target.publicpriserRecyclerviewLayoutTextview = Utils.findRequiredViewAsType(source, R.id.publicpriser_recyclerview_layout_textview, "field 'publicpriserRecyclerviewLayoutTextview'", TextView.class);
    target.publicpriserRecyclerviewLayoutTextview1 = Utils.findRequiredViewAsType(source, R.id.publicpriser_recyclerview_layout_textview1, "field 'publicpriserRecyclerviewLayoutTextview1'", TextView.class);
    target.homePublicpraiseImageview = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_imageview, "field 'homePublicpraiseImageview'", ImageView.class);
    target.publicpraiseRecyclerview = Utils.findRequiredViewAsType(source, R.id.publicpraise_recyclerview, "field 'publicpraiseRecyclerview'", RecyclerView.class);
    target.homePublicpraiseImageview1 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_imageview1, "field 'homePublicpraiseImageview1'", ImageView.class);
  }

  /**
   * Clears the target reference before nulling the fields, so any later call fails at the null
   * check. CallSuper means a subclass that overrides this must still call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    Home_PublicPraise_Activity target = this.target;
    // A second unbind on the same binding throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, in the same order, so the activity no longer holds
    // view references. Any field added to the constructor must also be cleared here.
    target.publicpraiseCarrank = null;
    target.publicpraiseSelectcartype = null;
    target.publicpraiseWanttobuy = null;
    target.publicpraiseReting = null;
    target.publicpraiseCartext1 = null;
    target.publicpraiseCartext2 = null;
    target.homePublicpraiseXinElectricdrive1 = null;
    target.homePublicpraiseRanBraksystem1 = null;
    target.homePublicpraiseRanTyre2 = null;
    target.homePublicpraiseRanHang3 = null;
    target.homePublicpraiseRanElectric4 = null;
    target.homePublicpraiseRanCarbody5 = null;
    target.homePublicpraiseRanDrivesystem6 = null;
    target.homePublicpraiseRanGasbag7 = null;
    target.homePublicpraiseRanTurnto8 = null;
    target.homePublicpraiseRanAuxiliaryequipment9 = null;
    target.homePublicpraiseRanEngine10 = null;
    target.homePublicpraiseRanlatout = null;
    target.homePublicpraiseXinBraksystem2 = null;
    target.homePublicpraiseXinTyre3 = null;
    target.homePublicpraiseXinHang4 = null;
    target.homePublicpraiseXinElectric5 = null;
    target.homePublicpraiseXinPowersupply6 = null;
    target.homePublicpraiseXinCarbody7 = null;
    target.homePublicpraiseXinDrivesystem8 = null;
    target.homePublicpraiseXinGasbag9 = null;
    target.homePublicpraiseXinTurnto10 = null;
    target.homePublicpraiseXinIntelligent11 = null;
    target.homePublicpraiseXinAuxiliaryequipment12 = null;
    target.homePublicpraiseXinEngine13 = null;
    target.homePublicpraiseXinlaoyout = null;
    target.homePublicpraiseRan = null;
    target.homePublicpraiseXin = null;
    target.homePublicpraiseRg = null;
    target.homePublicpraiseTheowneromouth = null;
    target.homePublicpraiseComplaintsoverview = null;
    target.homePublicpraiseRg1 = null;
    target.radarchartDayStar = null;
    target.RadarChart2 = null;
    target.RadarChart1 = null;
    target.barChart1 = null;
    target.text1 = null;
    target.text2 = null;
    target.homePublicpraiseRecyclerview = null;
    target.publicpriserRecyclerviewLayoutTextview = null;
    target.publicpriserRecyclerviewLayoutTextview1 = null;
    target.homePublicpraiseImageview = null;
    target.publicpraiseRecyclerview = null;
    target.homePublicpraiseImageview1 = null;
  }
}
