/*
 * Stand-in for the jianzhibag API (api.jianzhibag.com): the part-time job news, newmessage/getList,
 * paged by pageIndex (1-based) and pageSize (10 when absent). The answer is {"data":{"list":[...]}}
 * with each item's title, createTime, newsPic (a path on image.jianzhibag.com) and content (HTML);
 * past the last page the list is empty.
 *
 * Data: stubs/data/api/jianzhibag/news.json (the news, newest first).
 */
package apiserver;

import com.google.gson.JsonObject;

final class Jianzhibag {

    private static final String HOST = "api.jianzhibag.com";

    private Jianzhibag() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/newmessage/getList", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                int pageSize = req.intParam("pageSize", 10);
                JsonObject data = new JsonObject();
                data.add("list", ApiServer.page(ApiServer.readJson("jianzhibag/news.json").getAsJsonArray(),
                        req.intParam("pageIndex", 1), pageSize < 1 ? 10 : pageSize));
                JsonObject body = new JsonObject();
                body.add("data", data);
                return ApiServer.GSON.toJson(body);
            }
        });
    }
}
