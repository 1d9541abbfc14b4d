/*
 * Stand-in for the envelope of route.showapi.com answers:
 * {"showapi_res_code":0,"showapi_res_error":"","showapi_res_body":{...}}. Shared by the showapi
 * services of the API stand-in.
 */
package apiserver;

import com.google.gson.JsonObject;

final class Showapi {

    private Showapi() {
    }

    /** A successful call whose body is the given object. */
    static String answer(JsonObject body) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("showapi_res_code", 0);
        envelope.addProperty("showapi_res_error", "");
        envelope.add("showapi_res_body", body);
        return ApiServer.GSON.toJson(envelope);
    }
}
