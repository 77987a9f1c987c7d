/*
 * Checks two list screens whose paging uses different fields. pageThrough asks for one more page,
 * waits, checks that the next load-more is refused, and returns the last request of the given
 * method. AutomaticActivity stops on count_page 2. WaitincomeActivity has count_list 12 at 10 rows
 * a page, which also makes two pages.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.AutomaticActivity;
import com.velrenia.ligou.ui.activity.WaitincomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Paging: count_page (pages) and count_list (rows, 10 a page) against page decide whether more loads. */
@RunWith(RobolectricTestRunner.class)
public class PagingTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("tp");
    }

    /** Loads pages until the list says no more; returns the last request of the method. */
    private String pageThrough(Activity activity, String method) throws Exception {
        SmartRefreshLayout smart = activity.findViewById(R.id.smart);
        // The first autoLoadMore must start a load, because page 1 is below the two pages of the
        // sample.
        assertTrue("page 1 of 2 lets more load", smart.autoLoadMore());
        pass(2000);
        // After page 2 arrives, autoLoadMore must return false, which means paging stopped on the
        // last page.
        assertFalse("the last page ends loading", smart.autoLoadMore());
        return StandIn.lastSent(method);
    }

    @Test
    public void countPageOfTwo() throws Exception {
        Activity auto = start(AutomaticActivity.class);
        RecyclerView.Adapter<?> rows = ((RecyclerView) auto.findViewById(R.id.recycle)).getAdapter();
        int first = rows.getItemCount();
        // The spaces on both sides of " page=2 " make it match the whole parameter, with further
        // parameters after it.
        assertTrue(pageThrough(auto, "pintuan.auto_group_goods_list").contains(" page=2 "));
        // The row count doubles, which shows that page 2 was added below page 1 rather than
        // replacing it.
        assertEquals("page 2 is added under page 1", 2 * first, rows.getItemCount());
    }

    @Test
    public void countListOfTwelveRows() throws Exception {
        // For user.waiting_income, page is the last parameter, so the request ends with " page=2";
        // 12 rows at 10 a page need exactly two pages.
        assertTrue(pageThrough(start(WaitincomeActivity.class), "user.waiting_income").endsWith(" page=2"));
    }
}
