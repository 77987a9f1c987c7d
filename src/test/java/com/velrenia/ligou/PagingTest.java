package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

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
    private String pageThrough(Class<? extends Activity> screen, String method) throws Exception {
        Activity activity = start(screen);
        SmartRefreshLayout smart = activity.findViewById(R.id.smart);
        assertTrue("page 1 of 2 lets more load", smart.autoLoadMore());
        pass(2000);
        assertFalse("the last page ends loading", smart.autoLoadMore());
        return StandIn.lastSent(method);
    }

    @Test
    public void countPageOfTwo() throws Exception {
        assertTrue(pageThrough(AutomaticActivity.class, "pintuan.auto_group_goods_list").contains(" page=2 "));
    }

    @Test
    public void countListOfTwelveRows() throws Exception {
        assertTrue(pageThrough(WaitincomeActivity.class, "user.waiting_income").endsWith(" page=2"));
    }
}
