/*
 * Lists payment methods, each row with its name, a check state taken from the entity and an icon
 * picked by the method's code.
 */
package com.velrenia.ligou.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velrenia.ligou.R;
import com.velrenia.ligou.entity.PaytypeEntity;

import java.util.List;

public class PayTypeAdapter extends BaseQuickAdapter<PaytypeEntity,BaseViewHolder> {


    public PayTypeAdapter(int layoutResId, List<PaytypeEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PaytypeEntity entity) {
        helper.setText(R.id.name,entity.getName());
        // This adapter never changes the check flags; it only shows them.
        helper.setChecked(R.id.check,entity.isCheck());

        // wechatpay and shanwx share the WeChat icon. Any unlisted code takes the default branch,
        // which shows the same icon as shanali. Switching on a null String throws
        // NullPointerException.
        switch (entity.getCode()){
            case "wechatpay":
                helper.setImageResource(R.id.img,R.mipmap.icon_wxpay);
                break;
            case "balancepay":
                helper.setImageResource(R.id.img,R.mipmap.icon_yepay);
                break;
            case "offline":
                helper.setImageResource(R.id.img,R.mipmap.icon_xxpay);
                break;
            case "shanali":
                helper.setImageResource(R.id.img,R.mipmap.icon_zfbpay);
                break;
            case "shanwx":
                helper.setImageResource(R.id.img,R.mipmap.icon_wxpay);
                break;
            default:
                helper.setImageResource(R.id.img,R.mipmap.icon_zfbpay);
                break;

        }

    }



}
