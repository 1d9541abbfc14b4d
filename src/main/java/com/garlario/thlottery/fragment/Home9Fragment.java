/*
 * Builds a home screen that shows the latest draw for lottery code "ssq" in a header and, below
 * it, a list with the latest result of up to nine lotteries, each fetched by its own request to
 * the showapi service. When the fragment first becomes visible, initMyData sets up the list and
 * starts the header request, then initDataMy fetches the lottery types. getListData filters those
 * types, fires one request per type and collects the answers in listDatas. It hands them to the
 * adapter once the shared counter size reaches the request count. Four tiles open other screens.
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
import com.garlario.thlottery.activity.OpenActivity;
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

public class Home9Fragment extends BaseFragment {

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
     * Created empty in initMyData and filled only once, by the last request in getListData to
     * answer.
     */
    private Trend8Adapter mAdapter;
    /**
     * Types kept after filtering; their order sets each request's index and so its icon.
     */
    private List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> resultBeans = new ArrayList<>();
    /**
     * Results in the order their answers arrive, which may differ from the order of resultBeans;
     * this list is what gets passed to the adapter.
     */
    private List<LotteryCurrentModel.ShowapiResBodyBean.ResultBean> listDatas = new ArrayList<>();
    /**
     * Number of per-lottery requests that have answered so far, failed ones included; compared with
     * the request count to know when to fill the list.
     */
    private int size = 0;
    /**
     * Icons given by the lottery's place among the requested types, whatever the arrival order.
     * Holds 18 entries, more than the 9 results ever requested.
     */
    private int[] mlistImgs = new int[]{R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl,
            R.mipmap.ic_dlt, R.mipmap.ic_fc3d, R.mipmap.ic_ssq, R.mipmap.ic_dlt, R.mipmap.ic_fc3d,
            R.mipmap.ic_ssq, R.mipmap.ic_jl, R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl,
            R.mipmap.ic_jz, R.mipmap.ic_jc, R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc};


    public static Home9Fragment newInstance() {
        return new Home9Fragment();
    }

    @Override
    public View initView() {
        // Inflated without a parent. ButterKnife.bind then fills the @Bind fields through the
        // generated binder, so those fields are usable only after this method returns.
        View view = View.inflate(getActivity(), R.layout.frag_home9, null);
        ButterKnife.bind(this, view);
        return view;
    }

    public void initMyData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with no data; the list stays empty until getListData calls setNewData.
        mAdapter = new Trend8Adapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        // Runs alongside the type request started at the end of this method. The header's onFinish
        // hides the waiting dialog whether or not the list is done.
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

    private void setLotteryUI(LotteryCurrentModel model) {
        LotteryCurrentModel.ShowapiResBodyBean.ResultBean bean = model.getShowapi_res_body().getResult();
        // an error answer has no draw, and a page that has left its screen shows nothing: the header
        // keeps what it shows
        if (bean == null || getContext() == null) {
            return;
        }
        tvQi.setText("第" + bean.getExpect() + "期");
        tvTime.setText(bean.getTime());
        // An openCode such as "01,05,12,20,28,33+07" splits at the plus into six red numbers and
        // one blue one. The escape is needed because split takes a regular expression.
        String[] splitString = bean.getOpenCode().split("\\+");
        String[] redNumbers = splitString[0].split(",");
        // Without a plus sign only red balls are drawn, because the blue array stays empty.
        String[] blueNumbers = new String[]{};
        if (splitString.length > 1) {
            blueNumbers = splitString[1].split(",");

        }
        // Cleared first so that a repeated call replaces the balls instead of appending a second
        // set.
        llOpen.removeAllViews();
        if (redNumbers != null) {
            for (int i = 0; i < redNumbers.length; i++) {
                View view = View.inflate(getContext(), R.layout.item_lottery_number4, null);
                TextView tvReferNumber = (TextView) view.findViewById(R.id.tv_number);
                tvReferNumber.setText(redNumbers[i]);
                llOpen.addView(view);
            }
        }
        if (blueNumbers != null) {
            for (int i = 0; i < blueNumbers.length; i++) {
                View view = View.inflate(getContext(), R.layout.item_lottery_number4, null);
                TextView tvReferNumber = (TextView) view.findViewById(R.id.tv_number);
                // Only blue balls change background; red ones keep the item layout's own.
                tvReferNumber.setBackgroundResource(R.drawable.shape_round_number_bg_blue);
                tvReferNumber.setText(blueNumbers[i]);
                llOpen.addView(view);
            }
        }
    }

    /**
     * 初始化数据
     */
    public void initDataMy() {
        // Asks for all lottery types. This request has no onFinish, so after a success it leaves
        // hiding the dialog to the per-lottery requests.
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

    /**
     * Requests the latest result for each listed lottery in parallel and fills the list once every
     * request has answered.
     */
    private void getListData(LotteryTypeModel model) {
        // Reset so that a second call does not mix old types, results or answer counts into the
        // new round.
        resultBeans.clear();
        listDatas.clear();
        size = 0;
        List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> datas = model.getShowapi_res_body().getResult();
        for (int i = 0; i < datas.size(); i++) {
            // Keeps only types whose issuer is not 境外, in the order the service lists them.
            if (!datas.get(i).getIssuer().equals("境外")) {
                resultBeans.add(datas.get(i));
            }
        }
        final int num;

        // Caps the requests at nine: for example, 14 kept types give a num of 9 and 5 kept types
        // give 5. With none kept, no request is sent and the list stays empty.
        if (resultBeans.size() <= 9) {
            num = resultBeans.size();
        } else {
            num = 9;
        }
        for (int i = 0; i < num; i++) {
            // count and index are final copies, so each anonymous callback captures its own
            // values; index picks the icon and count is the target for size.
            final int count = num;
            final int index = i;
            OkGo.<LotteryCurrentModel>get("http://route.showapi.com/44-3")
                    .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                    .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                    .params("code", resultBeans.get(i).getCode())
                    .params("expect", "")
                    .execute(new JsonCallback<LotteryCurrentModel>() {
                        @Override
                        public void onSuccess(Response<LotteryCurrentModel> response) {

                            try {
                                LotteryCurrentModel model = response.body();
                                if (model.getShowapi_res_body().getResult() != null) {
                                    // Index is below 18 because at most 9 results are ever requested.
                                    model.getShowapi_res_body().getResult().setImageid(mlistImgs[index]);
                                    // Appended in arrival order, so list rows need not follow the
                                    // order of resultBeans, but each row keeps the icon of its own
                                    // request.
                                    listDatas.add(model.getShowapi_res_body().getResult());
                                }
                                // Counted even when the answer has no result, so an empty answer
                                // still lets the list be filled.
                                size = size + 1;
                                // The list is filled when all num requests have answered; onError
                                // counts a failed one too.
                                if (size == count) {
                                    mAdapter.setNewData(listDatas);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onError(Response<LotteryCurrentModel> response) {
                            size = size + 1;
                            if (size == count) {
                                mAdapter.setNewData(listDatas);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Every per-lottery request hides the dialog when it ends, so the
                            // dialog goes away when the first of them finishes.
                            hideWaitingDialog();
                        }
                    });
        }
    }


    @OnClick({R.id.ll_model_1, R.id.ll_model_2, R.id.ll_model_3, R.id.ll_model_4})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_model_1:
                intent = new Intent(getContext(), OcrActivity.class);
                break;
            case R.id.ll_model_2:
                intent = new Intent(getContext(), RandomNumActivity.class);
                // Only the random-number screen gets an extra: the lottery code "ssq".
                intent.putExtra("code", "ssq");
                break;
            case R.id.ll_model_3:
                intent = new Intent(getContext(), TrickActivity.class);
                break;
            case R.id.ll_model_4:
                intent = new Intent(getContext(), OpenActivity.class);
                break;

        }
        getContext().startActivity(intent);
    }

    @Override
    protected void onFragmentFirstVisible() {
        // Runs the whole load chain once, from the base class's first-visibility hook.
        initMyData();
    }
}
