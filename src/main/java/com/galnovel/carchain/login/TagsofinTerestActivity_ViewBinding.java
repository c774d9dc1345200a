/*
 * Binds the eight views of the interest-tags screen onto fields of TagsofinTerestActivity by
 * resource id, and clears those fields again. One constructor searches the window's decor view;
 * the other searches any root view it is given. Each lookup must find a view of the stated class.
 * unbind may run only once, because a second call finds target already null and throws.
 */
package com.galnovel.carchain.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.library.FlowTagLayout;

public class TagsofinTerestActivity_ViewBinding implements Unbinder {
  /**
   * Set for the life of the binding; unbind sets it to null, which marks the bindings as cleared.
   */
  private TagsofinTerestActivity target;

  @UiThread
  public TagsofinTerestActivity_ViewBinding(TagsofinTerestActivity target) {
    // Passes the decor view so the lookups cover the whole window, which therefore must already
    // hold its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TagsofinTerestActivity_ViewBinding(TagsofinTerestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is not in the tree or the view is not the given
    // class; the quoted text names the field in that error.
    target.tagsofinterestBreak = Utils.findRequiredViewAsType(source, R.id.tagsofinterest_break, "field 'tagsofinterestBreak'", TextView.class);
    target.tagsofinterestImg = Utils.findRequiredViewAsType(source, R.id.tagsofinterest_img, "field 'tagsofinterestImg'", ImageView.class);
    target.tagsofinterestChage = Utils.findRequiredViewAsType(source, R.id.tagsofinterest_chage, "field 'tagsofinterestChage'", TextView.class);
    target.tagsofinterestImg1 = Utils.findRequiredViewAsType(source, R.id.tagsofinterest_img1, "field 'tagsofinterestImg1'", ImageView.class);
    target.tagsofinterestChage1 = Utils.findRequiredViewAsType(source, R.id.tagsofinterest_chage1, "field 'tagsofinterestChage1'", TextView.class);
    target.tagsofinterestButton = Utils.findRequiredViewAsType(source, R.id.tagsofinterest_button, "field 'tagsofinterestButton'", TextView.class);
    target.loginTagsofinterestCartype = Utils.findRequiredViewAsType(source, R.id.login_tagsofinterest_cartype, "field 'loginTagsofinterestCartype'", FlowTagLayout.class);
    target.loginTagsofinterestHotissue = Utils.findRequiredViewAsType(source, R.id.login_tagsofinterest_hotissue, "field 'loginTagsofinterestHotissue'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local and nulling the field before clearing makes a repeated unbind throw
    // rather than run twice.
    TagsofinTerestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views.
    target.tagsofinterestBreak = null;
    target.tagsofinterestImg = null;
    target.tagsofinterestChage = null;
    target.tagsofinterestImg1 = null;
    target.tagsofinterestChage1 = null;
    target.tagsofinterestButton = null;
    target.loginTagsofinterestCartype = null;
    target.loginTagsofinterestHotissue = null;
  }
}
