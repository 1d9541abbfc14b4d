/*
 * Lets the user fix some numbers of a random pick before it is generated. onCreate splits the
 * rule's regular and range strings on "+" into per-zone counts and min/max bounds, then seeds
 * mSelected from the previous base. showZones rebuilds every ball grid from mSelected after each
 * change, and confirm turns mSelected into the returned base through buildCodeBase. The rule's
 * repeat flag switches mSelected between two layouts: fixed slots per digit position, or a growing
 * list of distinct numbers.
 */
package com.garlario.thlottery.activity.trendanalysis;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garlario.thlottery.R;
import com.garlario.thlottery.base.BaseActivity;
import com.garlario.thlottery.model.showapi.TicketRegular;
import com.garlario.thlottery.util.T;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Picks the fixed base numbers for random picks, zone by zone of a TicketRegular. In a zone of
 * different numbers the user marks up to the zone's count of numbers; in a digit game one digit per
 * position, or none for a random one. Returns them in the extra "codeBase" with RESULT_OK: one list
 * per zone, each as long as the zone's count, "" where the number is left to chance (in a digit
 * game entry i is position i).
 */
public class CodeBaseSelectActivity extends BaseActivity {

    /**
     * These keys are shared by buildBundle and the result intent, so the caller reads the result
     * under "codeBase".
     */
    private static final String EXTRA_TICKET_REGULAR = "ticketRegular";
    private static final String EXTRA_CODE_BASE = "codeBase";

    private TicketRegular mTicketRegular;
    /**
     * Per-zone count, smallest number and largest number, parsed in onCreate. The array index is
     * the zone, the same index as in mSelected.
     */
    private int[] mCounts;
    private int[] mMins;
    private int[] mMaxs;
    /**
     * One list per zone. A zone of different numbers holds its chosen numbers; a digit game holds
     * one entry per position, "" for random.
     */
    private List<List<String>> mSelected = new ArrayList<>();
    private LinearLayout mLlZones;

    /**
     * The extras for this screen: the number rule and the base chosen last time (may be null).
     */
    public static Bundle buildBundle(TicketRegular ticketRegular, List<List<String>> numberBase) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_TICKET_REGULAR, ticketRegular);
        // When there is no earlier base, the extra is left out and initSelected starts every zone
        // empty.
        if (numberBase != null) {
            // Copying into ArrayLists makes the nested value Serializable whatever list type the
            // caller passed.
            bundle.putSerializable(EXTRA_CODE_BASE, copy(numberBase));
        }
        return bundle;
    }

    private static ArrayList<ArrayList<String>> copy(List<List<String>> lists) {
        ArrayList<ArrayList<String>> result = new ArrayList<>();
        for (List<String> list : lists) {
            result.add(new ArrayList<>(list));
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_base_select);
        mLlZones = (LinearLayout) findViewById(R.id.ll_zones);
        mTicketRegular = (TicketRegular) getIntent().getSerializableExtra(EXTRA_TICKET_REGULAR);
        // regular and range are parallel "+"-separated strings. For example, regular "6+1" with
        // range "1-33+1-16" gives counts {6,1}, mins {1,1} and maxs {33,16}.
        String[] counts = mTicketRegular.regular.split("\\+");
        String[] ranges = mTicketRegular.range.split("\\+");
        mCounts = new int[counts.length];
        mMins = new int[counts.length];
        mMaxs = new int[counts.length];
        for (int zone = 0; zone < counts.length; zone++) {
            mCounts[zone] = Integer.parseInt(counts[zone].trim());
            String[] minMax = ranges[zone].split("-");
            mMins[zone] = Integer.parseInt(minMax[0].trim());
            mMaxs[zone] = Integer.parseInt(minMax[1].trim());
        }
        // The extra was written as a list of ArrayLists by buildBundle or by buildCodeBase, which
        // is what the unchecked cast relies on.
        @SuppressWarnings("unchecked")
        List<List<String>> base = (List<List<String>>) getIntent().getSerializableExtra(EXTRA_CODE_BASE);
        // mSelected must be filled before showZones runs, because showZones reads it for every
        // ball's marked state.
        initSelected(base);
        initListener();
        showZones();
    }

    /**
     * Rebuilds mSelected from a base in the returned format. A null base, as on reset, leaves each
     * zone empty, or all slots random in a digit game.
     */
    private void initSelected(List<List<String>> base) {
        mSelected.clear();
        for (int zone = 0; zone < mCounts.length; zone++) {
            List<String> baseZone = base != null && zone < base.size() ? base.get(zone) : null;
            List<String> selected = new ArrayList<>();
            if (mTicketRegular.repeat) {
                // A digit game keeps exactly count slots per zone. Positions from the base map one
                // to one, and missing or null entries become "" (random).
                for (int i = 0; i < mCounts[zone]; i++) {
                    String item = baseZone != null && i < baseZone.size() ? baseZone.get(i) : "";
                    selected.add(item == null ? "" : item.trim());
                }
            } else if (baseZone != null) {
                for (String item : baseZone) {
                    // Blank entries, such as the "" padding from buildCodeBase, are skipped, and
                    // no more than the zone's count is kept. Each number is re-formatted to match
                    // the ball texts, so "7" becomes "07" in a zone whose largest number is 33.
                    if (item != null && item.trim().length() > 0 && selected.size() < mCounts[zone]) {
                        selected.add(format(zone, Integer.parseInt(item.trim())));
                    }
                }
            }
            mSelected.add(selected);
        }
    }

    private void initListener() {
        findViewById(R.id.tv_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset drops the base entirely and redraws, so no ball stays marked.
                initSelected(null);
                showZones();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // RESULT_OK is set only here; the return button finishes without a result.
                data.putExtra(EXTRA_CODE_BASE, buildCodeBase());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * The chosen base: a zone of different numbers sorted and padded with "" to its count, a digit
     * game position by position.
     */
    private ArrayList<ArrayList<String>> buildCodeBase() {
        ArrayList<ArrayList<String>> codeBase = new ArrayList<>();
        for (int zone = 0; zone < mCounts.length; zone++) {
            ArrayList<String> list = new ArrayList<>(mSelected.get(zone));
            if (!mTicketRegular.repeat) {
                // Numbers are compared as integers, not as text. The sort runs only for
                // distinct-number zones, because digit slots are tied to their positions.
                Collections.sort(list, new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        return Integer.parseInt(a) - Integer.parseInt(b);
                    }
                });
                // Padding with "" marks the unchosen places as random, so the list ends with
                // exactly count entries. For example, picks 05 and 12 in a zone of 6 give 05, 12
                // and four "".
                while (list.size() < mCounts[zone]) {
                    list.add("");
                }
            }
            codeBase.add(list);
        }
        return codeBase;
    }

    private void showZones() {
        // Every view is rebuilt from scratch on each call, which is how a click's change becomes
        // visible.
        mLlZones.removeAllViews();
        for (int zone = 0; zone < mCounts.length; zone++) {
            if (mTicketRegular.repeat) {
                for (int position = 0; position < mCounts[zone]; position++) {
                    // A digit game shows one full grid per position, so each digit is chosen
                    // independently of the others.
                    addTitle("第" + (position + 1) + "位 (不选为随机)");
                    addNumbers(zone, position);
                }
            } else {
                // A single-zone rule is titled plainly; with more zones the first is titled red
                // and every later one blue.
                String name = mCounts.length == 1 ? "号码" : (zone == 0 ? "红球" : "蓝球");
                addTitle(name + " (最多选" + mCounts[zone] + "个,其余随机)");
                addNumbers(zone, -1);
            }
        }
    }

    private void addTitle(String text) {
        TextView tvTitle = new TextView(this);
        tvTitle.setText(text);
        tvTitle.setTextColor(getResources().getColor(R.color.text1));
        tvTitle.setTextSize(14);
        int padding = dp(12);
        tvTitle.setPadding(padding, padding, padding, dp(4));
        mLlZones.addView(tvTitle);
    }

    /**
     * The numbers of one zone as a grid of balls; position is the digit position in a digit game,
     * -1 otherwise.
     */
    private void addNumbers(final int zone, final int position) {
        int columns = mTicketRegular.repeat ? 10 : 7;
        LinearLayout grid = new LinearLayout(this);
        grid.setOrientation(LinearLayout.VERTICAL);
        grid.setBackgroundColor(getResources().getColor(R.color.white));
        grid.setPadding(dp(8), dp(4), dp(8), dp(4));
        LinearLayout row = null;
        int index = 0;
        for (int number = mMins[zone]; number <= mMaxs[zone]; number++, index++) {
            // A new row starts every columns balls. A weightSum of columns, with each cell
            // weighted 1, keeps cells the same width even in a short last row.
            if (index % columns == 0) {
                row = new LinearLayout(this);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(columns);
                grid.addView(row);
            }
            // The ball text uses the same format as mSelected, so the string comparisons below
            // match; for example, 7 is "07" when the zone runs to 33.
            final String text = format(zone, number);
            // In a digit game only this position's slot decides the mark; in other zones any
            // occurrence in the zone's list does.
            boolean checked = position >= 0
                    ? text.equals(mSelected.get(zone).get(position))
                    : mSelected.get(zone).contains(text);
            FrameLayout cell = new FrameLayout(this);
            cell.setLayoutParams(new LinearLayout.LayoutParams(0, dp(40), 1));
            TextView tvNumber = new TextView(this);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dp(32), dp(32));
            params.gravity = Gravity.CENTER;
            tvNumber.setLayoutParams(params);
            tvNumber.setGravity(Gravity.CENTER);
            tvNumber.setTextSize(13);
            tvNumber.setText(text);
            if (checked) {
                tvNumber.setBackgroundResource(zone == 0 ? R.drawable.shape_round_number_bg_red : R.drawable.shape_round_number_bg_blue);
                tvNumber.setTextColor(getResources().getColor(R.color.white));
            } else {
                tvNumber.setTextColor(getResources().getColor(R.color.text1));
            }
            tvNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNumberClick(zone, position, text);
                }
            });
            cell.addView(tvNumber);
            row.addView(cell);
        }
        mLlZones.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Toggles one ball and redraws. In a digit game, clicking the chosen digit clears its slot and
     * clicking another digit replaces it. In other zones, a click removes a chosen number, or adds
     * a new one while fewer than count are chosen; otherwise it shows a toast and leaves the
     * screen as it is.
     */
    private void onNumberClick(int zone, int position, String text) {
        List<String> selected = mSelected.get(zone);
        if (position >= 0) {
            selected.set(position, text.equals(selected.get(position)) ? "" : text);
        } else if (selected.contains(text)) {
            selected.remove(text);
        } else if (selected.size() < mCounts[zone]) {
            selected.add(text);
        } else {
            T.showShort(this, "最多选择" + mCounts[zone] + "个");
            return;
        }
        showZones();
    }

    /**
     * Written as the generator writes it: two digits when the zone's largest number has two.
     */
    private String format(int zone, int number) {
        // With mMaxs 33, number 5 becomes "05"; with mMaxs 9 it stays "5". initSelected,
        // addNumbers and the returned base all rely on this single format.
        return String.format(mMaxs[zone] >= 10 ? "%02d" : "%d", number);
    }

    private int dp(int value) {
        // Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncating.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
