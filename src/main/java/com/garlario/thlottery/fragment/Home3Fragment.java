/*
 * Shows the current draw of each lottery in a list, below a header of six shortcut views that open
 * other screens. The first time the fragment becomes visible, it asks ShowAPI for the lottery
 * types and keeps those not issued abroad. It then sends one draw request per kept type, all at
 * once. Each successful answer adds its result, tagged with an icon, to listDatas. Once as many
 * requests have finished as types were kept, listDatas goes to the adapter, and isRefreshState
 * ties the waiting dialog to that first load.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.NewsListActivity;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.activity.OcrActivity;
import com.garlario.thlottery.activity.OpenActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.adapter.TrendAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Home3Fragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * The shortcut views live in the inflated header, not the fragment layout, so they are found
     * by hand rather than bound.
     */
    LinearLayout ll1, ll2, ll3, ll4, ll5, ll6;
    private View mHeadView;

    private TrendAdapter mAdapter;

    /**
     * Row icons are assigned by the type's place among the requested types, not by lottery code;
     * past its end they repeat from the start.
     */
    private int[] mItemImgs = new int[]{R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl, R.mipmap.ic_dlt,
            R.mipmap.ic_fc3d, R.mipmap.ic_ssq, R.mipmap.ic_jl, R.mipmap.ic_csxw,
            R.mipmap.ic_gpc, R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc,
            R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc};

    /**
     * Kept types in request order; its size is how many draw answers getListData waits for.
     */
    private List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> resultBeans = new ArrayList<>();
    /**
     * Draw rows in arrival order, which can differ from resultBeans order because the requests
     * finish independently.
     */
    private List<LotteryCurrentModel.ShowapiResBodyBean.ResultBean> listDatas = new ArrayList<>();

    public static Home3Fragment newInstance() {
        return new Home3Fragment();
    }

    @Override
    public View initView() {
        // Binding must come before initHeadView, which uses rvContent.
        View view = View.inflate(getActivity(), R.layout.frag_home3, null);
        ButterKnife.bind(this, view);
        initHeadView();
        return view;
    }

    private void initHeadView() {
        mHeadView = View.inflate(getContext(), R.layout.frag_home3_head, null);
        View footerView = View.inflate(getContext(), R.layout.view_emply, null);
        ll1 = (LinearLayout) mHeadView.findViewById(R.id.ll_1);
        ll2 = (LinearLayout) mHeadView.findViewById(R.id.ll_2);
        ll3 = (LinearLayout) mHeadView.findViewById(R.id.ll_3);
        ll4 = (LinearLayout) mHeadView.findViewById(R.id.ll_4);
        ll5 = (LinearLayout) mHeadView.findViewById(R.id.ll_5);
        ll6 = (LinearLayout) mHeadView.findViewById(R.id.ll_6);
        ll1.setOnClickListener(this);
        ll2.setOnClickListener(this);
        ll3.setOnClickListener(this);
        ll4.setOnClickListener(this);
        ll5.setOnClickListener(this);
        ll6.setOnClickListener(this);
        // The header and the empty footer belong to the adapter's content, not to the fragment
        // layout, and the adapter starts with no data.
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new TrendAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        mAdapter.addHeaderView(mHeadView);
        mAdapter.addFooterView(footerView);
    }

    /**
     * Only the type request is handled here: a type list that arrives goes to getListData, and a
     * failure just hides the dialog.
     */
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

    /**
     * Counts per-type responses, failed ones too; compared against resultBeans.size() to detect
     * completion.
     */
    private int size = 0;

    private void getListData(LotteryTypeModel model) {
        // Clearing both lists and the counter lets a new load start from nothing instead of adding
        // to an earlier one.
        resultBeans.clear();
        listDatas.clear();
        size = 0;
        List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> datas = model.getShowapi_res_body().getResult();
        // skip lotteries issued abroad
        for (int j = 0; j < datas.size(); j++) {
            // For example, types A, B issued abroad, and C give resultBeans [A, C] and two draw
            // requests.
            if (!datas.get(j).getIssuer().equals("境外")) {
                resultBeans.add(datas.get(j));
            }
        }

        // index is copied into a final local so each callback knows its type's place in
        // resultBeans.
        for (int i = 0; i < resultBeans.size(); i++) {
            final int index = i;
            OkGo.<LotteryCurrentModel>get("http://route.showapi.com/44-3")
                    .params("showapi_appid", "YOUR_SHOWAPI_APPID")
                    .params("showapi_sign", "YOUR_SHOWAPI_SIGN")
                    .params("code", resultBeans.get(i).getCode())
                    .params("expect", "")
                    .execute(new JsonCallback<LotteryCurrentModel>() {
                        @Override
                        public void onSuccess(Response<LotteryCurrentModel> response) {
                            // This model shadows the method's parameter. As an example of the icon
                            // rule, the 17th kept type, index 16, gets mItemImgs[16 % 15], which
                            // is mItemImgs[1].
                            LotteryCurrentModel model = response.body();
                            // A type whose body has no result adds no row, so listDatas can end
                            // up shorter than resultBeans.
                            if (model.getShowapi_res_body().getResult() != null) {
                                // The icon follows the type's place, whatever order the answers
                                // come in; past the end of mItemImgs the icons repeat.
                                model.getShowapi_res_body().getResult().setImageid(mItemImgs[index % mItemImgs.length]);
                                listDatas.add(model.getShowapi_res_body().getResult());
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Every finishing request hides the dialog, so it goes away on the
                            // first answer, not the last.
                            hideWaitingDialog();
                            // once every type has answered, failed ones too, show the list
                            size++;
                            // With three kept types where the second fails, the count reaches 3 on
                            // the last finish and two rows are shown.
                            if (size == resultBeans.size()) {
                                mAdapter.setNewData(listDatas);
                            }
                        }
                    });
        }

    }

    @Override
    public void onClick(View v) {
        // Each shortcut only picks its target and extras; the single startActivity below launches
        // it.
        Intent intent = null;
        switch (v.getId()) {
            // The news list is opened for category csxw with a fixed title.
            case R.id.ll_1:
                intent = new Intent(getContext(), NewsListActivity.class);
                intent.putExtra("categoryId", "csxw");
                intent.putExtra("title", "彩市新闻");
                break;
            case R.id.ll_2:
                intent = new Intent(getContext(), TrickActivity.class);
                break;
            case R.id.ll_3:
                intent = new Intent(getContext(), NotesActivity.class);
                break;
            case R.id.ll_4:
                intent = new Intent(getContext(), OcrActivity.class);
                break;
            case R.id.ll_5:
                intent = new Intent(getContext(), RandomNumActivity.class);
                // The random-number screen is opened for code ssq.
                intent.putExtra("code", "ssq");
                break;
            case R.id.ll_6:
                intent = new Intent(getContext(), OpenActivity.class);
                break;
        }
        getContext().startActivity(intent);
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible) {
        // The dialog appears only while the first load is pending; hiding the fragment clears
        // isRefreshState, so a later return shows none even if requests are still running.
        if (isVisible) {
            if (isRefreshState) {
                showWaitingDialog("正在加载...");
            }
        } else {
            isRefreshState = false;
            hideWaitingDialog();
        }
    }

    /**
     * Set on first visibility and cleared the first time the fragment is hidden.
     */
    private boolean isRefreshState;

    /**
     * The only place in this class where loading starts; it also marks the load as pending for the
     * dialog.
     */
    @Override
    protected void onFragmentFirstVisible() {
        isRefreshState = true;
        initDataMy();
    }


}
