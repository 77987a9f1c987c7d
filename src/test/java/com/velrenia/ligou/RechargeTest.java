/*
 * Signs in as t12 and goes Mine → 余额 → 充值, shows the recharge money held, types 50 and opens
 * OrderPayActivity. That payment offers only the outside methods. Paying by Alipay sends user.pay,
 * shows 支付失败, and leaves the user on the page with no new screen.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.ligou.ui.activity.OrderPayActivity;
import com.velrenia.ligou.ui.activity.RechargeActivity;
import com.velrenia.ligou.ui.activity.RechargeBalanceActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Mine → 余额 → 充值 takes an amount and opens its payment, which offers the outside
 * methods only; Alipay answers unpaid and the user stays on the page.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t12");
    }

    @Test
    public void rechargesByAlipayWhichStaysUnpaid() throws Exception {
        Activity wallet = mine(R.id.mineBalance, RechargeBalanceActivity.class);
        Activity recharge = open(wallet, R.id.recharge, RechargeActivity.class);
        // The recharge screen shows the 200.00 recharge money the sample user holds.
        assertTrue(StandIn.texts(recharge).contains("¥200.00"));
        ((EditText) recharge.findViewById(R.id.edit)).setText("50");
        Activity pay = open(recharge, R.id.btn, OrderPayActivity.class);
        // For a recharge the balance row is hidden, so only the outside methods can pay.
        assertEquals(View.GONE, pay.findViewById(R.id.balanceLine).getVisibility());
        assertTrue(StandIn.texts(pay).containsAll(Arrays.asList("￥50", "微信支付", "支付宝支付")));
        // Child 1 of the method list is the Alipay row, which the request shows as
        // payment_code=alipay.
        tap(((RecyclerView) pay.findViewById(R.id.recycle)).getChildAt(1));
        tap(pay, R.id.btn);
        tap(pay.getWindow().getDecorView(), "确定");
        // The test waits for the failure toast before it reads the request, so that user.pay has
        // been sent by then.
        StandIn.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        String paid = StandIn.lastSent("user.pay");
        // These are plain substring checks without a leading space, because money sits inside a
        // JSON value ("money":"50") rather than as a separate parameter.
        for (String param : new String[]{"payment_code=alipay", "payment_type=2", "ids=10001", "\"money\":\"50\""}) {
            assertTrue(paid, paid.contains(param));
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The failed payment leaves the page open and starts no further activity.
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
