/*
 * Shows a list of articles loaded once from a remote endpoint. initView must bind rvContent before
 * initData runs. initData gives the list a linear layout and an empty TeachAdapter, then calls
 * getServerData. That issues an OkGo GET, parses the reply into TrickModel and passes its items to
 * the adapter.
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
 * 玩法教学
 */
public class TeachFragment extends BaseFragment {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private TeachAdapter mAdapter;

    public static TeachFragment newInstance() {
        return new TeachFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_teach, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TeachAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        getServerData();
    }

    /**
     * Only onSuccess is handled, so after a failed request the adapter keeps its null start data
     * and the list stays empty. TrickFragment sends this same request to the same adapter type.
     */
    private void getServerData() {
        OkGo.<TrickModel>get("http://www.zjt-cp.com/art/getMoreTypeArticlesByIds.action?param=%7b%22clientId%22:%22suma-tech.pc.zjt%22,%22lastestNum%22:5,%22ids%22:%2211,12,13,16,17,18,20,21,24%22%7d")
                .execute(new JsonCallback<TrickModel>() {
                    @Override
                    public void onSuccess(Response<TrickModel> response) {
                        TrickModel model = response.body();
                        mAdapter.setNewData(model.getItems());
                    }
                });
    }
}
