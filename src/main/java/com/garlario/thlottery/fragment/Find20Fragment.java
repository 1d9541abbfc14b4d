/*
 * Fragment that inflates frag_find20 and binds five rows with ButterKnife. Each row's tap starts a
 * different activity. initView must run before any click can arrive, because ButterKnife.bind
 * there fills the fields and attaches the listeners that call onViewClicked.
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
import com.garlario.thlottery.activity.TrendActivity;
import com.garlario.thlottery.activity.TrickActivity;
import com.garlario.thlottery.activity.trendanalysis.RandomNumActivity;
import com.garlario.thlottery.base.BaseFragment;

public class Find20Fragment extends BaseFragment {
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

    public static Find20Fragment newInstance() {
        return new Find20Fragment();
    }

    @Override
    public View initView() {
        // Inflating with a null parent gives a detached root. bind has to come after this because
        // the ids are looked up inside this view.
        View view = View.inflate(getActivity(), R.layout.frag_find20, null);
        ButterKnife.bind(this, view);
        return view;
    }
    @OnClick({R.id.rl_open_view, R.id.rl_trick_view, R.id.rl_charts_view,R.id.rl_four_view,R.id.rl_duihao})
    public void onViewClicked(View view) {
        // There is no default branch, so an id other than the five listed falls through and
        // nothing starts.
        switch (view.getId()) {
            case R.id.rl_open_view:
                // Here the open row goes to TrendActivity; the rest of the switch is the same as
                // in FindFragment.
                startActivity(new Intent(getContext(), TrendActivity.class));
                break;
            case R.id.rl_trick_view:
                startActivity(new Intent(getContext(), TrickActivity.class));
                break;
            case R.id.rl_charts_view:
                startActivity(new Intent(getContext(), ChartsActivity.class));
                break;
            case R.id.rl_four_view:
                // This is the only row that sends data: the extra "code" with value "ssq" goes to
                // RandomNumActivity. The other rows start their activity with a bare Intent.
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
