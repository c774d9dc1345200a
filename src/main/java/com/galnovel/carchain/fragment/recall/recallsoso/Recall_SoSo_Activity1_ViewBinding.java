/*
 * Connects the ten view fields of Recall_SoSo_Activity1 to views in its layout, and clears them
 * all in unbind. Each view is looked up by id under one root. A missing view, or one of another
 * type, makes the lookup fail with an exception naming the field. Unbind may run only once per
 * binding.
 */
package com.galnovel.carchain.fragment.recall.recallsoso;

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
import com.galnovel.carchain.widght.ClearEditText;

public class Recall_SoSo_Activity1_ViewBinding implements Unbinder {
    private Recall_SoSo_Activity1 target;

    @UiThread
    public Recall_SoSo_Activity1_ViewBinding(Recall_SoSo_Activity1 target) {
        // The window's decor view is used as the root, so the activity's content view must already
        // be set.
        this(target, target.getWindow()
                           .getDecorView());
    }

    @UiThread
    public Recall_SoSo_Activity1_ViewBinding(Recall_SoSo_Activity1 target, View source) {
        this.target = target;

        target.recallSosoBreak = Utils.findRequiredViewAsType(source, R.id.recall_soso_break, "field 'recallSosoBreak'",
                ImageView.class);
        target.recallSosoEdittext = Utils.findRequiredViewAsType(source, R.id.recall_soso_edittext,
                "field 'recallSosoEdittext'", ClearEditText.class);
        target.recallSosoLinearlayoutNo = Utils.findRequiredViewAsType(source, R.id.recall_soso_linearlayout_no,
                "field 'recallSosoLinearlayoutNo'", LinearLayout.class);
        target.recallSosolinarlayout1 = Utils.findRequiredViewAsType(source, R.id.recall_sosolinarlayout1,
                "field 'recallSosolinarlayout1'", LinearLayout.class);
        target.homeRecallCar = Utils.findRequiredViewAsType(source, R.id.home_recall_car, "field 'homeRecallCar'",
                ImageView.class);
        target.homeRecallCarname = Utils.findRequiredViewAsType(source, R.id.home_recall_carname, "field 'homeRecallCarname'",
                TextView.class);
        target.sosorecallParticipationrecall = Utils.findRequiredViewAsType(source, R.id.sosorecall_participationrecall,
                "field 'sosorecallParticipationrecall'", ImageView.class);
        target.recallSosoLinearlayout3Join = Utils.findRequiredViewAsType(source, R.id.recall_soso_linearlayout3_join,
                "field 'recallSosoLinearlayout3Join'", LinearLayout.class);
        target.homeRecallFillin = Utils.findRequiredViewAsType(source, R.id.home_recall_fillin, "field 'homeRecallFillin'",
                Button.class);
        target.recallSosoLinearlayout2Fillin = Utils.findRequiredViewAsType(source, R.id.recall_soso_linearlayout2_fillin,
                "field 'recallSosoLinearlayout2Fillin'", LinearLayout.class);
        // nodata is bound as a plain View with no type check, matching its field's declared type.
        target.nodata = Utils.findRequiredView(source, R.id.no_data, "field 'nodata'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is copied into a local and the field cleared first, so a repeated call throws
        // IllegalStateException instead of clearing twice.
        Recall_SoSo_Activity1 target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views; any code touching them
        // afterwards gets null.
        target.recallSosoBreak = null;
        target.recallSosoEdittext = null;
        target.recallSosoLinearlayoutNo = null;
        target.recallSosolinarlayout1 = null;
        target.homeRecallCar = null;
        target.homeRecallCarname = null;
        target.sosorecallParticipationrecall = null;
        target.recallSosoLinearlayout3Join = null;
        target.homeRecallFillin = null;
        target.recallSosoLinearlayout2Fillin = null;
        target.nodata = null;
    }
}
