/*
 * Shows the app's version name, read from the package manager, with a return button that closes
 * the screen.
 */
package com.garlario.thlottery.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package should not fail, but if it does, the null makes the
            // label below show an empty string rather than "null".
            version = null;
        }
        ((TextView) findViewById(R.id.tv_version)).setText(version == null ? "" : "版本 " + version);
    }
}
