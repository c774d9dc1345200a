/*
 * Renders a complaint's handling history as a timeline, one row per Dynaic_infoBean, in reverse of
 * the order the caller passed. Each convert call picks a title and icon by complaint status.
 * Status 5 shows either a saved evaluation read-only or an editable form with two five-star
 * ratings, a satisfied/unsatisfied choice and a reason field. The satisfaction flag and both
 * grades are adapter fields shared by every row. Star and icon taps update them, and submit passes
 * them to the ComplaintListener.
 */
package com.galnovel.carchain.mine.user1.complaint1.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnovel.carchain.R;
import com.galnovel.carchain.bean.Dynaic_infoBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.view.cbratingview.CBRatingBar;
import com.galnovel.carchain.widght.date.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

class ComplaintAdapter extends BaseQuickAdapter<Dynaic_infoBean, BaseViewHolder> {

    private final Context context;
    /**
     * The view fields hold whichever row convert bound last, because every call overwrites them.
     */
    private View tvDot;
    private View tvTopLine;
    private ImageView iv_icon;
    private TextView tv_title;
    private TextView tv_time;
    private View lyt_pingjia;
    private ImageView ivOk;
    private ImageView ivNotOk;
    private CBRatingBar ratingBar;
    private CBRatingBar ratingBar1;
    private TextView submit;
    /**
     * Both grades start at 0. They are filled from a saved evaluation or by star taps, and the
     * values are shared across all rows.
     */
    private int carCompanyGrade;
    private int dealerGrade;
    private TextView tv_content;
    // 1 满意，0 不满意
    private int satisfied = 1;
    private EditText etYewpReason;
    private TextView again;
    private ApiRepository httpClient;
    private ComplaintListener listener;
    @Nullable
    private  final List<Dynaic_infoBean> items;

    public ComplaintAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<Dynaic_infoBean> items) {
        super(layoutResId, items);
        this.context = context;
        this.items = items;
        httpClient = new ApiRepository();
        // 将集合翻转一下
        Collections.reverse(items);
    }

    @Override
    protected void convert(BaseViewHolder helper, Dynaic_infoBean item) {
        tvDot = helper.getView(R.id.tvDot1);
        tvTopLine = helper.getView(R.id.tvTopLine);
        iv_icon = helper.getView(R.id.iv_icon);
        tv_title = helper.getView(R.id.tv_title);
        tv_time = helper.getView(R.id.tv_time);
        lyt_pingjia = helper.getView(R.id.lyt_pingjia);
        ivOk = helper.getView(R.id.iv_ok);
        ivNotOk = helper.getView(R.id.iv_not_ok);
        ratingBar = helper.getView(R.id.rating_bar);
        ratingBar1 = helper.getView(R.id.rating_bar1);
        submit = helper.getView(R.id.submit);
        tv_content = helper.getView(R.id.tv_content);
        etYewpReason = helper.getView(R.id.et_yewp_reason);
        View llOkLine = helper.getView(R.id.ll_ok_line);
        again = helper.getView(R.id.again);

        String time = DateUtils.formatDate(item.getCreated_at());
        tv_time.setText(time);
        tv_content.setText(item.getMessage());
        // Only the row equal to the first element of items loses its upper connector, so the
        // timeline starts without a line above it. indexOf uses equals, so with duplicate items
        // the first match decides.
        tvTopLine.setVisibility(items.indexOf(item) == 0 ? View.INVISIBLE : View.VISIBLE);
        // The reason field follows the shared flag and is visible only while satisfied is 0.
        etYewpReason.setVisibility(satisfied == 1 ? View.GONE : View.VISIBLE);
        // These defaults are reapplied on every bind so that a recycled row does not keep
        // visibility from a different status.
        again.setVisibility(View.GONE);
        tvDot.setVisibility(View.VISIBLE);
        tv_content.setVisibility(View.VISIBLE);
        lyt_pingjia.setVisibility(View.GONE);

        // 按投诉状态显示对应的处理阶段
        switch (item.getComplaint_status()) {
            case 0:
                iv_icon.setImageResource(R.mipmap.user11);
                tv_title.setText("用户投诉");
                tvDot.setVisibility(View.GONE);
                break;
            // Statuses 1 and 2 both render as the review stage.
            case 1:
            case 2:
                tv_title.setText("信息审核");
                iv_icon.setImageResource(R.mipmap.auditinformation);
                break;
            case 3:
                tv_title.setText("厂家处理");
                iv_icon.setImageResource(R.mipmap.myfeedback);
                break;
            case 4:
                tv_title.setText("处理反馈");
                iv_icon.setImageResource(R.mipmap.myfeedback1);
                break;
            case 5:
                tv_title.setText("评价");
                iv_icon.setImageResource(R.mipmap.myfeedback1);
                tv_content.setVisibility(View.GONE);
                lyt_pingjia.setVisibility(View.VISIBLE);

                // A non-null item means an evaluation was already saved, so the form is shown
                // read-only.
                if (item.getItem() != null) {
                    submit.setVisibility(View.GONE);
                    // This overwrites the shared flag, so rows bound afterwards see the saved
                    // choice.
                    satisfied = item.getItem().getIs_satisfy();
                    ivOk.setVisibility(satisfied == 1 ? View.VISIBLE : View.GONE);
                    ivNotOk.setVisibility(satisfied == 1 ? View.GONE : View.VISIBLE);
                    // 评价不可输入
                    etYewpReason.setFocusable(false);
                    etYewpReason.setFocusableInTouchMode(false);
                    etYewpReason.setText(item.getItem().getUnsatisfy_note());
                    ivNotOk.setOnClickListener(null);
                    ivOk.setOnClickListener(null);

                    carCompanyGrade = item.getItem().getCar_company_user_grade();
                    dealerGrade = item.getItem().getDealer_grade();

                    // When unsatisfied, the saved note is shown as plain text instead of in the
                    // edit field, and the again button is offered.
                    tv_content.setVisibility(satisfied == 0 ? View.VISIBLE : View.GONE);
                    tv_content.setText(item.getItem().getUnsatisfy_note());
                    etYewpReason.setVisibility(View.GONE);
                    again.setVisibility(satisfied == 0 ? View.VISIBLE : View.GONE);
                } else {
                    // With no saved evaluation the form stays editable and can be submitted.
                    submit.setVisibility(View.VISIBLE);
                    etYewpReason.setFocusable(true);
                    etYewpReason.setFocusableInTouchMode(true);
                }

                break;
            case 6:
                tv_title.setText("完成或再投诉");
                iv_icon.setImageResource(R.mipmap.myfeedback);
                break;
        }

        // Stars start from the shared grade and accept touches only when nothing is saved. Tapping
        // the third star sets carCompanyGrade to 3, which submit later sends.
        ratingBar.setStarCount(5).useDefaultStyle().setStarSpacing(0).setMaxProgress(5.0F).setProgress((float) carCompanyGrade).setTouchable(item.getItem() == null).setStrokeEnabled(false).setFillColor(Color.parseColor("#EBEBEB")).setCoverColor(Color.parseColor("#EE0D0D")).setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int ratingCount) {
                carCompanyGrade = ratingCount;
            }
        });

        ratingBar1.setStarCount(5).useDefaultStyle().setStarSpacing(0).setMaxProgress(5.0F).setProgress((float) dealerGrade).setTouchable(item.getItem() == null).setStrokeEnabled(false).setFillColor(Color.parseColor("#EBEBEB")).setCoverColor(Color.parseColor("#EE0D0D")).setOnRatingChangeListener(new CBRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int ratingCount) {
                dealerGrade = ratingCount;
            }
        });

        // The satisfied and unsatisfied icons swap their selected images according to the shared
        // flag.
        ivOk.setImageResource(satisfied == 1 ? R.mipmap.satisfiedwiththeselected : R.mipmap.satisfaction);
        ivNotOk.setImageResource(satisfied == 1 ? R.mipmap.yawp : R.mipmap.yawpcheck);

        llOkLine.setVisibility(satisfied == 1 ? View.VISIBLE : View.GONE);
        ivOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satisfied = 1;
                // Rebinds position 0 so that convert reapplies icons and visibility from the new
                // flag.
                notifyItemChanged(0);
            }
        });

        ivNotOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                satisfied = 0;
                notifyItemChanged(0);
            }
        });

        // A final local is needed because the anonymous listener must capture this row's field,
        // not the adapter field that later binds overwrite.
        final EditText reasonInput = etYewpReason;
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is read from preferences at click time.
                int userId = SpUtils.getInt(context, "user_id");
                // The complaint id comes from the second element, so items must hold at least two
                // entries.
                listener.submitComplaint(userId, items.get(1).getComplaint_id(), carCompanyGrade, dealerGrade, satisfied, reasonInput.getText().toString());
            }
        });

        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAgain();
            }
        });
    }

    /**
     * Must be called before any submit or again tap reaches listener.
     */
    public void setListener(ComplaintListener l) {
        this.listener = l;
    }

}
