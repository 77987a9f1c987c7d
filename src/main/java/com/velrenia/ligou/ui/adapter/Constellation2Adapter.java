/*
 * Specializes the grid adapter for goods categories, labeling each cell with the category's name.
 * Highlighting and cell reuse come from CheckGridAdapter.
 */
package com.velrenia.ligou.ui.adapter;

import android.content.Context;

import com.velrenia.ligou.entity.IndexGoodTypeEntity;

import java.util.List;

/**
 * The category grid of the points mall's filter drawer.
 */
public class Constellation2Adapter extends CheckGridAdapter<IndexGoodTypeEntity.GoodsCatBean> {

    public Constellation2Adapter(Context context, List<IndexGoodTypeEntity.GoodsCatBean> data) {
        super(context, data);
    }

    @Override
    String getName(IndexGoodTypeEntity.GoodsCatBean item) {
        return item.getName();
    }
}
