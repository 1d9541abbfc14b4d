/*
 * Runs a paged recipe search in two steps. A button click starts a new query at offset 0 and
 * replaces the rows. The adapter's load-more callback then asks for the next PAGE_SIZE rows and
 * appends them. mMenu and mOffset carry the query between the two requests, so load-more always
 * continues the last submitted search, never the current text in the box. An empty first page
 * shows tvNoData in place of rows.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.CaiPuSearchAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.caipu.CpDetailModel;
import com.garlario.thlottery.util.KeyBoardUtil;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 菜谱 home tab: searches the juhe cook recipes by dish name, ten at a time, and lists them by
 * CaiPuSearchAdapter (a row opens the whole recipe).
 */
public class HomeCpFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.tv_no_data)
    TextView tvNoData;

    private static final String URL = "http://apis.juhe.cn/cook/query";
    /**
     * PAGE_SIZE is sent as rn and is also the step for mOffset, so successive pages ask for pn 0,
     * 10, 20 and so on.
     */
    private static final int PAGE_SIZE = 10;

    private CaiPuSearchAdapter mAdapter;
    /** The dish name of the current search. */
    private String mMenu;
    /** Start index of the last requested page (juhe's pn). */
    private int mOffset;

    public static HomeCpFragment newInstance() {
        return new HomeCpFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home_cp, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty. Registering the listener with the RecyclerView lets the
        // adapter call onLoadMoreRequested when its last row comes into view.
        mAdapter = new CaiPuSearchAdapter(null);
        rvContent.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, rvContent);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        String menu = etSearch.getText().toString().trim();
        // Empty or whitespace-only input only toasts; the earlier rows, mMenu and mOffset are left
        // as they were.
        if (menu.isEmpty()) {
            T.showShort(getContext(), "请输入菜名");
            return;
        }
        KeyBoardUtil.closeKeybord(etSearch, getContext());
        // The query is stored before the request, so a later load-more continues this search even
        // if the user edits the box.
        mMenu = menu;
        mOffset = 0;
        showWaitingDialog("正在搜索...");
        OkGo.<CpDetailModel>get(URL)
                .params("key", "YOUR_JUHE_API_KEY")
                .params("menu", mMenu)
                .params("pn", mOffset)
                .params("rn", PAGE_SIZE)
                .execute(new JsonCallback<CpDetailModel>() {
                    @Override
                    public void onSuccess(Response<CpDetailModel> response) {
                        CpDetailModel model = response.body();
                        // An error answer has no result; it shows as an empty search.
                        if (model.getResult() == null || model.getResult().getData() == null
                                || model.getResult().getData().size() == 0) {
                            // setNewData(null) clears the rows; the label then explains the empty
                            // list.
                            mAdapter.setNewData(null);
                            tvNoData.setText("没有找到相关菜谱");
                            tvNoData.setVisibility(View.VISIBLE);
                        } else {
                            // Hides a label left over from an earlier empty search.
                            tvNoData.setVisibility(View.GONE);
                            mAdapter.setNewData(model.getResult().getData());
                        }
                    }

                    @Override
                    public void onError(Response<CpDetailModel> response) {
                        // A failed search toasts the message and keeps whatever rows were shown
                        // before.
                        T.showShort(getContext(), response.message());
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // The offset advances before the request, e.g. from 0 to 10 for the second page.
        mOffset += PAGE_SIZE;
        OkGo.<CpDetailModel>get(URL)
                .params("key", "YOUR_JUHE_API_KEY")
                .params("menu", mMenu)
                .params("pn", mOffset)
                .params("rn", PAGE_SIZE)
                .execute(new JsonCallback<CpDetailModel>() {
                    @Override
                    public void onSuccess(Response<CpDetailModel> response) {
                        CpDetailModel model = response.body();
                        // loadMoreComplete lets the adapter ask again; loadMoreEnd stops further
                        // requests, so an empty page or an error answer ends the paging for this
                        // search.
                        if (model.getResult() != null && model.getResult().getData() != null
                                && model.getResult().getData().size() > 0) {
                            mAdapter.addData(model.getResult().getData());
                            mAdapter.loadMoreComplete();
                        } else {
                            mAdapter.loadMoreEnd();
                        }
                    }

                    @Override
                    public void onError(Response<CpDetailModel> response) {
                        T.showShort(getContext(), response.message());
                        // The failed page is asked for again when the last row shows again.
                        mOffset -= PAGE_SIZE;
                        mAdapter.loadMoreFail();
                    }
                });
    }
}
