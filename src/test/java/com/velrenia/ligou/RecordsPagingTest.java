/*
 * Signs in as t13 and opens RechargeBalanceActivity with type 2. It checks paging on the records
 * list: 3 rows a page, a second page while total (12) exceeds page * 10, no third request, and a
 * pull to refresh that starts again from page 1 and lets page 2 load once more.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.kongzue.baseframework.util.JumpParameter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.RechargeBalanceActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet's records page by 10: another page is asked for while total exceeds page * 10 (the sample total is 12,
 * three rows a page), and a pull to refresh starts again at page 1.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsPagingTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.signIn("t13");
    }

    @Test
    public void pagesWhileTotalExceedsPageTimesTen() throws Exception {
        Activity wallet = jump(RechargeBalanceActivity.class, new JumpParameter().put("type", 2));
        SmartRefreshLayout smart = wallet.findViewById(R.id.smart);
        RecyclerView.Adapter<?> rows = ((RecyclerView) wallet.findViewById(R.id.recycle)).getAdapter();
        layout(wallet);
        // The first page of the sample holds 3 rows.
        assertEquals(3, rows.getItemCount());

        int before = StandIn.requests().size();
        smart.autoLoadMore();
        pass(2000);
        // After page 1, 12 > 1 * 10, so load-more asks for page=2 and the list grows from 3 to 6
        // rows.
        assertTrue(StandIn.sentSince(before, "token=t13 type= page=2 balance_type=1"));
        assertEquals(6, rows.getItemCount());
        before = StandIn.requests().size();
        smart.autoLoadMore();
        pass(2000);
        // After page 2, 12 > 2 * 10 is false, so load-more sends no request at all: the list of
        // new requests is empty.
        assertEquals(List.of(), StandIn.requestsSince(before));

        smart.autoRefresh();
        pass(2000);
        // A refresh asks for page=1 again and replaces the rows, so the count falls back to 3.
        assertTrue(StandIn.sentSince(before, "type= page=1 balance_type=1"));
        assertEquals(3, rows.getItemCount());
        before = StandIn.requests().size();
        smart.autoLoadMore();
        pass(2000);
        // Because the refresh reset the page, the next load-more asks for page=2 again rather than
        // page 3.
        assertTrue(StandIn.sentSince(before, "page=2"));
    }
}
