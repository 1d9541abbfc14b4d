package com.garlario.thlottery.util;

import android.content.res.Resources;
import android.support.v4.content.ContextCompat;

import com.garlario.thlottery.app.App;

/**
 * The app's colours, strings and resources, without a context at hand.
 */
public class UIUtil {

    public static int getColor(int colorRes) {
        // ContextCompat resolves the colour on all API levels; Resources.getColor(int) is
        // deprecated from API 23.
        return ContextCompat.getColor(App.getmContext(), colorRes);
    }

    public static String getString(int stringRes) {
        return App.getmContext().getString(stringRes);
    }

    public static Resources getResource() {
        return App.getmContext().getResources();
    }
}
