package com.garlario.thlottery.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A dialog that shows the given view as its whole content, in the given theme (for example
 * R.style.dialog).
 */
public class CustomDialog extends Dialog {

    /**
     * The view must not already have a parent: setContentView adds it to the dialog's window, and
     * Android refuses a view that has one.
     */
    public CustomDialog(Context context, View contentView, int style) {
        super(context, style);
        setContentView(contentView);
    }
}
