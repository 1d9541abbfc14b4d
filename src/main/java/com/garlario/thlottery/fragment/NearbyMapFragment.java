/*
 * Shows a fixed page: initView inflates the nearby map layout with no parent and binds it, and no
 * data is loaded or handled here.
 */
package com.garlario.thlottery.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseFragment;

public class NearbyMapFragment extends BaseFragment {
    public static NearbyMapFragment newInstance() {
        return new NearbyMapFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_nearby_map, null);
        ButterKnife.bind(this, view);
        return view;
    }

}
