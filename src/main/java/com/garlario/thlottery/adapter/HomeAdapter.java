/*
 * Binds each home-screen category section to one `item_home` row that has three article slots. The
 * number of child articles picks the layout: none hides the whole section, one fills slot 1, two
 * fill slots 2 and 3, and three or more fill all three slots. Two `if` chains test the same size
 * thresholds: the first sets visibility and the second fills text, images and click handlers.
 * Tapping a slot opens `WebHtmlActivity` with that article's `_id`.
 */
package com.garlario.thlottery.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.WebHtmlActivity;
import com.garlario.thlottery.model.HomeModel;
import com.garlario.thlottery.util.DateUtil;
import com.garlario.thlottery.util.ImageLoaderManager;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeModel.DataBeanX.DataConfigBean,BaseViewHolder> {

    /**
     * Context passed in by the caller; it is used to load images and to start `WebHtmlActivity`
     * from the click listeners.
     */
    private Context mContext;
    public HomeAdapter(Context context,@Nullable List<HomeModel.DataBeanX.DataConfigBean> data) {
        super(R.layout.item_home,data);
        mContext = context;
    }

    /**
     * Every branch sets the visibility of all eight views explicitly, because the holder may be
     * recycled from a section of a different size. Setting only some of them would leave stale
     * slots visible.
     */
    @Override
    protected void convert(BaseViewHolder helper, final HomeModel.DataBeanX.DataConfigBean item) {

        // A null or empty child list collapses the entire section, including its header
        // (`ll_category`), bars and divider lines. The title text is not set in this case.
        if(item.getData() == null || item.getData().size() == 0){
            helper.getView(R.id.rl_item_1).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_2).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_3).setVisibility(View.GONE);
            helper.getView(R.id.ll_category).setVisibility(View.GONE);
            helper.getView(R.id.bar1).setVisibility(View.GONE);
            helper.getView(R.id.bar2).setVisibility(View.GONE);
            helper.getView(R.id.line1).setVisibility(View.GONE);
            helper.getView(R.id.line2).setVisibility(View.GONE);
        }else {

            // With one child, only the large slot 1 is shown, with `bar1` and `line1`. Slots 2 and
            // 3, `bar2` and `line2` are hidden.
            if (item.getData().size() == 1) {
                helper.getView(R.id.rl_item_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_item_2).setVisibility(View.GONE);
                helper.getView(R.id.rl_item_3).setVisibility(View.GONE);
                helper.getView(R.id.ll_category).setVisibility(View.VISIBLE);
                helper.getView(R.id.bar1).setVisibility(View.VISIBLE);
                helper.getView(R.id.bar2).setVisibility(View.GONE);
                helper.getView(R.id.line1).setVisibility(View.VISIBLE);
                helper.getView(R.id.line2).setVisibility(View.GONE);
            } else if (item.getData().size() == 2) {
                helper.getView(R.id.rl_item_1).setVisibility(View.GONE);
                helper.getView(R.id.rl_item_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_item_3).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_category).setVisibility(View.VISIBLE);
                helper.getView(R.id.bar2).setVisibility(View.GONE);
                helper.getView(R.id.bar1).setVisibility(View.VISIBLE);
                helper.getView(R.id.line1).setVisibility(View.VISIBLE);
                helper.getView(R.id.line2).setVisibility(View.VISIBLE);
            } else if (item.getData().size() >= 3) {
                helper.getView(R.id.rl_item_1).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_item_2).setVisibility(View.VISIBLE);
                helper.getView(R.id.rl_item_3).setVisibility(View.VISIBLE);
                helper.getView(R.id.ll_category).setVisibility(View.VISIBLE);
                helper.getView(R.id.bar1).setVisibility(View.VISIBLE);
                helper.getView(R.id.bar2).setVisibility(View.VISIBLE);
                helper.getView(R.id.line1).setVisibility(View.VISIBLE);
                helper.getView(R.id.line2).setVisibility(View.VISIBLE);
            }


            // The section title is set only when the section has content.
            helper.setText(R.id.tv_category_title, item.getTitle());


            // This chain must use the same thresholds as the visibility chain above, so that the
            // views filled here are the ones made visible.
            if (item.getData().size() == 1) {
                // `publishTime` is turned into a string with `+ ""` before `DateUtil.stampToDate`
                // formats it. The view count gets a fixed label prefix, and only the first entry
                // of `imageList` is loaded.
                helper.setText(R.id.tv_title_1, item.getData().get(0).getTitle())
                        .setText(R.id.tv_time_1, DateUtil.stampToDate(item.getData().get(0).getPublishTime() + ""))
                        .setText(R.id.tv_watch_num_1, "浏览:" + item.getData().get(0).getVisitCount());
                ImageLoaderManager.LoadImage(mContext, item.getData().get(0).getImageList().get(0), helper.getView(R.id.iv_1));

                // The listener captures the final `item` and reads the child list again when
                // clicked, so it opens whatever is at that index at click time.
                helper.getView(R.id.rl_item_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebHtmlActivity.runActivity(mContext, item.getData().get(0).get_id());
                    }
                });
            } else if (item.getData().size() == 2) {

                // In the two-child layout, child 0 goes to slot 2 and child 1 goes to slot 3.
                helper.setText(R.id.tv_title_2, item.getData().get(0).getTitle())
                        .setText(R.id.tv_time_2, DateUtil.stampToDate(item.getData().get(0).getPublishTime() + ""))
                        .setText(R.id.tv_watch_num_2, "浏览:" + item.getData().get(0).getVisitCount());

                ImageLoaderManager.LoadImage(mContext, item.getData().get(0).getImageList().get(0), helper.getView(R.id.iv_2));

                helper.setText(R.id.tv_title_3, item.getData().get(1).getTitle())
                        .setText(R.id.tv_time_3, DateUtil.stampToDate(item.getData().get(1).getPublishTime() + ""))
                        .setText(R.id.tv_watch_num_3, "浏览:" + item.getData().get(1).getVisitCount());
                ImageLoaderManager.LoadImage(mContext, item.getData().get(1).getImageList().get(0), helper.getView(R.id.iv_3));

                helper.getView(R.id.rl_item_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebHtmlActivity.runActivity(mContext, item.getData().get(0).get_id());
                    }
                });

                helper.getView(R.id.rl_item_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebHtmlActivity.runActivity(mContext, item.getData().get(1).get_id());
                    }
                });
            } else if (item.getData().size() >= 3) {
                // Child i is bound to slot i+1 here, so child 0 fills slot 1, child 1 fills slot 2
                // and child 2 fills slot 3.
                helper.setText(R.id.tv_title_1, item.getData().get(0).getTitle())
                        .setText(R.id.tv_time_1, DateUtil.stampToDate(item.getData().get(0).getPublishTime() + ""))
                        .setText(R.id.tv_watch_num_1, "浏览:" + item.getData().get(0).getVisitCount());

                ImageLoaderManager.LoadImage(mContext, item.getData().get(0).getImageList().get(0), helper.getView(R.id.iv_1));

                helper.setText(R.id.tv_title_2, item.getData().get(1).getTitle())
                        .setText(R.id.tv_time_2, DateUtil.stampToDate(item.getData().get(1).getPublishTime() + ""))
                        .setText(R.id.tv_watch_num_2, "浏览:" + item.getData().get(1).getVisitCount());
                ImageLoaderManager.LoadImage(mContext, item.getData().get(1).getImageList().get(0), helper.getView(R.id.iv_2));

                helper.setText(R.id.tv_title_3, item.getData().get(2).getTitle())
                        .setText(R.id.tv_time_3, DateUtil.stampToDate(item.getData().get(2).getPublishTime() + ""))
                        .setText(R.id.tv_watch_num_3, "浏览:" + item.getData().get(2).getVisitCount());
                ImageLoaderManager.LoadImage(mContext, item.getData().get(2).getImageList().get(0), helper.getView(R.id.iv_3));

                helper.getView(R.id.rl_item_1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebHtmlActivity.runActivity(mContext, item.getData().get(0).get_id());
                    }
                });

                helper.getView(R.id.rl_item_2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebHtmlActivity.runActivity(mContext, item.getData().get(1).get_id());
                    }
                });

                helper.getView(R.id.rl_item_3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WebHtmlActivity.runActivity(mContext, item.getData().get(2).get_id());
                    }
                });
            }
        }

    }
}
