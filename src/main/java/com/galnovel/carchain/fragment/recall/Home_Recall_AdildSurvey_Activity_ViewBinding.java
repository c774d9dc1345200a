/*
 * Injects the six views of Home_Recall_AdildSurvey_Activity into its fields and clears them again
 * on unbind, the same cycle the fragment binding follows for its screen.
 */
package com.galnovel.carchain.fragment.recall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Home_Recall_AdildSurvey_Activity_ViewBinding implements Unbinder {
    private Home_Recall_AdildSurvey_Activity target;

    /**
     * Looks views up under the window's decor view, so it finds them only after the activity's
     * content view has been set.
     */
    @UiThread
    public Home_Recall_AdildSurvey_Activity_ViewBinding(Home_Recall_AdildSurvey_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Home_Recall_AdildSurvey_Activity_ViewBinding(Home_Recall_AdildSurvey_Activity target,
                                                        View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException naming the field if the id is missing or the
        // view is not of the given class.
        target.homeRecallAdidsurveyColse = Utils.findRequiredViewAsType(source, R.id.home_recall_adidsurvey_colse, "field 'homeRecallAdidsurveyColse'", ImageView.class);
        target.homeRecallAdildsurveyAre = Utils.findRequiredViewAsType(source, R.id.home_recall_adildsurvey_are, "field 'homeRecallAdildsurveyAre'", RadioButton.class);
        target.homeRecallAdildsurveyNo = Utils.findRequiredViewAsType(source, R.id.home_recall_adildsurvey_no, "field 'homeRecallAdildsurveyNo'", RadioButton.class);
        target.homeRecallAdildsurveyInobservation = Utils.findRequiredViewAsType(source, R.id.home_recall_adildsurvey_inobservation, "field 'homeRecallAdildsurveyInobservation'", RadioButton.class);
        target.homeRecallAdildsurveyEdittext = Utils.findRequiredViewAsType(source, R.id.home_recall_adildsurvey_edittext, "field 'homeRecallAdildsurveyEdittext'", EditText.class);
        target.homeRecallAdildsurveyText = Utils.findRequiredViewAsType(source, R.id.home_recall_adildsurvey_text, "field 'homeRecallAdildsurveyText'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Home_Recall_AdildSurvey_Activity target = this.target;
        // A binding can be released only once; a second call throws because target is already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity keeps no view references after unbind.
        target.homeRecallAdidsurveyColse = null;
        target.homeRecallAdildsurveyAre = null;
        target.homeRecallAdildsurveyNo = null;
        target.homeRecallAdildsurveyInobservation = null;
        target.homeRecallAdildsurveyEdittext = null;
        target.homeRecallAdildsurveyText = null;
    }
}
