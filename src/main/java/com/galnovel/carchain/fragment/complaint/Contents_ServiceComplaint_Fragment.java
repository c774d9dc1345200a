/*
 * A service complaint form in which the user picks a date, ticks at least one of six checkboxes,
 * writes a short summary of at most 25 characters and can attach one photo before submitting. A
 * tap on the date, photo or submit view goes to onClick. The photo route runs from choosePhoto,
 * through a storage permission check and the system gallery, to onActivityResult, which compresses
 * the picked file and passes it to uploadImage. The uploaded image URL is shared with the submit
 * step through preferences under the key "attachmentimage": the upload writes it, the submit reads
 * it, and the submit result removes it. The upload and the submit requests are both collected in
 * one CompositeSubscription, which is cleared when the view is destroyed.
 */
package com.galnovel.carchain.fragment.complaint;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.Complaint;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.bigkoo.pickerview.view.OptionsPickerView;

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
 * Acts as the click listener for its own views, and as the EasyPermissions callback target so that
 * permission results come back into this fragment.
 */
public class Contents_ServiceComplaint_Fragment extends BaseFragment implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.contets_servicecomplaint_province)
    TextView contetsServicecomplaintProvince;
    @BindView(R.id.contets_servicecomplaint_consultname)
    EditText contetsServicecomplaintConsultname;
    @BindView(R.id.contets_servicecomplaint_time)
    TextView contetsServicecomplaintTime;
    /**
     * Checkboxes 1 to 6 map to the numbers 1 to 6 in the comma-separated error type list that
     * onClick builds at submit time.
     */
    @BindView(R.id.checkbox1)
    CheckBox checkbox1;
    @BindView(R.id.checkbox2)
    CheckBox checkbox2;
    @BindView(R.id.checkbox3)
    CheckBox checkbox3;
    @BindView(R.id.checkbox4)
    CheckBox checkbox4;
    @BindView(R.id.checkbox5)
    CheckBox checkbox5;
    @BindView(R.id.checkbox6)
    CheckBox checkbox6;
    @BindView(R.id.contets_servicecomplaint_generalize)
    EditText contetsServicecomplaintGeneralize;
    @BindView(R.id.contets_servicecomplaint_length)
    TextView contetsServicecomplaintLength;
    @BindView(R.id.contets_servicecomplaint_zhengjian)
    ImageView contetsServicecomplaintZhengjian;
    @BindView(R.id.contets_servicecomplaint_input)
    EditText contetsServicecomplaintInput;
    @BindView(R.id.contets_servicecomplaint_tousu)
    TextView contetsServicecomplaintTousu;
    @BindView(R.id.sheng)
    ImageView sheng;
    @BindView(R.id.shi)
    ImageView shi;
    @BindView(R.id.contets_servicecomplaint_city)
    TextView contetsServicecomplaintCity;


    Unbinder butterKnifeUnbinder;
    private static final int REQUEST_CHOOSE_PHOTO = 1;
    /**
     * Each permission request code equals its activity request code, so AfterPermissionGranted
     * calls the matching method again once that permission is granted.
     */
    private static final int PERMISSION_CHOOSE_PHOTO = REQUEST_CHOOSE_PHOTO;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int PERMISSION_TAKE_PHOTO = REQUEST_TAKE_PHOTO;
    private static final int REQUEST_PREVIEW = 3;
    /**
     * Created in initData with a directory for camera captures. It builds the gallery intent,
     * turns the returned URI into a file path and deletes temporary files.
     */
    private BGAPhotoHelper photoPicker;
    /**
     * Set in initViews and used by onDestroyView to release the ButterKnife bindings.
     */
    private Unbinder unbinder;
    private OptionsPickerView pickerFirst;
    private OptionsPickerView pickerSecond;
    private OptionsPickerView pickerThird;
    private OptionsPickerView pickerFourth;
    private OptionsPickerView pickerFifth;
    private OptionsPickerView pickerSixth;
    private DateTimePicker datePicker;
    private DateTimePicker secondDatePicker;
    @BindView(R.id.servicecomplaint_recyclerview)
    RecyclerView servicecomplaintRecyclerview;
    StringBuilder descriptionBuilder = new StringBuilder();
    /**
     * Refilled from scratch on each valid submit, holding the numbers of the ticked checkboxes in
     * order from 1 to 6.
     */
    List<Integer> seletecidList = new ArrayList<>();
    Unbinder viewUnbinder;
    /**
     * Created in initViews and used for both the image upload and the complaint submit.
     */
    ApiRepository complaintApi;
    /** The upload and the submission in flight, cancelled when the views are unbound. */
    private CompositeSubscription requests = new CompositeSubscription();


    @Override
    protected int getLayoutId() {
        return R.layout.contents_servicecomplaint_fragment;
    }

    @Override
    protected void initViews(View v) {
        // Must run before the listeners below, which dereference the bound fields.
        unbinder = ButterKnife.bind(this, v);
        complaintApi = new ApiRepository();
        // Registering the fragment as the listener sends each tap to onClick, which tells the
        // views apart by ID.
        contetsServicecomplaintTousu.setOnClickListener(this);
        contetsServicecomplaintTime.setOnClickListener(this);
        contetsServicecomplaintZhengjian.setOnClickListener(this);
        contetsServicecomplaintTousu.setOnClickListener(this);
        //投诉概况输入字数限制
        final int MAX = 25;
        // Keeps the counter view up to date and trims input past MAX. With MAX 25, typing a 26th
        // character gives a text length of 26, the counter shows 26/25, a toast warns the user,
        // and the character just before the cursor is deleted.
        contetsServicecomplaintGeneralize.addTextChangedListener(new TextWatcher() {
            // Set in onTextChanged, which runs before afterTextChanged, so it holds the current
            // content when the length is read below.
            CharSequence text;
            int selectionStart;
            int selectionEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                text = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The cursor position is read before anything is deleted, because both the
                // deletion and the delete range depend on it.
                selectionStart = contetsServicecomplaintGeneralize.getSelectionStart();
                selectionEnd = contetsServicecomplaintGeneralize.getSelectionEnd();
                //TextView显示已输入字数
                contetsServicecomplaintLength.setText(text.length() + "/" + MAX);
                if (text.length() > MAX) {
                    Toast.makeText(getActivity(), "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                    //去掉EditText的最后一个字符
                    s.delete(selectionStart - 1, selectionEnd);
                    // The position is saved because setText below resets the cursor; it is put
                    // back afterwards.
                    int tempSelection = selectionStart;
                    contetsServicecomplaintGeneralize.setText(s);
                    contetsServicecomplaintGeneralize.setSelection(tempSelection);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle saved) {
        // Photos taken with the camera are stored in this folder on external storage, which
        // BGAPhotoHelper uses for its camera files.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        //pick image
        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }


    /**
     * 点击VIEW加入页面跳转
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        //隐藏软键盘
        KeyboardUtils.hideKeyboard(getActivity(), contetsServicecomplaintConsultname);
        // The soft keyboard is hidden first for any of the handled views, so the picker or the
        // next screen is not covered by it.
        switch (v.getId()) {
            case R.id.contets_servicecomplaint_time:
                //时间选择器
                initDatePicker();
                datePicker.show(contetsServicecomplaintTime.getText().toString());
                break;
            case R.id.contets_servicecomplaint_zhengjian:
                choosePhoto();
                break;
            case R.id.contets_servicecomplaint_tousu:

                // The time field keeps its placeholder text until the date picker's confirm
                // callback replaces it, so matching that text means no date has been chosen yet.
                if (contetsServicecomplaintTime.getText().toString().equals("请选择日期")) {
                    ToastUtils.show("请选择日期");
                } else if (checkbox1.isChecked()||checkbox2.isChecked()||checkbox3.isChecked()||checkbox4.isChecked()
                        ||checkbox5.isChecked()||checkbox6.isChecked()) {
                    // The submit needs all of these: a date, at least one ticked checkbox and a
                    // non-empty summary, checked in that order. The first one missing shows its
                    // own toast.
                    if (TextUtils.isEmpty(contetsServicecomplaintGeneralize.getText().toString())) {
                        ToastUtils.show("请输入您的投诉概况");
                    } else {
                        // The list is cleared so that a second tap on submit does not append the
                        // ticked numbers again.
                        seletecidList.clear();
                        if (checkbox1.isChecked()) {
                            seletecidList.add(1);
                        }
                        if (checkbox2.isChecked()) {
                            seletecidList.add(2);
                        }
                        if (checkbox3.isChecked()) {
                            seletecidList.add(3);
                        }
                        if (checkbox4.isChecked()) {
                            seletecidList.add(4);
                        }
                        if (checkbox5.isChecked()) {
                            seletecidList.add(5);
                        }
                        if (checkbox6.isChecked()) {
                            seletecidList.add(6);
                        }
                        // The list is turned into a bare comma list. For example, [1, 3, 6] gives
                        // the string "[1, 3, 6]", dropping the first character gives "1, 3, 6]",
                        // dropping the last gives "1, 3, 6", and removing the spaces gives
                        // "1,3,6". The checkbox check above ensures the list is not empty.
                        String s=seletecidList.toString();
                        String s1=s.substring(1,s.length());
                        String s2=s1.substring(0,s1.length()-1);
                        String trim = s2.replaceAll(" ", "");
                        // The user and car IDs are read from preferences. attachmentimage holds
                        // the URL from the last successful upload; what it reads when nothing was
                        // stored depends on SpUtils.
                        int user_id = SpUtils.getInt(getActivity(), "user_id");
                        int Car = SpUtils.getInt(getActivity(), "Car");
                        String attachmentimage = SpUtils.getString(getActivity(), "attachmentimage");
                        // Level 2 is passed as a fixed value for this service complaint form. The
                        // date text is sent exactly as the picker wrote it.
                        submitComplaint(user_id, 2, Car, contetsServicecomplaintTime.getText().toString(), trim, contetsServicecomplaintGeneralize.getText().toString(), attachmentimage, contetsServicecomplaintInput.getText().toString());
                    }
                } else {
                    ToastUtils.show("请选择服务评价");
                }

                break;
        }
    }

    //绑定ButterKnife
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
        return view;
    }


    /**
     * 投诉提交
     *
     * @param userid
     * @param level
     * @param carid
     * @param dealTime
     * @param errorType
     * @param errorDescription
     * @param attachment
     * @param remark
     */
    public void submitComplaint(int userid, int level, int carid, String dealTime,
                                String errorType, String errorDescription, String attachment, String remark) {
        // The subscription is added to requests so that onDestroyView can cancel it if the view
        // goes away before the response arrives.
        requests.add(complaintApi.submitComplaintSimple(userid, level, carid, dealTime
                , errorType, errorDescription, attachment, remark)
                .subscribe(new Action1<Complaint>() {
                    @Override
                    public void call(Complaint complaint) {
                        handleSubmitResult(complaint);
                    }

                    private void handleSubmitResult(Complaint complaint) {
                        // The stored attachment is removed on every response, before the status is
                        // checked, so a later complaint from this screen does not send the same
                        // image again.
                        SessionUtils.remove(getActivity(), "attachmentimage");
                        // A status of 200 opens Contents_OK and then finishes the host activity,
                        // so the back button does not return to the filled-in form.
                        if (complaint.getStatus() == 200) {
                            Intent intent = new Intent(getActivity(), Contents_OK.class);
                            startActivity(intent);
                            getActivity().finish();
                            ToastUtils.show(complaint.getMsg());
                        } else {
                            ToastUtils.show("");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleSubmitError(e);
                    }

                    // The error is only logged. The form keeps its input and the attachment key is
                    // not removed, so the user can tap submit again.
                    private void handleSubmitError(Throwable e) {
                        Log.e("TAG", "error message:" + e.getLocalizedMessage());
                        if (e instanceof Fault) {
                            Fault fault = (Fault) e;
                            switch (fault.getErrorCode()) {
                                case 404:
                                case 500:
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }));
    }


    //时间选择器
    private void initDatePicker() {
        // The current time, in the same minute format as the lower bound, serves as the latest
        // date that can be picked, so future dates cannot be chosen.
        String nowDate = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The picker opens on an earlier pick, or on today while the field still asks for a date.
        // Only a confirmed pick writes the field, so a dismissed picker keeps an earlier pick and
        // the date check in onClick still asks for a date.
        datePicker = new DateTimePicker(getActivity(), new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String time) {
                // Only the part before the space is kept, so a picked value of the form
                // "yyyy-MM-dd HH:mm" is shown and sent as "yyyy-MM-dd".
                contetsServicecomplaintTime.setText(time.split(" ")[0]);
                // The text color changes from the placeholder style to the normal one once a real
                // date is set.
                contetsServicecomplaintTime.setTextColor(getResources().getColor(R.color.x262626));
            }
        }, "1970-01-01 00:00", nowDate);
        datePicker.showSpecificTime(false);
        datePicker.setIsLoop(false);
    }


    /**
     * If storage and camera permissions are both granted, this opens the camera; otherwise it asks
     * for them, and the annotation calls it again after they are granted.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            try {
                // Building or starting the camera intent can throw; the failure is shown as a
                // toast instead of crashing the fragment.
                startActivityForResult(photoPicker.getTakePhotoIntent(), REQUEST_TAKE_PHOTO);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("无法打开相机");
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用 Demo", PERMISSION_TAKE_PHOTO, perms);
        }
    }

    /**
     * Needs only storage permission. The gallery result comes back in onActivityResult under
     * REQUEST_CHOOSE_PHOTO.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            startActivityForResult(photoPicker.getChooseSystemGalleryIntent(), REQUEST_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用 Demo", PERMISSION_CHOOSE_PHOTO, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Passing the result to EasyPermissions is what triggers the callbacks above and the
     * AfterPermissionGranted re-call of choosePhoto or takePhoto.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not read. When the gallery is cancelled, data is null, data.getData()
        // throws, and the catch block cleans up without a toast, because the toast there needs
        // non-null data.
        if (requestCode == REQUEST_CHOOSE_PHOTO) {
            try {
                String photoPath = BGAPhotoHelper.getFilePathFromUri(data.getData());
                // The compressed copy is uploaded rather than the original, and any failure in
                // path lookup or compression falls into the same catch block.
                photoPath = ImageUtils.compressAndSave(photoPath);
                uploadImage(photoPath);
            } catch (Exception ex) {
                // The helper's temporary camera and crop files are deleted so a failed attempt
                // leaves no leftover files.
                photoPicker.deleteCameraFile();
                photoPicker.deleteCropFile();
                ex.printStackTrace();
                if (data != null) {
                    ToastUtils.show("图片处理失败，请重新选择");
                }
            }
        } else if (requestCode == REQUEST_PREVIEW) {

        } else if (requestCode == REQUEST_PREVIEW) {
            photoPicker.deleteCameraFile();
            photoPicker.deleteCropFile();
        }
    }

    /**
     * Uploads one image file. Each URL that comes back is shown in the attachment ImageView and
     * stored under "attachmentimage" for the submit step.
     */
    public void uploadImage(String path) {
        requests.add(complaintApi.uploadImage(path)
                .subscribe(new Action1<ImageBean>() {
                    @Override
                    public void call(ImageBean imageBean) {
                        handleUploadResult(imageBean);
                    }

                    private void handleUploadResult(ImageBean imageBean) {
                        ToastUtils.show(imageBean.getMsg());
                        // Each returned URL overwrites the one before it, so when several are
                        // returned the last one is what the view shows and what the submit sends.
                        for (String shangchuanimage : imageBean.getData()) {
                            //显示
                            ImageLoader.loadImageDefault(getActivity(), shangchuanimage, contetsServicecomplaintZhengjian);
                            //存储
                            SpUtils.putString(getActivity(), "attachmentimage", shangchuanimage);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        handleUploadError(e);
                    }

                    // Upload errors are only logged, so the earlier attachment value, if there was
                    // one, stays in preferences.
                    private void handleUploadError(Throwable e) {
                        Log.e("TAG", "error message:" + e.getMessage());
                        if (e instanceof Fault) {
                            Fault fault = (Fault) e;
                            switch (fault.getErrorCode()) {
                                case 404:
                                case 500:
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    //解绑ButterKnife
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear unsubscribes any pending upload or submit, so their callbacks cannot touch
        // released views or a missing activity. Unlike unsubscribe, it leaves the
        // CompositeSubscription usable for a recreated view.
        requests.clear();
        // Releases the bindings made in initViews, after which the bound view fields are no longer
        // valid.
        unbinder.unbind();
    }

}
