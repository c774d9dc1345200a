/*
 * Lets the user write a rich-text answer to a question, optionally with images, and submit it.
 * initViews reads the question id from the launching Intent and wires the three buttons, and
 * initListeners creates the photo helper that choosePhoto needs. Picking a photo goes through a
 * storage permission check, then the system gallery, then onActivityResult. That step compresses
 * and uploads the image and inserts the returned URL into the editor. Submitting sends the editor
 * HTML with the stored user id and the question id, and closes the screen only when the server
 * answers with status 200.
 */
package com.galnovel.carchain;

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

import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.SeriesScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.richeditor.RichEditor;
import com.galnovel.carchain.view.SoftKeyboardWatcher;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;

public class Mine_AnswerandAnswer_Activity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CODE_STORAGE_PERMISSION = 0x01;
    private static final int REQUEST_CODE_OTHER = 0x02;
    @BindView(R.id.mine_answerandanswer_break)
    ImageView mineAnswerandanswerBreak;
    @BindView(R.id.mine_answerandanswer_issue)
    TextView mineAnswerandanswerIssue;
    @BindView(R.id.mine_quiz_richeditor)
    RichEditor mineQuizRicheditor;
    private InputMethodManager inputMethodManager;
    private int questionId;//问题的id
    private ApiRepository apiService;
    private BGAPhotoHelper photoPicker;
    /**
     * 请求相册选择图片的 requestCode
     */
    private static final int REQUEST_CODE_PHOTO = 1;
    @BindView(R.id.mine_answerandanswer_photo)
    ImageView mineAnswerandanswerPhoto;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_answerandanswer_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mineQuizRicheditor.setEditorHeight(300);
        mineAnswerandanswerBreak.setOnClickListener(this);
        mineAnswerandanswerIssue.setOnClickListener(this);
        mineAnswerandanswerPhoto.setOnClickListener(this);
        // The launching Intent must carry questioninfo as a decimal string such as "42";
        // Integer.valueOf throws NumberFormatException for anything else, including a missing
        // (null) extra, and the screen then fails to start.
        questionId = Integer.valueOf(getIntent().getStringExtra("questioninfo"));
        apiService = new ApiRepository();
        mineQuizRicheditor.setEditorFontColor(getResources().getColor(R.color.x262626));
        mineQuizRicheditor.setPadding(10, 10, 10, 10);
        mineQuizRicheditor.setPlaceholder("请详细描述您在选车、买车及用户环节中所遇到的问题，这样可以保证您收到更快、更好的解答。");

        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(this);
        softKeyboardWatcher.attach(new SoftKeyboardWatcher.KeyboardVisibilityListener() {
            @Override
            public void onKeyboardVisibilityChanged(boolean keyboardVisible) {
            }
        }, Mine_AnswerandAnswer_Activity.this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");
        // The helper gets a directory on external storage for its files; photoPicker stays null
        // until this method runs, and choosePhoto and onSaveInstanceState both use it.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_answerandanswer_break:
                finish();
                break;
            case R.id.mine_answerandanswer_issue:
                // A stored id of -1 skips the submission silently, with no message to the user.
                int user_id = SpUtils.getInt(Mine_AnswerandAnswer_Activity.this, "user_id");
                if (user_id != -1) {
                    // Submission depends only on getHtml returning non-null; the HTML, the user id
                    // and questionId are then passed to submitAnswer.
                    if (mineQuizRicheditor.getHtml() != null) {
                        submitAnswer(user_id, mineQuizRicheditor.getHtml(), questionId);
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

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    /**
     * Posts the answer through createAnswer; the success action casts the response to
     * SeriesScoreBean, so the repository must deliver that type or the cast throws.
     */
    public void submitAnswer(int user_id, String content, int id) {
        apiService.createAnswer(user_id, content, id).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
                handleSubmitResult((SeriesScoreBean) response);
            }

            private void handleSubmitResult(SeriesScoreBean seriesScoreBean) {
                // Only status 200 closes the screen and shows the server message; any other status
                // leaves the screen and the typed answer in place with no feedback.
                if (seriesScoreBean.getStatus() == 200) {
                    Mine_AnswerandAnswer_Activity.this.finish();
                    ToastUtils.show(seriesScoreBean.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                handleError(throwable);
            }

            // Failures are logged and reported to the user, and the screen stays open so the user
            // can submit again.
            private void handleError(Throwable error) {
                Log.e("TAG", "error message:" + error.getMessage());
                ToastUtils.show("提交失败，请重试");
                if (error instanceof Fault) {
                    Fault apiError = (Fault) error;
                    if (apiError.getErrorCode() == 404) {
                    } else if (apiError.getErrorCode() == 500) {
                    } else if (apiError.getErrorCode() == 501) {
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
     * EasyPermissions calls this method again once the permission is granted under
     * REQUEST_CODE_STORAGE_PERMISSION, so a tap that first brings up the permission dialog still
     * ends with the gallery opening.
     */
    @AfterPermissionGranted(REQUEST_CODE_STORAGE_PERMISSION)
    public void choosePhoto() {
        String[] perms = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(photoPicker.getChooseSystemGalleryIntent(), REQUEST_CODE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CODE_STORAGE_PERMISSION, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets EasyPermissions run its callbacks and re-invoke choosePhoto;
        // without it the annotated method never fires after a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the helper's state in the Bundle so it can be restored if the activity is
        // recreated while the gallery is in front; it is paired with the restore call below.
        BGAPhotoHelper.onSaveInstanceState(photoPicker, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BGAPhotoHelper.onRestoreInstanceState(photoPicker, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery result that carries an Intent is handled as a picked image.
        if (requestCode == REQUEST_CODE_PHOTO && resultCode == RESULT_OK && data != null) {
            // The gallery Uri is resolved to a file path, and the image is compressed and saved;
            // the path of the saved file is what gets uploaded.
            String tempFile = ImageUtils.compressAndSave(BGAPhotoHelper.getFilePathFromUri(data.getData()));
            apiService.uploadQaImage(tempFile).subscribe(new Action1<Object>() {
                @Override
                public void call(Object response) {
                    handleUploadResult((ImageBean) response);
                }

                private void handleUploadResult(ImageBean imageBean) {
                    // On status 200 the first entry of the returned data list is inserted into the
                    // editor as an image URL; other statuses are ignored.
                    if (imageBean.getStatus() == 200) {
                        ToastUtils.show(imageBean.getMsg());
                        mineQuizRicheditor.insertImage(imageBean.getData().get(0).toString());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    handleError(throwable);
                }

                private void handleError(Throwable error) {
                    Log.e("TAG", "error message:" + error.getMessage());
                    // A failed upload leaves the editor unchanged, so the user can pick the image
                    // again.
                    ToastUtils.show("图片上传失败，请重试");
                    if (error instanceof Fault) {
                        Fault apiError = (Fault) error;
                        if (apiError.getErrorCode() == 404) {
                        } else if (apiError.getErrorCode() == 500) {
                        } else if (apiError.getErrorCode() == 501) {
                        }
                    }
                }
            });

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the call in onPause so Umeng analytics can time each visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
