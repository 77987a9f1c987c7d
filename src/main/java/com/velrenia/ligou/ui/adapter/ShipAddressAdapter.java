/*
 * Fills each address row with the entity's name, mobile, area name and street address, one text
 * view each. Nothing is joined or formatted, so area and street stay in separate views.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderAddressEntity;

import java.util.List;

public class ShipAddressAdapter extends BaseQuickAdapter<OrderAddressEntity, BaseViewHolder> {

    public ShipAddressAdapter(int layoutResId, List<OrderAddressEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderAddressEntity item) {
        helper.setText(R.id.name, item.getName())
                .setText(R.id.mobile, item.getMobile())
                .setText(R.id.area_name, item.getArea_name())
                .setText(R.id.address, item.getAddress());
    }
}
