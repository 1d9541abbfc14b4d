package com.garlario.thlottery.fragment;

import android.view.View;

import apiserver.ApiServer;

import com.garlario.thlottery.LotteryPages;
import com.garlario.thlottery.activity.Main8Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** Home8Fragment: the ssq draw in the header above the draws of the first nine domestic types (showapi 44-6, 44-3). */
@RunWith(RobolectricTestRunner.class)
public class Home8FragmentTest extends LotteryPages {

    /** ssq's draw comes as an error answer without result, qlc's fails: the list shows the 7 others. */
    @Test
    public void theDrawsThatCameShowWhenOneFailsAndOneHasNoResult() throws Exception {
        server.route("route.showapi.com", "/44-3", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // Throwing here makes qlc's request fail outright.
                if ("qlc".equals(req.param("code"))) {
                    throw new IOException("no answer");
                }
                // ssq gets a success code at the outer level but ret_code -1 and no result; every
                // other type answers with the first draw of its fixture file.
                return "ssq".equals(req.param("code"))
                        ? "{\"showapi_res_code\":0,\"showapi_res_error\":\"\",\"showapi_res_body\":{\"ret_code\":-1}}"
                        : Home3FragmentTest.answer(ApiServer.readJson("showapi/draws/" + req.param("code") + ".json")
                                .getAsJsonArray().get(0).toString());
            }
        });
        View home = page(Robolectric.buildActivity(Main8Activity.class).setup().get(), Home8Fragment.class);
        // Nine types less the failed qlc and the result-less ssq leaves 7 rows.
        waitUntil(hasRows(list(home), 7));
    }
}
