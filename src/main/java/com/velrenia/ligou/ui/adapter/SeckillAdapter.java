/*
 * Lists flash-sale goods, always with the limited-time price and the name. A non-zero type also
 * fills the old price, the group size and the image. The oldprice text then has its paint flags
 * replaced by strike-through alone, on every bind.
 */
package com.velrenia.ligou.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.SeckillEntity;

import java.util.List;

public class SeckillAdapter extends BaseQuickAdapter<SeckillEntity.ListBean,BaseViewHolder> {
    private int type;
    public SeckillAdapter(int layoutResId, List<SeckillEntity.ListBean> data,int  type) {
        super(layoutResId, data);
        this.type=type;
    }
    @Override
    protected void convert(BaseViewHolder helper, SeckillEntity.ListBean item) {
        helper.setText(R.id.price,"限时价\u00a5"+item.getPrice())
                .setText(R.id.name,item.getName());
        // With type 0, oldprice, surplus and img are not set here and keep what the layout or an
        // earlier bind gave them. Otherwise oldprice repeats the same price value and surplus
        // reads e.g. "3人团" for group_peoples 3.
        if (type!=0){
            helper.setText(R.id.oldprice,"\u00a5"+item.getPrice());
            helper.setText(R.id.surplus,item.getGroup_peoples()+"人团");
            Glide.with(mContext).load(item.getImages()).into((ImageView) helper.getView(R.id.img));
        }

        ((TextView) helper.getView(R.id.oldprice)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
