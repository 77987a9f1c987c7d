package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.entity.RuleEntity;

import java.util.List;

/**
 * convert sets no views, so each row shows its layout exactly as inflated.
 */
public class RuleAdapter extends BaseQuickAdapter<RuleEntity, BaseViewHolder> {

    public void setData() {

    }

    public RuleAdapter(int layoutResId , List<RuleEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RuleEntity item) {

    }
}
