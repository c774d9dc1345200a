/*
 * Links the activity's view fields to the views in its layout. The constructor finds each view by
 * id under a root view, checks its type and writes it into the activity's field. unbind clears
 * those fields and the stored target, so calling it a second time throws.
 */
package com.galnovel.carchain.fragment.myring;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Myring_SoSo_Activty_ViewBinding implements Unbinder {
    private Myring_SoSo_Activty target;

    @UiThread
    public Myring_SoSo_Activty_ViewBinding(Myring_SoSo_Activty target) {
        // With no root given, the activity window's decor view is used, so the search covers the
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Myring_SoSo_Activty_ViewBinding(Myring_SoSo_Activty target, View source) {
        this.target = target;

        // A view that is missing or has another type throws here, naming the field in the message,
        // instead of leaving the field null.
        target.myringSosoBerak = Utils.findRequiredViewAsType(source, R.id.myring_soso_berak, "field 'myringSosoBerak'", ImageView.class);
        target.circlesosoRecyclerview = Utils.findRequiredViewAsType(source, R.id.circlesoso_recyclerview, "field 'circlesosoRecyclerview'", RecyclerView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.myringSosoEdittext = Utils.findRequiredViewAsType(source, R.id.myring_soso_edittext, "field 'myringSosoEdittext'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Myring_SoSo_Activty target = this.target;
        // The target is cleared below, so this check makes a repeated unbind fail fast.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myringSosoBerak = null;
        target.circlesosoRecyclerview = null;
        target.swipeLayout = null;
        target.myringSosoEdittext = null;
    }
}
