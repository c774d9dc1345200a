package com.galnovel.carchain.fragment.recall.recallthedetails;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.NoRecallBean;
import com.galnovel.carchain.bean.RecallInfoBean;
import com.galnovel.carchain.bean.RecallNewsBean;
import com.galnovel.carchain.bean.SeriseCarBean;
import com.galnovel.carchain.fragment.recall.Home_Recall_AdildSurvey_Activity;
import com.galnovel.carchain.fragment.recall.Recall_Satisfaction_Evaluation_Activity;
import com.galnovel.carchain.fragment.recall.adapter.HomeRecallDetailsAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mvp.retrofit.ApiClient;
import com.galnovel.carchain.mvp.retrofit.callback.ResultSubscriber;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ParamsBuilder;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 *召回详情
 */
public class Recall_The_Details_Activity extends BaseActivity {
    /**
     * These are the intent keys read in initData.
     */
    public static String EXTRA_RECALL_CODE = "recall_code";
    public static String EXTRA_RECALL_CAR_ID = "recall_car_id";
    public static String EXTRA_YEAR = "year";

    private Context context;
    @BindView(R.id.recall_the_details_carimag) ImageView recallTheDetailsCarimag;
    @BindView(R.id.recall_the_details_carname) TextView recallTheDetailsCarname;
    @BindView(R.id.recall_the_details_cartype) TextView recallTheDetailsCartype;
    @BindView(R.id.recall_the_details_coding) TextView recallTheDetailsCoding;
    @BindView(R.id.recall_the_details_text1) TextView recallTheDetailsText1;
    @BindView(R.id.recall_the_details_text2) TextView recallTheDetailsText2;
    @BindView(R.id.recall_the_details_text3) TextView recallTheDetailsText3;
    @BindView(R.id.recall_the_details_text4) TextView recallTheDetailsText4;
    @BindView(R.id.recall_the_details_text5) TextView recallTheDetailsText5;
    @BindView(R.id.recall_the_details_1) ImageView recallTheDetails1;
    @BindView(R.id.recall_the_details_2) ImageView recallTheDetails2;
    @BindView(R.id.recall_the_details_3) ImageView recallTheDetails3;
    @BindView(R.id.recall_the_details_4) ImageView recallTheDetails4;
    @BindView(R.id.recall_the_details_5) ImageView recallTheDetails5;
    @BindView(R.id.recall_the_details_relative) RelativeLayout recallTheDetailsRelative;
    @BindView(R.id.recall_the_details_break) ImageView recallTheDetailsBreak;
    @BindView(R.id.home_recall_recyclerview) RecyclerView homeRecallRecyclerview;
    @BindView(R.id.ll_warning) LinearLayout warning;
    private RadioButton optionRadio1,optionRadio2,optionRadio3,optionRadio4,subRadio1,subRadio2;
    private LinearLayout subOptionLayout,contactLayout,optionDetailLayout,closeLayout;
    private RadioGroup reasonRadioGroup;
    private EditText nameEdit,phoneEdit,reasonEdit;
    private TextView cancelButton,confirmButton,confirmCloseButton,closeButton;
    private List<String> reasonList;

    private HomeRecallDetailsAdapter detailsAdapter;
    private BottomSheetDialog dealerDialog,surveyDialog,reasonDialog,noticeDialog;
    private ApiRepository apiService;
    private int userId;
    private int recallCarId;
    private String year;
    private String recallCode;
    /**
     * Filled from the reason response and read by position in selectOption and for reason "1".
     */
    private List<NoRecallBean.DataBean> noRecallItems;
    /**
     * Holds the server id of the chosen reason as a string, matched as "1" to "4" when confirming.
     */
    private String selectedReasonId;
    private String reasonContent;

    /**
     * Recomputed on every info load, and also set by a successful join or the "continue recall"
     * button.
     */
    private boolean recallJoined = false;
    private View noticeView;
    private View outsideView;
    private TextView bottomText;
    private RelativeLayout bottomLayout;
    private TextView yesButton;
    private TextView noButton;
    private View reasonView;
    /**
     * This stays -1 until a response with car info arrives. It is forwarded unchanged to the
     * evaluation screen, so a tap before that sends -1.
     */
    private int carBrandId=-1;

    private int pendingIndex;

    @Override
    protected int getLayoutId() {
        return R.layout.recall_the_details_activity;
    }

    @Override
    protected void initViews() {
        // Binding must come before initRecyclerView, which uses the bound RecyclerView. The reason
        // dialog uses its own inflated view and does not depend on binding.
        ButterKnife.bind(this);
        apiService = new ApiRepository();
        context = this;
        noRecallItems = new ArrayList<>();
        reasonList = new ArrayList<>();
        // The reason dialog is built once and reused. Its labels are filled each time the reasons
        // are loaded.
        initReasonDialog();
        initRecyclerView();
    }


    @Override
    protected void initData() {
        new ParamsBuilder();
        Intent intent = getIntent();
        // The user id is read from preferences rather than from the intent.
        userId = SpUtils.getInt(context,"user_id");
        recallCode = intent.getStringExtra(EXTRA_RECALL_CODE);
        // A missing car id becomes 0. The recall code and year stay null when their extras are
        // absent, and both are sent as they are in later requests.
        recallCarId = intent.getIntExtra(EXTRA_RECALL_CAR_ID,0);
        year = intent.getStringExtra(EXTRA_YEAR);

    }


    /**
     * A new dialog is built on every call from the clicked recall's repair date and dealer fields.
     * Tapping outside its content closes it.
     */
    private void showDealerDialog(RecallInfoBean detailsItem) {
        View view = LayoutInflater.from(context).inflate(R.layout.hint5,null,false);
        view.findViewById(R.id.rl_outside).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dealerDialog.dismiss();
            }
        });
        TextView serviceTime = (TextView) view.findViewById(R.id.home_recall_servicingtime);
        serviceTime.setText(DateUtils.formatDate(detailsItem.getRepair_at()));
        TextView province = (TextView)view.findViewById(R.id.home_recall_province);
        province.setText(detailsItem.getDealer_province_name());
        TextView city = (TextView)view.findViewById(R.id.home_recall_city);
        city.setText(detailsItem.getDealer_city_name());
        TextView dealerName = (TextView)view.findViewById(R.id.home_recall_dealername);
        dealerName.setText(detailsItem.getDealer_name());
        dealerDialog = new BottomSheetDialog(context);
        dealerDialog.setContentView(view);
        dealerDialog.show();
    }

    private void initSurveyDialog(){
        View view = LayoutInflater.from(context).inflate(R.layout.hint6,null,false);
        surveyDialog = new BottomSheetDialog(context);
        surveyDialog.setContentView(view);
        view.findViewById(R.id.home_recall_hint6_adildsurvey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,Home_Recall_AdildSurvey_Activity.class);
                context.startActivity(intent);
            }
        });
    }

    private void updateSteps(int status){
        // Every step is first reset to its default icon and grey text, so highlights from an
        // earlier status do not remain. Each case then only sets the steps it changes. Step five
        // keeps its default icon in every case except the default branch.
        recallTheDetails1.setImageResource(R.mipmap.zh_zhgg);
        recallTheDetailsText1.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetails2.setImageResource(R.mipmap.zh_cyzh);
        recallTheDetailsText2.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetails3.setImageResource(R.mipmap.zh_zhcl);
        recallTheDetailsText3.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetails4.setImageResource(R.mipmap.zh_myd);
        recallTheDetailsText4.setTextColor(getResources().getColor(R.color.xADADAD));
        recallTheDetails5.setImageResource(R.mipmap.zh_wczh);
        recallTheDetailsText5.setTextColor(getResources().getColor(R.color.xADADAD));

        switch (status) {
            // Statuses -1 and 1 produce the same step display. Only -1 also shows the warning view
            // in loadRecallInfo.
            case -1:
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hong);
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x262626));
                break;
            case 0:
                // With status 0 the announcement is fetched and the notice dialog opens
                // automatically. loadRecallInfo runs on every onResume, so this happens again each
                // time the screen comes back.
                loadRecallNews(recallCode);
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hong);
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x262626));
                break;
            case 1:
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hong);
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x262626));
                break;
            case 2:
            case 4:
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hui);
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl_hong);
                recallTheDetailsText3.setTextColor(getResources().getColor(R.color.x262626));
                break;
            case 3:
            case 5:
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hui);
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl_hui);
                recallTheDetailsText3.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails4.setImageResource(R.mipmap.zh_myd_hong);
                recallTheDetailsText4.setTextColor(getResources().getColor(R.color.x262626));
                break;
            default:
                recallTheDetails1.setImageResource(R.mipmap.zh_zhgg_hui);
                recallTheDetailsText1.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails2.setImageResource(R.mipmap.zh_cyzh_hui);
                recallTheDetailsText2.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails3.setImageResource(R.mipmap.zh_zhcl_hui);
                recallTheDetailsText3.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails4.setImageResource(R.mipmap.zh_myd_hui);
                recallTheDetailsText4.setTextColor(getResources().getColor(R.color.x606060));
                recallTheDetails5.setImageResource(R.mipmap.zh_wczh_hui);
                recallTheDetailsText5.setTextColor(getResources().getColor(R.color.x606060));
                break;
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        homeRecallRecyclerview.setLayoutManager(linearLayoutManager);

        //设置RecyclerView Adapter
        detailsAdapter = new HomeRecallDetailsAdapter(this);
        homeRecallRecyclerview.setAdapter(detailsAdapter);
    }

    /**
     * This builds the notice dialog but does not show it; the caller shows it through
     * showNoticeDialog. Each call inflates a new view and replaces the stored bottom-area
     * references, so later visibility toggles act on the latest dialog.
     */
    private void initNoticeDialog( RecallNewsBean recallNews){
        noticeView = LayoutInflater.from(this).inflate(R.layout.hint2,null,false);
        TextView subject = (TextView) noticeView.findViewById(R.id.hint2_title);
        subject.setText(recallNews.getTitle());
        TextView date = (TextView) noticeView.findViewById(R.id.hint2_data);
        date.setText("发布时间："+recallNews.getRelease_at());
        TextView content = (TextView) noticeView.findViewById(R.id.tv_notice_content);
        // The announcement body is rendered as HTML.
        content.setText(Html.fromHtml(recallNews.getContent()));

        outsideView =  noticeView.findViewById(R.id.rl_outside);
        bottomLayout = (RelativeLayout) noticeView.findViewById(R.id.rl_bottom);
        // A fresh dialog always starts with the yes/no buttons visible. showNoticeDialog then
        // corrects this from recallJoined.
        bottomLayout.setVisibility(View.VISIBLE);
        bottomText = (TextView) noticeView.findViewById(R.id.tv_bottom);
        bottomText.setVisibility(View.GONE);
        noButton = (TextView)noticeView.findViewById(R.id.hint2_no);
        yesButton = (TextView)noticeView.findViewById(R.id.hint2_yes);

        noticeDialog = new BottomSheetDialog(this);
        noticeDialog.setContentView(noticeView);

        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining first loads the refusal reasons from the server, and the reason dialog
                // opens only when that succeeds.
                loadNoRecallReasons();
            }
        });

        yesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitJoinRecall(userId,recallCarId,year);
            }
        });

        outsideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping outside closes the notice only after the recall is joined. Before that,
                // the user has to pick yes or no.
                if(recallJoined){
                    noticeDialog.dismiss();
                }
            }
        });
    }

    private void showNoticeDialog(){
        // When the dialog is not built yet, the news request builds it and then calls back into
        // this method. By then noticeDialog is non-null, so the else branch shows it and the
        // callback does not repeat.
        if(noticeDialog==null){
            loadRecallNews(recallCode);
        }
        else {
            // The bottom area is swapped on every show, because recallJoined can change between
            // shows: after a join, a reload, or the "continue recall" timeline button.
            bottomLayout.setVisibility(recallJoined ? View.GONE : View.VISIBLE);
            bottomText.setVisibility(recallJoined ? View.VISIBLE : View.GONE);
            noticeDialog.show();
        }
    }

    private void initReasonDialog(){
        reasonView = LayoutInflater.from(this).inflate(R.layout.hint3,null,false);
        // This default applies until an option is clicked, so confirming straight away submits
        // reason id "1".
        selectedReasonId = "1";

        optionRadio1 = (RadioButton) reasonView.findViewById(R.id.home_recall_hint_ra1);
        optionRadio2 = (RadioButton) reasonView.findViewById(R.id.home_recall_hint_ra2);
        optionRadio3 = (RadioButton) reasonView.findViewById(R.id.home_recall_hint_ra3);
        optionRadio4 = (RadioButton) reasonView.findViewById(R.id.home_recall_hint_ra4);
        subOptionLayout = (LinearLayout) reasonView.findViewById(R.id.home_recall_liner2);
        reasonRadioGroup = (RadioGroup) reasonView.findViewById(R.id.home_recall_hint_ra3_rg);
        subRadio1 = (RadioButton) reasonView.findViewById(R.id.home_recall_hint_ra3_rb1);
        subRadio2 = (RadioButton) reasonView.findViewById(R.id.home_recall_hint_ra3_rb2);
        contactLayout = (LinearLayout) reasonView.findViewById(R.id.home_recall_liner);

        nameEdit = (EditText) reasonView.findViewById(R.id.home_recall_hint_name);
        phoneEdit = (EditText) reasonView.findViewById(R.id.home_recall_hint_phone);
        reasonEdit = (EditText) reasonView.findViewById(R.id.home_recall_hint_edittext);

        cancelButton = (TextView)reasonView.findViewById(R.id.home_recall_no);
        confirmButton = (TextView)reasonView.findViewById(R.id.home_recall_yes);

        closeLayout = (LinearLayout)reasonView.findViewById(R.id.home_recall_liner4);
        optionDetailLayout = (LinearLayout)reasonView.findViewById(R.id.home_recall_liner3);
        confirmCloseButton = (TextView)reasonView.findViewById(R.id.home_recall_yes1);
        closeButton = (TextView)reasonView.findViewById(R.id.home_recall_close);

        optionRadio1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subOptionLayout.setVisibility(View.GONE);
                optionDetailLayout.setVisibility(View.GONE);
                selectOption(0);
                optionRadio1.setChecked(true);
            }
        });
        optionRadio2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subOptionLayout.setVisibility(View.GONE);
                optionDetailLayout.setVisibility(View.GONE);
                selectOption(1);
                optionRadio2.setChecked(true);
            }
        });
        optionRadio3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subOptionLayout.setVisibility(View.VISIBLE);
                optionDetailLayout.setVisibility(View.GONE);
                selectOption(2);
                optionRadio3.setChecked(true);
            }
        });
        optionRadio4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subOptionLayout.setVisibility(View.GONE);
                optionDetailLayout.setVisibility(View.VISIBLE);
                selectOption(3);
                optionRadio4.setChecked(true);
            }
        });

        reasonRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (reasonRadioGroup.getCheckedRadioButtonId()){
                    case R.id.home_recall_hint_ra3_rb1:
                        contactLayout.setVisibility(View.VISIBLE);
                        break;
                    // Choosing the second sub-option clears the name and phone fields. Otherwise
                    // text typed earlier would still be read for reason "3" and sent as new_name
                    // and new_mobile.
                    case R.id.home_recall_hint_ra3_rb2:
                        contactLayout.setVisibility(View.GONE);
                        nameEdit.setText("");
                        phoneEdit.setText("");
                        break;
                    default:
                        break;
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonDialog.dismiss();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String reasonName = "", telephone="";
                // This switch matches the server ids as strings "1" to "4", while selectOption
                // takes the id from the item at the clicked position. The name/phone handling for
                // "3" and the free-text rule for "4" only line up with the right radio button when
                // the server ids equal position + 1.
                switch (selectedReasonId){
                    case "1":
                        // With no option clicked, the id stays at its default "1", and the text is
                        // taken from the first loaded reason. This needs at least one reason
                        // loaded.
                        reasonContent = noRecallItems.get(0).getContent();
                        break;
                    // Reason "2" sends the content that selectOption stored for that option.
                    case "2":
                        break;
                    case "3":
                        // Prefixing "" turns the Editable into a String. Empty fields stay empty,
                        // and submitReject then leaves new_name and new_mobile out.
                        reasonName = "" + nameEdit.getText();
                        telephone = "" + phoneEdit.getText();
                        break;
                    case "4":
                        // The break sits inside the if, so a non-empty text submits. An empty text
                        // shows a toast and returns without sending anything.
                        if( !TextUtils.isEmpty( reasonEdit.getText().toString() )){
                            reasonContent = reasonEdit.getText().toString();
                            break;
                        }
                        else {
                            showToast("请输入拒绝原因后重试");
                            return;
                        }
                    default:
                        break;
                }
                submitReject(selectedReasonId,reasonContent,reasonName,telephone);
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLayout.setVisibility(View.VISIBLE);
            }
        });
        confirmCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeLayout.setVisibility(View.GONE);
            }
        });

        reasonDialog = new BottomSheetDialog(this);
        reasonDialog.setContentView(reasonView);
    }

    private void releaseResources(){

    }

    /**
     * The four option buttons are cleared by hand, and the caller then checks one, so exactly one
     * stays checked. The index must be below the number of loaded reasons, or get(which) throws.
     * The index matches the order in which loadNoRecallReasons labels optionRadio1 to optionRadio4.
     */
    private void selectOption(int which){
        optionRadio1.setChecked(false);
        optionRadio2.setChecked(false);
        optionRadio3.setChecked(false);
        optionRadio4.setChecked(false);
        selectedReasonId = noRecallItems.get(which).getId()+"";
        reasonContent = noRecallItems.get(which).getContent();
    }

    @Override
    protected void initListeners() {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNoticeDialog();
            }
        };
        recallTheDetails1.setOnClickListener(listener);
        recallTheDetailsText1.setOnClickListener(listener);
        // The fourth step opens the evaluation screen with the same extras the timeline's evaluate
        // button sends.
        recallTheDetails4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,Recall_Satisfaction_Evaluation_Activity.class);
                // year + "" turns a missing year extra into the text "null" rather than leaving
                // the extra absent.
                intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_YEAR,year+"");
                intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CAR_ID,recallCarId);
                intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_USER_ID,userId);
                intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_CAR_BRAND_ID,carBrandId);
                intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CODE,recallCode);
                startActivity(intent);
            }
        });
        recallTheDetailsBreak.setOnClickListener(this);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()){
            case R.id.recall_the_details_break:
                finish();
                break;
        }
    }

    public void loadNoRecallReasons(){
        apiService.loadNoRecallReasons().subscribe(new Action1() {
            @Override
            public void call(Object o) {
                NoRecallBean bean = (NoRecallBean) o;
                noRecallItems.addAll(bean.getData());
                // Labels are set for up to four reasons. With fewer items, get throws and is
                // caught, so the buttons after the last reason keep their previous text.
                try {
                    optionRadio1.setText(bean.getData().get(0).getContent());
                    optionRadio2.setText(bean.getData().get(1).getContent());
                    optionRadio3.setText(bean.getData().get(2).getContent());
                    optionRadio4.setText(bean.getData().get(3).getContent());
                }catch (Exception e){
                    e.getStackTrace();
                }
                // This callback is only reached from the "no" button of the notice dialog, so
                // noticeDialog exists at this point. The reason dialog replaces it.
                noticeDialog.dismiss();
                reasonDialog.show();
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                // On failure the error is only logged. The notice dialog stays open and the reason
                // dialog is not shown.
                Throwable e1 = (Throwable) o;
                Log.e("TAG","error message:"+e1.getMessage());

                if(e1 instanceof Fault) {
                    Fault fault = (Fault) e1;
                    if (fault.getErrorCode() == 404 || fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    }
                }
            }
        });
    }

    private void loadRecallNews(String recallCode){
        ParamsBuilder paramsBuilder = new ParamsBuilder();
        ApiClient.getInstance().getApi().getNewsByCode(recallCode,paramsBuilder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<RecallNewsBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<RecallNewsBean> model) throws Exception {
                        // Building comes first so that showNoticeDialog finds a non-null dialog
                        // and shows it instead of fetching again.
                        initNoticeDialog(model.getData());
                        showNoticeDialog();
                    }

                    @Override
                    protected void handleError(Throwable e, boolean connect) throws Exception {
                        // A true flag is treated as a connection problem and gets the generic
                        // network message; otherwise the error's own message is shown.
                        if(connect){
                            Toast.makeText(context,"请检查网络后重试",Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(context,"错误信息："+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void submitJoinRecall(int userId,int recallCarId,String year){
        Map<String,Object> data = new HashMap<>();
        data.put("user_id",userId);
        data.put("recall_car_id",recallCarId);
        data.put("year",year);

        ApiClient.getInstance().getApi().joinRecall(data,new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<String>> model) throws Exception {
                        // The flag is set before showNoticeDialog, so the open dialog switches
                        // from the yes/no buttons to the bottom text.
                        recallJoined = true;

                        showNoticeDialog();
                        loadRecallInfo();
                    }

                    @Override
                    protected void handleError(Throwable e, boolean connect) throws Exception {
                        if(connect){
                            Toast.makeText(context,"请检查网络后重试",Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(context,"错误信息："+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onBusinessError(BaseEntity<List<String>> recallInfoBeanEntity) throws Exception {
                        loadRecallInfo();
                    }
                });
    }

    private void submitReject(String reasonId,String reasonContent,String reasonName,String telephone){
        Map<String,Object> data = new HashMap<>();
        data.put("user_id",userId);
        data.put("recall_car_id",recallCarId);
        data.put("year",year);
        data.put("reason_id",reasonId);
        data.put("reason_content",reasonContent);
        // The new name and phone are sent only when non-empty, so reasons other than "3" never
        // carry these keys.
        if(!TextUtils.isEmpty(reasonName))
            data.put("new_name",reasonName);
        if(!TextUtils.isEmpty(telephone))
            data.put("new_mobile",telephone);

        ApiClient.getInstance().getApi().rejectRecall(data,new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<String>>() {
                    @Override
                    protected void onSuccess(BaseEntity<List<String>> model) throws Exception {
                        // The reload after success refreshes the steps and timeline to the
                        // server's new status.
                        reasonDialog.dismiss();
                        loadRecallInfo();
                    }

                    @Override
                    protected void handleError(Throwable e, boolean connect) throws Exception {
                        // The reason dialog closes on every outcome. The screen reloads on success
                        // and on a business error, but not on a network error.
                        reasonDialog.dismiss();
                        if(connect){
                            Toast.makeText(context,"请检查网络后重试",Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(context,"错误信息："+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    protected void onBusinessError(BaseEntity<List<String>> recallInfoBeanEntity) throws Exception {
                        reasonDialog.dismiss();
                        loadRecallInfo();
                    }
                });
    }

    /**
     * This runs on every onResume and after each join or reject, so the header, steps, timeline
     * and recallJoined always reflect the latest server state.
     */
    private void loadRecallInfo(){
        ApiClient.getInstance().getApi().getRecallInfo(userId,recallCarId,year,new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<RecallInfoBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<RecallInfoBean> model) throws Exception {
                        final RecallInfoBean recallInfoItem = model.getData();
                        // Without car info, the picture and name come from the series lookup.
                        // carBrandId then keeps its last value, which is -1 if car info was never
                        // loaded.
                        if(recallInfoItem.getCar_info()!=null) {

                            ImageLoader.loadImage(context, recallInfoItem.getCar_info().getImg(),
                                    recallTheDetailsCarimag, R.mipmap.bitmap1, R.mipmap.bitmap1);
                            recallTheDetailsCarname.setText(recallInfoItem.getCar_info().getName());
                            carBrandId = recallInfoItem.getCar_info().getCar_brand_id();

                        }else {
                            // load from series car images
                            loadSeriesCarImage(recallInfoItem.getCar_serie_id());
                        }

                        // 根据接口返回数据 改变时间轴数据源  Dynamic
                        Collections.reverse(recallInfoItem.getDynamic());
                        // The server's status 1, 2 and 3 are remapped to 4, 5 and 6 here. Each
                        // check tests a value the previous block can no longer produce, so at most
                        // one remap happens. For example, 2 becomes 5 and then fails the == 3
                        // test. updateSteps shows 4 like 2 (step three highlighted) and 5 like 3
                        // (step four highlighted). 6 falls to its default branch, which greys out
                        // every step.
                        if(recallInfoItem.getStatus()==1){
                            recallInfoItem.setStatus(4);
                            RecallInfoBean.DynamicTeamIdBean tmp = new RecallInfoBean.DynamicTeamIdBean();
                            tmp.setStatus(4);
                            // The dynamic list must hold at least one entry here, because get(0)
                            // reads the timestamp for the synthetic entry. After the reverse
                            // above, index 0 is the entry that was last in the server's order.
                            tmp.setCreated_at(recallInfoItem.getDynamic().get(0).getCreated_at());
                            recallInfoItem.getDynamic().add(0,tmp);

                            // The adapter receives the repository only on the remapped paths; for
                            // the other statuses it is not set here.
                            detailsAdapter.setRecallService(apiService);
                        }
                        if(recallInfoItem.getStatus()==2){
                            recallInfoItem.setStatus(5);
                            RecallInfoBean.DynamicTeamIdBean tmp = new RecallInfoBean.DynamicTeamIdBean();
                            tmp.setStatus(5);
                            tmp.setCreated_at(recallInfoItem.getDynamic().get(0).getCreated_at());
                            recallInfoItem.getDynamic().add(0,tmp);

                            detailsAdapter.setRecallService(apiService);
                        }
                        if(recallInfoItem.getStatus()==3){
                            recallInfoItem.setStatus(6);
                            RecallInfoBean.DynamicTeamIdBean tmp = new RecallInfoBean.DynamicTeamIdBean();
                            tmp.setStatus(6);
                            tmp.setCreated_at(recallInfoItem.getDynamic().get(0).getCreated_at());
                            recallInfoItem.getDynamic().add(0,tmp);

                            detailsAdapter.setRecallService(apiService);
                        }
                        // The string concatenation keeps a null code from throwing, and it is
                        // shown as the text "null".
                        recallTheDetailsCoding.setText(recallInfoItem.getRecall_code()+"");
                        // The warning is shown only for status -1.
                        warning.setVisibility(recallInfoItem.getStatus()==-1?View.VISIBLE:View.GONE);

                        // From here on the status is never 1, 2 or 3, so only 0 and -1 count as
                        // "not joined". This value decides whether the notice dialog offers the
                        // yes/no buttons or shows only the bottom text.
                        recallJoined = !(recallInfoItem.getStatus()==0 || recallInfoItem.getStatus()==-1);
                        updateSteps(recallInfoItem.getStatus());

                        // The recall announcement is always appended as the final timeline entry
                        // with status 0. It takes its time and title from getNewX, so that object
                        // must be present in every response.
                        RecallInfoBean.DynamicTeamIdBean tmp = new RecallInfoBean.DynamicTeamIdBean();
                        tmp.setStatus(0);
                        tmp.setCreated_at(recallInfoItem.getNewX().getCreated_at());
                        tmp.setContent(recallInfoItem.getNewX().getTitle());
                        recallInfoItem.getDynamic().add(tmp);

                        // The status passed here is the remapped one, so the adapter sees 4, 5 or
                        // 6 instead of 1, 2 or 3.
                        detailsAdapter.setCurrentStatus(recallInfoItem.getStatus());
                        detailsAdapter.setItemClickListener(new HomeRecallDetailsAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View v, RecallInfoBean.DynamicTeamIdBean d) {
                                switch (v.getId()){
                                    case R.id.home_recall_goonrecall:
                                        // Clearing the flag brings back the yes/no buttons when
                                        // the notice is shown again. The next loadRecallInfo
                                        // recomputes the flag from the server status.
                                        recallJoined = false;
                                        if(noticeDialog==null) loadRecallNews(recallCode);
                                        else {
                                            showNoticeDialog();
                                        }
                                        break;
                                    case R.id.home_recall_recallannouncement1:
                                        showNoticeDialog();
                                        break;
                                    case R.id.btn_submit:
                                        submitRecallHandle(d.getParams());
                                        break;
                                    case R.id.home_recall_evaluate:
                                        Intent intent1 = new Intent(context,Recall_Satisfaction_Evaluation_Activity.class);
                                        intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_YEAR,year+"");
                                        intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CAR_ID,recallCarId);
                                        intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_USER_ID,userId);
                                        intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_CAR_BRAND_ID,carBrandId);
                                        intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CODE,recallCode);

                                        startActivity(intent1);
                                        break;
                                    case R.id.home_recall_resume:
                                        showDealerDialog(recallInfoItem);
                                        break;
                                    case R.id.home_recall_resumeevaluate:
                                        Intent intent = new Intent(context,Recall_Satisfaction_Evaluation_Activity.class);
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_YEAR,year+"");
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CAR_ID,recallCarId);
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_USER_ID,userId);
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_CAR_BRAND_ID,carBrandId);
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CODE,recallCode);

                                        // Unlike the other evaluation launches, this one passes
                                        // the stored satisfaction and dissatisfaction reasons and
                                        // opens the screen read-only.
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_SATISFACTION,recallInfoItem.getSatisfaction_reason());
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_UNSATISFACTION,recallInfoItem.getUnsatisfaction_reason());
                                        intent.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_IS_EDITABLE, false);

                                        startActivity(intent);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
                        // The list handed over is in its final order: the optional synthetic
                        // status entry, then the reversed server entries, then the announcement.
                        detailsAdapter.setNewData(recallInfoItem.getDynamic());
                    }

                    @Override
                    protected void handleError(Throwable e, boolean connect) throws Exception {
                        if(connect){
                            Toast.makeText(context,"请检查网络后重试",Toast.LENGTH_SHORT).show();
                        }
                        else{
                            Toast.makeText(context,"错误信息："+e.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void loadSeriesCarImage(int serieId){
        apiService.loadSeriesCars(serieId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                SeriseCarBean seriseCarBean = (SeriseCarBean) o;
                // Only a 200 status with at least one series car is used, and then the first one
                // supplies the picture and name. Anything else leaves the current image and name
                // unchanged.
                if(seriseCarBean.getStatus()==200 && seriseCarBean.getData().size()>0){
                    SeriseCarBean.DataBean seriesCar = seriseCarBean.getData().get(0);
                    ImageLoader.loadImage(context,seriesCar.getImg(),
                            recallTheDetailsCarimag,R.mipmap.bitmap1,R.mipmap.bitmap1);
                    recallTheDetailsCarname.setText(seriesCar.getName());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed lookup also leaves the current image and name unchanged.
            }
        });
    }

    /**
     * year, recallCarId and userId come from this screen, and the dealer and repair fields come
     * from the timeline entry's params. Province and city ids are sent as strings. An exception
     * while building the request is caught and only printed.
     */
    private void submitRecallHandle(RecallInfoBean.Params params){
        try{
            Map<String,Object> data = new HashMap<>();
            data.put("user_id",userId);
            data.put("recall_car_id",recallCarId);
            data.put("year",year);

            data.put("repair_at",params.repair_at);
            data.put("dealer_province_id",params.dealer_province_id+"");
            data.put("dealer_province_name",params.dealer_province_name);
            data.put("dealer_city_id",params.dealer_city_id+"");
            data.put("dealer_city_name",params.dealer_city_name);
            data.put("dealer_name",params.dealer_name);

            ApiClient.getInstance().getApi().recallHandle(data,new ParamsBuilder().build())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultSubscriber<List<String>>() {
                        @Override
                        protected void onSuccess(BaseEntity<List<String>> model) throws Exception {
                            // After the repair details are submitted, the evaluation screen opens
                            // with editing left at its default.
                            Intent intent1 = new Intent(context,Recall_Satisfaction_Evaluation_Activity.class);
                            intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_YEAR,year+"");
                            intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CAR_ID,recallCarId);
                            intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_USER_ID,userId);
                            intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_CAR_BRAND_ID,carBrandId);
                            intent1.putExtra(Recall_Satisfaction_Evaluation_Activity.EXTRA_RECALL_CODE,recallCode);

                            startActivity(intent1); // should jump to the Recall satisfaction evaluation.
                        }

                        @Override
                        protected void handleError(Throwable e, boolean connect) throws Exception {
                            if(connect){
                                Toast.makeText(context,"请检查网络后重试",Toast.LENGTH_SHORT).show();
                            }
                            else{
                                Toast.makeText(context,"错误信息："+e.getMessage(),Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    private void showToast(String message){
        Toast.makeText(this,message,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadRecallInfo();
    }

}
