/*
 * Holds two lists, one for the home side and one for the guest side, and each element wraps a list
 * of strings in nums. The two nested types have the same shape but stay separate classes. Every
 * level implements Serializable, which Java serialization requires of each object the graph
 * reaches.
 */
package com.garlario.thlottery.model.score;

import java.io.Serializable;
import java.util.List;

/** buyinball match/qry_future_matchs (sport_type=1, match_id): qry_future_matchs of ScoreBaskPanVO. */
public class QryFutureMatchsBean implements Serializable {

    /**
     * Either list is null when unset. The home list and the guest list are independent and need
     * not have the same length.
     */
    private List<HomeHandicapsBean> home_handicaps;
    private List<GuestHandicapsBean> guest_handicaps;

    public List<HomeHandicapsBean> getHome_handicaps() {
        return home_handicaps;
    }

    public void setHome_handicaps(List<HomeHandicapsBean> home_handicaps) {
        this.home_handicaps = home_handicaps;
    }

    public List<GuestHandicapsBean> getGuest_handicaps() {
        return guest_handicaps;
    }

    public void setGuest_handicaps(List<GuestHandicapsBean> guest_handicaps) {
        this.guest_handicaps = guest_handicaps;
    }

    public static class HomeHandicapsBean implements Serializable {

        /**
         * The values are kept as strings, so a caller must parse them before doing any arithmetic.
         */
        private List<String> nums;

        public List<String> getNums() {
            return nums;
        }

        public void setNums(List<String> nums) {
            this.nums = nums;
        }
    }

    public static class GuestHandicapsBean implements Serializable {

        private List<String> nums;

        public List<String> getNums() {
            return nums;
        }

        public void setNums(List<String> nums) {
            this.nums = nums;
        }
    }
}
