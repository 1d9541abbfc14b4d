/*
 * Pairs a login fragment and a register fragment with their tab titles and shows them in a
 * ViewPager whose tabs come from the TabLayout; the return button finishes.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TabFragAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.fragment.LoginFragment;
import com.garlario.thlottery.fragment.RegisterFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Login and registration as two tabs; it opens on the login tab.
 */
public class LoginRegisterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_register);
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The fragment and title lists are matched by index, so adding a tab means adding to both
        // lists at the same position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LoginFragment.newInstance());
        fragments.add(RegisterFragment.newInstance());
        List<String> titles = Arrays.asList("登录", "注册");

        ViewPager viewPager = (ViewPager) findViewById(R.id.view_pager);
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager.setAdapter(new TabFragAdapter(getSupportFragmentManager(), fragments, titles));
        // setupWithViewPager builds the tabs from the adapter's page titles, so it must run after
        // the adapter is set; page 0, the login page, shows first.
        tabLayout.setupWithViewPager(viewPager);
    }
}
