/*
 * Assigns each of the ten @BindView fields of RecallAll_Activty from a root view and nulls them
 * again on unbind. Passing only the activity makes the search run over its window's decor view,
 * which needs the content view to be in place. The target reference is dropped first in unbind, so
 * calling it twice throws IllegalStateException.
 */
package com.galnovel.carchain.fragment.recall.norecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class RecallAll_Activty_ViewBinding implements Unbinder {
  private RecallAll_Activty target;

  @UiThread
  public RecallAll_Activty_ViewBinding(RecallAll_Activty target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecallAll_Activty_ViewBinding(RecallAll_Activty target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw IllegalStateException with
    // the quoted field name. Any fields bound before that point stay set.
    target.recallallBreak = Utils.findRequiredViewAsType(source, R.id.recallall_break, "field 'recallallBreak'", ImageView.class);
    target.recallallTitle = Utils.findRequiredViewAsType(source, R.id.recallall_title, "field 'recallallTitle'", TextView.class);
    target.recallallTitlebar = Utils.findRequiredViewAsType(source, R.id.recallall_titlebar, "field 'recallallTitlebar'", ImageView.class);
    target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
    target.recallallText = Utils.findRequiredViewAsType(source, R.id.recallall_text, "field 'recallallText'", TextView.class);
    target.recallallTimer = Utils.findRequiredViewAsType(source, R.id.recallall_timer, "field 'recallallTimer'", TextView.class);
    target.recallWebview = Utils.findRequiredViewAsType(source, R.id.recall_webview, "field 'recallWebview'", WebView.class);
    target.recallAdapterTimer = Utils.findRequiredViewAsType(source, R.id.recall_adapter_timer, "field 'recallAdapterTimer'", TextView.class);
    target.recallAdapterSharp = Utils.findRequiredViewAsType(source, R.id.recall_adapter_sharp, "field 'recallAdapterSharp'", TextView.class);
    target.recyclerviewCarquizall = Utils.findRequiredViewAsType(source, R.id.recyclerview_carquizall, "field 'recyclerviewCarquizall'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is held in a local, so the fields can be cleared even though this.target is
    // already null.
    RecallAll_Activty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recallallBreak = null;
    target.recallallTitle = null;
    target.recallallTitlebar = null;
    target.liner1 = null;
    target.recallallText = null;
    target.recallallTimer = null;
    target.recallWebview = null;
    target.recallAdapterTimer = null;
    target.recallAdapterSharp = null;
    target.recyclerviewCarquizall = null;
  }
}
