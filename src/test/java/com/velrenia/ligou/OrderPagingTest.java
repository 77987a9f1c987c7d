/*
 * Opens OrderActivity on status 1, finds the OrderFragment that is showing, and drives its
 * SmartRefreshLayout. Page 1 holds 4 rows. One load-more requests page=2 and the list grows to 8
 * rows. A second load-more is then refused because page 2 of total_page 2 is the last.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.OrderActivity;
import com.velrenia.ligou.ui.fragment.OrderFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An order tab loads the next page while page < total_page (2 in the sample), then no more. */
@RunWith(RobolectricTestRunner.class)
public class OrderPagingTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("tp");
    }

    @Test
    public void loadsMoreUntilTheLastPage() throws Exception {
        OrderActivity orders = jump(OrderActivity.class, new JumpParameter().put("status", 1));
        // The pager holds several OrderFragments, and only the resumed one is the tab on screen;
        // get() throws if none is resumed.
        Fragment tab = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment && f.isResumed()).findFirst().get();
        SmartRefreshLayout smart = tab.getView().findViewById(R.id.smart);
        RecyclerView rows = tab.getView().findViewById(R.id.recycle);
        assertEquals(4, rows.getAdapter().getItemCount());
        // autoLoadMore returns true when it starts a load, and pass(2000) gives that load and its
        // animation time to finish before anything is checked.
        assertTrue(smart.autoLoadMore());
        pass(2000);
        assertTrue(StandIn.requests().contains("POST order.getorderlist method=order.getorderlist status=1 page=2 limit=10 token=tp"));
        // Page 2 is added below page 1 instead of replacing it: 4 rows plus 4 rows gives 8.
        assertEquals(8, rows.getAdapter().getItemCount());
        pass(2000);
        // With page equal to total_page (2 of 2), autoLoadMore returns false and no further page
        // is asked for.
        assertFalse(smart.autoLoadMore());
    }
}
