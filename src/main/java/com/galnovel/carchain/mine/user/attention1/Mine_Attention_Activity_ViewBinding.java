/*
 * Connects the activity's four annotated view fields to the views in its layout. Each constructor
 * looks up the back button, the add-user button, the refresh layout and the recycler view by id
 * and assigns them to the target; Utils.findRequiredViewAsType throws if a view is missing or has
 * the wrong type. unbind sets those fields back to null and forgets the target.
 */
package com.galnovel.carchain.mine.user.attention1;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galnovel.carchain.R;

public class Mine_Attention_Activity_ViewBinding implements Unbinder {
    private Mine_Attention_Activity target;

    @UiThread
    public Mine_Attention_Activity_ViewBinding(Mine_Attention_Activity target) {
        // The window's decor view serves as the root to search for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Mine_Attention_Activity_ViewBinding(Mine_Attention_Activity target, View source) {
        this.target = target;

        target.mineAttentionBarak = Utils.findRequiredViewAsType(source, R.id.mine_attention_barak, "field 'mineAttentionBarak'", ImageView.class);
        target.mineAttentionAddusers = Utils.findRequiredViewAsType(source, R.id.mine_attention_addusers, "field 'mineAttentionAddusers'", ImageView.class);
        target.mineMyarticleSwiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.mine_myarticle_swiperefreshlayout, "field 'mineMyarticleSwiperefreshlayout'", SwipeRefreshLayout.class);
        target.mineAttentionRecyclerview = Utils.findRequiredViewAsType(source, R.id.mine_attention_recyclerview, "field 'mineAttentionRecyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Mine_Attention_Activity target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mineAttentionBarak = null;
        target.mineAttentionAddusers = null;
        target.mineMyarticleSwiperefreshlayout = null;
        target.mineAttentionRecyclerview = null;
    }
}
