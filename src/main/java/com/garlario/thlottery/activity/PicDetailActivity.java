/*
 * Shows a single image full screen with a title and lets the user download it. onCreate reads the
 * "imgUrl" and "title" extras, sets the title and hands the URL to ImageLoaderManager for the
 * PhotoView. Clicking the download icon fetches the same URL again with OkGo's FileCallback. The
 * saved path or the error message is then passed to T.showShort.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

import uk.co.senab.photoview.PhotoView;

public class PicDetailActivity extends BaseActivity {
    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.iv_image)
    PhotoView ivImage;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_down)
    ImageView ivDown;
    /**
     * Kept as a field because the download click reuses it after onCreate.
     */
    private String imgUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStateBarColor(R.color.black);
        setContentView(R.layout.activity_pic_detail);
        // The caller must supply both extras; a missing imgUrl is passed as null both to the image
        // loader and later to OkGo.get.
        imgUrl = getIntent().getStringExtra("imgUrl");
        String title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        ImageLoaderManager.LoadImage(this, imgUrl,ivImage);
    }

    @OnClick({R.id.tv_return, R.id.iv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.iv_down:
                // Fetches the file from the network separately from the copy already on screen;
                // the callbacks only report the outcome.
                OkGo.<File>get(imgUrl).execute(new FileCallback() {

                    @Override
                    public void onSuccess(Response<File> response) {
                        File file = response.body();
                        T.showShort("保存成功:" + file.getAbsolutePath());
                    }

                    @Override
                    public void onError(Response<File> response) {
                        T.showShort(response.message());
                    }
                });
                break;
        }
    }
}
