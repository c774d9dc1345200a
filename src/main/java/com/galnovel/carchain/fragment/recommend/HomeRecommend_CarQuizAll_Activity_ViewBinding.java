/*
 * Binds the views of the car-quiz-all layout into fields of HomeRecommend_CarQuizAll_Activity and
 * later clears them. The constructor looks up eleven views by id under a source view and stores
 * each in the matching field of the target. unbind nulls those same fields and drops the held
 * target, so the binding can be released only once.
 */
package com.galnovel.carchain.fragment.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class HomeRecommend_CarQuizAll_Activity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the bindings as already cleared.
     */
    private HomeRecommend_CarQuizAll_Activity target;

    @UiThread
    public HomeRecommend_CarQuizAll_Activity_ViewBinding(HomeRecommend_CarQuizAll_Activity target) {
        // Uses the window's decor view as the search root, so every id below must exist somewhere
        // in the activity's whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeRecommend_CarQuizAll_Activity_ViewBinding(HomeRecommend_CarQuizAll_Activity target, View source) {
        this.target = target;

        // ButterKnife's required-view helper throws if the id is not found or the view is not of
        // the given class. The quoted field name is what appears in that error message.
        target.recommendCarquizallTitle = Utils.findRequiredViewAsType(source, R.id.recommend_carquizall_title, "field 'recommendCarquizallTitle'", TextView.class);
        target.recyclerviewCarquizall = Utils.findRequiredViewAsType(source, R.id.recyclerview_carquizall, "field 'recyclerviewCarquizall'", RecyclerView.class);
        target.recommendCarquizallBreak = Utils.findRequiredViewAsType(source, R.id.recommend_carquizall_break, "field 'recommendCarquizallBreak'", ImageView.class);
        target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
        target.recommendCommentActivityEt1Input = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_et1_input, "field 'recommendCommentActivityEt1Input'", EditText.class);
        target.recommendCommentActivityEdittext1Issue = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edittext1_issue, "field 'recommendCommentActivityEdittext1Issue'", TextView.class);
        target.recommendCommentActivityEd1layout = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_ed1layout, "field 'recommendCommentActivityEd1layout'", LinearLayout.class);
        target.recommendCommentActivityEtInput = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_et_input, "field 'recommendCommentActivityEtInput'", EditText.class);
        target.recommendCommentActivityEdittextIssue = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edittext_issue, "field 'recommendCommentActivityEdittextIssue'", TextView.class);
        target.recommendCommentActivityEdlayout = Utils.findRequiredViewAsType(source, R.id.recommend_comment_activity_edlayout, "field 'recommendCommentActivityEdlayout'", LinearLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeRecommend_CarQuizAll_Activity target = this.target;
        // A second unbind call ends here with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field lets the activity release its references to the views once the
        // bindings are cleared.
        target.recommendCarquizallTitle = null;
        target.recyclerviewCarquizall = null;
        target.recommendCarquizallBreak = null;
        target.liner1 = null;
        target.recommendCommentActivityEt1Input = null;
        target.recommendCommentActivityEdittext1Issue = null;
        target.recommendCommentActivityEd1layout = null;
        target.recommendCommentActivityEtInput = null;
        target.recommendCommentActivityEdittextIssue = null;
        target.recommendCommentActivityEdlayout = null;
        target.llRoot = null;
    }
}
