/*
 * Arranges generated menu items around a circle and centres every other child.
 * setMenuItemIconsAndTexts builds the items and records them in mItemViews. onMeasure and onLayout
 * tell an item from a centre child only by whether it is in that list. onFinishInflate gives
 * itemCenterClick listeners to the children present when inflation ends. Items built later get
 * their own listener, which reports itemClick with the item's index. Both kinds of click go
 * through the one listener set by setOnMenuItemClickListener, and nothing is reported while that
 * listener is null.
 */
package com.garlario.thlottery.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its menu items out evenly on a circle, the first one at the top and the rest clockwise.
 * Each item (an icon above a text) is made in code by setMenuItemIconsAndTexts. Children that come
 * from the layout file are placed in the middle of the circle; a click on one of them is reported
 * as itemCenterClick.
 */
public class CircleMenuLayout extends ViewGroup {

    /**
     * Both methods are called from view click listeners, so they run on the UI thread. pos is the
     * item's index in the arrays passed to setMenuItemIconsAndTexts.
     */
    public interface OnMenuItemClickListener {
        void itemClick(View view, int pos);

        void itemCenterClick(View view);
    }

    /**
     * An item's side as a share of the circle's diameter.
     */
    private static final float ITEM_SIZE_RATIO = 1 / 4f;

    /**
     * Holds the items made in code, in index order. This order sets each item's angle and also
     * marks which children are items rather than centre views.
     */
    private final List<View> mItemViews = new ArrayList<>();
    /**
     * The listeners read this field at click time rather than copying it, so setting it after the
     * items are built still takes effect.
     */
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public CircleMenuLayout(Context context) {
        super(context);
    }

    public CircleMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    /**
     * Replaces the menu items: item i shows icons[i] above texts[i].
     */
    public void setMenuItemIconsAndTexts(int[] icons, String[] texts) {
        // Old items leave both the view and the list before new ones are added, so calling this
        // again replaces them. Centre children are left untouched.
        for (View item : mItemViews) {
            removeView(item);
        }
        mItemViews.clear();
        // icons sets the item count. texts needs at least as many entries, or texts[i] throws
        // ArrayIndexOutOfBoundsException; any extra texts are ignored.
        for (int i = 0; i < icons.length; i++) {
            // pos is a final copy of i so the anonymous listener can capture it, which lets each
            // item report its own index.
            final int pos = i;
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            icon.setImageResource(icons[i]);
            // Height 0 with weight 1 lets the icon take whatever height the text leaves inside the
            // fixed item square.
            item.addView(icon, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setSingleLine(true);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            text.setText(texts[i]);
            item.addView(text, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMenuItemClickListener != null) {
                        mOnMenuItemClickListener.itemClick(v, pos);
                    }
                }
            });
            mItemViews.add(item);
            addView(item);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from the layout file form the centre.
        for (int i = 0; i < getChildCount(); i++) {
            // This runs once at the end of inflation, so only children from the layout file get
            // this listener. Views added later through addView do not.
            getChildAt(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnMenuItemClickListener != null) {
                        mOnMenuItemClickListener.itemCenterClick(v);
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a fixed size the menu is as wide as the screen and square.
        int preferred = getResources().getDisplayMetrics().widthPixels;
        // Example: with width EXACTLY 1080 and height AT_MOST 900, resolveSize gives 1080 and 900.
        // The diameter is then 900 and the view measures 1080 by 900.
        int width = resolveSize(preferred, widthMeasureSpec);
        int height = resolveSize(preferred, heightMeasureSpec);
        int diameter = Math.min(width, height);
        // An EXACTLY side keeps its given size and any other side becomes the diameter. The view
        // is therefore non-square only when an EXACTLY side is longer than the diameter.
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : diameter,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : diameter);

        // Items are measured to an exact square a quarter of the diameter on each side. A diameter
        // of 900 gives 225 by 225, and the int cast drops any fraction.
        int itemSpec = MeasureSpec.makeMeasureSpec((int) (diameter * ITEM_SIZE_RATIO), MeasureSpec.EXACTLY);
        // Centre children may be up to the diameter on each side. measureChild also applies their
        // own layout params and this view's padding.
        int centerSpec = MeasureSpec.makeMeasureSpec(diameter, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // GONE children are not measured.
            if (child.getVisibility() == GONE) {
                continue;
            }
            // contains is a linear search that runs once per child, so the cost grows with the
            // number of items times the number of children.
            if (mItemViews.contains(child)) {
                child.measure(itemSpec, itemSpec);
            } else {
                measureChild(child, centerSpec, centerSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        float cx = width / 2f;
        float cy = height / 2f;
        // Positions come from the laid-out size, not the measured diameter. An exact non-square
        // view therefore sizes the circle by its shorter side and centres it.
        int diameter = Math.min(width, height);
        // Example: a diameter of 900 gives itemSize 225 and a radius of 450 - 112.5 = 337.5. In a
        // 900-pixel-high view, the top item's upper edge then lands at 0.
        int itemSize = (int) (diameter * ITEM_SIZE_RATIO);
        // Item centres sit on a circle that keeps the items inside the view.
        float radius = diameter / 2f - itemSize / 2f;
        int count = mItemViews.size();
        for (int i = 0; i < count; i++) {
            View item = mItemViews.get(i);
            // The angle starts at -90 degrees, which points straight up because screen y grows
            // downward. Each item adds 360/count, so four items sit at -90, 0, 90 and 180 degrees:
            // top, right, bottom and left.
            double angle = Math.toRadians(-90 + 360.0 * i / count);
            // Subtracting half the measured size makes the point on the circle the item's centre.
            // Math.round turns the float into whole pixels.
            int left = Math.round(cx + (float) (radius * Math.cos(angle)) - item.getMeasuredWidth() / 2f);
            int top = Math.round(cy + (float) (radius * Math.sin(angle)) - item.getMeasuredHeight() / 2f);
            item.layout(left, top, left + item.getMeasuredWidth(), top + item.getMeasuredHeight());
        }
        // Second pass: every child that is neither in mItemViews nor GONE is centred on the same
        // point. These children share that centre and can overlap each other and the items.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (mItemViews.contains(child) || child.getVisibility() == GONE) {
                continue;
            }
            int left = Math.round(cx - child.getMeasuredWidth() / 2f);
            int top = Math.round(cy - child.getMeasuredHeight() / 2f);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
