/*
 * Lets a user record a new car expense, or edit an existing one, with a type chosen by radio
 * button, category items, date, distance, location, price, detail text and photos, and then posts
 * it. initViews binds the views, reads the car and user ids, builds the category tag dialog and,
 * when a "currentItem" JSON extra is present, fills the form from that record. initData wires the
 * clicks and the type radio group. Category picks build up in the shared cateIds and cateNames
 * buffers. Picked photos are compressed and uploaded, and two maps link each grid photo to its
 * returned image id. On submit, widgetClick validates the form, chooses the category string for
 * the selected type and calls submitExpense, which uses the edit endpoint only when currentItem is
 * set.
 */
package com.galnovel.carchain.fragment.recommend.addcarexpenditure;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.CarCostCateBean;
import com.galnovel.carchain.bean.CarCostlistBean;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.recommend.adapter.TagAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.library.FlowTagLayout;
import com.galnovel.carchain.utils.library.OnTagSelectListener;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.functions.Action1;

/**
 * Serves as the nine-photo grid delegate for add, delete, preview and reorder events, and receives
 * the EasyPermissions callbacks for the storage and camera request.
 */
public class Home_AddCar_Expenditure extends BaseActivity2
        implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {

    /**
     * Request codes for startActivityForResult, matched again in onActivityResult to choose how
     * the returned photo list is merged.
     */
    private static final int PICK_PHOTO_REQUEST = 1;
    private static final int PREVIEW_PHOTO_REQUEST = 2;
    /**
     * Values of the loaded record's cate_id, switched on in populateFields; REFUEL_TYPE is also
     * the cate id sent when refuel is chosen, and "other" uses the literal 4.
     */
    private static final int MAINTAIN_TYPE = 1;
    private static final int UPKEEP_TYPE = 2;
    private static final int REFUEL_TYPE = 3;
    private static final int PHOTO_PERMISSION_REQUEST = 1;
    /**
     * Cate ids that are sent on submit and passed to the category endpoints to fetch the items for
     * maintenance and for upkeep.
     */
    private static final int MAINTAIN_CATE_ID = 1;
    private static final int UPKEEP_CATE_ID = 2;
    private static final String EXTRA_MOMENT_KEY = "EXTRA_MOMENT";
    
    /**
     * Parsed from the "addcaritent" string extra; Integer.valueOf throws NumberFormatException
     * when that extra is missing or not a whole number.
     */
    private int carItemId;
    /**
     * Category string for the request: the cateIds buffer for maintenance, the cateNames buffer
     * for upkeep, null for refuel and other; in edit mode it first holds the loaded names for the
     * label.
     */
    private String selectedCateText;
    /**
     * Record being edited, parsed from JSON; null means add mode, and submitExpense chooses its
     * endpoint by this.
     */
    private CarCostlistBean.DataBean.ListBean currentItem;
    /**
     * Type id sent on submit; set from the loaded record in edit mode and set again from the
     * checked radio button on every submit.
     */
    private int cateId;
    
    @BindView(R.id.home_addcar_edittext)
    EditText homeAddcarEdittext;
    @BindView(R.id.home_addcar_else)
    RadioButton homeAddcarElse;
    @BindView(R.id.home_addcar_expenditure)
    EditText homeAddcarExpenditure;
    @BindView(R.id.home_addcar_expenditure_rela)
    RelativeLayout homeAddcarExpenditureRela;
    @BindView(R.id.home_addcar_expentditure_coles)
    ImageView homeAddcarExpentditureColes;
    @BindView(R.id.home_addcar_km)
    EditText homeAddcarKm;
    @BindView(R.id.home_addcar_maintain)
    RadioButton homeAddcarMaintain;
    @BindView(R.id.home_addcar_radigroup)
    RadioGroup homeAddcarRadigroup;
    @BindView(R.id.home_addcar_refuel)
    RadioButton homeAddcarRefuel;
    @BindView(R.id.home_addcar_select_detail)
    EditText homeAddcarSelectDetail;
    @BindView(R.id.home_addcar_select_detail1)
    TextView homeAddcarSelectDetail1;
    @BindView(R.id.home_addcar_select_time)
    TextView homeAddcarSelectTime;
    @BindView(R.id.home_addcar_site)
    EditText homeAddcarSite;
    @BindView(R.id.home_addcar_submit)
    Button homeAddcarSubmit;
    @BindView(R.id.home_addcar_upkeep)
    RadioButton homeAddcarUpkeep;
    
    private ApiRepository apiClient;
    private int userId;

    private BottomSheetDialog categoryDialog;
    private TextView closeButton;
    private FlowTagLayout tagLayout;
    private TagAdapter tagAdapter;
    private TextView confirmButton;
    private BGAPhotoHelper photoPicker;
    private DateTimePicker timePicker;
    private DateTimePicker timeDialog;
    
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;
    
    private List<CarCostCateBean.DataBean> cateBeans;
    /**
     * Comma-terminated lists that the tag dialog and the upkeep picker append to; they are cleared
     * whenever the type changes or the detail label is clicked, so one session's picks never mix
     * with another type's. The tag dialog puts ids in cateIds and names in cateNames, while the
     * upkeep picker fills them the other way round, so the buffer that is submitted holds ids for
     * both types.
     */
    private StringBuffer cateNames;
    private StringBuffer cateIds;
    private OptionsPickerView optionsPicker;
    /**
     * Comma-separated compressed paths from the latest picker or preview result only; it is reset
     * at the start of each onActivityResult.
     */
    StringBuffer photoPathBuffer = new StringBuffer();
    private StringBuffer uploadedImageIds = new StringBuffer();
    /**
     * Maps each photo shown in the grid to the path it is uploaded under.
     */
    private Map<String, String> photoUploadPaths = new HashMap<>();
    /**
     * Maps each uploaded path to the image id returned for it.
     */
    private Map<String, String> uploadedIdsByPath = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.home_addcar_expentditure;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        
        // 初始化API客户端和用户ID
        apiClient = new ApiRepository();
        // User id stored in preferences under "user_id", sent with each expense.
        userId = SpUtils.getInt(this, "user_id");
        carItemId = Integer.valueOf(getIntent().getStringExtra("addcaritent"));
        
        // 初始化数据结构
        tagAdapter = new TagAdapter(this);
        cateBeans = new ArrayList<>();
        cateNames = new StringBuffer();
        cateIds = new StringBuffer();
        homeAddcarSelectDetail1.setOnClickListener(this);
        
        // 初始化分类标签对话框
        categoryDialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.taglayout1, null, false);
        closeButton = (TextView) view.findViewById(R.id.taglayout_clos);
        confirmButton = (TextView) view.findViewById(R.id.taglayout_confirm);
        tagLayout = (FlowTagLayout) view.findViewById(R.id.taglayout_flowFragment);
        tagLayout.setTagCheckedMode(2);
        tagLayout.setAdapter(tagAdapter);
        categoryDialog.setContentView(view);
        
        // 设置标签选择监听器
        tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(final FlowTagLayout flowTagLayout, final List<Integer> selectedIndexes) {
                // The confirm listener is replaced on every selection change so that it captures
                // the latest selectedIndexes; until a tag has been selected, confirm has no
                // listener and does nothing.
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clickedView) {
                        // Appends without clearing, relying on widgetClick having emptied the
                        // buffers before the dialog opened; for example, picking tags whose ids
                        // are 5 and 9 gives cateIds "5,9,".
                        for (int index : selectedIndexes) {
                            // Indexes refer to the adapter's current items, which
                            // loadCostCategories replaced before the dialog was used.
                            CarCostCateBean.DataBean item = (CarCostCateBean.DataBean) flowTagLayout.getAdapter().getItem(index);
                            cateIds.append(item.getId());
                            cateIds.append(",");
                            cateNames.append(item.getName());
                            cateNames.append(",");
                        }
                        hideCategoryDialog();
                        // The label shows the picked names with their trailing comma, for example
                        // "A,B,".
                        homeAddcarSelectDetail1.setText(cateNames.toString());
                    }
                });
            }
        });
        
        // 设置取消按钮监听器
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hideCategoryDialog();
            }
        });
        
        // 处理传入的数据(编辑模式)
        String jsonData = getIntent().getStringExtra("currentItem");
        // A missing or empty extra means add mode, and the form keeps its defaults.
        if (!TextUtils.isEmpty(jsonData)) {
            try {
                // If parsing fails, currentItem stays null, populateFields does nothing and submit
                // goes to the add endpoint.
                currentItem = new Gson().fromJson(jsonData, CarCostlistBean.DataBean.ListBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            populateFields();
        }
    }
    
    /**
     * 填充编辑模式下的表单字段
     */
    private void populateFields() {
        if (currentItem != null) {
            // Builds "name1,name2," and "id1,id2," from the record's categories, keeping the same
            // order and trailing comma as the live pickers produce.
            StringBuffer categoryBuffer = new StringBuffer();
            StringBuffer categoryIdBuffer = new StringBuffer();
            for (CarCostlistBean.DataBean.ListBean.CateInfoBean cateInfo : currentItem.getCate_info()) {
                categoryBuffer.append(cateInfo.getName()).append(",");
                categoryIdBuffer.append(cateInfo.getId()).append(",");
            }
            
            // 根据分类ID设置相应的单选按钮
            switch (currentItem.getCate_id()) {
                case MAINTAIN_TYPE:
                    homeAddcarMaintain.setChecked(true);
                    cateId = MAINTAIN_CATE_ID;
                    // Submit sends cateIds for maintenance and cateNames for upkeep. The loaded
                    // ids therefore go into whichever buffer that type submits.
                    cateIds = categoryIdBuffer;
                    selectedCateText = categoryBuffer.toString();
                    break;
                case UPKEEP_TYPE:
                    homeAddcarUpkeep.setChecked(true);
                    cateId = UPKEEP_CATE_ID;
                    cateNames = categoryIdBuffer;
                    selectedCateText = categoryBuffer.toString();
                    // Starts loading the upkeep items so that optionsPicker exists by the time the
                    // user clicks the detail label.
                    showCategoryPicker(cateId);
                    break;
                case REFUEL_TYPE:
                    homeAddcarRefuel.setChecked(true);
                    cateId = REFUEL_TYPE;
                    selectedCateText = "";
                    // Refuel has no category items, so the detail row is hidden.
                    homeAddcarExpenditureRela.setVisibility(View.GONE);
                    break;
                case 4:
                    homeAddcarElse.setChecked(true);
                    cateId = 4;
                    selectedCateText = "";
                    homeAddcarExpenditureRela.setVisibility(View.GONE);
                    break;
            }
            
            // 填充其他字段
            homeAddcarSelectDetail1.setText(selectedCateText);
            homeAddcarSelectTime.setText(currentItem.getCost_date());
            // Distance is numeric, so it is concatenated to a string before setText.
            homeAddcarKm.setText(currentItem.getDriven_distance() + "");
            homeAddcarSite.setText(currentItem.getLocation());
            homeAddcarExpenditure.setText(currentItem.getPrice());
            homeAddcarEdittext.setText(currentItem.getDetail());
            
            // 处理图片附件
            ArrayList<String> imageList = new ArrayList<>();
            // The attachment holds comma-separated image ids, and empty pieces are skipped; for
            // example "12,34" gives photos "12" and "34".
            List<String> imageIds = Arrays.asList(currentItem.getAttachment().split(","));
            for (String imageId : imageIds) {
                if (!TextUtils.isEmpty(imageId)) {
                    imageList.add(imageId);
                    // Each loaded id maps to itself in both maps, so collectAttachmentIds returns
                    // it unchanged for as long as that photo stays in the grid, with no upload
                    // needed.
                    photoUploadPaths.put(imageId, imageId);
                    uploadedIdsByPath.put(imageId, imageId);
                }
            }
            snplMomentAddPhotos.addMoreData(imageList);
        }
    }

    @Override
    protected void initData() {
        homeAddcarExpentditureColes.setOnClickListener(this);
        homeAddcarSelectDetail.setOnClickListener(this);
        homeAddcarSelectTime.setOnClickListener(this);
        snplMomentAddPhotos.setDelegate(this);
        homeAddcarSubmit.setOnClickListener(this);
        
        // 设置费用类型选择监听器
        homeAddcarRadigroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int checkedId) {
                radioGroup.getCheckedRadioButtonId();
                // Switching type discards picks made for the previous type, so a different type's
                // items are not submitted.
                cateIds.setLength(0);
                cateNames.setLength(0);
                
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.home_addcar_maintain:
                        homeAddcarExpenditureRela.setVisibility(View.VISIBLE);
                        // Resets the label to the placeholder prompt because the old picks were
                        // just cleared.
                        homeAddcarSelectDetail1.setText("请选择项目明细");
                        break;
                    case R.id.home_addcar_upkeep: // 保养
                        homeAddcarExpenditureRela.setVisibility(View.VISIBLE);
                        // Reloads the upkeep items each time upkeep is chosen, and rebuilds
                        // optionsPicker when the response arrives.
                        showCategoryPicker(UPKEEP_CATE_ID);
                        homeAddcarSelectDetail1.setText("请选择项目明细");
                        break;
                    case R.id.home_addcar_refuel: // 加油
                        // Refuel and other need no category items, so the detail row is hidden and
                        // nothing is loaded.
                        homeAddcarExpenditureRela.setVisibility(View.GONE);
                        break;
                    case R.id.home_addcar_else: // 其他
                        homeAddcarExpenditureRela.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");
        
        // 创建拍照图片存储目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.home_addcar_expentditure_coles:
                finish();
                break;
                
            case R.id.home_addcar_select_detail1:
                // 根据选择的费用类型显示不同的分类选择器
                if (homeAddcarMaintain.isChecked()) {
                    // The categories are requested again each time, but the dialog opens at once,
                    // so it shows the adapter's previous items until the response replaces them.
                    cateIds.setLength(0);
                    cateNames.setLength(0);
                    loadCostCategories(MAINTAIN_CATE_ID);
                    showCategoryDialog();
                } else if (homeAddcarUpkeep.isChecked()) {
                    cateIds.setLength(0);
                    cateNames.setLength(0);
                    // optionsPicker is null until a showCategoryPicker response with items has
                    // arrived.
                    if (optionsPicker != null) {
                        optionsPicker.show();
                    } else {
                        ToastUtils.show("无法获取保养项目，请稍后重试");
                    }
                } else if (homeAddcarRefuel.isChecked()) {
                    // 加油无需选择明细
                } else if (homeAddcarElse.isChecked()) {
                    // 其他类型无需选择明细
                }
                break;
                
            case R.id.home_addcar_select_time:
                // showTimePicker fills the label with today's date only while no date has been
                // chosen, so the picker opens at an earlier choice or a date loaded in edit mode.
                showTimePicker();
                homeAddcarSelectTime.setTextColor(getResources().getColor(R.color.x262626));
                // The picker opens at the label's current date, whether that is today, an earlier
                // pick or the loaded record's date.
                timePicker.show(homeAddcarSelectTime.getText().toString());
                break;
                
            case R.id.home_addcar_submit:
                // 表单验证
                if (homeAddcarSelectTime.getText().toString().equals("请选择时间")) {
                    ToastUtils.show("请选择时间");
                } else if (TextUtils.isEmpty(homeAddcarKm.getText().toString())) {
                    ToastUtils.show("请输入行驶里程");
                } else if (TextUtils.isEmpty(homeAddcarSite.getText().toString())) {
                    ToastUtils.show("请输入地点");
                } else if (TextUtils.isEmpty(homeAddcarExpenditure.getText().toString())) {
                    ToastUtils.show("请输入花费金额");
                } else {
                    // 确定费用类型和对应的分类ID
                    if (homeAddcarMaintain.isChecked()) {
                        cateId = MAINTAIN_CATE_ID;
                        selectedCateText = cateIds.toString();
                    } else if (homeAddcarUpkeep.isChecked()) {
                        cateId = UPKEEP_CATE_ID;
                        selectedCateText = cateNames.toString();
                    } else if (homeAddcarRefuel.isChecked()) {
                        cateId = REFUEL_TYPE;
                        selectedCateText = null;
                    } else if (homeAddcarElse.isChecked()) {
                        cateId = 4;
                        selectedCateText = null;
                    }
                    
                    // 提交费用信息
                    carItemId = Integer.valueOf(getIntent().getStringExtra("addcaritent"));
                    submitExpense(
                        userId,
                        carItemId,
                        cateId,
                        homeAddcarSelectTime.getText().toString(),
                        Float.valueOf(homeAddcarKm.getText().toString()).floatValue(),
                        homeAddcarSite.getText().toString(),
                        Float.valueOf(homeAddcarExpenditure.getText().toString()).floatValue(),
                        homeAddcarEdittext.getText().toString(),
                        selectedCateText,
                        collectAttachmentIds()
                    );
                }
                break;
        }
    }
    
    /**
     * 绑定ButterKnife视图
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    
    /**
     * 提交添加或编辑费用信息
     */
    public void submitExpense(int userId, int carId, int cateId, String date, float distance,
                               String location, float price, String detail, String cateName, String attachmentIds) {
        (currentItem == null ? apiClient.postCarCost(userId, carId, cateId, date, distance, location, price, detail, cateName, attachmentIds)
                : apiClient.postCarCostWithType(userId, carId, cateId, date, distance, location, price, detail, currentItem.getId(), cateName, attachmentIds))
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean scoreBean) {
                        handleSubmitResult(scoreBean);
                    }

                    public void handleSubmitResult(ScoreBean scoreBean) {
                        LogUtils.log("postion", scoreBean.getMsg());
                        // Only status 200 shows the success toast and closes the screen; any other
                        // status only logs the message and the form stays open.
                        if (scoreBean.getStatus() == 200) {
                            ToastUtils.show("添加成功");
                            finish();
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * 显示分类选择对话框
     */
    private void showCategoryDialog() {
        // Opens the tag dialog that initViews built.
        categoryDialog.show();
    }

    /**
     * 隐藏分类选择对话框
     */
    public void hideCategoryDialog() {
        // Called from both confirm and close in the tag dialog.
        categoryDialog.dismiss();
    }

    /**
     * 加载费用分类数据
     */
    public void loadCostCategories(int cateType) {
        // Fills the tag dialog's adapter with the items of the given type; an error goes to
        // ErrorHandler and leaves the adapter as it was.
        apiClient.loadCarCostCategories(cateType)
                .subscribe(new Action1<CarCostCateBean>() {
                    @Override
                    public void call(CarCostCateBean carCostCateBean) {
                        handleCategories(carCostCateBean);
                    }

                    public void handleCategories(CarCostCateBean carCostCateBean) {
                        // The list must have at least one entry. An empty response leaves the
                        // adapter holding the previous items.
                        if (carCostCateBean.getStatus() == 200 && !carCostCateBean.getData().isEmpty()) {
                            LogUtils.log("getcacostcate", carCostCateBean.toString());
                            tagAdapter.replaceItems(carCostCateBean.getData());
                        }
                    }
                }, ErrorHandler.getInstance());
    }

    /**
     * 显示分类选择器(用于保养类型)
     */
    public void showCategoryPicker(final int cateType) {
        // Each successful response builds a new optionsPicker that replaces the previous one, with
        // the picker's list bound to this response's data.
        apiClient.loadCarCostCategories(cateType)
                .subscribe(new Action1<CarCostCateBean>() {
                    @Override
                    public void call(CarCostCateBean carCostCateBean) {
                        handlePickerData(carCostCateBean);
                    }

                    public void handlePickerData(final CarCostCateBean carCostCateBean) {
                        // optionsPicker is built only when the response has status 200 and at
                        // least one category. Until then it stays null, and widgetClick shows a
                        // toast instead of the picker.
                        if (carCostCateBean.getStatus() == 200 && !carCostCateBean.getData().isEmpty()) {
                            optionsPicker = new OptionsPickerBuilder(Home_AddCar_Expenditure.this, new OnOptionsSelectListener() {
                                @Override
                                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                                    //返回的分别是三个级别的选中位置
                                    String tx = carCostCateBean.getData().get(options1).getPickerViewText();
                                    int id = carCostCateBean.getData().get(options1).getId();
                                    // Also stores the picked item id in preferences under
                                    // "cardid1".
                                    SpUtils.put(Home_AddCar_Expenditure.this, "cardid1", id);
                                    
                                    // One pick per opening, because widgetClick clears the buffers
                                    // before showing the picker; for example an item with text "X"
                                    // and id 7 gives cateIds "X," and cateNames "7,".
                                    cateIds.append(tx);
                                    cateIds.append(",");
                                    cateNames.append(String.valueOf(id));
                                    cateNames.append(",");
                                    homeAddcarSelectDetail1.setText(tx);
                                }
                            })
                                    .setLayoutRes(R.layout.pickerview_custom_options4, new CustomListener() {
                                        @Override
                                        public void customLayout(View v) {

                                            TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish5);
                                            TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel4);


                                            tvFinish.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // returnData reports the current wheel position to
                                                    // onOptionsSelect before the picker closes.
                                                    optionsPicker.returnData();
                                                    optionsPicker.dismiss();
                                                }
                                            });

                                            ivCancel.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    optionsPicker.dismiss();
                                                }
                                            });

                                        }
                                    })
                                    .setOutSideCancelable(false)
                                    .setDividerColor(Color.WHITE)
                                    .setContentTextSize(16)
                                    .build();
                            optionsPicker.setPicker(carCostCateBean.getData());

                        }
                    }
                }, ErrorHandler.getInstance());
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Permission check comes first; see choicePhotoWrapper.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the photo from the grid only; its map entries remain, but collectAttachmentIds
        // reads the grid, so the removed photo is not submitted.
        snplMomentAddPhotos.removeItem(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // All grid photos are passed as selected; the result replaces the grid in
        // onActivityResult's preview branch.
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(snplMomentAddPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build(), PREVIEW_PHOTO_REQUEST);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Only a toast is shown; attachment ids follow the new grid order because
        // collectAttachmentIds walks getData.
        Toast.makeText(this, "排序发生变化", Toast.LENGTH_SHORT).show();
    }

    @AfterPermissionGranted(PICK_PHOTO_REQUEST)
    private void choicePhotoWrapper() {
        // 权限
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this)
                    .maxChooseCount(snplMomentAddPhotos.getMaxItemCount() - snplMomentAddPhotos.getItemCount()) // 图片选择张数的最大值
                    .selectedPhotos(null) // 当前已选中的图片路径集合
                    .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                    .build(), PICK_PHOTO_REQUEST);
        } else {
            // Asks for storage and camera together; if both are granted, the annotated method runs
            // again and opens the picker.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", PHOTO_PERMISSION_REQUEST, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions so that the granted and denied callbacks and the
        // @AfterPermissionGranted method run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        if (requestCode == PHOTO_PERMISSION_REQUEST) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 只上传本次返回的图片
        photoPathBuffer.setLength(0);
        if (resultCode == RESULT_OK && requestCode == PICK_PHOTO_REQUEST) {
            snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            List<String> photos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            for (int i = 0; i < photos.size(); i++) {
                // Each picked photo is compressed and saved; the original path maps to the saved
                // copy, which is the path that is uploaded.
                String s1 = ImageUtils.compressAndSave(photos.get(i));
                photoUploadPaths.put(photos.get(i), s1);
                photoPathBuffer.append(s1);
                // Commas go between entries, not after the last one: photos a and b give "a',b'".
                if(i+1 != photos.size()){
                    photoPathBuffer.append(",");
                }
            }
        } else if (requestCode == PREVIEW_PHOTO_REQUEST) {
            // A preview result replaces the whole grid with the returned list. Photos that were
            // already in the grid are not uploaded again.
            snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            List<String> photos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            for (int i = 0; i < photos.size(); i++) {
                // Photos already known from earlier picks or from the loaded record keep their
                // mapping; if such a photo comes last, the buffer ends with a comma, which split
                // drops.
                if (photoUploadPaths.containsKey(photos.get(i))) {
                    continue;
                }
                String s1 = ImageUtils.compressAndSave(photos.get(i));
                photoUploadPaths.put(photos.get(i), s1);
                photoPathBuffer.append(s1);
                if(i+1 != photos.size()){
                    photoPathBuffer.append(",");
                }
            }
        }

        // Called even when no photos were added; uploadPhotos ignores an empty string.
        uploadPhotos(photoPathBuffer.toString());
    }
    
    /**
     * 上传图片
     */
    public void uploadPhotos(String paths){

        if(!TextUtils.isEmpty(paths)){
            // String.split drops trailing empty strings, so "p1,p2," yields two paths.
            List<String> strings = Arrays.asList(paths.split(","));
            for (final String s : strings) {
                // Each path is uploaded as its own request; ids are stored per path, so the order
                // in which uploads finish does not change the order of the submitted ids.
                apiClient.uploadAvatar(s)
                        .subscribe(new Action1<ImageBean>() {
                            @Override
                            public void call(ImageBean imageBean) {
                                handleUploadedImage(imageBean);
                            }

                            public void handleUploadedImage(ImageBean imageBean) {
                                if(imageBean.getStatus() == 200){
                                    // The first element of the response data is taken as this
                                    // image's id and keyed by the uploaded path, which is the
                                    // value stored in photoUploadPaths.
                                    uploadedImageIds.append(imageBean.getData().get(0)).append(",");
                                    uploadedIdsByPath.put(s, String.valueOf(imageBean.getData().get(0)));
                                }
                            }
                        }, ErrorHandler.getInstance());
            }
        }
    }

    /**
     * Joins the ids of the photos currently in the grid, each followed by a comma.
     */
    private String collectAttachmentIds() {
        StringBuffer ids = new StringBuffer();
        for (String photo : snplMomentAddPhotos.getData()) {
            // Two lookups, grid photo to upload path to id; for example, with a mapped to a' and
            // a' mapped to "31", and b not yet uploaded, the grid [a, b] gives "31,".
            String id = uploadedIdsByPath.get(photoUploadPaths.get(photo));
            if (id != null) {
                ids.append(id).append(",");
            }
        }
        return ids.toString();
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(){
        // The current time formatted as "yyyy-MM-dd HH:mm"; the part before the space is today's
        // date.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String currentDateTime = sdf.format(new Date());
        String dateOnly = currentDateTime.split(" ")[0];
        // Fills in today's date only while the placeholder is shown, so an existing date is kept.
        if (homeAddcarSelectTime.getText().toString().equals("请选择时间")) {
            homeAddcarSelectTime.setText(dateOnly);
        }
        
        // 初始化日期时间选择器
        timePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String selectedDateTime) {
                // Only the date part of the chosen value is kept in the label.
                String selectedDate = selectedDateTime.split(" ")[0];
                homeAddcarSelectTime.setText(selectedDate);
            }
        }, "1970-01-01 00:00", currentDateTime);
        
        // 仅选择日期，不包含具体时间
        timePicker.showSpecificTime(false);
        timePicker.setIsLoop(false);
    }

    /**
     * 页面恢复时统计
     */
    @Override
    public void onResume() {
        super.onResume();
        // Reports the page resume to the analytics SDK; it is paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    /**
     * 页面暂停时统计
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
