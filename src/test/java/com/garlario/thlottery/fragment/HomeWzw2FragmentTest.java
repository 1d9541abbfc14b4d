/*
 * Checks MainWzwActivity's idiom lookup on the HomeWzw2Fragment page. The route for showapi 1196-2
 * is replaced with HomeXsFragmentTest.REFUSED before the activity starts. Looking up an idiom then
 * has to end in the toast "没有找到相关成语".
 */
package com.garlario.thlottery.fragment;

import static com.garlario.thlottery.StudyLists.page;
import static com.garlario.thlottery.StudyLists.row;
import static com.garlario.thlottery.StudyLists.tap;
import static com.garlario.thlottery.StudyLists.toastIs;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.garlario.thlottery.ApiTest;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainWzwActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeWzw2FragmentTest extends ApiTest {

    @Test
    public void anIdiomAnswerWithoutResultShowsNotFound() throws Exception {
        server.route("route.showapi.com", "/1196-2", HomeXsFragmentTest.REFUSED);
        MainWzwActivity activity = Robolectric.buildActivity(MainWzwActivity.class).setup().get();
        // The tag row at index 1 opens the input dialog used below.
        tap(row((RecyclerView) page(activity, HomeWzw2Fragment.class).findViewById(R.id.rv_tag), 1));
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("温故知新");
        tap(input.findViewById(R.id.tv_confirm));
        // The answer arrives in the background, so the toast is polled for instead of read at
        // once.
        waitUntil(toastIs("没有找到相关成语"));
    }
}
