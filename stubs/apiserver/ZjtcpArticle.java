/*
 * Stand-in for the zjt-cp article service (www.zjt-cp.com art/getMoreTypeArticlesByIds.action and
 * art/getArticleByPage.action): lottery tip articles by category. Both take one parameter "param",
 * a JSON object: {"clientId":..,"lastestNum":5,"ids":"11,12"} gives each named category with its
 * newest lastestNum articles, {"clientId":..,"pageSize":20,"pageNum":1,"categoryId":"11"} one page
 * of a category's articles. Data: stubs/data/api/zjtcp/articles.json (categories with id, title
 * and their articles, newest first).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class ZjtcpArticle {

    private static final String HOST = "www.zjt-cp.com";

    private ZjtcpArticle() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/art/getMoreTypeArticlesByIds.action", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                JsonObject param = param(req);
                return byIds(text(param, "ids"), intValue(param, "lastestNum", 5));
            }
        });
        api.route(HOST, "/art/getArticleByPage.action", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                JsonObject param = param(req);
                return byPage(text(param, "categoryId"), intValue(param, "pageNum", 1),
                        intValue(param, "pageSize", 20));
            }
        });
    }

    /** Each category of ids (comma separated, in that order) with its newest lastestNum articles. */
    private static String byIds(String ids, int lastestNum) throws Exception {
        JsonArray items = new JsonArray();
        if (ids != null) {
            for (String id : ids.split(",")) {
                JsonObject category = category(id.trim());
                if (category == null) {
                    continue;
                }
                JsonArray articles = category.getAsJsonArray("articles");
                JsonObject item = new JsonObject();
                item.addProperty("title", category.get("title").getAsString());
                item.addProperty("showMore", articles.size() > lastestNum);
                item.add("children", ApiServer.slice(articles, 0, lastestNum));
                items.add(item);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        return ApiServer.GSON.toJson(answer);
    }

    /** Page pageNum (1-based) of pageSize articles of one category; empty for an unknown one. */
    private static String byPage(String categoryId, int pageNum, int pageSize) throws Exception {
        JsonObject category = category(categoryId == null ? "" : categoryId.trim());
        JsonArray articles = category == null ? new JsonArray() : category.getAsJsonArray("articles");
        JsonObject answer = new JsonObject();
        answer.add("items", ApiServer.page(articles, pageNum, Math.max(pageSize, 1)));
        return ApiServer.GSON.toJson(answer);
    }

    private static JsonObject category(String id) throws Exception {
        for (JsonElement element : ApiServer.readJson("zjtcp/articles.json").getAsJsonArray()) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("id").getAsString().equals(id)) {
                return category;
            }
        }
        return null;
    }

    /** The request's "param" JSON object; an empty one when it is missing. */
    private static JsonObject param(ApiServer.Request req) {
        String param = req.param("param");
        if (param == null || param.trim().isEmpty()) {
            return new JsonObject();
        }
        return JsonParser.parseString(param).getAsJsonObject();
    }

    private static String text(JsonObject param, String name) {
        JsonElement value = param.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int intValue(JsonObject param, String name, int def) {
        String value = text(param, name);
        try {
            return value == null ? def : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
