/*
 * Stand-in for the showapi lottery API (route.showapi.com 44-6, 44-3 and 44-2): the lottery
 * types, the current draw of a type and the past draws of a type. Data: stubs/data/api/showapi/lottery_types.json (the types) and
 * stubs/data/api/showapi/draws/<code>.json (the draws of one type, newest first).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;

final class ShowapiLottery {

    private static final String HOST = "route.showapi.com";

    private ShowapiLottery() {
    }

    /**
     * No showapi_appid or showapi_sign is checked in this stub, while showapi refuses a call whose
     * app id or signature is missing or wrong.
     */
    static void register(ApiServer api) {
        api.route(HOST, "/44-6", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return types();
            }
        });
        api.route(HOST, "/44-3", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return current(req.param("code"), req.param("expect"));
            }
        });
        api.route(HOST, "/44-2", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return history(req.param("code"), req.intParam("count", 10), req.param("endTime"));
            }
        });
    }

    /** 44-6: every lottery type with code, name, area, issuer and notes. */
    private static String types() throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("ret_code", 0);
        body.add("result", ApiServer.readJson("showapi/lottery_types.json"));
        return Showapi.answer(body);
    }

    /**
     * 44-3: the draw of one type (code), the newest one unless expect names an issue. An unknown
     * code or issue gives a body without result.
     */
    private static String current(String code, String expect) throws Exception {
        JsonObject body = new JsonObject();
        JsonArray draws = draws(code);
        if (draws == null) {
            body.addProperty("ret_code", -1);
            body.addProperty("remark", "彩种编码不存在: " + code);
            return Showapi.answer(body);
        }
        JsonElement result = null;
        for (JsonElement draw : draws) {
            if (expect == null || expect.isEmpty()
                    || expect.equals(draw.getAsJsonObject().get("expect").getAsString())) {
                result = draw;
                break;
            }
        }
        body.addProperty("ret_code", 0);
        if (result == null) {
            body.addProperty("remark", "期号不存在: " + expect);
        } else {
            body.add("result", result);
        }
        return Showapi.answer(body);
    }

    /**
     * 44-2: the newest count draws (1 to 50) of one type (code), newest first; with endTime
     * ("yyyy-MM-dd HH:mm:ss" or a prefix of it) only draws up to that time.
     */
    private static String history(String code, int count, String endTime) throws Exception {
        JsonObject body = new JsonObject();
        JsonArray draws = draws(code);
        if (draws == null) {
            body.addProperty("ret_code", -1);
            body.addProperty("remark", "彩种编码不存在: " + code);
            return Showapi.answer(body);
        }
        int size = Math.min(Math.max(count, 1), 50);
        JsonArray result = new JsonArray();
        for (JsonElement draw : draws) {
            if (result.size() == size) {
                break;
            }
            String time = draw.getAsJsonObject().get("time").getAsString();
            if (endTime == null || endTime.isEmpty()
                    || time.substring(0, Math.min(endTime.length(), time.length())).compareTo(endTime) <= 0) {
                result.add(draw);
            }
        }
        body.addProperty("ret_code", 0);
        body.add("result", result);
        return Showapi.answer(body);
    }

    /** The draws of a type, newest first, or null for an unknown code. */
    static JsonArray draws(String code) throws Exception {
        if (code == null || !code.matches("[a-z0-9]+")) {
            return null;
        }
        String path = "showapi/draws/" + code + ".json";
        File file = ApiServer.dataFile(path);
        if (!file.isFile()) {
            return null;
        }
        return ApiServer.readJson(path).getAsJsonArray();
    }
}
