package com.galnovel.carchain.utils.prefs;

import android.content.Context;

/**
 * The session side of the user's preference store (the same store SpUtils writes): flags set for
 * the running session, single values dropped from it, and the whole session cleared at logout so
 * the next screen finds no user_id.
 */
public class SessionUtils {

    /**
     * Marks the key as set.
     */
    public static void send(Context context, String key) {
        SpUtils.store(context).edit().putBoolean(key, true).apply();
    }

    /**
     * A stored boolean gives its value; any other stored value counts as set (true); an absent
     * key gives false.
     */
    public static boolean getBoolean(Context context, String key) {
        Object value = SpUtils.store(context).getAll().get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null;
    }

    public static void remove(Context context, String key) {
        SpUtils.store(context).edit().remove(key).apply();
    }

    /**
     * Drops every value of the user's store: the login profile and the values kept with it.
     */
    public static void clearSession(Context context) {
        SpUtils.store(context).edit().clear().apply();
    }
}
