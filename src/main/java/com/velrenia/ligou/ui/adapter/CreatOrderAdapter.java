/*
 * Binds order-line beans to rows that show name, price, quantity and product image. The isPoint
 * flag passed to the constructor picks one price format for every row, and a quantity of 2 shows
 * as "x2".
 */
package com.velrenia.ligou.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.CertEntity;

import java.util.List;

public class CreatOrderAdapter extends BaseQuickAdapter<CertEntity.ListBean, BaseViewHolder> {
    /**
     * Fixed at construction: true renders price 50 as "50积分", false renders it as "¥50".
     */
    private boolean isPoint;

    public CreatOrderAdapter(int layoutResId, List<CertEntity.ListBean> data, boolean isPoint) {
        super(layoutResId, data);
        this.isPoint = isPoint;
    }

    @Override
    protected void convert(BaseViewHolder helper, CertEntity.ListBean item) {
        // Points goods carry their price in points.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.price, isPoint ? item.getPrice() + "积分" : "\u00a5" + item.getPrice())
                .setText(R.id.nums, "x" + item.getNums());
        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }
}
