package com.galnovel.carchain.utils.prefs;

import android.widget.Toast;

import com.galnovel.carchain.MyApplication;

/**
 * Short toasts shown on the application context, so callers need no Context of their own.
 */
public class ToastUtils {

    public static void show(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
