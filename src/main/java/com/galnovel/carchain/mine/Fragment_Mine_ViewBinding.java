/*
 * Binds Fragment_Mine's view fields to views found by id in a given source view, and wires one
 * click: the title text calls the target's onViewClicked through a debouncing listener. The title
 * view is kept in a field of its own so unbind can detach that listener. unbind nulls every bound
 * field and the kept view, and may run only once.
 */
package com.galnovel.carchain.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGAImageView;

import com.galnovel.carchain.R;

public class Fragment_Mine_ViewBinding  implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the binder as already
     * unbound.
     */
    private Fragment_Mine target;

    /**
     * Holds the clickable title view past the constructor, because the target's mineTitleTv field
     * is nulled in unbind before the listener is removed.
     */
    private View titleTvView;

    /**
     * Only a source-view constructor exists, so the caller must supply the root view that contains
     * every id below.
     */
    @UiThread
    public Fragment_Mine_ViewBinding(Fragment_Mine target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, if the id is absent or the view has a
        // different type. A single mismatch stops the whole bind.
        target.mineTitleimg = Utils.findRequiredViewAsType(source, R.id.mine_titleimg, "field 'mineTitleimg'", ImageView.class);
        target.mineTitleimagSetting = Utils.findRequiredViewAsType(source, R.id.mine_titleimag_setting, "field 'mineTitleimagSetting'", ImageView.class);
        target.mineUserimage = Utils.findRequiredViewAsType(source, R.id.mine_userimage, "field 'mineUserimage'", BGAImageView.class);
        target.mineLogintext = Utils.findRequiredViewAsType(source, R.id.mine_logintext, "field 'mineLogintext'", TextView.class);
        target.mineButtonSignin = Utils.findRequiredViewAsType(source, R.id.mine_button_signin, "field 'mineButtonSignin'", Button.class);
        target.mineAttention = Utils.findRequiredViewAsType(source, R.id.mine_attention, "field 'mineAttention'", TextView.class);
        target.mineAttentionNumber = Utils.findRequiredViewAsType(source, R.id.mine_attention_number, "field 'mineAttentionNumber'", TextView.class);
        target.mineBeanvermicelli = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli, "field 'mineBeanvermicelli'", TextView.class);
        target.mineBeanvermicelliNumber = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_number, "field 'mineBeanvermicelliNumber'", TextView.class);
        target.mineQuiz = Utils.findRequiredViewAsType(source, R.id.mine_quiz, "field 'mineQuiz'", TextView.class);
        target.mineQuizNumber = Utils.findRequiredViewAsType(source, R.id.mine_quiz_number, "field 'mineQuizNumber'", TextView.class);
        target.mineAnswer = Utils.findRequiredViewAsType(source, R.id.mine_answer, "field 'mineAnswer'", TextView.class);
        target.mineAnswerNumber = Utils.findRequiredViewAsType(source, R.id.mine_answer_number, "field 'mineAnswerNumber'", TextView.class);
        target.mineComplaint = Utils.findRequiredViewAsType(source, R.id.mine_complaint, "field 'mineComplaint'", Button.class);
        target.mineCollect = Utils.findRequiredViewAsType(source, R.id.mine_collect, "field 'mineCollect'", Button.class);
        target.mineCarport = Utils.findRequiredViewAsType(source, R.id.mine_carport, "field 'mineCarport'", Button.class);
        target.mineAttentioncartype = Utils.findRequiredViewAsType(source, R.id.mine_attentioncartype, "field 'mineAttentioncartype'", Button.class);
        target.mineMyarticle = Utils.findRequiredViewAsType(source, R.id.mine_myarticle, "field 'mineMyarticle'", RelativeLayout.class);
        target.mineMyarticleEditthepost = Utils.findRequiredViewAsType(source, R.id.mine_myarticleEditthepost, "field 'mineMyarticleEditthepost'", RelativeLayout.class);
        target.mineMyprivateletter = Utils.findRequiredViewAsType(source, R.id.mine_myprivateletter, "field 'mineMyprivateletter'", RelativeLayout.class);
        target.mineMyCardvolume = Utils.findRequiredViewAsType(source, R.id.mine_myCardvolume, "field 'mineMyCardvolume'", RelativeLayout.class);
        target.mineACauthenticationcenter = Utils.findRequiredViewAsType(source, R.id.mine_ACauthenticationcenter, "field 'mineACauthenticationcenter'", RelativeLayout.class);
        target.mineHelpandfeedback = Utils.findRequiredViewAsType(source, R.id.mine_helpandfeedback, "field 'mineHelpandfeedback'", RelativeLayout.class);
        target.mineAttentionRel1 = Utils.findRequiredViewAsType(source, R.id.mine_attention_rel1, "field 'mineAttentionRel1'", RelativeLayout.class);
        target.mineBeanvermicelliRel2 = Utils.findRequiredViewAsType(source, R.id.mine_beanvermicelli_rel2, "field 'mineBeanvermicelliRel2'", RelativeLayout.class);
        target.mineQuizRel3 = Utils.findRequiredViewAsType(source, R.id.mine_quiz_rel3, "field 'mineQuizRel3'", RelativeLayout.class);
        target.mineAnswerRel4 = Utils.findRequiredViewAsType(source, R.id.mine_answer_rel4, "field 'mineAnswerRel4'", RelativeLayout.class);
        target.mineUserimagetype = Utils.findRequiredViewAsType(source, R.id.mine_userimagetype, "field 'mineUserimagetype'", ImageView.class);
        target.mineMyrecall = Utils.findRequiredViewAsType(source, R.id.mine_myrecall, "field 'mineMyrecall'", RelativeLayout.class);
        // The title is fetched as a plain View first so the same object can be cast for the field,
        // kept for unbinding and given the listener. Its description names both the field and the
        // method in any missing-view error.
        View view = Utils.findRequiredView(source, R.id.mine_title_tv, "field 'mineTitleTv' and method 'onViewClicked'");
        target.mineTitleTv = Utils.castView(view, R.id.mine_title_tv, "field 'mineTitleTv'", TextView.class);
        titleTvView = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The listener reads the final constructor parameter, not this.target, so it still
                // calls the original target if clicked after unbind cleared the field.
                target.onViewClicked();
            }
        });
        target.relativelayout = Utils.findRequiredViewAsType(source, R.id.relativelayout, "field 'relativelayout'", RelativeLayout.class);
        target.mineMymessages = Utils.findRequiredViewAsType(source, R.id.mine_mymessages, "field 'mineMymessages'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_Mine target = this.target;
        // Checking before any field is touched makes a second unbind throw; titleTvView is never
        // set to null while the target is present, so the later listener removal has a view to act
        // on.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the target's references to these views, so the view tree
        // is no longer held through this object.
        target.mineTitleimg = null;
        target.mineTitleimagSetting = null;
        target.mineUserimage = null;
        target.mineLogintext = null;
        target.mineButtonSignin = null;
        target.mineAttention = null;
        target.mineAttentionNumber = null;
        target.mineBeanvermicelli = null;
        target.mineBeanvermicelliNumber = null;
        target.mineQuiz = null;
        target.mineQuizNumber = null;
        target.mineAnswer = null;
        target.mineAnswerNumber = null;
        target.mineComplaint = null;
        target.mineCollect = null;
        target.mineCarport = null;
        target.mineAttentioncartype = null;
        target.mineMyarticle = null;
        target.mineMyarticleEditthepost = null;
        target.mineMyprivateletter = null;
        target.mineMyCardvolume = null;
        target.mineACauthenticationcenter = null;
        target.mineHelpandfeedback = null;
        target.mineAttentionRel1 = null;
        target.mineBeanvermicelliRel2 = null;
        target.mineQuizRel3 = null;
        target.mineAnswerRel4 = null;
        target.mineUserimagetype = null;
        target.mineMyrecall = null;
        target.mineTitleTv = null;
        target.relativelayout = null;
        target.mineMymessages = null;

        // Removing the listener breaks the link from the view back to the target, then the kept
        // view reference is dropped as well.
        titleTvView.setOnClickListener(null);
        titleTvView = null;
    }
}
