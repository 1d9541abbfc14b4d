/*
 * Shows the latest draw for code "ssq" in a header, a list of the latest draws for up to nine
 * lottery types, and three rows that open other screens. initData fills the header from one draw
 * request and then calls initDataMy, which fetches the type list and passes it to getListData.
 * getListData keeps the types whose issuer is not "境外", caps them at nine and sends one draw
 * request for each. Answers are gathered in listDatas and counted in size, and the adapter
 * receives the list only when that count reaches the number of requests sent.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.OcrActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.adapter.Trend8Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;
import com.garlario.thlottery.widget.RoundImageView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Home8Fragment extends BaseFragment {

    /**
     * Types that pass the issuer filter, in the order of the type list; a position here is also
     * the icon position used for that type's request.
     */
    private List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> resultBeans = new ArrayList<>();
    /**
     * Draws are added in the order their answers arrive, so row order can differ from the order of
     * resultBeans.
     */
    private List<LotteryCurrentModel.ShowapiResBodyBean.ResultBean> listDatas = new ArrayList<>();
    /**
     * Number of per-type requests finished in the current round, failed ones included; getListData
     * resets it before sending new requests.
     */
    private int size = 0;

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.iv_icon)
    RoundImageView ivIcon;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_qi)
    TextView tvQi;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.ll_open)
    LinearLayout llOpen;
    @Bind(R.id.ll_model_1)
    LinearLayout llModel1;
    @Bind(R.id.ll_model_2)
    LinearLayout llModel2;
    @Bind(R.id.ll_model_3)
    LinearLayout llModel3;
    /**
     * Created with no data and given listDatas only after every per-type request has finished.
     */
    private Trend8Adapter mAdapter;


    /**
     * Icons are assigned by the lottery's place among the requested types, not by lottery code. At
     * most nine lotteries are ever requested, so only the first nine entries are used.
     */
    private int[] mlistImgs = {R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl, R.mipmap.ic_dlt,
            R.mipmap.ic_fc3d, R.mipmap.ic_ssq, R.mipmap.ic_dlt, R.mipmap.ic_fc3d, R.mipmap.ic_ssq,
            R.mipmap.ic_jl, R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc,
            R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc
    };

    public static Home8Fragment newInstance() {
        return new Home8Fragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_home8, null);
        // Binding through the generated binder sets every @Bind field, so initData, which uses
        // rvContent and the header views, depends on initView having run first.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void initData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new Trend8Adapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        // This header request and the type request sent by initDataMy run at the same time; they
        // can answer in either order and update separate views.
        OkGo.<LotteryCurrentModel>get("http://route.showapi.com/44-3")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .params("code", "ssq")
                .params("expect", "")
                .execute(new JsonCallback<LotteryCurrentModel>() {

                    @Override
                    public void onSuccess(Response<LotteryCurrentModel> response) {
                        setLotteryUI(response.body());
                    }

                    @Override
                    public void onFinish() {
                        hideWaitingDialog();
                    }
                });

        initDataMy();
    }

    private void setLotteryUI(LotteryCurrentModel resultModel) {
        LotteryCurrentModel.ShowapiResBodyBean.ResultBean result = resultModel.getShowapi_res_body().getResult();
        // an error answer has no draw, and a page that has left its screen shows nothing: the header
        // keeps what it shows
        if (result == null || getContext() == null) {
            return;
        }
        tvQi.setText("第" + result.getExpect() + "期");
        tvTime.setText(result.getTime());
        // The open code is split at "+" into main and extra numbers: "01,02,03,04,05,06+07" gives
        // six plain balls followed by one ball on a blue background. With no "+", blueNumbers
        // stays empty and only the main balls are drawn.
        String[] numbers = result.getOpenCode().split("\\+");
        String[] referNumbers = numbers[0].split(",");
        String[] blueNumbers = new String[0];
        if (numbers.length > 1) {
            blueNumbers = numbers[1].split(",");
        }
        // Old balls are removed first, so a later answer replaces the row instead of adding to it.
        llOpen.removeAllViews();
        if (referNumbers != null) {
            for (int i = 0; i < referNumbers.length; i++) {
                View view = View.inflate(getContext(), R.layout.item_lottery_number4, null);

                TextView tvReferNumber = (TextView) view.findViewById(R.id.tv_number);
                tvReferNumber.setText(referNumbers[i]);
                llOpen.addView(view);

            }
        }

        if (blueNumbers != null) {
            for (int i = 0; i < blueNumbers.length; i++) {
                View view = View.inflate(getContext(), R.layout.item_lottery_number4, null);
                TextView tvReferNumber = (TextView) view.findViewById(R.id.tv_number);
                tvReferNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                tvReferNumber.setText(blueNumbers[i]);
                llOpen.addView(view);
            }
        }
    }

    public void initDataMy() {
        OkGo.<LotteryTypeModel>get("http://route.showapi.com/44-6")
                .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                .execute(new JsonCallback<LotteryTypeModel>() {
                    @Override
                    public void onSuccess(Response<LotteryTypeModel> response) {
                        getListData(response.body());
                    }

                    @Override
                    public void onError(Response<LotteryTypeModel> response) {
                        hideWaitingDialog();
                    }
                });
    }

    private void getListData(LotteryTypeModel typeModel) {
        // Both lists and the counter are reset, so calling this again starts a new round instead
        // of adding to the previous one.
        resultBeans.clear();
        listDatas.clear();
        size = 0;
        List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> data = typeModel.getShowapi_res_body().getResult();
        // Types whose issuer equals "境外" are dropped; the rest keep their order.
        for (int i = 0; i < data.size(); i++) {
            if (!data.get(i).getIssuer().equals("境外")) {
                resultBeans.add(data.get(i));
            }
        }
        int num = 0;
        // Caps the number of requests at nine: 12 kept types give 9 requests and 5 give 5. With
        // none kept, no request is sent, and the adapter keeps the empty data it started with.
        if (resultBeans.size() <= 9) {
            num = resultBeans.size();
        } else {
            num = 9;
        }
        final int requestCount = num;

        for (int i = 0; i < num; i++) {
            // Each callback keeps its own copy of i, so it picks the icon for its own type even
            // when the answers arrive out of order.
            final int index = i;
            OkGo.<LotteryCurrentModel>get("http://route.showapi.com/44-3")
                    .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                    .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                    .params("code", resultBeans.get(i).getCode())
                    .params("expect", "")
                    .execute(new JsonCallback<LotteryCurrentModel>() {

                        @Override
                        public void onSuccess(Response<LotteryCurrentModel> response) {
                            // A missing response body part throws here and the error is printed;
                            // onFinish still runs, so the request is counted anyway.
                            try {
                                LotteryCurrentModel resultModel = response.body();
                                // An answer with a null result still counts toward size in
                                // onFinish but adds no row, so the list can be shorter than requestCount.
                                if (resultModel.getShowapi_res_body().getResult() != null) {
                                    // The icon follows the lottery's place, whatever order the
                                    // answers come in.
                                    resultModel.getShowapi_res_body().getResult().setImageid(mlistImgs[index]);
                                    listDatas.add(resultModel.getShowapi_res_body().getResult());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Runs for every finished request, so the dialog is hidden at the
                            // first answer, well before the list is filled.
                            hideWaitingDialog();
                            // fill the adapter once every request has answered, failed ones too
                            size++;
                            if (size == requestCount) {
                                // Fills the adapter in one step with everything collected, rather
                                // than once for each answer.
                                mAdapter.setNewData(listDatas);
                            }
                        }
                    });
        }
    }

    @OnClick({R.id.ll_model_1, R.id.ll_model_2, R.id.ll_model_3})
    public void onViewClicked(View view) {
        Intent intent = null;
        // Only these three ids are routed here by the binder, and each of them sets the intent.
        switch (view.getId()) {
            case R.id.ll_model_1:
                intent = new Intent(getContext(), OcrActivity.class);
                break;
            case R.id.ll_model_2:
                intent = new Intent(getContext(), TrickActivity.class);
                break;
            case R.id.ll_model_3:
                intent = new Intent(getContext(), RandomNumActivity.class);
                // The random-number screen is opened for the same lottery code the header shows.
                intent.putExtra("code", "ssq");
                break;
        }
        getContext().startActivity(intent);
    }
}
