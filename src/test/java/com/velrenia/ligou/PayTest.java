/*
 * Signs in as t11 and opens OrderPayActivity for one order at 197.90. It checks the offered
 * methods and the balance and recharge figures, pays fully by balance, confirms the dialog, and
 * checks the user.pay request, that the page closes, and that ResultActivity shows the amount.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.ui.activity.OrderPayActivity;
import com.velrenia.ligou.ui.activity.ResultActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An order's payment offers the outside methods and the balance and recharge rows; the
 * balance row covers the price, 确认支付 pays with the balance and the result shows the amount.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t11");
    }

    @Test
    public void paysByBalanceAndShowsTheResult() throws Exception {
        Activity pay = jump(OrderPayActivity.class, new JumpParameter().put("orderId", "202405061530221").put("price", "197.90"));
        assertTrue(StandIn.texts(pay).containsAll(Arrays.asList("微信支付", "支付宝支付", "余额：（356.8）",
                "充值金：（200.0）")));
        // Tapping the balance row fills bedit with the whole price, 197.9, because the balance of
        // 356.8 covers it.
        tap(pay, R.id.balanceLine);
        assertEquals("197.9", ((TextView) pay.findViewById(R.id.bedit)).getText().toString());
        tap(pay, R.id.btn);
        // 确认支付 first asks for confirmation; tapping 确定 in the dialog is what sends user.pay.
        tap(pay.getWindow().getDecorView(), "确定");
        String paid = StandIn.lastSent("user.pay");
        // Each parameter is matched with a leading space, so that only a whole parameter counts,
        // not the tail of another one.
        for (String param : new String[]{"payment_code=balancepay", "balance=197.9", "ids=202405061530221"}) {
            assertTrue(paid, paid.contains(" " + param));
        }
        // A balance payment closes the payment page and starts ResultActivity with the paid
        // amount.
        assertTrue(pay.isFinishing());
        Activity result = open(pay, ResultActivity.class);
        assertTrue(StandIn.texts(result).contains("¥197.90"));
    }
}
