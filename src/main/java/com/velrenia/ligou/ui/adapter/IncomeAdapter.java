/*
 * Fills each income row with the bean's memo, money and ctime exactly as the bean holds them.
 * Unlike the price adapters it adds no currency sign and no formatting, so each row shows the
 * bean's values unchanged.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IncomdeEntity;

import java.util.List;

public class IncomeAdapter extends BaseQuickAdapter<IncomdeEntity.ListBean, BaseViewHolder> {

    public IncomeAdapter(int layoutResId, List<IncomdeEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomdeEntity.ListBean item) {
        helper.setText(R.id.memo, item.getMemo())
                .setText(R.id.money, item.getMoney())
                .setText(R.id.ctime, item.getCtime());
    }
}
