/*
 * Only shows the activity_map_poi_detail layout when created; it loads no data and binds no views
 * of its own.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;

public class MapPoiDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_poi_detail);
    }
}
