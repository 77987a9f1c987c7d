/*
 * Drives the 积分商城 tab (index 2) of MainActivity. It checks the exact points.goods_list request
 * that each sort, the list/grid toggle and the filter drawer send, then opens search, buys one
 * item as a points order through to payment, and taps a row kept from before a re-sort. Requests
 * are matched with sentSince against a mark taken before each action.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrenia.ligou.ui.activity.CreatOrderActivity;
import com.velrenia.ligou.ui.activity.GoodsIntegralDetailActivity;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.OrderPayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Arrays;

/** The 积分商城 tab's sorts, list/grid toggle, filter drawer, search, and an item bought as a points order. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallTest {
    /**
     * Every goods_list request starts with this prefix, followed by the order clause and the where
     * JSON.
     */
    private static final String GOODS_LIST = "method=points.goods_list page=1 limit=10 order=";
    private MainActivity main;

    @Before
    public void setUp() throws IOException {
        StandIn.start();
    }

    @Test
    public void sortsToggleFilterAndItems() throws Exception {
        main = start(MainActivity.class);
        tab(main, 2);
        assertTrue(StandIn.idleUntil(() -> StandIn.texts(main).contains("纯棉毛巾三条装")));

        int mark = StandIn.requests().size();
        // The price_id inside text2 sorts by price descending, and the one inside text3 sorts by
        // buy_count.
        tap(main.findViewById(R.id.text2).findViewById(R.id.price_id));
        assertTrue(StandIn.sentSince(mark, GOODS_LIST + "a.sort desc,a.price desc where={}"));
        tap(main.findViewById(R.id.text3).findViewById(R.id.price_id));
        assertTrue(StandIn.sentSince(mark, GOODS_LIST + "a.sort asc,b.buy_count desc where={}"));
        tap(main.findViewById(R.id.text1));
        // The mark is reset after returning to text1, so only the request sent by the toggle is
        // matched next.
        mark = StandIn.requests().size();
        tap(main.findViewById(R.id.change));
        // change switches the layout and reloads with the plain a.sort asc order; afterwards the
        // list uses a LinearLayoutManager.
        assertTrue(StandIn.sentSince(mark, GOODS_LIST + "a.sort asc where={}"));
        RecyclerView list = main.findViewById(R.id.recycle);
        assertTrue(list.getLayoutManager() instanceof LinearLayoutManager);

        // text44 opens the filter drawer. The second brand (id 32), the first category (id 21) and
        // the typed price range all go into where as strings.
        tap(main.findViewById(R.id.text44));
        GridView brands = main.findViewById(R.id.gridviewpinpai);
        GridView cats = main.findViewById(R.id.gridviewfenlei);
        assertEquals(Arrays.asList("美的", "洁丽雅"), StandIn.texts(brands));
        assertEquals(Arrays.asList("家居", "厨具"), StandIn.texts(cats));
        brands.performItemClick(brands.getChildAt(1), 1, 1);
        cats.performItemClick(cats.getChildAt(0), 0, 0);
        ((EditText) main.findViewById(R.id.lowprice)).setText("10");
        ((EditText) main.findViewById(R.id.highprice)).setText("99.5");
        tap(main.findViewById(R.id.btnok));
        assertTrue(StandIn.sentSince(mark, GOODS_LIST + "a.sort asc where={\"brand_id\":\"32\",\"label_id\":\"21\",\"price_f\":\"10\",\"price_t\":\"99.5\"}"));

        // The test waits until the adapter has a holder at position 2 before row 2 is tapped.
        assertTrue(StandIn.idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null));
        assertEquals("SearchActivity", opened(main, main.findViewById(R.id.search)));
        tap(row(list, 2));
        // Row 2 opens GoodsIntegralDetailActivity, buy opens the order at 59.00积分, and submitting
        // opens a payment that shows the usable points.
        Activity order = open(open(main, GoodsIntegralDetailActivity.class), R.id.buy, CreatOrderActivity.class);
        Activity pay = open(order, R.id.btn, OrderPayActivity.class);
        assertTrue(StandIn.texts(order).contains("59.00积分") && StandIn.texts(pay).contains("(可用积分：1280)"));

        // Row 0 is kept and the list is then re-sorted. Clicking the kept view starts no activity,
        // because the item went with the emptied list. settle waits for the work still pending.
        View item = row(list, 0);
        main.findViewById(R.id.text2).findViewById(R.id.price_id).performClick();
        item.performClick();
        assertNull("the item went with the emptied list", shadowOf(main).getNextStartedActivity());
        StandIn.settle();
    }
}
