/*
 * Defines an activity that only calls BaseActivity's onCreate and sets no content view of its own.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;

import com.garlario.thlottery.base.BaseActivity;

public class OcrActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
