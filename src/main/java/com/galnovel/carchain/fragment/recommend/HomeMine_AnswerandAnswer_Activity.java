/*
 * Activity where a signed-in user writes a rich-text comment on one article and can insert
 * uploaded images into it. initViews reads the article id from the launching Intent, styles the
 * editor and makes the activity the click listener for the back, submit and photo views, which
 * widgetClick tells apart by id. Submitting posts the editor's HTML with the stored user id and
 * closes the screen on status 200. The photo button checks storage permission, opens the system
 * gallery, and onActivityResult compresses the chosen image, uploads it and inserts the returned
 * address into the editor. The photo helper's state goes through the saved-instance bundle so it
 * outlives activity recreation.
 */
package com.galnovel.carchain.fragment.recommend;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.richeditor.RichEditor;
import com.galnovel.carchain.view.SoftKeyboardWatcher;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.AfterPermissionGranted;

public class HomeMine_AnswerandAnswer_Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.mine_answerandanswer_break)
    ImageView mineAnswerandanswerBreak;
    @BindView(R.id.mine_answerandanswer_issue)
    TextView mineAnswerandanswerIssue;
    @BindView(R.id.mine_quiz_richeditor)
    RichEditor mineQuizRicheditor;
    @BindView(R.id.mine_answerandanswer_photo)
    ImageView mineAnswerandanswerPhoto;
    /**
     * Created in initViews; submitComment and the image upload both call it, so they need
     * initViews to have run first.
     */
    private ApiRepository apiService;
    /**
     * Parsed once from the launching Intent and sent with every submit.
     */
    private int articleId;
    /**
     * Built in initListeners, not initViews; choosePhoto and the save/restore methods all depend
     * on it.
     */
    private BGAPhotoHelper imagePicker;
    private static final int REQUEST_PICK_IMAGE = 1;
    private static final int REQUEST_CROP = 2;
    private static final int REQUEST_PREVIEW = 3;
    /**
     * Serves as both the permission request code and the activity result code, so one constant
     * ties choosePhoto, the permission callback and onActivityResult together.
     */
    private static final int REQUEST_CHOOSE_PHOTO = 1;
    private static final int REQUEST_TAKE_PHOTO = 0x0002;

    private InputMethodManager inputMethodManager;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_answerandanswer_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);

        // The editor gets a fixed height and default colour here. The placeholder text it shows
        // asks the user to write a comment.
        mineQuizRicheditor.setEditorHeight(300);
        // The activity itself is passed as the listener for all three views; widgetClick below
        // separates them by view id.
        mineAnswerandanswerBreak.setOnClickListener(this);
        mineAnswerandanswerIssue.setOnClickListener(this);
        mineAnswerandanswerPhoto.setOnClickListener(this);

        // The "article" extra must be a decimal integer string such as "42", which gives 42. A
        // missing extra makes getStringExtra return null, and Integer.valueOf then throws
        // NumberFormatException.
        articleId = Integer.valueOf(getIntent().getStringExtra("article"));
        apiService = new ApiRepository();

        mineQuizRicheditor.setEditorFontColor(getResources().getColor(R
                .color.x262626));
        mineQuizRicheditor.setPadding(10, 10, 10, 10);
        mineQuizRicheditor.setPlaceholder("请填写评论。");
        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(this);
        // The listener's callback is empty, so keyboard show and hide events have no effect on
        // this screen.
        softKeyboardWatcher.attach(new SoftKeyboardWatcher
                .KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
            }

        }, this);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(),
                "BGAPhotoPickerTakePhoto");
        // The helper is built with a folder named BGAPhotoPickerTakePhoto at the external storage
        // root.
        imagePicker = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_answerandanswer_break:
                finish();
                break;
            case R.id.mine_answerandanswer_issue:
                // A stored id of -1 makes the submit tap do nothing, and no message is shown.
                int userId = SpUtils.getInt(HomeMine_AnswerandAnswer_Activity.this,
                        "user_id");
                if (userId != -1) {
                    // Whatever HTML the editor returns is sent, including markup with no visible
                    // text. The "please enter content" toast appears only when getHtml returns
                    // null.
                    if (mineQuizRicheditor.getHtml() != null) {
                        submitComment(userId, mineQuizRicheditor.getHtml(),
                                articleId);
                    } else {
                        ToastUtils.show("请输入内容");
                    }

                }
                break;
            case R.id.mine_answerandanswer_photo:
                choosePhoto();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields again after the base class's onCreate has run.
        ButterKnife.bind(this);
    }

    //网络请求，文章评论
    public void submitComment(final int userId, final String content,
                              final int
                                      articleId) {
        // The raw Action1 pair receives untyped values. The first casts each result to
        // SeriesScoreBean, and the second casts each error to Throwable.
        apiService.postComment(userId, content, articleId).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object result) {
                onNext((SeriesScoreBean) result);
            }

            public void onNext(SeriesScoreBean scoreBean) {
                LogUtils.log("sssssssssssssssssssssssssssss", scoreBean
                        .toString());
                LogUtils.log("sssssssssssssssssssssssssssss", scoreBean.getMsg());
                LogUtils.log("sssssssssssssssssssssssssssss", scoreBean
                        .getStatus() + "");

                // Only status 200 shows the success toast and closes the screen. Any other status
                // leaves the screen open, with no message.
                if (scoreBean.getStatus() == 200) {
                    ToastUtils.show("评论成功");
                    finish();
                }

            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object error) {
                onError((Throwable) error);
            }

            // Failures are logged and shown as a toast. The screen stays open with the text intact,
            // so the user can submit again.
            public void onError(Throwable throwable) {
                Log.e("TAG", "error message:" + throwable.getMessage());
                ToastUtils.show("评论失败，请重试");

                if (throwable instanceof Fault) {
                    int errorCode = ((Fault) throwable).getErrorCode();
                    if (errorCode == 404) {
                    } else if (errorCode == 500) {
                    } else if (errorCode == 501) {
                    } else {
                    }
                }

            }
        });
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * When the user grants request code 1, EasyPermissions calls this method again, so the gallery
     * opens without a second tap.
     */
    @AfterPermissionGranted(REQUEST_CHOOSE_PHOTO)
    public void choosePhoto() {
        // Only write access to external storage is checked and requested.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Already have permission, do the thing
            Intent photoPickerIntent = imagePicker.getChooseSystemGalleryIntent();
            // The picked image comes back through onActivityResult under REQUEST_CHOOSE_PHOTO.
            startActivityForResult(photoPickerIntent, REQUEST_CHOOSE_PHOTO);
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CHOOSE_PHOTO, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what triggers the permission callbacks and the
        // @AfterPermissionGranted rerun of choosePhoto. Without it, a grant would not reopen the
        // gallery.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the photo helper's state into the bundle alongside the activity's own state;
        // onRestoreInstanceState reads it back.
        BGAPhotoHelper.onSaveInstanceState(imagePicker, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BGAPhotoHelper.onRestoreInstanceState(imagePicker, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful gallery result that carries a data Intent starts an upload.
        if (requestCode == REQUEST_CHOOSE_PHOTO && resultCode == RESULT_OK && data != null) {
            // Turns the picked image's Uri into a file path and uploads the result
            String path = ImageUtils.compressAndSave(BGAPhotoHelper.getFilePathFromUri(data.getData()));
            // The upload result must carry a non-empty data list, because the first entry's string
            // form is what goes into the editor as the image source.
            apiService.uploadQaImage(path).subscribe(new rx.functions.Action1() {
                @Override
                public void call(Object result) {
                    onNext((ImageBean) result);
                }

                public void onNext(ImageBean imageBean) {
                    // Status 200 shows the server's message and inserts the image. Any other
                    // status is ignored without a message.
                    if (imageBean.getStatus() == 200) {
                        ToastUtils.show(imageBean.getMsg());
                        mineQuizRicheditor.insertImage((imageBean.getData().get(0)).toString());
                    }
                }
            }, new rx.functions.Action1() {
                @Override
                public void call(Object error) {
                    onError((Throwable) error);
                }

                public void onError(Throwable throwable) {
                    Log.e("TAG", "error message:" + throwable.getMessage());
                    ToastUtils.show("图片上传失败，请重试");

                    if (throwable instanceof Fault) {
                        int errorCode = ((Fault) throwable).getErrorCode();
                        if (errorCode == 404) {
                        } else if (errorCode == 500) {
                        } else if (errorCode == 501) {
                        } else {
                        }
                    }

                }
            });
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Analytics session tracking is paired here: resume in onResume and pause in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
