/*
 * Renders one home-page category block with up to three article slots plus a category header and
 * divider views. The number of articles in the config picks which slots and dividers are visible,
 * and each visible slot gets a title, formatted publish time, visit count, first image and a tap
 * that opens WebHtmlActivity with the article id. Articles beyond the third are never shown.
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

/**
 * 模型 10 的适配器
 */
public class Home10Adapter extends BaseQuickAdapter<HomeModel.DataBeanX.DataConfigBean, BaseViewHolder> {
    /**
     * Hides the base adapter's context field; every image load and activity start in convert uses
     * this constructor argument.
     */
    private Context mContext;

    public Home10Adapter(Context c, @Nullable List<HomeModel.DataBeanX.DataConfigBean> data) {
        super(R.layout.item_home10, data);
        mContext = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeModel.DataBeanX.DataConfigBean item) {

        // Every branch sets the visibility of all seven views (three slots, header, bar2 and two
        // lines) because a recycled row keeps what the previous category left; a null or empty
        // list hides the whole block.
        if (item.getData() == null || item.getData().size() == 0) {
            helper.getView(R.id.rl_item_1).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_2).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_3).setVisibility(View.GONE);

            helper.getView(R.id.ll_category).setVisibility(View.GONE);

            helper.getView(R.id.bar2).setVisibility(View.GONE);
            helper.getView(R.id.line1).setVisibility(View.GONE);
            helper.getView(R.id.line2).setVisibility(View.GONE);
        } else if (item.getData().size() == 1) {

            // A single article uses slot 1 only, with line1 as its separator; slots 2 and 3, bar2
            // and line2 stay hidden.
            helper.getView(R.id.rl_item_1).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_item_2).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_3).setVisibility(View.GONE);

            helper.getView(R.id.ll_category).setVisibility(View.VISIBLE);

            helper.getView(R.id.bar2).setVisibility(View.GONE);
            helper.getView(R.id.line1).setVisibility(View.VISIBLE);
            helper.getView(R.id.line2).setVisibility(View.GONE);

            // The header shows the category's own title, not an article title.
            helper.setText(R.id.tv_category_title, item.getTitle());

            // publishTime is concatenated with an empty string so DateUtil.stampToDate receives
            // text; the visit count is prefixed with 浏览:, so 120 shows as 浏览:120.
            helper.setText(R.id.tv_title_1, item.getData().get(0).getTitle())
                    .setText(R.id.tv_time_1, DateUtil.stampToDate("" + item.getData().get(0).getPublishTime()))
                    .setText(R.id.tv_watch_num_1, "浏览:" + item.getData().get(0).getVisitCount());


            // Only the first picture of the article's image list is loaded into the slot.
            ImageLoaderManager.LoadImage(mContext, item.getData().get(0).getImageList().get(0), helper.getView(R.id.iv_1));

            // The listener reads the article id when tapped and hands get_id() to WebHtmlActivity,
            // which loads the page by that id.
            helper.getView(R.id.rl_item_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebHtmlActivity.runActivity(mContext,item.getData().get(0).get_id());
                }
            });
        } else if (item.getData().size() == 2) {
            // With two articles slot 1 is skipped: article 0 fills slot 2 and article 1 fills slot
            // 3, both lines are shown and bar2 stays hidden.
            helper.getView(R.id.rl_item_1).setVisibility(View.GONE);
            helper.getView(R.id.rl_item_2).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_item_3).setVisibility(View.VISIBLE);

            helper.getView(R.id.ll_category).setVisibility(View.VISIBLE);

            helper.getView(R.id.bar2).setVisibility(View.GONE);
            helper.getView(R.id.line1).setVisibility(View.VISIBLE);
            helper.getView(R.id.line2).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_category_title, item.getTitle());

            helper.setText(R.id.tv_title_2, item.getData().get(0).getTitle())
                    .setText(R.id.tv_time_2, DateUtil.stampToDate("" + item.getData().get(0).getPublishTime()))
                    .setText(R.id.tv_watch_num_2, "浏览:" + item.getData().get(0).getVisitCount());


            ImageLoaderManager.LoadImage(mContext, item.getData().get(0).getImageList().get(0), helper.getView(R.id.iv_2));

            helper.setText(R.id.tv_title_3, item.getData().get(1).getTitle())
                    .setText(R.id.tv_time_3, DateUtil.stampToDate("" + item.getData().get(1).getPublishTime()))
                    .setText(R.id.tv_watch_num_3, "浏览:" + item.getData().get(1).getVisitCount());


            ImageLoaderManager.LoadImage(mContext, item.getData().get(1).getImageList().get(0), helper.getView(R.id.iv_3));


            // Each slot's listener uses the same index that filled it, so tapping slot 3 here
            // opens article 1.
            helper.getView(R.id.rl_item_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebHtmlActivity.runActivity(mContext,item.getData().get(0).get_id());
                }
            });

            helper.getView(R.id.rl_item_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebHtmlActivity.runActivity(mContext,item.getData().get(1).get_id());
                }
            });

        } else if (item.getData().size() >= 3) {
            // Three or more articles show every slot and divider including bar2, filling slot 1, 2
            // and 3 from articles 0, 1 and 2; with five articles the last two are ignored.
            helper.getView(R.id.rl_item_2).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_item_3).setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_item_1).setVisibility(View.VISIBLE);

            helper.getView(R.id.ll_category).setVisibility(View.VISIBLE);

            helper.getView(R.id.bar2).setVisibility(View.VISIBLE);
            helper.getView(R.id.line1).setVisibility(View.VISIBLE);
            helper.getView(R.id.line2).setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_category_title, item.getTitle());

            // Slot 1 is filled only in this branch and the single-article branch, so its views can
            // hold stale text while hidden in the two-article case.
            helper.setText(R.id.tv_title_1, item.getData().get(0).getTitle())
                    .setText(R.id.tv_time_1, DateUtil.stampToDate("" + item.getData().get(0).getPublishTime()))
                    .setText(R.id.tv_watch_num_1, "浏览:" + item.getData().get(0).getVisitCount());


            ImageLoaderManager.LoadImage(mContext, item.getData().get(0).getImageList().get(0), helper.getView(R.id.iv_1));

            helper.setText(R.id.tv_title_2, item.getData().get(1).getTitle())
                    .setText(R.id.tv_time_2, DateUtil.stampToDate("" + item.getData().get(1).getPublishTime()))
                    .setText(R.id.tv_watch_num_2, "浏览:" + item.getData().get(1).getVisitCount());


            ImageLoaderManager.LoadImage(mContext, item.getData().get(1).getImageList().get(0), helper.getView(R.id.iv_2));

            helper.setText(R.id.tv_title_3, item.getData().get(2).getTitle())
                    .setText(R.id.tv_time_3, DateUtil.stampToDate("" + item.getData().get(2).getPublishTime()))
                    .setText(R.id.tv_watch_num_3, "浏览:" + item.getData().get(2).getVisitCount());


            ImageLoaderManager.LoadImage(mContext, item.getData().get(2).getImageList().get(0), helper.getView(R.id.iv_3));


            // Listeners are reassigned on each bind, replacing those a previous category set on
            // this recycled row.
            helper.getView(R.id.rl_item_1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebHtmlActivity.runActivity(mContext,item.getData().get(0).get_id());
                }
            });

            helper.getView(R.id.rl_item_2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebHtmlActivity.runActivity(mContext,item.getData().get(1).get_id());
                }
            });

            helper.getView(R.id.rl_item_3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebHtmlActivity.runActivity(mContext,item.getData().get(2).get_id());
                }
            });

        }
    }
}
