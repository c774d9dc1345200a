/*
 * Connects the feedback page's five views to the fragment's fields by id and clears them again in
 * unbind. The five views are the text box, the counter, the submit button, the photo grid and the
 * contact box. The root view is passed in explicitly, as the fragment does with its inflated
 * layout in onCreateView.
 */
package com.galnovel.carchain.mine.user2.helpandfeedback7;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galnovel.carchain.R;

public class Mine_HelpandFeedBack_Feedback_Fragment_ViewBinding implements Unbinder {
  private Mine_HelpandFeedBack_Feedback_Fragment target;

  @UiThread
  public Mine_HelpandFeedBack_Feedback_Fragment_ViewBinding(Mine_HelpandFeedBack_Feedback_Fragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root view or the view has another type,
    // and the message names the field.
    target.feedbackEdittext = Utils.findRequiredViewAsType(source, R.id.feedback_edittext, "field 'feedbackEdittext'", EditText.class);
    target.feedbackText = Utils.findRequiredViewAsType(source, R.id.feedback_text, "field 'feedbackText'", TextView.class);
    target.yijianfankui = Utils.findRequiredViewAsType(source, R.id.yijianfankui, "field 'yijianfankui'", Button.class);
    target.snplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'snplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    target.addphoneand = Utils.findRequiredViewAsType(source, R.id.addphoneand, "field 'addphoneand'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Mine_HelpandFeedBack_Feedback_Fragment target = this.target;
    // Throws on a second call, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackEdittext = null;
    target.feedbackText = null;
    target.yijianfankui = null;
    target.snplMomentAddPhotos = null;
    target.addphoneand = null;
  }
}
