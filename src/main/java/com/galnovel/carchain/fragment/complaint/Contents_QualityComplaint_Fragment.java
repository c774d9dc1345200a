/*
 * Drives a quality-complaint form inside a fragment and sends it to the server. The fault location
 * is a three-level cascade: status, then assembly, then part. All three levels come from one
 * downloaded list, filtered locally by level, parent id and the power type read from SpUtils.
 * Picker choices and the uploaded photo URL are passed to submission through SpUtils keys
 * ("asseblyid", "attachmentimage"), not through fields. Label texts double as selection state,
 * because the checks compare them with placeholder strings. The upload and the submission are held
 * in a CompositeSubscription that is cleared when the view is destroyed.
 */
package com.galnovel.carchain.fragment.complaint;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.AssemblyBean;
import com.galnovel.carchain.bean.Complaint;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * 品质投诉
 */

public class Contents_QualityComplaint_Fragment extends BaseFragment implements View.OnClickListener,EasyPermissions.PermissionCallbacks {

    @BindView(R.id.content_relayout)
    RelativeLayout contentRelayout;
    @BindView(R.id.contets_qualitycomplaint_relativelayout)
    RelativeLayout contetsQualitycomplaintRelativelayout;
    @BindView(R.id.contets_qualitycomplaint_tousu)
    TextView contetsQualitycomplaintTousu;
    /**
     * Its placeholder text is compared literally in onClick, both before opening the date picker
     * and in the submit checks. The literal must therefore match wherever it is set.
     */
    @BindView(R.id.contets_qualitycomplaint_time)
    TextView contetsQualitycomplaintTime;
    @BindView(R.id.contets_qualitycomplaint_city)
    TextView contetsQualitycomplaintCity;
    @BindView(R.id.contets_qualitycomplaint_province)
    TextView contetsQualitycomplaintProvince;
    /**
     * Only checked for emptiness on submit; the raw text is sent as the mileage string without
     * parsing.
     */
    @BindView(R.id.contets_qualitycomplaint_km)
    EditText contetsQualitycomplaintKm;
    /**
     * The three fault labels hold the cascade state. onClick tests the first two against their
     * placeholder literals to decide whether a level has been chosen, and the pickers reset them
     * to those literals when a higher level changes.
     */
    @BindView(R.id.contets_qualitycomplaint_abortsituation)
    TextView contetsQualitycomplaintAbortsituation;
    @BindView(R.id.contets_qualitycomplaint_abortsituation1)
    TextView contetsQualitycomplaintAbortsituation1;
    @BindView(R.id.contets_qualitycomplaint_abortsituation3)
    TextView contetsQualitycomplaintAbortsituation3;
    /**
     * Capped at 25 characters by filterTextWatcher, which also writes the running count into
     * generalizeLength.
     */
    @BindView(R.id.contets_qualitycomplaint_generalize)
    EditText contetsQualitycomplaintGeneralize;
    /**
     * Starts hidden and is toggled by tapping the attachment header. Tapping it opens the gallery,
     * and after an upload it shows the returned image.
     */
    @BindView(R.id.contets_qualitycomplaint_zhengjian)
    ImageView contetsQualitycomplaintZhengjian;
    /**
     * Sent unvalidated as the remark argument of submitComplaint.
     */
    @BindView(R.id.contets_qualitycomplaint_input)
    EditText contetsQualitycomplaintInput;
    /**
     * Its text is never read. It is only the view handed to hideKeyboard at the top of onClick.
     */
    @BindView(R.id.contets_qualitycomplaint_consultname)
    EditText contetsQualitycomplaintConsultname;

    /**
     * Only the first button of each group is read on submit: checked gives 1, anything else gives
     * 0, so a group with nothing checked also counts as 0.
     */
    @BindView(R.id.qualitycomplaint_rg1)
    RadioGroup qualitycomplaintRg1;
    @BindView(R.id.qualitycomplaint_rg1_rb1)
    RadioButton qualitycomplaintRg1Rb1;
    @BindView(R.id.qualitycomplaint_rg1_rb2)
    RadioButton qualitycomplaintRg1Rb2;
    @BindView(R.id.qualitycomplaint_rg2)
    RadioGroup qualitycomplaintRg2;
    @BindView(R.id.qualitycomplaint_rg2_rb1)
    RadioButton qualitycomplaintRg2Rb1;
    @BindView(R.id.qualitycomplaint_rg2_rb2)
    RadioButton qualitycomplaintRg2Rb2;
    @BindView(R.id.qualitycomplaint_rg3)
    RadioGroup qualitycomplaintRg3;
    @BindView(R.id.qualitycomplaint_rg3_rb1)
    RadioButton qualitycomplaintRg3Rb1;
    @BindView(R.id.qualitycomplaint_rg3_rb2)
    RadioButton qualitycomplaintRg3Rb2;
    @BindView(R.id.qualitycomplaint_rg4)
    RadioGroup qualitycomplaintRg4;
    @BindView(R.id.qualitycomplaint_rg4_rb1)
    RadioButton qualitycomplaintRg4Rb1;
    @BindView(R.id.qualitycomplaint_rg4_rb2)
    RadioButton qualitycomplaintRg4Rb2;
    @BindView(R.id.generalize_length)
    TextView generalizeLength;
    @BindView(R.id.sheng1)
    ImageView sheng1;
    @BindView(R.id.shi1)
    ImageView shi1;
    /**
     * Unbinder from the binding made in onCreateView; the one from initViews is kept separately in
     * unbinder.
     */
    Unbinder viewUnbinder;
    /**
     * 时间选择器
     */
    private DateTimePicker timePicker;
    private DateTimePicker datePicker;
    //查看证件弹出隐藏的布尔值
    private boolean attachmentVisible = false;
    //图片选择的请求码
    private static final int REQUEST_CODE_PICK_IMAGE = 1;
    private static final int REQUEST_CODE_PREVIEW = 3;
    //申请权限的请求码
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 0x01;

    /**
     * Released in onDestroyView after the pending requests are cleared.
     */
    private Unbinder unbinder;
    /**
     * statusPicker stays null until the full assembly list has loaded, and onClick uses that null
     * to decide whether to show it or start a load. The assembly and sub-assembly pickers are
     * built only once their parent level has been chosen.
     */
    private OptionsPickerView statusPicker, assemblyPicker, subAssemblyPicker;
    /**
     * Created in initData. Supplies the gallery intent and deletes its camera and crop files after
     * a failed pick.
     */
    private BGAPhotoHelper photoPickerHelper;

    /**
     * Every request goes through this repository. It is created in initViews, so it must exist
     * before onResume calls loadAssemblies.
     */
    private ApiRepository complaintApi;
    /** The upload and the submission in flight, cancelled when the views are unbound. */
    private CompositeSubscription requests = new CompositeSubscription();


    /**
     * Layout resource handed to the base class for inflation.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.contents_qualitycomplaint_fragment;
    }

    /**
     * Binds the views and creates the repository. Every tappable label is routed to this
     * fragment's onClick, which dispatches by view id, and the summary box gets the
     * length-limiting watcher.
     */
    @Override
    protected void initViews(View view) {
        // Must come first: the bound fields are null until this call, and every listener
        // registration below dereferences them.
        unbinder = ButterKnife.bind(this, view);

        complaintApi = new ApiRepository();

        //投诉点击
        contetsQualitycomplaintTousu.setOnClickListener(this);
        //事故状态
        contetsQualitycomplaintAbortsituation.setOnClickListener(this);
        //故障部位
        contetsQualitycomplaintAbortsituation3.setOnClickListener(this);
        //点击空白处  键盘隐藏
        contentRelayout.setOnClickListener(this);

        //上传凭证照片
        contetsQualitycomplaintZhengjian.setOnClickListener(this);

        //设置问题时间
        contetsQualitycomplaintTime.setOnClickListener(this);
        //设置门店
        contetsQualitycomplaintCity.setOnClickListener(this);
        //选择省份
        contetsQualitycomplaintProvince.setOnClickListener(this);
        //输入咨询人员
        contetsQualitycomplaintConsultname.setOnClickListener(this);
        //输入投诉概况
        contetsQualitycomplaintGeneralize.addTextChangedListener(filterTextWatcher);

        //故障部位 分总成
        contetsQualitycomplaintAbortsituation1.setOnClickListener(this);

        //查看证件
        contetsQualitycomplaintRelativelayout.setOnClickListener(this);

    }

    /**
     * The helper is given a photo directory under external storage. Only its gallery intent and
     * temp-file cleanup are used here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPickerHelper = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes the upload and the submission before unbinding, so their callbacks cannot
        // reach views that have just been released.
        requests.clear();
        unbinder.unbind();
    }

    /**
     * Binds the same fields a second time on the inflated view and keeps this binding's unbinder
     * in viewUnbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Single click handler for all registered views, switching on the view id. Taps on the blank
     * content area match no case and only hide the keyboard.
     */
    @Override
    public void onClick(View view) {
        // Runs before the switch, so any tap, including one on a picker label, first closes the
        // soft keyboard.
        KeyboardUtils.hideKeyboard(getActivity(), contetsQualitycomplaintConsultname);
        switch (view.getId()) {
            //沟通投诉的绑定点击事件
            case R.id.contets_qualitycomplaint_time:
                //问题时间
                String previousTime = contetsQualitycomplaintTime.getText().toString();
                initTimePicker();
                // initTimePicker has just rebuilt timePicker and set the label to today. The
                // picker opens on an earlier choice if there is one, otherwise on today, and the
                // label is then put back so only a confirmed pick changes it.
                timePicker.show(previousTime.equals("请选择日期") ? contetsQualitycomplaintTime.getText().toString() : previousTime);
                contetsQualitycomplaintTime.setText(previousTime);
                break;
            // Greys the assembly and part labels, so that choosing a new status visually marks the
            // lower levels as not yet set.
            case R.id.contets_qualitycomplaint_abortsituation:
                //事故状况
                contetsQualitycomplaintAbortsituation3.setTextColor(getResources().getColor(R.color.xADADAD));
                contetsQualitycomplaintAbortsituation1.setTextColor(getResources().getColor(R.color.xADADAD));
                // If the list has not arrived yet, the tap only starts loadAssemblies, which
                // builds the picker without showing it. The picker then opens on a later tap.
                if (statusPicker != null) {
                    statusPicker.show();
                } else {
                    loadAssemblies();
                }
                break;
            case R.id.contets_qualitycomplaint_abortsituation1:
                //选择故障分总成
                if (contetsQualitycomplaintAbortsituation.getText().toString().equals("请选择所在总成")) {
                    ToastUtils.show("请选择总成");
                } else {
                    // Not null here: the label leaves its placeholder only inside the status
                    // select listener, and that listener builds the assembly picker before setting
                    // the text.
                    assemblyPicker.show();
                }
                break;
            case R.id.contets_qualitycomplaint_abortsituation3:
                //选择故障部位
                if (contetsQualitycomplaintAbortsituation.getText().toString().equals("请选择所在总成")) {
                    ToastUtils.show("请选择所在总成");
                } else if (contetsQualitycomplaintAbortsituation1.getText().toString().equals("请选择所在分总成")) {
                    ToastUtils.show("请选择所在分总成");
                } else {
                    subAssemblyPicker.show();
                }
                break;
            case R.id.contets_qualitycomplaint_relativelayout:
                //查看证件是否隐藏
                if (attachmentVisible) {
                    attachmentVisible = false;
                    contetsQualitycomplaintZhengjian.setVisibility(View.GONE);
                } else {
                    attachmentVisible = true;
                    contetsQualitycomplaintZhengjian.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.contets_qualitycomplaint_zhengjian:
                //上传凭证照片
                pickImage();
                break;
            // The checks run in order and stop at the first failure with a toast. Date, mileage,
            // status, assembly and summary are required. The part level, remark and attachment are
            // not checked, so they may be left empty.
            case R.id.contets_qualitycomplaint_tousu:
                if (contetsQualitycomplaintTime.getText().toString().equals("请选择日期")) {
                    ToastUtils.show("请选择日期");
                }
                else if (TextUtils.isEmpty(contetsQualitycomplaintKm.getText().toString())) {
                    ToastUtils.show("请输入出问题时的里程数");
                } else if (contetsQualitycomplaintAbortsituation.getText().toString().equals("请选择所在总成")) {
                    ToastUtils.show("请选择故障总成");
                } else if (contetsQualitycomplaintAbortsituation1.getText().toString().equals("请选择所在分总成")) {
                    ToastUtils.show("请选择所在分总成");
                } else if (contetsQualitycomplaintGeneralize.getText().toString().length() == 0) {
                    ToastUtils.show("请输入您的投诉概况");
                } else {
                    // Vehicle id is read from the SpUtils key "Car", written outside this
                    // fragment.
                    int vehicle = SpUtils.getInt(getActivity(), "Car");
                    //安全隐患
                    int rg1, rg2, rg3, rg4;

                    // Converts each yes/no group to 1 or 0 in the order rg1 to rg4, matching the
                    // zdxy, xghsc, zdgj and sjgj parameters of submitComplaint.
                    if (qualitycomplaintRg1Rb1.isChecked()) {
                        rg1 = 1;
                    } else {
                        rg1 = 0;
                    }
                    if (qualitycomplaintRg2Rb1.isChecked()) {
                        rg2 = 1;
                    } else {
                        rg2 = 0;
                    }
                    if (qualitycomplaintRg3Rb1.isChecked()) {
                        rg3 = 1;
                    } else {
                        rg3 = 0;
                    }
                    if (qualitycomplaintRg4Rb1.isChecked()) {
                        rg4 = 1;
                    } else {
                        rg4 = 0;
                    }
                    //凭证图片
                    String attachmentimage = SpUtils.getString(getActivity(), "attachmentimage");
                    //故障部件id
                    int assebly = SpUtils.getInt(getActivity(), "asseblyid");
                    // The complaint type is fixed at 1. The user id is read from SpUtils under
                    // "user_id", and the date goes in as the label's yyyy-MM-dd text.
                    submitComplaint(SpUtils.getInt(getActivity(), "user_id"), 1, vehicle,
                            contetsQualitycomplaintTime.getText().toString(),
                            contetsQualitycomplaintKm.getText().toString(),
                            assebly, rg1, rg2, rg3, rg4,
                            contetsQualitycomplaintGeneralize.getText().toString(),
                            attachmentimage,
                            contetsQualitycomplaintInput.getText().toString());
                }

                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // Builds a fresh picker on every call and also overwrites the time label with today's
        // date. That is why onClick saves the label beforehand and restores it afterwards.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = dateFormat.format(new Date());
        // Keeps only the date part of the "yyyy-MM-dd HH:mm" string, so the label always holds a
        // yyyy-MM-dd date.
        contetsQualitycomplaintTime.setText(now.split(" ")[0]);
        // The upper bound is the current minute, so a future date cannot be chosen.
        timePicker = new DateTimePicker(getActivity(), new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String date) {
                // Only a confirmed selection reaches this callback. It trims the time part and
                // switches the label from the grey hint color to the dark value color.
                contetsQualitycomplaintTime.setText(date.split(" ")[0]);
                contetsQualitycomplaintTime.setTextColor(getResources().getColor(R.color.x262626));
            }
        }, "1970-01-01 00:00", now);

        timePicker.setIsLoop(false);
        timePicker.showSpecificTime(false);
    }

    /**
     * Opens the system gallery only when storage write permission is already held. Otherwise it
     * asks for the permission and stops, so the user has to tap again after granting it.
     */
    public void pickImage() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // The result comes back to onActivityResult under REQUEST_CODE_PICK_IMAGE.
            startActivityForResult(photoPickerHelper.getChooseSystemGalleryIntent(), REQUEST_CODE_PICK_IMAGE);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CODE_STORAGE_PERMISSION, perms);
        }
    }

    /**
     * Left empty, so a grant does not reopen the gallery by itself; pickImage has to be triggered
     * again.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    //权限回调
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * For a gallery pick, the chosen URI is resolved to a file path, compressed to a new file and
     * uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. A cancelled pick returns null data, so data.getData() throws
        // and control drops into the catch block below.
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {

            try {
                String filePath = BGAPhotoHelper.getFilePathFromUri(data.getData());
                String compressedPath = ImageUtils.compressAndSave(filePath);
                uploadImage(compressedPath);
            } catch (Exception e) {
                // Any failure, whether a null intent, an unresolvable path or a compression error,
                // removes the helper's camera and crop temp files before reporting.
                photoPickerHelper.deleteCameraFile();
                photoPickerHelper.deleteCropFile();
                e.printStackTrace();
                // The toast appears only when an intent did come back. A cancelled pick (null
                // data) therefore fails silently, while a bad image tells the user to choose
                // again.
                if (data != null) {
                    ToastUtils.show("图片处理失败，请重新选择");
                }
            }
        } else if (requestCode == REQUEST_CODE_PREVIEW) {

        } else if (requestCode == REQUEST_CODE_PREVIEW) {
            photoPickerHelper.deleteCameraFile();
            photoPickerHelper.deleteCropFile();
        }
    }

    //上传图片
    public void uploadImage(String path) {
        requests.add(complaintApi.uploadImage(path)
                .subscribe(new Action1<ImageBean>() {
                    @Override
                    public void call(ImageBean imageBean) {
                        handleImageResponse(imageBean);
                    }

                    public void handleImageResponse(ImageBean imageBean) {
                        ToastUtils.show(imageBean.getMsg());
                        // Each returned URL is shown in the attachment view and written to
                        // "attachmentimage". With several URLs the last one wins in both places.
                        for (String value : imageBean.getData()) {
                            ImageLoader.loadImageDefault(getActivity(), value, contetsQualitycomplaintZhengjian);
                            SpUtils.put(getActivity(), "attachmentimage", value);
                        }
                    }
                }, ErrorHandler.getInstance()));
    }

    //提交投诉
    public void submitComplaint(int userid, int type, int vehicle, String time, String mileage, int parts, int zdxy, int xghsc, int zdgj, int sjgj, String description, String attachment, String remark) {
        requests.add(complaintApi.submitComplaint(userid, type, vehicle, time, mileage, parts, zdxy, xghsc, zdgj, sjgj, description, attachment, remark)
                .subscribe(new Action1<Complaint>() {
                    @Override
                    public void call(Complaint complaint) {
                        handleComplaint(complaint);
                    }

                    //最后的提交回调
                    public void handleComplaint(Complaint complaint) {
                        // On success it logs an analytics event, drops the stored attachment URL
                        // so the next complaint starts without it, and opens Contents_OK.
                        if (complaint.getStatus() == 200) {
                            MobclickAgent.onEvent(getActivity(), "ComplaintSubmitClicks");
                            SessionUtils.remove(getActivity(), "attachmentimage");//清除图片
                            Intent intent = new Intent(getActivity(), Contents_OK.class);
                            startActivity(intent);
                        }
                    }
                }, ErrorHandler.getInstance()));
    }

    //故障部件
    public void loadAssemblyPicker(int type, int id) {
        complaintApi.loadAssemblies(type, id)
                .subscribe(new Action1<AssemblyBean>() {
                    @Override
                    public void call(AssemblyBean assemblyBean) {
                        handleAssemblies(assemblyBean);
                    }

                    public void handleAssemblies(AssemblyBean assemblyBean) {
                        final List<AssemblyBean.DataBean> assemblies = assemblyBean.getData();
                        if (assemblyBean.getStatus() == 200) {
                            // Replaces assemblyPicker on every successful response. The select
                            // listener captures this response's list, so indices refer to that
                            // list.
                            assemblyPicker = new OptionsPickerBuilder(getActivity(),
                                    new OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int option1, int option2, int option3, View v) {
                                            //返回的分别是三个级别的选中位置
                                            int pickerId = assemblies.get(option1).getId();//故障部件ID

                                            SpUtils.put(getActivity(), "asseblyid", pickerId);
                                            // Stores the chosen id, then loads the part level,
                                            // passing the chosen id and the stored Cartype1 value.
                                            loadSubAssemblyPicker(pickerId, SpUtils.getInt(getActivity(), "Cartype1"));

                                            String pickerName = assemblies.get(option1).getPickerViewText();


                                            contetsQualitycomplaintAbortsituation1.setText(pickerName);
                                        }
                                    })
                                    .setLayoutRes(R.layout.pickerview_custom_options11, new CustomListener() {
                                        @Override
                                        public void customLayout(View v) {
                                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                                            // Finish darkens the assembly label and resets the
                                            // part label to its grey hint before returnData passes
                                            // the current choice to the select listener. A new
                                            // assembly thus clears any earlier part.
                                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    contetsQualitycomplaintAbortsituation1.setTextColor(getResources().getColor(R.color.x262626));
                                                    contetsQualitycomplaintAbortsituation3.setText("若不清楚，可不填写");
                                                    contetsQualitycomplaintAbortsituation3.setTextColor(getResources().getColor(R.color.xADADAD));
                                                    assemblyPicker.returnData();
                                                    assemblyPicker.dismiss();
                                                }
                                            });

                                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    assemblyPicker.dismiss();
                                                }
                                            });
                                        }
                                    })

                                    .setOutSideCancelable(false)
                                    .setDividerColor(Color.WHITE)
                                    .setContentTextSize(16)
                                    .build();
                            assemblyPicker.setPicker(assemblies);
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    //故障部位
    public void loadSubAssemblyPicker(int type, int id) {
        complaintApi.loadAssemblies(type, id)
                .subscribe(new Action1<AssemblyBean>() {
                    @Override
                    public void call(AssemblyBean assemblyBean) {
                        handleSubAssemblies(assemblyBean);
                    }

                    public void handleSubAssemblies(AssemblyBean assemblyBean) {
                        final List<AssemblyBean.DataBean> assemblies = assemblyBean.getData();
                        if (assemblyBean.getStatus() == 200) {
                            // Logs the received part list under the tag "asseblyid".
                            Log.i("asseblyid", assemblies.toString());
                            subAssemblyPicker = new OptionsPickerBuilder(getActivity(),
                                    new OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int option1, int option2, int option3, View v) {
                                            //返回的分别是三个级别的选中位置
                                            int pickerId = assemblies.get(option1).getId();//故障部位ID
                                            SpUtils.put(getActivity(), "asseblyid", pickerId);
                                            String pickerName = assemblies.get(option1).getPickerViewText();

                                            contetsQualitycomplaintAbortsituation3.setText(pickerName);
                                        }
                                    })
                                    .setLayoutRes(R.layout.pickerview_custom_options1, new CustomListener() {
                                        @Override
                                        public void customLayout(View v) {
                                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // An IndexOutOfBoundsException from returnData() is
                                                    // swallowed, so the label color and dismiss() still run.
                                                    try {
                                                        subAssemblyPicker.returnData();
                                                    } catch (IndexOutOfBoundsException e) {
                                                        e.getStackTrace();
                                                    }
                                                    contetsQualitycomplaintAbortsituation3.setTextColor(getResources().getColor(R.color.x262626));
                                                    subAssemblyPicker.dismiss();
                                                }
                                            });

                                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    subAssemblyPicker.dismiss();
                                                }
                                            });
                                        }
                                    })

                                    .setOutSideCancelable(false)
                                    .setDividerColor(Color.WHITE)
                                    .setContentTextSize(16)
                                    .build();
                            subAssemblyPicker.setPicker(assemblies);

                        }
                    }
                }, ErrorHandler.getInstance());
    }
    /**
     * id is final so the select listener can pass it on.
     */
    public void loadStatusPicker(final int id){
        complaintApi.loadAssemblyBean(id).subscribe(new Action1<AssemblyBean>() {
            @Override
            public void call(AssemblyBean assemblyBean) {
                handleStatuses(assemblyBean);
            }

            public void handleStatuses(AssemblyBean assemblyBean) {
                final List<AssemblyBean.DataBean> statuses = assemblyBean.getData();
                if (assemblyBean.getStatus() == 200) {
                    // Assigns the shared statusPicker field. After this, the status click in
                    // onClick shows this picker instead of starting loadAssemblies.
                    statusPicker = new OptionsPickerBuilder(getActivity(),
                            new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int option2, int option3, View v) {
                                    int pickerId = statuses.get(options1).getId();//故障部件ID

                                    loadAssemblyPicker(pickerId, id);

                                    String pickerName = statuses.get(options1).getPickerViewText();

                                    contetsQualitycomplaintAbortsituation.setText(pickerName);
                                }
                            })
                            .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                @Override
                                public void customLayout(View v) {
                                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                    final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                    // Resetting the assembly and part labels comes before
                                    // returnData, which triggers the select listener and so sets
                                    // the new status text.
                                    tvFinish.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            contetsQualitycomplaintAbortsituation.setTextColor(getResources().getColor(R.color.x262626));
                                            contetsQualitycomplaintAbortsituation3.setText("若不清楚，可不填写");
                                            contetsQualitycomplaintAbortsituation1.setText("请选择所在分总成");
                                            statusPicker.returnData();
                                            statusPicker.dismiss();
                                        }
                                    });
                                    ivCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            statusPicker.dismiss();
                                        }
                                    });
                                }
                            })
                            .setOutSideCancelable(false)
                            .setDividerColor(Color.WHITE)
                            .setContentTextSize(16)
                            .build();
                    statusPicker.setPicker(statuses);

                }
            }
        }, ErrorHandler.getInstance());
    }
    @Override
    public void onResume() {
        super.onResume();
        // powerType must be set before loadAssemblies, because filterAssemblies compares each
        // entry's power_type with it. It is re-read on every resume, so a change to Cartype1 made
        // elsewhere takes effect here.
        powerType = SpUtils.getInt(getActivity(), "Cartype1");
        loadAssemblies();
    }
    /**
     * Set in onResume from "Cartype1". filterAssemblies reads it for every level, so all three
     * pickers show only entries of this power type.
     */
    private int powerType;
    /**
     * Full downloaded list, kept so that the assembly and part levels are filtered locally without
     * another request.
     */
    private List<AssemblyBean.DataBean> mAllAssemblies;
    /**
     * A field rather than a captured local: the status picker is built once, and its listener
     * reads whichever list the latest load stored.
     */
    private List<AssemblyBean.DataBean> statuses;
    /**
     * Downloads the full list, keeps it, and fills the status picker with the level-1 entries
     * whose parent id is 0. Called from onResume and from a status tap made before the picker
     * exists.
     */
    private void loadAssemblies() {
        complaintApi.loadAllAssembly()
                .subscribe(new Action1<AssemblyBean>() {
                    @Override
                    public void call(AssemblyBean assemblyBean) {
                        handleAllAssemblies(assemblyBean);
                    }

                    public void handleAllAssemblies(AssemblyBean assemblyBean) {
                        // The full list is kept so the lower levels can be filtered locally
                        // without another request. It is assigned before the status picker is
                        // built, and buildAssemblyPicker is reached only through that picker, so it
                        // never sees this list unset.
                        mAllAssemblies = assemblyBean.getData();

                        // For example, entries (level 1, parent 0, power 2) and (level 2, parent
                        // 5, power 2) with powerType 2 keep only the first as a status.
                        statuses = filterAssemblies(1, 0, assemblyBean.getData());
                        // Built only the first time. Later loads just swap its items through
                        // setPicker below, keeping the listeners that read the statuses field.
                        if (statusPicker==null){
                            statusPicker = new OptionsPickerBuilder(getActivity(),
                                    new OnOptionsSelectListener() {
                                        @Override
                                        public void onOptionsSelect(int options1, int option2, int option3, View v) {
                                            // With no matching statuses, the selection is ignored
                                            // and the labels stay as they were.
                                            if (statuses == null || statuses.size() == 0) {
                                                return;
                                            }
                                            AssemblyBean.DataBean status = statuses.get(options1);

                                            // Filters the next level from the cached list: level 2
                                            // entries whose parent is the chosen status id.
                                            buildAssemblyPicker(2, status.getId());

                                            String pickerName = status.getName();

                                            contetsQualitycomplaintAbortsituation.setText(pickerName);

                                        }
                                    })
                                    .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                                        @Override
                                        public void customLayout(View v) {
                                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                                            // Resetting the assembly and part labels to
                                            // placeholders comes before returnData, so the new
                                            // status can never sit above a stale assembly or part.
                                            // setOutSideCancelable(false) leaves finish and cancel
                                            // as the only ways out.
                                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    contetsQualitycomplaintAbortsituation.setTextColor(getResources().getColor(R.color.x262626));
                                                    contetsQualitycomplaintAbortsituation3.setText("若不清楚，可不填写");
                                                    contetsQualitycomplaintAbortsituation1.setText("请选择所在分总成");
                                                    statusPicker.returnData();
                                                    statusPicker.dismiss();
                                                }
                                            });
                                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    statusPicker.dismiss();
                                                }
                                            });
                                        }
                                    })
                                    .setOutSideCancelable(false)
                                    .setDividerColor(Color.WHITE)
                                    .setContentTextSize(16)
                                    .build();
                        }
                        // Runs on every load, even when the picker already existed, so a changed
                        // power type refreshes the shown statuses.
                        statusPicker.setPicker(statuses);
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Refreshes the assembly level from the cached list. The picker is created once and then
     * reused with new items.
     */
    private void buildAssemblyPicker(final int level, final int parentId) {
        // mAllAssemblies is set before the status picker is created, and this method is only
        // reached from that picker, so the list is loaded here.
        assemblies = filterAssemblies(level, parentId, mAllAssemblies);
        // assemblyPicker is shared with loadAssemblyPicker. If that method built it, its listener
        // stays in place, and only the items are replaced here.
        if (assemblyPicker == null) {
            assemblyPicker = new OptionsPickerBuilder(getActivity(),
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int option1, int option2, int option3, View v) {
                            // An empty level resets both lower labels to their grey placeholders.
                            // The assembly check in onClick and on submit then still blocks until
                            // a valid choice is made.
                            if (assemblies == null || assemblies.size() == 0) {
                                contetsQualitycomplaintAbortsituation3.setText("若不清楚，可不填写");
                                contetsQualitycomplaintAbortsituation1.setText("请选择所在分总成");
                                contetsQualitycomplaintAbortsituation3.setTextColor(getResources().getColor(R.color.xADADAD));
                                contetsQualitycomplaintAbortsituation1.setTextColor(getResources().getColor(R.color.xADADAD));
                                return;
                            }
                            AssemblyBean.DataBean assembly = assemblies.get(option1);

                            // Records the assembly id and prepares the part level before updating
                            // the label, so the part picker matches the label shown.
                            SpUtils.put(getActivity(), "asseblyid", assembly.getId());
                            buildSubAssemblyPicker(3, assembly.getId());


                            String pickerName = assembly.getPickerViewText();

                            contetsQualitycomplaintAbortsituation1.setText(pickerName);
                        }
                    })
                    .setLayoutRes(R.layout.pickerview_custom_options11, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                            // Finish darkens the assembly label and resets the part label before
                            // returnData invokes the select listener with the current row.
                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    contetsQualitycomplaintAbortsituation1.setTextColor(getResources().getColor(R.color.x262626));
                                    contetsQualitycomplaintAbortsituation3.setText("若不清楚，可不填写");
                                    contetsQualitycomplaintAbortsituation3.setTextColor(getResources().getColor(R.color.xADADAD));
                                    assemblyPicker.returnData();
                                    assemblyPicker.dismiss();

                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    assemblyPicker.dismiss();
                                }
                            });
                        }
                    })
                    .setOutSideCancelable(false)
                    .setDividerColor(Color.WHITE)
                    .setContentTextSize(16)
                    .build();
        }
        assemblyPicker.setPicker(assemblies);
    }
    /**
     * Read by the part picker's listener at selection time, so it always reflects the most recent
     * buildSubAssemblyPicker call.
     */
    private List<AssemblyBean.DataBean> subAssemblies;

    /**
     * Refreshes the part level: level 3 entries whose parent is the chosen assembly id, e.g.
     * assembly 12 yields the parts with parent 12 and the current powerType.
     */
    private void buildSubAssemblyPicker(final int level, final int parentId) {
        subAssemblies = filterAssemblies(level, parentId, mAllAssemblies);
        if (subAssemblyPicker == null) {
            subAssemblyPicker = new OptionsPickerBuilder(getActivity(),
                    new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int option1, int option2, int option3, View v) {
                            // With no parts for this assembly, the part label goes back to its
                            // grey hint and "asseblyid" keeps the assembly id.
                            if (subAssemblies == null || subAssemblies.size() == 0) {
                                contetsQualitycomplaintAbortsituation3.setText("若不清楚，可不填写");
                                contetsQualitycomplaintAbortsituation3.setTextColor(getResources().getColor(R.color.xADADAD));
                                return;
                            }
                            AssemblyBean.DataBean subAssembly = subAssemblies.get(option1);

                            SpUtils.put(getActivity(), "asseblyid", subAssembly.getId());
                            String pickerName = subAssembly.getPickerViewText();
                            contetsQualitycomplaintAbortsituation3.setText(pickerName);
                        }
                    })
                    .setLayoutRes(R.layout.pickerview_custom_options1, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                            final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // As in loadSubAssemblyPicker, an index failure from
                                    // returnData is ignored, so the label is still darkened and
                                    // the dialog still closes.
                                    try {
                                        subAssemblyPicker.returnData();
                                    } catch (IndexOutOfBoundsException e) {
                                        e.getStackTrace();
                                    }
                                    contetsQualitycomplaintAbortsituation3.setTextColor(getResources().getColor(R.color.x262626));
                                    subAssemblyPicker.dismiss();
                                }
                            });

                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    subAssemblyPicker.dismiss();
                                }
                            });
                        }
                    })
                    .setOutSideCancelable(false)
                    .setDividerColor(Color.WHITE)
                    .setContentTextSize(16)
                    .build();
        }
        // Reached on every assembly selection, so the part picker always lists children of the
        // assembly picked last.
        subAssemblyPicker.setPicker(subAssemblies);
    }

    /**
     * The current assembly-level list, read by the assembly picker's listener when the user
     * confirms.
     */
    private List<AssemblyBean.DataBean> assemblies;

    /**
     * Keeps entries that match all three of level, parent id and powerType. The input
     * list must not be null. An empty input or no match gives an empty list, never null.
     */
    private List<AssemblyBean.DataBean> filterAssemblies(int level, int parentId, List<AssemblyBean.DataBean> assemblies) {
        // Example: with level 2, parentId 7 and powerType 1, an entry (2, 7, 1) is kept, while (2,
        // 7, 2) and (3, 7, 1) are dropped. The order of the input list is preserved.
        List<AssemblyBean.DataBean> filteredAssemblies = new ArrayList<>();
        for (AssemblyBean.DataBean entry : assemblies) {
            if (entry.getLevel() == level && entry.getParent_id() == parentId&&entry.getPower_type()==powerType) {
                filteredAssemblies.add(entry);
            }
        }
        return filteredAssemblies;
    }

    /**
     * 输入框监听，在插入时触发更改事件
     */

    TextWatcher filterTextWatcher = new TextWatcher() {
        private CharSequence temp;
        private int editStart;
        private int editEnd;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Remembers the changed text so afterTextChanged can measure its length.
            temp = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The selection is read after the edit, so for a normal keystroke both values sit just
            // after the new character.
            editStart = contetsQualitycomplaintGeneralize.getSelectionStart();
            editEnd = contetsQualitycomplaintGeneralize.getSelectionEnd();
            // The counter shows the length before any trimming, so typing a 26th character briefly
            // writes "26/25".
            generalizeLength.setText(temp.length()+"/25");

            if (temp.length() > 25) {

                Toast.makeText(getActivity(), "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                // Deletes from one before the selection start to the selection end. For a single
                // character typed at the cursor, this removes exactly that character.
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                // Writing the text back fires this watcher again. At 25 characters the repeat pass
                // only refreshes the counter and deletes nothing.
                contetsQualitycomplaintGeneralize.setText(s);
                contetsQualitycomplaintGeneralize.setSelection(tempSelection);
            }
        }
    };
}
