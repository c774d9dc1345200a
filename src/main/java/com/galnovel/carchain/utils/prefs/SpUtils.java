package com.galnovel.carchain.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preference store for the user's data: the login profile (user_id, nick_name, img,
 * role, user_type, mobile), the chosen car, search words and the other values screens pass on.
 * Values keep the type they were put with. Reads answer in the form the caller asks for: getInt
 * gives -1 and getString/get give "" for an absent key, getString of a number gives its text and
 * getInt of a numeric text gives the number.
 */
public class SpUtils {

    static final String FILE_NAME = "carchain_user";

    static SharedPreferences store(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores the value under its own type (Integer, Long, Boolean or String). null removes the key.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = store(context).edit();
        if (value == null || value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        }
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        store(context).edit().putInt(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        store(context).edit().putString(key, value).apply();
    }

    /**
     * -1 when the key is absent or holds no number.
     */
    public static int getInt(Context context, String key) {
        Object value = store(context).getAll().get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        if (value instanceof String) {
            try {
                return Integer.parseInt(((String) value).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
        }
        return -1;
    }

    /**
     * "" when the key is absent; any other stored value as its text.
     */
    public static String getString(Context context, String key) {
        Object value = store(context).getAll().get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Same as getString.
     */
    public static String get(Context context, String key) {
        return getString(context, key);
    }
}
