/*
 * Holds one page of match listings as plain mutable fields: counters and a page value at the top,
 * plus a list of DataBean rows, each describing a single match with teams, scores, odds, league
 * and status values. No method computes anything; each getter returns exactly what its setter last
 * stored. Unset fields keep Java defaults: 0 for the int and long fields and null for the String
 * and List fields. ScoreHomeVO in the same package carries an instance of this class as its
 * qry_matchs value. Both this class and its row type are Serializable, so a bean and its rows can
 * be written as one object graph.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives the stream version id from the class's members;
 * adding, removing or retyping a member changes that id, and a stream written before such a change
 * no longer reads back.
 */
public class QryMatchsBean implements Serializable {

    /**
     * Separate from ScoreHomeVO's own cur_time; nothing here copies one into the other, so the two
     * values can differ.
     */
    private long cur_time;
    private String match_date;
    /**
     * match_diff and match_num are plain ints that nothing here checks against data, so match_num
     * need not equal data.size(): a bean with match_num 20 can hold a list of 3 rows.
     */
    private int match_diff;
    private int match_num;
    /**
     * page_index is text, so moving to another page means parsing it first; compared as Strings,
     * "10" sorts before "9".
     */
    private String page_index;
    /**
     * Null until setData is called, so code reading rows has to handle both null and an empty
     * list.
     */
    private List<DataBean> data;

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    public String getMatch_date() {
        return match_date;
    }

    public void setMatch_date(String match_date) {
        this.match_date = match_date;
    }

    public int getMatch_diff() {
        return match_diff;
    }

    public void setMatch_diff(int match_diff) {
        this.match_diff = match_diff;
    }

    public int getMatch_num() {
        return match_num;
    }

    public void setMatch_num(int match_num) {
        this.match_num = match_num;
    }

    public String getPage_index() {
        return page_index;
    }

    public void setPage_index(String page_index) {
        this.page_index = page_index;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean's rows.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference instead of a copy, so later changes the caller makes to
     * that list show up here. Serializing this bean also needs the list object itself to be
     * serializable.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so a row can be created without an outer bean, as new
     * QryMatchsBean.DataBean(). It has to stay Serializable because the outer bean serializes its
     * data list of these rows.
     */
    public static class DataBean implements Serializable{

        /**
         * Odds are kept as text, so any arithmetic on them needs parsing first, and an unset value
         * is null rather than zero.
         */
        private String asian_odds;
        private String cap_type_name;
        private int comment_num;
        private String europe_odds;
        private String g_yellow;
        private String group_date;
        private String guest_red_card;
        private String guest_team_id;
        private String guest_team_logo;
        private String guest_team_name;
        private String guest_team_rank;
        /**
         * Scores, ranks, red cards and the yellow values are Strings. Compared as text, a score of
         * "10" sorts before "9", so they need Integer.parseInt before any numeric comparison.
         * Integer.parseInt throws NumberFormatException on null or non-numeric text.
         */
        private String guest_team_score;
        private String h_yellow;
        /**
         * hf_start_time and update_time are longs that read 0 when never set, while match_time is
         * a String that reads null. The two kinds of time field therefore need different empty
         * checks.
         */
        private long hf_start_time;
        private String home_red_card;
        private String home_team_id;
        private String home_team_logo;
        private String home_team_name;
        private String home_team_rank;
        private String home_team_score;
        /**
         * The is_ fields and mark_analy are ints, not booleans, and nothing here limits them to 0
         * and 1. A test written as value == 1 and one written as value != 0 disagree on a value
         * such as 2.
         */
        private int is_analysis;
        private int is_bet;
        private int is_live;
        private int is_top;
        private int is_video;
        private String league_color;
        private String league_level;
        private String league_name;
        private int mark_analy;
        /**
         * IDs are Strings, so rows should be matched with equals(); == compares references and can
         * fail for equal text.
         */
        private String match_id;
        private String match_time;
        private int running_time;
        /**
         * running_time and status_cd default to 0, so a row where they were never filled looks the
         * same as one that carries an explicit 0.
         */
        private int status_cd;
        private long update_time;

        /**
         * jc_id, jc_vs and m_num sit apart from the alphabetical block above but behave the same
         * way: String fields, null until set.
         */
        private String jc_id;
        private String jc_vs;
        private String m_num;

        public String getAsian_odds() {
            return asian_odds;
        }

        public void setAsian_odds(String asian_odds) {
            this.asian_odds = asian_odds;
        }

        public String getCap_type_name() {
            return cap_type_name;
        }

        public void setCap_type_name(String cap_type_name) {
            this.cap_type_name = cap_type_name;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public String getEurope_odds() {
            return europe_odds;
        }

        public void setEurope_odds(String europe_odds) {
            this.europe_odds = europe_odds;
        }

        public String getG_yellow() {
            return g_yellow;
        }

        public void setG_yellow(String g_yellow) {
            this.g_yellow = g_yellow;
        }

        public String getGroup_date() {
            return group_date;
        }

        public void setGroup_date(String group_date) {
            this.group_date = group_date;
        }

        public String getGuest_red_card() {
            return guest_red_card;
        }

        public void setGuest_red_card(String guest_red_card) {
            this.guest_red_card = guest_red_card;
        }

        public String getGuest_team_id() {
            return guest_team_id;
        }

        public void setGuest_team_id(String guest_team_id) {
            this.guest_team_id = guest_team_id;
        }

        public String getGuest_team_logo() {
            return guest_team_logo;
        }

        public void setGuest_team_logo(String guest_team_logo) {
            this.guest_team_logo = guest_team_logo;
        }

        public String getGuest_team_name() {
            return guest_team_name;
        }

        public void setGuest_team_name(String guest_team_name) {
            this.guest_team_name = guest_team_name;
        }

        public String getGuest_team_rank() {
            return guest_team_rank;
        }

        public void setGuest_team_rank(String guest_team_rank) {
            this.guest_team_rank = guest_team_rank;
        }

        public String getGuest_team_score() {
            return guest_team_score;
        }

        public void setGuest_team_score(String guest_team_score) {
            this.guest_team_score = guest_team_score;
        }

        public String getH_yellow() {
            return h_yellow;
        }

        public void setH_yellow(String h_yellow) {
            this.h_yellow = h_yellow;
        }

        public long getHf_start_time() {
            return hf_start_time;
        }

        public void setHf_start_time(long hf_start_time) {
            this.hf_start_time = hf_start_time;
        }

        public String getHome_red_card() {
            return home_red_card;
        }

        public void setHome_red_card(String home_red_card) {
            this.home_red_card = home_red_card;
        }

        public String getHome_team_id() {
            return home_team_id;
        }

        public void setHome_team_id(String home_team_id) {
            this.home_team_id = home_team_id;
        }

        public String getHome_team_logo() {
            return home_team_logo;
        }

        public void setHome_team_logo(String home_team_logo) {
            this.home_team_logo = home_team_logo;
        }

        public String getHome_team_name() {
            return home_team_name;
        }

        public void setHome_team_name(String home_team_name) {
            this.home_team_name = home_team_name;
        }

        public String getHome_team_rank() {
            return home_team_rank;
        }

        public void setHome_team_rank(String home_team_rank) {
            this.home_team_rank = home_team_rank;
        }

        public String getHome_team_score() {
            return home_team_score;
        }

        public void setHome_team_score(String home_team_score) {
            this.home_team_score = home_team_score;
        }

        public int getIs_analysis() {
            return is_analysis;
        }

        public void setIs_analysis(int is_analysis) {
            this.is_analysis = is_analysis;
        }

        public int getIs_bet() {
            return is_bet;
        }

        public void setIs_bet(int is_bet) {
            this.is_bet = is_bet;
        }

        public int getIs_live() {
            return is_live;
        }

        public void setIs_live(int is_live) {
            this.is_live = is_live;
        }

        public int getIs_top() {
            return is_top;
        }

        public void setIs_top(int is_top) {
            this.is_top = is_top;
        }

        public int getIs_video() {
            return is_video;
        }

        public void setIs_video(int is_video) {
            this.is_video = is_video;
        }

        public String getLeague_color() {
            return league_color;
        }

        public void setLeague_color(String league_color) {
            this.league_color = league_color;
        }

        public String getLeague_level() {
            return league_level;
        }

        public void setLeague_level(String league_level) {
            this.league_level = league_level;
        }

        public String getLeague_name() {
            return league_name;
        }

        public void setLeague_name(String league_name) {
            this.league_name = league_name;
        }

        public int getMark_analy() {
            return mark_analy;
        }

        public void setMark_analy(int mark_analy) {
            this.mark_analy = mark_analy;
        }

        public String getMatch_id() {
            return match_id;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public String getMatch_time() {
            return match_time;
        }

        public void setMatch_time(String match_time) {
            this.match_time = match_time;
        }

        public int getRunning_time() {
            return running_time;
        }

        public void setRunning_time(int running_time) {
            this.running_time = running_time;
        }

        public int getStatus_cd() {
            return status_cd;
        }

        public void setStatus_cd(int status_cd) {
            this.status_cd = status_cd;
        }

        public long getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public String getJc_id() {
            return jc_id;
        }

        public void setJc_id(String jc_id) {
            this.jc_id = jc_id;
        }

        public String getJc_vs() {
            return jc_vs;
        }

        public void setJc_vs(String jc_vs) {
            this.jc_vs = jc_vs;
        }

        public String getM_num() {
            return m_num;
        }

        public void setM_num(String m_num) {
            this.m_num = m_num;
        }
    }
}
