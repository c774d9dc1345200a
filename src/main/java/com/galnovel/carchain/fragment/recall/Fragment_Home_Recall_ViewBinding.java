/*
 * Connects a Fragment_Home_Recall instance to its views. The constructor looks up 33 views under a
 * root view and stores each one in a field of the fragment, and unbind sets all of those fields
 * back to null. Binding and unbinding form one cycle per instance, and the target reference marks
 * whether the bindings are still live.
 */
package com.galnovel.carchain.fragment.recall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.view.MZBannerView.MZBannerView;
import com.galnovel.carchain.view.marqueeview.MarqueeView;

/**
 * Holds the fragment only between construction and unbind; implementing Unbinder lets the fragment
 * release all its views through a single call.
 */
public class Fragment_Home_Recall_ViewBinding implements Unbinder {
    private Fragment_Home_Recall target;

    /**
     * Unlike the activity binding, there is no decor-view shortcut here, so the caller must pass
     * the fragment's inflated root as source.
     */
    @UiThread
    public Fragment_Home_Recall_ViewBinding(Fragment_Home_Recall target, View source) {
        this.target = target;

        // Each lookup requires the id to exist under source with the given class. Otherwise
        // ButterKnife throws an IllegalStateException whose message uses the description string to
        // name the field. A layout change that removes or retypes one of these views therefore
        // fails here, at bind time.
        target.fragmentHomeRecallTablayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_recall_tablayout, "field 'fragmentHomeRecallTablayout'", TabLayout.class);
        target.fragmentHomeRecallEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_home_recall_edittext, "field 'fragmentHomeRecallEdittext'", EditText.class);
        // homeRecallViewpager is bound as an MZBannerView, not a ViewPager, so its field must be
        // declared with a type that an MZBannerView can be assigned to.
        target.homeRecallViewpager = Utils.findRequiredViewAsType(source, R.id.home_recall_viewpager, "field 'homeRecallViewpager'", MZBannerView.class);
        target.homeRecallRelativelayout = Utils.findRequiredViewAsType(source, R.id.home_recall_relativelayout, "field 'homeRecallRelativelayout'", RelativeLayout.class);
        // The first three texts are looked up as RadioButtons and homeRecallText4 as a plain
        // TextView; each class here must match the view in the layout or the lookup throws.
        target.homeRecallText1 = Utils.findRequiredViewAsType(source, R.id.home_recall_text1, "field 'homeRecallText1'", RadioButton.class);
        target.homeRecallText2 = Utils.findRequiredViewAsType(source, R.id.home_recall_text2, "field 'homeRecallText2'", RadioButton.class);
        target.homeRecallText3 = Utils.findRequiredViewAsType(source, R.id.home_recall_text3, "field 'homeRecallText3'", RadioButton.class);
        target.homeRecallText4 = Utils.findRequiredViewAsType(source, R.id.home_recall_text4, "field 'homeRecallText4'", TextView.class);
        target.homeRecallRelativelayout1 = Utils.findRequiredViewAsType(source, R.id.home_recall_relativelayout1, "field 'homeRecallRelativelayout1'", RelativeLayout.class);
        target.homeRecallText5 = Utils.findRequiredViewAsType(source, R.id.home_recall_text5, "field 'homeRecallText5'", TextView.class);
        // The radio group is looked up on its own, after its buttons; the lookups do not depend on
        // each other, so their order has no effect.
        target.homeRecallRadiogroup = Utils.findRequiredViewAsType(source, R.id.home_recall_radiogroup, "field 'homeRecallRadiogroup'", RadioGroup.class);
        target.recallTheDetails1 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_1, "field 'recallTheDetails1'", ImageView.class);
        target.recallTheDetails2 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_2, "field 'recallTheDetails2'", ImageView.class);
        target.recallTheDetails3 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_3, "field 'recallTheDetails3'", ImageView.class);
        target.recallTheDetails4 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_4, "field 'recallTheDetails4'", ImageView.class);
        target.recallTheDetails5 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_5, "field 'recallTheDetails5'", ImageView.class);
        target.recallTheDetailsText1 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text1, "field 'recallTheDetailsText1'", TextView.class);
        target.recallTheDetailsText2 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text2, "field 'recallTheDetailsText2'", TextView.class);
        target.recallTheDetailsText3 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text3, "field 'recallTheDetailsText3'", TextView.class);
        target.recallTheDetailsText4 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text4, "field 'recallTheDetailsText4'", TextView.class);
        target.recallTheDetailsText5 = Utils.findRequiredViewAsType(source, R.id.recall_the_details_text5, "field 'recallTheDetailsText5'", TextView.class);
        target.homeRecallFeedback = Utils.findRequiredViewAsType(source, R.id.home_recall_feedback, "field 'homeRecallFeedback'", TextView.class);
        // A MarqueeView and a second TabLayout and ViewPager pair follow; unlike
        // homeRecallViewpager, homeRecallViewpager1 is an ordinary ViewPager.
        target.homeRecallMarqueeviewNew = Utils.findRequiredViewAsType(source, R.id.home_recall_marqueeview_new, "field 'homeRecallMarqueeviewNew'", MarqueeView.class);
        target.homeRecallTablayout1 = Utils.findRequiredViewAsType(source, R.id.home_recall_tablayout1, "field 'homeRecallTablayout1'", TabLayout.class);
        target.homeRecallViewpager1 = Utils.findRequiredViewAsType(source, R.id.home_recall_viewpager1, "field 'homeRecallViewpager1'", ViewPager.class);
        target.homeRecallCar = Utils.findRequiredViewAsType(source, R.id.home_recall_car, "field 'homeRecallCar'", ImageView.class);
        target.homeRecallCarname = Utils.findRequiredViewAsType(source, R.id.home_recall_carname, "field 'homeRecallCarname'", TextView.class);
        target.recallParticipationrecall = Utils.findRequiredViewAsType(source, R.id.recall_participationrecall, "field 'recallParticipationrecall'", ImageView.class);
        target.foreignrecallRecyclerview = Utils.findRequiredViewAsType(source, R.id.foreignrecall_recyclerview, "field 'foreignrecallRecyclerview'", RecyclerView.class);
        // A second MZBannerView, separate from homeRecallViewpager, is bound from the same layout.
        target.homeRecallBannerview = Utils.findRequiredViewAsType(source, R.id.home_recall_bannerview, "field 'homeRecallBannerview'", MZBannerView.class);
        target.fragmentHomerecallImage = Utils.findRequiredViewAsType(source, R.id.fragment_homerecall_image, "field 'fragmentHomerecallImage'", ImageView.class);
        target.homeRecallText6 = Utils.findRequiredViewAsType(source, R.id.home_recall_text6, "field 'homeRecallText6'", TextView.class);
        target.rllRecall = Utils.findRequiredViewAsType(source, R.id.rll_recall, "field 'rllRecall'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_Home_Recall target = this.target;
        // A binding can be released only once: target is nulled on the first call, so any later
        // call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment keeps no references
        // to the views of a discarded layout, and code that reads these fields after unbind gets
        // null.
        target.fragmentHomeRecallTablayout = null;
        target.fragmentHomeRecallEdittext = null;
        target.homeRecallViewpager = null;
        target.homeRecallRelativelayout = null;
        target.homeRecallText1 = null;
        target.homeRecallText2 = null;
        target.homeRecallText3 = null;
        target.homeRecallText4 = null;
        target.homeRecallRelativelayout1 = null;
        target.homeRecallText5 = null;
        target.homeRecallRadiogroup = null;
        target.recallTheDetails1 = null;
        target.recallTheDetails2 = null;
        target.recallTheDetails3 = null;
        target.recallTheDetails4 = null;
        target.recallTheDetails5 = null;
        target.recallTheDetailsText1 = null;
        target.recallTheDetailsText2 = null;
        target.recallTheDetailsText3 = null;
        target.recallTheDetailsText4 = null;
        target.recallTheDetailsText5 = null;
        target.homeRecallFeedback = null;
        target.homeRecallMarqueeviewNew = null;
        target.homeRecallTablayout1 = null;
        target.homeRecallViewpager1 = null;
        target.homeRecallCar = null;
        target.homeRecallCarname = null;
        target.recallParticipationrecall = null;
        target.foreignrecallRecyclerview = null;
        target.homeRecallBannerview = null;
        target.fragmentHomerecallImage = null;
        target.homeRecallText6 = null;
        target.rllRecall = null;
    }
}
