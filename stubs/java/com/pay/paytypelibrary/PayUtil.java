// Stands in for SandPay's cashier (com.pay.paytypelibrary): no payment service is available here, so the order
// stays unpaid and the user is told so. Nothing makes it pay.
package com.pay.paytypelibrary;

import android.app.Activity;
import android.widget.Toast;

public class PayUtil {
    public static void CashierPay(Activity activity, String jsonRequest) {
        Toast.makeText(activity, "没有可用的支付服务，订单未支付", Toast.LENGTH_LONG).show();
    }
}
