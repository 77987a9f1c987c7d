/*
 * Opens Mine's balance entry for token t13 and checks the balance and the first page of records.
 * It then picks the third record type in the filter drawer and confirms that the reload asks for
 * type 2 and holds three records.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.ligou.ui.activity.RechargeBalanceActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine → 余额 shows the balance and its records; the filter drawer reloads them by record type. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t13");
    }

    @Test
    public void balanceRecordsFilteredByType() throws Exception {
        Activity wallet = mine(R.id.mineBalance, RechargeBalanceActivity.class);
        List<String> shown = StandIn.texts(wallet);
        assertTrue(shown.toString(), shown.containsAll(List.of("余额", "¥356.80", "余额记录", "订单支付", "-197.90")));
        assertTrue(StandIn.sentSince(0, "user.balancelist limit=10 token=t13 type= page=1 balance_type=0"));

        tap(wallet, R.id.type);
        GridView types = wallet.findViewById(R.id.gridview);
        // Layout makes the GridView create its cells; without it, getChildAt(2) would find no
        // child.
        layout(wallet);
        assertEquals("消费", find(types.getChildAt(2), "消费").getText().toString());
        // Position 2 is the 消费 cell checked above, and the reload below carries type=2.
        types.performItemClick(types.getChildAt(2), 2, 2);
        // Counting after the pick means only the reload started by the confirm button is searched.
        int before = StandIn.requests().size();
        tap(wallet, R.id.btnok);
        pass(2000);
        assertTrue(StandIn.sentSince(before, "type=2 page=1 balance_type=0"));
        assertEquals(3, ((RecyclerView) wallet.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }
}
