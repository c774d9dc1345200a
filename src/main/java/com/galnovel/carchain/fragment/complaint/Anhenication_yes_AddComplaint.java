/*
 * Shows the card stored for the user id in preferences, in a swipe list, and offers two ways to
 * add one: a photo that the server reads back as name, sex, card number and first-issue date, or
 * manual entry. onResume reads user_id, starts a fresh dataList and calls loadCardList; the reply
 * then chooses between panel re1, which holds the list, and panel re2. Scanning goes through
 * takePhoto (permission check, then the camera via BGAPhotoHelper), onActivityResult (compress,
 * preview, upload) and recognizeDriverIdentity. That last step opens Anhenicaton_yes_AddUsertype1
 * and finishes this screen. photoPicker is created in initListeners and service in initViews, so
 * both must have run before these paths.
 */
package com.galnovel.carchain.fragment.complaint;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity;
import com.galnovel.carchain.bean.CardBean;
import com.galnovel.carchain.bean.DriverIdenBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mine.user1.caropot3.AddUserAdapter;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageLoader;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.functions.Action1;

/**
 * Implements EasyPermissions.PermissionCallbacks so that results forwarded from
 * onRequestPermissionsResult are reported back to this activity.
 */
public class Anhenication_yes_AddComplaint extends BaseActivity implements EasyPermissions.PermissionCallbacks {

    private BGAPhotoHelper photoPicker;

    private ApiRepository service;

    /**
     * Set in initViews and cleared in onDestroy; it is null until an instance sets it and after
     * that instance is destroyed.
     */
    public static Anhenication_yes_AddComplaint instance = null;
    @BindView(R.id.anhenication_yes_addcaoplaint_break1)
    ImageView anhenicationYesAddcaoplaintBreak1;
    @BindView(R.id.anhenication_yes_addcaoplaint_image)
    ImageView anhenicationYesAddcaoplaintImage;
    @BindView(R.id.anthentication_yes_next)
    TextView anthenicationYesNext;
    @BindView(R.id.anhenication_yes_addcaoplaint_re1)
    LinearLayout anhenicationYesAddcaoplaintRe1;
    @BindView(R.id.anhenication_yes_addcaoplaint_re2)
    LinearLayout anhenicationYesAddcaoplaintRe2;
    @BindView(R.id.anhenication_yes_addcaoplaint_iamgeview)
    ImageView anhenicationYesAddcaoplaintIamgeview;
    @BindView(R.id.anhenication_yes_addcaoplaint_saomiao)
    TextView anhenicationYesAddcaoplaintSaomiao;
    @BindView(R.id.anhenication_yes_addcaoplaint_shoudong)
    TextView anhenicationYesAddcaoplaintShoudong;
    private static final int REQUEST_CROP = 3;     //裁剪

    /**
     * The permission code and the photo request code are both 2. They do not clash, because
     * permission results arrive in onRequestPermissionsResult and photo results arrive in
     * onActivityResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 2;    //相机权限请求回调识别码
    private static final int REQUEST_TAKE_PHOTO = 2;      //拍照成功后回调识别码
    private int userId;
    /**
     * Recreated on every onResume and filled by loadCardList; the adapter is handed this same
     * list.
     */
    private List<CardBean.DataBean> dataList;
    @BindView(R.id.mine_carpot_recyclerview)
    SwipeMenuRecyclerView mineCarpotRecyclerview;

    private AddUserAdapter adapter;
    /**
     * Each row gets one right-side delete item at full row height, with its width taken from a
     * dimension resource.
     */
    private SwipeMenuCreator menuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            int width = getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(Anhenication_yes_AddComplaint.this)
                    .setBackground(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    private SwipeMenuItemClickListener menuItemClickListener = new SwipeMenuItemClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge) {
            menuBridge.closeMenu();
            int direction = menuBridge.getDirection();
            int adapterPosition = menuBridge.getAdapterPosition();
            int menuIndex = menuBridge.getPosition();

            // Right swipe sends the server delete and drops the row from dataList at once, without
            // waiting for the reply; a successful reply then reloads through deleteCard.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                deleteCard(userId, dataList.get(0).getId());
                dataList.remove(adapterPosition);
                adapter.notifyDataSetChanged();
            } else if (direction == SwipeMenuRecyclerView.LEFT_DIRECTION) {
                Toast.makeText(Anhenication_yes_AddComplaint.this, "list第" + adapterPosition + "; 左侧菜单第" + menuIndex, Toast.LENGTH_SHORT).show();
            }
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions reports the outcome to onPermissionsGranted or onPermissionsDenied. When
        // every permission of request 2 is granted, it calls takePhoto again through its
        // @AfterPermissionGranted annotation.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.anhenication_yes_addcaoplaint;
    }


    @Override
    protected void initViews() {

        // Binding here fills the @BindView fields before the list setup below uses
        // mineCarpotRecyclerview.
        ButterKnife.bind(this);
        service = new ApiRepository();
        instance = this;
        //设置列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mineCarpotRecyclerview.setLayoutManager(layoutManager);

        //设置菜单创建器。
        mineCarpotRecyclerview.setSwipeMenuCreator(menuCreator);

        //设置菜单Item监听器。
        mineCarpotRecyclerview.setSwipeMenuItemClickListener(menuItemClickListener);
        // The adapter is built here but is attached to the list only after a successful card load.
        adapter = new AddUserAdapter(this);


    }

    @Override
    protected void initData() {
        // The four views handled in widgetClick are given this activity as their click listener.
        anhenicationYesAddcaoplaintShoudong.setOnClickListener(this);
        anthenicationYesNext.setOnClickListener(this);
        anhenicationYesAddcaoplaintBreak1.setOnClickListener(this);
        anhenicationYesAddcaoplaintSaomiao.setOnClickListener(this);
    }

    @Override
    protected void initListeners() {

        // Camera output is written to this folder on external storage.
        File cacheDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        Log.i("sssssssss", cacheDir.toString());
        photoPicker = new BGAPhotoHelper(cacheDir);
        Log.i("sssssssss", photoPicker.toString());


    }


    @Override
    public void widgetClick(View v) {
        Intent intent;
        // Only the four registered ids are handled; any other id does nothing.
        switch (v.getId()) {

            case R.id.anhenication_yes_addcaoplaint_break1:
                finish();
                break;
            case R.id.anthentication_yes_next:
                startActivity(new Intent(this, Contents_yes_Activity.class));
                break;
            case R.id.anhenication_yes_addcaoplaint_saomiao:

                takePhoto();
                break;
            case R.id.anhenication_yes_addcaoplaint_shoudong:
                intent = new Intent(this, Anhenicaton_yes_AddUsertype.class);
                // The title is stored in preferences before the manual entry screen starts.
                SpUtils.put(this, "usertitle1", "车主信息");
                startActivity(intent);

                break;


        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void loadCardList(int userId) {
        // The raw Action1 receives an Object, so the reply is cast to CardBean; errors go to
        // ErrorHandler instead.
        service.loadCardBean(userId).subscribe(new Action1() {
                                           @Override
                                           public void call(Object cardBean) {
                                               handleCardBean((CardBean) cardBean);

                                           }

                                           public void handleCardBean(CardBean cardBean) {
                                               // getData() yields one DataBean, so each successful
                                               // load appends exactly one element. Any status other
                                               // than 200, or null data, switches to panel re2.
                                               if (cardBean.getStatus() == 200 && cardBean.getData() != null) {
                                                   dataList.add(cardBean.getData());
                                                   adapter.setNewData(dataList);
                                                   // Setting the adapter on each successful load
                                                   // attaches it; the first such call is what makes the
                                                   // list appear.
                                                   mineCarpotRecyclerview.setAdapter(adapter);
                                                   anhenicationYesAddcaoplaintRe1.setVisibility(View.VISIBLE);
                                                   anhenicationYesAddcaoplaintRe2.setVisibility(View.GONE);

                                               } else {
                                                   anhenicationYesAddcaoplaintRe1.setVisibility(View.GONE);
                                                   anhenicationYesAddcaoplaintRe2.setVisibility(View.VISIBLE);


                                               }

                                           }
                                       },
                ErrorHandler.getInstance());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // user_id is read again on each resume, so the list follows whatever user is stored then.
        userId = SpUtils.getInt(this, "user_id");
        // A new list keeps a reload from appending to cards left over from an earlier visit.
        dataList = new ArrayList<>();
        loadCardList(userId);
    }


    @AfterPermissionGranted(REQUEST_CAMERA_PERMISSION)
    public void takePhoto() {
        // Both storage and camera must be granted before the camera is launched.
        String[] perms = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                // Any exception while building or launching the camera intent is caught and shown
                // as a toast.
                startActivityForResult(photoPicker.getTakePhotoIntent(), REQUEST_TAKE_PHOTO);

            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(this, "无法启动相机", Toast.LENGTH_SHORT).show();
            }

        } else {

            // If permission is granted later, takePhoto runs again through the annotation.
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_CAMERA_PERMISSION, perms);
        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {

    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // 拍照回调
        if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
            try {


                // The compressed copy, not the original camera file, is both previewed and
                // uploaded.
                String compressFilePath = ImageUtils.compressAndSave(photoPicker.getCameraFilePath());
                ImageLoader.loadImageDefault(this, compressFilePath, anhenicationYesAddcaoplaintIamgeview);

                recognizeDriverIdentity(compressFilePath);

            } catch (Exception e) {
                // On failure both helper files are removed, so a retry starts from a new capture.
                photoPicker.deleteCameraFile();
                photoPicker.deleteCropFile();
                e.printStackTrace();
                Toast.makeText(this, "识别失败，请重试", Toast.LENGTH_SHORT).show();
            }

        } else if (requestCode == REQUEST_CROP) {

        } else if (requestCode == REQUEST_CROP) {
            photoPicker.deleteCameraFile();
            photoPicker.deleteCropFile();
        }
    }

    public void recognizeDriverIdentity(String path) {
        Log.i("xxxxxxxxx", "11111");
        // hideLoading is reached on the success path for any status and on the error path.
        showLoading();
        service.uploadDriverId(1, path)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object driverIdenBean) {
                        handleDriverIdenBean((DriverIdenBean) driverIdenBean);
                    }

                    public void handleDriverIdenBean(DriverIdenBean driverIdenBean) {
                        hideLoading();
                        // Only status 200 moves on, passing the four read fields as extras. Any
                        // other status just hides the loading view and stays on this screen.
                        if (driverIdenBean.getStatus() == 200) {
                            Log.i("stringname5", driverIdenBean.getMsg());
                            Intent intent = new Intent(Anhenication_yes_AddComplaint.this, Anhenicaton_yes_AddUsertype1.class);
                            intent.putExtra("name", driverIdenBean.getData().getName());
                            intent.putExtra("sex", driverIdenBean.getData().getSex());
                            intent.putExtra("cards_number", driverIdenBean.getData().getCards_number());
                            intent.putExtra("date_of_first_issue", driverIdenBean.getData().getDate_of_first_issue());
                            startActivity(intent);
                            finish();
                            hideLoading();

                        }
                    }
                }, new Action1() {
                    @Override
                    public void call(Object throwable) {
                        handleThrowable((Throwable) throwable);
                    }

                    // A failed upload opens the same next screen, but with no extras.
                    public void handleThrowable(Throwable throwable) {
                        hideLoading();
                        Intent intent = new Intent(Anhenication_yes_AddComplaint.this, Anhenicaton_yes_AddUsertype1.class);
                        startActivity(intent);
                        finish();

                    }
                });

    }

    /**
     * Asks the server to delete card cardId for userId; once it is deleted the cards are loaded
     * again.
     */
    public void deleteCard(int userId, int cardId) {

        service.deleteUserCard(userId, cardId)
                .subscribe(new Action1() {
                    @Override
                    public void call(Object scoreBean) {
                        handleScoreBean((ScoreBean) scoreBean);

                    }

                    public void handleScoreBean(ScoreBean scoreBean) {
                        // Only status 200 reloads the list. userId here is the method parameter,
                        // which shadows the field.
                        if (scoreBean.getStatus() == 200) {
                            loadCardList(userId);
                        }


                    }
                }, ErrorHandler.getInstance());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume in onResume for Umeng session statistics.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points to this object, so destroying an older instance does not
        // clear a newer one's handle.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
