/*
 * Offers two ways to add a car: take a photo for recognition, through the image or the scan label,
 * or open the manual form through the third label. takePhoto checks storage and camera permissions
 * with EasyPermissions and starts BGAPhotoHelper's camera intent. onActivityResult compresses the
 * capture, previews it and hands it to queryCarInfo, which uploads it through ApiRepository behind
 * a blocking dialog. A 200 reply opens Anthentication_No_AddCar_Activity1 with the recognized
 * fields as extras, and an error opens it empty.
 */
package com.galnovel.carchain.fragment.complaint;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.DriverIdencarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ImageUtils;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.Subscription;
import rx.functions.Action1;

public class Authentication_No_Fragment extends BaseFragment implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    private static final int REQUEST_STORAGE_PERMISSION = 2;
    private static final int REQUEST_CAMERA_PERMISSION = 1;
    Unbinder rootUnbinder;


    private static final int REQUEST_MANUAL_INPUT = 3;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int REQUEST_PICK_PHOTO = 1;

    /**
     * Created in initData and holds the path of the latest capture, which onActivityResult reads
     * back, so the same instance must serve both the launch and the result.
     */
    private BGAPhotoHelper cameraHelper;
    /**
     * Built lazily by showLoading and set to null by dismissLoading, so each load after a dismiss
     * gets a fresh dialog.
     */
    private Dialog loadingDialog;
    private ApiRepository carInfoApi;
    /**
     * Only the latest upload is kept; onDestroyView unsubscribes it so its callbacks stop once the
     * view is gone.
     */
    private Subscription carInfoSubscription;

    @BindView(R.id.commplaint_vehicleinformation_activity_iamgeview)
    ImageView commplaintVehicleinformationActivityIamgeview;
    @BindView(R.id.commplaint_vehicleinformation_activity_saomiao)
    TextView commplaintVehicleinformationActivitySaomiao;
    @BindView(R.id.commplaint_vehicleinformation_activity_shoudong)
    TextView commplaintVehicleinformationActivityShoudong;
    private Unbinder bindingUnbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.authenticaton_no_fragment;
    }

    @Override
    protected void initViews(View v) {
        // Must run before the listener calls below, which would otherwise dereference null fields;
        // the Unbinder is kept for onDestroyView.
        bindingUnbinder = ButterKnife.bind(this, v);

        commplaintVehicleinformationActivityIamgeview.setOnClickListener(this);

        commplaintVehicleinformationActivityShoudong.setOnClickListener(this);
        commplaintVehicleinformationActivitySaomiao.setOnClickListener(this);

        carInfoApi = new ApiRepository();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Captures are written under the external storage root, which is why takePhoto asks for
        // the write permission along with the camera.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Log.i("sssssssss", takePhotoDir.toString());
        cameraHelper = new BGAPhotoHelper(takePhotoDir);
        Log.i("sssssssss", cameraHelper.toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        bindingUnbinder.unbind();
        if (carInfoSubscription != null) {
            carInfoSubscription.unsubscribe();
        }
        // Also drops the dialog reference, so a dialog still showing when the view is destroyed is
        // closed and not kept.
        dismissLoading();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        rootUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The image and the scan label both start the camera path; only the manual label leads
            // elsewhere.
            case R.id.commplaint_vehicleinformation_activity_iamgeview:
                takePhoto();
                break;
            case R.id.commplaint_vehicleinformation_activity_saomiao:
                takePhoto();
                break;
            case R.id.commplaint_vehicleinformation_activity_shoudong:
                // Manual entry opens the other form with no extras and no result expected.
                Intent intent = new Intent(getActivity(), Anthentication_No_AddCar_Activity.class);
                startActivity(intent);

                break;
            default:
                break;
        }
    }


    @AfterPermissionGranted(REQUEST_TAKE_PHOTO)
    public void takePhoto() {
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        // With both permissions granted the camera starts at once. Otherwise the request below
        // runs, and a grant brings the call back here through the annotation.
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            try {
                startActivityForResult(cameraHelper.getTakePhotoIntent(), REQUEST_TAKE_PHOTO);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "无法打开相机", Toast.LENGTH_SHORT).show();
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用 Demo", REQUEST_TAKE_PHOTO, perms);
        }
    }

    /**
     * Left empty because a full grant is handled by the annotated rerun of takePhoto.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    /**
     * On denial the screen stays as it was and no message is shown.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what fires the callbacks above and the rerun
        // of takePhoto. Without it, a grant would not restart the capture.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a completed capture is processed; a cancelled camera returns another result code
        // and leaves the screen unchanged.
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The path returned by compressAndSave, not the raw camera path, feeds both the
            // preview and the upload.
            try {
                //设置图片路径
                String filePath = ImageUtils.compressAndSave(cameraHelper.getCameraFilePath());
                ImageLoader.loadImageDefault(getActivity(),filePath, commplaintVehicleinformationActivityIamgeview );
                queryCarInfo(filePath);
            } catch (Exception e) {
                // Any exception while processing the capture ends here, and the user is told
                // that recognition failed.
                cameraHelper.deleteCameraFile();
                cameraHelper.deleteCropFile();
                e.printStackTrace();
                Toast.makeText(getActivity(), "识别失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_MANUAL_INPUT) {

        } else if (requestCode == REQUEST_MANUAL_INPUT) {
            cameraHelper.deleteCameraFile();
            cameraHelper.deleteCropFile();
        }


    }

    /**
     * 查询车辆基础数据
     *
     * @param filePath
     */
    public void queryCarInfo(String filePath) {
        // The dialog is shown before subscribing and both callbacks below dismiss it, so it stays
        // up until a reply or an error arrives.
        showLoading();
        Log.i("xxxxxxxxxxxx", "1111111");

        // The Action1 callbacks are raw, so each casts its argument; the success cast expects the
        // upload to emit a DriverIdencarBean.
        carInfoSubscription = carInfoApi.uploadDriverIdCar(0, filePath).subscribe(new Action1() {
            @Override
            public void call(Object o) {
                onCarInfoLoaded((DriverIdencarBean) o);
            }

            public void onCarInfoLoaded(DriverIdencarBean carInfo) {
                dismissLoading();

                // Any other status only closes the dialog, with no message; for example a status
                // of 500 leaves the user on this screen.
                if (carInfo.getStatus() == 200) {
                    Intent intent = new Intent(getActivity(), Anthentication_No_AddCar_Activity1.class);
                    intent.putExtra("plato_no", carInfo.getData().getEngine_no());//车牌号码
                    // Each recognized field travels under its own key string, which the receiving
                    // form must read with the same key.
                    intent.putExtra("vehicle_type", carInfo.getData().getVehicle_type());//车辆类型
                    intent.putExtra("owner", carInfo.getData().getOwner());//所有人
                    intent.putExtra("address", carInfo.getData().getAddress());//住址
                    intent.putExtra("use_character", carInfo.getData().getUse_character());//使用性质
                    intent.putExtra("model", carInfo.getData().getModel());//品牌型号
                    intent.putExtra("vin", carInfo.getData().getVin());//车架号
                    intent.putExtra("engine_no", carInfo.getData().getEngine_no());//发动机号码
                    intent.putExtra("register_date", carInfo.getData().getRegister_date());//注册日期
                    intent.putExtra("issue_date", carInfo.getData().getIssue_date());//打印日期
                    intent.putExtra("traffic_police", carInfo.getData().getTraffic_police());//交通警察
                    startActivity(intent);
                }
            }
        }, new Action1() {
            @Override
            public void call(Object o) {
                onCarInfoError((Throwable) o);
            }

            // An error still opens the form, without extras, so the user can enter the details by
            // hand.
            public void onCarInfoError(Throwable throwable) {
                dismissLoading();
                Intent intent = new Intent(getActivity(), Anthentication_No_AddCar_Activity1.class);
                startActivity(intent);
            }
        });
    }


    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    private Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(getActivity(), R.style.loading_dialog);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.loading_view, null, false);
        // Neither back nor an outside touch closes it, so only dismissLoading ends it.
        dialog.setCancelable(false);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
