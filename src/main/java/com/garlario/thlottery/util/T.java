/*
 * Shows a short toast. The one-argument form uses App.getmContext() in place of a caller's
 * context.
 */
package com.garlario.thlottery.util;

import android.content.Context;
import android.widget.Toast;

import com.garlario.thlottery.app.App;

/**
 * Short toasts.
 */
public class T {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lets code that has no Context of its own show a toast.
     */
    public static void showShort(String message) {
        showShort(App.getmContext(), message);
    }
}
