/*
 * Treats each list entry as an image URL: onBindView passes it straight to Glide, which draws it
 * into the banner holder's ImageView. Requests are tied to the context given to the constructor,
 * not to the banner view.
 */
package com.velrenia.ligou.ui.adapter;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The invitation posters, one image URL each.
 */
public class ShareBannerAdapter extends BannerImageAdapter<String> {
    private Context context;

    public ShareBannerAdapter(List<String> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        Glide.with(context).load(data).into(holder.imageView);
    }
}
