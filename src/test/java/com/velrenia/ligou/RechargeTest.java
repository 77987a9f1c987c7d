package com.velrenia.ligou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.OrderPayActivity;
import com.velrenia.ligou.ui.activity.RechargeActivity;
import com.velrenia.ligou.ui.activity.RechargeBalanceActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: Mine → 余额 → 充值 takes an amount and opens its payment, which offers the outside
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
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Taps.mine(main);
        Taps.tap(main.findViewById(R.id.mineBalance));
        Activity wallet = Taps.follow(shadowOf(main).getNextStartedActivity(), RechargeBalanceActivity.class);
        StandIn.settle();
        Taps.tap(wallet.findViewById(R.id.recharge));
        Activity recharge = Taps.follow(shadowOf(wallet).getNextStartedActivity(), RechargeActivity.class);
        StandIn.settle();
        assertTrue(StandIn.texts(recharge).contains("¥200.00"));
        ((EditText) recharge.findViewById(R.id.edit)).setText("50");
        Taps.tap(recharge.findViewById(R.id.btn));
        Activity pay = Taps.follow(shadowOf(recharge).getNextStartedActivity(), OrderPayActivity.class);
        StandIn.settle();
        assertEquals(View.GONE, pay.findViewById(R.id.balanceLine).getVisibility());
        assertTrue(StandIn.texts(pay).containsAll(Arrays.asList("￥50", "微信支付", "支付宝支付")));
        Taps.tap(((RecyclerView) pay.findViewById(R.id.recycle)).getChildAt(1));
        Taps.tap(pay.findViewById(R.id.btn));
        Taps.click(pay.getWindow().getDecorView(), "确定");
        StandIn.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        String paid = StandIn.requests().stream().filter(r -> r.startsWith("POST user.pay")).reduce((a, b) -> b).get();
        for (String param : new String[]{"payment_code=alipay", "payment_type=2", "ids=10001", "\"money\":\"50\""}) {
            assertTrue(paid, paid.contains(param));
        }
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
    }
}
