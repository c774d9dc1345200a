/*
 * Runs the feedback form: a text box capped at 200 characters with a live counter, a contact box,
 * and a photo grid filled through the picker once storage and camera permissions are granted. Each
 * chosen photo is compressed and uploaded, and the returned URLs collect in imagePaths. When
 * deletion or preview replaces the photo set, uploadGeneration is raised, imagePaths is cleared
 * and the remaining photos are uploaded again. Submit posts the user id, text, URLs and contact,
 * and status 200 shows a toast and finishes the host activity.
 */
package com.galnovel.carchain.mine.user2.helpandfeedback7;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseFragment;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.Moment;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.functions.Action1;

/**
 * Feedback form: text of up to 200 characters, a contact field, and picked photos, uploaded, whose
 * URLs are sent comma-joined.
 */
public class Mine_HelpandFeedBack_Feedback_Fragment extends BaseFragment implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    /**
     * This is the permission request code. It shares the value 1 with REQUEST_CODE_CHOOSE_PHOTO;
     * the two are told apart because one returns through onRequestPermissionsResult and the other
     * through onActivityResult.
     */
    private static final int REQUEST_CODE_PERMISSIONS = 1;
    private static final int REQUEST_CODE_CHOOSE_PHOTO = 1;
    /**
     * Marks the return from the preview screen, whose returned list replaces the whole photo set.
     */
    private static final int REQUEST_CODE_PREVIEW_PHOTO = 2;
    /**
     * Intent extra key read by getMoment.
     */
    private static final String EXTRA_MOMENT = "EXTRA_MOMENT";
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    @BindView(R.id.feedback_text)
    TextView feedbackText;
    @BindView(R.id.feedback_edittext)
    EditText feedbackEdittext;
    @BindView(R.id.addphoneand)
    EditText addphoneand;
    @BindView(R.id.yijianfankui)
    Button yijianfankui;
    /**
     * Read from shared preferences under "user_id" in initViews and sent with the feedback on
     * submit.
     */
    private int userId;
    private ApiRepository feedbackApi;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder binder;
    /**
    * get所需传递的Moment数据
    */
    public static Moment getMoment(Intent intent) {
        // Returns null when the intent holds no extra under EXTRA_MOMENT.
        return intent.getParcelableExtra(EXTRA_MOMENT);
    }


    /**
     * Comma-separated URLs of the uploaded photos. It is appended to as each upload answers and
     * rebuilt after preview or deletion, and is sent as an empty string when no photo was chosen.
     */
    StringBuffer imagePaths = new StringBuffer();
    /**
     * Counts photo-set rebuilds. Each upload remembers the value it started with, and a reply
     * whose value no longer matches is dropped. For example, photos A and B upload under 0.
     * Deleting A raises the count to 1, clears imagePaths and uploads B again under 1, so a late
     * reply from the first B upload is ignored and B's URL appears once.
     */
    private int uploadGeneration;
    @Override
    protected int getLayoutId() {
        return R.layout.mine_helpandfeedaback_feedback_fragment;
    }

    @Override
    protected void initViews(View view) {
        ButterKnife.bind(view);
        feedbackApi = new ApiRepository();
        userId = SpUtils.getInt(getActivity(), "user_id");
        // Routes the grid's add, delete, tap and reorder events to the four callbacks below.
        snplMomentAddPhotos.setDelegate(this);
        //意见反馈文字输入长度限制
        feedbackEdittext.addTextChangedListener(textWatcher);
        //意见反馈点击事件
        yijianfankui.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // Both text boxes must be non-empty, or the tap does nothing and shows no message.
                // imagePaths is read at tap time, so it holds only uploads whose replies have
                // already arrived.
                if (feedbackEdittext.getText().length() != 0 && addphoneand.getText().length() != 0) {
                    submitFeedback(userId, feedbackEdittext.getText().toString(), imagePaths.toString(), addphoneand.getText().toString());
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container,  savedInstanceState);
        // Binds this fragment's annotated fields to the inflated view and keeps the Unbinder so
        // onDestroyView can clear them.
        binder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        binder.unbind();
    }

    public void submitFeedback(int userid, String feedback, String img, String phone) {
        feedbackApi.postFeedback(userid, feedback, img, phone)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object o) {
                        handleSubmitResult((ScoreBean) o);
                    }
                    public void handleSubmitResult(ScoreBean response) {
                        // Only status 200 counts as success; any other status leaves the form open
                        // without a message.
                        if (response.getStatus() == 200) {
                            ToastUtils.show("反馈成功");
                            // Finishes the activity that hosts both tabs, not only this page.
                            getActivity().finish();
                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object o) {
                        // Errors are only logged, and the form stays open so the user can tap
                        // again.
                        handleSubmitError((Throwable) o);
                    }
                    public void handleSubmitError(Throwable error) {
                        Log.e("TAG", "error message:" + error.getMessage());
                        if (error instanceof Fault) {
                            Fault fault = (Fault) error;
                            if (fault.getErrorCode() == 404) {
                            } else if (fault.getErrorCode() == 500) {
                            } else if (fault.getErrorCode() == 501) {
                            }
                        }
                    }
                });
    }

    //上传图片，返回的地址之间用逗号分隔
    public void uploadImage(String path) {
        // Captured before the request so the reply can tell whether the photo set was rebuilt
        // while the request was in flight.
        final int generation = uploadGeneration;
        // A failed upload goes to ErrorHandler and adds no URL, though the photo stays in the
        // grid.
        feedbackApi.uploadImage(path)
                .subscribe(new Action1<ImageBean>() {
                    @Override
                    public void call(ImageBean imageBean) {
                        if (generation != uploadGeneration) {
                            return;
                        }
                        // Commas go only between URLs: starting from an empty buffer, replies of
                        // u1 and then u2 give "u1" and then "u1,u2".
                        for (String value : imageBean.getData()) {
                            if (imagePaths.length() > 0) {
                                imagePaths.append(",");
                            }
                            imagePaths.append(value);
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * Keeps the counter under the text box in step with the text and trims input past 200
     * characters.
     */
    TextWatcher textWatcher = new TextWatcher() {
        private CharSequence text;
        private int selectionStart;
        private int selectionEnd;

        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Stored for afterTextChanged, which reads the length from it.
            text = s;
        }

        public void afterTextChanged(Editable s) {
            selectionStart = feedbackEdittext.getSelectionStart();
            selectionEnd = feedbackEdittext.getSelectionEnd();
            // For example, 37 characters show as "37/200".
            feedbackText.setText(text.length() + "/200");

            if (text.length() > 200) {
                Toast.makeText(getActivity(), "你输入的字数已经超过了限制！",
                        Toast.LENGTH_SHORT).show();
                // Removes text from the character before the cursor to the end of the selection.
                // With the cursor just after a 201st typed character, at index 201, this removes
                // index 200 and leaves 200 characters.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                feedbackEdittext.setText(s);
                feedbackEdittext.setSelection(tempSelection);
            }
        }
    };

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // The add tile only opens the picker; uploads start when the picker returns to
        // onActivityResult.
        choicePhotoWrapper();
    }
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        snplMomentAddPhotos.removeItem(position);
        // Deleting one photo rebuilds imagePaths from the photos that remain: the generation is
        // raised, the buffer is cleared and each remaining photo is compressed and uploaded again.
        uploadGeneration++;
        imagePaths.setLength(0);
        for (String photo : snplMomentAddPhotos.getData()) {
            uploadImage(ImageUtils.compressAndSave(photo));
        }
    }
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview with the current photos as both shown and selected, so the list
        // returned under REQUEST_CODE_PREVIEW_PHOTO is the whole new set.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(getActivity())
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(snplMomentAddPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), REQUEST_CODE_PREVIEW_PHOTO);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Reordering only shows a toast; imagePaths keeps the upload order, which can then differ
        // from the grid order.
        Toast.makeText(getActivity(), "排序发生变化", Toast.LENGTH_SHORT).show();
    }


    /**
     * 打开图片选择器-选择图片
     */
    @AfterPermissionGranted(REQUEST_CODE_PERMISSIONS)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(getActivity(), perms)) {
            // The limit is the number of free slots in the grid: with a maximum of 9 and 3 photos
            // present, up to 6 more can be chosen.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(getActivity())
                    .maxChooseCount(snplMomentAddPhotos.getMaxItemCount() - snplMomentAddPhotos.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build(), REQUEST_CODE_CHOOSE_PHOTO);
        } else {
            // Once the user grants the permissions, EasyPermissions calls this method again
            // through the AfterPermissionGranted annotation with the same request code.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CODE_PERMISSIONS, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding lets EasyPermissions call onPermissionsGranted or onPermissionsDenied and
        // rerun the annotated picker method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            Toast.makeText(getActivity(), "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker return adds photos. New photos are appended to the grid and
        // only they are uploaded, so earlier URLs stay in imagePaths.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_PHOTO) {
            snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            List<String> list = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            for (int i = 0; i < list.size(); i++) {
                // The compressed copy is uploaded; uploadImage appends the returned URL.
                uploadImage(ImageUtils.compressAndSave(list.get(i)));//压缩图片
            }

            Log.i("ssssssssssssss0", list.toString() + list.size());
        } else if (requestCode == REQUEST_CODE_PREVIEW_PHOTO) {
            // setData replaces the grid contents rather than adding to them.
            snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            List<String> list = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            // 预览返回的是完整的图片列表，重新上传生成地址
            uploadGeneration++;
            imagePaths.setLength(0);
            for (int i = 0; i < list.size(); i++) {
                uploadImage(ImageUtils.compressAndSave(list.get(i)));//压缩图片
            }
            Log.i("ssssssssssssss01", imagePaths.toString());
            Log.i("ssssssssssssss0", list.toString() + list.size());
        }
    }
}
