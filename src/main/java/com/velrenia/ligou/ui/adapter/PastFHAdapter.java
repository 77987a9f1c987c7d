/*
 * Lists payout records with date, period, status, day total and own share. A dateLine header
 * appears only on the first row of each run of equal dates, and "未发放" status text is coloured.
 * Taps on dateLine go to the host through the child click callback.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.PassOrderEntity;

import java.util.List;

public class PastFHAdapter extends BaseQuickAdapter<PassOrderEntity.ListBean, BaseViewHolder> {

    public PastFHAdapter(int layoutResId,  List<PassOrderEntity.ListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, PassOrderEntity.ListBean item) {
        helper.setText(R.id.dateSelect,item.getDate());
        helper.setText(R.id.date,item.getZhouqi());
        helper.setText(R.id.status,item.getStatus());
        helper.setText(R.id.total,"当日总分红："+item.getSend_amount());
        helper.setText(R.id.money,"我的分红："+item.getMy_send());
       // The previous row's date is compared by position, so headers group equal dates only when
       // they are adjacent. Example: dates A, A, B show the header on rows 0 and 2 and hide it on
       // row 1.
       if (helper.getAdapterPosition()==0){
           helper.setGone(R.id.dateLine,true);
       }else {
           if (getData().get(helper.getAdapterPosition()-1).getDate().equals(item.getDate())){
               helper.setGone(R.id.dateLine,false);

           }else {
               helper.setGone(R.id.dateLine,true);
           }
       }

        // Context.getColor(int) needs API level 23.
        if ("未发放".equals(item.getStatus())){
            helper.setTextColor(R.id.status,mContext.getColor(R.color.colorPrimary));


        }else {
            helper.setTextColor(R.id.status,mContext.getColor(R.color.color222));

        }
        helper.addOnClickListener(R.id.dateLine);
    }
}
