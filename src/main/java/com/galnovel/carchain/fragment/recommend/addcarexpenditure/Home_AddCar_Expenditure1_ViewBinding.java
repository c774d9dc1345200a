/*
 * Connects the fields of Home_AddCar_Expenditure1 to views in its layout and later releases them.
 * The constructor looks up each of the sixteen fields by resource id under a root view and casts
 * it to its declared widget type, so the fields are usable as soon as construction returns.
 * unbind() reverses this by nulling the same fields, and it can run only once per binding because
 * it also clears the stored target.
 */
package com.galnovel.carchain.fragment.recommend.addcarexpenditure;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galnovel.carchain.R;

public class Home_AddCar_Expenditure1_ViewBinding implements Unbinder {
    /**
     * Holds the bound object until unbind() and is null afterwards, which is how a second unbind()
     * is detected.
     */
    private Home_AddCar_Expenditure1 target;

    /**
     * Searches the target's window decor view, so the target's content view must already be set;
     * otherwise the required lookups below find nothing and throw.
     */
    @UiThread
    public Home_AddCar_Expenditure1_ViewBinding(Home_AddCar_Expenditure1 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Searches under the given source view instead of the window; all sixteen assignments below
     * depend on that root.
     */
    @UiThread
    public Home_AddCar_Expenditure1_ViewBinding(Home_AddCar_Expenditure1 target, View source) {
        this.target = target;

        // Each lookup is required: a missing id under source makes the call throw, and the quoted
        // text names the field in that error. The class argument is the type the view is cast to,
        // so a widget type changed in the layout must also be changed here.
        target.homeAddcarExpentditureColes = Utils.findRequiredViewAsType(source, R.id.home_addcar_expentditure_coles, "field 'homeAddcarExpentditureColes'", ImageView.class);
        target.homeAddcarMaintain = Utils.findRequiredViewAsType(source, R.id.home_addcar_maintain, "field 'homeAddcarMaintain'", RadioButton.class);
        target.homeAddcarUpkeep = Utils.findRequiredViewAsType(source, R.id.home_addcar_upkeep, "field 'homeAddcarUpkeep'", RadioButton.class);
        target.homeAddcarRefuel = Utils.findRequiredViewAsType(source, R.id.home_addcar_refuel, "field 'homeAddcarRefuel'", RadioButton.class);
        target.homeAddcarElse = Utils.findRequiredViewAsType(source, R.id.home_addcar_else, "field 'homeAddcarElse'", RadioButton.class);
        target.homeAddcarRadigroup = Utils.findRequiredViewAsType(source, R.id.home_addcar_radigroup, "field 'homeAddcarRadigroup'", RadioGroup.class);
        target.homeAddcarSelectDetail = Utils.findRequiredViewAsType(source, R.id.home_addcar_select_detail, "field 'homeAddcarSelectDetail'", EditText.class);
        target.homeAddcarSelectTime = Utils.findRequiredViewAsType(source, R.id.home_addcar_select_time, "field 'homeAddcarSelectTime'", TextView.class);
        target.homeAddcarKm = Utils.findRequiredViewAsType(source, R.id.home_addcar_km, "field 'homeAddcarKm'", EditText.class);
        target.homeAddcarSite = Utils.findRequiredViewAsType(source, R.id.home_addcar_site, "field 'homeAddcarSite'", EditText.class);
        target.homeAddcarExpenditure = Utils.findRequiredViewAsType(source, R.id.home_addcar_expenditure, "field 'homeAddcarExpenditure'", EditText.class);
        target.homeAddcarEdittext = Utils.findRequiredViewAsType(source, R.id.home_addcar_edittext, "field 'homeAddcarEdittext'", EditText.class);
        target.homeAddcarSubmit = Utils.findRequiredViewAsType(source, R.id.home_addcar_submit, "field 'homeAddcarSubmit'", Button.class);
        target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
        target.homeAddcarSelectDetail1 = Utils.findRequiredViewAsType(source, R.id.home_addcar_select_detail1, "field 'homeAddcarSelectDetail1'", TextView.class);
        target.homeAddcarExpenditureRela = Utils.findRequiredViewAsType(source, R.id.home_addcar_expenditure_rela, "field 'homeAddcarExpenditureRela'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Home_AddCar_Expenditure1 target = this.target;
        // A repeated call fails loudly here instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the check above trips on any later call.
        this.target = null;

        target.homeAddcarExpentditureColes = null;
        target.homeAddcarMaintain = null;
        target.homeAddcarUpkeep = null;
        target.homeAddcarRefuel = null;
        target.homeAddcarElse = null;
        target.homeAddcarRadigroup = null;
        target.homeAddcarSelectDetail = null;
        target.homeAddcarSelectTime = null;
        target.homeAddcarKm = null;
        target.homeAddcarSite = null;
        target.homeAddcarExpenditure = null;
        target.homeAddcarEdittext = null;
        target.homeAddcarSubmit = null;
        target.snplMomentAddPhotos = null;
        target.homeAddcarSelectDetail1 = null;
        target.homeAddcarExpenditureRela = null;
    }
}
