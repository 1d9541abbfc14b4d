/*
 * Stand-in for the qmcai news list service (m.qmcai.com support/cmsv2/information/queryContent).
 * The request names what it wants in the URL-encoded JSON query parameter "parameter", e.g.
 * {"command":"queryContent","categoryId":"jc","offset":15,"size":15,...}; with callback=jsonp1
 * the answer comes wrapped as jsonp1(...). categoryId "tt" answers the home page: categoryConfig
 * (the categories) and dataConfig (sections, each a title with the newest news of one category;
 * "tt" there means all categories). Any other categoryId answers one page of that category's news,
 * newest first, as data.dataConfig.data (empty past the end or for an unknown category).
 * Data: stubs/data/api/qmcai/articles.json (the news, the same articles queryContentDetail shows)
 * and stubs/data/api/qmcai/home.json (the home page categories and sections).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class QmcaiNews {

    private static final String HOST = "m.qmcai.com";
    private static final String[] LIST_FIELDS = {"_id", "title", "publishTime", "visitCount", "imageList"};

    private QmcaiNews() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/support/cmsv2/information/queryContent", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                JsonObject param = param(req.param("parameter"));
                String categoryId = param.has("categoryId") ? param.get("categoryId").getAsString() : "";
                JsonObject data = "tt".equals(categoryId) ? home()
                        : page(categoryId, intValue(param, "offset", 0), intValue(param, "size", 15));
                JsonObject answer = new JsonObject();
                answer.addProperty("errorCode", "0000");
                answer.addProperty("message", "成功");
                answer.add("data", data);
                return ApiServer.jsonp(req, ApiServer.GSON.toJson(answer));
            }
        });
    }

    /** {"dataConfig":{"data":[news from offset, at most size of them]}}. */
    private static JsonObject page(String categoryId, int offset, int size) throws Exception {
        JsonObject dataConfig = new JsonObject();
        dataConfig.add("data", ApiServer.slice(news(categoryId), offset, size));
        JsonObject data = new JsonObject();
        data.add("dataConfig", dataConfig);
        return data;
    }

    /** {"categoryConfig":[...],"dataConfig":[{"title":..,"data":[the newest size news]}, ...]}. */
    private static JsonObject home() throws Exception {
        JsonObject home = ApiServer.readJson("qmcai/home.json").getAsJsonObject();
        JsonArray sections = new JsonArray();
        for (JsonElement element : home.getAsJsonArray("dataConfig")) {
            JsonObject spec = element.getAsJsonObject();
            JsonObject section = new JsonObject();
            section.addProperty("title", spec.get("title").getAsString());
            section.add("data", ApiServer.slice(news(spec.get("categoryId").getAsString()), 0,
                    spec.get("size").getAsInt()));
            sections.add(section);
        }
        JsonObject data = new JsonObject();
        data.add("categoryConfig", home.getAsJsonArray("categoryConfig"));
        data.add("dataConfig", sections);
        return data;
    }

    /** The list fields of the category's news ("tt": of all news), newest first. */
    private static JsonArray news(String categoryId) throws Exception {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : ApiServer.readJson("qmcai/articles.json").getAsJsonArray()) {
            JsonObject article = element.getAsJsonObject();
            if ("tt".equals(categoryId) || article.get("categoryId").getAsString().equals(categoryId)) {
                found.add(article);
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(b.get("publishTime").getAsLong(), a.get("publishTime").getAsLong());
            }
        });
        JsonArray list = new JsonArray();
        for (JsonObject article : found) {
            JsonObject item = new JsonObject();
            for (String field : LIST_FIELDS) {
                item.add(field, article.get(field));
            }
            list.add(item);
        }
        return list;
    }

    /** The JSON object in the parameter; empty when it is missing or not a JSON object. */
    private static JsonObject param(String parameter) {
        try {
            JsonElement json = JsonParser.parseString(parameter == null ? "" : parameter);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static int intValue(JsonObject param, String name, int def) {
        try {
            return param.has(name) ? param.get(name).getAsInt() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }
}
