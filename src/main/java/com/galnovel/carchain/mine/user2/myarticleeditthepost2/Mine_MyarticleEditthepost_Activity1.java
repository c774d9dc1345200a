/*
 * Opens an existing article for editing, lets the user restyle it, insert uploaded images and pick
 * car tags, then posts the result back through ApiRepository. initViews binds the views, builds
 * the tag dialog and starts loadArticle, which fills the title field and the rich-text body.
 * onResume fetches the tag list each time the screen returns. Chosen tag ids pass through the
 * SharedPreferences key "qatagtablayout": initViews clears it, the tag listener writes it, and the
 * publish click reads it. Image insertion runs through choosePhoto, then onActivityResult, then an
 * upload whose returned URL goes into the editor.
 */
package com.galnovel.carchain.mine.user2.myarticleeditthepost2;

import android.Manifest;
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
import com.galnovel.carchain.bean.ArticleBean;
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
import pub.devrel.easypermissions.AfterPermissionGranted;
import rx.functions.Action1;

/**
 * Handles its own clicks through widgetClick, and also takes the EasyPermissions callbacks so that
 * storage permission can be requested before the gallery opens.
 */
public class Mine_MyarticleEditthepost_Activity1 extends BaseActivity2 implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * Holds the article body as HTML. loadArticle fills it with setHtml, publishing reads it with
     * getHtml, and a successful image upload adds to it with insertImage.
     */
    @BindView(R.id.mine_myarticleEditthepost_richeditor)
    RichEditor mEditor;
    @BindView(R.id.mine_myarticleEditthepost_berak)
    ImageView mineMyarticleEditthepostBerak;
    @BindView(R.id.mine_myarticleEditthepost_cover)
    TextView mineMyarticleEditthepostCover;
    @BindView(R.id.mine_myarticleEditthepost_issue)
    TextView mineMyarticleEditthepostIssue;
    @BindView(R.id.mine_myarticleEditthepost_keyboard)
    ImageView mineMyarticleEditthepostKeyboard;
    @BindView(R.id.mine_myarticleEditthepost_label)
    TextView mineMyarticleEditthepostLabel;
    @BindView(R.id.mine_myarticleEditthepost_picture)
    ImageView mineMyarticleEditthepostPicture;
    @BindView(R.id.mine_myarticleEditthepost_textnumber)
    TextView mineMyarticleEditthepostTextnumber;
    @BindView(R.id.mine_myarticleEditthepost_titleedit)
    EditText mineMyarticleEditthepostTitleedit;
    @BindView(R.id.mine_myarticleEditthepost_typeface)
    ImageView mineMyarticleEditthepostTypeface;
    /**
     * Style panel holding the title, italic and underline check boxes. Only one of the two panels
     * is visible at a time, and both are hidden whenever the keyboard appears.
     */
    @BindView(R.id.mine_myarticleeditthepost_close_Linerarlayout1)
    LinearLayout mineMyarticleeditthepostCloseLinerarlayout1;
    /**
     * Cover panel whose radio buttons decide the order value sent on publish.
     */
    @BindView(R.id.mine_myarticleeditthepost_close_Linerarlayout2)
    RadioGroup mineMyarticleeditthepostCloseLinerarlayout2;
    @BindView(R.id.mine_myarticleeditthepost_close_title)
    CheckBox mineMyarticleeditthepostCloseTitle;
    @BindView(R.id.mine_myarticleeditthepost_close_title1)
    CheckBox mineMyarticleeditthepostCloseTitle1;
    /**
     * Checked at publish time, this button yields ORDER_3.
     */
    @BindView(R.id.mine_myarticleeditthepost_close_title11)
    RadioButton mineMyarticleeditthepostCloseTitle11;
    /**
     * Checked at publish time, this button yields ORDER_1.
     */
    @BindView(R.id.mine_myarticleeditthepost_close_title12)
    RadioButton mineMyarticleeditthepostCloseTitle12;
    @BindView(R.id.mine_myarticleeditthepost_close_title2)
    CheckBox mineMyarticleeditthepostCloseTitle2;
    /**
     * Checked at publish time, this button yields ORDER_2, and it wins over the other two because
     * it is tested last.
     */
    @BindView(R.id.mine_myarticleeditthepost_close_title23)
    RadioButton mineMyarticleeditthepostCloseTitle23;


    /**
     * Filled by loadTagCars on every resume and read back by position in the tag selection
     * listener.
     */
    private TagCarAdapter tagCarAdapter;
    /**
     * Created once in initViews with tagView as its content, then shown and dismissed repeatedly.
     */
    private BottomSheetDialog tagDialog;
    private ImageView tagLayoutClose;
    private FlowTagLayout tagLayout;
    private TextView confirmButton;
    private View tagView;
    /**
     * TYPE_1 is passed to submitArticle as the status argument on every publish.
     */
    private static final int TYPE_1 = 1;
    private static final int TYPE_2 = 2;
    private BGAPhotoHelper photoPickerHelper;
    private ApiRepository apiRepository;
    /**
     * Order value sent on publish. It stays 0 if no cover radio button is checked, and it is never
     * reset, so a value from an earlier publish attempt carries over if nothing is checked later.
     */
    int selectedType = 0;
    private static final int ORDER_1 = 1;
    private static final int ORDER_2 = 2;
    private static final int ORDER_3 = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_myarticleeditthepost;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        apiRepository = new ApiRepository();
        tagCarAdapter = new TagCarAdapter<>(this);
        // Clears any tag ids left by an earlier screen, so that publishing without a new selection
        // sends an empty tag string.
        SpUtils.put(this, "qatagtablayout", "");
        mineMyarticleEditthepostIssue.setOnClickListener(this);
        mineMyarticleeditthepostCloseLinerarlayout1.setOnClickListener(this);
        mineMyarticleeditthepostCloseLinerarlayout2.setOnClickListener(this);
        mineMyarticleEditthepostCover.setOnClickListener(this);
        mineMyarticleEditthepostPicture.setOnClickListener(this);
        mineMyarticleEditthepostLabel.setOnClickListener(this);
        mineMyarticleEditthepostKeyboard.setOnClickListener(this);
        mineMyarticleEditthepostTypeface.setOnClickListener(this);
        mineMyarticleEditthepostBerak.setOnClickListener(this);
        // titleWatcher is a field initialised at construction, so it already exists when it is
        // attached here.
        mineMyarticleEditthepostTitleedit.addTextChangedListener(titleWatcher);
        mineMyarticleeditthepostCloseTitle.setOnClickListener(this);
        mineMyarticleeditthepostCloseTitle1.setOnClickListener(this);
        mineMyarticleeditthepostCloseTitle2.setOnClickListener(this);

        //设置富文本编辑框
        mEditor.setEditorHeight(300);
        mEditor.setEditorFontColor(getResources().getColor(R.color.x262626));
        mEditor.setPadding(10, 10, 10, 10);
        mEditor.setPlaceholder("请输入正文...");

        // The tag sheet is inflated once and reused. Its close icon and flow layout are looked up
        // from the inflated view because they are not part of the ButterKnife-bound layout.
        tagDialog = new BottomSheetDialog(this);
        tagView = LayoutInflater.from(this).inflate(R.layout.taglayout, null, false);
        tagLayoutClose = (ImageView) tagView.findViewById(R.id.taglayout_clos);
        tagLayout = (FlowTagLayout) tagView.findViewById(R.id.taglayout_flowFragment);
        confirmButton = (TextView) tagView.findViewById(R.id.home_tablayoutqueding);
        tagLayout.setTagCheckedMode(1);
        tagLayout.setAdapter(tagCarAdapter);
        tagDialog.setContentView(tagView);
        //富文本内容更新
        mEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String text) {
                Log.i("mineQuizRicheditor", text);
            }
        });
        // The article id arrives as a string extra. Integer.valueOf throws NumberFormatException
        // if the extra is missing or not numeric, and that would abort initViews.
        Intent intent = getIntent();
        int ariticleId = Integer.valueOf(intent.getStringExtra("article"));
        Log.i("getquestioninfo", ariticleId + "");
        // The stored user id chooses the endpoint inside loadArticle: a value of -1 loads the
        // article by id alone.
        loadArticle(ariticleId, SpUtils.getInt(Mine_MyarticleEditthepost_Activity1.this, "user_id"));
        //当显示键盘时 隐藏上下布局
        KeyboardUtils2.addKeyboardListener(Mine_MyarticleEditthepost_Activity1.this, new KeyboardUtils2.KeyboardListener() {
            @Override
            public void onKeyboardShow(int height) {
                mineMyarticleeditthepostCloseLinerarlayout1.setVisibility(View.GONE);
                mineMyarticleeditthepostCloseLinerarlayout2.setVisibility(View.GONE);
            }

            @Override
            public void onKeyboardHide(int height) {
            }
        });
        // Rebuilds the stored tag string from scratch on each selection change, with a trailing
        // comma. For example, selected cars with ids 3 and 7 give "3,7,". The string overwrites
        // the preference and is read when publishing.
        tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(FlowTagLayout parent, List<Integer> selectedList) {
                StringBuilder sb = new StringBuilder();
                List<String> tagArr = new ArrayList();
                for (Integer pos : selectedList) {
                    TagCarBean.DataBean.CarBean car = (TagCarBean.DataBean.CarBean) parent.getAdapter().getItem(pos);
                    sb.append(car.getId()).append(",");
                    tagArr.add(car.getName());
                    dismissTagDialog();
                }
                SpUtils.put(Mine_MyarticleEditthepost_Activity1.this, "qatagtablayout", sb.toString());
                ToastUtils.show("添加标签成功");
                // Both tag labels are hidden first. Only when exactly one tag is selected is its
                // name shown in tvTag0; with zero or several, both stay hidden.
                tvTag0.setVisibility(View.GONE);
                tvTag1.setVisibility(View.GONE);
                if (tagArr.size() == 1) {
                    tvTag0.setText(tagArr.get(0));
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
        // Closing the sheet with the icon leaves the stored tag string as the last selection left
        // it.
        tagLayoutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissTagDialog();
            }
        });
    }

    @Override
    protected void initData() {
    }

    /**
     * The photo helper is created here, so it must exist before choosePhoto, onSaveInstanceState
     * or onRestoreInstanceState use it. Photos it takes go under a fixed folder in external
     * storage.
     */
    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");

        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPickerHelper = new BGAPhotoHelper(takePhotoDir);
    }

    /**
     * Dispatches clicks by view id for the toolbar, the panels and the formatting check boxes
     * registered in initViews.
     */
    @Override
    public void widgetClick(View v) {
        switch (v.getId()) {
            case R.id.mine_myarticleEditthepost_berak://退出
                finish();
                break;
            case R.id.mine_myarticleEditthepost_issue://发布页面
                // The three radio checks run in sequence, so if more than one is checked the last
                // match decides selectedType.
                if (mineMyarticleeditthepostCloseTitle11.isChecked()) {
                    selectedType = ORDER_3;
                }
                if (mineMyarticleeditthepostCloseTitle12.isChecked()) {
                    selectedType = ORDER_1;
                }
                if (mineMyarticleeditthepostCloseTitle23.isChecked()) {
                    selectedType = ORDER_2;
                }
                // Validation runs in this order: tags, then body, then title. The first failing
                // check shows its message and nothing is submitted.
                String tagIds = SpUtils.getString(Mine_MyarticleEditthepost_Activity1.this, "qatagtablayout");
                int user_id = SpUtils.getInt(Mine_MyarticleEditthepost_Activity1.this, "user_id");
                if (tagIds.length() == -1) {
                    ToastUtils.show("请选择标签");
                } else if (mEditor.getHtml().length() == 0) {
                    ToastUtils.show("请输入内容");
                } else if (mineMyarticleEditthepostTitleedit.getText().toString().length() == 0) {
                    ToastUtils.show("请输入标题");
                } else {
                    Intent intent = getIntent();
                    // The article id is parsed from the intent again rather than kept from
                    // initViews, so both places depend on the same "article" extra.
                    int ariticleId = Integer.valueOf(intent.getStringExtra("article"));
                    submitArticle(user_id, mEditor.getHtml(), mineMyarticleEditthepostTitleedit.getText().toString(), TYPE_1, tagIds, selectedType, ariticleId);
                }
                // Runs after every publish tap, whether or not validation passed.
                Log.i("XXXXXXXXXXX", mEditor.getHtml().toString());
                break;
            case R.id.mine_myarticleEditthepost_label://添加标签
                showTagDialog();
                break;
            case R.id.mine_myarticleEditthepost_keyboard://正文收起键盘
                // Both fields are passed because either the title or the body may hold focus.
                KeyboardUtils.hideKeyboard(Mine_MyarticleEditthepost_Activity1.this, mineMyarticleEditthepostTitleedit);
                KeyboardUtils.hideKeyboard(Mine_MyarticleEditthepost_Activity1.this, mEditor);
                break;
            case R.id.mine_myarticleEditthepost_typeface://显示样式的编辑
                // The panel is shown before the keyboard is hidden. The keyboard listener only
                // reacts to the keyboard showing, so hiding it leaves the panel visible.
                showTypePanel();
                hideKeyboard(); // 隐藏键盘
                break;
            case R.id.mine_myarticleEditthepost_picture://添加图片
                choosePhoto();
                break;
            case R.id.mine_myarticleEditthepost_cover://封面选择
                showCoverPanel();
                hideKeyboard(); // 隐藏键盘
                break;
            // For each formatting box, both branches send the same editor command; the checked
            // state changes only the box's own look.
            case R.id.mine_myarticleeditthepost_close_title://标题
                if (mineMyarticleeditthepostCloseTitle.isChecked()) {
                    mEditor.setHeading(3);
                } else {
                    mEditor.setHeading(3);
                }
                break;
            case R.id.mine_myarticleeditthepost_close_title1:
                if (mineMyarticleeditthepostCloseTitle1.isChecked()) {
                    mEditor.setItalic();
                } else {
                    mEditor.setItalic();
                }
                break;
            case R.id.mine_myarticleeditthepost_close_title2:
                if (mineMyarticleeditthepostCloseTitle2.isChecked()) {
                    mEditor.setUnderline();
                } else {
                    mEditor.setUnderline();
                }
                break;
        }
    }

    /**
     * Switches to the cover panel and hides the style panel.
     */
    private void showCoverPanel() {
        mineMyarticleeditthepostCloseLinerarlayout1.setVisibility(View.GONE);
        mineMyarticleeditthepostCloseLinerarlayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Switches to the style panel and hides the cover panel.
     */
    private void showTypePanel() {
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
     * Request code 1 ties this method to EasyPermissions, which calls it again once the storage
     * permission is granted, so the gallery opens without another tap. The same code 1 is reused
     * for the gallery result.
     */
    @AfterPermissionGranted(1)
    public void choosePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(photoPickerHelper.getChooseSystemGalleryIntent(), 1);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", 1, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result is what lets EasyPermissions run its callbacks and re-invoke
        // choosePhoto.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the photo helper keep its state when the activity is recreated, for example on
        // rotation.
        BGAPhotoHelper.onSaveInstanceState(photoPickerHelper, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the photo helper state saved in onSaveInstanceState.
        BGAPhotoHelper.onRestoreInstanceState(photoPickerHelper, savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is treated as a picked image, whatever the requestCode or
        // resultCode. The image is compressed before upload. Any exception thrown while resolving
        // the path or compressing is caught below, logged and shown, and the result is dropped.
        if (data != null) {
            try {
                String path = BGAPhotoHelper.getFilePathFromUri(data.getData());
                String compressedPath = ImageUtils.compressAndSave(path);
                // The compressed file is uploaded. On status 200 the server message is shown and
                // the first URL in the returned data list is inserted into the body; any other
                // status is ignored silently.
                apiRepository.uploadArticleImage(compressedPath)
                        .subscribe(new Action1() {
                               @Override
                               public void call(Object o) {
                                   onUploaded((ImageBean) o);
                               }

                               public void onUploaded(ImageBean image) {
                                   if (image.getStatus() == 200) {
                                       ToastUtils.show(image.getMsg());
                                       mEditor.insertImage(image.getData().get(0).toString());
                                   }
                               }
                           }
                                , new Action1() {
                                    @Override
                                    public void call(Object _throwable) {
                                        onError((Throwable) _throwable);
                                    }

                                    // Upload errors are only logged; no message is shown to the
                                    // user.
                                    public void onError(Throwable throwable) {
                                        Log.e("TAG", "error message:" + throwable.getMessage());
                                        if (throwable instanceof Fault) {
                                            Fault error = (Fault) throwable;
                                            switch (error.getErrorCode()) {
                                                case 404:
                                                    break;
                                                case 500:
                                                    break;
                                                case 501:
                                                    break;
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

    /**
     * Tag labels bound by ButterKnife together with the fields above, despite being declared here.
     * Only tvTag0 is ever shown.
     */
    @BindView(R.id.tv_tag0)
    TextView tvTag0;
    @BindView(R.id.tv_tag1)
    TextView tvTag1;

    private void showTagDialog() {
        tagDialog.show();
    }

    public void dismissTagDialog() {
        tagDialog.dismiss();
    }

    /**
     * Requests the tag list with argument 1. On status 200 it shows the server message and
     * replaces the adapter's cars, so the message appears on every resume.
     */
    public void loadTagCars() {
        apiRepository.loadTagCars(1)
                .subscribe(new Action1() {
                       @Override
                       public void call(Object o) {
                           onLoaded((TagCarBean) o);
                       }

                       public void onLoaded(TagCarBean tagCarBean) {
                           if (tagCarBean.getStatus() == 200) {
                               ToastUtils.show(tagCarBean.getMsg());
                               List<TagCarBean.DataBean.CarBean> carlist = tagCarBean.getData().getCar();
                               tagCarAdapter.replaceCars(carlist);
                           }
                       }
                   }
                        , new Action1() {
                            @Override
                            public void call(Object _throwable) {
                                onError((Throwable) _throwable);
                            }

                            public void onError(Throwable throwable) {
                                Log.e("TAG", "error message:" + throwable.getMessage());
                                if (throwable instanceof Fault) {
                                    Fault error = (Fault) throwable;
                                    switch (error.getErrorCode()) {
                                        case 404:
                                            break;
                                        case 500:
                                            break;
                                        case 501:
                                            break;
                                    }
                                }

                            }
                        });
    }

    /**
     * Sends the edited article. The status argument receives TYPE_1 and the order argument
     * receives selectedType from the publish click.
     */
    public void submitArticle(int user_id, String content, String title, int status,
                              String tags, int order, int articleid) {
        apiRepository.postArticleWithOrder(user_id, content, title, status, tags, order, articleid)
                .subscribe(new Action1() {
                       @Override
                       public void call(Object o) {
                           onSubmitted((ScoreBean) o);
                       }

                       public void onSubmitted(ScoreBean obj) {
                           // Only status 200 counts as success. Any other status leaves the screen
                           // open with no message, and transport errors below are logged and shown.
                           if (obj.getStatus() == 200) {
                               ToastUtils.show("发布成功");
                               Log.i("SSSSSSSSSSSSSSSSSSS", obj.getMsg());
                               LogUtils.log("sssssssssssssssss", obj.getStatus() + "");
                               // Stores the server time as a long under "create_at" before closing
                               // the screen.
                               SpUtils.put(Mine_MyarticleEditthepost_Activity1.this, "create_at", (long) obj.getTime());
                               finish();
                           }
                       }
                   }
                        , new Action1() {
                            @Override
                            public void call(Object _throwable) {
                                onError((Throwable) _throwable);
                            }

                            // Unlike the other handlers here, this one also tells the user that
                            // publishing failed.
                            public void onError(Throwable throwable) {
                                Log.e("TAG", "error message:" + throwable.getMessage());
                                ToastUtils.show("发布失败");
                                if (throwable instanceof Fault) {
                                    Fault error = (Fault) throwable;
                                    switch (error.getErrorCode()) {
                                        case 404:
                                            break;
                                        case 500:
                                            break;
                                        case 501:
                                            break;
                                    }
                                }

                            }
                        });
    }

    /**
     * Refetches tags on every return to the screen and opens the analytics session that onPause
     * closes.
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
     * If the user id is -1 the article is fetched by id only; otherwise both ids are sent. On
     * status 200 the title and HTML body are filled in. Setting the title also fires titleWatcher,
     * which updates the counter.
     */
    public void loadArticle(int articleId, int id) {
        (id == -1 ? apiRepository.loadArticleInfoById(articleId) : apiRepository.loadArticleInfo(articleId, id))
                .subscribe(new Action1() {
                     @Override
                     public void call(Object o) {
                         onLoaded((ArticleBean) o);
                     }

                     public void onLoaded(ArticleBean obj) {
                         if (obj.getStatus() == 200) {
                             ArticleBean.DataBean data = obj.getData();
                             mineMyarticleEditthepostTitleedit.setText(data.getTitle());
                             mEditor.setHtml(data.getContent());
                         }
                     }
                 }
                , new Action1() {
                    @Override
                    public void call(Object _throwable) {
                        onError((Throwable) _throwable);
                    }

                    public void onError(Throwable throwable) {
                        Log.e("TAG", "error message:" + throwable.getMessage());
                        if (throwable instanceof Fault) {
                            Fault error = (Fault) throwable;
                            switch (error.getErrorCode()) {
                                case 404:
                                    break;
                                case 500:
                                    break;
                                case 501:
                                    break;
                            }
                        }

                    }
                });
    }

    /**
     * Uses the decor view's window token. peekDecorView can return null before the window is set
     * up, in which case nothing is done.
     */
    private void hideKeyboard() {
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
    //标题输入框 削减字数
    TextWatcher titleWatcher = new TextWatcher() {
        // Set in onTextChanged and read in afterTextChanged; it holds the same text the callback
        // receives.
        private CharSequence temp;
        private int selectionStart;
        private int selectionEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            selectionStart = mineMyarticleEditthepostTitleedit.getSelectionStart();
            selectionEnd = mineMyarticleEditthepostTitleedit.getSelectionEnd();
            // The counter shows the current length over the 30-character limit. For example, 12
            // characters gives "12/30".
            mineMyarticleEditthepostTextnumber.setText(temp.length() + "/30");
            int nums = 30;
            if (temp.length() > nums) {
                Toast.makeText(Mine_MyarticleEditthepost_Activity1.this, "你输入的字数已经超过了限制！", Toast.LENGTH_SHORT).show();
                // Removes text from one character before the selection start up to the selection
                // end. For example, a caret at 31 with no selection deletes only index 30, the
                // 31st character.
                s.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionStart;
                // Writing the trimmed text back makes the EditText fire this watcher again, and
                // the caret is then restored to its old start position.
                mineMyarticleEditthepostTitleedit.setText(s);
                mineMyarticleEditthepostTitleedit.setSelection(tempSelection);
            }
        }
    };
}
