/*
 * Shows one page of articles for a category: the id comes from the int intent extra categoryId, an
 * empty adapter is attached, and getServerData fetches the list with OkGo and hands its items to
 * the adapter. The return button closes the screen.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.MoreTrickAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.MoreTrickModel;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MoreTrickActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    private int mCategoryId;
    private MoreTrickAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_trick);
        initView();
    }

    private void initView() {
        // Without the extra the id defaults to 0, which is still sent as the category.
        mCategoryId = getIntent().getIntExtra("categoryId", 0);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data; its items arrive later from the request's success
        // callback.
        mAdapter = new MoreTrickAdapter(this, null);
        rvContent.setAdapter(mAdapter);
        getServerData();
    }

    private void getServerData(){
        // The param value is a percent-encoded JSON object asking for page 1 with 20 items, with
        // the category id inserted as a quoted string; no other page is requested.
        String url = "http://www.zjt-cp.com/art/getArticleByPage.action?param=%7b%22clientId%22:%22suma-tech.pc.zjt%22,%22pageSize%22:20,%22pageNum%22:1," +
                "%22categoryId%22:%22"+mCategoryId+"%22%7d";
        OkGo.<MoreTrickModel>get(url)
                .execute(new JsonCallback<MoreTrickModel>() {
                    @Override
                    public void onSuccess(Response<MoreTrickModel> response) {
                        MoreTrickModel model = response.body();
                        // The list is filled only here, when the request succeeds; this callback
                        // overrides no failure case, and the body's items are passed on as they
                        // are.
                        mAdapter.setNewData(model.getItems());
                    }
                });

    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
