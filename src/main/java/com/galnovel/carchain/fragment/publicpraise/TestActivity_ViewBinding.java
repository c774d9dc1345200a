/*
 * Fills TestActivity's view fields by finding each ID under a root view, and sets them back to
 * null in unbind. The one-argument constructor uses the window's decor view as the root. unbind
 * may be called only once per binding.
 */
package com.galnovel.carchain.fragment.publicpraise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    // Uses the decor view so the lookup covers the whole window's view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or has the wrong type. The quoted text names the
    // field in that error.
    target.homePublicpraiseImageview1 = Utils.findRequiredViewAsType(source, R.id.home_publicpraise_imageview1, "field 'homePublicpraiseImageview1'", ImageView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.RadarChart1 = Utils.findRequiredViewAsType(source, R.id.RadarChart1, "field 'RadarChart1'", RelativeLayout.class);
    target.testRecyclerview = Utils.findRequiredViewAsType(source, R.id.test_recyclerview, "field 'testRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    // target was set to null by the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no references to its views after unbinding.
    target.homePublicpraiseImageview1 = null;
    target.text1 = null;
    target.text2 = null;
    target.RadarChart1 = null;
    target.testRecyclerview = null;
  }
}
