// Stand-in for the wheel picker library, which Maven does not serve: a vertical list of rows in
// which the tapped row becomes the current (highlighted) item.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends LinearLayout {

    private static final int HIGHLIGHT = 0xFFEEEEEE;

    private final List<Object> items = new ArrayList<>();
    private int currentPosition;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Shows one row per item, with the first item current. */
    public void setData(List<?> data) {
        removeAllViews();
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        // Every item gets its own row at once, with no scrolling and no visible-item limit, unlike
        // the library's drawn wheel.
        for (int i = 0; i < items.size(); i++) {
            TextView row = new TextView(getContext());
            row.setText(String.valueOf(items.get(i)));
            row.setTextColor(Color.BLACK);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER);
            row.setPadding(padding, padding, padding, padding);
            final int position = i;
            // A tap is the only way the current item changes here, and no listener hears of it,
            // while the library reports changes to a wheel-changed listener.
            row.setOnClickListener(v -> setCurrentPosition(position));
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        currentPosition = 0;
        highlight();
    }

    /** The current item, or null when there are no items. */
    public Object getCurrentItem() {
        return items.isEmpty() ? null : items.get(currentPosition);
    }

    /** Makes the item at position current; positions out of range are ignored. */
    public void setCurrentPosition(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        currentPosition = position;
        highlight();
    }

    private void highlight() {
        for (int i = 0; i < getChildCount(); i++) {
            TextView row = (TextView) getChildAt(i);
            boolean current = i == currentPosition;
            row.setBackgroundColor(current ? HIGHLIGHT : Color.TRANSPARENT);
            row.setTypeface(current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
