/*
 * Connects the activity's two view fields to views found by id and later releases them. The
 * one-argument constructor searches the window's decor view. unbind clears both fields and the
 * stored target, so a second call throws IllegalStateException.
 */
package com.galnovel.carchain.fragment.aboutdriving;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Aboutdriving_WebView_Activity_ViewBinding implements Unbinder {
  private Aboutdriving_WebView_Activity target;

  @UiThread
  public Aboutdriving_WebView_Activity_ViewBinding(Aboutdriving_WebView_Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Aboutdriving_WebView_Activity_ViewBinding(Aboutdriving_WebView_Activity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.aboudtdrivingWebview = Utils.findRequiredViewAsType(source, R.id.aboudtdriving_webview, "field 'aboudtdrivingWebview'", WebView.class);
    target.aboutdrivingBreak = Utils.findRequiredViewAsType(source, R.id.aboutdriving_break, "field 'aboutdrivingBreak'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Aboutdriving_WebView_Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aboudtdrivingWebview = null;
    target.aboutdrivingBreak = null;
  }
}
