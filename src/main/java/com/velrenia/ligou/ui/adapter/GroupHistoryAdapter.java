package com.velrenia.ligou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.GroupHistoryEntity;

import java.util.List;

/**
 * Group-buying rows. dataType 1: current deals, with the coupon button (cardtext) and chakan
 * "去抢购"; 2: history, chakan "查看"; 3: deals the user joined, chakan "查看结果" when the group
 * has closed (group_close_status 1) and "去抢购" otherwise. chakan leads where a row tap leads.
 */
public class GroupHistoryAdapter extends BaseQuickAdapter<GroupHistoryEntity.ListBean, BaseViewHolder> {
    private int dataType = 1;

    public GroupHistoryAdapter(int layoutResId, List<GroupHistoryEntity.ListBean> data) {
        super(layoutResId, data);
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupHistoryEntity.ListBean item) {
        String chakan;
        if (dataType == 2) {
            chakan = "查看";
        } else if (dataType == 3 && item.getGroup_close_status() == 1) {
            chakan = "查看结果";
        } else {
            chakan = "去抢购";
        }
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, "\u00a5" + item.getPrice() + "  " + item.getGroup_peoples() + "人团")
                .setText(R.id.chakan, chakan)
                .setGone(R.id.cardtext, dataType == 1)
                .addOnClickListener(R.id.chakan, R.id.cardtext);
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }
}
