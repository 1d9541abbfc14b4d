/*
 * Login screen: the click handler checks that the user name and password are both filled in, then
 * queries the Bmob User table for rows with that user name and checks the password against each
 * row returned. On a match it stores the user in App, posts a login-state change on EventBus,
 * opens MainJzActivity and finishes the host activity. If nothing matches, it shows an error toast
 * instead. The waiting dialog is shown before the query and hidden on both outcomes.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainJzActivity;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.util.T;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LoginFragment extends BaseFragment {

    @Bind(R.id.et_user_name)
    EditText mEtUserName;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.tv_login)
    TextView mTvLogin;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_login, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.tv_login)
    public void onViewClicked() {

        // Both inputs are trimmed, so a value made only of spaces counts as empty and brings up
        // the prompt below.
        final String username = mEtUserName.getText().toString().trim();
        final String password = mEtPassword.getText().toString().trim();
        if (TextUtils.isEmpty(username)) {
            T.showShort(getContext(), "请输入你的账号");
        } else {
            if (TextUtils.isEmpty(password)) {
                T.showShort(getContext(), "请输入你的密码");
            } else {
                showWaitingDialog("正在登录...");
                BmobQuery<User> bmobQuery = new BmobQuery<>();
                bmobQuery.addWhereEqualTo("username", username);
                bmobQuery.findObjects(new FindListener<User>() {
                    @Override
                    public void done(List<User> list, BmobException e) {
                        //密码只以加盐的哈希保存，按用户名查出后逐个校验
                        User user = null;
                        // The error and null-list checks are part of the loop condition, so a
                        // failed query or a null list runs zero passes and falls through to the
                        // error toast. The user == null test keeps the first row whose password
                        // matches, even if later rows also match.
                        for (int i = 0; e == null && list != null && i < list.size(); i++) {
                            if (user == null && list.get(i).checkPassword(password)) {
                                user = list.get(i);
                            }
                        }
                        if (user != null) {//登录成功
                            T.showShort(getContext(), "登录成功");
                            //保存此用户信息
                            App.setUserInfo(user);
                            // The dialog is hidden before leaving the screen, because finish below
                            // ends the host activity.
                            hideWaitingDialog();
                            EventBus.getDefault().post(new CommonEvent("登录状态改变"));
                            //进入主界面并关闭当前界面
                            Intent intent = new Intent(getContext(), MainJzActivity.class);
                            startActivity(intent);
                            getActivity().finish();
                        } else {
                            hideWaitingDialog();
                            T.showShort(getContext(), "账号或密码错误");
                        }
                    }
                });

            }
        }
    }
}
