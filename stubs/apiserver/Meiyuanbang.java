/*
 * Stand-in for the meiyuanbang API (api.meiyuanbang.com):
 * video courses (v3/course/recommend, v3/course/list, v3/course/get_info, v3_0_4/course/related),
 * lectures (v3_0_2/lecture/list), questions (v3_0_2/qa/list), drawing materials
 * (v1_3/material/getnew) and step-by-step lessons (v3_0_4/lesson/list). Every answer is
 * {"errno":0,"data":...}.
 *
 * Lists are newest first and paged by cursor: an empty cursor gives the first rn items (10 when
 * absent), a cursor gives the rn items whose id is below it (the id of the last item the app
 * holds); past the last item the list is empty.
 *
 * Data: stubs/data/api/meiyuanbang/courses.json (teachers by uid; courses with catalog ids,
 * teacheruid, a recommend flag and their sections with videos), lectures.json, qa.json (catid is
 * the question's id), materials.json and lessons.json. Their pictures (img.meiyuanbang.com/pic/)
 * are served by Pictures.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Meiyuanbang {

    private static final String HOST = "api.meiyuanbang.com";
    private static final String DIR = "meiyuanbang/";

    private Meiyuanbang() {
    }

    static void register(ApiServer api) {
        api.route(HOST, "/v3/course/recommend", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return recommend();
            }
        });
        api.route(HOST, "/v3/course/list", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                JsonArray rows = new JsonArray();
                for (JsonElement course : page(courses(), "courseid", "f_catalog_id", req.param("f_catalog_id"),
                        req.param("lastid"), rn(req))) {
                    rows.add(courseRow(course.getAsJsonObject()));
                }
                return answer(rows);
            }
        });
        api.route(HOST, "/v3/course/get_info", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return courseInfo(req.param("courseid"));
            }
        });
        api.route(HOST, "/v3_0_4/course/related", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return related(req);
            }
        });
        api.route(HOST, "/v3_0_2/lecture/list", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                JsonObject data = new JsonObject();
                data.add("list", page(list("lectures.json"), "newsid", "lecture_level1", req.param("lecture_level1"),
                        req.param("lastid"), rn(req)));
                return answer(data);
            }
        });
        api.route(HOST, "/v3_0_2/qa/list", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer(page(list("qa.json"), "catid", null, null, req.param("lastid"), rn(req)));
            }
        });
        api.route(HOST, "/v1_3/material/getnew", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                // f_catalog_id 0 means every catalog
                String catalog = req.param("f_catalog_id");
                JsonArray materials = "0".equals(catalog) ? list("materials.json")
                        : page(list("materials.json"), "resource_id", "f_catalog_id", catalog, null, Integer.MAX_VALUE);
                JsonObject data = new JsonObject();
                data.add("content", page(materials, "resource_id", "mlevel", req.param("mlevel"),
                        req.param("lasttid"), rn(req)));
                return answer(data);
            }
        });
        api.route(HOST, "/v3_0_4/lesson/list", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer(page(list("lessons.json"), "lessonid", "maintypeid", req.param("maintypeid"),
                        req.param("lastid"), rn(req)));
            }
        });
    }

    /**
     * The items whose key equals value (all when key or value is null), from after the cursor
     * (the first when it is empty): those whose idKey is below it, at most rn.
     */
    private static JsonArray page(JsonArray items, String idKey, String key, String value, String cursor, int rn) {
        long below = cursor == null || cursor.trim().isEmpty() ? Long.MAX_VALUE : Long.parseLong(cursor.trim());
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            if (out.size() < rn && (key == null || value == null || value.equals(o.get(key).getAsString()))
                    && Long.parseLong(o.get(idKey).getAsString()) < below) {
                out.add(o);
            }
        }
        return out;
    }

    /** recommend: one group per catalog with recommended courses, in catalog order. */
    private static String recommend() throws Exception {
        JsonArray groups = new JsonArray();
        for (int catalog = 1; catalog <= 5; catalog++) {
            JsonArray rows = new JsonArray();
            for (JsonElement course : courses()) {
                JsonObject c = course.getAsJsonObject();
                if (c.has("recommend") && c.get("f_catalog_id").getAsString().equals(String.valueOf(catalog))) {
                    rows.add(courseRow(c));
                }
            }
            if (rows.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("f_catalog_id", String.valueOf(catalog));
                group.add("course_list", rows);
                groups.add(group);
            }
        }
        JsonObject data = new JsonObject();
        data.add("course_recommend", groups);
        return answer(data);
    }

    /** get_info: the course with its teacher's userinfo and its sections. */
    private static String courseInfo(String courseid) throws Exception {
        JsonObject course = find(courseid);
        if (course == null) {
            JsonObject body = new JsonObject();
            body.addProperty("errno", 1);
            body.addProperty("msg", "课程不存在");
            return ApiServer.GSON.toJson(body);
        }
        JsonObject data = courseRow(course);
        data.add("sectioin", course.get("sectioin"));
        return answer(data);
    }

    /**
     * related: the other courses of the same catalog or the same teacher, at most rn; the course
     * itself is left out.
     */
    private static String related(ApiServer.Request req) throws Exception {
        String courseid = req.param("courseid");
        JsonArray rows = new JsonArray();
        for (JsonElement course : courses()) {
            JsonObject c = course.getAsJsonObject();
            if (rows.size() < rn(req) && !c.get("courseid").getAsString().equals(courseid)
                    && (c.get("f_catalog_id").getAsString().equals(req.param("f_catalog_id"))
                    || c.get("teacheruid").getAsString().equals(req.param("teacherid")))) {
                rows.add(courseRow(c));
            }
        }
        JsonObject data = new JsonObject();
        data.add("course_list", rows);
        return answer(data);
    }

    /** A course as the lists give it: its own fields (no sections), username and userinfo. */
    private static JsonObject courseRow(JsonObject course) throws Exception {
        JsonObject row = new JsonObject();
        for (String key : new String[]{"courseid", "f_catalog_id", "s_catalog_id", "teacheruid", "title", "thumb_url", "hits"}) {
            row.add(key, course.get(key));
        }
        JsonObject teacher = ApiServer.readJson(DIR + "courses.json").getAsJsonObject()
                .getAsJsonObject("teachers").getAsJsonObject(course.get("teacheruid").getAsString());
        row.add("username", teacher.get("sname"));
        row.add("userinfo", teacher);
        return row;
    }

    private static JsonObject find(String courseid) throws Exception {
        for (JsonElement course : courses()) {
            if (course.getAsJsonObject().get("courseid").getAsString().equals(courseid)) {
                return course.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray courses() throws Exception {
        return ApiServer.readJson(DIR + "courses.json").getAsJsonObject().getAsJsonArray("courses");
    }

    private static JsonArray list(String file) throws Exception {
        return ApiServer.readJson(DIR + file).getAsJsonArray();
    }

    private static int rn(ApiServer.Request req) {
        int rn = req.intParam("rn", 10);
        return rn < 1 ? 10 : rn;
    }

    private static String answer(JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("errno", 0);
        body.add("data", data);
        return ApiServer.GSON.toJson(body);
    }
}
