/*
 * Holds one basketball match row as a mutable, serializable value: each field is private and read
 * or written only through its getter and setter pair, with no validation, conversion or derived
 * value in between. No state is shared between instances and no call order is needed. A field
 * never set reads as null for String, 0 for int and 0L for long, so a freshly built bean already
 * returns values that look like real zeros.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

/**
 * Implements Serializable without declaring a serialVersionUID, so the runtime derives one from
 * the class shape; adding, removing or retyping any field changes that id, and bytes written under
 * the earlier shape then fail to deserialize.
 */
public class GetBasketballMatchBean implements Serializable {
    /**
     * away_praise_num and home_praise_num are int counts kept apart from praise_per; setting
     * either count leaves praise_per unchanged, because the class holds no relation between the
     * three.
     */
    private int away_praise_num;
    /**
     * bb_away_score, bb_handicap and bb_home_score are Strings stored separately from
     * guest_team_score and home_team_score; nothing here parses them, so a caller that compares
     * them numerically must convert them itself and handle null first.
     */
    private String bb_away_score;
    private String bb_handicap;
    private String bb_home_score;
    /**
     * cur_time and update_time are longs while match_time further down is a String, so arithmetic
     * on times works directly only for these two fields.
     */
    private long cur_time;
    private String guest_simple_name;
    private String guest_team_id;
    private String guest_team_logo;
    private String guest_team_name;
    private String guest_team_score;
    private int home_praise_num;
    private String home_simple_name;
    private String home_team_id;
    private String home_team_logo;
    private String home_team_name;
    private String home_team_score;
    /**
     * is_bet, is_live and status_cd are plain ints, unlike is_praise, which is a String; the
     * setters accept any int, including negatives, so the set of meaningful codes is decided
     * entirely by callers.
     */
    private int is_bet;
    private int is_live;
    private String is_praise;
    private String league_color;
    private String league_name;
    private String match_id;
    private String match_time;
    private int praise_per;
    private int status_cd;
    private long update_time;

    /**
     * Accessor names keep the snake_case field names, capitalising only the first letter
     * (away_praise_num becomes getAway_praise_num), so anything that matches properties by method
     * name depends on that exact spelling.
     */
    public int getAway_praise_num() {
        return away_praise_num;
    }

    public void setAway_praise_num(int away_praise_num) {
        this.away_praise_num = away_praise_num;
    }

    public String getBb_away_score() {
        return bb_away_score;
    }

    public void setBb_away_score(String bb_away_score) {
        this.bb_away_score = bb_away_score;
    }

    public String getBb_handicap() {
        return bb_handicap;
    }

    public void setBb_handicap(String bb_handicap) {
        this.bb_handicap = bb_handicap;
    }

    public String getBb_home_score() {
        return bb_home_score;
    }

    public void setBb_home_score(String bb_home_score) {
        this.bb_home_score = bb_home_score;
    }

    public long getCur_time() {
        return cur_time;
    }

    public void setCur_time(long cur_time) {
        this.cur_time = cur_time;
    }

    public String getGuest_simple_name() {
        return guest_simple_name;
    }

    public void setGuest_simple_name(String guest_simple_name) {
        this.guest_simple_name = guest_simple_name;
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

    public String getGuest_team_score() {
        return guest_team_score;
    }

    public void setGuest_team_score(String guest_team_score) {
        this.guest_team_score = guest_team_score;
    }

    public int getHome_praise_num() {
        return home_praise_num;
    }

    public void setHome_praise_num(int home_praise_num) {
        this.home_praise_num = home_praise_num;
    }

    public String getHome_simple_name() {
        return home_simple_name;
    }

    public void setHome_simple_name(String home_simple_name) {
        this.home_simple_name = home_simple_name;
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

    public String getHome_team_score() {
        return home_team_score;
    }

    public void setHome_team_score(String home_team_score) {
        this.home_team_score = home_team_score;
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

    public String getLeague_color() {
        return league_color;
    }

    public void setLeague_color(String league_color) {
        this.league_color = league_color;
    }

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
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

    public int getStatus_cd() {
        return status_cd;
    }

    public void setStatus_cd(int status_cd) {
        this.status_cd = status_cd;
    }

    public long getUpdate_time() {
        return update_time;
    }

    /**
     * Like every setter in this class, this overwrites the field without any check, so the last
     * call wins and a null or out-of-range value is stored as given.
     */
    public void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }
}
