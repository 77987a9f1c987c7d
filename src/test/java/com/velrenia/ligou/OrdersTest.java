package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.OrderActivity;
import com.velrenia.ligou.ui.activity.OrderPayActivity;
import com.velrenia.ligou.ui.fragment.OrderFragment;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: a tile of Mine opens the orders on its tab, the tabs switch the pages, an unpaid order's
 * 立即支付 opens its payment.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t7");
    }

    @Test
    public void tileOpensItsTabAndAnUnpaidOrderPays() throws Exception {
        Activity main = start(MainActivity.class);
        tab(main, 3);
        TextView tile = main.findViewById(R.id.order2);
        tap(tile);
        OrderActivity orders = open(main, OrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        assertEquals(tile.getText(), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        tap(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(StandIn.requests().contains("POST order.getorderlist method=order.getorderlist status=1 page=1 limit=10 token=t7"));
        View page = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment && f.isResumed()).findFirst().get().getView();
        layout(orders);
        RecyclerView rows = page.findViewById(R.id.recycle);
        assertTrue(StandIn.texts(rows).containsAll(Arrays.asList(
                "订单编号202405061530221", "待付款", "有机纯牛奶 250ml×12盒", "五常大米 5kg", "￥197.90")));
        tap(rows.getChildAt(0).findViewById(R.id.pay));
        Activity pay = open(orders, OrderPayActivity.class);
        assertTrue(StandIn.texts(pay).containsAll(Arrays.asList("202405061530221", "￥197.90")));
    }
}
