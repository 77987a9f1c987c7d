package com.velrenia.ligou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.AutomaticGoodsEntity;

import java.util.List;

/**
 * Goods for automatic group buying. A row is ticked when picked on screen or already added
 * (check_status not 0). Both callers pass type 1; rows render the same for any type.
 */
public class AutomaticGoodsAdapter extends BaseQuickAdapter<AutomaticGoodsEntity.ListBean, BaseViewHolder> {

    public AutomaticGoodsAdapter(int layoutResId, List<AutomaticGoodsEntity.ListBean> data, int type) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AutomaticGoodsEntity.ListBean item) {
        helper.setChecked(R.id.check, item.isSelect() || item.getCheck_status() != 0)
                .setText(R.id.name, item.getName())
                .setText(R.id.price, "\u00a5" + item.getPrice());
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }
}
