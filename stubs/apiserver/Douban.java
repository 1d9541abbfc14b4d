/*
 * Stand-in for the douban book search (api.douban.com/v2/book/search): the books whose title or
 * author contains q, or that carry the tag q, from start (0-based, 0 when absent), at most count
 * of them (20 when absent, at most 100), as {"count","start","total","books"}. Without q douban
 * answers only an error message.
 *
 * Data: stubs/data/api/douban/books.json (title, subtitle, author, publisher, pages, image,
 * catalog, summary and tags, a list of tag names).
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Douban {

    private static final String HOST = "api.douban.com";

    private Douban() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/v2/book/search", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return search(req.param("q"), req.intParam("start", 0),
                        Math.min(req.intParam("count", 20), 100));
            }
        });
    }

    private static String search(String q, int start, int count) throws Exception {
        JsonObject answer = new JsonObject();
        if (q == null || q.trim().isEmpty()) {
            answer.addProperty("msg", "invalid_request_1002");
            answer.addProperty("code", 1002);
            return ApiServer.GSON.toJson(answer);
        }
        String word = q.trim();
        JsonArray found = new JsonArray();
        for (JsonElement element : ApiServer.readJson("douban/books.json").getAsJsonArray()) {
            JsonObject book = element.getAsJsonObject();
            if (book.get("title").getAsString().contains(word) || has(book.getAsJsonArray("author"), word, false)
                    || has(book.getAsJsonArray("tags"), word, true)) {
                found.add(book);
            }
        }
        JsonArray books = ApiServer.slice(found, start, count);
        answer.addProperty("count", books.size());
        answer.addProperty("start", start);
        answer.addProperty("total", found.size());
        answer.add("books", books);
        return ApiServer.GSON.toJson(answer);
    }

    /** Whether one of the names equals word (exact) or contains it. */
    private static boolean has(JsonArray names, String word, boolean exact) {
        for (JsonElement name : names) {
            if (exact ? name.getAsString().equals(word) : name.getAsString().contains(word)) {
                return true;
            }
        }
        return false;
    }
}
