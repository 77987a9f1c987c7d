/*
 * Follows a 拼团 row into the goods page and order creation, then a history row into the team view,
 * all in one MainActivity. The group view returned by tab is kept so its mode can be switched
 * later. Inside one try block, order.create is edited to refuse with a message: the test expects
 * that message as a toast and the screen to stay open. Outside the block, the same button must
 * lead to ResultActivity.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.ligou.ui.activity.CreatOrderActivity;
import com.velrenia.ligou.ui.activity.GoodsGroupDetailActivity;
import com.velrenia.ligou.ui.activity.GroupOrderDetailActivity;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.ResultActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A 拼团 row opens its goods with the pin list, whose buy places a group order that the server answers as
 * joined (10059), or refuses with its message; a history row opens the group order with its team.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupDetailTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t21");
    }

    @Test
    public void goodsPinsAndOrderTeam() throws Exception {
        Activity main = start(MainActivity.class);
        View group = tab(main, 1);
        tap(row(group.findViewById(R.id.recycle), 0));
        Activity goods = open(main, GoodsGroupDetailActivity.class);
        // The goods page must ask for the tapped row's id, 201 in the sample.
        assertTrue(StandIn.requests().contains("POST pintuan.goodsinfo method=pintuan.goodsinfo id=201"));
        assertTrue(StandIn.texts(goods).containsAll(Arrays.asList("智利车厘子 2斤", "¥99.00", "3人团", "张**", "已拼中", "王**", "立即拼团")));
        View first = row(goods.findViewById(R.id.recycle), 0);
        // The first pin row's name must be drawn white, so the colour is checked, not only the
        // text.
        assertEquals(Color.WHITE, ((TextView) first.findViewById(R.id.name)).getCurrentTextColor());
        Activity create = open(goods, R.id.buy, CreatOrderActivity.class);
        // status false, code 0 and no data together form the refusal; msg is the text the toast
        // must show.
        try (AutoCloseable refused = StandIn.answer("order.create", answer -> {
            answer.fluentPut("status", false).fluentPut("code", 0).fluentPut("msg", "库存不足").remove("data");
        })) {
            tap(create, R.id.btn);
        }
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        // Past the block the answer is the normal one again, so the same button now opens
        // ResultActivity with the price in 积分.
        Activity result = open(create, R.id.btn, ResultActivity.class);
        assertEquals("197.90积分", ((TextView) result.findViewById(R.id.price)).getText().toString());

        // The first child of tl_5 holds the mode tabs; index 1 is history, whose rows open
        // GroupOrderDetailActivity.
        ViewGroup modes = (ViewGroup) ((ViewGroup) group.findViewById(R.id.tl_5)).getChildAt(0);
        tap(modes.getChildAt(1));
        tap(row(group.findViewById(R.id.recycle), 0));
        Activity order = open(main, GroupOrderDetailActivity.class);
        assertTrue(StandIn.requests().contains("POST pintuan.teaminfo method=pintuan.teaminfo id=5001"));
        assertTrue(StandIn.texts(order).containsAll(Arrays.asList("智利车厘子 2斤", "拼团成员")));
        // The order view shows the team, three members in the sample, and no buy label.
        assertFalse(StandIn.texts(order).contains("立即拼团"));
        assertEquals(3, ((RecyclerView) order.findViewById(R.id.recycle)).getAdapter().getItemCount());
    }
}
