package com.velrenia.ligou.payment.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrenia.ligou.event.MsgEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Sends a WeChat Pay request through the WeChat OpenSDK.
 */
public class TeaWXPayment {
    /** What is being paid, for whoever receives WeChat's answer. */
    public static int type;

    private final Context context;

    private TeaWXPayment(Context context) {
        this.context = context;
    }

    public static TeaWXPayment getInstance(Context context) {
        return new TeaWXPayment(context);
    }

    public void toWxPay(String appId, String partnerId, String prepayId, String packageValue, String nonceStr, String timeStamp, String sign) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        api.registerApp(appId);
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.packageValue = packageValue;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.sign = sign;
        if (!api.sendReq(req)) {
            // WeChat is not there to answer: unpaid, as the Alipay path answers.
            EventBus.getDefault().post(new MsgEvent(0));
        }
    }
}
