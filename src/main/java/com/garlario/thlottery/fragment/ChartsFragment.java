/*
 * Loads the list of lottery types once in initData and shows a filtered subset in a vertical list.
 * A waiting dialog stays open from the request until OkGo's onFinish. setUI turns the response
 * into the rows handed to ChartsListAdapter.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.ChartsListAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class ChartsFragment extends BaseFragment {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private ChartsListAdapter mAdapter;
    /**
     * Holds the kept results; setUI appends to it and never clears it.
     */
    private List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> resultBeans = new ArrayList<>();

    public static ChartsFragment newInstance() {
        return new ChartsFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_charts, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        //设置布局管理器
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        //设置适配器
        mAdapter = new ChartsListAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        // The dialog is closed in onFinish, which runs after success or failure.
        showWaitingDialog("正在加载!");
        OkGo.<LotteryTypeModel>get("http://route.showapi.com/44-6")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new JsonCallback<LotteryTypeModel>() {
                    @Override
                    public void onSuccess(Response<LotteryTypeModel> response) {
                        // No onError override here, so after a failure the list stays empty.
                        setUI(response.body());
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });
    }

    private void setUI(LotteryTypeModel model) {
        // Each result needs a non-null area and issuer, since equals is called on both.
        List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> datas = model.getShowapi_res_body().getResult();
        for (int i = 0; i < datas.size(); i++) {
            // Keeps a result only if its area is the empty string and its issuer is not "境外"; a
            // result with a non-empty area is dropped whatever its issuer.
            if (datas.get(i).getArea().equals("") && !datas.get(i).getIssuer().equals("境外")) {
                resultBeans.add(datas.get(i));
            }
        }
        mAdapter.setNewData(resultBeans);
    }
}
