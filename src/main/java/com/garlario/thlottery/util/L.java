package com.garlario.thlottery.util;

import android.util.Log;

/**
 * Logging under the app's tag.
 */
public class L {

    private static final String TAG = "thlottery";

    public static void e(String message) {
        // Every message is logged at error level, so it still shows when lower levels are filtered
        // out.
        Log.e(TAG, message);
    }
}
