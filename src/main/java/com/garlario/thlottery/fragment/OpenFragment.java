/*
 * Loads the list of lottery classes when the fragment's data is set up and shows a fixed selection
 * of them. initData sets up an empty adapter and sends the request. On success, setUI copies 40
 * chosen entries, in ascending index order, from the result into resultBeans and hands that list
 * to the adapter.
 */
package com.garlario.thlottery.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.OpenAdapter;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.LotteryClazzModel;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OpenFragment extends BaseFragment {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    private OpenAdapter mAdapter;

    public static OpenFragment newInstance() {
        return new OpenFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_open, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void initData() {
        rvContent.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new OpenAdapter(getContext(), null);
        rvContent.setAdapter(mAdapter);
        // The list stays empty until onSuccess runs, because no other callback here fills it.
        OkGo.<LotteryClazzModel>get("http://api.jisuapi.com/caipiao/class")
                .params("appkey", "YOUR_APP_KEY")
                .execute(new JsonCallback<LotteryClazzModel>() {
                    @Override
                    public void onSuccess(Response<LotteryClazzModel> response) {
                        setUI(response.body());
                    }
                });
    }

    /**
     * Collects the chosen entries; nothing clears it, so each call to setUI appends another 40.
     */
    private List<LotteryClazzModel.ResultBean> resultBeans = new ArrayList<>();

    /**
     * Needs a result list of at least 52 entries, because the highest index read is 51; a shorter
     * list makes get throw IndexOutOfBoundsException before the adapter is updated.
     */
    private void setUI(LotteryClazzModel lotteryClazzModel) {
        // Pick the displayed lottery categories by their index in the result list
        resultBeans.add(lotteryClazzModel.getResult().get(6));

        resultBeans.add(lotteryClazzModel.getResult().get(7));
        resultBeans.add(lotteryClazzModel.getResult().get(8));
        resultBeans.add(lotteryClazzModel.getResult().get(9));
        resultBeans.add(lotteryClazzModel.getResult().get(10));
        resultBeans.add(lotteryClazzModel.getResult().get(11));
        resultBeans.add(lotteryClazzModel.getResult().get(12));
        resultBeans.add(lotteryClazzModel.getResult().get(13));
        resultBeans.add(lotteryClazzModel.getResult().get(14));
        // Indices 15 to 18 are left out, and the run picks up again at 19.
        resultBeans.add(lotteryClazzModel.getResult().get(19));
        resultBeans.add(lotteryClazzModel.getResult().get(20));
        resultBeans.add(lotteryClazzModel.getResult().get(21));
        resultBeans.add(lotteryClazzModel.getResult().get(22));
        resultBeans.add(lotteryClazzModel.getResult().get(23));

        // Index 24 is left out.
        resultBeans.add(lotteryClazzModel.getResult().get(25));
        resultBeans.add(lotteryClazzModel.getResult().get(26));
        resultBeans.add(lotteryClazzModel.getResult().get(27));
        resultBeans.add(lotteryClazzModel.getResult().get(28));
        resultBeans.add(lotteryClazzModel.getResult().get(29));
        resultBeans.add(lotteryClazzModel.getResult().get(30));
        resultBeans.add(lotteryClazzModel.getResult().get(31));
        resultBeans.add(lotteryClazzModel.getResult().get(32));
        resultBeans.add(lotteryClazzModel.getResult().get(33));
        resultBeans.add(lotteryClazzModel.getResult().get(34));
        resultBeans.add(lotteryClazzModel.getResult().get(35));
        resultBeans.add(lotteryClazzModel.getResult().get(36));
        resultBeans.add(lotteryClazzModel.getResult().get(37));
        resultBeans.add(lotteryClazzModel.getResult().get(38));
        resultBeans.add(lotteryClazzModel.getResult().get(39));

        resultBeans.add(lotteryClazzModel.getResult().get(40));
        resultBeans.add(lotteryClazzModel.getResult().get(41));
        resultBeans.add(lotteryClazzModel.getResult().get(42));
        resultBeans.add(lotteryClazzModel.getResult().get(43));
        resultBeans.add(lotteryClazzModel.getResult().get(44));
        resultBeans.add(lotteryClazzModel.getResult().get(45));
        resultBeans.add(lotteryClazzModel.getResult().get(46));
        // Index 47 is left out, so the last run is 48 to 51.
        resultBeans.add(lotteryClazzModel.getResult().get(48));
        resultBeans.add(lotteryClazzModel.getResult().get(49));
        resultBeans.add(lotteryClazzModel.getResult().get(50));
        resultBeans.add(lotteryClazzModel.getResult().get(51));
        // The adapter gets 40 entries: 9 from 6 to 14, 5 from 19 to 23, 22 from 25 to 46 and 4
        // from 48 to 51.
        mAdapter.setNewData(resultBeans);
    }
}
