/*
 * Stand-in for the jisuapi lottery API (api.jisuapi.com caipiao/class and caipiao/history): the
 * lottery categories and the past draws of one category, in jisuapi's envelope
 * {"status":0,"msg":"ok","result":...}. Data: stubs/data/api/jisuapi/caipiao/class.json (the
 * categories, each with caipiaoid and name) and stubs/data/api/jisuapi/caipiao/history/<caipiaoid>.json
 * (the draws of one category, newest first, each with opendate, issueno, number and refernumber).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

final class JisuapiCaipiao {

    private static final String HOST = "api.jisuapi.com";

    private JisuapiCaipiao() {
    }

    /**
     * No appkey is read on either route, while jisuapi itself refuses a call without a valid
     * appkey.
     */
    static void register(ApiServer api) {
        api.route(HOST, "/caipiao/class", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer(0, "ok", ApiServer.readJson("jisuapi/caipiao/class.json"));
            }
        });
        api.route(HOST, "/caipiao/history", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return history(req.param("caipiaoid"), req.param("issueno"),
                        req.intParam("start", 0), req.intParam("num", 10));
            }
        });
    }

    /**
     * caipiao/history: num (1 to 20) draws of one category from offset start, newest first; with
     * issueno the list begins at that issue.
     */
    private static String history(String caipiaoid, String issueno, int start, int num) throws Exception {
        if (caipiaoid == null || !caipiaoid.matches("[0-9]+")) {
            return answer(201, "彩票ID为空", null);
        }
        String path = "jisuapi/caipiao/history/" + caipiaoid + ".json";
        File file = ApiServer.dataFile(path);
        if (!file.isFile()) {
            return answer(202, "彩票ID不存在", null);
        }
        JsonArray draws = ApiServer.readJson(path).getAsJsonArray();
        int from = 0;
        if (issueno != null && !issueno.isEmpty()) {
            from = -1;
            for (int i = 0; i < draws.size(); i++) {
                if (issueno.equals(draws.get(i).getAsJsonObject().get("issueno").getAsString())) {
                    from = i;
                    break;
                }
            }
            if (from < 0) {
                return answer(203, "期号不存在", null);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("caipiaoid", caipiaoid);
        result.add("list", ApiServer.slice(draws, from + Math.max(start, 0), Math.min(Math.max(num, 1), 20)));
        return answer(0, "ok", result);
    }

    private static String answer(int status, String msg, JsonElement result) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("msg", msg);
        if (result != null) {
            envelope.add("result", result);
        }
        return ApiServer.GSON.toJson(envelope);
    }
}
