/*
 * Opens WithDrawActivity through a jump carrying the wallet type, for token t14. It checks how the
 * amount field drives the 提现 button, the overstep warning and the confirmation's fee text, one
 * wallet per test, plus the case where the settings request fails. The fields hold the views of
 * the screen the last open call reached, so open must run before enter or a tap.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.entity.BankEntity;
import com.velrenia.ligou.ui.activity.WithDrawActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * WithDrawActivity's amount checks: empty or above the wallet's balance keeps 提现 off (above also shows the
 * warning), up to the balance turns it on; the confirmation takes the fee rate of the wallet (type 1 balance,
 * otherwise recharge money).
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAmountTest {
    private Activity withdraw;
    private EditText amount;
    private View button;
    private View overstep;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t14");
    }

    /**
     * Each call starts a fresh launcher and jumps from it, so each test gets its own screen with
     * the given type.
     */
    private void open(int type) throws Exception {
        withdraw = jump(WithDrawActivity.class, new JumpParameter().put("type", type));
        amount = withdraw.findViewById(R.id.edit);
        button = withdraw.findViewById(R.id.btn);
        overstep = withdraw.findViewById(R.id.overstep);
    }

    /**
     * Sets the text and asserts the button's state in one step, with the text as the failure
     * message.
     */
    private void enter(String text, boolean allowed) {
        amount.setText(text);
        assertEquals(text, allowed, button.isEnabled());
    }

    @Test
    public void balanceBoundsTheAmount() throws Exception {
        open(1);
        assertFalse(button.isEnabled());
        // 356.81 is one cent over the 356.80 balance, so the button stays off and the warning
        // shows.
        enter("356.81", false);
        assertEquals(View.VISIBLE, overstep.getVisibility());
        enter("356.80", true);
        assertEquals(View.GONE, overstep.getVisibility());
        enter("", false);
        enter(".", false);
        enter("356.8", true);
        tap(button);
        // 1% of 356.8 is 3.568, leaving 353.232, which shows as 353.23.
        assertTrue(StandIn.texts(withdraw).contains("此次提现费率是1%，提现到账金额353.23元,余额扣除356.8元"));
    }

    @Test
    public void rechargeMoneyHasItsOwnLimitAndRate() throws Exception {
        open(2);
        assertTrue(StandIn.texts(withdraw).containsAll(List.of("¥200.00", "最低提现金额50.0元（收取0.5%服务费）")));
        enter("200.01", false);
        enter("200", true);
        tap(button);
        // 0.5% of 200 is 1.00, so 199.00 arrives.
        assertTrue(StandIn.texts(withdraw).contains("此次提现费率是0.5%，提现到账金额199.00元,余额扣除200元"));
    }

    /** With the settings' request failed, 提现 asks to wait instead of a confirmation without its fee rate. */
    @Test
    public void noRateNoConfirmation() throws Exception {
        String server = System.getProperty("okgo.server");
        // Requests now go to port 1 of loopback instead of the StandIn server, so the settings
        // request fails. Because start sets the property only once per sandbox, the finally must
        // restore it for later tests.
        System.setProperty("okgo.server", "http://127.0.0.1:1");
        try {
            open(1);
            tap(withdraw, R.id.bankselect);
            Intent card = new Intent().putExtra("bank", new Gson().fromJson(
                    "{\"id\":11,\"bank_name\":\"中国工商银行\",\"card_number\":\"6222021001234567890\"}", BankEntity.class));
            shadowOf(withdraw).receiveResult(shadowOf(withdraw).getNextStartedActivityForResult().intent, 20, card);
            enter("0", true);
            tap(button);
            assertEquals("请稍后再试", ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("okgo.server", server);
        }
    }
}
