package com.galnovel.carchain.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Opens, closes and toggles the soft keyboard for an input view.
 */
public class KeyboardUtils {

    /** Safe from any thread: the view is focused on its own (main) thread. */
    public static void showKeyboard(final Context context, final View view) {
        view.post(new Runnable() {
            @Override
            public void run() {
                view.requestFocus();
                inputMethodManager(context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public static void hideKeyboard(Context context, View view) {
        inputMethodManager(context).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Opens the keyboard for the view's window when it is closed, closes it when it is open.
     */
    @SuppressWarnings("deprecation")
    public static void toggleSoftInput(Context context, View view) {
        inputMethodManager(context).toggleSoftInputFromWindow(view.getWindowToken(), 0, 0);
    }

    private static InputMethodManager inputMethodManager(Context context) {
        return (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
