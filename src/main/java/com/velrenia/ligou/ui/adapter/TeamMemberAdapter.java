/*
 * Shows each team member's nickname, ctime text and avatar, with the avatar loaded by Glide from
 * the bean's URL.
 */
package com.velrenia.ligou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.TeamMemberListEntity;

import java.util.List;

public class TeamMemberAdapter extends BaseQuickAdapter<TeamMemberListEntity.ListBean, BaseViewHolder> {

    public TeamMemberAdapter(int layoutResId, List<TeamMemberListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamMemberListEntity.ListBean item) {
        helper.setText(R.id.nickname, item.getNickname())
                .setText(R.id.ctime, item.getCtime());
        // icon_orderhead fills the view while the avatar loads, so a recycled row does not show
        // the previous member's avatar during the load.
        Glide.with(mContext).load(item.getAvatar()).placeholder(R.mipmap.icon_orderhead)
                .into((ImageView) helper.getView(R.id.img));
    }
}
