/*
 * Shows one avatar image per team entry. Entries whose id is 0 get the bundled icon_orderhead
 * image, and all others load their user_avatar through Glide.
 */
package com.velrenia.ligou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderTeamEntity;

import java.util.List;

public class OrderTeamAdapter extends BaseQuickAdapter<OrderTeamEntity.TeamsBean, BaseViewHolder> {
    public OrderTeamAdapter(int layoutResId, List<OrderTeamEntity.TeamsBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderTeamEntity.TeamsBean item) {
        // An id of 0 is the only test, so an entry with a non-zero id and an empty avatar still
        // goes to the URL load.
        if (item.getId()!=0){
            Glide.with(mContext).load(item.getUser_avatar()).into((ImageView) helper.getView(R.id.img));
        }else {
            Glide.with(mContext).load(R.mipmap.icon_orderhead).into((ImageView) helper.getView(R.id.img));

        }

    }
}
