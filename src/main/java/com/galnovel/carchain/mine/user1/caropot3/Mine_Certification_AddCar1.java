/*
 * Lets the user photograph a vehicle document, uploads the picture and opens the certification
 * form filled with the fields the server returns. initViews binds the views and wires clicks, and
 * initListeners creates the photo helper over a folder on external storage. The picture or scan
 * text leads to takePhoto, which checks permissions and starts the camera. onActivityResult
 * compresses the capture, shows it and passes its path to fetchVehicleInfo. photoPicker and
 * carInfoApi are shared state that must exist before any click or camera result is handled. The
 * manual-entry and back paths leave for other screens and finish this one.
 */
package com.galnovel.carchain.mine.user1.caropot3;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.KeyEvent;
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
import com.galnovel.carchain.mine.user2.acuthenticationcenter5.Mine_Certification;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 功能描述:认证车辆页面1
 */
public class Mine_Certification_AddCar1 extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks {


    /**
     * These four fields are filled by the generated binding class from the layout's view ids, and
     * its unbind sets them back to null.
     */
    @BindView(R.id.commplaint_vehicleinformation_activity_iamgeview)
    ImageView commplaintVehicleinformationActivityIamgeview;
    @BindView(R.id.commplaint_vehicleinformation_activity_saomiao)
    TextView commplaintVehicleinformationActivitySaomiao;
    @BindView(R.id.commplaint_vehicleinformation_activity_shoudong)
    TextView commplaintVehicleinformationActivityShoudong;
    @BindView(R.id.authentication_break)
    ImageView authenticationBreak;
    Unbinder unbinder;

    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;
    private static final int TYPE_THREE = 3;


    private static final int TYPE_SCAN = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;

    private Unbinder butterKnifeUnbinder;
    //照相
    private BGAPhotoHelper photoPicker;

    /**
     * Created in initViews and used by fetchVehicleInfo to upload the compressed photo.
     */
    private ApiRepository carInfoApi;

    @Override
    protected int getLayoutId() {
        // This layout must contain all four ids bound by the binding class, because
        // findRequiredViewAsType throws when one is missing.
        return R.layout.authenticaton_no_fragment1;
    }

    @Override
    protected void initViews() {

        // Binding has to come first, because the view fields are null until it runs and the
        // listener calls below would fail.
        butterKnifeUnbinder = ButterKnife.bind(this);

        authenticationBreak.setOnClickListener(this);
        commplaintVehicleinformationActivityIamgeview.setOnClickListener(this);

        commplaintVehicleinformationActivityShoudong.setOnClickListener(this);
        commplaintVehicleinformationActivitySaomiao.setOnClickListener(this);
        carInfoApi = new ApiRepository();

    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initListeners() {
        // The helper writes camera captures into this folder at the root of external storage, and
        // deleteCameraFile and deleteCropFile remove them later.
        File file = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Log.i("sssssssss", file.toString());
        photoPicker = new BGAPhotoHelper(file);
        Log.i("sssssssss", photoPicker.toString());
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onClick(View v) {
        // The preview image and the scan text both start the camera. Manual entry and the back
        // image each open another screen and finish this one, so it does not stay on the back
        // stack.
        switch (v.getId()) {
            case R.id.commplaint_vehicleinformation_activity_iamgeview:
                takePhoto();
                break;
            case R.id.commplaint_vehicleinformation_activity_saomiao:
                takePhoto();
                break;
            case R.id.commplaint_vehicleinformation_activity_shoudong:
                startActivity(new Intent(Mine_Certification_AddCar1.this, Anthentication_No_AddCar_Activity.class));
                finish();
                break;
            case R.id.authentication_break:
                startActivity(new Intent(Mine_Certification_AddCar1.this, Mine_Carpot_Activity.class));
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * If both permissions are held, capture starts at once. Otherwise they are requested, and
     * EasyPermissions calls this method again once REQUEST_TAKE_PHOTO is fully granted.
     */
    @AfterPermissionGranted(REQUEST_TAKE_PHOTO)
    public void takePhoto() {
        // Both permissions are needed, since the helper's output file lives on external storage
        // and the capture uses the camera.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                // Any failure to build or launch the camera intent is caught here, so the user
                // gets a toast instead of a crash.
                startActivityForResult(photoPicker.getTakePhotoIntent(), REQUEST_TAKE_PHOTO);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "无法启动相机", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The rationale text is shown to the user, and the answer comes back through
            // onRequestPermissionsResult below.
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_TAKE_PHOTO, perms);
        }
    }

    //回退
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back behaves like the back image: it goes to the car list screen rather than
        // the previous screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(Mine_Certification_AddCar1.this, Mine_Carpot_Activity.class));
            finish();
        }
        // Back is reported as handled, so its default finish does not run; other keys fall
        // through to the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Nothing is needed here, because the annotated takePhoto re-runs itself after a full grant,
     * and a denial leaves the screen unchanged.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 将请求结果传递EasyPermission库处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On a successful capture, the photo is compressed, shown and uploaded. If any of these
        // steps throws, the files in the helper's folder are deleted and a retry toast appears.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                // The path of the compressed copy is used for both the preview and the upload, so
                // both use the same file.
                String photoPath = ImageUtils.compressAndSave(photoPicker.getCameraFilePath());
                ImageLoader.loadImageDefault(this, photoPath, commplaintVehicleinformationActivityIamgeview);

                fetchVehicleInfo(photoPath);

            } catch (Exception e) {

                photoPicker.deleteCameraFile();
                photoPicker.deleteCropFile();

                e.printStackTrace();
                Toast.makeText(this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_TAKE_PHOTO) {
            photoPicker.deleteCameraFile();
            photoPicker.deleteCropFile();
        }
    }


    /*************************************
     * 获取车辆信息
     **********************************/
    public void fetchVehicleInfo(String photoPath) {
        // Each path that ends the request (the success handler and the error listener) calls
        // hideLoading, so the indicator does not stay up.
        showLoading();
        carInfoApi.uploadDriverIdCar(0, photoPath).subscribe(new rx.functions.Action1<DriverIdencarBean>() {
            @Override
            public void call(DriverIdencarBean carInfo) {
                handleCarInfo(carInfo);
            }

            public void handleCarInfo(DriverIdencarBean body) {
                hideLoading();
                // Only status 200 leads on to the form. Any other status just hides loading and
                // stays here, and unlike the other exits this one does not finish the screen.
                if (body.getStatus() == 200) {
                    // The extras are read by key, so each key string must match what the receiving
                    // screen looks up.
                    Intent intent = new Intent(Mine_Certification_AddCar1.this, Mine_Certification.class);
                    intent.putExtra("plato_no", body.getData().getEngine_no());
                    intent.putExtra("vehicle_type", body.getData().getVehicle_type());
                    intent.putExtra("owner", body.getData().getOwner());
                    intent.putExtra("address", body.getData().getAddress());
                    intent.putExtra("use_character", body.getData().getUse_character());
                    intent.putExtra("model", body.getData().getModel());
                    intent.putExtra("vin", body.getData().getVin());
                    intent.putExtra("engine_no", body.getData().getEngine_no());
                    intent.putExtra("register_date", body.getData().getRegister_date());
                    intent.putExtra("issue_date", body.getData().getIssue_date());
                    intent.putExtra("traffic_police", body.getData().getTraffic_police());
                    startActivity(intent);
                }
            }
        }, ErrorHandler.getInstance().setListener(new ErrorHandler.ErrorListener() {
            @Override
            public void onError() {
                hideLoading();

            }
        }));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics needs onResume and onPause in matching pairs to measure how long the
        // screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
