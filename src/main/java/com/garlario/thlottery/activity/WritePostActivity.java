/*
 * Lets the signed-in user write a post with a title, body text and up to nine pictures, then saves
 * it through the Bmob SDK. The picture grid shows selImageList through ImagePickerAdapter. Tapping
 * the add cell opens the picker grid, and tapping a picture opens the preview screen; both come
 * back through onActivityResult, which appends to the list or replaces it. On publish the body is
 * checked, and any pictures are batch-uploaded first. Their URLs are packed into a JSON array
 * string, and doPublish saves the JobPost and finishes with result code 100. A waiting dialog is
 * shown when publishing starts and hidden when the save finishes or the upload fails.
 */
package com.garlario.thlottery.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bmob.v3.datatype.BmobFile;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UploadBatchListener;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.ImagePickerAdapter;
import com.garlario.thlottery.app.App;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.bmob.JobPost;
import com.garlario.thlottery.model.bmob.User;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.util.T;
import com.garlario.thlottery.widget.IconTextView;
import com.garlario.thlottery.widget.RoundImageView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 写帖子页面。
 */
public class WritePostActivity extends BaseActivity {
    @Bind(R.id.iv_return)
    IconTextView mIvReturn;
    @Bind(R.id.iv_user_photo)
    RoundImageView mIvUserPhoto;
    @Bind(R.id.et_title)
    EditText mEtTitle;
    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.rv_image)
    RecyclerView mRvImage;
    @Bind(R.id.tv_post)
    TextView mTvPost;

    /**
     * Holds the list carried by the latest picker or preview result; its items are then copied
     * into selImageList.
     */
    private ArrayList<ImageItem> images = null;     //图片选择控件的所有图片。
    private ImagePickerAdapter adapter;   //图片选择控件的适配器。
    /**
     * The adapter is built with this list and is given it again after every change, and the upload
     * paths are read from it.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    /**
     * Caps the grid: with 3 pictures already chosen, selectImg lets the picker add at most 9 - 3 =
     * 6 more.
     */
    private int maxImgCount = 9;                                   //允许选择图片最大数
    /**
     * The position value that onItemClick compares against to detect the add cell rather than a
     * picture.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * 当前用户。
     */
    private User mUserInfo;

    /**
     * These request codes let onActivityResult tell a picker result from a preview result, since
     * both come back with ImagePicker result codes.
     */
    private static final int REQUEST_CODE_SELECT = 100;
    private static final int REQUEST_CODE_PREVIEW = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_post);
        initView();
    }

    private void initView() {
        // The user is read once here and reused for the avatar and for the author fields in
        // doPublish.
        mUserInfo = App.getUserInfo();
        // The avatar is loaded only when a photo URL is set; otherwise the layout's default image
        // stays.
        if (!TextUtils.isEmpty(mUserInfo.getUser_photo())) {
            ImageLoaderManager.LoadImage(this, mUserInfo.getUser_photo(), mIvUserPhoto);
        }

        adapter = new ImagePickerAdapter(WritePostActivity.this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 添加图片
                if (position == IMAGE_ITEM_ADD) {
                    selectImg();
                }
                // 如果不是添加图片的位置，那么查看图片
                else {
                    Intent intentPreview = new Intent(WritePostActivity.this, ImagePreviewDelActivity.class);
                    // The preview gets the adapter's current list and the tapped index; the list
                    // it sends back replaces the selection, so pictures removed there are dropped
                    // here too.
                    intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
                    intentPreview.putExtra("selected_image_position", position);
                    intentPreview.putExtra("extra_from_items", true);
                    startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                }
            }
        });
        // Lays the pictures out four to a row.
        mRvImage.setLayoutManager(new GridLayoutManager(this, 4));
        mRvImage.setHasFixedSize(true);
        mRvImage.setAdapter(adapter);
    }

    /* 打开选择图片的页面。 */
    private void selectImg() {
        ImagePicker imagePicker = App.getImagePickerInstance();
        // The picker instance comes from App, so its mode and limit are set again before every
        // launch.
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(maxImgCount - selImageList.size()); //选中数量限制
        Intent intent = new Intent(WritePostActivity.this, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // New picks are appended to the pictures already chosen.
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (images != null) {
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null) {
                    // The preview returns the whole remaining list, so the selection is cleared
                    // and refilled rather than appended to.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    @OnClick({R.id.tv_post, R.id.iv_return})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_post:  //点击发表。
                publishPost();
                break;
            case R.id.iv_return:    //返回
                finish();
                break;
        }
    }

    /**
     * 点击发表后的校验。
     */
    private void publishPost() {
        // The title may be empty; only the content is required.
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            T.showShort(this, "内容不能为空");
            return;
        }
        publishPostNext(title, content);
    }

    /**
     * 先将图片上传。
     */
    private void publishPostNext(final String title, final String content) {
        showWaitingDialog("正在发布帖子...");
        if (selImageList.size() > 0) {
            // Paths are copied in list order, and that same array length is later used to check
            // that every upload has finished.
            final String[] filePaths = new String[selImageList.size()];
            for (int i = 0; i < selImageList.size(); i++) {
                filePaths[i] = selImageList.get(i).path;
            }

            BmobFile.uploadBatch(filePaths, new UploadBatchListener() {
                @Override
                public void onSuccess(List<BmobFile> files, List<String> urls) {
                    // Publishing waits until urls holds one entry per path; with three pictures, a
                    // callback carrying only two URLs does nothing.
                    if (urls.size() == filePaths.length) {
                        // 如果数量相等，则代表文件全部上传完成
                        JSONArray jsonArray = new JSONArray();
                        for (String url : urls) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("url", url);
                                jsonArray.put(jsonObject);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        doPublish(title, content, jsonArray.toString());
                    }
                }

                @Override
                public void onProgress(int curIndex, int curPercent, int total, int totalPercent) {

                }

                @Override
                public void onError(int statusCode, String errorMsg) {
                    // On an upload failure the dialog is closed and the screen stays open with the
                    // text and pictures intact.
                    T.showShort(WritePostActivity.this, "发布失败" + errorMsg);
                    hideWaitingDialog();
                }
            });
        } else {
            // 没有图片，就直接发表帖子。
            doPublish(title, content, "");
        }
    }

    /**
     * 上传帖子。
     */
    private void doPublish(String title, String content, String images) {
        final JobPost post = new JobPost();
        post.setUserid(mUserInfo.getObjectId());
        post.setTitle(title);
        post.setContent(content);
        // A new post starts with a comment count of "0" stored as text, and content_image is an
        // empty string when there are no pictures.
        post.setCommoent_num("0");
        post.setUsername(mUserInfo.getUsername());
        post.setUser_photo(mUserInfo.getUser_photo());
        post.setContent_image(images);
        post.setSport(true);
        post.save(new SaveListener<String>() {
            @Override
            public void done(String s, BmobException e) {
                if (e == null) {
                    T.showShort(WritePostActivity.this, "发表成功");
                    Intent intent = new Intent();
                    // Hands result code 100 back to the screen that started this one.
                    setResult(100, intent);
                    hideWaitingDialog();
                    finish();
                } else {
                    // When the save fails the screen stays open, so the user can press post again.
                    T.showShort(WritePostActivity.this, "发表失败" + e);
                    hideWaitingDialog();
                }
            }
        });
    }
}
