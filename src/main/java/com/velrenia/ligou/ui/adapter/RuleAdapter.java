/*
 * Shows RuleEntity rows through the list-adapter library, with the constructor's list as its data
 * and convert filling the rule and time views of each row.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.RuleEntity;

import java.util.List;

/**
 * Each row shows the rule text and its note (time).
 */
public class RuleAdapter extends BaseQuickAdapter<RuleEntity, BaseViewHolder> {

    public void setData() {

    }

    public RuleAdapter(int layoutResId , List<RuleEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleEntity item) {
        helper.setText(R.id.rule, item.getRule()).setText(R.id.time, item.getTime());
    }
}
