/*
 * Signs in as t7 and works the order list through OrderActivity and the rows of its resumed
 * OrderFragment. One test goes from a Mine tile to its tab and on to the payment of an unpaid
 * order. Another checks the exact request that each row action sends. Two tests swap the
 * order-list answer through StandIn.answer inside try-with-resources, so the swap lasts only for
 * that block. rows() is called again before each step so that it always reads the tab that is
 * currently shown.
 */
package com.velrenia.ligou;

import static com.velrenia.ligou.Taps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velrenia.ligou.ui.activity.AfterSalesApplyActivity;
import com.velrenia.ligou.ui.activity.EvaluateActivity;
import com.velrenia.ligou.ui.activity.MainActivity;
import com.velrenia.ligou.ui.activity.OrderActivity;
import com.velrenia.ligou.ui.activity.OrderPayActivity;
import com.velrenia.ligou.ui.fragment.OrderFragment;

import java.util.Arrays;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A tile of Mine opens the orders on its tab, the tabs switch the pages, an unpaid order's
 * 立即支付 opens its payment; the other row actions: 确认收货, 申请售后, 评价, 再次购买.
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
        // The text of the order2 tile must equal the title of the pager page it opens.
        TextView tile = main.findViewById(R.id.order2);
        tap(tile);
        OrderActivity orders = open(main, OrderActivity.class);
        ViewPager pager = orders.findViewById(R.id.viewPager);
        assertEquals(tile.getText(), pager.getAdapter().getPageTitle(pager.getCurrentItem()));
        // The first child of tablayout holds the tab views, and its child 1 is the second tab.
        // Tapping it moves the pager to page 1, which loads orders with status=1.
        tap(((ViewGroup) ((ViewGroup) orders.findViewById(R.id.tablayout)).getChildAt(0)).getChildAt(1));
        assertEquals(1, pager.getCurrentItem());
        assertTrue(StandIn.requests().contains("POST order.getorderlist method=order.getorderlist status=1 page=1 limit=10 token=t7"));
        RecyclerView rows = rows(orders);
        assertTrue(StandIn.texts(rows).containsAll(Arrays.asList(
                "订单编号202405061530221", "待付款", "有机纯牛奶 250ml×12盒", "五常大米 5kg", "￥197.90")));
        // Row 0 of that tab is the unpaid order. Its pay button opens OrderPayActivity with the
        // same order number and total.
        tap(rows.getChildAt(0).findViewById(R.id.pay));
        Activity pay = open(orders, OrderPayActivity.class);
        assertTrue(StandIn.texts(pay).containsAll(Arrays.asList("202405061530221", "￥197.90")));
    }

    @Test
    public void rowActions() throws Exception {
        OrderActivity orders = mine(R.id.allOrder, OrderActivity.class);
        // Row 1 of the full list is the order whose 确认收货 sends order.confirm with its own
        // order_id.
        tap(row(rows(orders), 1).findViewById(R.id.shouHuo));
        assertTrue(StandIn.lastSent("order.confirm").contains("order_id=202405021010087"));

        tap(row(rows(orders), 1).findViewById(R.id.orderShouhou));
        Activity apply = open(orders, AfterSalesApplyActivity.class);
        // In the after-sales form, row 1 is the gift item (goods_id 106). Selecting it and typing
        // 1 puts it into items, and the reason is sent as typed.
        View gift = row(layout(apply).findViewById(R.id.recycle), 1);
        tap(gift);
        ((EditText) gift.findViewById(R.id.edit)).setText("1");
        ((EditText) apply.findViewById(R.id.reason)).setText("赠品少发一袋");
        tap(apply, R.id.submit);
        // nums is sent as the typed string "1" while goods_id stays a number, so the JSON must
        // match exactly.
        assertEquals("POST order.addaftersales method=order.addaftersales order_id=202405021010087"
                + " items=[{\"goods_id\":106,\"nums\":\"1\"}] reason=赠品少发一袋 token=t7", StandIn.lastSent("order.addaftersales"));

        tap(row(rows(orders), 2).findViewById(R.id.evaluation));
        Activity evaluate = open(orders, EvaluateActivity.class);
        ((RatingBar) evaluate.findViewById(R.id.score)).setRating(4);
        ((EditText) evaluate.findViewById(R.id.textarea)).setText("保温效果很好");
        tap(evaluate, R.id.submit);
        // The rating of 4 set on the RatingBar goes out as the float 4.0 inside params, together
        // with the typed text.
        assertEquals("POST order.evaluate method=order.evaluate order_id=202404281822015"
                + " params={\"score\":4.0,\"textarea\":\"保温效果很好\"} token=t7", StandIn.lastSent("order.evaluate"));

        // 再次购买 on row 3 starts CreatOrderActivity.
        assertEquals("CreatOrderActivity", opened(orders, row(rows(orders), 3).findViewById(R.id.buyAgain)));
    }

    /** A reload that brings a 未抢中 order into the row of an unpaid one shows only the 未抢中 order's button. */
    @Test
    public void reusedRowShowsItsOwnButtons() throws Exception {
        OrderActivity orders;
        // subList(1, 4).clear() drops list entries 1–3, so the unpaid order stays in row 0 and its
        // pay button is visible.
        try (AutoCloseable unpaid = StandIn.answer("order.getorderlist", answer -> list(answer).subList(1, 4).clear())) {
            orders = mine(R.id.allOrder, OrderActivity.class);
            assertEquals(View.VISIBLE, row(rows(orders), 0).findViewById(R.id.pay).getVisibility());
        }
        // The second answer drops entries 0–2 instead. After the refresh, the old entry 3, the 未抢中
        // order, moves into row 0, which is the row that showed pay before.
        try (AutoCloseable lost = StandIn.answer("order.getorderlist", answer -> list(answer).subList(0, 3).clear())) {
            ((SmartRefreshLayout) rows(orders).getParent()).autoRefresh();
            pass(2000);
        }
        View row = row(rows(orders), 0);
        assertEquals("未抢中", ((TextView) row.findViewById(R.id.orderStatus)).getText().toString());
        assertEquals(View.GONE, row.findViewById(R.id.pay).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.buyAgain).getVisibility());
    }

    /** A points order whose goods carry their own points shows each goods at its own points. */
    @Test
    public void pointsOrderGoodsKeepTheirPoints() throws Exception {
        OrderActivity orders;
        try (AutoCloseable points = StandIn.answer("order.getorderlist", answer -> {
            // Order 2 gets integral_num 0 and a second item, 杯套, with integral_goods num 30. Each
            // goods must then show its own points, 500 and 30.
            JSONObject order = list(answer).getJSONObject(2).fluentPut("integral_num", 0);
            JSONObject cup = order.getJSONArray("items").getJSONObject(0);
            // The cup's fields are copied into a fresh HashMap, so renaming the added item leaves
            // the cup's own name as it was.
            order.getJSONArray("items").add(new JSONObject(new HashMap<>(cup)).fluentPut("name", "杯套")
                    .fluentPut("integral_goods", new JSONObject().fluentPut("num", 30)));
        })) {
            orders = mine(R.id.allOrder, OrderActivity.class);
        }
        assertTrue(StandIn.texts(row(rows(orders), 2)).containsAll(Arrays.asList("价格：500积分", "杯套", "价格：30积分")));
    }

    private static JSONArray list(JSONObject answer) {
        // The orders sit under data.list of the order-list answer, which is the array these tests
        // trim or change.
        return answer.getJSONObject("data").getJSONArray("list");
    }

    /** The shown tab's order rows, laid out. */
    private static RecyclerView rows(OrderActivity orders) {
        // Only the resumed OrderFragment is on screen; get() throws if no tab is resumed.
        View page = orders.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment && f.isResumed()).findFirst().get().getView();
        // The activity is laid out before the RecyclerView is returned, so that its row views
        // exist for row() and texts().
        layout(orders);
        return page.findViewById(R.id.recycle);
    }
}
