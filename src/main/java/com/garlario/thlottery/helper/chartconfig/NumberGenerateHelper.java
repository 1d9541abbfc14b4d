package com.garlario.thlottery.helper.chartconfig;

import com.garlario.thlottery.model.showapi.TicketRegular;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Draws random number groups by a TicketRegular. A group is written like the draw service's open
 * codes: numbers joined by ',' and zones by '+', e.g. "03,07,12,18,25,31+09" for ssq or "4,0,4"
 * for fc3d. Zones whose largest number has two digits are padded to two digits.
 */
public class NumberGenerateHelper {
    private final TicketRegular mTicketRegular;
    private final Random mRandom = new Random();

    public NumberGenerateHelper(TicketRegular ticketRegular) {
        mTicketRegular = ticketRegular;
    }

    /**
     * Draws one group. numberBase (may be null) holds one list per zone of numbers to keep. In a
     * zone of different numbers every non-empty entry is kept and the rest is drawn. In a digit
     * game entry i fixes position i and an empty entry ("") leaves it to chance.
     */
    public String generateNumberGroup(List<List<String>> numberBase) {
        // regular and range must have the same number of zones. "6+1" with "1-33+1-16" means six
        // numbers from 1..33, then one from 1..16.
        String[] counts = mTicketRegular.regular.split("\\+");
        String[] ranges = mTicketRegular.range.split("\\+");
        StringBuilder group = new StringBuilder();
        for (int zone = 0; zone < counts.length; zone++) {
            int count = Integer.parseInt(counts[zone].trim());
            // The range splits on '-', so min and max cannot be negative.
            String[] minMax = ranges[zone].split("-");
            int min = Integer.parseInt(minMax[0].trim());
            int max = Integer.parseInt(minMax[1].trim());
            // Zones beyond numberBase's size, or with a null numberBase, are drawn completely.
            List<String> base = numberBase != null && zone < numberBase.size() ? numberBase.get(zone) : null;
            List<Integer> numbers = mTicketRegular.repeat
                    ? drawPositions(count, min, max, base)
                    : drawDifferent(count, min, max, base);

            if (zone > 0) {
                group.append('+');
            }
            // The padding depends on the zone's max: 1-33 writes 3 as "03", while 0-9 writes "3".
            String format = max >= 10 ? "%02d" : "%d";
            for (int i = 0; i < numbers.size(); i++) {
                if (i > 0) {
                    group.append(',');
                }
                group.append(String.format(format, numbers.get(i)));
            }
        }
        return group.toString();
    }

    private List<Integer> drawDifferent(int count, int min, int max, List<String> base) {
        List<Integer> numbers = new ArrayList<>();
        if (base != null) {
            for (String item : base) {
                // At most count numbers are kept; duplicates and blank entries are skipped.
                if (numbers.size() == count) {
                    break;
                }
                if (item != null && item.trim().length() > 0) {
                    int number = Integer.parseInt(item.trim());
                    if (!numbers.contains(number)) {
                        numbers.add(number);
                    }
                }
            }
        }
        // The pool is the range minus the kept numbers. Removing each drawn number keeps the group
        // free of repeats.
        List<Integer> pool = new ArrayList<>();
        for (int n = min; n <= max; n++) {
            if (!numbers.contains(n)) {
                pool.add(n);
            }
        }
        // count must not exceed the numbers left in the range. An empty pool makes nextInt(0)
        // throw IllegalArgumentException.
        while (numbers.size() < count) {
            numbers.add(pool.remove(mRandom.nextInt(pool.size())));
        }
        // The output is ascending, so kept numbers do not keep their given order.
        Collections.sort(numbers);
        return numbers;
    }

    private List<Integer> drawPositions(int count, int min, int max, List<String> base) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            String item = base != null && i < base.size() ? base.get(i) : null;
            if (item != null && item.trim().length() > 0) {
                numbers.add(Integer.parseInt(item.trim()));
            } else {
                // nextInt(max - min + 1) covers min..max inclusive, e.g. nextInt(10) for 0-9.
                // Positions are drawn separately and may repeat.
                numbers.add(min + mRandom.nextInt(max - min + 1));
            }
        }
        return numbers;
    }
}
