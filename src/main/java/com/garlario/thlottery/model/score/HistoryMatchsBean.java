/*
 * Holds one past match row as a mutable, serializable set of String fields behind plain getters
 * and setters, with no checks or conversion. Its fields match GuestMatchsBean one for one, but the
 * two share no common type besides Serializable, so neither can stand in for the other.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so any change to the fields changes
 * the derived id and breaks reading earlier serialized bytes.
 */
public class HistoryMatchsBean implements Serializable {
    private String cap_type_name;
    /**
     * Scores, including the first_score pair, are Strings; nothing here parses them, so an empty
     * or non-numeric value passes through unchanged.
     */
    private String guest_team_first_score;
    private String guest_team_id;
    private String guest_team_name;
    private String guest_team_score;
    private String home_team_first_score;
    private String home_team_id;
    private String home_team_name;
    private String home_team_score;
    private String league_name;
    /**
     * match_cap_result, match_result and cap_type_name are separate Strings; setting the scores
     * never updates them, so whoever fills the bean must set each one.
     */
    private String match_cap_result;
    private String match_result;
    private String match_time;

    public String getCap_type_name() {
        return cap_type_name;
    }

    public void setCap_type_name(String cap_type_name) {
        this.cap_type_name = cap_type_name;
    }

    public String getGuest_team_first_score() {
        return guest_team_first_score;
    }

    public void setGuest_team_first_score(String guest_team_first_score) {
        this.guest_team_first_score = guest_team_first_score;
    }

    public String getGuest_team_id() {
        return guest_team_id;
    }

    public void setGuest_team_id(String guest_team_id) {
        this.guest_team_id = guest_team_id;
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

    public String getHome_team_first_score() {
        return home_team_first_score;
    }

    public void setHome_team_first_score(String home_team_first_score) {
        this.home_team_first_score = home_team_first_score;
    }

    public String getHome_team_id() {
        return home_team_id;
    }

    public void setHome_team_id(String home_team_id) {
        this.home_team_id = home_team_id;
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

    public String getLeague_name() {
        return league_name;
    }

    public void setLeague_name(String league_name) {
        this.league_name = league_name;
    }

    public String getMatch_cap_result() {
        return match_cap_result;
    }

    public void setMatch_cap_result(String match_cap_result) {
        this.match_cap_result = match_cap_result;
    }

    public String getMatch_result() {
        return match_result;
    }

    public void setMatch_result(String match_result) {
        this.match_result = match_result;
    }

    public String getMatch_time() {
        return match_time;
    }

    public void setMatch_time(String match_time) {
        // Like every setter here, this overwrites the field directly, so the last value set is the
        // one returned.
        this.match_time = match_time;
    }
}
