/*
 * Binds the views of Mine_MyprivateLetter_Activity1's layout to that activity's fields and later
 * clears them. A constructor looks up each view by resource id under a root view, casts it to the
 * field's type and stores it in the activity; the one-argument form uses the activity window's
 * decor view as that root. unbind() nulls the same fields and drops the activity reference, and
 * works only once per binding, since a second call throws. The fields are assigned directly, so in
 * the activity they must not be private.
 */
package com.galnovel.carchain.mine.user2.myprivateletter3.useronclick;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;

public class Mine_MyprivateLetter_Activity1_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; it is set to null by unbind(), which is how a
   * repeated unbind is detected.
   */
  private Mine_MyprivateLetter_Activity1 target;

  @UiThread
  public Mine_MyprivateLetter_Activity1_ViewBinding(Mine_MyprivateLetter_Activity1 target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mine_MyprivateLetter_Activity1_ViewBinding(Mine_MyprivateLetter_Activity1 target,
      View source) {
    // Every lookup below is required: a layout lacking one of these ids, or holding a view there
    // that can't be cast to the field's type, stops the binding with an exception.
    this.target = target;

    // The quoted text only names the field in the failure message, so a missing view can be traced
    // to the field that needed it.
    target.mineMyprivateletterBerak = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_berak, "field 'mineMyprivateletterBerak'", ImageView.class);
    target.mineMyprivateletterMore = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_more, "field 'mineMyprivateletterMore'", ImageView.class);
    // Typed as the photo-picker library's BGAImageView rather than a plain ImageView, so the
    // layout must use that class, or a subclass, under this id.
    target.mineMyprivateletterUserimag = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_userimag, "field 'mineMyprivateletterUserimag'", BGAImageView.class);
    target.mineMyprivateletterUsername = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_username, "field 'mineMyprivateletterUsername'", TextView.class);
    target.mineMyprivateletterUsername1 = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_username1, "field 'mineMyprivateletterUsername1'", TextView.class);
    target.mineMyprivateletterUsertype = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_usertype, "field 'mineMyprivateletterUsertype'", TextView.class);
    target.mineAttentionNumber = Utils.findRequiredViewAsType(source, R.id.mine_attention_number, "field 'mineAttentionNumber'", TextView.class);
    target.mineAttention = Utils.findRequiredViewAsType(source, R.id.mine_attention, "field 'mineAttention'", TextView.class);
    target.mineAttentionRel1 = Utils.findRequiredViewAsType(source, R.id.mine_attention_rel1, "field 'mineAttentionRel1'", RelativeLayout.class);
    target.mineBeanvermicelliNumber = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_number, "field 'mineBeanvermicelliNumber'", TextView.class);
    target.mineBeanvermicelli = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli, "field 'mineBeanvermicelli'", TextView.class);
    target.mineBeanvermicelliRel2 = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_rel2, "field 'mineBeanvermicelliRel2'", RelativeLayout.class);
    // The tab bar and the pager are bound as two separate fields; nothing here links them to each
    // other.
    target.mineMyprivateletterTablayout = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_tablayout, "field 'mineMyprivateletterTablayout'", TabLayout.class);
    target.mineMyprivateletterViewpager = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter_viewpager, "field 'mineMyprivateletterViewpager'", ViewPager.class);
    target.mineUserimagetype = Utils.findRequiredViewAsType(source, R.id.mine_userimagetype, "field 'mineUserimagetype'", ImageView.class);
    target.mineMyarticleRela = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_rela, "field 'mineMyarticleRela'", RelativeLayout.class);
    target.mineAttention1 = Utils.findRequiredViewAsType(source, R.id.mine_attention1, "field 'mineAttention1'", ImageView.class);
    target.mineMyprivatemessage = Utils.findRequiredViewAsType(source, R.id.mine_myprivatemessage, "field 'mineMyprivatemessage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the nulling below still
    // reaches the activity while any later call sees null and throws.
    Mine_MyprivateLetter_Activity1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer holds its views after
    // unbinding; a field added to the constructor needs a matching line here.
    target.mineMyprivateletterBerak = null;
    target.mineMyprivateletterMore = null;
    target.mineMyprivateletterUserimag = null;
    target.mineMyprivateletterUsername = null;
    target.mineMyprivateletterUsername1 = null;
    target.mineMyprivateletterUsertype = null;
    target.mineAttentionNumber = null;
    target.mineAttention = null;
    target.mineAttentionRel1 = null;
    target.mineBeanvermicelliNumber = null;
    target.mineBeanvermicelli = null;
    target.mineBeanvermicelliRel2 = null;
    target.mineMyprivateletterTablayout = null;
    target.mineMyprivateletterViewpager = null;
    target.mineUserimagetype = null;
    target.mineMyarticleRela = null;
    target.mineAttention1 = null;
    target.mineMyprivatemessage = null;
  }
}
