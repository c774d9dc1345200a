/*
 * Group chat screen for one car series. initViews reads the car name and id from the launching
 * intent, wires the list and input, and starts a one-second main-thread timer. The timer polls the
 * server: the first poll loads an initial batch, and later polls ask for messages after the last
 * held id. Every batch is appended to the messages list that backs the adapter. Text is sent from
 * the keyboard's send action. Gallery or camera pictures are compressed, uploaded, then sent as a
 * marked text message. isLoading keeps at most one poll in flight, and onDestroy stops the timer.
 */
package com.galnovel.carchain.fragment.myring;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.GroupCharBean;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.fragment.myring.myringcar.IMRecyclerviewAdapter;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.prefs.LogUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class Myring_IM_Activity extends BaseActivity2 implements View.OnClickListener, EasyPermissions.PermissionCallbacks {

    /**
     * REQUEST_GALLERY and REQUEST_CODE_ONE share the value 1, as REQUEST_CAMERA and
     * REQUEST_CODE_TWO share 2. The first pair are activity-result codes and the second are
     * permission-request codes, so they are never compared with each other.
     */
    private static final int REQUEST_GALLERY = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_CODE_ONE = 1;
    private static final int REQUEST_CODE_TWO = 2;
    /**
     * Treated in onActivityResult as the crop result.
     */
    private static final int REQUEST_CODE_THREE = 3;
    @BindView(R.id.myring_im_activity_break)
    ImageView myringImActivityBreak;
    @BindView(R.id.myring_im_title)
    TextView myringImTitle;
    @BindView(R.id.myring_recyclerview)
    RecyclerView myringRecyclerview;
    @BindView(R.id.sendedittext)
    EditText sendedittext;
    @BindView(R.id.myring_sendmassegtext)
    ImageView myringSendmassegtext;
    @BindView(R.id.myring_carme)
    ImageView myringCarme;
    @BindView(R.id.myring_carme1)
    ImageView myringCarme1;
    @BindView(R.id.myring_linearlayout)
    LinearLayout myringLinearlayout;
    int pendingFlag;
    ApiRepository apiService;
    /**
     * The same list is handed to the adapter. Loaders append to it and notify, and its last
     * element's id is the cursor for the next poll.
     */
    private List<GroupCharBean.DataBean> messages;
    private IMRecyclerviewAdapter chatAdapter;
    private int userId;
    private int carId;
    private Subscription timerSubscription;
    /**
     * Set by the timer tick on the main thread and cleared in doOnTerminate, whose thread depends
     * on the request's observable; volatile makes the reset visible to the next tick.
     */
    private volatile boolean isLoading;
    /**
     * doOnTerminate runs this on both completion and error, so a failed poll still lets a later
     * tick start a new request.
     */
    private final Action0 clearLoading = new Action0() {
        @Override
        public void call() {
            isLoading = false;
        }
    };
    /**
     * Created in initListeners. It holds the camera and crop file paths that onActivityResult
     * reads, and those paths are saved and restored with the instance state.
     */
    private BGAPhotoHelper photoPicker;
    /**
     * Tracks whether myringLinearlayout is shown; it is reset to false in onResume and after a
     * send.
     */
    boolean isPanelVisible;

    @Override
    protected int getLayoutId() {
        return R.layout.myring_im_activity;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        userId = SpUtils.getInt(Myring_IM_Activity.this, "user_id");
        apiService = new ApiRepository();
        // 存放消息的容器
        messages = new ArrayList<GroupCharBean.DataBean>();

        // 为TITLE的返回按钮添加监听器
        myringImActivityBreak.setOnClickListener(this);

        // TITLE的信息
        Intent intent = getIntent();
        String carname = intent.getStringExtra("carname");
        String getcarid = intent.getStringExtra("carid");
        // The carid extra must be a decimal string. Integer.valueOf throws NumberFormatException
        // on null or non-numeric input, and this happens before the title is set.
        carId = (Integer.valueOf(getcarid));
        myringImTitle.setText(carname);

        //RECYCVLERVIEW的布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myringRecyclerview.setLayoutManager(manager);

        chatAdapter = new IMRecyclerviewAdapter(this);//新建一个adapter
        // Later loaders only append to messages and call notifyDataSetChanged, so the adapter is
        // meant to read this same list, not a copy.
        chatAdapter.setNewData(messages);//为adapter传入数据
        myringCarme.setOnClickListener(this);
        myringCarme1.setOnClickListener(this);
        myringRecyclerview.setAdapter(chatAdapter);

        myringSendmassegtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each press flips the panel. Both branches scroll to the last item and hide the
                // keyboard, so this button never leaves the keyboard open.
                if (isPanelVisible) {
                    myringLinearlayout.setVisibility(View.GONE);
                    myringRecyclerview.scrollToPosition(chatAdapter.getItemCount() - 1);
                    isPanelVisible = false;
                    KeyboardUtils.hideKeyboard(Myring_IM_Activity.this, sendedittext);
                } else {
                    myringLinearlayout.setVisibility(View.VISIBLE);
                    myringRecyclerview.scrollToPosition(chatAdapter.getItemCount() - 1);
                    isPanelVisible = true;
                    KeyboardUtils.hideKeyboard(Myring_IM_Activity.this, sendedittext);
                }
            }
        });

        sendedittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                // Only the IME send action is consumed; other actions return false so default
                // handling runs. Empty text sends nothing but still closes the panel. The field is
                // cleared only when the server answers with status 200.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (sendedittext.getText().length() > 0) {
                        sendMessage(carId, userId, sendedittext.getText().toString());
                    }
                    myringLinearlayout.setVisibility(View.GONE);
                    isPanelVisible = false;
                    handled = true;
                }
                return handled;
            }
        });

        sendedittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the input hides the panel but leaves isPanelVisible as it was.
                myringLinearlayout.setVisibility(View.GONE);
            }
        });

        // 每1秒执行一次
        timerSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        // A tick is skipped while the previous request is still in flight.
                        // With no messages held, the initial batch is fetched; otherwise
                        // only messages after the last one held.
                        if (isLoading) {
                            return;
                        }
                        isLoading = true;
                        if (messages != null && messages.size() > 0) {
                            // For example, if the last held message has id 57, this asks for
                            // messages after 57 with the "new" mode.
                            int messageId = messages.get(messages.size() - 1).getId();
                            Log.i("getuserid",SpUtils.getInt(Myring_IM_Activity.this, "getuserid") + " ");
                            loadMessages(carId, messageId, "new");
                        }else {
                            loadNewMessages(carId,"new");
                        }
                    }
                });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        setTitle("系统相册选择图片、裁剪");
        // 拍照的图片的保存路径
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPicker = new BGAPhotoHelper(takePhotoDir);
    }


    //为imagebutter添加监听器
    @Override
    public void widgetClick(View view) {
        // Dispatches clicks from the views that registered this activity as their listener: back
        // closes the screen, myring_carme opens the gallery and myring_carme1 opens the camera.
        switch (view.getId()) {
            case R.id.myring_im_activity_break:
                this.finish();
                break;
            case R.id.myring_carme:
                choosePhoto();
                break;
            case R.id.myring_carme1:
                takePhoto();
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    // 发送消息
    public void sendMessage(int carId, int userId, String content) {
        // Nothing is added to messages locally; the sent text appears only when a later poll
        // returns it. Failures go to ErrorHandler and leave the input text in place.
        apiService.postGroupOutput(carId, userId, content)
                .subscribe(new Action1<ScoreBean>() {
                    @Override
                    public void call(ScoreBean scoreBean) {
                        handleSendResult(scoreBean);
                    }

                    public void handleSendResult(ScoreBean scoreBean) {
                        if (scoreBean.getStatus() == 200) {
                            sendedittext.setText("");
                            ToastUtils.show("发送成功");
                        }
                    }
                },ErrorHandler.getInstance());


    }

    // 获取指定消息之后的新消息
    public void loadMessages(int carId, int minId, String since) {
        // Fetches messages after minId; doOnTerminate clears isLoading whether the request
        // succeeds or fails.
        apiService.postGroupChatList(carId, minId, since)
                .doOnTerminate(clearLoading)
                .subscribe(new Action1<GroupCharBean>() {
                    // Starts at 0 in each new subscriber, so an empty batch stores 0 under
                    // "getuserid".
                    private int lastId;

                    @Override
                    public void call(GroupCharBean data) {
                        handleMessages(data);
                    }

                    // 处理获取的消息
                    public void handleMessages(GroupCharBean data) {
                        if (data.getStatus() == 200) {

                            // An IndexOutOfBoundsException in this block is caught and ignored, so
                            // the log line below still runs.
                            try {
                                SpUtils.getInt(Myring_IM_Activity.this, "getuserid");
                                if (data.getData().size() >= 1) {
                                    lastId = data.getData().get(data.getData().size() - 1).getId();
                                }
                                SpUtils.putInt(Myring_IM_Activity.this, "getuserid", lastId);
                                // Non-empty batches are appended, then the list scrolls to the
                                // bottom, e.g. after adding 3 messages to 10 it scrolls to
                                // position 12.
                                if (data.getData().size() >= 1) {
                                    messages.addAll(data.getData());
                                    chatAdapter.notifyDataSetChanged();
                                    myringRecyclerview.scrollToPosition(chatAdapter.getItemCount() - 1);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.getStackTrace();
                            }
                            LogUtils.log("ssssssssssssss1", data.getData().toString());
                        }
                    }
                },ErrorHandler.getInstance());

    }


    // 初始化消息
    public void loadNewMessages(int carId, String since) {
        // Loads the initial batch with no id cursor; the timer uses it while messages is empty. It
        // also clears isLoading on termination.
        apiService.loadGroupChatList(carId, since)
                .doOnTerminate(clearLoading)
                .subscribe(new Action1<GroupCharBean>() {
                    @Override
                    public void call(GroupCharBean data) {
                        handleNewMessages(data);
                    }
                    // 处理获取的消息
                    public void handleNewMessages(GroupCharBean data) {
                        if (data.getStatus() == 200) {
                            if (data.getData().size() >= 1) {
                                messages.addAll(data.getData());
                                //为适配器更新数据
                                chatAdapter.notifyDataSetChanged();
                                // 让消息始终滚动到最底端
                                myringRecyclerview.scrollToPosition(chatAdapter.getItemCount() - 1);
                                // For example, a batch with ids 10, 11 and 12 stores 12 under
                                // "getuserid".
                                int lastId = data.getData().get(data.getData().size() - 1).getId();
                                SpUtils.putInt(Myring_IM_Activity.this, "getuserid", lastId);
                            }
                        }
                    }
                },ErrorHandler.getInstance());
    }

    // android生命周期销毁时
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling timer so that no new ticks start requests after the activity is gone.
        timerSubscription.unsubscribe();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
        // Page timing starts here and ends with onPageEnd in onPause, so it counts only foreground
        // time.
        MobclickAgent.onPageStart("CFChatDurations");
        // The panel starts closed every time the screen returns to the foreground.
        myringLinearlayout.setVisibility(View.GONE);
        isPanelVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("CFChatDurations");
    }


    /**
     * EasyPermissions calls this method again once REQUEST_CODE_ONE is granted, so a grant leads
     * straight into the gallery. This relies on onRequestPermissionsResult forwarding the result.
     */
    @AfterPermissionGranted(REQUEST_CODE_ONE)
    public void choosePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(photoPicker.getChooseSystemGalleryIntent(), REQUEST_GALLERY);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CODE_ONE, perms);
        }
    }

    @AfterPermissionGranted(REQUEST_CODE_TWO)
    public void takePhoto() {
        // The camera needs both storage and camera permissions. If no activity can take the photo,
        // the exception is caught and a toast reports the failure.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            try {
                startActivityForResult(photoPicker.getTakePhotoIntent(), REQUEST_CAMERA);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("打开相机失败");
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_CODE_TWO, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK results are handled. A cancelled crop deletes the leftover camera and
        // crop files, and other cancelled requests do nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_GALLERY) {
                try {
                    myringLinearlayout.setVisibility(View.GONE);
                    // The gallery Uri is turned into a file path, compressed and uploaded. Any
                    // exception, such as a null data intent, deletes the crop file instead.
                    String compressImagePath = ImageUtils.compressAndSave(BGAPhotoHelper.getFilePathFromUri(data.getData()));
                    uploadImage(compressImagePath);
                } catch (Exception e) {
                    photoPicker.deleteCropFile();
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CAMERA) {
                try {
                    myringLinearlayout.setVisibility(View.GONE);
                    // The camera file path stored in photoPicker is compressed and uploaded; on
                    // failure both camera and crop files are removed.
                    String compressImagePath = ImageUtils.compressAndSave(photoPicker.getCameraFilePath());
                    uploadImage(compressImagePath);
                } catch (Exception e) {
                    photoPicker.deleteCameraFile();
                    photoPicker.deleteCropFile();
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_CODE_THREE) {
                myringLinearlayout.setVisibility(View.GONE);
                // The cropped file is compressed and uploaded.
                String compressImagePath = ImageUtils.compressAndSave(photoPicker.getCropFilePath());
                uploadImage(compressImagePath);
            }
        } else if (requestCode == REQUEST_CODE_THREE) {
            photoPicker.deleteCameraFile();
            photoPicker.deleteCropFile();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what re-runs the @AfterPermissionGranted methods after
        // a grant.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, Myring_IM_Activity.this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps photoPicker's file paths, so onActivityResult can still find them if the activity
        // is recreated while the other app is open.
        BGAPhotoHelper.onSaveInstanceState(photoPicker, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BGAPhotoHelper.onRestoreInstanceState(photoPicker, savedInstanceState);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }
    /**
     * 上传图片，成功后作为消息发送
     */
    public void uploadImage(String imagePath) {
        // On status 200 the server message is shown, then a chat message is sent whose content is
        // "img###@###" followed by the first entry of the returned data. Other statuses send
        // nothing.
        apiService.uploadImage(imagePath)
                .subscribe(new Action1<ImageBean>() {
                    @Override
                    public void call(ImageBean imageBean) {
                        handleUploadResult(imageBean);
                    }

                    // 处理上传图片结果
                    public void handleUploadResult(ImageBean result) {
                        if (result.getStatus() == 200) {
                            Log.i("postqa", result.toString());
                            ToastUtils.show(result.getMsg());

                            // The user id is re-read from preferences here rather than taken from
                            // the field.
                            int userId = SpUtils.getInt(Myring_IM_Activity.this, "user_id");
                            sendMessage(carId, userId, "img###@###" + result.getData().get(0).toString());
                        }
                    }
                },ErrorHandler.getInstance());
    }
}
