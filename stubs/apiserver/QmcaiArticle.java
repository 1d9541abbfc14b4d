/*
 * Stand-in for the qmcai news service (m.qmcai.com cmsv2/information/queryContentDetail): one news
 * article by its id, with its HTML content. The request names the article in the URL-encoded JSON
 * query parameter "parameter", e.g. {"command":"queryContentDetail","id":"1001",...}. Data:
 * stubs/data/api/qmcai/articles.json (every article with _id, categoryId, title, publishTime,
 * visitCount, imageList, source and content).
 */
package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class QmcaiArticle {

    private static final String HOST = "m.qmcai.com";

    private QmcaiArticle() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/support/cmsv2/information/queryContentDetail", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return ApiServer.jsonp(req, detail(idOf(req.param("parameter"))));
            }
        });
    }

    /** The "id" of the JSON object in the parameter, or null when it is missing or not JSON. */
    private static String idOf(String parameter) {
        if (parameter == null || parameter.isEmpty()) {
            return null;
        }
        try {
            JsonElement json = JsonParser.parseString(parameter);
            if (!json.isJsonObject() || !json.getAsJsonObject().has("id")) {
                return null;
            }
            return json.getAsJsonObject().get("id").getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** {"errorCode":"0000","message":"成功","data":{article}}, or errorCode "9999" without data. */
    private static String detail(String id) throws Exception {
        JsonObject answer = new JsonObject();
        JsonObject article = null;
        if (id != null) {
            for (JsonElement item : ApiServer.readJson("qmcai/articles.json").getAsJsonArray()) {
                if (id.equals(item.getAsJsonObject().get("_id").getAsString())) {
                    article = item.getAsJsonObject();
                    break;
                }
            }
        }
        if (article == null) {
            answer.addProperty("errorCode", "9999");
            answer.addProperty("message", "内容不存在: " + id);
        } else {
            answer.addProperty("errorCode", "0000");
            answer.addProperty("message", "成功");
            answer.add("data", article);
        }
        return ApiServer.GSON.toJson(answer);
    }
}
