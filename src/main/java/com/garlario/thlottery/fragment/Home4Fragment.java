/*
 * Puts six shortcuts on a circular menu and the current draw of each lottery in a horizontally
 * scrolling grid of two rows. initView binds the views, and initData fills the menu, sets up the
 * grid and starts loading at once. The load asks ShowAPI for lottery types, keeps those not issued
 * abroad, then sends one draw request per kept type. Successful rows are collected in arrival
 * order and given to the adapter when the count of answers, successes and failures alike, equals
 * the number of kept types.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.NewsListActivity;
import com.garlario.thlottery.activity.NotesActivity;
import com.garlario.thlottery.activity.OcrActivity;
import com.garlario.thlottery.activity.OpenActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.adapter.Trend4Adapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;
import com.garlario.thlottery.model.showapi.LotteryTypeModel;
import com.garlario.thlottery.widget.CircleMenuLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class Home4Fragment extends BaseFragment {
    @Bind(R.id.menu_layout)
    CircleMenuLayout menuLayout;
    @Bind(R.id.rv_content)
    RecyclerView rvContent;

    /**
     * Starts with no data; getListData supplies the rows.
     */
    private Trend4Adapter mAdapter;

    private List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> resultBeans = new ArrayList<>();
    private List<LotteryCurrentModel.ShowapiResBodyBean.ResultBean> listDatas = new ArrayList<>();
    public static Home4Fragment newInstance() {
        return new Home4Fragment();
    }

    /**
     * Labels and menu icons are paired by position, and that position is the pos passed to
     * itemClick.
     */
    private String[] mItemTexts = new String[]{"彩市新闻", "玩法技巧", "彩票便签",
            "福彩对号", "随机摇号", "开奖大厅"};
    private int[] mItemImgs = new int[]{R.mipmap.ic_home1, R.mipmap.ic_home3,
            R.mipmap.ic_home2, R.mipmap.ic_home5, R.mipmap.ic_home4, R.mipmap.ic_home7};

    /**
     * Row icons are matched to rows by the type's place among the requested types; past its 15
     * entries they repeat.
     */
    private int[] mlistImgs = new int[]{R.mipmap.ic_csxw, R.mipmap.ic_gpc, R.mipmap.ic_jl, R.mipmap.ic_dlt,
            R.mipmap.ic_fc3d, R.mipmap.ic_ssq, R.mipmap.ic_jl, R.mipmap.ic_csxw,
            R.mipmap.ic_gpc, R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc,
            R.mipmap.ic_jl, R.mipmap.ic_jz, R.mipmap.ic_jc};

    @Override
    public View initView() {
        // Binds menuLayout and rvContent, which initData then uses.
        View view = View.inflate(getActivity(), R.layout.frag_home4, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        // Both arrays have six entries, one per menu item.
        menuLayout.setMenuItemIconsAndTexts(mItemImgs, mItemTexts);
        menuLayout.setOnMenuItemClickListener(new CircleMenuLayout.OnMenuItemClickListener() {
            @Override
            public void itemClick(View view, int pos) {
                Intent intent = null;
                // Cases 0 to 5 follow the order of mItemTexts, so reordering the labels needs the
                // same change here.
                switch (pos) {
                    case 0:
                        intent = new Intent(getContext(), NewsListActivity.class);
                        // The news list is opened for category csxw, with the first label as its
                        // title.
                        intent.putExtra("categoryId", "csxw");
                        intent.putExtra("title", "彩市新闻");
                        break;
                    case 1:
                        intent = new Intent(getContext(), TrickActivity.class);
                        break;
                    case 2:
                        intent = new Intent(getContext(), NotesActivity.class);
                        break;
                    case 3:
                        intent = new Intent(getContext(), OcrActivity.class);
                        break;
                    case 4:
                        intent = new Intent(getContext(), RandomNumActivity.class);
                        // The random-number screen is opened for code ssq.
                        intent.putExtra("code", "ssq");
                        break;
                    case 5:
                        intent = new Intent(getContext(), OpenActivity.class);
                        break;
                }
                getContext().startActivity(intent);
            }

            // A tap on the menu centre does nothing.
            @Override
            public void itemCenterClick(View view) {

            }
        });

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        // In a horizontal grid the span count 2 is the number of rows, and the grid scrolls
        // sideways.
        gridLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        rvContent.setLayoutManager(gridLayoutManager);


        mAdapter = new Trend4Adapter(getContext(), null);
        rvContent.setAdapter(mAdapter);

        // Loading starts as soon as the views are set up, with no visibility check and no waiting
        // dialog shown here.
        initDataMy();
    }

    /**
     * Same flow as Home3Fragment: fetch types, then one draw request per domestic type; a failed draw
     * request counts as answered, so the grid shows the draws that came.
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
     * Counts answered draw requests in onSuccess and onError; compared with resultBeans.size().
     */
    private int size = 0;

    private void getListData(LotteryTypeModel model) {
        // Clearing both lists and the counter keeps a new load from adding to an earlier one.
        resultBeans.clear();
        listDatas.clear();
        size = 0;
        List<LotteryTypeModel.ShowapiResBodyBean.ResultBean> datas = model.getShowapi_res_body().getResult();
        // skip lotteries issued abroad
        for (int j = 0; j < datas.size(); j++) {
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
                            // This model shadows the method's parameter.
                            LotteryCurrentModel model = response.body();
                            if (model.getShowapi_res_body().getResult() != null) {
                                // The icon follows the type's place, whatever order the answers come in.
                                model.getShowapi_res_body().getResult().setImageid(mlistImgs[index % mlistImgs.length]);
                                // For example, the 16th kept type, index 15, wraps to mlistImgs[15
                                // % 15], the first icon.
                                listDatas.add(model.getShowapi_res_body().getResult());
                            }

                            // once every type has answered, show the list
                            size++;
                            // Whichever callback handles the last answer publishes the list: this
                            // branch when it is a success, onError's when it is a failure.
                            if (size == resultBeans.size()) {
                                mAdapter.setNewData(listDatas);
                            }
                        }

                        @Override
                        public void onError(Response<LotteryCurrentModel> response) {
                            // A failed type counts as answered too, so the grid fills with the draws
                            // that came.
                            size++;
                            // With three kept types where the last to answer fails, two successes
                            // bring the count to 2 and this brings it to 3, showing two rows.
                            if (size == resultBeans.size()) {
                                mAdapter.setNewData(listDatas);
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Every finishing request hides the dialog, so it goes away on the
                            // first answer, not the last.
                            hideWaitingDialog();
                        }
                    });
        }
    }


}
