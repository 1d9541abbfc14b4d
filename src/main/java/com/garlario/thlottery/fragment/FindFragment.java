/*
 * Fragment that inflates frag_find and turns a tap on each of its five rows into the start of a
 * different activity. ButterKnife.bind in initView fills the fields and routes all clicks to
 * onViewClicked, so clicks work only after initView has run. The code matches Find20Fragment
 * except for the layout and the open row's target.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.ChartsActivity;
import com.garlario.thlottery.activity.OcrActivity;
import com.garlario.thlottery.activity.OpenActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.base.BaseFragment;

/**
 * @ describe   : 发现页面  找对好
 */
public class FindFragment extends BaseFragment {
    @Bind(R.id.rl_open_view)
    RelativeLayout mRlOpenView;
    @Bind(R.id.rl_trick_view)
    RelativeLayout mRlTrickView;
    @Bind(R.id.rl_charts_view)
    RelativeLayout mRlChartsView;
    @Bind(R.id.rl_four_view)
    RelativeLayout mRlFourView;
    @Bind(R.id.rl_duihao)
    RelativeLayout mRlDuiHao;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public View initView() {
        // The root is inflated without a parent; binding follows because the row ids are looked up
        // inside it.
        View view = View.inflate(getActivity(), R.layout.frag_find, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.rl_open_view, R.id.rl_trick_view, R.id.rl_charts_view,R.id.rl_four_view,R.id.rl_duihao})
    public void onViewClicked(View view) {
        // Unlisted ids match no case and do nothing, since there is no default branch.
        switch (view.getId()) {
            case R.id.rl_open_view:
                // Unlike Find20Fragment, the open row starts OpenActivity here.
                startActivity(new Intent(getContext(), OpenActivity.class));
                break;
            case R.id.rl_trick_view:
                startActivity(new Intent(getContext(), TrickActivity.class));
                break;
            case R.id.rl_charts_view:
                startActivity(new Intent(getContext(), ChartsActivity.class));
                break;
            case R.id.rl_four_view:
                // Only this row adds data to its Intent: the extra "code" set to "ssq" for
                // RandomNumActivity.
                Intent intent=new Intent(getContext(),RandomNumActivity.class);
                intent.putExtra("code","ssq");
                startActivity(intent);
                break;
            case R.id.rl_duihao:
                startActivity(new Intent(getContext(), OcrActivity.class));
                break;

        }
    }
}
