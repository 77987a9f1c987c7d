/*
 * A focusable popup that wraps its content, holding a vertical column of text rows with one row
 * per level in list order. Clicking a row dismisses the popup first and then passes that level's
 * id and name to the listener. setListener must be called before any row is tapped, because the
 * click calls the listener directly.
 */
package com.velrenia.ligou.ui.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.MemberLevelEntity;

import java.util.List;

/**
 * Lists the member levels; a tap reports the level's id and name and closes the list.
 */
public class MemberLvPopwindow extends PopupWindow {
    private PoistionListener listener;

    public MemberLvPopwindow(Context context, List<MemberLevelEntity> list) {
        super(new LinearLayout(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout content = (LinearLayout) getContentView();
        content.setOrientation(LinearLayout.VERTICAL);
        // 12 dp in pixels; the rows get twice this padding on the left and right.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (final MemberLevelEntity level : list) {
            TextView item = new TextView(context);
            item.setText(level.getName());
            item.setTextColor(context.getColor(R.color.color222));
            item.setPadding(pad * 2, pad, pad * 2, pad);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    listener.getPosition(level.getId(), level.getName());
                }
            });
            content.addView(item);
        }
        // The white background and outside touch let a tap outside the popup close it.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
    }

    public void showAtDropDownCenter(View anchor) {
        // Measures the content first so its width is known before the popup is shown.
        getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centres the popup under the anchor: for an anchor 300 px wide and content 200 px wide,
        // the x offset is (300 − 200) / 2 = 50.
        showAsDropDown(anchor, (anchor.getWidth() - getContentView().getMeasuredWidth()) / 2, 0);
    }

    public void setListener(PoistionListener listener) {
        this.listener = listener;
    }

    public interface PoistionListener {
        void getPosition(String id, String name);
    }
}
