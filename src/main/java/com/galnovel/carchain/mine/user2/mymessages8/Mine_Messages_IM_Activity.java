/*
 * Shows a one-to-one private message thread with the user whose name and id arrive as intent
 * extras, and lets the signed-in user send text or images, report that user, or block them.
 * initViews builds the list over the shared messages list, then starts a once-per-second poll that
 * calls fetchMessages with the newest shown id, or fetchLatestMessages while the list is empty;
 * replies are appended and lastMessageId advances. Ticks are skipped while isLoading is set; each
 * tick sets it and clearLoading resets it when either fetch ends. Pull-to-refresh prepends older
 * messages, and picked or captured photos are compressed, uploaded and then sent as a message.
 */
package com.galnovel.carchain.mine.user2.mymessages8;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.util.BGAPhotoHelper;

import com.galnovel.carchain.R;
import com.galnovel.carchain.base.BaseActivity2;
import com.galnovel.carchain.bean.ImageBean;
import com.galnovel.carchain.bean.PrivateMessageBean;
import com.galnovel.carchain.bean.ScoreBean;
import com.galnovel.carchain.httputlis.ApiRepository;
import com.galnovel.carchain.mvp.retrofit.ErrorHandler;
import com.galnovel.carchain.utils.ImageUtils;
import com.galnovel.carchain.utils.KeyboardUtils;
import com.galnovel.carchain.utils.prefs.SessionUtils;
import com.galnovel.carchain.utils.prefs.SpUtils;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.view.BottomPopupWindow;
import com.galnovel.carchain.widght.BottomSheetDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;

public class Mine_Messages_IM_Activity extends BaseActivity2 implements View.OnClickListener, EasyPermissions.PermissionCallbacks {
    private static final int REQUEST_CHOOSE_PHOTO = 1; // 相册选择照片
    private static final int REQUEST_TAKE_PHOTO = 2; // 拍照
    /**
     * Created in initData; its state is saved and restored with the instance state so the camera
     * and crop file paths survive the activity being recreated.
     */
    private BGAPhotoHelper photoPickerHelper;
    /**
     * Report type codes that three entries of the report sheet pass to reportUser; the fourth
     * entry passes 4.
     */
    private static final int OPTION_SEX = 1;
    private static final int OPTION_ALBUM = 2;
    private static final int OPTION_CAMERA = 3;
    @BindView(R.id.myring_im_activity_break)
    ImageView myringImActivityBreak;
    @BindView(R.id.myring_im_title)
    TextView myringImTitle;
    @BindView(R.id.myring_im_moreandmore)
    ImageView myringImMoreandmore;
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
    /**
     * Tracks whether myringLinearlayout is shown; the send icon toggles it, and sending text and
     * onResume clear it.
     */
    boolean isInputVisible; // 是否显示输入布局
    private int userId;

    /**
     * Runs the delayed refresh and load-more work 1000 ms later on the main thread.
     */
    private Handler handler = new Handler();
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private IMMessageRecyclerviewAdapter messageAdapter;
    /**
     * Ordered oldest first: the poll reads the id of the last element and pull-to-refresh reads
     * the id of the first.
     */
    private List<PrivateMessageBean.DataBean> messages;
    boolean loadingMore; // 是否加载更多
    int pageIndex;
    ApiRepository apiRepository;
    /**
     * Written by each poll tick before fetching and after each appended batch, and compared
     * against the reply in fetchMessages to drop a batch with nothing new.
     */
    int lastMessageId;
    private int toUserId;
    private View popupContent;
    private BottomPopupWindow popupWindow;
    /**
     * Buttons of the top-right popup; openAlbumButton is hidden, so the popup offers report and
     * blacklist only.
     */
    private Button reportButton, openAlbumButton, blacklistButton;
    private View sheetContent;
    private BottomSheetDialog bottomSheetDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.mine_messages_im_activity;
    }

    /**
     * Kept so onDestroy can stop the poll.
     */
    private Subscription timerSubscription;
    private volatile boolean isLoading;
    /**
     * Attached with doOnTerminate to both fetch calls, so the flag is cleared on success and on
     * error alike.
     */
    private final Action0 clearLoading = new Action0() {
        @Override
        public void call() {
            isLoading = false;
        }
    };

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // A stored value of -1 is read by the report button as not logged in.
        userId = SpUtils.getInt(Mine_Messages_IM_Activity.this, "user_id");
        apiRepository = new ApiRepository();
        messages = new ArrayList<>();

        Intent intent = getIntent();
        String name = intent.getStringExtra("to_user_name");
        String touserId = intent.getStringExtra("to_user_id");
        // Integer.valueOf throws NumberFormatException if the extra is missing or not numeric, so
        // the activity needs a numeric to_user_id.
        toUserId = Integer.valueOf(touserId);

        myringImTitle.setText(name);
        initPopupViews();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //布局排列方式
        myringRecyclerview.setLayoutManager(layoutManager);

        messageAdapter = new IMMessageRecyclerviewAdapter(this);
        // The adapter is handed the messages list itself; the fetch handlers change that list and
        // then call notifyDataSetChanged.
        messageAdapter.setNewData(messages);
        myringRecyclerview.setAdapter(messageAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                loadingMore = false;
                // After 1000 ms, asks for 10 messages older than the first shown id; with an empty
                // list nothing is fetched, and the spinner is stopped either way.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!messages.isEmpty()) {
                            int startId = messages.get(0).getId();
                            fetchMessages(userId, toUserId, 10, startId, "old");
                        }
                        swipeLayout.setRefreshing(false);
                    }
                }, 1000);
            }
        });

        messageAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadingMore = true;
                // Load-more only ends the load-more state after a second and fetches nothing;
                // older history comes through pull-to-refresh.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        messageAdapter.loadMoreEnd();
                    }
                }, 1000);
            }
        }, myringRecyclerview);

        myringSendmassegtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches scroll to the last item and toggle the soft keyboard; only the
                // panel visibility and the flag differ.
                if (isInputVisible) {
                    myringLinearlayout.setVisibility(View.GONE);
                    myringRecyclerview.scrollToPosition(messageAdapter.getItemCount() - 1);
                    isInputVisible = false;
                    KeyboardUtils.toggleSoftInput(Mine_Messages_IM_Activity.this, sendedittext);
                } else {
                    myringLinearlayout.setVisibility(View.VISIBLE);
                    myringRecyclerview.scrollToPosition(messageAdapter.getItemCount() - 1);
                    isInputVisible = true;
                    KeyboardUtils.toggleSoftInput(Mine_Messages_IM_Activity.this, sendedittext);
                }
            }
        });

        sendedittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the IME send action is handled; empty text is not sent, but the panel is
                // still hidden. The field is cleared only when sendMessage gets status 200.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    String content = sendedittext.getText().toString();
                    if (content.length() > 0) {
                        sendMessage(userId, toUserId, content);
                    }
                    myringLinearlayout.setVisibility(View.GONE);
                    isInputVisible = false;
                    return true;
                } else {
                    return false;
                }
            }
        });

        // 每秒轮询一次新消息
        timerSubscription = Observable.interval(1, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long tick) {
                        // Once messages exist, the poll asks only for those after the last one,
                        // and stores that id in lastMessageId first so the reply handler can tell
                        // whether anything new arrived. With an empty list it asks for the latest
                        // ten instead. A tick is skipped while the previous poll is still in
                        // flight.
                        if (isLoading) {
                            return;
                        }
                        isLoading = true;
                        if (messages != null && messages.size() > 0) {
                            lastMessageId = messages.get(messages.size() - 1).getId();
                            fetchMessages(userId, toUserId, 10, lastMessageId, "new");
                        } else {
                            fetchLatestMessages(userId, toUserId, 10, "new");
                        }
                    }
                });
        // A tap on the text field hides the panel.
        sendedittext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myringLinearlayout.setVisibility(View.GONE);

            }
        });
    }

    private void initPopupViews() {
        // popupContent backs the top-right popup and sheetContent backs the report-reason sheet;
        // both are inflated once here and reused.
        popupContent = LayoutInflater.from(this).inflate(R.layout.mine1_heanportait_take, null, false);
        sheetContent = LayoutInflater.from(this).inflate(R.layout.mine_heanportait_take1, null, false);
        reportButton = popupContent.findViewById(R.id.open_album1);
        openAlbumButton = popupContent.findViewById(R.id.open_album);
        blacklistButton = popupContent.findViewById(R.id.open_from_camera);
        // The view with id open_from_camera is relabelled as the blacklist button.
        blacklistButton.setText("拉黑");
        openAlbumButton.setVisibility(View.GONE);
        popupWindow = createPopupWindow();

        bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetContent);

        TextView openFromSex = sheetContent.findViewById(R.id.open_from_sex);
        TextView openFromAlbum = sheetContent.findViewById(R.id.open_album1);
        TextView openFromCamera = sheetContent.findViewById(R.id.cancel1);
        TextView cancel = sheetContent.findViewById(R.id.cancel3);
        // Each entry sends a report with its own type code; the sheet closes only after a status
        // 200 reply.
        openFromSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportUser(toUserId, userId, OPTION_SEX);
            }
        });

        openFromAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportUser(toUserId, userId, OPTION_ALBUM);
            }
        });
        openFromCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportUser(toUserId, userId, OPTION_CAMERA);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reportUser(toUserId, userId, 4);
            }
        });
        blacklistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addToBlacklist(userId, toUserId);
            }
        });

        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 is what the user_id preference holds when nobody is logged in.
                if (userId == -1) {
                    ToastUtils.show("请先登录");
                } else {
                    // Swaps the popup for the report sheet.
                    showSheet();
                    popupWindow.dismiss();
                }

            }
        });
    }

    @Override
    protected void initListeners() {
        myringImActivityBreak.setOnClickListener(this);
        myringCarme.setOnClickListener(this);
        myringCarme1.setOnClickListener(this);
        myringImMoreandmore.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        setTitle("系统相册选择图片、裁剪");
        // 初始化拍照所需目录
        // 获取 BGAPhotoPickerTakePhoto 目录在外部存储上的绝对路径
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "BGAPhotoPickerTakePhoto");
        photoPickerHelper = new BGAPhotoHelper(takePhotoDir);
    }

    @Override
    public void widgetClick(View v) {
        // The back icon finishes, the more icon opens the popup, and the two camera icons open the
        // gallery or the camera.
        switch (v.getId()) {
            case R.id.myring_im_activity_break:
                finish();
                break;
            case R.id.myring_im_moreandmore:
                popupWindow.setAnchorMode(BottomPopupWindow.PopupAnchor.AUTO_OFFSET);
                popupWindow.show(v);
                break;
            case R.id.myring_carme:
                choosePhoto();
                break;
            case R.id.myring_carme1:
                takePhoto();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Posts the text; on status 200 clears the input and shows a toast, and other statuses give no
     * feedback. The message is not added to the list here; it appears only through the fetch
     * handlers.
     */
    public void sendMessage(int userId, int touserId, String content) {
        apiRepository.sendPrivateMsg(userId, touserId, content).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
                handleResponse((ScoreBean) response);
            }

            public void handleResponse(ScoreBean response) {
                if (response.getStatus() == 200) {
                    sendedittext.setText("");
                    ToastUtils.show("发送成功");
                }
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * type "new" appends messages after startId and scrolls to the end; any other type prepends
     * them without scrolling. Each call's subscriber has its own lastLoadedId.
     */
    public void fetchMessages(int userId, int touserId, int count, int startId, String type) {
        apiRepository.loadPrivateMessages(userId, touserId, count, startId, type).doOnTerminate(clearLoading).subscribe(new Action1<Object>() {
            private int lastLoadedId;

            @Override
            public void call(Object response) {
                handleResponse((PrivateMessageBean) response);
            }

            public void handleResponse(PrivateMessageBean response) {
                if (response.getStatus() == 200) {
                    if (type.equals("new")) {
                        Collections.reverse(response.getData());
                        // If the reply is empty or its newest id equals the last shown id, the
                        // poll brought nothing new and the batch is dropped.
                        if (!response.getData().isEmpty() && lastMessageId != response.getData().get(response.getData().size() - 1).getId()) {
                            try {
                                SpUtils.getInt(Mine_Messages_IM_Activity.this, "getuserid");
                                if (response.getData().size() >= 1) {
                                    // Example: the list ends at 12 and lastMessageId is 12; a
                                    // reply of 15, 14, 13 is reversed to 13, 14, 15, and since 15
                                    // differs from 12 it is appended and lastMessageId becomes 15.
                                    lastLoadedId = response.getData().get(response.getData().size() - 1).getId();
                                }
                                if (response.getData().size() >= 1) {
                                    messages.addAll(response.getData());
                                    messageAdapter.notifyDataSetChanged();
                                    myringRecyclerview.scrollToPosition(messageAdapter.getItemCount() - 1);
                                }
                                lastMessageId = lastLoadedId;
                            } catch (IndexOutOfBoundsException e) {
                                e.getStackTrace();
                            }
                        }
                    } else {
                        // Reversed so that after insertion the list stays oldest first.
                        Collections.reverse(response.getData());
                        // Example: with 5, 6, 7 loaded, a reply of 4, 3, 2 is reversed to 2, 3, 4
                        // and inserted at index 0, giving 2 to 7. The batch is skipped when it is
                        // empty (nothing older) or its first id equals lastMessageId.
                        if (!response.getData().isEmpty() && lastMessageId != response.getData().get(0).getId()) {

                            if (response.getData().size() >= 1) {
                                messages.addAll(0, response.getData());
                                messageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

        }, ErrorHandler.getInstance());
    }

    /**
     * Used while the list is empty, so there is no id to compare against; the reply is reversed
     * and appended, and its last id becomes lastMessageId. Example: a reply of 9, 8, 7 becomes 7,
     * 8, 9 and lastMessageId becomes 9.
     */
    public void fetchLatestMessages(int userId, int touserId, int count, String type) {
        apiRepository.loadPrivateMessagesByUser(userId, touserId, count, type).doOnTerminate(clearLoading).subscribe(new Action1<Object>() {
            private int lastLoadedId;

            @Override
            public void call(Object response) {
                handleResponse((PrivateMessageBean) response);
            }

            public void handleResponse(PrivateMessageBean response) {
                if (response.getStatus() == 200) {
                    Collections.reverse(response.getData());
                    if (response.getData().size() >= 1) {
                        messages.addAll(response.getData());
                        messageAdapter.notifyDataSetChanged();
                        myringRecyclerview.scrollToPosition(messageAdapter.getItemCount() - 1);
                        lastMessageId = response.getData().get(response.getData().size() - 1).getId();
                    }
                }
            }
        }, ErrorHandler.getInstance());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, interval ticks would keep firing fetches after the activity is gone.
        timerSubscription.unsubscribe();
        // Removes the getuserid entry from the session store when leaving the chat.
        SessionUtils.remove(Mine_Messages_IM_Activity.this, "getuserid");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen always starts with the input panel hidden.
        myringLinearlayout.setVisibility(View.GONE);
        isInputVisible = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the CFChatDurations page timing in the analytics agent.
        MobclickAgent.onPause(this);
        MobclickAgent.onPageEnd("CFChatDurations");
    }

    @AfterPermissionGranted(REQUEST_CHOOSE_PHOTO)
    public void choosePhoto() {
        // Asks only for storage access; if it is missing, the request is made and the annotation
        // calls this method again once it is granted.
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            startActivityForResult(photoPickerHelper.getChooseSystemGalleryIntent(), REQUEST_CHOOSE_PHOTO);
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以正常使用", REQUEST_CHOOSE_PHOTO, perms);
        }
    }

    @AfterPermissionGranted(REQUEST_TAKE_PHOTO)
    public void takePhoto() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(this, perms)) {
            // The launch is wrapped because starting the camera intent can throw, for example when
            // no app can handle it; the user then sees a toast.
            try {
                startActivityForResult(photoPickerHelper.getTakePhotoIntent(), REQUEST_TAKE_PHOTO);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.show("打开相机失败");
            }
        } else {
            EasyPermissions.requestPermissions(this, "请开起存储空间和相机权限，以正常使用", REQUEST_TAKE_PHOTO, perms);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each successful source compresses the image file and uploads it; if reading or
        // compressing fails, the helper's temporary files are deleted. Request code 3 reads the
        // crop file path, and a result for 3 that is not OK deletes the camera and crop files.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CHOOSE_PHOTO) {
                try {
                    myringLinearlayout.setVisibility(View.GONE);
                    // 拿到用户选择的图片路径
                    String filePath = photoPickerHelper.getFilePathFromUri(data.getData());
                    uploadImage(ImageUtils.compressAndSave(filePath));
                } catch (Exception e) {
                    photoPickerHelper.deleteCropFile();
                    e.printStackTrace();
                }
            } else if (requestCode == REQUEST_TAKE_PHOTO) {
                try {
                    myringLinearlayout.setVisibility(View.GONE);
                    String filePath = photoPickerHelper.getCameraFilePath();
                    uploadImage(ImageUtils.compressAndSave(filePath));
                } catch (Exception e) {
                    photoPickerHelper.deleteCameraFile();
                    photoPickerHelper.deleteCropFile();
                    e.printStackTrace();
                }
            } else if (requestCode == 3) {
                myringLinearlayout.setVisibility(View.GONE);
                String filePath = photoPickerHelper.getCropFilePath();
                uploadImage(ImageUtils.compressAndSave(filePath));
            }
        } else {
            if (requestCode == 3) {
                photoPickerHelper.deleteCameraFile();
                photoPickerHelper.deleteCropFile();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls back into onPermissionsGranted or
        // onPermissionsDenied and reruns the annotated method on success.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the helper's file paths across recreation so onActivityResult can still find the
        // photo.
        BGAPhotoHelper.onSaveInstanceState(photoPickerHelper, outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        BGAPhotoHelper.onRestoreInstanceState(photoPickerHelper, savedInstanceState);
    }

    /**
     * On status 200, shows the server message, reads user_id again and sends a text message made
     * of the img###@### prefix followed by the first returned data item, so the picture travels as
     * an ordinary text message.
     */
    public void uploadImage(String filename) {
        apiRepository.uploadImage(filename).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
                handleResponse((ImageBean) response);
            }

            public void handleResponse(ImageBean response) {
                if (response.getStatus() == 200) {
                    ToastUtils.show(response.getMsg());
                    int userId = SpUtils.getInt(Mine_Messages_IM_Activity.this, "user_id");
                    sendMessage(userId, toUserId, "img###@###" + response.getData().get(0).toString());

                }
            }
        }, ErrorHandler.getInstance());

    }

    private BottomPopupWindow createPopupWindow() {
        // The popup width comes from the adp_net_textsize_100 dimension.
        BottomPopupWindow popupWindow = new BottomPopupWindow(this, getResources().getDimensionPixelSize(R.dimen.adp_net_textsize_100));
        popupWindow.setContentView(popupContent);
        popupWindow.setBackgroundImage(R.mipmap.popup1);
        return popupWindow;
    }

    private void showSheet() {
        bottomSheetDialog.show();
    }

    private void hideSheet() {
        bottomSheetDialog.dismiss();
    }

    /**
     * The reported user comes first and the reporter second, the reverse of the order
     * addToBlacklist uses.
     */
    public void reportUser(int toUserId, int userId, int type) {
        apiRepository.reportUser(toUserId, userId, type).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
                handleResponse((ScoreBean) response);
            }

            public void handleResponse(ScoreBean response) {
                if (response.getStatus() == 200) {
                    ToastUtils.show("举报成功");
                    hideSheet();
                }
            }
        }, ErrorHandler.getInstance());
    }

    /**
     * The popup is dismissed only after a status 200 reply, so it stays open if the request fails.
     */
    public void addToBlacklist(int userId, int toUserId) {
        apiRepository.addBlack(userId, toUserId).subscribe(new Action1<Object>() {
            @Override
            public void call(Object response) {
                handleResponse((ScoreBean) response);
            }

            public void handleResponse(ScoreBean response) {
                if (response.getStatus() == 200) {
                    popupWindow.dismiss();
                    ToastUtils.show("添加黑名单成功");
                }
            }
        }, ErrorHandler.getInstance());
    }
}
