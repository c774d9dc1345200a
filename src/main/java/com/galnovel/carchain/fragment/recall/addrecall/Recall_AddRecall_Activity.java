/*
 * Starts a recall entry either from a photo that is uploaded for recognition or by going straight
 * to Recall_AddRecallMessage_Activity. A photo needs storage and camera permissions; once taken it
 * is compressed, shown in the image view and uploaded. A 200 response forwards the recognized
 * owner and vin to the message screen, while an upload error falls back to the message screen
 * without them. Login is judged from the user id reread from preferences in each onResume, with -1
 * meaning not logged in, and the launching intent's recall_vin extra is passed on along each route
 * to the message screen.
 */
package com.galnovel.carchain.fragment.recall.addrecall;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.DriverIdencarBean;
import com.galnovel.carchain.fragment.recall.Recall_AddRecallMessage_Activity;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;

public class Recall_AddRecall_Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    /**
     * Permission request code; EasyPermissions reruns takePhoto when a request with this code is
     * fully granted.
     */
    private static final int REQUEST_PERMISSIONS = 2;
    /**
     * Camera request code, matched in onActivityResult to pick up the captured photo.
     */
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_OTHER = 3;
    @BindView(R.id.recall_addrecall_break)
    ImageView recallAddrecallBreak;
    @BindView(R.id.home_recall_addcaoplaint_iamgeview)
    ImageView homeRecallAddcaoplaintIamgeview;
    @BindView(R.id.home_recall_addcaoplaint_saomiao)
    TextView homeRecallAddcaoplaintSaomiao;
    @BindView(R.id.home_recall_addcaoplaint_shoudong)
    TextView homeRecallAddcaoplaintShoudong;
    @BindView(R.id.home_recall_addcaoplaint_re2)
    LinearLayout homeRecallAddcaoplaintRe2;
    private int userId;
    private ApiRepository driverApi;
    /**
     * Created in initListeners; it holds the capture file path read back in onActivityResult, so
     * it must exist before takePhoto runs.
     */
    private BGAPhotoHelper photoPicker;

    @Override
    protected int getLayoutId() {
        return R.layout.recall_addrecall_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        driverApi = new ApiRepository();
    }

    @Override
    protected void initData() {
        // This activity is registered as the click listener, and widgetClick dispatches on the
        // clicked view's id.
        recallAddrecallBreak.setOnClickListener(this);
        homeRecallAddcaoplaintIamgeview.setOnClickListener(this);
        homeRecallAddcaoplaintSaomiao.setOnClickListener(this);
        homeRecallAddcaoplaintShoudong.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // 指定拍照存储位置的文件夹
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.recall_addrecall_break:
                finish();
                break;
            // The image view and the homeRecallAddcaoplaintSaomiao button both start the camera.
            case R.id.home_recall_addcaoplaint_iamgeview:
                takePhoto();
                break;
            case R.id.home_recall_addcaoplaint_shoudong:
                // This route needs the user id read in onResume to differ from -1, and it forwards
                // only recall_vin, with no owner or vin.
                if (userId != -1) {
                    Intent intent = new Intent(this, Recall_AddRecallMessage_Activity.class);
                    intent.putExtra("recall_vin", getIntent().getStringExtra("recall_vin"));
                    startActivity(intent);
                    // finish removes this screen, so going back from the message screen does not
                    // return here.
                    finish();
                } else {
                    ToastUtils.show("请先登录");
                }
                break;
            case R.id.home_recall_addcaoplaint_saomiao:
                takePhoto();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @AfterPermissionGranted(REQUEST_PERMISSIONS)
    public void takePhoto() {
        // Both permissions are requested together: storage for the capture folder on external
        // storage and camera for the capture itself.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // A failure to build or start the capture intent is logged and shown as a toast
            // instead of crashing.
            try {
                startActivityForResult(photoPicker.getTakePhotoIntent(), REQUEST_TAKE_PHOTO);
            } catch (Exception e) {
                Log.e("Recall_AddRecall", "take photo intent failed", e);
                ToastUtils.show("无法打开相机");
            }
        } else {
            // If the user grants everything, the AfterPermissionGranted annotation calls takePhoto
            // again; a denial ends in the empty onPermissionsDenied.
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_PERMISSIONS, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // This forwarding is required; without it EasyPermissions never sees the result and never
        // reruns takePhoto.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A capture that ends without RESULT_OK leads to no action here.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            try {
                // The compressed copy's path, not the raw camera file, is what gets shown and
                // uploaded.
                String photopath = ImageUtils.compressAndSave(photoPicker.getCameraFilePath());
                ImageLoader.loadImageDefault(this, photopath, homeRecallAddcaoplaintIamgeview);
                requestDriverInfo(photopath);
            } catch (Exception e) {
                // Any failure while compressing, showing or starting the upload deletes the camera
                // and crop files before the toast asks for a retry.
                photoPicker.deleteCameraFile();
                photoPicker.deleteCropFile();
                e.printStackTrace();
                ToastUtils.show("识别失败，请重试");
            }
        } else if (requestCode != REQUEST_OTHER && requestCode == REQUEST_OTHER) {
            photoPicker.deleteCameraFile();
            photoPicker.deleteCropFile();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reread on each resume so that a login done on another screen is seen when the user comes
        // back.
        userId = SpUtils.getInt(this, "user_id");
    }

    /**
     * Shows the loading indicator, uploads the photo with a first argument of 0, and finishes
     * through one of two callbacks, each of which hides the indicator and clears the shared
     * ErrorHandler listener.
     */
    public void requestDriverInfo(String path) {
        showLoading();
        Log.i("xxxxxxxxxxxx", "1111111");
        // The value returned by setListener serves as the subscription's error action, so upload
        // errors reach the onError listener registered in the same call.
        driverApi.uploadDriverIdCar(0, path)
                .subscribe(new Action1<DriverIdencarBean>() {
                    @Override
                    public void call(DriverIdencarBean bean) {
                        // The ErrorHandler listener is a single shared slot, so it is emptied on
                        // success as well; otherwise it would keep a reference to this activity.
                        ErrorHandler.getInstance().setListener(null);
                        hideLoading();
                        // Any other status only hides the loading indicator and leaves the user on
                        // this screen.
                        if (bean.getStatus() == 200) {
                            Intent intent = new Intent(Recall_AddRecall_Activity.this, Recall_AddRecallMessage_Activity.class);
                            intent.putExtra("owner", bean.getData().getOwner());
                            intent.putExtra("vin", bean.getData().getVin());
                            intent.putExtra("recall_vin", getIntent().getStringExtra("recall_vin"));
                            startActivity(intent);
                            finish();

                        }
                    }
                }, ErrorHandler.getInstance().setListener(new ErrorHandler.ErrorListener() {
                    @Override
                    public void onError() {
                        Log.i("xxxxxxxxxxxx", "1111112");
                        ErrorHandler.getInstance().setListener(null);
                        hideLoading();
                        // On an upload error, this falls back to the message screen with only
                        // recall_vin, under the same login check as the
                        // homeRecallAddcaoplaintShoudong button.
                        if (userId != -1) {
                            Intent intent = new Intent(Recall_AddRecall_Activity.this, Recall_AddRecallMessage_Activity.class);
                            intent.putExtra("recall_vin", getIntent().getStringExtra("recall_vin"));
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtils.show("请先登录");
                        }
                    }
                }));
    }
}
