/*
 * Finds Fragment_Mine_Name's three view fields by id in a source view and assigns them to the
 * target, then clears those fields again in unbind. A binder can be unbound only once.
 */
package com.galnovel.carchain.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Fragment_Mine_Name_ViewBinding implements Unbinder {
    private Fragment_Mine_Name target;

    @UiThread
    public Fragment_Mine_Name_ViewBinding(Fragment_Mine_Name target) {
        // With no explicit source, the search covers the target's whole window through its decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Fragment_Mine_Name_ViewBinding(Fragment_Mine_Name target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, quoting the given field text, if the id is absent or the
        // view has another type, so layout mismatches fail at bind time.
        target.mineNikenameSave = Utils.findRequiredViewAsType(source, R.id.mine_nikename_save, "field 'mineNikenameSave'", TextView.class);
        target.mineNikenameUpdatEdittext = Utils.findRequiredViewAsType(source, R.id.mine_nikename_updat_edittext, "field 'mineNikenameUpdatEdittext'", EditText.class);
        target.mineNameBreak = Utils.findRequiredViewAsType(source, R.id.mine_name_break, "field 'mineNameBreak'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_Mine_Name target = this.target;
        // Taking and nulling the target first makes a second unbind throw rather than clear the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineNikenameSave = null;
        target.mineNikenameUpdatEdittext = null;
        target.mineNameBreak = null;
    }
}
