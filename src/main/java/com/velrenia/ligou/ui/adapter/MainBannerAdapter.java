/*
 * Binds home-page slide beans to a banner's image holders by loading each bean's image URL into
 * the holder's ImageView with Glide.
 */
package com.velrenia.ligou.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.velrenia.ligou.entity.IndexNewEntity;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public class MainBannerAdapter extends BannerImageAdapter<IndexNewEntity.ImgSlideBean.ListBean> {
    /**
     * Kept for Glide.with, so each image load follows this context's lifecycle rather than a
     * view's.
     */
    private Context context;

    public MainBannerAdapter(List<IndexNewEntity.ImgSlideBean.ListBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, IndexNewEntity.ImgSlideBean.ListBean data, int position, int size) {
        Glide.with(context).load(data.getImage()).into(holder.imageView);
    }
}
