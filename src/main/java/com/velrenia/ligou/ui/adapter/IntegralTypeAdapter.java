/*
 * Feeds balance record-type entities to CheckGridAdapter and overrides only getName, which returns
 * each entity's name; everything else is inherited.
 */
package com.velrenia.ligou.ui.adapter;

import android.content.Context;

import com.velrenia.ligou.entity.BanlanceTypeEntity;

import java.util.List;

/**
 * The record-type grid of the balance screen's filter drawer.
 */
public class IntegralTypeAdapter extends CheckGridAdapter<BanlanceTypeEntity> {

    public IntegralTypeAdapter(Context context, List<BanlanceTypeEntity> data) {
        super(context, data);
    }

    @Override
    String getName(BanlanceTypeEntity item) {
        return item.getName();
    }
}
