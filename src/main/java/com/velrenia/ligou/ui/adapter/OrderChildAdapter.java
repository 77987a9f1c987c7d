/*
 * Binds order items to rows showing name, quantity with an optional addon, a price line and an
 * image. The constructor used sets the mode: type 2 gives a return-quantity row, isAfterSales
 * gives a priced row, and anything else gives name and quantity only. setOrdertype lets the host
 * change ordertype and goodstype later and rebinds every row.
 */
package com.velrenia.ligou.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.OrderItemEntity;

import java.util.List;

public class OrderChildAdapter extends BaseQuickAdapter<OrderItemEntity,BaseViewHolder> {
    private boolean isAfterSales;
    private int goodstype;
    private int ordertype;

    /**
     * The arguments come in the order ordertype, goodstype, which is reversed from the
     * five-argument constructor.
     */
    public void setOrdertype(int ordertype,int goodstype) {
        this.ordertype = ordertype;
        this.goodstype = goodstype;

        notifyDataSetChanged();
    }

    private int type;
    public OrderChildAdapter(int layoutResId, List<OrderItemEntity> data,boolean  isAfterSales) {
        super(layoutResId, data);
        this.isAfterSales=isAfterSales;
    }

    public OrderChildAdapter(int layoutResId, List<OrderItemEntity> data ,int  type) {
        super(layoutResId, data);
        this.type=type;
    }

    public OrderChildAdapter(int layoutResId, List<OrderItemEntity> data,boolean  isAfterSales,int goodstype,int ordertype) {
        super(layoutResId, data);
        this.isAfterSales=isAfterSales;
        this.goodstype=goodstype;
        this.ordertype=ordertype;
    }
    @Override
    protected void convert(BaseViewHolder helper, OrderItemEntity item) {
        // The addon is appended after two tabs, and only to the quantity text.
        String addon = "";
        if (!TextUtils.isEmpty(item.getAddon())){
            addon = "\t\t"+item.getAddon();
        }
        // The fahuo view is shown only when the item's full quantity has been sent (nums equals
        // sendnums).
        if (item.getNums()==item.getSendnums()){
            helper.setGone(R.id.fahuo,true);
        }else {
            helper.setGone(R.id.fahuo,false);

        }
        // type 2 is checked first, so it wins over isAfterSales, and the price view shows the raw
        // addon.
        if (type==2){
            helper.setText(R.id.orderName,item.getName())
                    .setText(R.id.nums,"退货数量:"+item.getNums())
                    .setText(R.id.orderPrice,item.getAddon());
        }else if (isAfterSales){
            // ordertype 8 prices the row in points instead of yuan. Example: goodstype 120 gives
            // "价格：120积分" on every row, whatever the item.
            if (ordertype==8){
                // A goodstype of 0 is replaced, for this row only, by the item's integral_goods num.
                int points = goodstype;
                if (goodstype==0){
                    points=item.getIntegral_goods().getNum();
                    Log.e("11111", "convert: "+item.getIntegral_goods().getNum());
                }
                helper.setText(R.id.orderName,item.getName())
                        .setText(R.id.nums,"数量："+item.getNums()+addon)
                        .setText(R.id.orderPrice,"价格："+points+"积分");
            }else {
                helper.setText(R.id.orderName,item.getName())
                        .setText(R.id.nums,"数量："+item.getNums()+addon)
                        .setText(R.id.orderPrice,"价格：\u00a5"+item.getPrice());
            }

        }else {
            // These rows never set orderPrice, so it keeps whatever the layout or an earlier bind
            // left in it.
            helper.setText(R.id.orderName,item.getName())
                    .setText(R.id.nums,"数量："+item.getNums()+addon);

        }

        Glide.with(mContext).load(item.getImage_url()).into((ImageView) helper.getView(R.id.img));
    }



}
