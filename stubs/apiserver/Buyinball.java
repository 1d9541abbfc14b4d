/*
 * Stand-in for the buyinball score service (www.buyinball.com and api.buyinball.com,
 * app-web/api/match/): the day's football or basketball matches (qry_matchs), one match
 * (get_match, get_basketball_match), the two teams' past matches (get_team_matchs) and the
 * basketball teams' handicap records (qry_future_matchs). Data in stubs/data/api/buyinball/:
 * - teams.json: team id -> [name, logo, rank, rank name] (ranks for football teams only);
 * - matches.json: {"0": football, "1": basketball matches}, each with the row fields of the list
 *   plus "day" (days from today) and "time" (HH:mm); a basketball match has "q", the points of
 *   each quarter played as [home, guest], from which its score is summed;
 * - past.json: the finished matches, newest first, {"0": [[day, league, home id, guest id, home
 *   score, guest score], ...], "1": [[..., home handicap, total points line], ...]}.
 * Days count from today, so the lists always hold today's matches.
 */
package apiserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Buyinball {

    private static final String PATH = "/app-web/api/match/";
    private static final String API = "api.buyinball.com";

    private Buyinball() {
    }

    static void register(ApiServer api) {
        ApiServer.Handler qryMatchs = new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer("qry_matchs", qryMatchs(req));
            }
        };
        api.route("www.buyinball.com", PATH + "qry_matchs", qryMatchs);
        api.route(API, PATH + "qry_matchs", qryMatchs);
        api.route(API, PATH + "get_match", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer("get_match", match(0, req.param("match_id")));
            }
        });
        api.route(API, PATH + "get_basketball_match", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer("get_basketball_match", match(1, req.param("match_id")));
            }
        });
        api.route(API, PATH + "get_team_matchs", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer("get_team_matchs", teamMatchs(req.intParam("sport_type", 0), req.param("match_id")));
            }
        });
        api.route(API, PATH + "qry_future_matchs", new ApiServer.Handler() {
            @Override
            public String handle(ApiServer.Request req) throws Exception {
                return answer("qry_future_matchs", handicaps(req.intParam("sport_type", 0), req.param("match_id")));
            }
        });
    }

    /** The answer with its payload under name, or result_code "1" without it when it is null. */
    private static String answer(String name, JsonObject payload) {
        JsonObject answer = new JsonObject();
        answer.addProperty("cur_time", System.currentTimeMillis());
        answer.addProperty("msg_code", payload == null ? "1" : "0");
        answer.addProperty("result_code", payload == null ? "1" : "0");
        answer.addProperty("result_msg", payload == null ? "比赛不存在" : "成功");
        answer.add(name, payload);
        return ApiServer.GSON.toJson(answer);
    }

    /**
     * One page of the matches of sport_type (0 football, 1 basketball) played match_diff_day days
     * from today; status 1 keeps those not finished (status_cd 0 or 1), 2 the finished ones; with
     * is_has_top=1 the pinned (is_top) matches come first, the rest by time.
     */
    private static JsonObject qryMatchs(ApiServer.Request req) throws Exception {
        int diff = req.intParam("match_diff_day", 0);
        int status = req.intParam("status", 0);
        final boolean topFirst = req.intParam("is_has_top", 0) == 1;
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : matches(req.intParam("sport_type", 0))) {
            JsonObject m = item.getAsJsonObject();
            boolean finished = m.get("status_cd").getAsInt() == 2;
            if (m.get("day").getAsInt() == diff && (status == 0 || finished == (status == 2))) {
                found.add(expand(m));
            }
        }
        Collections.sort(found, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                int top = topFirst ? b.get("is_top").getAsInt() - a.get("is_top").getAsInt() : 0;
                return top != 0 ? top : a.get("match_time").getAsString().compareTo(b.get("match_time").getAsString());
            }
        });
        JsonArray all = new JsonArray();
        for (JsonObject m : found) {
            all.add(m);
        }
        JsonObject page = new JsonObject();
        page.addProperty("cur_time", System.currentTimeMillis());
        page.addProperty("match_date", LocalDate.now().plusDays(diff).toString());
        page.addProperty("match_diff", diff);
        page.addProperty("match_num", all.size());
        page.addProperty("page_index", String.valueOf(req.intParam("page_index", 1)));
        page.add("data", ApiServer.page(all, req.intParam("page_index", 1), req.intParam("page_size", 20)));
        return page;
    }

    /** The match of the sport with its teams, time and score filled in, or null. */
    private static JsonObject match(int sport, String id) throws Exception {
        for (JsonElement item : matches(sport)) {
            if (item.getAsJsonObject().get("match_id").getAsString().equals(id)) {
                return expand(item.getAsJsonObject());
            }
        }
        return null;
    }

    private static JsonArray matches(int sport) throws Exception {
        JsonArray list = ApiServer.readJson("buyinball/matches.json").getAsJsonObject().getAsJsonArray(String.valueOf(sport));
        return list == null ? new JsonArray() : list;
    }

    private static JsonArray past(int sport) throws Exception {
        JsonArray list = ApiServer.readJson("buyinball/past.json").getAsJsonObject().getAsJsonArray(String.valueOf(sport));
        return list == null ? new JsonArray() : list;
    }

    private static JsonArray team(String id) throws Exception {
        return ApiServer.readJson("buyinball/teams.json").getAsJsonObject().getAsJsonArray(id);
    }

    private static String date(int day) {
        return LocalDate.now().plusDays(day).toString();
    }

    /** A stored match as the service sends it. */
    private static JsonObject expand(JsonObject stored) throws Exception {
        JsonObject m = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : stored.entrySet()) {
            if (!entry.getKey().equals("day") && !entry.getKey().equals("time") && !entry.getKey().equals("q")) {
                m.add(entry.getKey(), entry.getValue());
            }
        }
        m.addProperty("match_time", date(stored.get("day").getAsInt()) + " " + stored.get("time").getAsString());
        for (String side : new String[]{"home", "guest"}) {
            JsonArray team = team(stored.get(side + "_team_id").getAsString());
            m.addProperty(side + "_team_name", team.get(0).getAsString());
            m.addProperty(side + "_team_logo", team.get(1).getAsString());
            if (team.size() > 3) {
                m.addProperty(side + "_team_rank", team.get(2).getAsString());
                m.addProperty(side + "_rank_name", team.get(3).getAsString());
            }
        }
        if (stored.has("q")) {
            int home = 0;
            int guest = 0;
            StringBuilder homeQuarters = new StringBuilder();
            StringBuilder guestQuarters = new StringBuilder();
            for (JsonElement quarter : stored.getAsJsonArray("q")) {
                int h = quarter.getAsJsonArray().get(0).getAsInt();
                int g = quarter.getAsJsonArray().get(1).getAsInt();
                home += h;
                guest += g;
                homeQuarters.append(homeQuarters.length() == 0 ? "" : "-").append(h);
                guestQuarters.append(guestQuarters.length() == 0 ? "" : "-").append(g);
            }
            m.addProperty("home_team_score", String.valueOf(home));
            m.addProperty("guest_team_score", String.valueOf(guest));
            m.addProperty("bb_home_score", homeQuarters.toString());
            m.addProperty("bb_away_score", guestQuarters.toString());
        }
        return m;
    }

    /**
     * The past matches of the match's home team (home_matchs), of its guest team (guest_matchs),
     * the matches between the two (history_matchs, match_result for the home team), at most ten
     * each, newest first, and lines that sum them up (his_desc).
     */
    private static JsonObject teamMatchs(int sport, String id) throws Exception {
        JsonObject m = match(sport, id);
        if (m == null) {
            return null;
        }
        String home = m.get("home_team_id").getAsString();
        String guest = m.get("guest_team_id").getAsString();
        JsonArray homeMatchs = new JsonArray();
        JsonArray guestMatchs = new JsonArray();
        JsonArray history = new JsonArray();
        for (JsonElement item : past(sport)) {
            JsonArray p = item.getAsJsonArray();
            boolean withHome = plays(p, home);
            boolean withGuest = plays(p, guest);
            if (withHome && homeMatchs.size() < 10) {
                homeMatchs.add(row(p, home));
            }
            if (withGuest && guestMatchs.size() < 10) {
                guestMatchs.add(row(p, guest));
            }
            if (withHome && withGuest && history.size() < 10) {
                history.add(row(p, home));
            }
        }
        String homeName = m.get("home_team_name").getAsString();
        String guestName = m.get("guest_team_name").getAsString();
        int[] his = count(history);
        JsonArray desc = new JsonArray();
        if (history.size() > 0) {
            desc.add("近" + history.size() + "次交锋，" + homeName + his[0] + "胜" + his[1] + "平" + his[2] + "负");
        }
        if (homeMatchs.size() > 0) {
            desc.add(form(homeName, homeMatchs));
        }
        if (guestMatchs.size() > 0) {
            desc.add(form(guestName, guestMatchs));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("home_team_id", home);
        answer.addProperty("home_team_name", homeName);
        answer.addProperty("guest_team_id", guest);
        answer.addProperty("guest_team_name", guestName);
        answer.addProperty("his_win", his[0]);
        answer.addProperty("his_even", his[1]);
        answer.addProperty("his_lost", his[2]);
        answer.add("home_matchs", homeMatchs);
        answer.add("guest_matchs", guestMatchs);
        answer.add("history_matchs", history);
        answer.add("his_desc", desc);
        return answer;
    }

    private static boolean plays(JsonArray p, String team) {
        return p.get(2).getAsString().equals(team) || p.get(3).getAsString().equals(team);
    }

    /** A past match as a row of team's list; match_result is team's 胜, 平 or 负. */
    private static JsonObject row(JsonArray p, String team) throws Exception {
        int homeScore = p.get(4).getAsInt();
        int guestScore = p.get(5).getAsInt();
        int margin = p.get(2).getAsString().equals(team) ? homeScore - guestScore : guestScore - homeScore;
        JsonObject row = new JsonObject();
        row.addProperty("match_time", date(p.get(0).getAsInt()));
        row.addProperty("league_name", p.get(1).getAsString());
        row.addProperty("home_team_id", p.get(2).getAsString());
        row.addProperty("home_team_name", team(p.get(2).getAsString()).get(0).getAsString());
        row.addProperty("guest_team_id", p.get(3).getAsString());
        row.addProperty("guest_team_name", team(p.get(3).getAsString()).get(0).getAsString());
        row.addProperty("home_team_score", String.valueOf(homeScore));
        row.addProperty("guest_team_score", String.valueOf(guestScore));
        row.addProperty("match_result", margin > 0 ? "胜" : margin == 0 ? "平" : "负");
        return row;
    }

    /** Wins, draws and losses in rows. */
    private static int[] count(JsonArray rows) {
        int[] counts = new int[3];
        for (JsonElement row : rows) {
            counts["胜平负".indexOf(row.getAsJsonObject().get("match_result").getAsString())]++;
        }
        return counts;
    }

    private static String form(String name, JsonArray rows) {
        int[] c = count(rows);
        return name + "近" + rows.size() + "场" + c[0] + "胜" + c[1] + "平" + c[2] + "负";
    }

    /**
     * The handicap records of the basketball match's home and guest teams from their past matches:
     * rows 主场 (the team at home), 客场 (away) and 全部, each nums = [row, covered, push, not
     * covered, push rate, over, under, over rate]; empty for a team without past matches.
     */
    private static JsonObject handicaps(int sport, String id) throws Exception {
        JsonObject m = sport == 1 ? match(1, id) : null;
        if (m == null) {
            return null;
        }
        JsonObject answer = new JsonObject();
        answer.add("home_handicaps", handicaps(m.get("home_team_id").getAsString()));
        answer.add("guest_handicaps", handicaps(m.get("guest_team_id").getAsString()));
        return answer;
    }

    private static JsonArray handicaps(String team) throws Exception {
        // per row: covered, push, not covered, over, under, games
        int[][] c = new int[3][6];
        for (JsonElement item : past(1)) {
            JsonArray p = item.getAsJsonArray();
            if (!plays(p, team)) {
                continue;
            }
            boolean atHome = p.get(2).getAsString().equals(team);
            double margin = p.get(4).getAsDouble() + p.get(6).getAsDouble() - p.get(5).getAsDouble();
            if (!atHome) {
                margin = -margin;
            }
            int result = margin > 0 ? 0 : margin == 0 ? 1 : 2;
            boolean over = p.get(4).getAsDouble() + p.get(5).getAsDouble() > p.get(7).getAsDouble();
            for (int r : new int[]{atHome ? 0 : 1, 2}) {
                c[r][result]++;
                c[r][over ? 3 : 4]++;
                c[r][5]++;
            }
        }
        JsonArray rows = new JsonArray();
        String[] names = {"主场", "客场", "全部"};
        for (int r = 0; r < 3 && c[2][5] > 0; r++) {
            JsonArray nums = new JsonArray();
            nums.add(names[r]);
            nums.add(String.valueOf(c[r][0]));
            nums.add(String.valueOf(c[r][1]));
            nums.add(String.valueOf(c[r][2]));
            nums.add(percent(c[r][1], c[r][5]));
            nums.add(String.valueOf(c[r][3]));
            nums.add(String.valueOf(c[r][4]));
            nums.add(percent(c[r][3], c[r][5]));
            JsonObject row = new JsonObject();
            row.add("nums", nums);
            rows.add(row);
        }
        return rows;
    }

    private static String percent(int part, int games) {
        return (games == 0 ? 0 : Math.round(part * 100f / games)) + "%";
    }
}
