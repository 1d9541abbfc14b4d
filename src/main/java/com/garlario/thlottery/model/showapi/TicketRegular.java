package com.garlario.thlottery.model.showapi;

import java.io.Serializable;

/**
 * The number rule of one lottery. A ticket has one or more zones (for example red and blue
 * balls); regular and range list them in the same order, joined by '+'.
 */
public class TicketRegular implements Serializable {
    /**
     * Lottery code as the draw service uses it, e.g. "ssq".
     */
    public String code;
    /**
     * How many numbers each zone takes: "6+1" is six in the first zone and one in the second; "3"
     * is a single zone of three.
     */
    public String regular;
    /**
     * The smallest and largest number of each zone: "1-33+1-16".
     */
    public String range;
    /**
     * False: a zone's numbers are all different and shown in ascending order (ssq, dlt, qlc).
     * True: every position is drawn on its own and keeps its place, so numbers may repeat (digit
     * games such as fc3d, pl3, pl5, qxc).
     */
    public boolean repeat;

    /**
     * Nothing is checked here. regular and range must have the same number of '+' parts, since
     * zone i of one pairs with zone i of the other.
     */
    public TicketRegular(String code, String regular, String range, boolean repeat) {
        this.code = code;
        this.regular = regular;
        this.range = range;
        this.repeat = repeat;
    }
}
