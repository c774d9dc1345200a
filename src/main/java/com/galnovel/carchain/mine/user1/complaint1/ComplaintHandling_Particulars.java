/*
 * Shows the details of one complaint whose id and type arrive as string extras on the launching
 * Intent. Each onResume parses both extras and loads the complaint through ApiRepository: type 1
 * goes into ComPlaintHandlingAdapter, type 2 into ComPlaintHandlingAdapter1, and any other type
 * loads nothing. Both adapters report back through one ComplaintListener. Its submit call posts an
 * evaluation and, on status 200, reloads the same complaint; its onAgain closes the screen. One
 * load subscription is shared by both load paths and cancelled in onPause.
 */
package com.galnovel.carchain.mine.user1.complaint1;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ComplaintlisttypeBean1;
import com.galnovel.carchain.bean.ComplaintlisttypeBean2;
import com.galnovel.carchain.bean.ComplaintstarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user1.complaint1.adapter.ComPlaintHandlingAdapter;
import com.galnovel.carchain.mine.user1.complaint1.adapter.ComPlaintHandlingAdapter1;
import com.galnovel.carchain.mine.user1.complaint1.adapter.ComplaintListener;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ComplaintHandling_Particulars extends BaseActivity {


    @BindView(R.id.complainthandling_particulars_recyclerview)
    RecyclerView complainthandlingParticularsRecyclerview;
    @BindView(R.id.complainthanding_particulars_berak)
    ImageView complainthandingParticularsBerak;
    private ComPlaintHandlingAdapter handlingAdapter;
    private ComPlaintHandlingAdapter1 typeAdapter;
    ApiRepository complaintApi;
    private Subscription loadSubscription;
    /**
     * Five stage labels handed to ComPlaintHandlingAdapter1, which receives them in the order they
     * are added below.
     */
    List<String> typeNames = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.complainthandling_particulars;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        complaintApi = new ApiRepository();
        complainthandingParticularsBerak.setOnClickListener(this);
        typeNames.add("评价");
        typeNames.add("完成或再投诉");
        typeNames.add("厂家处理");
        typeNames.add("信息审核");
        typeNames.add("用户投诉");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        complainthandlingParticularsRecyclerview.setLayoutManager(linearLayoutManager);

        // Both adapters use the same RecyclerView as their empty-view host. Only one is attached
        // at a time, chosen by the loaded complaint type.
        handlingAdapter=new ComPlaintHandlingAdapter(this);
        typeAdapter = new ComPlaintHandlingAdapter1(this,typeNames);
        typeAdapter.setEmptyView(R.layout.recycerviewnull,complainthandlingParticularsRecyclerview);
        handlingAdapter.setEmptyView(R.layout.recycerviewnull,complainthandlingParticularsRecyclerview);
        handlingAdapter.setCallback(adapterListener);
        typeAdapter.setCallback(adapterListener);
    }
    /**
     * Field initializers run during construction, so this listener already exists when initViews
     * hands it to both adapters. Submitting forwards every argument unchanged to submitEvaluation;
     * onAgain just finishes the activity.
     */
    private ComplaintListener adapterListener = new ComplaintListener(){
        @Override
        public void submitComplaint(int userId, int complaintId, int carCompanyGrade, int dealerGrade, int isSatisfy,String unsatisfyNote) {
            submitEvaluation(userId, complaintId, carCompanyGrade, dealerGrade, isSatisfy,unsatisfyNote);
        }

        @Override
        public void onAgain() {
            finish();
        }
    };
    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.complainthanding_particulars_berak:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    /**
     * Loads a type 1 complaint by id. Any pending load is unsubscribed first, so an older response
     * cannot overwrite the list after a newer request. The response bean's data object is wrapped
     * in a one-element list for handlingAdapter, which is then attached to the RecyclerView.
     * Errors go to the shared ErrorHandler.
     */
    public void loadType1Data(int typeId){
        if (loadSubscription != null) loadSubscription.unsubscribe();
        loadSubscription = complaintApi.loadComplaintTypes(typeId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                showType1Data((ComplaintlisttypeBean1) o);
            }

            public void showType1Data(ComplaintlisttypeBean1 bean1){
                List beanlist = new ArrayList<>();
                beanlist.add(bean1.getData());
                handlingAdapter.setNewData(beanlist);
                complainthandlingParticularsRecyclerview.setAdapter(handlingAdapter);
            }
        },ErrorHandler.getInstance());
    }
    /**
     * Same flow as loadType1Data but for type 2, using the detail request, ComplaintlisttypeBean2
     * and typeAdapter. It shares loadSubscription, so starting one load cancels a pending load of
     * either type.
     */
    public void loadType2Data(int typeId){
        if (loadSubscription != null) loadSubscription.unsubscribe();
        loadSubscription = complaintApi.loadComplaintTypesDetail(typeId).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                showType2Data((ComplaintlisttypeBean2) o);
            }

            public void showType2Data(ComplaintlisttypeBean2 bean2){
                List data = new ArrayList<>();
                data.add(bean2.getData());
                typeAdapter.setNewData(data);
                complainthandlingParticularsRecyclerview.setAdapter(typeAdapter);
            }
        },ErrorHandler.getInstance());
    }
    @Override
    protected void onResume(){
        super.onResume();
        // Runs on every resume, so the complaint is fetched again each time the screen returns to
        // the foreground. A missing or non-numeric extra makes Integer.valueOf throw
        // NumberFormatException. Example: complaint_id "12" with complaint_type "2" calls
        // loadType2Data(12).
        Intent intentResult = getIntent();
        int complaintId = Integer.valueOf(intentResult.getStringExtra("complaint_id"));
        int complainttype = Integer.valueOf(intentResult.getStringExtra("complaint_type"));

        if (complainttype == 1){
            loadType1Data(complaintId);
        }else if (complainttype == 2){
            loadType2Data(complaintId);
        }
        MobclickAgent.onResume(this);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Cancels any in-flight load so its callback does not update the adapters while paused;
        // the reload in onResume starts it again.
        if (loadSubscription != null) loadSubscription.unsubscribe();
        MobclickAgent.onPause(this);
    }
    /**
     * Posts the ratings for one complaint. This subscription is not stored in loadSubscription, so
     * onPause does not cancel it.
     */
    public void submitEvaluation(int userId,int complaintId,int carCompanyGrade,int dealerGrade,int isSatisfy,String unsatisfyNote){
        complaintApi.postComplaintStar(userId,complaintId,carCompanyGrade,dealerGrade,isSatisfy,unsatisfyNote).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onSubmitResult((ComplaintstarBean) o);
            }

            // On success, reload the complaint so the list shows the new evaluation
            public void onSubmitResult(ComplaintstarBean bean){
                // Only status 200 triggers a reload, and the id and type are parsed from the
                // Intent again exactly as in onResume. Any other status leaves the list unchanged.
                if (bean.getStatus() == 200){
                    Intent intentResult = getIntent();
                    int complaintId = Integer.valueOf(intentResult.getStringExtra("complaint_id"));
                    int complainttype = Integer.valueOf(intentResult.getStringExtra("complaint_type"));

                    if (complainttype == 1){
                        loadType1Data(complaintId);
                    }else if (complainttype == 2){
                        loadType2Data(complaintId);
                    }
                }
            }
        },ErrorHandler.getInstance());
    }
}
