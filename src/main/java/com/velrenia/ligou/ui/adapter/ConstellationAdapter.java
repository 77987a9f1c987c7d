/*
 * Feeds brand beans to CheckGridAdapter and overrides only getName, which returns each bean's
 * name; everything else is inherited from CheckGridAdapter.
 */
package com.velrenia.ligou.ui.adapter;

import android.content.Context;

import com.velrenia.ligou.entity.IndexGoodTypeEntity;

import java.util.List;

/**
 * The brand grid of the points mall's filter drawer.
 */
public class ConstellationAdapter extends CheckGridAdapter<IndexGoodTypeEntity.BrandIdsBean> {

    public ConstellationAdapter(Context context, List<IndexGoodTypeEntity.BrandIdsBean> data) {
        super(context, data);
    }

    @Override
    String getName(IndexGoodTypeEntity.BrandIdsBean item) {
        return item.getName();
    }
}
