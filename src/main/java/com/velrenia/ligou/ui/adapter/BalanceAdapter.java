/*
 * Shows one balance record per row, filling the memo, money and ctime text views from the entity's
 * getters. No formatting is applied here.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.BalanceEntity;

import java.util.List;

public class BalanceAdapter extends BaseQuickAdapter<BalanceEntity, BaseViewHolder> {

    public BalanceAdapter(int layoutResId, List<BalanceEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BalanceEntity item) {
        helper.setText(R.id.memo, item.getMemo())
                .setText(R.id.money, item.getMoney())
                .setText(R.id.ctime, item.getCtime());
    }
}
