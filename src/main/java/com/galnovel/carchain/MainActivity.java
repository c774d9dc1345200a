/*
 * Hosts the app's five main tabs as fragments in a NoScrollViewPager kept in step with a bottom
 * RadioGroup. Checking a button sets the page, and selecting a page checks the button and logs an
 * analytics event. On creation it also asks for storage permission and fetches version info. When
 * the installed version is older it shows an update dialog, which is forced when the installed
 * version is below the server's minimum. Activity results are relayed to the mine and ring
 * fragments, an intent carrying "carname" switches to the third tab, and back pressed twice within
 * two seconds ends the process.
 */
package com.galnovel.carchain;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.galnovel.carchain.bean.BaseEntity;
import com.galnovel.carchain.bean.VersionBean;
import com.galnovel.carchain.fragment.aboutdriving.Fragment_Aboutdriving;
import com.galnovel.carchain.fragment.complaint.Fragment_Complaint;
import com.galnovel.carchain.fragment.home.Fragment_Home;
import com.galnovel.carchain.fragment.myring.Fragment_MyRing;
import com.galnovel.carchain.mine.Fragment_Mine;
import com.galnovel.carchain.mvp.retrofit.ApiClient;
import com.galnovel.carchain.mvp.retrofit.callback.ResultSubscriber;
import com.galnovel.carchain.soso.SearchEvent;
import com.galnovel.carchain.utils.prefs.ToastUtils;
import com.galnovel.carchain.utils.AppUtils;
import com.galnovel.carchain.utils.ParamsBuilder;
import com.galnovel.carchain.utils.StatusBarUtil;
import com.galnovel.carchain.view.LoadingStateView;
import com.galnovel.carchain.widght.NoScrollViewPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends FragmentActivity implements View.OnTouchListener,
        RadioGroup.OnCheckedChangeListener, LoadingStateView, EasyPermissions.PermissionCallbacks {
    /**
     * This is the request code for the storage permission. AfterPermissionGranted with this code
     * makes EasyPermissions call requestStoragePermission again once the permission is granted.
     */
    private static final int PHOTO_REQUEST_CODE = 1;
    private NoScrollViewPager viewPager;
    private RadioButton homeButton;
    private RadioButton complaintButton;
    private RadioButton myRingButton;
    private RadioButton mineButton;
    private RadioButton appointmentButton;
    private FragmentPagerAdapter pagerAdapter;
    private RadioGroup tabGroup;

    private Fragment homeFragment;
    private Fragment complaintFragment;
    private Fragment myRingFragment;
    private Fragment mineFragment;
    private Fragment aboutDrivingFragment;
    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press always
     * shows it.
     */
    private long lastBackPressTime;
    /**
     * Saved in onCreate so the version callback can read the installed version code.
     */
    private Context context;
    /**
     * The single update dialog. It stays null until first shown and is reset to null on dismiss,
     * so the next show builds a fresh one.
     */
    private Dialog updateDialog;
    /**
     * Kept so onDestroy can cancel a version request that is still running.
     */
    private Subscription versionSubscription;

    /**
     * Pages in order: home, complaint, ring, mine, driving. These indices must match the mappings
     * in onCheckedChanged and onPageSelected.
     */
    private List<Fragment> fragments;

    private MyApplication app;

    /**
     * Registers this activity with the application object at construction and only prints any
     * RuntimeException. onCreate registers the same instance a second time.
     */
    public MainActivity() {
        fragments = new ArrayList<Fragment>();
        app = MyApplication.getInstance();
        try {
            app.addActivity(MainActivity.this);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 goes only to the mine fragment. Otherwise result code 3 goes to both the
        // mine and ring fragments, and any other result is not relayed.
        if (requestCode == 20) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
        } else if (resultCode == 3) {
            mineFragment.onActivityResult(requestCode, resultCode, data);
            myRingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBar(this);
        setContentView(R.layout.activity_main);
        context = this;
        app = MyApplication.getInstance();
        app.addActivity(MainActivity.this);
        // bindViews must run first because it creates the fragment list that setupPager hands to
        // the adapter.
        bindViews();
        setupPager();
        requestStoragePermission();
        checkVersion();
    }

    /**
     * Button-to-page mapping used throughout: home_01 is 0, complaint_02 is 1, myring_03 is 2,
     * mine_04 is 3, mine_05 is 4.
     */
    private void bindViews() {
        viewPager = (NoScrollViewPager) findViewById(R.id.main_viewpager);
        tabGroup = (RadioGroup) findViewById(R.id.rg_main);
        homeButton = (RadioButton) findViewById(R.id.home_01);
        complaintButton = (RadioButton) findViewById(R.id.complaint_02);
        myRingButton = (RadioButton) findViewById(R.id.myring_03);
        mineButton = (RadioButton) findViewById(R.id.mine_04);
        appointmentButton = (RadioButton) findViewById(R.id.mine_05);
        tabGroup.setOnCheckedChangeListener(this);

        // Each fragment is created once here with a tag and this activity, and the same instances
        // are used for the activity's lifetime.
        homeFragment = Fragment_Home.newInstance("tab01", this);
        complaintFragment = Fragment_Complaint.newInstance("tab02", this);
        myRingFragment = Fragment_MyRing.newInstance("tab03", this);
        mineFragment = Fragment_Mine.newInstance("tab04", this);
        aboutDrivingFragment = Fragment_Aboutdriving.newInstance("tab05", this);

        fragments.add(homeFragment);
        fragments.add(complaintFragment);
        fragments.add(myRingFragment);
        fragments.add(mineFragment);
        fragments.add(aboutDrivingFragment);

    }

    private void setupPager() {
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            // The empty override skips FragmentPagerAdapter's detach step, so fragments leaving
            // the offscreen window stay attached.
            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instances from the list rather than creating new fragments.
                return fragments.get(position);
            }
        };

        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                // tabGroup.check fires onCheckedChanged, which sets the same page again, so the
                // button and the page stay in step whichever one the user changes.
                switch (position) {
                    case 0:
                        tabGroup.check(R.id.home_01);
                        MobclickAgent.onEvent(MainActivity.this, "HomeClicks");
                        break;
                    case 1:
                        MobclickAgent.onEvent(MainActivity.this, "ComplaintClicks");
                        tabGroup.check(R.id.complaint_02);
                        break;
                    case 2:
                        MobclickAgent.onEvent(MainActivity.this, "CFClicks");
                        tabGroup.check(R.id.myring_03);
                        break;
                    case 3:
                        MobclickAgent.onEvent(MainActivity.this, "MineClicks");
                        tabGroup.check(R.id.mine_04);
                        break;
                    case 4:
                        MobclickAgent.onEvent(MainActivity.this, "AppointmentClicks");
                        tabGroup.check(R.id.mine_05);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        // A limit of 5 pages on each side is more than the four neighbours any page can have, so
        // all five tabs stay alive.
        viewPager.setOffscreenPageLimit(5);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Page 1 also scrolls the complaint list back to the top, and the mine tab posts a
        // SearchEvent on EventBus each time it is checked.
        switch (checkedId) {
            case R.id.home_01:
                viewPager.setCurrentItem(0);
                break;
            case R.id.complaint_02:
                viewPager.setCurrentItem(1);
                ((Fragment_Complaint) complaintFragment).scrollToTop();
                break;
            case R.id.mine_05:
                viewPager.setCurrentItem(4);
                break;
            case R.id.myring_03:
                viewPager.setCurrentItem(2);
                break;
            case R.id.mine_04:
                viewPager.setCurrentItem(3);
                EventBus.getDefault().post(new SearchEvent("xxx", 0));
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: presses at 5000 ms and 6200 ms are 1200 ms apart, not over 2000, so the
            // second press finishes and exits.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                Toast.makeText(MainActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT)
                        .show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
                // This ends the whole process, not just this activity.
                System.exit(0);
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * The LoadingStateView callbacks are empty, so no loading, message, error or empty state is
     * shown by this activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void onDestroy() { // 在onDestory()方法中注销
        // Unregisters only when registered, as the isRegistered check requires.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (versionSubscription != null && !versionSubscription.isUnsubscribed()) {
            versionSubscription.unsubscribe();
        }
        // The dialog is dismissed before the window goes away so it is not left attached to a
        // destroyed activity.
        dismissUpdateDialog();
        super.onDestroy();
    }

    @pub.devrel.easypermissions.AfterPermissionGranted(PHOTO_REQUEST_CODE)
    public void requestStoragePermission() {
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Asks only when the permission is missing. EasyPermissions shows the given rationale text
        // as part of the request.
        if (!EasyPermissions.hasPermissions(this, perms)) {
            EasyPermissions.requestPermissions(this, "请开起存储空间权限，以便正常使用", PHOTO_REQUEST_CODE, perms);
        }
    }

    /**
     * Grant and denial need no extra handling here. A grant re-runs requestStoragePermission
     * through AfterPermissionGranted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any intent carrying "carname" switches to page 2, the ring tab, and onPageSelected then
        // checks the matching button.
        if (intent.hasExtra("carname")) {
            viewPager.setCurrentItem(2);
        }
    }

    /**
     * 显示更新对话框
     *
     * @param versionBean 版本信息
     * @param isForce     是否强制更新
     */
    public void showUpdateDialog(VersionBean versionBean, boolean isForce) {
        // The dialog is built only once, from the first arguments. While it exists, later calls
        // reuse it even with a different versionBean or isForce.
        if (updateDialog == null) {
            updateDialog = createUpdateDialog(versionBean, isForce);
        }
        if (!updateDialog.isShowing()) {
            updateDialog.show();
        }
    }

    /**
     * 隐藏更新对话框
     */
    public void dismissUpdateDialog() {
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next showUpdateDialog rebuilds it.
        updateDialog = null;
    }

    /**
     * 创建更新对话框
     *
     * @param versionBean 版本信息
     * @param isForce     是否强制更新
     */
    private Dialog createUpdateDialog(final VersionBean versionBean, final boolean isForce) {
        final Dialog dialog = new Dialog(this, R.style.loading_dialog);
        View v = LayoutInflater.from(this).inflate(R.layout.update_dialog, null, false);
        v.findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissUpdateDialog();
            }
        });
        v.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In a forced update the dialog stays open after the tap, and since it cannot be
                // cancelled, updating is the only way forward.
                if (!isForce) {
                    dismissUpdateDialog();
                }
                // An empty link shows a toast and returns before any intent is built.
                if (TextUtils.isEmpty(versionBean.getLink())) {
                    ToastUtils.show("下载地址为空，无法下载");
                    return;
                }
                // ACTION_VIEW hands the link to whatever app handles it, typically a browser.
                Uri uri = Uri.parse(versionBean.getLink());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        String version = "V " + versionBean.getP_version();
        String updateInfo = versionBean.getInfo();
        ((TextView) v.findViewById(R.id.tv_update_desc)).setText(Html.fromHtml(updateInfo));
        ((TextView) v.findViewById(R.id.tv_version)).setText(version);
        // INVISIBLE hides the close icon in a forced update but keeps its layout space.
        v.findViewById(R.id.iv_dialog_close).setVisibility(isForce ? View.INVISIBLE : View.VISIBLE);
        // Back and outside touches cannot close the dialog in either mode. Only the close icon or
        // the update button can dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * 检查版本
     */
    private void checkVersion() {
        // The request runs on the io scheduler, and results come back on the main thread because
        // the callback may show a dialog.
        versionSubscription = ApiClient
                .getInstance()
                .getApi()
                .getVersionInfo("web", new ParamsBuilder().build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<VersionBean>() {
                    @Override
                    protected void onSuccess(BaseEntity<VersionBean> result) throws Exception {
                        VersionBean versionBean = result.getData();
                        if (versionBean != null) {
                            int versionCode = AppUtils.getVersionCode(context);
                            // The dotted server versions become integers by dropping the dots,
                            // e.g. "1.2.3" becomes 123, and are compared with the installed
                            // version code. A non-numeric value throws NumberFormatException out
                            // of onSuccess.
                            int newVersionCode = Integer.parseInt(versionBean.getP_version().replace(".", ""));
                            int lowestVersion = Integer.parseInt(versionBean.getForce_version().replace(".", ""));
                            // When the installed code is equal or newer, the result is only logged
                            // and no dialog is shown.
                            if (versionCode >= newVersionCode) {
                                Log.d("版本更新信息", "当前版本：" + versionCode + "最新版本：" + newVersionCode);
                            } else {
                                // Forced when the installed version is below the force
                                // threshold. Installed 123 with threshold 130 is forced, and
                                // installed 130 is optional.
                                boolean isForce = versionCode < lowestVersion ? true : false;
                                showUpdateDialog(versionBean, isForce);
                            }
                        }
                    }

                    @Override
                    protected void handleError(Throwable t, boolean hasInternet) throws Exception {

                    }
                });
    }
}
