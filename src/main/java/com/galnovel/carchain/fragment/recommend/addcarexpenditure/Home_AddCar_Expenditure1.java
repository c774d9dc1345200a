/*
 * Shows a form for recording one car expenditure, fills it from values passed in the launching
 * Intent, and posts it to the server through ApiRepository. The user picks a date, enters mileage,
 * place and amount, chooses a category with the radio group, and may attach photos. For the
 * maintenance category, details come from a multi-select tag dialog whose confirm button fills
 * selectedIds. For upkeep, a single-choice options picker is built over data_category. Photo grid
 * edits and picker results keep photoPaths, a comma-joined string of compressed image paths, in
 * step with the grid. The submit handler validates the form, maps the checked radio to a type
 * code, and sends everything, including photoPaths.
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
import android.util.Log;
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
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.recommend.adapter.TagAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.httputlis.Fault;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.library.FlowTagLayout;
import com.galnovel.carchain.utils.library.OnTagSelectListener;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.galnovel.carchain.widght.date.DateTimePicker;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 描述:车辆支出
 */
public class Home_AddCar_Expenditure1 extends BaseActivity2 implements BGASortableNinePhotoLayout.Delegate, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CHOOSE_PHOTO = 1;
    private static final int REQUEST_PREVIEW_PHOTO = 2;
    private static final int TYPE_MAINTAIN = 1;//保养
    private static final int TYPE_UPKEEP = 2;//养护
    private static final int TYPE_REFUEL = 3;//加油
    /**
     * Same value as TYPE_MAINTAIN; it is the category type requested for the tag dialog when
     * maintenance is checked.
     */
    private static final int DEFAULT_COST_TYPE = 1;//保养项目类别请求类型
    private static final int SELECT_SINGLE_MODE = 1;//单选模式
    private static final int SELECT_MULTI_MODE = 2;//多选模式
    private static final String EXTRA_KEY_MOMENT = "EXTRA_MOMENT";
    @BindView(R.id.home_addcar_expentditure_coles)
    ImageView homeAddcarExpentditureColes;//返回
    @BindView(R.id.home_addcar_select_time)
    TextView homeAddcarSelectTime;//时间选择器
    @BindView(R.id.home_addcar_km)
    EditText homeAddcarKm;//输入公里
    @BindView(R.id.home_addcar_site)
    EditText homeAddcarSite;//输入地点
    @BindView(R.id.home_addcar_expenditure)
    EditText homeAddcarExpenditure;//输入花费
    @BindView(R.id.home_addcar_radigroup)
    RadioGroup homeAddcarRadigroup;
    @BindView(R.id.home_addcar_select_detail)
    EditText homeAddcarSelectDetail;//说明
    @BindView(R.id.home_addcar_submit)
    Button homeAddcarSubmit;//提交
    @BindView(R.id.home_addcar_maintain)
    RadioButton homeAddcarMaintain;//保养radio
    @BindView(R.id.home_addcar_upkeep)
    RadioButton homeAddcarUpkeep;//养护radio
    @BindView(R.id.home_addcar_refuel)
    RadioButton homeAddcarRefuel;//加油radio
    @BindView(R.id.home_addcar_else)
    RadioButton homeAddcarElse;//其他radio
    @BindView(R.id.home_addcar_select_detail1)
    TextView homeAddcarSelectDetail1;
    @BindView(R.id.home_addcar_expenditure_rela)
    RelativeLayout homeAddcarExpenditureRela;//选择项目说明布局
    @BindView(R.id.home_addcar_edittext)
    EditText homeAddcarEdittext;//输入其他说明
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout snplMomentAddPhotos;//图片添加控件

    /**
     * Read from the "costid" extra and passed unchanged as the costId argument of every submit.
     */
    private int costId;//车辆支出id
    /**
     * These hold the Intent extras only long enough to prefill the form; submit reads the views,
     * not these fields.
     */
    private String dateText, siteText, kmText, moneyText;
    /**
     * addCarType comes from the "addcaritent" extra and is sent as the carId parameter;
     * expenditureType is set in the submit branch from the checked radio.
     */
    private int addCarType, expenditureType;//车辆支出类型
    /**
     * Holds the tag dialog's id string for maintenance, or null for every other category when
     * submitted.
     */
    private String detailIds;//项目明细id
    private ApiRepository httpApi;//网络请求对象
    private int userId;//用户id
    private BottomSheetDialog detailDialog;//选择情况弹窗
    private TextView closeButton;//tag关闭按钮
    private FlowTagLayout tagLayout;//tag布局
    private TagAdapter tagAdapter;//tag适配器
    private TextView confirmButton;//tag情况窗确定按钮
    /**
     * Replaced by the upkeep category response and read by the options picker; the maintenance
     * path feeds tagAdapter instead.
     */
    private List<CarCostCateBean.DataBean> data_category;//项目明细类别集合
    private StringBuffer selectedNames;//保养项目明细选择名称
    private StringBuffer selectedIds;//保养项目明细选择id
    private BGAPhotoHelper photoPickerHelper;
    private OptionsPickerView pvOptions;
    /**
     * Comma-joined compressed photo paths. Their order is meant to match the grid positions,
     * because deletion removes by grid index.
     */
    StringBuffer photoPaths = new StringBuffer();
    /**
     * timePicker is rebuilt by initTimePicker on each tap of the date label.
     */
    private DateTimePicker timePicker,secondTimePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.home_addcar_expentditure;
    }

    @Override
    protected void initViews() {
        // Binds the @BindView fields, so it must come before any of them is touched below.
        ButterKnife.bind(this);
        //获取网络请求对象
        httpApi = new ApiRepository();
        //获取用户id
        userId = SpUtils.getInt(Home_AddCar_Expenditure1.this, "user_id");
        Intent intent = getIntent();
        // Integer.valueOf throws NumberFormatException if this extra or "costid" is absent (null)
        // or not a plain integer, so the launcher must always supply both.
        addCarType = Integer.valueOf(intent.getStringExtra("addcaritent"));
        costId = Integer.valueOf(intent.getStringExtra("costid"));
        dateText = intent.getStringExtra("data");
        siteText = intent.getStringExtra("site");
        kmText = intent.getStringExtra("km");
        moneyText = intent.getStringExtra("money");
        //适配器，集合，StringBuffers实例化
        tagAdapter = new TagAdapter(this);
        data_category = new ArrayList<>();
        selectedNames = new StringBuffer();
        selectedIds = new StringBuffer();
        //可赋值组件赋值
        homeAddcarSelectTime.setText(dateText);
        homeAddcarKm.setText(kmText);
        homeAddcarSite.setText(siteText);
        homeAddcarExpenditure.setText(moneyText);

        //项目明细选择TextView点击事件
        homeAddcarSelectDetail1.setOnClickListener(this);

        /**
         * 项目明细选择弹窗
         */
        //指定弹窗布局
        detailDialog = new BottomSheetDialog(this);
        // Inflated without a parent because the view is handed to the dialog as its content just
        // below.
        View view = LayoutInflater.from(this).inflate(R.layout.taglayout1, null, false);
        closeButton = (TextView) view.findViewById(R.id.taglayout_clos);
        confirmButton = (TextView) view.findViewById(R.id.taglayout_confirm);
        //找到tag布局
        tagLayout = (FlowTagLayout) view.findViewById(R.id.taglayout_flowFragment);
        // In multi mode, selectedList in the callback carries every checked position, not just the
        // last one.
        tagLayout.setTagCheckedMode(SELECT_MULTI_MODE);//多选模式
        //为tag布局设置适配器
        tagLayout.setAdapter(tagAdapter);
        //布局加载进弹窗
        detailDialog.setContentView(view);
        /**
         * 选择项目明细后，为确定按钮设置点击事件，拼接所选的id和名称
         */
        tagLayout.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onTagSelected(final FlowTagLayout parent, final List<Integer> selectedList) {
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each id and name is appended with a trailing comma, e.g. ids 3 and 7
                        // give "3,7,". The buffers are cleared first, so a second confirm
                        // replaces the first.
                        selectedIds.setLength(0);
                        selectedNames.setLength(0);
                        for (int position : selectedList) {
                            // Each position indexes the adapter's current items, which
                            // loadCostCategories filled with DataBean objects.
                            CarCostCateBean.DataBean costCate = (CarCostCateBean.DataBean) parent.getAdapter().getItem(position);
                            selectedIds.append(costCate.getId());
                            selectedIds.append(",");
                            selectedNames.append(costCate.getName());
                            selectedNames.append(",");
                        }
                        dismissDetailDialog();
                        // The label shows the joined names with the trailing comma, e.g. two picks
                        // appear as "A,B,".
                        homeAddcarSelectDetail1.setText(selectedNames.toString());
                    }
                });
            }
        });

        //点击关闭
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDetailDialog();
            }
        });

    }
    @Override
    protected void initData() {
        homeAddcarExpentditureColes.setOnClickListener(this);
        homeAddcarSelectDetail.setOnClickListener(this);
        homeAddcarSelectTime.setOnClickListener(this);
        // Routes the grid's add, delete, preview and drag callbacks to the methods further down.
        snplMomentAddPhotos.setDelegate(this);
        homeAddcarSubmit.setOnClickListener(this);
        /**
         * RadioGroup 设置选择监听
         */
        homeAddcarRadigroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                group.getCheckedRadioButtonId();
                // The switch reads the group's checked id, which here equals checkedId.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.home_addcar_maintain:
                        //选择保养
                        homeAddcarExpenditureRela.setVisibility(View.VISIBLE);
                        // Only the label is reset to the prompt; selectedIds still hold earlier
                        // maintenance picks until the next confirm.
                        homeAddcarSelectDetail1.setText("请选择项目明细");
                        break;
                    case R.id.home_addcar_upkeep:
                        //选择养护
                        homeAddcarExpenditureRela.setVisibility(View.VISIBLE);
                        homeAddcarSelectDetail1.setText("请选择项目明细");
                        break;
                    case R.id.home_addcar_refuel:
                        //选择加油
                        homeAddcarExpenditureRela.setVisibility(View.GONE);
                        break;
                    case R.id.home_addcar_else:
                        //选择其他
                        homeAddcarExpenditureRela.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");
        // Camera photos are written into this folder under the external storage root.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPickerHelper = new BGAPhotoHelper(takePhotoDir);
    }

    //点击事件回调
    @Override
    public void widgetClick(View view) {
        switch (view.getId()) {
            case R.id.home_addcar_expentditure_coles:
                //返回
                finish();
                break;
            case R.id.home_addcar_select_time:
                // initTimePicker rebuilds the picker and writes today's date into the label only
                // while no date has been chosen, so the picker opens at an earlier choice.
                initTimePicker();
                homeAddcarSelectTime.setTextColor(getResources().getColor(R.color.x262626));
                // The picker is given the label text as its starting value, which initTimePicker
                // has set to today's date if it was still the prompt.
                timePicker.show(homeAddcarSelectTime.getText().toString());
                break;
            case R.id.home_addcar_select_detail1:
                //项目选择器点击
                if (homeAddcarMaintain.isChecked()) {
                    //保养
                    loadCostCategories(DEFAULT_COST_TYPE);
                    showDetailDialog();
                } else if (homeAddcarUpkeep.isChecked()) {
                    //养护
                    httpApi.loadCarCostCategories(TYPE_UPKEEP).subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object o) {
                            data_category = ((CarCostCateBean) o).getData();
                            initOptionsPicker();
                            pvOptions.show();
                        }
                    }, ErrorHandler.getInstance());
                } else if (homeAddcarRefuel.isChecked()) {
                    //加油

                } else if (homeAddcarElse.isChecked()) {
                    //其他

                }
                break;
            case R.id.home_addcar_submit:
                //提交
                if(homeAddcarSelectTime.getText().toString().equals("请选择时间")){
                    ToastUtils.show("请选择时间");
                    return;
                }else if (TextUtils.isEmpty(homeAddcarKm.getText().toString())){
                    ToastUtils.show("请输入行驶里程");
                    return;
                }else if (TextUtils.isEmpty(homeAddcarSite.getText().toString())){
                    ToastUtils.show("请输入地点");
                    return;
                }else if (TextUtils.isEmpty(homeAddcarExpenditure.getText().toString())){
                    ToastUtils.show("请输入花费金额");
                    return;
                }else {
                    // Mapping: maintenance sends 1 with the confirmed ids, upkeep 2, refuel 3, and
                    // other 4, the last three with null details. If no radio is checked,
                    // expenditureType and detailIds keep their previous values, 0 and null on a
                    // first submit.
                    if (homeAddcarMaintain.isChecked()) {
                        expenditureType = TYPE_MAINTAIN;
                        detailIds = selectedIds.toString();
                    } else if (homeAddcarUpkeep.isChecked()) {
                        expenditureType = TYPE_UPKEEP;
                        detailIds = null;
                    } else if (homeAddcarRefuel.isChecked()) {
                        expenditureType = TYPE_REFUEL;
                        detailIds = null;
                    } else if (homeAddcarElse.isChecked()) {
                        expenditureType = 4;
                        detailIds = null;
                    }
                    // Float.valueOf parses mileage and amount, and throws NumberFormatException if
                    // either text is not a number. photoPaths goes up as one comma-joined string.
                    submitExpenditure(
                            userId,
                            addCarType,
                            expenditureType,
                            homeAddcarSelectTime.getText().toString(),
                            Float.valueOf(homeAddcarKm.getText().toString()),
                            homeAddcarSite.getText().toString(),
                            Float.valueOf(homeAddcarExpenditure.getText().toString()),
                            homeAddcarEdittext.getText().toString(),
                            costId,
                            detailIds,
                            photoPaths.toString()
                    );
                }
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

    //提交车辆支出数据
    public void submitExpenditure(
            int userId,
            int carId,
            int type,
            String time,
            float mileage,
            String address,
            float money,
            String description,
            int costId,
            String detailIds,
             String imgPaths
            ) {


        // The request is sent with the given arguments. Success and failure are handled by the two
        // callbacks below.
        httpApi.postCarCostWithType(userId, carId, type, time, mileage, address, money, description, costId, detailIds, imgPaths).subscribe(new rx.functions.Action1() {

            @Override
            public void call(Object o) {
                // Only status 200 shows the success toast; any other status only logs the server
                // message, and the activity stays open either way.
                ScoreBean scoreBean = (ScoreBean) o;
                LogUtils.log("postion",scoreBean.getMsg());
                if (scoreBean.getStatus()==200){
                    ToastUtils.show("添加成功");
                }
            }

        }, new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                // The failure callback receives a Throwable and logs its message. A Fault
                // additionally exposes a numeric error code.
                Throwable e = (Throwable) o;
                Log.e("TAG", "error message:" + e.getMessage());
                if (e instanceof Fault) {
                    Fault fault = (Fault) e;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    } else {

                    }
                }
            }
        });

    }

    //显示项目明细弹窗
    private void showDetailDialog() {
        detailDialog.show();
    }

    //项目明细选择完毕
    public void dismissDetailDialog() {
        // Called by both the confirm and the close handlers of the tag dialog.
        detailDialog.dismiss();
    }

    //请求项目类别
    public void loadCostCategories(int carType) {
        // The response goes into tagAdapter for the dialog, not into data_category.
        httpApi.loadCarCostCategories(carType).subscribe(new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                // The callback receives an untyped Object and casts it to the category bean.
                CarCostCateBean costCateBean = (CarCostCateBean) o;
                if (costCateBean.getStatus()==200) {
                    // Tags are replaced only on status 200 with at least one category; a reply
                    // with no entry leaves the previous tags showing.
                    if (costCateBean.getData().size() > 0) {
                        LogUtils.log("getcacostcate", costCateBean.toString());
                        //获取数据赋值进tag
                        tagAdapter.replaceItems(costCateBean.getData());
                    }
                }
            }
        }, new rx.functions.Action1() {
            @Override
            public void call(Object o) {
                // Errors are logged with their message, as in submitExpenditure.
                Throwable e = (Throwable) o;
                Log.e("TAG", "error message:" + e.getMessage());
                if (e instanceof Fault) {
                    Fault fault = (Fault) e;
                    if (fault.getErrorCode() == 404) {

                    } else if (fault.getErrorCode() == 500) {

                    } else if (fault.getErrorCode() == 501) {

                    } else {

                    }
                }
            }
        });
    }

    /**
     * 点击添加图片的回调
     *
     * @param sortableNinePhotoLayout 当前点击的 BGASortableNinePhotoLayout
     * @param view                    当前点击的 View
     * @param position                当前点击图片的索引
     * @param models                  图片的路径集合
     */
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

        // Every add tap goes through the permission check before the picker opens.
        choicePhotoWrapper();
    }

    /**
     * 照片的删除回调
     *
     * @param sortableNinePhotoLayout 当前操作的 BGASortableNinePhotoLayout
     * @param view                    当前操作的 BGASortableNinePhotoLayout 中真正的 RecyclerView
     * @param position                当前删除图片的索引
     * @param model                   当前删除的图片
     * @param models                  BGASortableNinePhotoLayout 中最新的图片路径集合
     */
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid and photoPaths are removed at the same index to keep them aligned.
        snplMomentAddPhotos.removeItem(position);
        removePhotoPath(position);
    }

    /**
     * Splits the joined paths, drops the entry at position if it exists, and rejoins. For example,
     * "a,b,c" with position 1 becomes "a,c", while position 5 leaves it as it was.
     */
    private void removePhotoPath(int position) {
        // An empty buffer returns early. Without this check, splitting "" would give one empty
        // element to remove.
        if (photoPaths.length() == 0) {
            return;
        }
        List<String> paths = new ArrayList<>(Arrays.asList(photoPaths.toString().split(",")));
        if (position < paths.size()) {
            paths.remove(position);
        }
        photoPaths.setLength(0);
        photoPaths.append(TextUtils.join(",", paths));
    }

    /**
     * 图片点击预览回调
     *
     * @param sortableNinePhotoLayout 当前点击的 BGASortableNinePhotoLayout
     * @param view                    当前点击的 BGASortableNinePhotoLayout 中真正的 RecyclerView
     * @param position                当前点击图片的索引
     * @param models                  图片的路径集合
     */
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        //预览
        startActivityForResult(new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(snplMomentAddPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build(), REQUEST_PREVIEW_PHOTO);
    }

    /**
     * 图片拖拽排序后的回调
     *
     * @param sortableNinePhotoLayout 当前拖拽排序的 BGASortableNinePhotoLayout
     * @param fromPosition            当前图片的原索引
     * @param toPosition              当前图片的新索引
     * @param models                  排序后，图片的路径集合
     */
    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Only a toast is shown; photoPaths keeps its earlier order after a drag.
        Toast.makeText(this, "排序发生变化", Toast.LENGTH_SHORT).show();
    }
    /**
     * EasyPermissions calls this method again once the request made with REQUEST_CHOOSE_PHOTO is
     * fully granted.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(REQUEST_CHOOSE_PHOTO)
    private void choicePhotoWrapper() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Allows only the free slots: with a grid maximum of 9 and 4 photos shown, up to 5 can
            // be chosen.
            startActivityForResult(new BGAPhotoPickerActivity.IntentBuilder(this).maxChooseCount(snplMomentAddPhotos.getMaxItemCount() - snplMomentAddPhotos.getItemCount())
                            .selectedPhotos(null).pauseOnScroll(false)
                            .build(), REQUEST_CHOOSE_PHOTO
            );
        } else {
            // The first time, or after a denial, this asks for storage and camera together with
            // the rationale text.
            EasyPermissions.requestPermissions(this, "图片选择需要以下权限:\n\n1.访问设备上的照片\n\n2.拍照", REQUEST_CHOOSE_PHOTO, perms);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and re-runs the annotated method on success.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a denial for the photo request produces a message.
        if (requestCode == REQUEST_CHOOSE_PHOTO) {
            Toast.makeText(this, "您拒绝了「图片选择」所需要的相关权限!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Chosen photos are added to the grid as returned, while photoPaths gets compressed copies
        // of each one, appended after the existing entries.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_PHOTO) {


            snplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            List<String> selectedPhotos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);

            // A separator goes between old and new entries only when both exist. For example, "a"
            // plus [b, c] gives "a,b,c", and an empty buffer plus [b] gives "b".
            if (photoPaths.length() > 0 && !selectedPhotos.isEmpty()) {
                photoPaths.append(",");
            }
            for (int i = 0; i < selectedPhotos.size(); i++) {
                // The string returned by compressAndSave is what is stored and later uploaded.
                String s = ImageUtils.compressAndSave(selectedPhotos.get(i));


                photoPaths.append(s);
                // A comma is added only between items, never after the last one.
                if (i + 1 != selectedPhotos.size()) {
                    photoPaths.append(",");
                }
            }

            Log.i("ssssssssssssss0", selectedPhotos.toString() + selectedPhotos.size());
        } else if (requestCode == REQUEST_PREVIEW_PHOTO) {
             snplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
             List<String> selectedPhotos = BGAPhotoPickerPreviewActivity.getSelectedPhotos(data);
            photoPaths.setLength(0);
            for (int i = 0; i < selectedPhotos.size(); i++) {
                String s = ImageUtils.compressAndSave(selectedPhotos.get(i));


                photoPaths.append(s);
                if (i + 1 != selectedPhotos.size()) {
                    photoPaths.append(",");
                }
            }
            Log.i("ssssssssssssss01", photoPaths.toString());
            Log.i("ssssssssssssss0", selectedPhotos.toString() + selectedPhotos.size());
        }
    }
    /**
     * The picker range runs from this fixed start up to the current minute.
     */
    private void initTimePicker() {
        String beginTime = "1970-01-01 00:00";
        // The end string has the form "yyyy-MM-dd HH:mm", so split(" ")[0] keeps only the date
        // part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String endTime = simpleDateFormat.format(new Date());
        // The label is replaced only while it still shows the prompt, so an earlier choice
        // survives reopening.
        if (homeAddcarSelectTime.getText().toString().equals("请选择时间")) {
            homeAddcarSelectTime.setText(endTime.split(" ")[0]);
        }
        timePicker = new DateTimePicker(this, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(String dateTime) {
                // Selections are cut to their date part in the same way, so the label and submit
                // always carry a date without a time.
                homeAddcarSelectTime.setText(dateTime.split(" ")[0]);

            }
        }, beginTime, endTime);
        // The dialog cannot be dismissed by cancel, and only the date columns are shown.
        timePicker.setCancelable(false);
        timePicker.showSpecificTime(false);
    }

    /**
     * Builds a single-column picker over data_category. Choosing an entry writes its id to
     * preferences under "cardid1" and its text into the detail label. The id does not reach
     * detailIds, so an upkeep submit still sends null details.
     */
    public void initOptionsPicker() {
        pvOptions = new com.bigkoo.pickerview.builder.OptionsPickerBuilder(this, new com.bigkoo.pickerview.listener.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                //选择器文本
                String item = data_category.get(options1).getPickerViewText();
                //获取对应id
                int cardId = data_category.get(options1).getId();
                SpUtils.putInt(Home_AddCar_Expenditure1.this, "cardid1", cardId);
                homeAddcarSelectDetail1.setText(item);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options4, new com.bigkoo.pickerview.listener.CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish5);
                        TextView iv_cancel = (TextView) v.findViewById(R.id.iv_cancel4);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData delivers the current position to onOptionsSelect
                                // before the picker closes.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .setDividerColor(Color.WHITE)
                .setContentTextSize(16)
                .build();
        pvOptions.setPicker(data_category);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng analytics needs onResume and onPause called in pairs to measure time spent on this
        // page.
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
