/*
 * Stand-in for the juhe cook API (apis.juhe.cn/cook/...): one recipe by id (queryid), the recipe
 * categories (category), the recipes of one category (index) and a search by dish name (query).
 * Every answer has juhe's envelope {"resultcode","reason","result","error_code"}; a call without
 * key is refused as juhe does.
 *
 * Data: stubs/data/api/juhe/cook_recipes.json (the recipes, as juhe gives them: id, title, tags,
 * imtro, ingredients, burden, albums, steps) and stubs/data/api/juhe/cook_category.json (the parent
 * categories with groupId, name and their children id, name, imageid, the shape the app's
 * ClazzBean reads). A recipe belongs to a category when the category's name is one of its tags.
 * In index, each recipe is given as the app's CpListModel rows read it: id, name (title),
 * description (imtro) and imageid (the name of its first album picture).
 *
 * pn is the start index of the page, rn its size (10 when absent, at most 30).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class JuheCook {

    private static final String HOST = "apis.juhe.cn";

    private JuheCook() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/cook/queryid", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                if (!hasKey(req)) {
                    return noKey();
                }
                return queryId(req.param("id"));
            }
        });
        api.route(HOST, "/cook/category", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                if (!hasKey(req)) {
                    return noKey();
                }
                return answer(ApiServer.readJson("juhe/cook_category.json"));
            }
        });
        api.route(HOST, "/cook/index", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                if (!hasKey(req)) {
                    return noKey();
                }
                return index(req.param("cid"), req.intParam("pn", 0), rn(req));
            }
        });
        api.route(HOST, "/cook/query", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                if (!hasKey(req)) {
                    return noKey();
                }
                return query(req.param("menu"), req.intParam("pn", 0), rn(req));
            }
        });
    }

    /** queryid: the recipe with that id, as result.data of one item. */
    private static String queryId(String id) throws Exception {
        for (JsonElement recipe : recipes()) {
            if (recipe.getAsJsonObject().get("id").getAsString().equals(id)) {
                JsonArray data = new JsonArray();
                data.add(recipe);
                JsonObject result = new JsonObject();
                result.add("data", data);
                return answer(result);
            }
        }
        return error("202", "查询不到相关信息", 204602);
    }

    /** index: the recipes of the child category cid, page pn/rn, as result.list. */
    private static String index(String cid, int pn, int rn) throws Exception {
        String name = null;
        for (JsonElement group : ApiServer.readJson("juhe/cook_category.json").getAsJsonArray()) {
            for (JsonElement child : group.getAsJsonObject().getAsJsonArray("list")) {
                if (child.getAsJsonObject().get("id").getAsString().equals(cid)) {
                    name = child.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        if (name == null) {
            return error("202", "标签ID不存在: " + cid, 204603);
        }
        JsonArray found = new JsonArray();
        for (JsonElement recipe : recipes()) {
            JsonObject r = recipe.getAsJsonObject();
            for (String tag : r.get("tags").getAsString().split(";")) {
                if (tag.equals(name)) {
                    found.add(listRow(r));
                    break;
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("list", ApiServer.slice(found, pn, rn));
        result.addProperty("totalNum", String.valueOf(found.size()));
        result.addProperty("pn", String.valueOf(pn));
        result.addProperty("rn", String.valueOf(rn));
        return answer(result);
    }

    /** query: the recipes whose title contains menu, page pn/rn, as result.data. */
    private static String query(String menu, int pn, int rn) throws Exception {
        if (menu == null || menu.trim().isEmpty()) {
            return error("202", "请填写菜谱名称", 204601);
        }
        JsonArray found = new JsonArray();
        for (JsonElement recipe : recipes()) {
            if (recipe.getAsJsonObject().get("title").getAsString().contains(menu.trim())) {
                found.add(recipe);
            }
        }
        JsonObject result = new JsonObject();
        result.add("data", ApiServer.slice(found, pn, rn));
        result.addProperty("totalNum", String.valueOf(found.size()));
        result.addProperty("pn", String.valueOf(pn));
        result.addProperty("rn", String.valueOf(rn));
        return answer(result);
    }

    /** A recipe as a row of the category list: id, name, description, imageid. */
    private static JsonObject listRow(JsonObject recipe) {
        JsonObject row = new JsonObject();
        row.add("id", recipe.get("id"));
        row.add("name", recipe.get("title"));
        row.add("description", recipe.get("imtro"));
        JsonArray albums = recipe.getAsJsonArray("albums");
        if (albums != null && albums.size() > 0) {
            String url = albums.get(0).getAsString();
            String file = url.substring(url.lastIndexOf('/') + 1);
            row.addProperty("imageid", file.contains(".") ? file.substring(0, file.lastIndexOf('.')) : file);
        }
        return row;
    }

    private static JsonArray recipes() throws Exception {
        return ApiServer.readJson("juhe/cook_recipes.json").getAsJsonArray();
    }

    private static int rn(ApiServer.Request req) {
        int rn = req.intParam("rn", 10);
        return rn < 1 ? 10 : Math.min(rn, 30);
    }

    /**
     * Any non-empty key passes here, while juhe itself refuses a key it has not issued.
     */
    private static boolean hasKey(ApiServer.Request req) {
        String key = req.param("key");
        return key != null && !key.isEmpty();
    }

    private static String noKey() {
        return error("101", "错误的请求KEY", 10001);
    }

    private static String answer(JsonElement result) {
        JsonObject body = new JsonObject();
        body.addProperty("resultcode", "200");
        body.addProperty("reason", "Success");
        body.add("result", result);
        body.addProperty("error_code", 0);
        return ApiServer.GSON.toJson(body);
    }

    private static String error(String resultcode, String reason, int errorCode) {
        JsonObject body = new JsonObject();
        body.addProperty("resultcode", resultcode);
        body.addProperty("reason", reason);
        body.addProperty("error_code", errorCode);
        return ApiServer.GSON.toJson(body);
    }
}
