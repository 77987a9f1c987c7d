/*
 * Lists group-buy participants with username, status text and time, and highlights rows whose
 * status_id is 3.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.GroupGoodsDetail;

import java.util.List;

public class PinDetailAdapter extends BaseQuickAdapter<GroupGoodsDetail.ListBeanX.ListBean, BaseViewHolder> {

    public PinDetailAdapter(int layoutResId, List<GroupGoodsDetail.ListBeanX.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupGoodsDetail.ListBeanX.ListBean items) {
        helper.setText(R.id.name,items.getUsername());
        helper.setText(R.id.status,items.getStatus());
        helper.setText(R.id.date,items.getTime());
        // status_id 3 gives white text on the round_main_23_bg drawable; anything else gives
        // color222 text on a white background. Both branches set all four views, so a recycled row
        // never keeps the highlight.
        if (items.getStatus_id()==3){
            helper.setTextColor(R.id.name,mContext.getColor(R.color.white));
            helper.setTextColor(R.id.status,mContext.getColor(R.color.white));
            helper.setTextColor(R.id.date,mContext.getColor(R.color.white));
            helper.setBackgroundRes(R.id.relaLine,R.drawable.round_main_23_bg);
        }else {
            helper.setTextColor(R.id.name,mContext.getColor(R.color.color222));
            helper.setTextColor(R.id.status,mContext.getColor(R.color.color222));
            helper.setTextColor(R.id.date,mContext.getColor(R.color.color222));
            helper.setBackgroundColor(R.id.relaLine,mContext.getColor(R.color.white));
        }
    }
}
