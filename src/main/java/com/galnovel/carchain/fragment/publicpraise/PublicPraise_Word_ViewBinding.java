/*
 * Connects PublicPraise_Word to its layout: the constructors look up each view by its id inside a
 * root view and store it, cast to the expected widget type, in the matching field of the target,
 * and unbind later drops every one of those references. The views are one back image, then ten
 * rows numbered 1 to 10, each made of a TextView, a CBRatingBar and a SeekBar, then an EditText
 * and a final TextView. Construction must happen after the layout is inflated, and unbind may run
 * only once for each binding.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;
import com.galnovel.carchain.view.cbratingview.CBRatingBar;

/**
 * Holds the target only between construction and unbind; a null target marks a binding that has
 * already been cleared.
 */
public class PublicPraise_Word_ViewBinding implements Unbinder {
  private PublicPraise_Word target;

  /**
   * Uses the window's decor view as the search root, so the target's content view must already be
   * set; otherwise the first lookup finds nothing and throws.
   */
  @UiThread
  public PublicPraise_Word_ViewBinding(PublicPraise_Word target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target before any lookup so unbind can reach it. Each lookup searches source by id
   * and throws IllegalStateException, naming the field through the quoted description, when the
   * view is absent or has another type. Binding then stops partway, with the earlier fields
   * already set.
   */
  @UiThread
  public PublicPraise_Word_ViewBinding(PublicPraise_Word target, View source) {
    this.target = target;

    target.publicpraiseWordBerak = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_berak, "field 'publicpraiseWordBerak'", ImageView.class);
    // Rows 1 to 10 repeat the same triple of label text, rating bar and SeekBar, so adding a row
    // means adding its three lookups here and its three null assignments in unbind.
    target.publicpraiseWordText1 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text1, "field 'publicpraiseWordText1'", TextView.class);
    target.publicpraiseRetingbar1 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar1, "field 'publicpraiseRetingbar1'", CBRatingBar.class);
    target.progress1 = Utils.findRequiredViewAsType(source, R.id.progress1, "field 'progress1'", SeekBar.class);
    target.publicpraiseWordText2 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text2, "field 'publicpraiseWordText2'", TextView.class);
    target.publicpraiseRetingbar2 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar2, "field 'publicpraiseRetingbar2'", CBRatingBar.class);
    target.progress2 = Utils.findRequiredViewAsType(source, R.id.progress2, "field 'progress2'", SeekBar.class);
    target.publicpraiseWordText3 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text3, "field 'publicpraiseWordText3'", TextView.class);
    target.publicpraiseRetingbar3 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar3, "field 'publicpraiseRetingbar3'", CBRatingBar.class);
    target.progress3 = Utils.findRequiredViewAsType(source, R.id.progress3, "field 'progress3'", SeekBar.class);
    target.publicpraiseWordText4 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text4, "field 'publicpraiseWordText4'", TextView.class);
    target.publicpraiseRetingbar4 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar4, "field 'publicpraiseRetingbar4'", CBRatingBar.class);
    target.progress4 = Utils.findRequiredViewAsType(source, R.id.progress4, "field 'progress4'", SeekBar.class);
    target.publicpraiseWordText5 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text5, "field 'publicpraiseWordText5'", TextView.class);
    target.publicpraiseRetingbar5 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar5, "field 'publicpraiseRetingbar5'", CBRatingBar.class);
    target.progress5 = Utils.findRequiredViewAsType(source, R.id.progress5, "field 'progress5'", SeekBar.class);
    target.publicpraiseWordText6 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text6, "field 'publicpraiseWordText6'", TextView.class);
    target.publicpraiseRetingbar6 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar6, "field 'publicpraiseRetingbar6'", CBRatingBar.class);
    target.progress6 = Utils.findRequiredViewAsType(source, R.id.progress6, "field 'progress6'", SeekBar.class);
    target.publicpraiseWordText7 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text7, "field 'publicpraiseWordText7'", TextView.class);
    target.publicpraiseRetingbar7 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar7, "field 'publicpraiseRetingbar7'", CBRatingBar.class);
    target.progress7 = Utils.findRequiredViewAsType(source, R.id.progress7, "field 'progress7'", SeekBar.class);
    target.publicpraiseWordText8 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text8, "field 'publicpraiseWordText8'", TextView.class);
    target.publicpraiseRetingbar8 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar8, "field 'publicpraiseRetingbar8'", CBRatingBar.class);
    target.progress8 = Utils.findRequiredViewAsType(source, R.id.progress8, "field 'progress8'", SeekBar.class);
    target.publicpraiseWordText9 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text9, "field 'publicpraiseWordText9'", TextView.class);
    target.publicpraiseRetingbar9 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar9, "field 'publicpraiseRetingbar9'", CBRatingBar.class);
    target.progress9 = Utils.findRequiredViewAsType(source, R.id.progress9, "field 'progress9'", SeekBar.class);
    target.publicpraiseWordText10 = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_text10, "field 'publicpraiseWordText10'", TextView.class);
    target.publicpraiseRetingbar10 = Utils.findRequiredViewAsType(source, R.id.publicpraise_retingbar10, "field 'publicpraiseRetingbar10'", CBRatingBar.class);
    target.progress10 = Utils.findRequiredViewAsType(source, R.id.progress10, "field 'progress10'", SeekBar.class);
    // The edit field and the last text view close the list and sit outside the numbered rows.
    target.publicpraiseWordEdittext = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_edittext, "field 'publicpraiseWordEdittext'", EditText.class);
    target.publicpraiseWordTijiao = Utils.findRequiredViewAsType(source, R.id.publicpraise_word_tijiao, "field 'publicpraiseWordTijiao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicPraise_Word target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the target's hold on the views, so they can be collected
    // once the screen is gone. This list must mirror the constructor's assignments one for one.
    target.publicpraiseWordBerak = null;
    target.publicpraiseWordText1 = null;
    target.publicpraiseRetingbar1 = null;
    target.progress1 = null;
    target.publicpraiseWordText2 = null;
    target.publicpraiseRetingbar2 = null;
    target.progress2 = null;
    target.publicpraiseWordText3 = null;
    target.publicpraiseRetingbar3 = null;
    target.progress3 = null;
    target.publicpraiseWordText4 = null;
    target.publicpraiseRetingbar4 = null;
    target.progress4 = null;
    target.publicpraiseWordText5 = null;
    target.publicpraiseRetingbar5 = null;
    target.progress5 = null;
    target.publicpraiseWordText6 = null;
    target.publicpraiseRetingbar6 = null;
    target.progress6 = null;
    target.publicpraiseWordText7 = null;
    target.publicpraiseRetingbar7 = null;
    target.progress7 = null;
    target.publicpraiseWordText8 = null;
    target.publicpraiseRetingbar8 = null;
    target.progress8 = null;
    target.publicpraiseWordText9 = null;
    target.publicpraiseRetingbar9 = null;
    target.progress9 = null;
    target.publicpraiseWordText10 = null;
    target.publicpraiseRetingbar10 = null;
    target.progress10 = null;
    target.publicpraiseWordEdittext = null;
    target.publicpraiseWordTijiao = null;
  }
}
