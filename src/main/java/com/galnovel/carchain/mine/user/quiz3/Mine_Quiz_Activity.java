/*
 * Runs the screen for asking a question: a title with a 30-character counter, a rich-text body
 * with gallery images, one car tag from a bottom-sheet dialog, and a privacy choice. The picked
 * tag's ids and index are stored with SpUtils under "qatagtablayout" and "qatagtablayout1", and
 * the publish button reads them back. Network calls go through ApiRepository; each success handler
 * acts only on status 200, and every failure goes to onError. Gallery images are compressed,
 * uploaded, and their returned address inserted into the editor. A successful publish stores the
 * server time and closes the screen.
 */
package com.galnovel.carchain.mine.user.quiz3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.QuestionCreateBean;
import com.galnovel.carchain.bean.TagCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user.quiz3.adapter.TagCarAdapter;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.KeyboardUtils2;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.library.FlowTagLayout;
import com.galnovel.carchain.utils.library.OnTagSelectListener;
import com.galnovel.carchain.utils.richeditor.RichEditor;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我要提问
 */
public class Mine_Quiz_Activity extends BaseActivity2 implements EasyPermissions.PermissionCallbacks {
    //选择相册
    private static final int REQUEST_CHOOSE_PHOTO = 1;
    /**
     * Declared but never used; the permission request in choosePhoto uses REQUEST_CHOOSE_PHOTO as
     * its code.
     */
    private static final int REQUEST_PERMISSION_STORAGE = 2;

    /**
     * Created in initListeners; choosePhoto and the instance-state save and restore all use it.
     */
    private BGAPhotoHelper photoPicker;

    private InputMethodManager inputMethodManager;
    private ImageView tagCloseView;
    private FlowTagLayout tagLayout;
    private TagCarAdapter tagAdapter;
    private BottomSheetDialog tagDialog;



    @BindView(R.id.mine_myarticleEditthepost_titleedit)
    EditText mineMyarticleEditthepostTitleedit;
    @BindView(R.id.mine_myarticleEditthepost_textnumber)
    TextView mineMyarticleEditthepostTextnumber;
    @BindView(R.id.tv_tag0)
    TextView tvTag0;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    @BindView(R.id.mine_quiz_berak)
    ImageView mineQuizBerak;
    @BindView(R.id.mine_quiz_issue)
    TextView mineQuizIssue;
    @BindView(R.id.mine_quiz_richeditor)
    RichEditor mineQuizRicheditor;
    @BindView(R.id.mine_quiz_highlight)
    TextView mineQuizHighlight;
    @BindView(R.id.mine_quiz_picture)
    ImageView mineQuizPicture;
    @BindView(R.id.mine_quiz_cover)
    TextView mineQuizCover;
    @BindView(R.id.mine_myarticleeditthepost_close_title11)
    RadioButton mineMyarticleeditthepostCloseTitle11;
    @BindView(R.id.mine_myarticleeditthepost_close_title12)
    RadioButton mineMyarticleeditthepostCloseTitle12;
    @BindView(R.id.mine_myarticleeditthepost_close_title23)
    RadioButton mineMyarticleeditthepostCloseTitle23;
    @BindView(R.id.mine_myarticleeditthepost_close_Linerarlayout2)
    RadioGroup mineMyarticleeditthepostCloseLinerarlayout2;
    /**
     * Value sent as the question's privacy setting. It starts at 0 and keeps its last value across
     * publish presses, so with no radio button checked it stays 0.
     */
    int  privacyType = 0;
    private static final int PRIVACY_TYPE_ONE = 1;
    private static final int PRIVACY_TYPE_TWO = 2;
    private static final int PRIVACY_TYPE_THREE = 3;


    private BGANinePhotoLayout photoLayout;

    /**
     * Keeps the title within 30 characters and shows "length/30" in the counter.
     */
    TextWatcher titleWatcher = new TextWatcher() {


        private int selectionStart;
        private int selectionEnd;
        private CharSequence text;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged runs before afterTextChanged, so text holds the current content when
            // the counter is drawn.
            text = s;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = mineMyarticleEditthepostTitleedit.getSelectionStart();
            selectionEnd = mineMyarticleEditthepostTitleedit.getSelectionEnd();
            mineMyarticleEditthepostTextnumber.setText(text.length() + "/30");
            if (text.length() > 30) {
                Toast.makeText(Mine_Quiz_Activity.this, "你输入的字数已经超过了限制！", Toast
                        .LENGTH_SHORT).show();
                // Removes the range from one character before the selection start up to the
                // selection end, then writes the shortened text back and restores the cursor.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                mineMyarticleEditthepostTitleedit.setText(s);
                mineMyarticleEditthepostTitleedit.setSelection(tempSelection);
            }
        }
    };
    private ApiRepository httpApi;

    @Override
    protected int getLayoutId() {
        return R.layout.min_quiz;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        httpApi=new ApiRepository();
        // Clears the stored tags of an earlier question, so a tag must be picked on this screen.
        SessionUtils.remove(Mine_Quiz_Activity.this, "qatagtablayout");
        SessionUtils.remove(Mine_Quiz_Activity.this, "qatagtablayout1");
        mineQuizBerak.setOnClickListener(this);
        mineQuizCover.setOnClickListener(this);
        mineQuizPicture.setOnClickListener(this);
        mineQuizIssue.setOnClickListener(this);
        mineQuizHighlight.setOnClickListener(this);
        mineQuizRicheditor.setOnClickListener(this);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mineQuizRicheditor.setEditorHeight(300);

        // The tag picker is inflated once here and kept in tagDialog, so each open shows the same
        // view and adapter.
        View view = LayoutInflater.from(Mine_Quiz_Activity.this).inflate(R.layout.taglayout, null, false);
        tagCloseView = (ImageView) view.findViewById(R.id.taglayout_clos);
        tagLayout = (FlowTagLayout) view.findViewById(R.id.taglayout_flowFragment);
        tagAdapter = new TagCarAdapter<>(this);
        TextView mTVhomeqding = (TextView) view.findViewById(R.id.home_tablayoutqueding);

        tagLayout.setTagCheckedMode(1);

        tagLayout.setAdapter(tagAdapter);
        tagDialog = new BottomSheetDialog(this);
        tagDialog.setContentView(view);

        mineMyarticleEditthepostTitleedit.addTextChangedListener(titleWatcher);
        mineMyarticleeditthepostCloseLinerarlayout2.clearCheck();

        mineQuizRicheditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.i("mineQuizRicheditor", text);
            }

        });

        // The confirm button is hidden, so its handler below is not reachable while it stays GONE.
        // Picking a tag closes the dialog by itself.
        mTVhomeqding.setVisibility(View.GONE);

        mTVhomeqding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A stored index of -1 is treated as no tag picked, the same test the publish
                // button uses.
                int select = SpUtils.getInt(Mine_Quiz_Activity.this, "qatagtablayout1");
                if (select != -1) {

                    ToastUtils.show("标签选择完成");
                    dismissTagDialog();
                } else {
                    ToastUtils.show("请选择标签");
                }

            }
        });
        mineMyarticleeditthepostCloseLinerarlayout2.setOnCheckedChangeListener(new RadioGroup
                .OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {

            }
        });
        // Builds a comma-ended id list from the picked items. For example, one item with id 7
        // named "SUV" stores "7," and shows "SUV" in tvTag0.
        tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {

                StringBuilder builder = new StringBuilder();
                List<String> tagNames = new ArrayList<>();
                for (int index : selectedList) {
                    TagCarBean.DataBean.CarBean carTag = (TagCarBean.DataBean.CarBean)
                            parent.getAdapter().getItem(index);
                    builder.append(carTag.getId());
                    builder.append(",");
                    tagNames.add(carTag.getName());
                    // Closing the dialog and saving the index run inside the loop, so with several
                    // picks the last index wins. With an empty list neither runs and an empty id
                    // string is stored.
                    dismissTagDialog();
                    SpUtils.put(Mine_Quiz_Activity.this, "qatagtablayout1", index);
                }
                SpUtils.put(Mine_Quiz_Activity.this, "qatagtablayout", builder.toString());
                ToastUtils.show("添加标签成功");
                // Both tag labels are hidden first and only tvTag0 is shown, and only when exactly
                // one name was picked.
                tvTag0.setVisibility(View.GONE);
                tvTag1.setVisibility(View.GONE);
                if (tagNames.size() == 1) {
                    tvTag0.setText(tagNames.get(0));
                    tvTag0.setSelected(true);
                    tvTag0.setVisibility(View.VISIBLE);
                }
            }
        });


        mineQuizRicheditor.setEditorFontColor(getResources().getColor(R.color.x262626));
        mineQuizRicheditor.setPadding(10, 10, 10, 10);
        mineQuizRicheditor.setPlaceholder("请详细描述您在选车、买车及用户环节中所遇到的问题，这样可以保证您收到更快、更" +
                "好的解答。");
        tagCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissTagDialog();
            }
        });

        // Hides the privacy radio group while the keyboard is up. The cover button shows it again
        // and hides the keyboard.
        KeyboardUtils2.addKeyboardListener(this, new KeyboardUtils2.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                mineMyarticleeditthepostCloseLinerarlayout2.setVisibility(View.GONE);

            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {

            }
        });
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");
        // The helper gets a folder on external storage for its photo files.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");

        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_quiz_berak:
                // Leaving clears both tag keys so the next visit starts without a tag.
                SessionUtils.remove(Mine_Quiz_Activity.this, "qatagtablayout");
                SessionUtils.remove(Mine_Quiz_Activity.this, "qatagtablayout1");
                finish();
                break;
            case R.id.mine_quiz_picture:
                choosePhoto();
                break;
            case R.id.mine_quiz_cover:
                mineMyarticleeditthepostCloseLinerarlayout2.setVisibility(View.VISIBLE);
                hideKeyboard();
                break;
            case R.id.mine_quiz_highlight:
                showTagDialog();
                loadTagCars();
                break;
            case R.id.mine_quiz_issue:
                // Maps the checked button to a privacy value: title11 gives 3, title12 gives 1,
                // title23 gives 2.
                if(mineMyarticleeditthepostCloseTitle11.isChecked()){
                    privacyType = PRIVACY_TYPE_THREE;
                }
                if(mineMyarticleeditthepostCloseTitle12.isChecked()){
                    privacyType =  PRIVACY_TYPE_ONE;
                }
                if(mineMyarticleeditthepostCloseTitle23.isChecked()){
                    privacyType =PRIVACY_TYPE_TWO;
                }

                String tagIds = SpUtils.getString(this, "qatagtablayout");
                int  user_id = SpUtils.getInt(this,  "user_id");

                // Checks the inputs in order (tag, then body, then title) and shows only the first
                // problem found.
                if (SpUtils.getInt(Mine_Quiz_Activity.this, "qatagtablayout1") == -1) {
                    ToastUtils.show("请选择标签");
                }
                else if(mineQuizRicheditor.getHtml()==null || mineQuizRicheditor.getHtml().trim().isEmpty()){
                    ToastUtils.show("请输入内容");
                }   else if(mineMyarticleEditthepostTitleedit.getText().toString().trim().isEmpty()
                        || mineMyarticleEditthepostTitleedit.getText().toString().equals("编辑标题") ){
                    ToastUtils.show("请输入标题");
                }else {
                    // The HTML body is sent, not plain text, along with the stored comma-ended tag
                    // ids.
                    publishQuestion(user_id, mineQuizRicheditor.getHtml(),mineMyarticleEditthepostTitleedit
                           .getText().toString(), tagIds,privacyType);
                }
                break;
            case R.id.mine_quiz_richeditor:
                // Tapping the editor forces the soft keyboard to toggle.
                inputMethodManager.toggleSoftInput(0, InputMethodManager
                        .SHOW_FORCED);
                break;
            default:
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }


    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * 通过 starForResult 的方式选择图片
     */
    @AfterPermissionGranted(REQUEST_CHOOSE_PHOTO)
    public void choosePhoto() {
        String[] perms = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(photoPicker.getChooseSystemGalleryIntent(), REQUEST_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CHOOSE_PHOTO, perms);
        }
    }

    /**
     * 权限
     */
    @Override
    public void onRequestPermissionsResult(int reqiestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(reqiestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which runs the PermissionCallbacks and the
        // @AfterPermissionGranted method for the matching code.
        EasyPermissions.onRequestPermissionsResult(reqiestCode, permissions, grantResults, this);
    }

    /**
     * 保存、恢复图片选择器的状态
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the photo helper's state with the activity state so it survives recreation.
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
        // Only a successful gallery result that carries data is handled.
        if (requestCode == REQUEST_CHOOSE_PHOTO && resultCode == RESULT_OK && data != null) {

            // Turns the gallery Uri into a file path, then compresses and saves the image. The
            // upload uses the path returned by the helper.
            String imagePath = ImageUtils.compressAndSave(BGAPhotoHelper.getFilePathFromUri(data.getData()));

            httpApi.uploadQaImage(imagePath).subscribe(this::onImageUploaded, this::onError);
        }

    }

    /**
     * Logs the error and tells the user the request failed; the listed fault codes take no further action.
     */
    private void onError(Throwable throwable) {
        Log.e("TAG", "error message:" + throwable.getMessage());
        ToastUtils.show("网络异常，请稍后重试");
        if (throwable instanceof Fault) {
            Fault fault = (Fault) throwable;
            switch (fault.getErrorCode()) {
                case 404:
                    break;
                case 500:
                    break;
                case 501:
                    break;
            }
        }
    }

    /**
     * On status 200, inserts the first returned item's string form into the editor as an image.
     * Any other status is ignored.
     */
    public void onImageUploaded(ImageBean bean) {
        if (bean.getStatus() == 200) {
            Log.i("postqa", bean.toString());
            ToastUtils.show(bean.getMsg());
            mineQuizRicheditor.insertImage(bean.getData().get(0).toString());

        }
    }



    /**
     * Loading starts after the dialog is shown, so the dialog opens first and fills in when the
     * tag list arrives. Each open reloads the list.
     */
    private void showTagDialog() {

        tagDialog.show();
    }

    private void dismissTagDialog() {

        tagDialog.dismiss();
    }

    public void loadTagCars() {
        httpApi.loadTagCars(1).subscribe(this::onTagsLoaded, this::onError);
    }

    public void onTagsLoaded(TagCarBean bean) {
        if (bean.getStatus() == 200) {
            ToastUtils.show(bean.getMsg());

            List<TagCarBean.DataBean.CarBean> tagCars = bean.getData().getCar();
            // Replaces the adapter's whole list, so reopening the dialog does not duplicate tags.
            tagAdapter.replaceCars(tagCars);

        }
    }

    /**
     * The reply goes to onPublished, and failures go to onError.
     */
    public void publishQuestion(int user_id, String text, String title, String ids,int privacyType) {
        httpApi.postQuestion(user_id, text, title, ids,privacyType).subscribe(this::onPublished, this::onError);

    }

    public void onPublished(QuestionCreateBean bean) {

        if (bean.getStatus() == 200) {

            ToastUtils.show("发布成功");
            // Saves the server's time for the new question under "create_at" as a long, then
            // closes the screen. A status other than 200 leaves the screen open with no message.
            SpUtils.put(Mine_Quiz_Activity.this, "create_at", (long) bean.getTime());
            finish();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking needs onResume and onPause paired in every activity.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    private void hideKeyboard() {
        // peekDecorView returns null before the window's decor exists, so the keyboard is hidden
        // only once there is a window token.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            // 隐藏输入法键盘显示
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view
                    .getWindowToken(), 0);
        }
    }
}
