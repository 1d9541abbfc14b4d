/*
 * Shows the same article feed as TeachFragment, from the same endpoint and through a TeachAdapter,
 * with a blank footer row below the items. initView binds mRvContent. initData then sets the
 * layout and adapter, adds the footer and calls getServerData, whose success handler passes the
 * parsed items to the adapter.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.TeachAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.TrickModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * 技巧提示
 */
public class TrickFragment extends BaseFragment {
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;

    private TeachAdapter mAdapter;

    public static TrickFragment newInstance() {
        return new TrickFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_trick, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        mRvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TeachAdapter(getContext(), null);
        mRvContent.setAdapter(mAdapter);
        // The footer is added once, before the request is sent, so it is present while the list is
        // still empty.
        View footerView = View.inflate(getContext(), R.layout.layout_blank, null);
        mAdapter.addFooterView(footerView);
        getServerData();
    }

    private void getServerData() {
        OkGo.<TrickModel>get("http://www.zjt-cp.com/art/getMoreTypeArticlesByIds.action?param=%7b%22clientId%22:%22suma-tech.pc.zjt%22,%22lastestNum%22:5,%22ids%22:%2211,12,13,16,17,18,20,21,24%22%7d")
                .execute(new JsonCallback<TrickModel>() {
                    @Override
                    public void onSuccess(Response<TrickModel> response) {
                        TrickModel model = response.body();
                        // Only onSuccess is handled, so a failed request leaves the adapter
                        // without items.
                        mAdapter.setNewData(model.getItems());
                    }
                });
    }
}
