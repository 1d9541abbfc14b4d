/*
 * Shows the latest draw for up to nine lottery types in two stages. initData fetches the list of
 * types behind a waiting dialog. On success, getListData drops types whose issuer is 境外, keeps the
 * first nine and sends one draw request per type. Each draw gets an icon from mItemImgs and is
 * collected in listDatas. The adapter is filled once, when answeredCount reaches the number of
 * requests sent.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.Trend10Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class TrendFragment extends BaseFragment {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    private Trend10Adapter mAdapter;
    /**
     * Icons are assigned by the type's place among the requested types, not by arrival order; the
     * 15 entries cover the at most nine rows.
     */
    private int[] mItemImgs = {R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl,
            R.mipmap.ic_dlt, R.mipmap.ic_fc3d, R.mipmap.ic_ssq,
            R.mipmap.ic_jl, R.mipmap.ic_csxw, R.mipmap.ic_gpc,
            R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc,
            R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc};

    public static TrendFragment newInstance() {
        return new TrendFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_trend, null);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Types kept after filtering. A type's index in this list picks its draw's icon.
     */
    private List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> resultBeans = new ArrayList<>();
    /**
     * Draws in the order their answers arrive, which can differ from the order of the types.
     */
    private List<LotteryCurrentModel.ShowapiResBodyBean.ResultBean> listDatas = new ArrayList<>();

    /**
     * Counts answered draw requests, whether they succeeded or failed. getListData resets it and
     * compares it with the request count to tell when every answer is in.
     */
    private int answeredCount = 0;

    @Override
    public void initData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Trend10Adapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        showWaitingDialog("正在加载!");
        OkGo.<LotteryTypeModel>get("http://route.showapi.com/44-6")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new JsonCallback<LotteryTypeModel>() {
                    @Override
                    public void onSuccess(Response<LotteryTypeModel> response) {
                        getListData(response.body());
                    }

                    // onFinish runs after success or error, so the dialog closes even if the type
                    // list fails. The draw requests may still be running at that point.
                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });
    }

    private void getListData(LotteryTypeModel model) {
        answeredCount = 0;
        List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> datas = model.getShowapi_res_body().getResult();
        for (int i = 0; i < datas.size(); i++) {
            // The issuer is compared as an exact string, so only types whose issuer is exactly 境外
            // are left out.
            if (!datas.get(i).getIssuer().equals("境外")) {
                resultBeans.add(datas.get(i));
            }
        }
        // Caps the number of requests at nine: 12 kept types send 9 requests, and 5 kept types
        // send 5.
        int num = 0;
        if (resultBeans.size() <= 9) {
            num = resultBeans.size();
        } else {
            num = 9;
        }
        for (int i = 0; i < num; i++) {
            // count and index are copied into final locals so each anonymous callback keeps its
            // own request's values after the loop moves on.
            final int count = num;
            final int index = i;
            OkGo.<LotteryCurrentModel>get("http://route.showapi.com/44-3")
                    .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                    .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                    .params("code", resultBeans.get(i).getCode())
                    .params("expect", "")
                    .execute(new JsonCallback<LotteryCurrentModel>() {
                        @Override
                        public void onSuccess(final Response<LotteryCurrentModel> response) {
                            final LotteryCurrentModel model = response.body();
                            // A reply with no result adds nothing but still counts below, so the
                            // list can end up shorter than the number of requests.
                            if (model.getShowapi_res_body().getResult() != null) {
                                // The icon follows the type's place, whatever order the answers come in.
                                model.getShowapi_res_body().getResult().setImageid(mItemImgs[index]);
                                listDatas.add(model.getShowapi_res_body().getResult());
                            }
                            answeredCount = answeredCount + 1;
                            // fill the list once every request has answered
                            if (answeredCount == count) {
                                // With count 9, answers one to eight only add to listDatas. The
                                // ninth, from either callback, hands every collected draw to the
                                // adapter.
                                mAdapter.setNewData(listDatas);
                            }
                        }

                        @Override
                        public void onError(Response<LotteryCurrentModel> response) {
                            // A failed request counts as answered too, so the list fills with the
                            // draws that came.
                            answeredCount = answeredCount + 1;
                            if (answeredCount == count) {
                                mAdapter.setNewData(listDatas);
                            }
                        }
                    });
        }
    }
}
