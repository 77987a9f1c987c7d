/*
 * Walks the wallet's 提现 path for token t14. The ad screen must not be left before its video
 * completes, and its completion starts WithDrawActivity with the default card. A card picked on
 * BankActivity replaces that card, and the confirmed withdrawal sends user.cash and closes the
 * screen. Controllers drive the activities by hand so that the withdrawal screen's pause, result
 * and resume come in the order Android gives them.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.ui.activity.AdvertisementActivity;
import com.velrenia.ligou.ui.activity.BankActivity;
import com.velrenia.ligou.ui.activity.RechargeBalanceActivity;
import com.velrenia.ligou.ui.activity.WithDrawActivity;
import com.velrenia.ligou.ui.view.VideoView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet → 提现: the ad video, then the withdrawal to the default or a picked card. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t14");
    }

    @Test
    public void adThenWithdrawToPickedCard() throws Exception {
        Activity wallet = jump(RechargeBalanceActivity.class, new JumpParameter().put("type", 1));
        Activity ad = open(wallet, R.id.withDarw, AdvertisementActivity.class);
        assertTrue(StandIn.texts(ad).contains("新品上市"));
        ad.onBackPressed();
        // Back shows a confirmation dialog instead of closing the ad.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertTrue(StandIn.texts(ask.getWindow().getDecorView()).contains("观看完整视频可提现\n确认现在退出吗"));
        tap(ask.getWindow().getDecorView(), "取消");
        assertFalse(ask.isShowing() || ad.isFinishing());
        ((VideoView) ad.findViewById(R.id.jz_video)).onCompletion();
        assertTrue(ad.isFinishing());

        ActivityController<WithDrawActivity> draw = Robolectric.buildActivity(WithDrawActivity.class,
                shadowOf(ad).getNextStartedActivity()).setup();
        StandIn.settle();
        Activity withdraw = draw.get();
        assertTrue(StandIn.texts(withdraw).containsAll(List.of("中国工商银行 6222", "¥356.80",
                "最低提现金额5.0元（收取1%服务费）")));
        tap(withdraw, R.id.bankselect);
        Intent toBank = shadowOf(withdraw).getNextStartedActivity();
        // The bank extra, set to true, is the flag the withdrawal screen puts on its card-list
        // intent.
        assertTrue(toBank.getBooleanExtra("bank", false));
        // Paused before BankActivity is built, as when it covers the screen; the result then
        // arrives while paused, and the resume shows the new card.
        draw.pause();
        ActivityController<BankActivity> cards = Robolectric.buildActivity(BankActivity.class, toBank).setup();
        StandIn.settle();
        tap((View) find(layout(cards.get()), "招商银行").getParent());
        assertTrue(cards.get().isFinishing());
        cards.pause();
        // Hands BankActivity's own result code and data back to the withdrawal screen.
        shadowOf(withdraw).receiveResult(toBank, shadowOf(cards.get()).getResultCode(),
                shadowOf(cards.get()).getResultIntent());
        draw.resume();
        StandIn.settle();
        assertTrue(StandIn.texts(withdraw).contains("招商银行 6225"));

        ((EditText) withdraw.findViewById(R.id.edit)).setText("100");
        tap(withdraw, R.id.btn);
        // 1% of 100 is 1.00, so 99.00 arrives and the full 100 is deducted.
        assertTrue(StandIn.texts(withdraw).contains("此次提现费率是1%，提现到账金额99.00元,余额扣除100元"));
        // Counting before 确定 means only the request the confirmation sends is searched.
        int before = StandIn.requests().size();
        tap(withdraw.getWindow().getDecorView(), "确定");
        assertTrue(StandIn.sentSince(before, "user.cash token=t14 cardId=12 type=1 money=100"));
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        assertTrue(withdraw.isFinishing());
    }
}
