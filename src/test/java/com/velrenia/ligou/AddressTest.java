/*
 * Robolectric test for addresses. With token t9, it opens the address list from the Mine tab and
 * checks both addresses. It then opens the order screen with cart id 1001 and picks the second
 * address from the same list screen, used as a picker.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.util.JumpParameter;
import com.velrenia.ligou.ui.BActivity;
import com.velrenia.ligou.ui.activity.AddressMangerActivity;
import com.velrenia.ligou.ui.activity.CreatOrderActivity;
import com.velrenia.ligou.ui.activity.MainActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Mine → 地址 lists the addresses; the order screen's address row picks one of them. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t9");
    }

    @Test
    public void listsAddressesAndPicksOneForTheOrder() throws Exception {
        BActivity main = start(MainActivity.class);
        // Tab 3 is Mine, which holds the address entry.
        tab(main, 3);
        Activity list = open(main, R.id.mineAddress, AddressMangerActivity.class);
        assertTrue(StandIn.texts(list).containsAll(Arrays.asList("林晓", "13800138000", "天河路123号1栋801",
                "陈明", "浙江省杭州市西湖区", "文三路56号")));

        main.jump(CreatOrderActivity.class, new JumpParameter().put("ids", "1001"));
        Activity order = open(main, CreatOrderActivity.class);
        tap(order, R.id.ship);
        ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
        // The address row starts the picker for a result with request code 10.
        assertEquals(10, pick.requestCode);
        Activity picker = follow(pick.intent, AddressMangerActivity.class);
        RecyclerView rows = picker.findViewById(R.id.recycle);
        // Row 1 is the second address, the one in Hangzhou.
        tap(rows.getChildAt(1));
        // Picking a row must close the picker.
        assertTrue(picker.isFinishing());
        // Sends the picker's result back to the order screen.
        shadowOf(order).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StandIn.settle();
        assertTrue(StandIn.texts(order).containsAll(Arrays.asList("陈明", "13912345678", "文三路56号")));
        // After the pick, the order screen loads the cart again with the picked address's area id,
        // 330106.
        assertTrue(StandIn.requests().stream().anyMatch(r -> r.startsWith("POST cart.getlist")
                && r.contains(" token=t9 area_id=330106")));
    }
}
