package com.garlario.thlottery.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starting screens.
 */
public class LaunchUtil {

    /**
     * Starts cls with the extras for a result with requestCode; context is the activity that gets
     * the result.
     */
    public static void launchActivity(Context context, Class<?> cls, Bundle extras, int requestCode) {
        // context must be an Activity. The cast below throws ClassCastException for an application
        // or service context.
        Intent intent = new Intent(context, cls);
        intent.putExtras(extras);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }
}
