/*
 * Rebuilds a row of 36 dp image views, one per entry, and loads each avatar through Glide cropped
 * to a circle.
 */
package com.velrenia.ligou.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.velrenia.ligou.entity.UserEedEntity;

import java.util.List;

/**
 * A row of round, overlapping avatars of the users in the list.
 */
public class SDAvatarListLayout extends LinearLayout {

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAvatarListListener(List<UserEedEntity.LogListBean> list) {
        // Clears the old avatars so repeated calls do not add to the row.
        removeAllViews();
        int side = (int) (36 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            ImageView avatar = new ImageView(getContext());
            LayoutParams params = new LayoutParams(side, side);
            if (i > 0) {
                // Every avatar after the first overlaps the previous one by a quarter of its
                // width: at density 2 the side is 72 px and the margin is −18 px.
                params.leftMargin = -side / 4;
            }
            addView(avatar, params);
            Glide.with(getContext()).load(list.get(i).getAvatar()).circleCrop().into(avatar);
        }
    }
}
