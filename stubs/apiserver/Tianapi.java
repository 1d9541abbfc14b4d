/*
 * Stand-in for the tianapi WeChat articles (api.tianapi.com/wxnew): the articles whose title or
 * description contains word, newest first, page page (1-based) of num each (10 when absent), as
 * {"code":200,"msg":"success","newslist":[...]}. Like tianapi, a call without key is refused
 * (code 230) and a page with nothing on it answers code 250 without newslist.
 *
 * Data: stubs/data/api/tianapi/wxnew.json (ctime, title, description, picUrl, url).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Tianapi {

    private static final String HOST = "api.tianapi.com";

    private Tianapi() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/wxnew", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                String key = req.param("key");
                // Any non-empty key is accepted here, while tianapi also answers 230 for a key it
                // does not know.
                if (key == null || key.isEmpty()) {
                    return answer(230, "key错误或为空", null);
                }
                return wxnew(req.param("word"), req.intParam("page", 1), req.intParam("num", 10));
            }
        });
    }

    private static String wxnew(String word, int page, int num) throws Exception {
        JsonArray found = new JsonArray();
        JsonArray all = ApiServer.readJson("tianapi/wxnew.json").getAsJsonArray();
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject article = all.get(i).getAsJsonObject();
            if (word == null || article.get("title").getAsString().contains(word)
                    || article.get("description").getAsString().contains(word)) {
                found.add(article);
            }
        }
        JsonArray list = ApiServer.page(found, page, Math.max(num, 1));
        return list.size() == 0 ? answer(250, "数据返回为空", null) : answer(200, "success", list);
    }

    private static String answer(int code, String msg, JsonElement newslist) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        if (newslist != null) {
            answer.add("newslist", newslist);
        }
        return ApiServer.GSON.toJson(answer);
    }
}
