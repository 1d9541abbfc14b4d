package com.garlario.thlottery.activity;

import static com.garlario.thlottery.StudyLists.hasRows;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.text;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest extends ApiTest {

    @Test
    public void typedKeywordListsTheBooksFoundAndEmptyOrNothingFoundIsSaid() throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText keyword = (EditText) activity.findViewById(R.id.et_search);
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_content);

        keyword.setText(" ");
        tap(activity.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        keyword.setText("经济");
        tap(activity.findViewById(R.id.tv_search));
        waitUntil(hasRows(list, 2));
        assertEquals("国富论", text(row(list, 0), R.id.tv_title));
        assertEquals("中信出版社", text(row(list, 1), R.id.tv_publisher));

        keyword.setText("火星");
        tap(activity.findViewById(R.id.tv_search));
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "没有找到相关书籍".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
