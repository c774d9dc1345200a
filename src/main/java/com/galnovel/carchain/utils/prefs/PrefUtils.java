package com.galnovel.carchain.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Device-wide flags such as "first_open" (guide seen) and "first" (interest tags seen). They live
 * in their own file, so clearing the user's session at logout leaves them.
 */
public class PrefUtils {

    private static final String FILE_NAME = "carchain_app";

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return store(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        store(context).edit().putBoolean(key, value).apply();
    }
}
