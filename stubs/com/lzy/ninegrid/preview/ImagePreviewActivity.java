/*
 * Stand-in for NineGridView (com.lzy.ninegrid.preview.ImagePreviewActivity): shows the big images
 * of the extra IMAGE_INFO (a list of ImageInfo) one per page, loaded through the grid's
 * ImageLoader, starting at the extra CURRENT_ITEM, with "n/m" for the shown one. Swiping moves to
 * the others; tapping an image (or back) closes the preview.
 */
package com.lzy.ninegrid.preview;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzy.ninegrid.ImageInfo;
import com.lzy.ninegrid.NineGridView;

import java.util.List;

public class ImagePreviewActivity extends Activity {

    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    private List<ImageInfo> mImages;
    private TextView mCount;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImages = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImagePreviewActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                NineGridView.getImageLoader().onDisplayImage(ImagePreviewActivity.this, imageView,
                        mImages.get(position).getBigImageUrl());
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        root.addView(pager);

        mCount = new TextView(this);
        mCount.setTextColor(Color.WHITE);
        mCount.setTextSize(16);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mCount.setPadding(padding, padding, padding, padding);
        root.addView(mCount, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        setContentView(root);

        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        pager.setCurrentItem(current, false);
        showCount(current);
    }

    private void showCount(int position) {
        mCount.setText((position + 1) + "/" + mImages.size());
    }
}
