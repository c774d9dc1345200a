package com.galnovel.carchain.utils.b;

import android.content.Context;

import com.galnovel.carchain.utils.prefs.SessionUtils;

/**
 * Removes one value from the user's preference store (the store SpUtils writes).
 */
public class PreferenceRemover {

    public static void remove(Context context, String key) {
        SessionUtils.remove(context, key);
    }
}
