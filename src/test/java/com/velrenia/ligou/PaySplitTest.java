/*
 * Opens OrderPayActivity for one fixed order id with a given price, signed in as t11. It then
 * types into or taps the recharge-money row (vedit), the balance row (bedit) and the points row,
 * and checks that each share is clamped to what remains. needpay shows the rest to pay, or is
 * empty when nothing remains. The sample user has 356.8 balance, 200 recharge money and 1280
 * points.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.ui.activity.OrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * OrderPayActivity's split of the price between balance (356.8 left), recharge money (200 left),
 * points and an outside method.
 */
@RunWith(RobolectricTestRunner.class)
public class PaySplitTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t11");
    }

    private static Activity pay(JumpParameter parameter) throws Exception {
        // Every test pays the same order id; only price and isPoint vary between them.
        return jump(OrderPayActivity.class, parameter.put("orderId", "202405061530221"));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void typedAmountsAndRowsClampToWhatIsLeft() throws Exception {
        // At a price of 250, typing 300 into recharge is clamped to the 200 held, leaving 50.
        // Typing 300 into balance is then clamped to that 50, needpay empties and the balance
        // check box ticks.
        Activity pay = pay(new JumpParameter().put("price", "250.00"));
        ((TextView) pay.findViewById(R.id.vedit)).setText("300");
        assertEquals("200.0", text(pay, R.id.vedit));
        assertEquals("还需支付￥50.00", text(pay, R.id.needpay));
        ((TextView) pay.findViewById(R.id.bedit)).setText("300");
        assertEquals("50.0", text(pay, R.id.bedit));
        assertEquals("", text(pay, R.id.needpay));
        assertTrue(((CheckBox) pay.findViewById(R.id.check)).isChecked());

        // With nothing left to pay, choosing the first outside method is refused with a toast.
        tap(((RecyclerView) pay.findViewById(R.id.recycle)).getChildAt(0));
        assertEquals("您不需要再选择第三方支付", ShadowToast.getTextOfLatestToast());

        // Tapping the recharge row unticks it and clears its field, so the 200 it covered is due
        // again. Tapping it again refills 200, which is at most what is left.
        tap(pay, R.id.vollcetLine);
        assertFalse(((CheckBox) pay.findViewById(R.id.vcheck)).isChecked());
        assertEquals("", text(pay, R.id.vedit));
        assertEquals("还需支付￥200.00", text(pay, R.id.needpay));
        tap(pay, R.id.vollcetLine);
        assertEquals("200.0", text(pay, R.id.vedit));
        assertEquals("", text(pay, R.id.needpay));
    }

    @Test
    public void pointsCoverAtMostWhatTheUserHas() throws Exception {
        // At a price of 2000 with points, the 1280 usable points cover 1280 of it, so 720 remains.
        // Unticking the row brings the full 2000 back.
        Activity pay = pay(new JumpParameter().put("price", "2000.00").put("isPoint", true));
        assertEquals("(可用积分：1280)", text(pay, R.id.ibanance));
        tap(pay, R.id.integralLine);
        assertTrue(((CheckBox) pay.findViewById(R.id.icheck)).isChecked());
        assertEquals("还需支付￥720.00", text(pay, R.id.needpay));
        tap(pay, R.id.integralLine);
        assertEquals("还需支付￥2000.00", text(pay, R.id.needpay));

        ((TextView) pay.findViewById(R.id.bedit)).setText("100");
        tap(pay, R.id.integralLine);
        // With 100 of balance typed in, ticking points still leaves 720, not 620: the points take
        // the balance's share instead of being added to it.
        assertEquals("the points take the balance's place", "还需支付￥720.00", text(pay, R.id.needpay));
    }

    @Test
    public void outsideMethodPaysWhatTheBalanceLeavesAndStaysUnpaid() throws Exception {
        // At 197.90 with 100 of balance, the first outside method pays the rest. user.pay carries
        // both wechatpay and balance=100.0. The page stays open with no new screen and shows 支付失败,
        // because the outside payment does not complete here.
        Activity pay = pay(new JumpParameter().put("price", "197.90"));
        ((TextView) pay.findViewById(R.id.bedit)).setText("100");
        tap(((RecyclerView) pay.findViewById(R.id.recycle)).getChildAt(0));
        tap(pay, R.id.btn);
        String paid = StandIn.lastSent("user.pay");
        assertTrue(paid, paid.contains(" payment_code=wechatpay") && paid.contains(" balance=100.0"));
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }
}
