/*
 * Binds goods beans to grid or list cells with name, price and a Glide-loaded image. The int type
 * given at construction picks the price format for every row.
 */
package com.velrenia.ligou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexGoodTypeEntity;

import java.util.List;

/**
 * Goods grid or list rows. type 3 is the points mall, whose prices are points; 0 shows money.
 */
public class IndexTypeAdapter extends BaseQuickAdapter<IndexGoodTypeEntity.ListBean, BaseViewHolder> {
    /**
     * Only the value 3 is tested: with 3, price 20 renders as "20积分"; with any other value, not
     * just 0, it renders as "¥20".
     */
    private int type;

    public IndexTypeAdapter(int layoutResId, List<IndexGoodTypeEntity.ListBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexGoodTypeEntity.ListBean item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, type == 3 ? item.getPrice() + "积分" : "\u00a5" + item.getPrice());
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }
}
