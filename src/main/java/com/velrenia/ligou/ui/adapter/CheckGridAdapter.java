/*
 * Supplies cells for a GridView from a list of items whose text comes from the subclass's getName.
 * Cells are plain TextViews created in code and reused. Every getView call resets text, color and
 * background, so a reused cell never keeps an old highlight. Changing the data or the checked
 * index redraws the grid.
 */
package com.velrenia.ligou.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.velrenia.ligou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A GridView of names, one text cell each; the cell given to setCheckItem is highlighted.
 */
abstract class CheckGridAdapter<T> extends BaseAdapter {
    private final Context context;
    private List<T> data;
    /**
     * -1 highlights no cell, and so does any index outside the data range.
     */
    private int checkItem = -1;

    CheckGridAdapter(Context context, List<T> data) {
        this.context = context;
        // A null list is replaced by an empty one, so getCount and getItem never dereference null.
        this.data = data == null ? new ArrayList<>() : data;
    }

    abstract String getName(T item);

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setCheckItem(int checkItem) {
        this.checkItem = checkItem;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only ever creates TextViews.
        TextView cell = (TextView) convertView;
        if (cell == null) {
            float density = context.getResources().getDisplayMetrics().density;
            cell = new TextView(context);
            // 34dp tall: at density 2.0 the cell is 68 px high. The int cast truncates any
            // fraction, e.g. 34 × 1.5 gives 51.
            cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (34 * density)));
            cell.setGravity(Gravity.CENTER);
            cell.setSingleLine(true);
        }
        // Example: after setCheckItem(2), cell 2 gets white text on round_main_23_bg, and every
        // other cell gets color222 on round_ddd_23_bg.
        boolean checked = position == checkItem;
        cell.setText(getName(getItem(position)));
        cell.setTextColor(context.getColor(checked ? R.color.white : R.color.color222));
        cell.setBackgroundResource(checked ? R.drawable.round_main_23_bg : R.drawable.round_ddd_23_bg);
        return cell;
    }
}
