/*
 * Builds each adapter with two items parsed by Gson, binds item 0 into a holder made by firstRow,
 * then binds item 1 into the same holder. It checks that nothing of item 0 remains: a category
 * header must show again, old lottery numbers must be gone, and an old avatar or question picture
 * must be replaced. The picture cases first wait for Glide to finish item 0's image, so that a
 * leftover picture would be seen.
 */
package com.garlario.thlottery.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.adapter.caipu.PostCpAdapter;
import com.garlario.thlottery.model.HomeModel;
import com.garlario.thlottery.model.bmob.CpPost;
import com.garlario.thlottery.model.draw.QaModel;
import com.garlario.thlottery.model.showapi.LotteryCurrentModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.concurrent.Callable;

/**
 * A row recycled from one item to another shows only the second item: each adapter binds its first
 * item and then its second into the same holder.
 */
@RunWith(RobolectricTestRunner.class)
public class RecycledRowsTest extends ApiTest {

    private static final String PICTURE = "http://img.meiyuanbang.com/pic/sketch.png";
    /**
     * Glide joins a load to an unfinished one of the same address, which an earlier test may have left behind:
     * the cases that wait for their picture ask for an address of their own.
     */
    private static final String AVATAR = PICTURE + "?avatar";
    private static final String QUESTION_PICTURE = PICTURE + "?question";

    /**
     * A new Gson per call; its fromJson(String) reads leniently, which accepts the single-quoted
     * JSON these tests write.
     */
    private static <T> T json(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    /**
     * JUnit makes a new instance for each test, so each test gets its own set-up activity as
     * context and parent for its lists.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A holder of the adapter's rows in a list on the screen, with the adapter's first item bound. */
    private BaseViewHolder firstRow(BaseQuickAdapter<?, BaseViewHolder> adapter) {
        // The list has a layout manager and the adapter, so the holder's views get a real parent.
        // The holder is made for item 0's view type, and item 1 is later bound into it without any
        // check of its type.
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        BaseViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        return holder;
    }

    /** Waits until the image view shows a picture that Glide loaded. */
    private static void waitForPicture(final ImageView image) throws Exception {
        // A GlideDrawable appears once a Glide load finishes; a placeholder from resources is
        // another Drawable type and keeps the wait going.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return image.getDrawable() instanceof GlideDrawable;
            }
        });
    }

    @Test
    public void aCategoryWithThreeEntriesShowsItsTitleAfterAnEmptyOne() {
        // The first category has an empty data list and the second has three entries with one
        // picture each. Binding the second after the first checks that its header is visible and
        // carries its own title.
        String entry = "{'_id':'a','title':'t','imageList':['" + PICTURE + "']}";
        Home10Adapter adapter = new Home10Adapter(activity, Arrays.asList(
                json("{'title':'焦点','data':[]}", HomeModel.DataBeanX.DataConfigBean.class),
                json("{'title':'双色球','data':[" + entry + "," + entry + "," + entry + "]}",
                        HomeModel.DataBeanX.DataConfigBean.class)));
        BaseViewHolder row = firstRow(adapter);
        adapter.bindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.getView(R.id.ll_category).getVisibility());
        assertEquals("双色球", ((TextView) row.getView(R.id.tv_category_title)).getText().toString());
    }

    @Test
    public void aDrawNotYetOpenShowsItsOwnLotteryAndNoNumbers() {
        // The first draw has 6+1 opened numbers and the second has no openCode. After rebinding,
        // the number layout must hold no children, and the title and issue text must come from the
        // second draw.
        Trend10Adapter adapter = new Trend10Adapter(activity, Arrays.asList(
                json("{'code':'ssq','name':'双色球','expect':'2025075','openCode':'01,02,03,04,05,06+07'}",
                        LotteryCurrentModel.ShowapiResBodyBean.ResultBean.class),
                json("{'code':'dlt','name':'超级大乐透','expect':'2025079'}",
                        LotteryCurrentModel.ShowapiResBodyBean.ResultBean.class)));
        BaseViewHolder row = firstRow(adapter);
        adapter.bindViewHolder(row, 1);
        assertEquals("超级大乐透", ((TextView) row.getView(R.id.tv_title_type)).getText().toString());
        assertEquals("第2025079期", ((TextView) row.getView(R.id.tv_open_serial)).getText().toString());
        assertEquals(0, ((LinearLayout) row.getView(R.id.ll_number)).getChildCount());
    }

    @Test
    public void aPostWithoutPhotoShowsTheDefaultAvatar() throws Exception {
        // The first post has a picture address as its photo and the second an empty one. After
        // rebinding, the avatar must hold a drawable that is not from Glide, the default avatar.
        PostCpAdapter adapter = new PostCpAdapter(activity, Arrays.asList(
                json("{'username':'甲','user_photo':'" + AVATAR + "'}", CpPost.class),
                json("{'username':'乙','user_photo':''}", CpPost.class)));
        BaseViewHolder row = firstRow(adapter);
        ImageView avatar = row.getView(R.id.iv_user_photo);
        waitForPicture(avatar);
        adapter.bindViewHolder(row, 1);
        // Lets pending callbacks run, so a late Glide result for the first photo would replace the
        // default and fail the check.
        idle();
        assertFalse(avatar.getDrawable() instanceof GlideDrawable);
        assertNotNull(avatar.getDrawable());
    }

    @Test
    public void aQuestionWithoutImagesShowsNone() throws Exception {
        // QuesionAnswerAdapter takes no context. The first question has one image and the second
        // an empty list, so after rebinding the image view must hold no drawable.
        QuesionAnswerAdapter adapter = new QuesionAnswerAdapter(Arrays.asList(
                json("{'title':'素描怎么起形','imgs':[{'img':'" + QUESTION_PICTURE + "'}]}", QaModel.DataBean.class),
                json("{'title':'高光要不要留白','imgs':[]}", QaModel.DataBean.class)));
        BaseViewHolder row = firstRow(adapter);
        ImageView image = row.getView(R.id.iv_image);
        waitForPicture(image);
        adapter.bindViewHolder(row, 1);
        idle();
        assertEquals("高光要不要留白", ((TextView) row.getView(R.id.tv_title)).getText().toString());
        assertNull(image.getDrawable());
    }
}
