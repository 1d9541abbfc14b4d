/*
 * Shows a home screen with a news list and four shortcut tiles. initView inflates frag_home10 and
 * fills the @Bind fields through ButterKnife. initData then sets up the RecyclerView with a
 * Home10Adapter and sends one GET request, whose parsed HomeModel replaces the adapter's data.
 * Taps on any of the four tiles reach onViewClicked, which picks a target activity by view id and
 * starts it.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.activity.OcrActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.adapter.Home10Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.HomeModel;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;
import com.garlario.thlottery.util.T;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Home10Fragment extends BaseFragment {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.ll_model_1)
    LinearLayout llModel1;
    @Bind(R.id.ll_model_2)
    LinearLayout llModel2;
    @Bind(R.id.ll_model_3)
    LinearLayout llModel3;
    /**
     * Created in initData before the request is sent, so the success callback finds it already
     * set.
     */
    private Home10Adapter mAdapter;
    private List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> resultBeans = new ArrayList<>();

    private List<LotteryCurrentModel.ShowapiResBodyBean.ResultBean> listDatas = new ArrayList<>();

    private int size = 0; //数据量

    private int[] mlistImgs = {R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl,
            R.mipmap.ic_dlt, R.mipmap.ic_fc3d, R.mipmap.ic_ssq,
            R.mipmap.ic_dlt, R.mipmap.ic_fc3d, R.mipmap.ic_ssq,
            R.mipmap.ic_jl, R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl,
            R.mipmap.ic_jz, R.mipmap.ic_jc, R.mipmap.ic_jl,
            R.mipmap.ic_jz, R.mipmap.ic_jc,
    };

    public static Home10Fragment newInstance() {
        return new Home10Fragment();
    }

    @Override
    public View initView() {
        // Inflated with a null parent. ButterKnife.bind fills rvContent and the tile fields from
        // this view, so initData, which uses rvContent, depends on initView having run first.
        View view = View.inflate(getActivity(), R.layout.frag_home10, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no list, and rows only arrive through setNewData in
        // initNewsData's callback.
        mAdapter = new Home10Adapter(getContext(), null);
        rvContent.setAdapter(mAdapter);

        initNewsData();
    }

    private void initNewsData() {
        // Fixed request whose parameters travel as a URL-encoded JSON object in the query string;
        // JsonCallback turns the reply into a HomeModel.
        String url = "https://m.qmcai.com/support/cmsv2/information/queryContent?parameter=%7B%22command%22:%22queryContent%22,%22categoryId%22:%22tt%22,%22platform%22:%22html%22,%22version%22:%225.2.46%22,%22imei%22:%22051137779326258%22,%22userNo%22:%22%22,%22channel%22:%221060101%22,%22clientPlatform%22:%22android%22,%22productName%22:%22qmcp%22%7D";
        OkGo.<HomeModel>get(url)
                .execute(new JsonCallback<HomeModel>() {
                    @Override
                    public void onSuccess(Response<HomeModel> response) {
                        HomeModel responseData = response.body();
                        // The list handed to the adapter is the dataConfig part of the response's
                        // data object, and it replaces whatever the adapter held.
                        mAdapter.setNewData(responseData.getData().getDataConfig());
                    }

                    @Override
                    public void onError(Response<HomeModel> response) {
                        // On failure only a short toast is shown, and the list keeps its earlier
                        // contents.
                        T.showShort(getContext(), "网络出错");
                    }
                });
    }

    /**
     * One handler serves all four tiles, and the annotation lists the same four ids that the view
     * binder wires with listeners.
     */
    @OnClick({R.id.ll_model_1, R.id.ll_model_2, R.id.ll_model_3, R.id.ll_model_4})
    public void onViewClicked(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.ll_model_1:
                intent = new Intent(getContext(), OcrActivity.class);
                break;
            case R.id.ll_model_2:

                intent = new Intent(getContext(), RandomNumActivity.class);
                // Only this tile adds an extra: "code" set to "ssq" travels with the intent to
                // RandomNumActivity.
                intent.putExtra("code", "ssq");
                break;
            case R.id.ll_model_3:
                intent = new Intent(getContext(), TrickActivity.class);
                break;
            case R.id.ll_model_4:
                intent = new Intent(getContext(), NotesActivity.class);
                break;
        }
        // Started through the fragment's context. For example, a tap on ll_model_3 builds a
        // TrickActivity intent in the switch and opens it here.
        getContext().startActivity(intent);
    }
}
