/*
 * Lets a user photograph a driving licence, upload it for recognition and go on to an entry
 * screen, or skip straight to manual entry. A tap on the scan text calls takePhoto, which checks
 * the storage and camera permissions and then starts the camera through photoPicker under
 * REQUEST_TWO. onActivityResult compresses the shot, shows it and passes the compressed path to
 * requestDriverInfo. A reply with status 200 opens Anhenicaton_yes_AddUsertype1 carrying the
 * recognised name, sex, card number and first issue date, while the manual text opens
 * Anhenicaton_yes_AddUsertype. photoPicker is created in initListeners, so it must exist before
 * either camera step runs.
 */
package com.galnovel.carchain.mine.user2.acuthenticationcenter5;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.DriverIdenBean;
import com.galnovel.carchain.fragment.complaint.Anhenicaton_yes_AddUsertype;
import com.galnovel.carchain.fragment.complaint.Anhenicaton_yes_AddUsertype1;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;

//添加驾驶证
public class Mine_Certification_AddUser extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.anhenication_yes_addcaoplaint_break1)
    ImageView anhenicationYesAddcaoplaintBreak;
    @BindView(R.id.anhenication_yes_addcaoplaint_iamgeview)
    ImageView anhenicationYesAddcaoplaintIamgeview;
    @BindView(R.id.anhenication_yes_addcaoplaint_saomiao)
    TextView anhenicationYesAddcaoplaintSaomiao;
    @BindView(R.id.anhenication_yes_addcaoplaint_re1)
    LinearLayout anhenicationYesAddcaoplaintRe1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.anhenication_yes_addcaoplaint_image)
    ImageView anhenicationYesAddcaoplaintImage;
    @BindView(R.id.anthentication_yes_next)
    Button anthenicationYesNext;
    @BindView(R.id.mine_carpot_recyclerview)
    SwipeMenuRecyclerView mineCarpotRecyclerview;
    @BindView(R.id.anhenication_yes_addcaoplaint_shoudong)
    TextView anhenicationYesAddcaoplaintShoudong;
    @BindView(R.id.anhenication_yes_addcaoplaint_re2)
    LinearLayout anhenicationYesAddcaoplaintRe2;
    /**
     * Builds the camera intent and keeps the capture file path between takePhoto and
     * onActivityResult; it is null until initListeners runs.
     */
    private BGAPhotoHelper photoPicker;
    private View dialogView;
    private static final int REQUEST_ONE = 1;
    private static final int REQUEST_TWO = 2;
    private static final int MODE_ONE = 1;
    private static final int MODE_TWO = 2;
    private static final int MODE_THREE = 3;
    private ApiRepository httpApi;

    /**
     * Static handle to the latest instance whose initViews ran. It is cleared in onDestroy.
     */
    public static Mine_Certification_AddUser instance;
    /**
     * Bottom sheet built in initViews with the berakactivity layout as its content.
     */
    private BottomSheetDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.anhenication_yes_addcaoplaint;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        tvTitle.setText("添加驾驶本正本");
        instance = this;
        httpApi = new ApiRepository();
        // This image starts hidden; the captured photo is shown in
        // anhenicationYesAddcaoplaintIamgeview instead.
        anhenicationYesAddcaoplaintImage.setVisibility(View.GONE);
        // The activity itself is the click listener for the manual, next, back and scan views.
        anhenicationYesAddcaoplaintShoudong.setOnClickListener(this);
        anthenicationYesNext.setOnClickListener(this);
        anhenicationYesAddcaoplaintBreak.setOnClickListener(this);
        dialog = new BottomSheetDialog(this);
        // Inflated with no parent, so any layout params on the root of berakactivity are not
        // applied until the dialog adds the view.
        dialogView = LayoutInflater.from(this).inflate(R.layout.berakactivity, null, false);
        dialog.setContentView(dialogView);
        anhenicationYesAddcaoplaintSaomiao.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Camera shots go to a BGAPhotoPickerTakePhoto folder at the root of external storage,
        // which is why takePhoto asks for WRITE_EXTERNAL_STORAGE as well as CAMERA.
        File file = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Log.i("sssssssss", file.toString());
        photoPicker = new BGAPhotoHelper(file);
        Log.i("sssssssss", photoPicker.toString());
    }

    @Override
    public void widgetClick(View view) {
        // The back image closes the screen, the scan text starts the camera flow, and the manual
        // text opens the entry screen with mine_boolean set to the string "10". The next button
        // has no case, so its clicks take no action here.
        switch (view.getId()) {
            case R.id.anhenication_yes_addcaoplaint_break1:
                finish();
                break;
            case R.id.anhenication_yes_addcaoplaint_saomiao:
                takePhoto();
                break;
            case R.id.anhenication_yes_addcaoplaint_shoudong:
                Intent intent = new Intent(Mine_Certification_AddUser.this, Anhenicaton_yes_AddUsertype.class);
                intent.putExtra("mine_boolean",String.valueOf(10));
                startActivity(intent);
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        SpUtils.get(this, "user_id");
        // Umeng session statistics rely on onResume and onPause being paired for each activity.
        MobclickAgent.onResume(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Only clears the handle if it still points at this activity, so a newer instance that
        // already ran initViews keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * When EasyPermissions reports REQUEST_TWO granted, it calls this method again, so a user who
     * grants access from the prompt goes on to the camera without a second tap.
     */
    @AfterPermissionGranted(REQUEST_TWO)
    public void takePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Both permissions must be held. If either is missing, the system prompt is shown with the
        // rationale text and nothing else happens until the result comes back.
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                // Building the take-photo intent or starting it can throw, for example when no
                // activity can handle it; the catch turns that into a toast instead of a crash.
                startActivityForResult(photoPicker.getTakePhotoIntent(), REQUEST_TWO);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "无法启动相机", Toast.LENGTH_SHORT).show();
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_TWO, perms);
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
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted,
        // onPermissionsDenied and the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for REQUEST_TWO once a photo was taken. Anything thrown while compressing,
        // showing or starting the upload goes to the catch.
        if (requestCode == REQUEST_TWO && resultCode == RESULT_OK) {
            try {
                // Display and upload both use the compressed copy returned here, not the raw
                // camera file.
                String compressImage = ImageUtils.compressAndSave(photoPicker.getCameraFilePath());
                ImageLoader.loadImageDefault(Mine_Certification_AddUser.this, compressImage, anhenicationYesAddcaoplaintIamgeview);
                requestDriverInfo(compressImage);
            } catch (Exception e) {
                // A failed capture removes the camera file and any crop file, so the next attempt
                // starts without leftovers.
                photoPicker.deleteCameraFile();
                photoPicker.deleteCropFile();
                e.printStackTrace();
                Toast.makeText(this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode != MODE_THREE && requestCode == MODE_THREE) {
            photoPicker.deleteCameraFile();
            photoPicker.deleteCropFile();
        }
    }
    /**
     * Uploads the image at path through uploadDriverId with 1 as the first argument. The first
     * Action1 handles the parsed reply and the second handles any error.
     */
    public void requestDriverInfo(String path) {
        httpApi.uploadDriverId(1, path).subscribe(
                new Action1() {
                    @Override
                    public void call(Object o) {
                        // The raw Action1 hands an Object, so the reply is cast to DriverIdenBean.
                        // Any status other than 200 leaves the user on this screen with no
                        // message.
                        DriverIdenBean driverIdenBean = (DriverIdenBean) o;
                        if (driverIdenBean.getStatus() == 200) {
                            Log.i("stringname5", driverIdenBean.getMsg());
                            Intent intent = new Intent(Mine_Certification_AddUser.this, Anhenicaton_yes_AddUsertype1.class);
                            intent.putExtra("mine_boolean",String.valueOf(10));
                            // Each extra reads from getData(), so the data object must be present
                            // whenever status is 200.
                            intent.putExtra("name", driverIdenBean.getData().getName());
                            intent.putExtra("sex", driverIdenBean.getData().getSex());
                            intent.putExtra("cards_number", driverIdenBean.getData().getCards_number());
                            intent.putExtra("date_of_first_issue", driverIdenBean.getData().getDate_of_first_issue());
                            startActivity(intent);
                        }

                    }
                },
                new Action1() {
                    @Override
                    public void call(Object o) {
                        // Errors are logged with their message. Fault errors are then switched on
                        // their code, with 404, 500 and 501 sharing one case.
                        Throwable throwable = (Throwable) o;
                        Log.e("TAG", "error message:" + throwable.getMessage());
                        if (throwable instanceof Fault) {
                            Fault fault = (Fault) throwable;
                            switch (fault.getErrorCode()) {
                                case 404:
                                case 500:
                                case 501:

                                    break;
                            }
                            // 服务器出错误
                        }
                    }
                }
        );
    }
}
