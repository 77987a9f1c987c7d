// Stands in for Alipay's PayTask: no payment service is available here, so every order answers unpaid
// (resultStatus 4000, payment failed). Nothing makes it pay.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "没有可用的支付服务，订单未支付");
        return result;
    }
}
