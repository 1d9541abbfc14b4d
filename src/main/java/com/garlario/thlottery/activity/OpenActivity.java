/*
 * Shows a list of lottery categories fetched from a remote class endpoint. onCreate sets the
 * layout and calls initView, which attaches an empty OpenAdapter to the RecyclerView and starts an
 * asynchronous OkGo GET. Its success callback passes the parsed LotteryClazzModel to setUI. setUI
 * copies a fixed selection of result entries into resultBeans and hands that list to the adapter.
 * The return button, wired by the binder, finishes the activity.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.OpenAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.helper.JsonCallback;
import com.garlario.thlottery.model.LotteryClazzModel;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class OpenActivity extends BaseActivity {

    @Bind(R.id.rv_content)
    RecyclerView rvContent;
    @Bind(R.id.tv_return)
    IconTextView mTvReturn;

    private OpenAdapter mAdapter;
    /**
     * Holds the entries the adapter shows; setUI appends to it and passes this same list object to
     * setNewData.
     */
    private List<LotteryClazzModel.ResultBean> resultBeans = new ArrayList<>();

    public static OpenActivity newInstance() {
        return new OpenActivity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
        initView();
    }

    public void initView() {
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with no data and is filled only when the request succeeds, so the
        // list stays empty while the request is pending or after it fails.
        mAdapter = new OpenAdapter(this, null);
        rvContent.setAdapter(mAdapter);
        OkGo.<LotteryClazzModel>get("http://api.jisuapi.com/caipiao/class")
                .params("appkey", "YOUR_JISUAPI_APPKEY")
                .execute(new JsonCallback<LotteryClazzModel>() {
                    @Override
                    public void onSuccess(Response<LotteryClazzModel> response) {
                        LotteryClazzModel model = response.body();
                        setUI(model);
                    }

                    @Override
                    public void onError(Response<LotteryClazzModel> response) {
                        // Failures only reach the JsonCallback default handling; setUI is not
                        // called and the list stays empty.
                        super.onError(response);
                    }
                });
    }

    /**
     * Picks 40 entries by fixed position from the result list: indices 6 to 14, 19 to 23, 25 to 46
     * and 48 to 51. Indices 15 to 18, 24, 47 and everything before 6 are skipped. The result list
     * must therefore hold at least 52 entries, otherwise get throws IndexOutOfBoundsException
     * before setNewData runs.
     */
    private void setUI(LotteryClazzModel model) {
        resultBeans.add(model.getResult().get(6));
        resultBeans.add(model.getResult().get(7));
        resultBeans.add(model.getResult().get(8));
        resultBeans.add(model.getResult().get(9));
        resultBeans.add(model.getResult().get(10));
        resultBeans.add(model.getResult().get(11));
        resultBeans.add(model.getResult().get(12));
        resultBeans.add(model.getResult().get(13));
        resultBeans.add(model.getResult().get(14));
        resultBeans.add(model.getResult().get(19));
        resultBeans.add(model.getResult().get(20));
        resultBeans.add(model.getResult().get(21));
        resultBeans.add(model.getResult().get(22));
        resultBeans.add(model.getResult().get(23));
        resultBeans.add(model.getResult().get(25));
        resultBeans.add(model.getResult().get(26));
        resultBeans.add(model.getResult().get(27));
        resultBeans.add(model.getResult().get(28));
        resultBeans.add(model.getResult().get(29));
        resultBeans.add(model.getResult().get(30));
        resultBeans.add(model.getResult().get(31));
        resultBeans.add(model.getResult().get(32));
        resultBeans.add(model.getResult().get(33));
        resultBeans.add(model.getResult().get(34));
        resultBeans.add(model.getResult().get(35));
        resultBeans.add(model.getResult().get(36));
        resultBeans.add(model.getResult().get(37));
        resultBeans.add(model.getResult().get(38));
        resultBeans.add(model.getResult().get(39));
        resultBeans.add(model.getResult().get(40));
        resultBeans.add(model.getResult().get(41));
        resultBeans.add(model.getResult().get(42));
        resultBeans.add(model.getResult().get(43));
        resultBeans.add(model.getResult().get(44));
        resultBeans.add(model.getResult().get(45));
        resultBeans.add(model.getResult().get(46));
        resultBeans.add(model.getResult().get(48));
        resultBeans.add(model.getResult().get(49));
        resultBeans.add(model.getResult().get(50));
        resultBeans.add(model.getResult().get(51));
        mAdapter.setNewData(resultBeans);
    }

    /**
     * Reached through the binder's debounced click listener on the return view; finishing the
     * activity returns to the previous screen.
     */
    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
