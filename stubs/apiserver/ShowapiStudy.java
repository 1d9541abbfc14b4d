/*
 * Stand-in for the showapi study and reading APIs (route.showapi.com): 1211-1 English sentences
 * (count of them, picked at random as the service does), 1196-2 one idiom by its keyword (the
 * idiom's exact title), 1079-1 comics (page, 6 a page), 90-87 health articles of one type (tid,
 * page, 5 a page), 109-35 news whose title contains the searched title (title, page, maxResult,
 * 20 by default) and 970-2 one psychology test (id). Every answer has showapi's envelope (Showapi).
 *
 * Data, in stubs/data/api/showapi/study/: english.json (english, chinese), idioms.json (title,
 * spell, content, derivation, samples), comics.json (title, author, url), health.json (tid,
 * title, intro, img, url; tid is one of R.array.health_id), news.json (title, link, imageurls)
 * and heart_tests.json (id, title, content as HTML).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class ShowapiStudy {

    private static final String HOST = "route.showapi.com";
    private static final String DIR = "showapi/study/";

    private ShowapiStudy() {
    }

    /**
     * No showapi_appid or showapi_sign is checked in this stub, unlike showapi, which refuses
     * unsigned calls.
     */
    static void register(ApiServer api) {
        api.route(HOST, "/1211-1", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return english(req.intParam("count", 1));
            }
        });
        api.route(HOST, "/1196-2", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return idiom(req.param("keyword"));
            }
        });
        api.route(HOST, "/1079-1", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                JsonArray comics = ApiServer.readJson(DIR + "comics.json").getAsJsonArray();
                JsonObject body = pageInfo(comics, req.intParam("page", 1), 6);
                body.add("result", body.remove("contentlist"));
                return Showapi.answer(body);
            }
        });
        api.route(HOST, "/90-87", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return health(req.param("tid"), req.intParam("page", 1));
            }
        });
        api.route(HOST, "/109-35", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return news(req.param("title"), req.intParam("page", 1), req.intParam("maxResult", 20));
            }
        });
        api.route(HOST, "/970-2", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return heartTest(req.param("id"));
            }
        });
    }

    /** 1211-1: count different sentences (all of them when count is larger), in random order. */
    private static String english(int count) throws Exception {
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement sentence : ApiServer.readJson(DIR + "english.json").getAsJsonArray()) {
            all.add(sentence);
        }
        Collections.shuffle(all);
        JsonArray data = new JsonArray();
        for (int i = 0; i < Math.min(count, all.size()); i++) {
            data.add(all.get(i));
        }
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        body.add("data", data);
        return Showapi.answer(body);
    }

    /** 1196-2: the idiom titled keyword with ret_message "Success"; otherwise only a message. */
    private static String idiom(String keyword) throws Exception {
        JsonObject body = new JsonObject();
        String word = keyword == null ? "" : keyword.trim();
        if (word.isEmpty()) {
            body.addProperty("ret_code", -1);
            body.addProperty("ret_message", "keyword不能为空");
            return Showapi.answer(body);
        }
        for (JsonElement idiom : ApiServer.readJson(DIR + "idioms.json").getAsJsonArray()) {
            if (idiom.getAsJsonObject().get("title").getAsString().equals(word)) {
                body.addProperty("ret_code", 0);
                body.addProperty("ret_message", "Success");
                body.add("data", idiom);
                return Showapi.answer(body);
            }
        }
        body.addProperty("ret_code", -1);
        body.addProperty("ret_message", "没有查询到该成语");
        return Showapi.answer(body);
    }

    /** 90-87: page page of the articles of type tid, as pagebean. */
    private static String health(String tid, int page) throws Exception {
        JsonArray found = new JsonArray();
        for (JsonElement article : ApiServer.readJson(DIR + "health.json").getAsJsonArray()) {
            if (article.getAsJsonObject().get("tid").getAsString().equals(tid)) {
                found.add(article);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        body.add("pagebean", pageInfo(found, page, 5));
        return Showapi.answer(body);
    }

    /** 109-35: page page (maxResult a page) of the news whose title contains title, as pagebean. */
    private static String news(String title, int page, int maxResult) throws Exception {
        JsonArray found = new JsonArray();
        for (JsonElement item : ApiServer.readJson(DIR + "news.json").getAsJsonArray()) {
            if (title == null || item.getAsJsonObject().get("title").getAsString().contains(title)) {
                found.add(item);
            }
        }
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        body.add("pagebean", pageInfo(found, page, Math.max(maxResult, 1)));
        return Showapi.answer(body);
    }

    /** 970-2: the test with that id as item; an unknown id gives a body without item. */
    private static String heartTest(String id) throws Exception {
        JsonObject body = new JsonObject();
        for (JsonElement test : ApiServer.readJson(DIR + "heart_tests.json").getAsJsonArray()) {
            if (test.getAsJsonObject().get("id").getAsString().equals(id)) {
                body.addProperty("ret_code", 0);
                body.add("item", test);
                return Showapi.answer(body);
            }
        }
        body.addProperty("ret_code", -1);
        body.addProperty("remark", "没有该测试: " + id);
        return Showapi.answer(body);
    }

    /** showapi's page bean: contentlist (page page of size items), currentPage, maxResult, allNum, allPages. */
    private static JsonObject pageInfo(JsonArray all, int page, int size) {
        JsonObject bean = new JsonObject();
        bean.add("contentlist", ApiServer.page(all, page, size));
        bean.addProperty("currentPage", page);
        bean.addProperty("maxResult", size);
        bean.addProperty("allNum", all.size());
        bean.addProperty("allPages", (all.size() + size - 1) / size);
        return bean;
    }
}
