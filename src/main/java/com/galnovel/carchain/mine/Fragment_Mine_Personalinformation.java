/*
 * Shows the user's avatar and nickname and lets them replace the avatar with a camera photo or a
 * gallery image. Tapping the avatar row opens a bottom-sheet dialog. Its buttons check permissions
 * through EasyPermissions and then launch the camera or gallery. That result goes to a 200×200
 * crop, whose output is compressed and uploaded. The first string the upload returns is then sent,
 * with the stored user id, in a second request that sets the avatar. The photo helper keeps its
 * file paths across recreation through the saved-state hooks, and onResume redraws both shown
 * values from shared preferences.
 */
package com.galnovel.carchain.mine;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.baseadapter.BGABaseAdapterUtil;
import cn.bingoogolapple.photopicker.imageloader.BGAImage;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.util.BGAPhotoPickerUtil;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.prefs.CollectionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;

/**
 * The activity is its own click listener for the bound rows and the EasyPermissions callback
 * target, so permission results can be routed back through onRequestPermissionsResult.
 */
public class Fragment_Mine_Personalinformation  extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks{
    @BindView(R.id.mine_personalinformation_break)
    ImageView minePersonalinformationBreak;
    @BindView(R.id.mine_personalinformation_headportrait_imag)
    ImageView minePersonalinformationHeadportraitImag;
    @BindView(R.id.mine_personalinformation_headportrait_layout)
    RelativeLayout minePersonalinformationHeadportraitLayout;
    @BindView(R.id.mine_personalinformation_nikename_textview)
    TextView minePersonalinformationNikenameTextview;
    @BindView(R.id.mine_personalinformation_nickname_layout)
    RelativeLayout minePersonalinformationNicknameLayout;

    /**
     * Dialog buttons are looked up by hand in initViews because they live in the separately
     * inflated dialog layout, which ButterKnife does not bind.
     */
    TextView takePhotoButton;
    TextView choosePhotoButton;
    TextView cancelButton;
    private BGAPhotoHelper photoHelper;
    /**
     * Activity-result codes. The permission codes below reuse 1 and 2, but those travel through
     * onRequestPermissionsResult, so the two sets are never compared.
     */
    private static final int REQUEST_CHOOSE_PHOTO = 1;
    private static final int REQUEST_TAKE_PHOTO = 2;
    private static final int PERMISSION_CHOOSE_PHOTO = 1;
    private static final int PERMISSION_TAKE_PHOTO = 2;
    private static final int REQUEST_CROP = 3;
    private BottomSheetDialog photoDialog;
    private View photoDialogView;
    private ApiRepository httpHelper;
    /**
     * Read from the "user_id" preference and sent with the avatar update after an upload succeeds.
     */
    private int userId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_personalinformation;
    }

    @Override
    protected void initViews() {
        // Binding must precede the setOnClickListener calls below, since the bound fields are null
        // until it runs.
        ButterKnife.bind(this);
        httpHelper = new ApiRepository();
        userId = SpUtils.getInt(this, "user_id");
        // The dialog layout is inflated without a parent and handed to the dialog below. Its
        // buttons get listeners in initData, so initViews has to run before initData.
        photoDialogView = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take, null, false);
        takePhotoButton = (TextView) photoDialogView.findViewById(R.id.open_from_camera);
        choosePhotoButton = (TextView) photoDialogView.findViewById(R.id.open_album);
        cancelButton = (TextView) photoDialogView.findViewById(R.id.cancel);
        minePersonalinformationBreak.setOnClickListener(this);
        minePersonalinformationHeadportraitLayout.setOnClickListener(this);
        minePersonalinformationNicknameLayout.setOnClickListener(this);
        photoDialog = new BottomSheetDialog(this);
        photoDialog.setContentView(photoDialogView);
    }

    @Override
    protected void initData() {
        // Each photo action dismisses the dialog right after starting the camera, the gallery or a
        // permission request, whichever path was taken.
        takePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               takePhoto();
               dismissDialog();
            }
        });

        choosePhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosePhoto();
                dismissDialog();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }

    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");
        // photoHelper is created here, so choosePhoto, takePhoto and the saved-state hooks rely on
        // this having run. The helper keeps its camera and crop files under this folder on
        // external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoHelper = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void widgetClick(View v) {

    }

    @Override
    public void onClick(View view){
    switch (view.getId()){
        case R.id.mine_personalinformation_break:
            finish();
            break;
        case R.id.mine_personalinformation_headportrait_layout:
            showDialog();
            break;
        case R.id.mine_personalinformation_nickname_layout:
            // The nickname is edited on another screen. onResume reloads "nick_name" from
            // preferences, so a saved change shows on return.
            Intent intent_nivkname = new Intent(this,Fragment_Mine_Name.class);
            startActivity(intent_nivkname);
            break;
        default:
            break;
    }
    }

    private void showDialog() {
        photoDialog.show();
    }

    private void dismissDialog() {
        photoDialog.dismiss();
    }


    /**
     * 选择系统图片并进行裁剪
     */
    @AfterPermissionGranted(PERMISSION_CHOOSE_PHOTO)
    public void choosePhoto() {
        // The gallery path needs only storage. Without it, a request goes out under
        // PERMISSION_CHOOSE_PHOTO, and on grant the annotation calls this method again, so no
        // second tap is needed.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(photoHelper.getChooseSystemGalleryIntent(), REQUEST_CHOOSE_PHOTO);
        } else {
          EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", PERMISSION_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * 拍照并进行裁剪
     */
    @AfterPermissionGranted(PERMISSION_TAKE_PHOTO)
    public void takePhoto() {
        // hasPermissions is true only when every listed permission is held, so lacking either
        // storage or camera leads to a request for both.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // An exception while building or launching the camera intent becomes the library's
            // "take photo not supported" toast instead of a crash.
            try {
                startActivityForResult(photoHelper.getTakePhotoIntent(), REQUEST_TAKE_PHOTO);
            } catch (Exception e) {
                BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_take_photo);
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", PERMISSION_TAKE_PHOTO, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results come in two rounds: a gallery or camera result starts a crop, and only the crop
        // result uploads. A non-OK result is ignored except for the crop, where the temporary
        // files are deleted.
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照或者选择系统图库
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_PHOTO) {
                try {
                    // 获取图片路径，设置裁剪后图片的保存路径，构建裁剪 intent
                    startActivityForResult(photoHelper.getCropIntent(BGAPhotoHelper.getFilePathFromUri(data.getData()), 200, 200), REQUEST_CROP);
                } catch (Exception e) {
                    photoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                try {
                    // The camera wrote to the helper's camera file, so that path is cropped
                    // directly. On failure both the camera and crop files are deleted.
                    startActivityForResult(photoHelper.getCropIntent(photoHelper.getCameraFilePath(), 200, 200), REQUEST_CROP);
                } catch (Exception e) {
                    photoHelper.deleteCameraFile();
                    photoHelper.deleteCropFile();
                    BGAPhotoPickerUtil.show(R.string.bga_pp_not_support_crop);
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CROP) {
                // compressAndSave returns the path of a compressed copy, which is uploaded and
                // stored under "img" at once, before the upload result is known. The preview shows
                // the crop file itself.
                String uri_img = ImageUtils.compressAndSave(photoHelper.getCropFilePath());
                LogUtils.log("user_imag",uri_img);
                uploadHeadPortrait(uri_img);
                SpUtils.putString(this,"img",uri_img);
                BGAImage.display(minePersonalinformationHeadportraitImag, R.mipmap.bga_pp_ic_holder_light, photoHelper.getCropFilePath(), BGABaseAdapterUtil.dp2px(200));
            }

        } else if (requestCode == REQUEST_CROP) {
            // A cancelled crop produces no avatar, so the camera and crop files from this round
            // are removed.
            photoHelper.deleteCameraFile();
            photoHelper.deleteCropFile();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the @AfterPermissionGranted
        // re-invocation; without it, a granted permission would need another tap.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The helper's camera and crop paths are saved so onActivityResult can still find the
        // files if the activity is recreated while the camera or crop screen is open.
        BGAPhotoHelper.onSaveInstanceState(photoHelper,outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // photoHelper must already exist when this runs, or the paths have nowhere to go.
        BGAPhotoHelper.onRestoreInstanceState(photoHelper,savedInstanceState);
    }

    public void uploadHeadPortrait(String imagpath){
           // The raw Object is cast to ImageBean. Only status 200 with a non-empty data list
           // continues, and its first element, cast to String, becomes the avatar value. Stream
           // errors go to the shared ErrorHandler instance.
           httpHelper.uploadAvatar(imagpath).subscribe(new Action1() {
                                                         @Override
                                                         public void call(Object result) {
                                                             onUploadResult((ImageBean) result);
                                                         }
                                                         public void onUploadResult(ImageBean imgbean){
                                                             if (imgbean.getStatus()==200){
                                                             List data = imgbean.getData();
                                                                 LogUtils.log("user_imag",""+data);
                                                                 if(!CollectionUtils.isEmpty(data)){
                                                                       updateHeadPortrait(userId,(String) data.get(0));
                                                                 }
                                                             }
                                                         }
                                                     }
                    , ErrorHandler.getInstance());
    }
    public void updateHeadPortrait(int user_id,String user_imag){
        // Logs the response, then shows a success toast on status 200 or the server's message
        // otherwise. The "img" preference is not changed here.
        httpHelper.updateAvatar(user_id,user_imag).subscribe(new Action1() {
                                                         @Override
                                                         public void call(Object result) {
                                                             onUpdateResult((ImageBean) result);
                                                         }
                                                         public void onUpdateResult(ImageBean imgbean){
                                                             LogUtils.log("user_imag",imgbean.getMsg());
                                                             LogUtils.log("user_imag",""+imgbean.getStatus());
                                                             LogUtils.log("user_imag",""+imgbean.getData());
                                                             if (imgbean.getStatus()==200){
                                                                 ToastUtils.show("修改头像成功");
                                                             }else{
                                                                 ToastUtils.show(imgbean.getMsg());
                                                             }

                                                         }

                                                     }
                ,ErrorHandler.getInstance());

    }
    @Override
    protected void onResume() {
        super.onResume();
        String img = SpUtils.getString(this, "img");
        String nick_name = SpUtils.getString(this, "nick_name");
        // Both values are reloaded on every resume, so changes from the crop flow or the nickname
        // screen appear on return. aca_defaultavatar is the placeholder image.
        BGAImage.display(minePersonalinformationHeadportraitImag, R.mipmap.aca_defaultavatar,img, BGABaseAdapterUtil.dp2px(200));
        minePersonalinformationNikenameTextview.setText(nick_name);
        // Paired with MobclickAgent.onPause so analytics counts each visible period of this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
