/*
 * Finds the five view fields of Fragment_Mine_Personalinformation by id in a source view and
 * assigns them directly to the target's package-visible fields, then nulls them in unbind. The
 * target's initViews sets click listeners on three of these fields, so binding has to happen
 * before those calls. A binder can be unbound only once.
 */
package com.galnovel.carchain.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Mine_Personalinformation_ViewBinding implements Unbinder {
    private Fragment_Mine_Personalinformation target;

    @UiThread
    public Fragment_Mine_Personalinformation_ViewBinding(Fragment_Mine_Personalinformation target) {
        // Without an explicit source, lookups search the target's whole window via its decor view,
        // so every id must be in the content set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Fragment_Mine_Personalinformation_ViewBinding(Fragment_Mine_Personalinformation target, View source) {
        this.target = target;

        // Each lookup throws, naming the field in its message, if the id is missing or the view is
        // not of the stated type. A renamed id or changed widget class therefore fails here rather
        // than later.
        target.minePersonalinformationBreak = Utils.findRequiredViewAsType(source, R.id.mine_personalinformation_break, "field 'minePersonalinformationBreak'", ImageView.class);
        target.minePersonalinformationHeadportraitImag = Utils.findRequiredViewAsType(source, R.id.mine_personalinformation_headportrait_imag, "field 'minePersonalinformationHeadportraitImag'", ImageView.class);
        target.minePersonalinformationHeadportraitLayout = Utils.findRequiredViewAsType(source, R.id.mine_personalinformation_headportrait_layout, "field 'minePersonalinformationHeadportraitLayout'", RelativeLayout.class);
        target.minePersonalinformationNikenameTextview = Utils.findRequiredViewAsType(source, R.id.mine_personalinformation_nikename_textview, "field 'minePersonalinformationNikenameTextview'", TextView.class);
        target.minePersonalinformationNicknameLayout = Utils.findRequiredViewAsType(source, R.id.mine_personalinformation_nickname_layout, "field 'minePersonalinformationNicknameLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_Mine_Personalinformation target = this.target;
        // The target is cleared before the fields, so a repeated unbind throws instead of silently
        // passing. Nulling the fields lets the views be released while the target object still
        // exists.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.minePersonalinformationBreak = null;
        target.minePersonalinformationHeadportraitImag = null;
        target.minePersonalinformationHeadportraitLayout = null;
        target.minePersonalinformationNikenameTextview = null;
        target.minePersonalinformationNicknameLayout = null;
    }
}
