package com.galnovel.carchain.utils.prefs;

import android.util.Log;

/**
 * Writes one line to the log under the given tag.
 */
public class LogUtils {

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }
}
