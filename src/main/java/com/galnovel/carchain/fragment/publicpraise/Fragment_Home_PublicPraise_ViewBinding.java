/*
 * Binds each view field of Fragment_Home_PublicPraise to its widget in an inflated layout, and
 * later releases those fields. The constructor looks up every id inside the given source view,
 * checks the view's class and assigns it to the fragment's field. unbind then sets the same fields
 * back to null. The fragment is held in target between the two calls, and unbind clears target
 * first, so each binding can be released only once. A field added to the constructor must also be
 * nulled in unbind, or the fragment keeps a reference to that view after release.
 */
package com.galnovel.carchain.fragment.publicpraise;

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
import com.github.mikephil.charting.charts.RadarChart;

/**
 * Keeps the fragment between binding and release; through the Unbinder interface the owner can
 * drop every bound view with a single unbind call.
 */
public class Fragment_Home_PublicPraise_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by the first unbind; unbind checks for that null to
     * reject a second call.
     */
    private Fragment_Home_PublicPraise target;

    /**
     * Must run on the main thread because it reads the view tree. Every lookup searches only under
     * source, normally the fragment's inflated layout, so a view that lives outside that tree
     * counts as missing.
     */
    @UiThread
    public Fragment_Home_PublicPraise_ViewBinding(Fragment_Home_PublicPraise target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call finds the id under source and casts the view to the
        // given class. If the id is absent or the view has another type, ButterKnife throws an
        // IllegalStateException naming the quoted field. The constructor stops at that point, so
        // the fields after it stay unassigned.
        target.publicpraiseCarrank = Utils.findRequiredViewAsType(source, R.id.publicpraise_carrank, "field 'publicpraiseCarrank'", TextView.class);
        target.publicpraiseSelectcartype = Utils.findRequiredViewAsType(source, R.id.publicpraise_selectcartype, "field 'publicpraiseSelectcartype'", ImageView.class);
        target.publicpraiseWanttobuy = Utils.findRequiredViewAsType(source, R.id.publicpraise_wanttobuy, "field 'publicpraiseWanttobuy'", ImageView.class);
        target.publicpraiseReting = Utils.findRequiredViewAsType(source, R.id.publicpraise_reting, "field 'publicpraiseReting'", TextView.class);
        target.publicpraiseCartext1 = Utils.findRequiredViewAsType(source, R.id.publicpraise_cartext1, "field 'publicpraiseCartext1'", ImageView.class);
        target.publicpraiseCartext2 = Utils.findRequiredViewAsType(source, R.id.publicpraise_cartext2, "field 'publicpraiseCartext2'", ImageView.class);
        // The id, the field name in the quoted text and the class must all match the layout.
        // Renaming an id in the XML without changing it here fails at bind time, not at compile
        // time.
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
        target.homePublicpraiseRan = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_ran, "field 'homePublicpraiseRan'", RadioButton.class);
        target.homePublicpraiseXin = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_xin, "field 'homePublicpraiseXin'", RadioButton.class);
        target.homePublicpraiseRg = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_rg, "field 'homePublicpraiseRg'", RadioGroup.class);
        target.homePublicpraiseTheowneromouth = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_theowneromouth, "field 'homePublicpraiseTheowneromouth'", RadioButton.class);
        target.homePublicpraiseComplaintsoverview = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_complaintsoverview, "field 'homePublicpraiseComplaintsoverview'", RadioButton.class);
        target.homePublicpraiseRg1 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_rg1, "field 'homePublicpraiseRg1'", RadioGroup.class);
        target.radarchartDayStar = Utils.findRequiredViewAsType(source, R.id.radarchart_day_star, "field 'radarchartDayStar'", RadarChart.class);
        // RelativeLayout is the class checked here for both RadarChart1 and RadarChart2, so the
        // layout must hold a RelativeLayout at each of these ids, and the fragment can use them
        // only as layouts.
        target.RadarChart2 = Utils.findRequiredViewAsType(source, R.id.RadarChart2, "field 'RadarChart2'", RelativeLayout.class);
        target.RadarChart1 = Utils.findRequiredViewAsType(source, R.id.RadarChart1, "field 'RadarChart1'", RelativeLayout.class);
        // barChart1 is bound to id radarchart_day_star1 and cast to the MPAndroidChartView bar
        // chart from this package. The layout must declare that custom class at this id, or the
        // type check throws.
        target.barChart1 = Utils.findRequiredViewAsType(source, R.id.radarchart_day_star1, "field 'barChart1'", MPAndroidChartView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
        // findRequiredView does no type check and returns a plain View, so any widget at v_fugai
        // is accepted; only its presence is required.
        target.loadingOverlay = Utils.findRequiredView(source, R.id.v_fugai, "field 'loadingOverlay'");
        target.homePublicpraiseImageview = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_imageview, "field 'homePublicpraiseImageview'", ImageView.class);
        target.publicpraiseRecyclerview = Utils.findRequiredViewAsType(source, R.id.publicpraise_recyclerview, "field 'publicpraiseRecyclerview'", RecyclerView.class);
        target.homePublicpraiseImageview1 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_imageview1, "field 'homePublicpraiseImageview1'", ImageView.class);
        target.publicpriserRecyclerviewLayoutTextview = Utils.findRequiredViewAsType(source, R.id.publicpriser_recyclerview_layout_textview, "field 'publicpriserRecyclerviewLayoutTextview'", TextView.class);
        target.publicpriserRecyclerviewLayoutTextview1 = Utils.findRequiredViewAsType(source, R.id.publicpriser_recyclerview_layout_textview1, "field 'publicpriserRecyclerviewLayoutTextview1'", TextView.class);
        target.homePublicpraiseRecyclerview = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_recyclerview, "field 'homePublicpraiseRecyclerview'", RecyclerView.class);
        // Last binding; after it every field in the list is non-null, because any missing view
        // would already have thrown.
        target.publictetxt = Utils.findRequiredViewAsType(source, R.id.publictetxt, "field 'publictetxt'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied to a local so the field can be cleared before the views are nulled. A
        // second call then finds null and throws instead of silently doing nothing.
        Fragment_Home_PublicPraise target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset here in the same order. The order has no
        // effect, but a field left out of this list keeps its view reachable from the fragment
        // after unbinding.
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
        target.loadingOverlay = null;
        target.homePublicpraiseImageview = null;
        target.publicpraiseRecyclerview = null;
        target.homePublicpraiseImageview1 = null;
        target.publicpriserRecyclerviewLayoutTextview = null;
        target.publicpriserRecyclerviewLayoutTextview1 = null;
        target.homePublicpraiseRecyclerview = null;
        target.publictetxt = null;
    }
}
