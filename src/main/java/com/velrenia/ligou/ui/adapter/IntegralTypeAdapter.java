package com.velrenia.ligou.ui.adapter;

import android.content.Context;

import com.velrenia.ligou.entity.BanlanceTypeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The record-type grid of the balance screen's filter drawer.
 */
public class IntegralTypeAdapter extends CheckGridAdapter<BanlanceTypeEntity> {

    public IntegralTypeAdapter(Context context, List<BanlanceTypeEntity> data) {
        super(context, data);
    }

    public void setData(List<BanlanceTypeEntity> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    String getName(BanlanceTypeEntity item) {
        return item.getName();
    }
}
