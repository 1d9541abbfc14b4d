/*
 * Holds one match row, with more detail than the basketball bean, as a mutable, serializable value
 * whose private fields are reached only through plain getter and setter pairs. No method computes,
 * validates or converts anything, and no state is shared between instances or depends on call
 * order. Fields never set read as null for Strings, 0 for ints and 0L for longs, so a default bean
 * cannot be told apart from one explicitly set to zero.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so the id is derived from the fields
 * and methods; changing the field list changes it and breaks reading bytes written under the
 * previous shape.
 */
public class GetMatchBean implements Serializable {
    /**
     * away_praise_num, home_praise_num and praise_per are three independent ints; updating a count
     * does not touch praise_per, so a caller that needs them consistent must set each one.
     */
    private int away_praise_num;
    /**
     * cur_time, hf_start_time and update_time are longs, while match_time is a String, so time
     * arithmetic can use these three directly but match_time must be converted by the caller
     * first.
     */
    private long cur_time;
    /**
     * g_yellow, guest_red_card, h_yellow and home_red_card are Strings, not ints, so adding or
     * comparing them as counts needs parsing and a null check by the caller.
     */
    private String g_yellow;
    /**
     * guest_rank_name and guest_team_rank, and their home counterparts, are separate String fields
     * with no link between them; setting one leaves the other unchanged.
     */
    private String guest_rank_name;
    private String guest_red_card;
    private String guest_team_id;
    private String guest_team_logo;
    private String guest_team_name;
    private String guest_team_rank;
    /**
     * Team scores are Strings here, unlike the int praise counts, so an empty or non-numeric value
     * can be stored and passed along as is.
     */
    private String guest_team_score;
    private String h_yellow;
    private long hf_start_time;
    private int home_praise_num;
    private String home_rank_name;
    private String home_red_card;
    private String home_team_id;
    private String home_team_logo;
    private String home_team_name;
    private String home_team_rank;
    private String home_team_score;
    /**
     * is_analysis and mark_analy are separate int fields; nothing here ties one to the other, so
     * each must be set on its own.
     */
    private int is_analysis;
    private int is_bet;
    private int is_live;
    private String is_praise;
    private int is_top;
    private int is_video;
    private String league_color;
    /**
     * league_level is a String alongside league_name and league_color; no ordering or range is
     * enforced on it.
     */
    private String league_level;
    private String league_name;
    private int mark_analy;
    private String match_id;
    private String match_time;
    private int praise_per;
    /**
     * running_time is an int held independently of hf_start_time and cur_time; it is never
     * recomputed from them, so it keeps whatever value was last set.
     */
    private int running_time;
    private int status_cd;
    private long update_time;

    /**
     * Each accessor name is get or set plus the snake_case field name with its first letter
     * upper-cased, for example is_top becomes getIs_top, and code that looks up properties by
     * method name relies on that spelling.
     */
    public int getAway_praise_num() {
        return away_praise_num;
    }

    public void setAway_praise_num(int away_praise_num) {
        this.away_praise_num = away_praise_num;
    }

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    public String getG_yellow() {
        return g_yellow;
    }

    public void setG_yellow(String g_yellow) {
        this.g_yellow = g_yellow;
    }

    public String getGuest_rank_name() {
        return guest_rank_name;
    }

    public void setGuest_rank_name(String guest_rank_name) {
        this.guest_rank_name = guest_rank_name;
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

    public int getHome_praise_num() {
        return home_praise_num;
    }

    public void setHome_praise_num(int home_praise_num) {
        this.home_praise_num = home_praise_num;
    }

    public String getHome_rank_name() {
        return home_rank_name;
    }

    public void setHome_rank_name(String home_rank_name) {
        this.home_rank_name = home_rank_name;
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

    public String getIs_praise() {
        return is_praise;
    }

    public void setIs_praise(String is_praise) {
        this.is_praise = is_praise;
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

    public int getPraise_per() {
        return praise_per;
    }

    public void setPraise_per(int praise_per) {
        this.praise_per = praise_per;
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
        // Like every setter here, this stores the argument directly without checks, so the last
        // call replaces any earlier value.
        this.update_time = update_time;
    }
}
