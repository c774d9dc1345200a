/*
 * Starts adding a car, either by photographing a vehicle licence or by opening
 * Anthentication_No_AddCar_Activity for manual entry. The scan path first checks storage and
 * camera permissions. It then launches a camera capture through BGAPhotoHelper, compresses the
 * resulting file and shows it in the image view. Finally it uploads the file for recognition. A
 * status-200 reply opens Mine_Certification with the recognised fields as extras.
 * REQUEST_CODE_TAKE_PHOTO ties the permission request, the @AfterPermissionGranted retry and the
 * capture result together.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.DriverIdencarBean;
import com.galnovel.carchain.fragment.complaint.Anthentication_No_AddCar_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ImageUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;

public class Mine_Certification_AddCar extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_OTHER_ONE = 1;
    private static final int REQUEST_CODE_OTHER_TWO = 2;
    private static final int REQUEST_CODE_OTHER_THREE = 3;
    private static final int REQUEST_CODE_GALLERY = 1;
    /**
     * Value 2 serves as both the permission request code and the camera request code, which lets a
     * granted permission re-run takePhoto and lets onActivityResult recognise the capture.
     */
    private static final int REQUEST_CODE_TAKE_PHOTO = 2;
    @BindView(R.id.authentication_break)
    ImageView authenticationBreak;
    @BindView(R.id.commplaint_vehicleinformation_activity_saomiao)
    TextView commplaintVehicleinformationActivitySaomiao;
    @BindView(R.id.commplaint_vehicleinformation_activity_shoudong)
    TextView commplaintVehicleinformationActivityShoudong;
    Unbinder unbinder;
    /**
     * Built in initListeners with the capture directory; takePhoto and onActivityResult use it, so
     * clicks must not arrive before initListeners has run.
     */
    private BGAPhotoHelper photoPicker;
    /**
     * Holds the binding returned by ButterKnife.bind in initViews.
     */
    private Unbinder viewUnbinder;
    private ApiRepository apiService;
    @BindView(R.id.commplaint_vehicleinformation_activity_iamgeview)
    ImageView commplaintVehicleinformationActivityIamgeview;

    @Override
    protected int getLayoutId() {
        return R.layout.authenticaton_no_fragment1;

    }

    @Override
    protected void initViews() {
        // Fields are null until bound, so binding must precede the listener registration below.
        viewUnbinder = ButterKnife.bind(this);
        authenticationBreak.setOnClickListener(this);
        commplaintVehicleinformationActivityShoudong.setOnClickListener(this);
        commplaintVehicleinformationActivitySaomiao.setOnClickListener(this);
        apiService = new ApiRepository();
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListeners() {
        // Captures go to a fixed folder under external storage, which is why takePhoto also asks
        // for write permission.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Log.i("sssssssss", takePhotoDir.toString());
        photoPicker = new BGAPhotoHelper(takePhotoDir);
        Log.i("sssssssss", photoPicker.toString());
    }

    @Override
    public void widgetClick(View v) {

    }

    /**
     * Clicks come here because the listeners are registered with this activity; widgetClick is
     * left empty.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.commplaint_vehicleinformation_activity_iamgeview:
                takePhoto();
                break;

            // The scan button takes the camera path; recognition happens later, in
            // onActivityResult and uploadPhoto.
            case R.id.commplaint_vehicleinformation_activity_saomiao:
                takePhoto();
                break;

            // Manual entry skips the camera and recognition entirely.
            case R.id.commplaint_vehicleinformation_activity_shoudong:
                startActivity(new Intent(Mine_Certification_AddCar.this,Anthentication_No_AddCar_Activity.class));
                break;

            case R.id.authentication_break:
                finish();
                break;
        }
    }

    /**
     * 点击拍照按钮的事件回调
     */
    @AfterPermissionGranted(REQUEST_CODE_TAKE_PHOTO)
    public void takePhoto() {
        // With both permissions granted, the capture intent starts at once. Otherwise, a grant
        // re-enters this method through @AfterPermissionGranted with the same request code.
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                // An exception while starting the capture is reported with a toast.
                startActivityForResult(photoPicker.getTakePhotoIntent(), REQUEST_CODE_TAKE_PHOTO);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "无法启动相机", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The rationale text is shown by EasyPermissions, and the result comes back through
            // onRequestPermissionsResult.
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_CODE_TAKE_PHOTO, perms);
        }
    }

    @Override

    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding here lets EasyPermissions run the @AfterPermissionGranted method and the
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a taken photo takes this path; a cancelled capture is skipped. Any exception
        // falls into the catch.
        if (requestCode == REQUEST_CODE_TAKE_PHOTO && resultCode == RESULT_OK) {
            // Declared before the try so that it is visible across the compress, display and
            // upload steps.
            String file = null;
            try {
                 // The compressed copy, not the raw camera file, is the one displayed and
                 // uploaded.
                 file = ImageUtils.compressAndSave(photoPicker.getCameraFilePath());
                ImageLoader.loadImageDefault(this, file, commplaintVehicleinformationActivityIamgeview);
                uploadPhoto(file);
            } catch (Exception e) {
                // On failure, both the camera and crop files are removed, so a retry starts from a
                // fresh capture.
                photoPicker.deleteCameraFile();
                photoPicker.deleteCropFile();
                e.printStackTrace();
                Toast.makeText(this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }else if (requestCode == REQUEST_CODE_OTHER_THREE){
        }else if (requestCode == REQUEST_CODE_OTHER_THREE) {
            photoPicker.deleteCameraFile();
            photoPicker.deleteCropFile();

        }
    }


    /**
     * Uploads the compressed licence photo for recognition, with a loading indicator shown for the
     * length of the request.
     */
    public void uploadPhoto(String file) {
        // Each outcome hides the indicator: the success callback does it first, and the error
        // listener does it too.
        showLoading();
        apiService.uploadDriverIdCar(0, file)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        onRecognized((DriverIdencarBean) o);
                    }

                    public void onRecognized(DriverIdencarBean driverIdencarBean) {
                        hideLoading();
                        // A non-200 status only hides the loading indicator; the user stays on
                        // this screen.
                        if (driverIdencarBean.getStatus() == 200) {
                            // The recognised licence fields are passed under string keys; the car
                            // data then shown on Mine_Certification comes from its own server
                            // request on resume.
                            Intent intent = new Intent(Mine_Certification_AddCar.this, Mine_Certification.class);
                            intent.putExtra("plato_no", driverIdencarBean.getData().getEngine_no());
                            intent.putExtra("vehicle_type", driverIdencarBean.getData().getVehicle_type());
                            intent.putExtra("owner", driverIdencarBean.getData().getOwner());
                            intent.putExtra("address", driverIdencarBean.getData().getAddress());
                            intent.putExtra("use_character", driverIdencarBean.getData().getUse_character());
                            intent.putExtra("model", driverIdencarBean.getData().getModel());
                            intent.putExtra("vin", driverIdencarBean.getData().getVin());
                            intent.putExtra("engine_no", driverIdencarBean.getData().getEngine_no());
                            intent.putExtra("register_date", driverIdencarBean.getData().getRegister_date());
                            intent.putExtra("issue_date", driverIdencarBean.getData().getIssue_date());
                            intent.putExtra("traffic_police", driverIdencarBean.getData().getTraffic_police());
                            startActivity(intent);
                        }
                    }
                }, ErrorHandler.getInstance().setListener(new ErrorHandler.ErrorListener() {
                    // ErrorHandler receives request failures; this listener only has to clear the
                    // loading indicator.
                    @Override
                    public void onError() {
                        hideLoading();
                        //网络错误等问题
                    }
                }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause so that analytics counts only the time this screen is
        // in the foreground.
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
