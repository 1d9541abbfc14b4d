/*
 * Puts a name field above a row of cancel and save buttons. Save trims the name, refuses an empty
 * one, chooses the folder, adds .png when the name lacks it, and asks the palette fragment's board
 * to write the file. The panel closes only after a successful write; a failure shows a short
 * message and leaves it open.
 */
package com.garlario.thlottery.widget.paletteui;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garlario.thlottery.activity.MainChActivity;
import com.garlario.thlottery.util.T;

import java.io.File;
import java.io.IOException;

/**
 * Panel that asks for a file name and saves the drawing as "<name>.png" in the app's pictures
 * folder (its files folder when there is no external storage).
 */
public class SaveDialog extends CustomDialog {

    public SaveDialog(Context context) {
        super(context, "保存画作");
        final EditText etName = new EditText(context);
        etName.setSingleLine(true);
        etName.setHint("请输入文件名");
        getContentLayout().addView(etName, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        Button btnCancel = new Button(context);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        Button btnSave = new Button(context);
        btnSave.setText("保存");
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    T.showShort(mContext, "请输入文件名");
                    return;
                }
                // getExternalFilesDir returns null when shared storage is unavailable, hence the
                // fallback to internal app storage.
                File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (dir == null) {
                    dir = mContext.getFilesDir();
                }
                // The result is ignored. If the folder cannot be made, opening the file fails with
                // an IOException and the failure message is shown.
                dir.mkdirs();
                // For example, sketch becomes sketch.png, while sketch.png stays as it is. A file
                // already there with that name is overwritten.
                File file = new File(dir, name.endsWith(".png") ? name : name + ".png");
                try {
                    MainChActivity.paletteFragment.getInkPresenter().save(file);
                    T.showShort(mContext, "已保存到 " + file.getAbsolutePath());
                    dismiss();
                } catch (IOException e) {
                    T.showShort(mContext, "保存失败");
                }
            }
        });
        // Width 0 with weight 1 gives each button half of the row.
        llButtons.addView(btnCancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        llButtons.addView(btnSave, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        getContentLayout().addView(llButtons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
