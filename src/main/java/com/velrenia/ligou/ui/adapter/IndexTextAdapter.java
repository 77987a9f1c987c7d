/*
 * Colours each category tab's label by the bean's own isSelect flag: colorPrimary when the flag is
 * set, color222 otherwise.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexNewEntity;

import java.util.List;

/**
 * The home page's category tabs; the selected one is drawn in the main colour.
 */
public class IndexTextAdapter extends BaseQuickAdapter<IndexNewEntity.GoodsCateBean, BaseViewHolder> {

    public IndexTextAdapter(int layoutResId, List<IndexNewEntity.GoodsCateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewEntity.GoodsCateBean item) {
        // Selection lives in the beans, not in the adapter, so to move it the caller flips the
        // flags and refreshes the affected rows.
        helper.setText(R.id.name, item.getName())
                .setTextColor(R.id.name, mContext.getColor(item.isSelect() ? R.color.colorPrimary : R.color.color222));
    }
}
