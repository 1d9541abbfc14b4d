/*
 * Registers seven games once, in constructor order. Each entry pairs a game code with two
 * '+'-separated zone strings, one of counts and one of min-max ranges, plus a flag that is false
 * for the first three and true for the four digit games.
 */
package com.garlario.thlottery.helper.chartconfig;

import com.garlario.thlottery.model.showapi.TicketRegular;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the number rules of the lotteries the app generates numbers for.
 */
public class TicketRegularManager {
    private static TicketRegularManager sInstance;

    private final List<TicketRegular> mTicketRegularList = new ArrayList<>();

    private TicketRegularManager() {
        mTicketRegularList.add(new TicketRegular("ssq", "6+1", "1-33+1-16", false));
        mTicketRegularList.add(new TicketRegular("dlt", "5+2", "1-35+1-12", false));
        mTicketRegularList.add(new TicketRegular("qlc", "7", "1-30", false));
        mTicketRegularList.add(new TicketRegular("fc3d", "3", "0-9", true));
        mTicketRegularList.add(new TicketRegular("pl3", "3", "0-9", true));
        mTicketRegularList.add(new TicketRegular("pl5", "5", "0-9", true));
        mTicketRegularList.add(new TicketRegular("qxc", "7", "0-9", true));
    }

    /**
     * Being synchronized means two threads asking first still build a single instance.
     */
    public static synchronized TicketRegularManager getTicketDataManager() {
        if (sInstance == null) {
            sInstance = new TicketRegularManager();
        }
        return sInstance;
    }

    /**
     * Returns the held list itself, so a change made by one caller is seen by every other.
     */
    public List<TicketRegular> getTicketRegularList() {
        return mTicketRegularList;
    }
}
