/*
 * Shows a satisfaction survey for a car recall and, once the answers are sent, claims a recall
 * coupon for the user. initViews reads the recall identity, any earlier answers and an editable
 * flag from the launching Intent. initData fetches the survey options and splits them by reason
 * type. showOptions then merges them, with marker and header rows, into the single options list
 * that the RecyclerView adapter displays. Pressing submit starts a chain of requests:
 * submitEvaluation posts the selected answers, loadCoupon fetches the available coupons,
 * claimCoupon adds the first one, and showCouponDialog reports it with its expiry date. When the
 * editable extra is false, the screen shows the earlier answers read-only and hides the submit
 * button.
 */
package com.galnovel.carchain.fragment.recall;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.OptionBean;
import com.galnovel.carchain.bean.RecallCoupon;
import com.galnovel.carchain.fragment.recall.adapter.RecallSatisfactionAdapter;
import com.galnovel.carchain.mine.user2.mycardvolume4.Mine_MyCardVolume_Activity;
import com.galnovel.carchain.mvp.retrofit.ApiClient;
import com.galnovel.carchain.mvp.retrofit.callback.ResultSubscriber;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.ParamsBuilder;
import com.galnovel.carchain.widght.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Recall_Satisfaction_Evaluation_Activity extends BaseActivity {
    @BindView(R.id.recall_evaluate_close)
    ImageView recallEvaluateClose;
    @BindView(R.id.rlv_content)
    RecyclerView rlvContent;
    @BindView(R.id.home_recall_button)
    View submitBtn;
    /**
     * Holds this activity so the anonymous network callbacks can build toasts and intents.
     */
    private Context context;

    /**
     * Recall identity from the Intent; the int values fall back to invalidValue (-1) when the
     * extra is absent. userId, recallCarId and year go into both the submit and the claim
     * requests, carBrandId goes only into the coupon lookup, and recallCode goes into the lookup
     * and the claim.
     */
    private int userId;
    private int recallCarId;
    private String year;
    private int carBrandId;
    private String recallCode;
    /**
     * Earlier answers joined with ###@###; they are read only in read-only mode, to preselect
     * rows.
     */
    private String satisfactionText;
    private String unsatisfactionText;
    /**
     * After showOptions this list holds every displayed row, both satisfied and unsatisfied
     * options plus marker rows; it is passed to the adapter and is the only list submitEvaluation
     * walks for selected rows.
     */
    private List<OptionBean> options;
    /**
     * Type 2 options, kept apart only until showOptions appends them to options.
     */
    private List<OptionBean> unsatisfactionOptions;
    /**
     * Set only by showCouponDialog; closeDialogAndOpenCoupons depends on it, and that holds
     * because only that dialog's click listener calls it.
     */
    private BottomSheetDialog dialog;

    /**
     * Only reason types 1 and 2 are submitted. showOptions adds rows typed 0, 3 and 4 as
     * list markers, so submitEvaluation skips them.
     */
    private int SATISFACTION_TYPE = 1;
    private int UNSATISFACTION_TYPE = 2;
    private int invalidValue = -1;

    /**
     * Keys a caller uses to pass the values that initViews reads.
     */
    public static String EXTRA_USER_ID = "user_id";
    public static String EXTRA_RECALL_CAR_ID = "recall_car_id";
    public static String EXTRA_YEAR = "year";
    public static String EXTRA_CAR_BRAND_ID = "car_brand_id";
    public static String EXTRA_RECALL_CODE= "recall_code";
    public static String EXTRA_SATISFACTION="SATISFACTION";
    public static String EXTRA_UNSATISFACTION="UNSATISFACTION";
    public static String EXTRA_IS_EDITABLE="isEditer";
    /**
     * Defaults to true when EXTRA_IS_EDITABLE is absent; false selects the read-only display.
     */
    private boolean editable;
    @Override
    protected int getLayoutId() {
        return R.layout.recall_statisfaction_evaluation_activity;
    }

    @Override
    protected void initViews() {
        context=this;
        ButterKnife.bind(this);
        userId = getIntent().getIntExtra(EXTRA_USER_ID,invalidValue);
        recallCarId = getIntent().getIntExtra(EXTRA_RECALL_CAR_ID,invalidValue);
        year = getIntent().getStringExtra(EXTRA_YEAR);
        carBrandId = getIntent().getIntExtra(EXTRA_CAR_BRAND_ID,invalidValue);
        recallCode = getIntent().getStringExtra(EXTRA_RECALL_CODE);
        satisfactionText=getIntent().getStringExtra(EXTRA_SATISFACTION);
        unsatisfactionText=getIntent().getStringExtra(EXTRA_UNSATISFACTION);
        editable=getIntent().getBooleanExtra(EXTRA_IS_EDITABLE,true);

    }
    /**
     * Vertical list; showOptions calls this only once the merged list is non-empty, so an empty
     * survey gets no adapter.
     */
    private void initRecyclerView() {


        rlvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rlvContent.setAdapter(new RecallSatisfactionAdapter(options,editable));

    }

    @Override
    protected void initListeners() {
        recallEvaluateClose.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // Fetches all survey options in one response; the request runs on the IO scheduler and the
        // callbacks run on the main thread, where views can be touched.
        ApiClient.getInstance().getApi().reCallSurveyList(new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<OptionBean>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<OptionBean>> data) throws Exception {
                        // Both filters read the same response; a null payload yields two empty
                        // lists.
                        options=filterByReasonType(data.getData(), SATISFACTION_TYPE);
                        unsatisfactionOptions=filterByReasonType(data.getData(), UNSATISFACTION_TYPE);
                        showOptions();
                    }

                    @Override
                    protected void handleError(Throwable error, boolean networkError) throws Exception {
                        // On any failure the options stay unset and no list is shown.
                        Toast.makeText(context,"网络请求错误",Toast.LENGTH_SHORT).show();
                    }


                });

    }

    /**
     * Builds the final row order. Example with satisfied options A, B and unsatisfied U: start(0),
     * header(3), A, B, end(4), header(3), U, end(4).
     */
    private void showOptions() {

        submitBtn.setVisibility(editable?View.VISIBLE:View.GONE);

        // Guarantees a list that the header and unsatisfied rows can be added to.
        if(options==null){
            options=new ArrayList<OptionBean>();
        }
        if (!options.isEmpty()) {

            // In read-only mode, mark the previously submitted answers; text that matches no option goes to the last one
            if(!editable) {
                if (!TextUtils.isEmpty(satisfactionText)) {
                    List<String> satisfaction = Arrays.asList(satisfactionText.split("###@###"));
                    for (String satis : satisfaction) {
                        boolean is = false;
                        for (OptionBean option : options) {

                            if (satis.equals(option.getContent())) {
                                option.setSelected(true);
                                is = true;
                                break;
                            }
                        }

                        if (!is) {
                            // The last option is the only one that takes unmatched free text.
                            // Markers are added after this loop, so size()-1 is still the last
                            // real option. Example: options A, B, C with saved text "A###@###X"
                            // select A, then select C with X as its other text.
                            options.get(options.size() - 1).setSelected(true);
                            options.get(options.size() - 1).setOtherString(satis);
                        }
                    }
                }

            }

            // Inserting at index 0 twice puts the start row ahead of the header, because the
            // second insert pushes the first one down.
            OptionBean tips1 = new OptionBean();
            tips1.setReason_typ(3);
            tips1.setContent("请选择您对召回服务中满意的项目");
            options.add(0, tips1);
            OptionBean start = new OptionBean();
            start.setReason_typ(0);
            options.add(0, start);
            OptionBean end = new OptionBean();
            end.setReason_typ(4);
            options.add(end);
        }
        // Same matching as above, but on the separate list, so its last index points at the last
        // unsatisfied option rather than at a marker.
        if(unsatisfactionOptions != null && !unsatisfactionOptions.isEmpty()) {
            if(!editable) {
                if (!TextUtils.isEmpty(unsatisfactionText)) {
                    List<String> unsatisfaction = Arrays.asList(unsatisfactionText.split("###@###"));
                    for (String untis : unsatisfaction) {
                        boolean is = false;
                        for (OptionBean option : unsatisfactionOptions) {
                            if (untis.equals(option.getContent())) {
                                option.setSelected(true);
                                is = true;
                                break;
                            }
                        }

                        if (!is) {
                            unsatisfactionOptions.get(unsatisfactionOptions.size() - 1).setSelected(true);
                            unsatisfactionOptions.get(unsatisfactionOptions.size() - 1).setOtherString(untis);
                        }
                    }
                }

            }
            OptionBean tips2 = new OptionBean();
            tips2.setReason_typ(3);
            tips2.setContent("请选择您对召回服务中不满意的项目");
            // The unsatisfied rows are appended into options because the adapter and
            // submitEvaluation use only that one list. If there were no satisfied options, this
            // block begins the list with the header and no start row.
            options.add(tips2);
            options.addAll(unsatisfactionOptions);
            OptionBean end = new OptionBean();
            end.setReason_typ(4);
            options.add(end);

        }
        if(!options.isEmpty()){
            initRecyclerView();

        }


    }


    /**
     * Keeps the server's order and returns a new list, never null, holding the rows whose reason
     * type equals type.
     */
    private List<OptionBean> filterByReasonType(List<OptionBean> list, int type) {
        List<OptionBean> newList = new ArrayList<>();
        if (list != null) {
            for (OptionBean articleType : list) {
                if (type == articleType.getReason_typ()) {
                    newList.add(articleType);
                }
            }
        }
        return newList;
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.recall_evaluate_close:
                Recall_Satisfaction_Evaluation_Activity.this.finish();
                break;
        }
    }

    /**
     * Opens the coupon list screen and finishes this one, so going back does not return to the
     * survey.
     */
    private void closeDialogAndOpenCoupons() {
        dialog.dismiss();
        startActivity(new Intent(context, Mine_MyCardVolume_Activity.class));
        finish();
    }


    /**
     * Bound through the ViewBinding class, whose listener filters rapid repeat taps.
     */
    @OnClick(R.id.home_recall_button)
    public void onViewClicked() {

        submitEvaluation();
    }

    /**
     * Collects the selected rows into comma-joined ids and ###@###-joined texts for each reason
     * type, then posts them. The four locals shadow the fields of the same names; those fields
     * only hold the earlier answers used for display.
     */
    private void submitEvaluation() {
        StringBuilder satisfactionId = new StringBuilder();
        StringBuilder unsatisfactionId = new StringBuilder();
        StringBuilder satisfactionText = new StringBuilder();
        StringBuilder unsatisfactionText = new StringBuilder();
        // Options stay null until the survey list arrives, so a tap before then does nothing.
        if (options == null) {
            return;
        }
        for (OptionBean option : options) {
            if (!option.isSelected()) {
                continue;
            }
            if (option.getReason_typ() == SATISFACTION_TYPE) {
                satisfactionId.append(option.getId()).append(",");
                // The row with id 10 sends the user's own text instead of its label. If that text
                // is empty, a toast is shown and the whole submit stops, even if other rows were
                // valid.
                if(option.getId()==10){
                    if(TextUtils.isEmpty(option.getOtherString())){
                        Toast.makeText(context,"请输入您的评价后重试",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    satisfactionText.append(option.getOtherString()).append("###@###");
                }else{
                    satisfactionText.append(option.getContent()).append("###@###");
                }

            }
            if(option.getReason_typ()==UNSATISFACTION_TYPE){
                unsatisfactionId.append(option.getId()).append(",");
                // Same rule for the unsatisfied row with id 11.
                if(option.getId()==11){
                    if(TextUtils.isEmpty(option.getOtherString())){
                        Toast.makeText(context,"请输入您的评价后重试",Toast.LENGTH_SHORT).show();
                        return;
                    }
                    unsatisfactionText.append(option.getOtherString()).append("###@###");
                }else{
                    unsatisfactionText.append(option.getContent()).append("###@###");
                }

            }
        }
        // At least one row of either type must be selected before anything is sent.
        if(TextUtils.isEmpty(satisfactionId.toString())&&TextUtils.isEmpty(unsatisfactionId.toString())){
            Toast.makeText(context,"请选择您做出评价后重试",Toast.LENGTH_SHORT).show();
        }else{
            Map<String, Object> params = new HashMap<>();
            params.put("user_id", userId);
            params.put("recall_car_id", recallCarId);
            params.put("year", year);
            // Strips the trailing comma: ids 2 and 5 build "2,5," and leave "2,5". A type with
            // nothing selected is left out of params entirely.
            if (satisfactionId.length() > 0) {
                satisfactionId.deleteCharAt(satisfactionId.length() - ",".length());
                params.put("satisfaction_id", satisfactionId.toString());
            }
            if (unsatisfactionId.length() > 0) {
                unsatisfactionId.deleteCharAt(unsatisfactionId.length() - ",".length());
                params.put("unsatisfaction_id", unsatisfactionId.toString());
            }
            // Removes the whole final separator: "A###@###B###@###" becomes "A###@###B".
            if (satisfactionText.length() > 0) {
                satisfactionText.delete(satisfactionText.length() - "###@###".length(), satisfactionText.length());
                params.put("satisfaction_content", satisfactionText.toString());
            }
            if (unsatisfactionText.length() > 0) {
                unsatisfactionText.delete(unsatisfactionText.length() - "###@###".length(), unsatisfactionText.length());
                params.put("unsatisfaction_content", unsatisfactionText.toString());
            }

            ApiClient.getInstance().getApi()
                    .submitSatisfaction(params,new ParamsBuilder().build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<List<String>>() {
                        @Override
                        protected void onSuccess(BaseEntity<List<String>> data) throws Exception {
                            // The coupon lookup starts only after the server accepts the answers.
                            loadCoupon();

                        }

                        @Override
                        protected void handleError(Throwable error, boolean networkError) throws Exception {
                            if (networkError) {
                                Toast.makeText(context, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(context, "错误信息：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                            }

                        }

                        @Override
                        protected void onBusinessError(BaseEntity<List<String>> data) throws Exception {
                            // A business error shows the server message and leaves the screen
                            // open, so the user can retry.
                            showToast(data.getMsg());
                        }
                    });
        }
    }

    /**
     * Looks up coupons by recallCode and carBrandId. An empty list or a business error just closes
     * the screen; a network or other error shows a toast and leaves the screen open.
     */
    private void loadCoupon() {
        ApiClient.getInstance().getApi()
                .getCoupon(recallCode,carBrandId,new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<RecallCoupon>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<RecallCoupon>> data) throws Exception {
                        if (CollectionUtils.isEmpty(data.getData())) {
                            Recall_Satisfaction_Evaluation_Activity.this.finish();
                        } else {

                            // Only the first coupon is claimed; its end date becomes the expiry
                            // label shown later in the dialog.
                            String timer = "有效期至" + data.getData().get(0).getEnd_date();
                            claimCoupon(data.getData().get(0).getId(), timer);
                        }
                    }

                    @Override
                    protected void handleError(Throwable error, boolean networkError) throws Exception {
                        if (networkError) {
                            Toast.makeText(context, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "错误信息：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onBusinessError(BaseEntity<List<RecallCoupon>> data) throws Exception {
                        Recall_Satisfaction_Evaluation_Activity.this.finish();
                    }
                });
    }

    /**
     * Sends the claim with the recall identity, coupon id and recall code; timer is passed through
     * to the dialog on success.
     */
    private void claimCoupon(int id, final String timer) {
        Map<String, Object> params = new HashMap<>();
        params.put("user_id", userId);
        params.put("recall_car_id", recallCarId);
        params.put("year", year);
        params.put("coupon_id", id);
        params.put("recall_code", recallCode);
        ApiClient.getInstance().getApi()
                .addCoupon(params,new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<String>> data) throws Exception {
                        showCouponDialog(timer);
                    }

                    @Override
                    protected void handleError(Throwable error, boolean networkError) throws Exception {
                        if (networkError) {
                            Toast.makeText(context, "请检查网络后重试", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "错误信息：" + error.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }


                });
    }

    private void showCouponDialog(String data) {
        // Inflated without a parent, since the BottomSheetDialog hosts it.
        View contentView = LayoutInflater.from(this).inflate(R.layout.hint4, null, false);
        dialog=new BottomSheetDialog(this);
        dialog.setContentView(contentView);
        TextView timer = (TextView) contentView.findViewById(R.id.home_recall_timer);
        timer.setText(data);
        // Tapping rl_dialog dismisses the dialog and opens the coupon list.
        contentView.findViewById(R.id.rl_dialog).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                closeDialogAndOpenCoupons();
            }

        });
        // Any other tap on the content closes the dialog and the screen without opening the
        // coupons; clicks on rl_dialog are consumed by its own listener and do not reach this one.
        contentView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        dialog.show();
    }
}
