/*
 * Base screen for the app's activities. onCreate sets up the status bar, inflates the subclass
 * layout and binds ButterKnife views, then calls the subclass's view, data and listener setup in
 * that order. Clicks that reach onClick are throttled to one per second before being passed to
 * widgetClick. A single loading dialog is created on first use, shared by showLoading and
 * hideLoading, and dismissed in onDestroy.
 */
package com.galnovel.carchain.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galnovel.carchain.R;
import com.galnovel.carchain.utils.StatusBarUtil;

/**
 * Activity基类
 *
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * 是否打开log
     */
    protected boolean logEnabled = true;

    /**
     * Epoch milliseconds of the last accepted click; starting at 0 lets the first click through.
     */
    private long lastClickTime = 0;
    /**
     * Null until showLoading first runs and again after hideLoading, so the next showLoading
     * builds a fresh dialog.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏
        initStatusBar();
        // The layout must be set before ButterKnife binds, because binding looks up views in the
        // inflated content; initViews then runs on the bound fields.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initViews();
        initData();
        initListeners();
    }

    /**
     * 设置状态栏
     */
    protected void initStatusBar() {
        StatusBarUtil.setStatusBar(this);
    }

    public abstract void widgetClick(View v);

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    protected abstract void initListeners();

    /**
     * 打印log
     */
    protected void log(String msg) {
        if (logEnabled) {
            // The tag is the runtime class name, so each subclass logs under its own name.
            Log.d(this.getClass().getName(), msg);
        }
    }

    /**
     * 显示Toast
     *
     * @param cs 显示内容
     */
    protected void showToast(CharSequence cs) {
        Toast.makeText(this, cs, Toast.LENGTH_SHORT).show();
    }

    /**
     * 显示Toast
     *
     * @param resId 显示内容资源id
     */
    protected void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开Activity
     */
    protected void openActivity(Class<?> cls) {
        this.openActivity(cls, null);
    }

    /**
     * 打开Activity并传值
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent to = new Intent(this, cls);
        if (bundle != null) {
            to.putExtras(bundle);
        }
        startActivity(to);
    }

    /**
     * 打开Activity并要求返回值 requestCode只有低16位有效
     */
    protected void openActivityForResult(Class<?> cls, int requestCode) {
        this.openActivityForResult(cls, null, requestCode);
    }

    /**
     * 打开Activity并传值并要求返回值 requestCode只有低16位有效
     */
    protected void openActivityForResult(Class<?> cls, Bundle bundle, int requestCode) {
        Intent to = new Intent(this, cls);
        if (bundle != null) {
            to.putExtras(bundle);
        }
        startActivityForResult(to, requestCode);
    }

    /**
     * 获取从其他Activity传过来的参数
     */
    protected Bundle getIntentExtras() {
        Intent intent = getIntent();
        // Null when there is no intent or the intent carries no extras, so callers must check.
        return intent != null ? intent.getExtras() : null;
    }


    public <T extends View> T findView(int viewId) {
        // Unchecked cast: T is inferred from the caller's assignment, and a type mismatch surfaces
        // there as a ClassCastException.
        return (T) findViewById(viewId);
    }

    /**
     * 防止重复的点击事件（1秒内只响应一次）
     */
    private boolean isClickAllowed() {
        // The comparison is strictly greater-than. With lastClickTime 4500, clicks at 5400 (900
        // ms) or 5500 (exactly 1000 ms) are rejected and leave it unchanged. A click at 5600
        // passes and sets it to 5600.
        if (System.currentTimeMillis() - lastClickTime > 1000) {
            lastClickTime = System.currentTimeMillis();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (isClickAllowed()) {
            widgetClick(v);
        }
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Clearing the reference makes the next showLoading create a new dialog rather than reuse
        // this one.
        loadingDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving the activity.
        hideLoading();
        super.onDestroy();
    }

    /**
     * 创建Loading加载框
     */
    private Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(this, R.style.loading_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.loading_view, null, false);
        // Back presses and outside touches cannot close it, so it stays up until hideLoading or
        // onDestroy dismisses it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
