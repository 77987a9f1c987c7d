/*
 * Robolectric test for the after-sales list reached from Mine's fifth order entry, with token t8.
 * It checks the first page's rows with their numbers, states and goods. Tapping the second row
 * opens its detail screen, which must load by that row's after-sales id. A load-more must then
 * request page 2 and grow the list.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.AfterSalesDetailActivity;
import com.velrenia.ligou.ui.activity.AfterSalseOrderActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Mine → 售后 lists the after-sales requests with their goods; a row opens its detail; more pages load. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t8");
    }

    @Test
    public void listsRequestsAndOpensOne() throws Exception {
        Activity list = mine(R.id.order5, AfterSalseOrderActivity.class);
        // Rows are read from the list screen's layout, since the same list is checked again after
        // the load-more.
        RecyclerView rows = layout(list).findViewById(R.id.recycle);
        assertTrue(StandIn.texts(rows).containsAll(Arrays.asList("售后单号：202405071030001", "审核中",
                "有机纯牛奶 250ml×12盒", "退货数量:1", "售后单号：202404251415002", "已退款")));
        tap(rows.getChildAt(1));
        Activity detail = open(list, AfterSalesDetailActivity.class);
        assertTrue(StandIn.requests().toString().contains("aftersales_id=202404251415002"));
        assertTrue(StandIn.texts(detail).containsAll(Arrays.asList("审核中", "待寄回商品", "¥59.00",
                "收到时外包装破损，有两盒漏奶")));

        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.smart)).autoLoadMore());
        // Gives the auto-triggered load-more 2000 ms to run.
        pass(2000);
        assertTrue(StandIn.lastSent("order.aftersaleslist").endsWith(" page=2"));
        // The count of 4 covers the rows of pages 1 and 2 together.
        assertEquals(4, rows.getAdapter().getItemCount());
    }
}
