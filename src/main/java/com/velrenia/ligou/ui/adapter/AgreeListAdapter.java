/*
 * Fills each row of the given layout with the title of one list entry. It sets no other fields and
 * adds no click handling of its own.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.AgreeListEntity;

import java.util.List;

public class AgreeListAdapter extends BaseQuickAdapter<AgreeListEntity.ListBean, BaseViewHolder> {

    public AgreeListAdapter(int layoutResId, List<AgreeListEntity.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgreeListEntity.ListBean item) {
        helper.setText(R.id.title, item.getTitle());
    }
}
