/*
 * For each character of the string, including any point, adds one centred white text cell on the
 * primary colour. Each cell is at least 28 dp wide, with a 4 dp gap to its right.
 */
package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrenia.ligou.R;

/**
 * Shows an amount one character per cell.
 */
public class TextAloneView extends LinearLayout {

    public TextAloneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void setData(String amount) {
        // Clears the old cells so each call shows only the new amount.
        removeAllViews();
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (char c : amount.toCharArray()) {
            TextView cell = new TextView(getContext());
            cell.setText(String.valueOf(c));
            // Without a unit, setTextSize takes scaled pixels (sp).
            cell.setTextSize(22);
            cell.setTextColor(getContext().getColor(R.color.white));
            cell.setBackgroundColor(getContext().getColor(R.color.colorPrimary));
            cell.setGravity(Gravity.CENTER);
            cell.setMinWidth(gap * 7);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.rightMargin = gap;
            addView(cell, params);
        }
    }
}
