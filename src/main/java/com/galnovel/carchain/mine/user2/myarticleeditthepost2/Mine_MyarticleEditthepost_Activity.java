/*
 * Lets a user write and publish an article: a title limited to 30 characters, a rich text body,
 * tags picked in a bottom-sheet dialog, and a type picked from radio buttons. Tags are fetched on
 * every resume into the adapter behind that dialog. Picking tags writes their comma-joined ids to
 * shared preferences under "qatagtablayout", and the publish click reads that key back. A gallery
 * photo, once storage permission is held, is compressed, uploaded and inserted into the editor.
 * Publishing checks tag, body and title in that order, posts through the API repository and, on
 * status 200, stores the returned time and closes the screen.
 */
package com.galnovel.carchain.mine.user2.myarticleeditthepost2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.bean.TagCarBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mine.user.quiz3.adapter.TagCarAdapter;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.KeyboardUtils2;
import com.galnovel.carchain.utils.prefs.LogUtils;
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

import pub.devrel.easypermissions.EasyPermissions;
import rx.functions.Action1;

/**
 * 编辑文章
 */
public class Mine_MyarticleEditthepost_Activity extends BaseActivity2 implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.mine_myarticleEditthepost_richeditor)
    RichEditor mEditor;
    @BindView(R.id.mine_myarticleEditthepost_berak)
    ImageView mineMyarticleEditthepostBerak;
    @BindView(R.id.mine_myarticleEditthepost_issue)
    TextView mineMyarticleEditthepostIssue;
    @BindView(R.id.mine_myarticleEditthepost_titleedit)
    EditText mineMyarticleEditthepostTitleedit;
    @BindView(R.id.mine_myarticleEditthepost_textnumber)
    TextView mineMyarticleEditthepostTextnumber;
    @BindView(R.id.mine_myarticleEditthepost_keyboard)
    ImageView mineMyarticleEditthepostKeyboard;
    @BindView(R.id.mine_myarticleEditthepost_typeface)
    ImageView mineMyarticleEditthepostTypeface;
    @BindView(R.id.mine_myarticleEditthepost_label)
    TextView mineMyarticleEditthepostLabel;
    @BindView(R.id.mine_myarticleEditthepost_cover)
    TextView mineMyarticleEditthepostCover;
    @BindView(R.id.mine_myarticleEditthepost_picture)
    ImageView mineMyarticleEditthepostPicture;
    @BindView(R.id.mine_myarticleeditthepost_close_Linerarlayout1)
    LinearLayout mineMyarticleeditthepostCloseLinerarlayout1;
    @BindView(R.id.mine_myarticleeditthepost_close_title)
    CheckBox mineMyarticleeditthepostCloseTitle;
    @BindView(R.id.mine_myarticleeditthepost_close_title1)
    CheckBox mineMyarticleeditthepostCloseTitle1;
    @BindView(R.id.mine_myarticleeditthepost_close_title2)
    CheckBox mineMyarticleeditthepostCloseTitle2;
    @BindView(R.id.mine_myarticleeditthepost_close_Linerarlayout2)
    RadioGroup mineMyarticleeditthepostCloseLinerarlayout2;
    @BindView(R.id.mine_myarticleeditthepost_close_title11)
    RadioButton mineMyarticleeditthepostCloseTitle11;
    @BindView(R.id.mine_myarticleeditthepost_close_title12)
    RadioButton mineMyarticleeditthepostCloseTitle12;
    @BindView(R.id.mine_myarticleeditthepost_close_title23)
    RadioButton mineMyarticleeditthepostCloseTitle23;
    @BindView(R.id.tv_tag0)
    TextView tvTag0;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;
    /**
     * Views from the tag dialog layout, looked up by hand in initViews because they are not part
     * of the activity layout that ButterKnife binds.
     */
    private ImageView tagCloseButton;
    private TextView tagConfirmButton;
    private FlowTagLayout tagLayout;
    private BottomSheetDialog tagDialog;
    /**
     * Shared between the dialog's tag layout and loadTagCars, which swaps in fresh server data, so
     * the dialog shows the latest list.
     */
    private TagCarAdapter tagAdapter;
    private View contentView;
    private ApiRepository apiService;

    /**
     * Request code passed with the gallery intent and matched again in onActivityResult.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 1;

    private BGAPhotoHelper photoPicker;
    private static final int TYPE_SINGLE_LABEL = 2;
    /**
     * Type codes sent as styleId when publishing; the mapping from radio buttons to these codes is
     * in the publish branch of widgetClick.
     */
    private static final int TYPE_ORIGINAL = 1;
    private static final int TYPE_REPRINT = 2;
    private static final int TYPE_TRANSLATION = 3;
    /**
     * Starts at 0 and is a field, so it keeps the last value chosen by an earlier publish click
     * when no radio button is checked later.
     */
    int selectedType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_myarticleeditthepost;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        apiService = new ApiRepository();
        tagAdapter = new TagCarAdapter<>(this);
        // Resetting the key to an empty string makes the tag check in widgetClick fail until a tag
        // is picked during this visit.
        SpUtils.put(this, "qatagtablayout", "");

        mineMyarticleEditthepostTitleedit.addTextChangedListener(titleWatcher);
        mEditor.setEditorHeight(300);
        mEditor.setEditorFontColor(getResources().getColor(R.color.x262626));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入正文...");

        // The dialog and its content view are built once here and reused by every showTagDialog
        // call.
        tagDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.taglayout, null, false);
        tagCloseButton= (ImageView) view.findViewById(R.id.taglayout_clos);
        tagLayout= (FlowTagLayout) view.findViewById(R.id.taglayout_flowFragment);
        tagConfirmButton= (TextView) view.findViewById(R.id.home_tablayoutqueding);
        tagLayout.setTagCheckedMode(1);
        tagLayout.setAdapter(tagAdapter);
        tagDialog.setContentView(view);

        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
            }
        });

        // selectedList holds adapter positions. Each picked tag adds its id followed by a comma,
        // so ids 4 and 9 give "4,9,". With an empty selection the loop never runs, the dialog
        // stays open and an empty string is stored, so publish will ask for a tag again.
        tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {
                StringBuilder tagIds = new StringBuilder();
                List<String> tags = new ArrayList<>();
                for (int i : selectedList) {
                    TagCarBean.DataBean.CarBean tagInfo = (TagCarBean.DataBean.CarBean) parent.getAdapter().getItem(i);
                    tagIds.append(tagInfo.getId()).append(",");
                    tags.add(tagInfo.getName());
                    dismissTagDialog();
                }
                SpUtils.put(Mine_MyarticleEditthepost_Activity.this, "qatagtablayout", tagIds.toString());
                ToastUtils.show("添加标签成功");
                // Both labels are hidden first. Only when exactly one tag is picked does tvTag0
                // show its name; with two or more tags neither label is visible.
                tvTag0.setVisibility(View.GONE);
                tvTag1.setVisibility(View.GONE);
                if (tags.size() == 1) {
                    tvTag0.setText(tags.get(0));
                    tvTag0.setSelected(true);
                    tvTag0.setVisibility(View.VISIBLE);
                }
            }
        });
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
            }
        });

        tagCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissTagDialog();
            }
        });
        // With the confirm button hidden, the selection listener alone saves the choice and closes
        // the dialog.
        tagConfirmButton.setVisibility(View.GONE);

        // When the soft keyboard appears, both formatting panels are hidden so they do not sit
        // under it. Nothing is done when it hides.
        KeyboardUtils2.addKeyboardListener(this, new KeyboardUtils2.KeyboardListener() {
            @Override
            public void onKeyboardShow(int keyboardHeight) {
                mineMyarticleeditthepostCloseLinerarlayout1.setVisibility(View.GONE);
                mineMyarticleeditthepostCloseLinerarlayout2.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide(int keyboardHeight) {

            }
        });
    }

    @Override
    protected void initData() {
        // The type radio buttons get no listener here; their checked state is only read when
        // publish is pressed.
        mineMyarticleEditthepostIssue.setOnClickListener(this);
        mineMyarticleeditthepostCloseLinerarlayout1.setOnClickListener(this);
        mineMyarticleeditthepostCloseLinerarlayout2.setOnClickListener(this);
        mineMyarticleEditthepostCover.setOnClickListener(this);
        mineMyarticleEditthepostPicture.setOnClickListener(this);
        mineMyarticleEditthepostLabel.setOnClickListener(this);
        mineMyarticleEditthepostKeyboard.setOnClickListener(this);
        mineMyarticleEditthepostTypeface.setOnClickListener(this);
        mineMyarticleEditthepostBerak.setOnClickListener(this);
        mineMyarticleeditthepostCloseTitle.setOnClickListener(this);
        mineMyarticleeditthepostCloseTitle1.setOnClickListener(this);
        mineMyarticleeditthepostCloseTitle2.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {
        // The helper is created here and used by choosePhoto and the state save and restore
        // methods. It must exist before any of them run.
        setTitle("系统相册选择图片、裁剪");
        File selectedPhotosDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPicker = new BGAPhotoHelper(selectedPhotosDir);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.mine_myarticleEditthepost_berak:
                finish();
                break;
            case R.id.mine_myarticleEditthepost_issue:
                // A RadioGroup allows one checked button, so at most one of these branches sets
                // the type: title11 gives 3, title12 gives 1 and title23 gives 2.
                if (mineMyarticleeditthepostCloseTitle11.isChecked()) {
                    selectedType = TYPE_TRANSLATION;
                }
                if (mineMyarticleeditthepostCloseTitle12.isChecked()) {
                    selectedType = TYPE_ORIGINAL;
                }
                if (mineMyarticleeditthepostCloseTitle23.isChecked()) {
                    selectedType = TYPE_REPRINT;
                }
                // The tag string comes from preferences, cleared when this screen opens, so only
                // tags picked here pass this check.
                String qa_tagtablayout = SpUtils.get(this, "qatagtablayout");
                // The user id is read from preferences on each publish click rather than kept in a
                // field.
                int user_id = SpUtils.getInt(this, "user_id");
                // Only the first failing check shows its message. The body check treats a null or
                // empty HTML string as missing, and it runs before the title check.
                if (qa_tagtablayout.length() == 0) {
                    ToastUtils.show("请选择标签");
                } else if (mEditor.getHtml() == null || mEditor.getHtml().length() == 0) {
                    ToastUtils.show("请输入内容");
                } else if (mineMyarticleEditthepostTitleedit.getText().toString().length() == 0) {
                    ToastUtils.show("请输入标题");
                } else {
                    // The tag id string goes through as pointState, and matterState is always 1
                    // from this screen.
                    publishArticle(user_id,mEditor.getHtml(), mineMyarticleEditthepostTitleedit.getText().toString(), 1, qa_tagtablayout, selectedType);
                }
                // Runs on every publish press, whether or not the checks passed.
                Log.i("XXXXXXXXXXX", String.valueOf(mEditor.getHtml()));
                break;
            case R.id.mine_myarticleEditthepost_label:
                showTagDialog();
                break;
            case R.id.mine_myarticleEditthepost_keyboard:
                // Both inputs are toggled, so the keyboard changes state for whichever of the two
                // is able to take focus.
                KeyboardUtils.toggleSoftInput(this, mineMyarticleEditthepostTitleedit);
                KeyboardUtils.toggleSoftInput(this, mEditor);
                break;
            // The style panel is shown first and the keyboard hidden after. The keyboard listener
            // only reacts to the keyboard showing, so the panel stays visible.
            case R.id.mine_myarticleEditthepost_typeface:
                showTypefacePanel();
                hideKeyboard();
                break;
            case R.id.mine_myarticleEditthepost_picture:
                choosePhoto();
                break;
            case R.id.mine_myarticleEditthepost_cover:
                showCoverPanel();
                hideKeyboard();
                break;
            // Both branches make the same call, so every click on this check box calls
            // setHeading(3) on the editor.
            case R.id.mine_myarticleeditthepost_close_title:
                if (mineMyarticleeditthepostCloseTitle.isChecked()) {
                    mEditor.setHeading(3);
                } else {
                    mEditor.setHeading(3);
                }
                break;
            // As with the heading box, both states call setItalic on each click.
            case R.id.mine_myarticleeditthepost_close_title1:
                if (mineMyarticleeditthepostCloseTitle1.isChecked()) {
                    mEditor.setItalic();
                } else {
                    mEditor.setItalic();
                }
                break;
            // Both states call setUnderline on each click.
            case R.id.mine_myarticleeditthepost_close_title2:
                if (mineMyarticleeditthepostCloseTitle2.isChecked()) {
                    mEditor.setUnderline();
                } else {
                    mEditor.setUnderline();
                }
                break;
            default:
                break;
        }
    }
    /**
     * Shows the type radio group and hides the style check boxes; the two panels are never shown
     * together by these helpers.
     */
    private void showCoverPanel() {
        mineMyarticleeditthepostCloseLinerarlayout1.setVisibility(View.GONE);
        mineMyarticleeditthepostCloseLinerarlayout2.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showCoverPanel: shows the style check boxes and hides the type radio group.
     */
    private void showTypefacePanel() {
        mineMyarticleeditthepostCloseLinerarlayout1.setVisibility(View.VISIBLE);
        mineMyarticleeditthepostCloseLinerarlayout2.setVisibility(View.GONE);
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
     * onTextChanged keeps the current text in temp, and afterTextChanged updates the "n/30"
     * counter from it. Above 30 characters it deletes from one character before the cursor to the
     * selection end and writes the text back. That setText call runs this watcher again, which
     * refreshes the counter.
     */
    TextWatcher titleWatcher = new TextWatcher() {
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }
        @Override
        public void afterTextChanged(Editable editable) {
            selectionStart = mineMyarticleEditthepostTitleedit.getSelectionStart();
            selectionEnd = mineMyarticleEditthepostTitleedit.getSelectionEnd();
            mineMyarticleEditthepostTextnumber.setText(temp.length() + "/30");
            if (temp.length() > 30) {
                Toast.makeText(Mine_MyarticleEditthepost_Activity.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                mineMyarticleEditthepostTitleedit.setText(editable);
                mineMyarticleEditthepostTitleedit.setSelection(tempSelection);
            }

        }
    };

    /**
     * EasyPermissions calls this method again after request code 1 is granted, so the gallery
     * opens without another tap. This is why the grant callback below can stay empty.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(1)
    public void choosePhoto() {
        // If the permission is missing, it is requested with code 1, the same code the annotation
        // waits for.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(photoPicker.getChooseSystemGalleryIntent(), REQUEST_CODE_PICK_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", 1, perms);
        }
    }

    /**
     * Passes the system result to EasyPermissions so that it can run the annotated method and the
     * callbacks above.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * The photo helper's state is saved here and restored in onRestoreInstanceState, so it
     * survives when the activity is recreated.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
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
        if (requestCode == REQUEST_CODE_PICK_PHOTO && resultCode == RESULT_OK && data != null) {
            try {
                // The Uri is turned into a file path and compressed, and the compressed file's
                // path is the one uploaded. Errors in these two steps are caught below. Upload
                // errors go to the error action instead.
                String pickImagePath = BGAPhotoHelper.getFilePathFromUri(data.getData());
                pickImagePath = ImageUtils.compressAndSave(pickImagePath);
                apiService.uploadArticleImage(pickImagePath)
                        .subscribe(new Action1<ImageBean>() {
                            @Override
                            public void call(ImageBean imageBean) {
                                // Only status 200 inserts anything: the first element of the
                                // returned data, as a string, goes into the editor as an image.
                                // Other statuses show nothing.
                                if (imageBean.getStatus() == 200) {
                                    ToastUtils.show(imageBean.getMsg());
                                    mEditor.insertImage(imageBean.getData().get(0).toString());
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable e) {
                                Log.e("TAG", "error message:" + e.getMessage());
                                ToastUtils.show("图片上传失败，请重试");
                                if (e instanceof Fault) {
                                    Fault fault = (Fault) e;
                                    if (fault.getErrorCode() == 404 || fault.getErrorCode() == 500 || fault.getErrorCode() != 501) {
                                    }
                                }
                            }
                        });
            } catch (Exception e) {
                Log.e("TAG", "image error:" + e.getMessage(), e);
                ToastUtils.show("图片处理失败");
            }
        }
    }

    private void showTagDialog() {
        tagDialog.show();
    }

    public void dismissTagDialog() {
        tagDialog.dismiss();
    }

    /**
     * Called from onResume with argument 1. On status 200 the adapter's cars are replaced with the
     * server list. Failures are only logged, and the existing list stays.
     */
    public void loadTagCars() {
        apiService.loadTagCars(1)
                .subscribe(new Action1<TagCarBean>() {
                    @Override
                    public void call(TagCarBean tagCarsBean) {
                        if (tagCarsBean.getStatus() == 200) {
                            tagAdapter.replaceCars(tagCarsBean.getData().getCar());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Log.e("TAG", "error message:" + e.getMessage());
                        if (e instanceof Fault) {
                            Fault fault = (Fault) e;
                            if (fault.getErrorCode() == 404 || fault.getErrorCode() == 500 || fault.getErrorCode() != 501) {
                            }
                        }
                    }
                });
    }


    /**
     * On status 200 it shows a toast, saves the server time as a long under "create_at" and closes
     * the screen. A non-200 reply leaves the screen open with no message, and a thrown error shows
     * a failure toast.
     */
    public void publishArticle(final int userId,String content,String title, int matterState, String pointState, int styleId) {
        apiService.postArticle(userId,content, title, matterState, pointState, styleId)
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean qaPublishBean) {
                        if (qaPublishBean.getStatus() == 200) {
                            ToastUtils.show("发布成功");
                            Log.i("SSSSSSSSSSSSSSSSSSS", qaPublishBean.getMsg());
                            LogUtils.log("sssssssssssssssss", qaPublishBean.getStatus() + "");
                            SpUtils.put(Mine_MyarticleEditthepost_Activity.this, "create_at", (long) qaPublishBean.getTime());
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        Log.e("TAG", "error message:" + e.getMessage());
                        ToastUtils.show("发布失败");
                        if (e instanceof Fault) {
                            Fault fault = (Fault) e;
                            if (fault.getErrorCode() == 404 || fault.getErrorCode() == 500 || fault.getErrorCode() != 501) {
                            }
                        }
                    }
                });
    }

    /**
     * Tags are reloaded each time the screen resumes, not only on first open. The analytics resume
     * call pairs with the pause call in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadTagCars();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The decor view may not exist yet; in that case there is no window token and the keyboard is
     * left alone.
     */
    private void hideKeyboard(){
        View view = getWindow().peekDecorView();//用来获取位于窗口最顶级的view
        if (view != null) {
            InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
