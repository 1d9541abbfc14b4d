/*
 * Job list screen. initView reads a list of JzModel and a title from the starting intent and shows
 * the title. It displays the list through a JobAdapter in a vertical RecyclerView. The return view
 * closes the screen.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.JobAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.JzModel;
import com.garlario.thlottery.widget.IconTextView;

import java.util.List;

/**
 * 职位分布详情 界面
 */
public class JobListActivity extends BaseActivity {


    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_title)
    TextView     tvTitle;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    private JobAdapter mAdapter;
    private List<JzModel> mData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.status_bar);
        setContentView(R.layout.activity_job_list);
        initView();
    }

    private String mTitle;

    private void initView() {

        // Unchecked cast: only the List type is checked here, so an element of another type fails
        // later when it is read.
        mData = (List<JzModel>) getIntent().getSerializableExtra("data");
        mTitle = getIntent().getStringExtra("title");
        // A missing "title" extra gives null, which TextView shows as empty text.
        tvTitle.setText(mTitle);


        // The layout manager is set before the adapter; without one, RecyclerView lays out no
        // items.
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JobAdapter(mData);
        rvContent.setAdapter(mAdapter);
    }


    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }

}
