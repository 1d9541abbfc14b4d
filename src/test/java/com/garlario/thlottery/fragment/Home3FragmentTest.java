package com.garlario.thlottery.fragment;

import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import apiserver.ApiServer;

import com.garlario.thlottery.LotteryPages;
import com.garlario.thlottery.R;
import com.garlario.thlottery.activity.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** Home3Fragment: one row per domestic lottery's latest draw (showapi 44-6, 44-3). */
@RunWith(RobolectricTestRunner.class)
public class Home3FragmentTest extends LotteryPages {

    /** showapi's answer with the body {"ret_code":0,"result":result}. */
    static String answer(String result) {
        // result is pasted in as raw text, so it must already be valid JSON.
        return "{\"showapi_res_code\":0,\"showapi_res_error\":\"\",\"showapi_res_body\":{\"ret_code\":0,\"result\":"
                + result + "}}";
    }

    /** 44-6 listing every type twice. */
    static ApiServer.Handler typesTwice() throws IOException {
        JsonArray types = ApiServer.readJson("showapi/lottery_types.json").getAsJsonArray();
        final JsonArray twice = new JsonArray();
        // The 12 types twice make 24 entries.
        twice.addAll(types);
        twice.addAll(types);
        return new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) {
                return answer(twice.toString());
            }
        };
    }

    /** 44-3 answering each type's latest draw, but failing every request for the draw of the code. */
    static ApiServer.Handler drawsFailingFor(final String code) {
        return new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                if (code.equals(req.param("code"))) {
                    throw new IOException("no answer");
                }
                // The first entry in a code's draws file is taken as its latest draw.
                return answer(ApiServer.readJson("showapi/draws/" + req.param("code") + ".json").getAsJsonArray()
                        .get(0).toString());
            }
        };
    }

    /** The types list the 12 domestic types twice; the draw of qlc fails (both times): the 22 others show, with icons. */
    @Test
    public void theDrawsThatCameShowWhenOneFailsAndMoreThan15Came() throws Exception {
        // Routes are set before the activity starts, so its first requests already reach these
        // handlers.
        server.route("route.showapi.com", "/44-6", typesTwice());
        server.route("route.showapi.com", "/44-3", drawsFailingFor("qlc"));
        RecyclerView home = list(page(Robolectric.buildActivity(MainActivity.class).setup().get(), Home3Fragment.class));
        // 24 types minus the two failing qlc requests leaves 22 draw rows, plus one extra row at
        // each end. Rows 1 to 22 are the draws.
        waitUntil(hasRows(home, 1 + 22 + 1));
        for (int i = 1; i <= 22; i++) {
            assertNotNull(((ImageView) row(home, i).findViewById(R.id.iv_type)).getDrawable());
        }
    }
}
