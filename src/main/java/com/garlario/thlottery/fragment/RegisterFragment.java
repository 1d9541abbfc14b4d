/*
 * Registration screen that creates an account in two chained asynchronous steps. Tapping the photo
 * opens the image picker, and onActivityResult keeps the first picked file in mPhotoFile and shows
 * a scaled preview. Tapping register validates the text inputs and that file, uploads the file
 * with Bmob, and only inside the upload callback saves a User carrying the uploaded file's URL.
 * After a successful save the user is stored in App, a CommonEvent is posted, the main activity
 * starts and the hosting activity finishes.
 */
package com.garlario.thlottery.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UploadFileListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainJzActivity;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseFragment;
import com.garlario.thlottery.broadcast.CommonEvent;
import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.util.T;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：注册
 */

public class RegisterFragment extends BaseFragment {
    @Bind(R.id.et_account)
    EditText mEtAccount;
    @Bind(R.id.et_password)
    EditText mEtPassword;
    @Bind(R.id.et_confirm_password)
    EditText mEtConfirmPassword;
    @Bind(R.id.tv_register)
    TextView mTvRegister;
    @Bind(R.id.iv_photo)
    ImageView mIvPhoto;
    /**
     * Set only by onActivityResult; toRegister stops while it is null or points to a file that no
     * longer exists.
     */
    private File mPhotoFile;
    private static final int IMAGE_PICKER = 100;
    private static final int UPDATE_NAME = 200;

    public static RegisterFragment newInstance() {
        return new RegisterFragment();
    }

    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.frag_register, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.iv_photo, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_photo:
                // Single mode is set on every tap, on the picker instance obtained from App,
                // before the grid opens.
                ImagePicker imagePicker = App.getImagePickerInstance();
                //单选
                imagePicker.setMultiMode(false);
                Intent intent = new Intent(getContext(), ImageGridActivity.class);
                startActivityForResult(intent, IMAGE_PICKER);
                break;
            case R.id.tv_register:
                toRegister();
                break;
        }
    }

    public void toRegister() {
        // All three inputs are trimmed, so a value of only spaces counts as empty and surrounding
        // spaces never reach the stored name or password.
        final String userName = mEtAccount.getText().toString().trim();
        final String password = mEtPassword.getText().toString().trim();
        String confirmPassword = mEtConfirmPassword.getText().toString().trim();

        // Checks run in this order and each failure calls T.showShort and returns: empty name,
        // empty password, empty confirmation, mismatch, missing avatar file. For example, password
        // "12" with confirmation "13" stops at the mismatch even when no photo was chosen.
        if (TextUtils.isEmpty(userName)) {
            T.showShort(getContext(), "用户名不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            T.showShort(getContext(), "密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(confirmPassword)) {
            T.showShort(getContext(), "请确认密码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            T.showShort(getContext(), "两次输入的密码不同，请确认你的密码");
            return;
        }
        if (mPhotoFile == null || !mPhotoFile.exists()) {
            T.showShort(getContext(), "请上传你的头像");
            return;
        }


        try {
            // This dialog is hidden on every upload or save outcome, both success and failure, while
            // the screen is still shown. An exception thrown before the listener runs leaves it showing.
            showWaitingDialog("正在注册...");
            //第一步，上传头像
            final String picPath = mPhotoFile.getPath();
            final BmobFile bmobFile = new BmobFile(new File(picPath));
            bmobFile.uploadblock(new UploadFileListener() {

                @Override
                public void done(BmobException e) {
                    // The upload can finish after the fragment is detached; a null activity means
                    // every UI call below is skipped.
                    if (getActivity() == null) {
                        return;
                    }
                    if (e == null) {
                        //第二步，保存用户
                        User user = new User();
                        user.setUsername(userName);
                        user.setPassword(password);
                        user.setUser_photo(bmobFile.getFileUrl());
                        user.save(new SaveListener<String>() {
                            @Override
                            public void done(String objectId, BmobException e) {
                                if (getActivity() == null) {
                                    return;
                                }
                                if (e == null) {
                                    T.showShort(getContext(), "注册成功");
                                    //objectId为主键，后续的更新或修改以此为依据
                                    user.setObjectId(objectId);
                                    //App 中保存用户信息
                                    App.setUserInfo(user);

                                    // The event is posted after App.setUserInfo, so a handler that
                                    // reads the user from App sees the new account.
                                    hideWaitingDialog();
                                    //发送广播
                                    EventBus.getDefault().post(new CommonEvent("登录状态改变"));
                                    //去主页
                                    startActivity(new Intent(getContext(), MainJzActivity.class));
                                    // Finishing the hosting activity removes the registration
                                    // screen, so Back from the main screen does not return here.
                                    getActivity().finish();
                                } else {
                                    hideWaitingDialog();
                                    T.showShort(getContext(), "注册失败：" + e.getMessage());
                                }
                            }
                        });


                    } else {
                        hideWaitingDialog();
                        T.showShort(getContext(), "注册失败：" + e.getMessage());
                    }
                }

                @Override
                public void onProgress(Integer value) {
                    // 返回的上传进度（百分比）
                }
            });

        } catch (Exception e) {
            // An exception thrown while starting the upload is only logged here.
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker is identified by the result code RESULT_CODE_ITEMS and the "extra_result_items"
        // key, not by IMAGE_PICKER. Any other result leaves mPhotoFile unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null && images.size() > 0) {
                    // Only the first item is used, matching the single mode set before the picker
                    // opened; a null or empty list keeps the previous file and preview.
                    mPhotoFile = new File(images.get(0).path);
                    try {
                        if (mPhotoFile != null) {
                            // Sampled down to the avatar view's size: a full-size camera photo can run out of memory.
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // First pass fills only outWidth and outHeight, without allocating
                            // pixels.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath(), options);
                            // The factor is the smaller of the width and height ratios, at least
                            // 1, and Math.max(1, ...) keeps a zero view size from dividing by
                            // zero. Example: a 4000x3000 photo in a 200x200 view gives min(20, 15)
                            // = 15, which BitmapFactory rounds down to 8, decoding 500x375.
                            options.inSampleSize = Math.max(1, Math.min(options.outWidth / Math.max(1, mIvPhoto.getWidth()), options.outHeight / Math.max(1, mIvPhoto.getHeight())));
                            options.inJustDecodeBounds = false;
                            Bitmap bt = BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath(), options);// 从路径中获取bitmap
                            mIvPhoto.setImageBitmap(bt);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
