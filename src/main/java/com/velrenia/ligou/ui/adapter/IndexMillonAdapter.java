/*
 * Binds group-goods beans to cells with a name, a price prefixed by the currency sign (price 9.9
 * shows as "¥9.9") and an image loaded by Glide from the bean's URL.
 */
package com.velrenia.ligou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.IndexNewEntity;

import java.util.List;

public class IndexMillonAdapter extends BaseQuickAdapter<IndexNewEntity.GroupGoodsBean, BaseViewHolder> {

    public IndexMillonAdapter(int layoutResId, List<IndexNewEntity.GroupGoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexNewEntity.GroupGoodsBean item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, "\u00a5" + item.getPrice());
        // Glide ties the load to mContext and replaces any earlier request on a recycled
        // ImageView, so an old image is not left in the cell.
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }
}
