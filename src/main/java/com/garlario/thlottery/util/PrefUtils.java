/*
 * Reads and writes boolean settings in one private preferences file. Every call looks the file up
 * again through prefs, so no reference is kept between calls.
 */
package com.garlario.thlottery.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in the app's SharedPreferences file "config".
 */
public class PrefUtils {

    private static final String NAME = "config";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        // apply writes to disk in the background and reports no failure. A read right after it
        // still sees the new value from memory.
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
