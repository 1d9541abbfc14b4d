/*
 * Shows a list of image URLs as swipeable, zoomable PhotoView pages, opening at a chosen index
 * with a position label such as 3/9. initView reads the URLs and the start index from the intent,
 * builds one page per URL up front and gives the pages to the ViewPager adapter.
 */
package com.garlario.thlottery.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.ViewPagerImageFgAdapter;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.util.ImageLoaderManager;
import com.garlario.thlottery.widget.IconTextView;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

public class NineImageDetaiActivity extends BaseActivity {

    private ViewPagerImageFgAdapter mAdapter;
    private ArrayList<String> datas;
    private ArrayList<View> pageViews;

    private int currentNum;

    @Bind(R.id.tv_return)
    IconTextView tvReturn;
    @Bind(R.id.tv_current_image)
    TextView tvCurrentImage;
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nine_image_detail);
        initView();
    }

    private void initView() {
        datas = getIntent().getStringArrayListExtra("data");
        // Zero-based start index; it defaults to the first image when the extra is absent.
        currentNum = getIntent().getIntExtra("num", 0);

        // currentNum + 1 is added as integers before the string is joined, so num 2 with 9 URLs
        // shows 3/9, not 21/9.
        tvCurrentImage.setText(currentNum + 1 + "/" +datas.size());

        pageViews = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        // Every page is built and its image load is started here, not as the pager scrolls, so all
        // images are requested at once.
        for (int i = 0; i < datas.size(); i++) {
            View view = inflater.inflate(R.layout.layout_image_pager, null, false);
            PhotoView imageView = (PhotoView) view.findViewById(R.id.iv_image);
            ImageLoaderManager.LoadImage(this, datas.get(i), imageView);
            pageViews.add(view);
        }

        mAdapter = new ViewPagerImageFgAdapter(pageViews);
        viewPager.setAdapter(mAdapter);
        // The jump to the start index happens before the page listener is added, so it does not
        // pass through onPageSelected; the label was already set above.
        viewPager.setCurrentItem(currentNum);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tvCurrentImage.setText("" + (position + 1) + "/" + datas.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.tv_return)
    public void onViewClicked() {
        finish();
    }
}
